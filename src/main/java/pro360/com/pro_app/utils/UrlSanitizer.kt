/*
 * Replaces each all-digit path segment with XXX, so "/items/42/preview" becomes
 * "/items/XXX/preview".
 */
package pro360.com.pro_app.utils

import android.net.Uri

object UrlSanitizer {
    fun sanitizePathSegments(uri: Uri): String {
        return Regex("/\\d+(?=/|\\?|$)").replace(uri.toString(), "/XXX")
    }
}
