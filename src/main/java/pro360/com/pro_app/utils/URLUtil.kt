/*
 * Finds web URLs in text with Android's WEB_URL pattern and splits the first one on dots into a
 * FileExtensionModel. It also checks whether a file decodes as a bitmap.
 */
package pro360.com.pro_app.utils

import android.graphics.BitmapFactory
import android.util.Patterns

import java.io.File
import java.util.regex.Matcher

fun String.getURLs(): List<String> {
    val matches = ArrayList<String>()
    val matcher: Matcher = Patterns.WEB_URL.matcher(this)

    while (matcher.find()) {
        matches.add(matcher.group())
    }
    return matches
}

fun String.parseURLFileExtension(): FileExtensionModel? {
    val urls = this.getURLs()

    return if (urls.isNotEmpty()) {
        // results[0] is the text before the first dot, and last() is the text after the last dot.
        val results = urls[0].split('.')
        FileExtensionModel(results[0], results.last())
    }
    else null
}

fun File.isImage(): Boolean {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(this.path, options)
    return options.outWidth != -1 && options.outHeight != -1
}
