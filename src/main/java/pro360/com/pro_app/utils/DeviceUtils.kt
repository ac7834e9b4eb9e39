/*
 * Until a value is stored, the default read back is empty, so a fresh random UUID is made and
 * saved; clearing the preferences therefore gives a new id.
 */
package pro360.com.pro_app.utils

import com.pixplicity.easyprefs.library.Prefs
import java.util.UUID

object DeviceUtils {
    private const val KEY_DEVICE_ID = "DEVICE_ID"

    /** This installation's id: made once and kept in the preferences. */
    fun getDeviceId(): String = Prefs.getString(KEY_DEVICE_ID, "").ifEmpty {
        UUID.randomUUID().toString().also { Prefs.putString(KEY_DEVICE_ID, it) }
    }
}
