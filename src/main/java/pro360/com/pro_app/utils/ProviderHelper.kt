/*
 * Keeps one device id in step between DeviceIDManager and two content providers. query reads the
 * consumer provider first and then the pro provider, so a pro row overrides a consumer one. If
 * neither holds an id, the manager's id is inserted into the pro provider. Otherwise the fetched
 * id replaces the manager's, and it is copied to the pro provider when that provider had no row.
 * Exceptions are only logged.
 */
package pro360.com.pro_app.utils

import android.content.ContentValues
import android.content.Context
import android.util.Log

import com.sydetec.pro_app.lib.DeviceIDManager

class ProviderHelper(val context: Context, val deviceIDManager: DeviceIDManager) {

    /**
     * Writes a row under the name PRO360, the value both queries in query select by.
     */
    fun insert(deviceId: String) {
        val values = ContentValues()
        values.put("name", "PRO360")
        values.put("device_id", deviceId)
        context.contentResolver.insert(DeviceIdContentProvider.CONTENT_URI_PRO, values)
    }

    fun query() {
        try {
            var fetchedDeviceID = ""
            val consumer_cursor = context.contentResolver.query(
                DeviceIdContentProvider.CONTENT_URI_CONSUMER, arrayOf("name", "device_id"),
                "name LIKE ?", arrayOf("PRO360"), null
            )
            if (consumer_cursor != null && consumer_cursor.moveToFirst()) {
                while (!consumer_cursor.isAfterLast) {
                    val column_name = consumer_cursor.getColumnIndex("device_id")
                    // device_id is the second column of the projection, so its index is 1 when the
                    // cursor has it.
                    if (column_name > 0) {
                        fetchedDeviceID = consumer_cursor.getString(consumer_cursor.getColumnIndex("device_id"))
                        consumer_cursor.moveToNext()
                    }
                }
            }
            consumer_cursor?.close()
            val pro_cursor = context.contentResolver.query(
                DeviceIdContentProvider.CONTENT_URI_PRO, arrayOf("name", "device_id"),
                "name LIKE ?", arrayOf("PRO360"), null
            )
            // Stays 0 when the pro cursor is null or empty, which is how the check below tells
            // that the pro provider holds no row.
            var columnName = 0
            if (pro_cursor != null && pro_cursor.moveToFirst()) {
                while (!pro_cursor.isAfterLast) {
                    columnName = pro_cursor.getColumnIndex("device_id")
                    if (columnName > 0) {
                        fetchedDeviceID = pro_cursor.getString(pro_cursor.getColumnIndex("device_id"))
                        pro_cursor.moveToNext()
                    }
                }
            }
            pro_cursor?.close()
            if (fetchedDeviceID.isEmpty()) {
                insert(deviceIDManager.deviceID)
            } else {
                deviceIDManager.deviceID = fetchedDeviceID
                if (columnName == 0) insert(fetchedDeviceID)
            }
        } catch (e: Exception) {
            Log.d("contentResolver.query", e.toString())
        }
    }
}
