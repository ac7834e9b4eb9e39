/*
 * Reads, writes and removes strings in one private SharedPreferences file named PREF, using each
 * PrefsLangType's value as the key. A missing key reads as an empty string, and writes go through
 * apply, so they reach disk in the background.
 */
package pro360.com.pro_app.utils

import android.content.Context

object PrefsManager {

    private const val PREF = "PREF"

    fun getValue(context: Context, key: PrefsLangType): String {
        return context
                .getSharedPreferences(PREF, 0)
                .getString(key.value, "") ?: ""
    }

    fun setValue(context: Context, key: PrefsLangType, value: String) {
        context.getSharedPreferences(PREF, 0)
                .edit()
                .putString(key.value, value)
                .apply()
    }

    fun removeValue(context: Context, key: PrefsLangType) {
        context.getSharedPreferences(PREF, 0)
                .edit()
                .remove(key.value)
                .apply()
    }
}
