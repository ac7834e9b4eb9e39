/*
 * Backs a ContentProvider with one SQLite table opened through SQLiteOpenHelper. query, insert,
 * update and delete go straight to that table, whatever the uri's path. The companion gives the
 * content uris of this app's provider and the consumer app's provider, so either can be addressed.
 */
package pro360.com.pro_app.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

/**
 * Shares this device's id with the consumer app: one table (name, device_id); the consumer app
 * has the same provider under its own authority.
 */
class DeviceIdContentProvider : ContentProvider() {
    private lateinit var db: SQLiteOpenHelper

    override fun onCreate(): Boolean {
        // The database is at version 1 with an empty onUpgrade: the table is created on first
        // open, and a higher version would change nothing.
        db = object : SQLiteOpenHelper(context, "device_id.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, device_id TEXT)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        return true
    }

    /**
     * The cursor is registered on the uri so it can hear change notifications for it; context!!
     * relies on the provider being attached.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.readableDatabase.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder)
            .apply { setNotificationUri(context!!.contentResolver, uri) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val id = db.writableDatabase.insert(TABLE, null, values)
        // SQLite's insert returns -1 on failure, which gives null here; otherwise the row id is
        // appended, so row 3 gives .../device/3.
        return if (id < 0) null else Uri.withAppendedPath(uri, id.toString())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) =
        db.writableDatabase.update(TABLE, values, selection, selectionArgs)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) =
        db.writableDatabase.delete(TABLE, selection, selectionArgs)

    override fun getType(uri: Uri) = "vnd.android.cursor.dir/$TABLE"

    companion object {
        private const val TABLE = "device"
        const val AUTHORITY_PRO = "pro360.com.pro_app.deviceidprovider"
        const val AUTHORITY_CONSUMER = "pro360.com.consumer_app.deviceidprovider"
        val CONTENT_URI_PRO: Uri = Uri.parse("content://$AUTHORITY_PRO/$TABLE")
        val CONTENT_URI_CONSUMER: Uri = Uri.parse("content://$AUTHORITY_CONSUMER/$TABLE")
    }
}
