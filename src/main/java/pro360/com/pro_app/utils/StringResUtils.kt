/*
 * Holds text as a literal string or a string resource with format arguments. It becomes a String
 * only when asString receives a Context.
 */
package pro360.com.pro_app.utils

import android.content.Context

sealed class StringResUtils {
    data class StringData(val value: String): StringResUtils()
    class StringResource(val resId: Int, vararg val args: Any): StringResUtils()
    class TwoLevelResource(val resId: Int, val res: StringResUtils): StringResUtils()

    fun asString(context: Context): String {
        return when (this) {
            is StringData -> value
            is StringResource -> context.getString(resId, *args)
            is TwoLevelResource -> {
                // The inner value is resolved first, recursively, and becomes the outer resource's
                // only format argument.
                val nextLevel = res.asString(context)
                return context.getString(this.resId, nextLevel)
            }
        }
    }
}
