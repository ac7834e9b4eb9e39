/*
 * Returns null when the context is null; the reader is closed after the whole asset is read.
 */
package pro360.com.pro_app.utils

import android.content.Context

/** Reads files shipped in the app's assets. */
object AndroidResUtils {
    fun loadAssetTextAsString(context: Context?, name: String): String? =
        context?.assets?.open(name)?.bufferedReader()?.use { it.readText() }
}
