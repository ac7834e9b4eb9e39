/*
 * Finds the first URL in a text and sorts it as an image or a file by its extension.
 */
package com.sydetec.pro_app.lib.utils

import android.util.Patterns

/**
 * The first URL found in a text, split into the part before its first "." and its extension.
 */
data class UrlFileExtension(val path: String, val extension: String) {
    /**
     * The extension is lowercased first, so "PNG" matches.
     */
    fun isImage(): Boolean = extension.lowercase() in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

    fun isFile(): Boolean = extension.lowercase() in listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv", "zip")
}

/** Null when the text holds no URL. */
fun String.parseUrlFileExtension(): UrlFileExtension? {
    val matcher = Patterns.WEB_URL.matcher(this)
    if (!matcher.find()) return null
    // "x.y.pdf" gives "x" and "pdf", and a match with no dot puts the whole match in both fields.
    val parts = matcher.group().split('.')
    return UrlFileExtension(parts[0], parts.last())
}
