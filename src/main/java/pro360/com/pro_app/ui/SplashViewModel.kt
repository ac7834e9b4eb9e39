/*
 * Exposes the splash screen's version and tips requests and keeps a push token in Prefs.
 * checkFCMToken asks Firebase for a token only when none is saved. It then stores the token
 * together with a refresh flag.
 */
package pro360.com.pro_app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.pro_app.lib.model.user.CheckNewVersionResponse
import io.reactivex.Single
import pro360.com.pro_app.viewmodel.BaseViewModel
import timber.log.Timber

class SplashViewModel : BaseViewModel() {

    fun checkNewVersion(): Single<CheckNewVersionResponse> = webService.userService.checkNewVersion()

    fun fetchTips(): Single<JsonObject> = webService.userService.fetchTips()

    fun checkFCMToken() {
        val token = Prefs.getString("PREF_TOKEN", "")

        if (token.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener<String> { task ->
                if (!task.isSuccessful) {
                    // A failed fetch saves nothing, so the stored token stays empty and the next
                    // checkFCMToken call asks again.
                    return@OnCompleteListener
                }
                Timber.d("Updated FCM Token: ${task.result}")

                saveRegisterToken(task.result)
            })
        }
    }

    private fun saveRegisterToken(token: String) {
        Prefs.putString("PREF_TOKEN", token)
        Prefs.putBoolean("PREF_NEED_REFRESH_TOKEN", true)
    }
}
