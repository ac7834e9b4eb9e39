/*
 * Makes uniquely named JPEG files in app storage and turns a Uri into a file path through toFile.
 */
package pro360.com.pro_app.manager

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.common.toFile

/** Files for photos taken or picked for upload (shared through the app's FileProvider). */
class FileUploader {
    companion object {
        /** A new, empty image file in the app's pictures folder. */
        fun createImageFile(): File {
            val app = Application.instance
            // getExternalFilesDir returns null when shared storage is unavailable, so the cache
            // folder is used instead.
            val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(app.cacheDir, "images")
            dir.mkdirs()
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
            // createTempFile adds random characters after the prefix, so calls within one
            // millisecond still differ.
            return File.createTempFile("IMG_${stamp}_", ".jpg", dir)
        }
    }
}

/** A readable file path for this uri (content is copied to a file when needed); null if unreadable. */
fun Uri.getFilePath(context: Context): String? = toFile(context)?.absolutePath

/**
 * The extension above also compiles to getFilePath(Uri, Context), so this function needs another
 * JVM name to avoid a clash.
 */
@JvmName("filePathOf")
fun getFilePath(uri: Uri, context: Context): String? = uri.getFilePath(context)
