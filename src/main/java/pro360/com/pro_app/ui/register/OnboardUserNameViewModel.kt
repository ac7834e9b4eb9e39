/*
 * Builds one QuoteServiceNewUser request from the sign-up wizard's answers kept in shared
 * preferences. It has three parts: a user part carrying the credentials of the chosen sign-up
 * type, a service part with travel and service area, and a list of categories. signUp returns the
 * Single from authManager.addService without subscribing to it.
 */
package pro360.com.pro_app.ui.register

import android.content.SharedPreferences
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAddResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceNewUser
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Single
import pro360.com.pro_app.Application
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Creates the account and its first service from the wizard's answers (POST quote_services/add);
 * a successful answer signs the user in.
 */
@Suppress("UNUSED_PARAMETER")
class OnboardUserNameViewModel(webServiceManager: WebServiceManager) : BaseViewModel() {

    fun signUp(prefs: SharedPreferences): Single<QuoteServiceAddResponse> {
        val signUpType = prefs.getInt("PREF_SIGN_UP_TYPE", 0)
        // A missing email or name becomes an empty string, and the device id always gets the
        // "android_" prefix.
        val user = QuoteServiceNewUser.UserBuilder()
            .email(prefs.getString("PREF_EMAIL", "")!!)
            .name(prefs.getString("PREF_NAME", "")!!)
            .deviceId("android_" + Application.instance.deviceIDManager.deviceID)
        // The sign-up type picks the credential. 0, which is also the value when the type is
        // unset, uses the password. 1 uses the Facebook id and token, and any other value uses the
        // Google token.
        when (signUpType) {
            0 -> user.password(prefs.getString("PREF_PASSWORD", "")!!)
            1 -> user.fbUserId(prefs.getString("PREF_FACEBOOK_USER_ID", null))
                .fbAccessToken(prefs.getString("PREF_FACEBOOK_TOEKN", null))
            else -> user.idToken(prefs.getString("PREF_GOOGLE_TOKEN", null))
        }
        val service = QuoteServiceNewUser.QuoteServicesBuilder()
        // Travel and area are set only when stored; an absent value leaves that builder field
        // untouched.
        prefs.getString("PREF_TRAVEL_STRING", null)?.let { service.travel(it) }
        prefs.getStringSet("PREF_AREA", null)?.let { service.serviceArea(it.toList()) }
        // The first category, when stored, comes first, followed by the other categories in set
        // order. For example, first "a" with others {"b","c"} gives [a, b, c]. With nothing stored
        // the list is empty.
        val categories = listOfNotNull(prefs.getString("PREF_FIRST_CATEGORY", null)) +
            (prefs.getStringSet("PREF_OTHERS_CATEGORY", null) ?: emptySet())
        return authManager.addService(QuoteServiceNewUser(user.build(), service.build(), categories))
    }
}
