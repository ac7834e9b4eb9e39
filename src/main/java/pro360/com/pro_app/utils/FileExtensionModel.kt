/*
 * Sorts an extension into image or document by a case-insensitive lookup, and an image is never
 * also a file. For example, "PNG" is an image, "Pdf" is a file and "mp4" is neither.
 */
package pro360.com.pro_app.utils

/** A URL split at its first and last dot: what precedes the extension, and the extension. */
data class FileExtensionModel(val name: String, val ext: String) {
    fun isImageFile() = ext.lowercase() in IMAGE_EXTENSIONS

    fun isFile() = !isImageFile() && ext.lowercase() in FILE_EXTENSIONS

    companion object {
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
        private val FILE_EXTENSIONS = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "zip", "csv")
    }
}
