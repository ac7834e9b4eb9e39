/*
 * When Firebase reports a new instance ID token, onTokenRefresh reads the current token and saves
 * it in preferences under PREF_TOKEN. It also sets PREF_NEED_REFRESH_TOKEN to true. The token is
 * nullable and is stored as returned. Both keys are public constants, so any reader can use the
 * same names.
 */
package pro360.com.pro_app.notification

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.pixplicity.easyprefs.library.Prefs

import timber.log.Timber

class FCMIdService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        super.onTokenRefresh()
        Timber.e("onTokenRefresh")
        val refreshedToken = FirebaseInstanceId.getInstance().token
        saveRegisterToken(refreshedToken)
    }

    private fun saveRegisterToken(token: String?) {
        Prefs.putString(PREF_TOKEN, token)
        Prefs.putBoolean(PREF_NEED_REFRESH_TOKEN, true)
    }

    companion object {
        const val PREF_TOKEN = "PREF_TOKEN"
        const val PREF_NEED_REFRESH_TOKEN = "PREF_NEED_REFRESH_TOKEN"
    }
}
