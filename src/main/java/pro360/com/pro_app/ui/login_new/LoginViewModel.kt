/*
 * Holds the login form state and runs email, Google and Facebook sign-in through one shared call.
 * setEmail and setPassword store the typed text, clear that field's error flag and enable the
 * button only when both fields are non-empty. The three public sign-in methods feed signIn, which
 * calls loginPro360, toggles loading and turns the returned error code into field flags plus a
 * one-shot message. The subscription is added to subscriptions from BaseViewModel.
 */
package pro360.com.pro_app.ui.login_new

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.utils.StringUtils
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.SingleLiveEvent
import pro360.com.pro_app.utils.StringResUtils
import pro360.com.pro_app.viewmodel.BaseViewModel

class LoginViewModel() : BaseViewModel() {
    /**
     * These type codes are passed straight to loginPro360 and checked again in doFinally to end
     * the Facebook session.
     */
    private val SIGN_IN_WITH_EMAIL = 0
    private val SIGN_IN_WITH_FACEBOOK = 1
    private val SIGN_IN_WITH_GOOGLE = 2

    /**
     * Both validity flags start true so no error shows before input, and each setter sets its flag
     * back to true.
     */
    val emailValid = MutableLiveData<Boolean>(true)
    val passwordValid = MutableLiveData<Boolean>(true)
    val btnEnabled = MutableLiveData<Boolean>(false)
    val loading = MutableLiveData<Boolean>(false)
    val termEnabled = MutableLiveData<Boolean>(true)

    /**
     * An empty StringData signals success, a string resource signals a known error code, and other
     * text carries an exception message.
     */
    val signInMessage = SingleLiveEvent<StringResUtils>()

    private var email = ""
    private var password = ""

    fun signInWithEmail() {
        // Only the address format is checked here, because the button stays disabled while either
        // field is empty.
        if (StringUtils.isValidEmailAddress(email)) {
            signIn(SIGN_IN_WITH_EMAIL, email, password, "", "", "")
        }
        else{
            emailValid.value = false
        }
    }

    fun signInWithGoogle(idToken: String) {
        signIn(SIGN_IN_WITH_GOOGLE, "", "", "", "", idToken)
    }

    fun signInWithFacebook(token: String, userId: String) {
        signIn(SIGN_IN_WITH_FACEBOOK, "", "", token, userId, "")
    }

    private fun signIn(
        signInType: Int,
        username: String,
        passwd: String,
        fbToken: String,
        fbUserId: String,
        googleIdToken: String
    ) {
        loading.value = true
        Application.instance.authManager.loginPro360(signInType, username, passwd, fbToken, fbUserId, googleIdToken)
            .doFinally {
                loading.value = false
                if (signInType == SIGN_IN_WITH_FACEBOOK) {
                    Application.instance.authManager.logoutFacebook()
                }
            }
            .subscribe({
                // Code 1 flags the password, 2 flags the email, 3, 6 and 7 only show a message,
                // and any other code shows nothing.
                when (it.error) {
                    0 -> {
                        // If auth setup fails, no success event is sent, but refreshBlockedUser
                        // still runs.
                        if (Application.instance.authManager.checkAndSetupAuthByUsersValidateUserResponse(it)) {
                            signInMessage.value = StringResUtils.StringData("")
                            Application.instance.analyticsManger.logLogin()
                        }
                        Application.instance.refreshBlockedUser()
                    }
                    1 -> {
                        passwordValid.value = false
                        signInMessage.value =
                            StringResUtils.StringResource(R.string.user_login_error_1)
                    }
                    2 -> {
                        emailValid.value = false
                        signInMessage.value =
                            StringResUtils.StringResource(R.string.user_login_error_2)
                    }
                    3 -> {
                        signInMessage.value =
                            StringResUtils.StringResource(R.string.user_login_error_3)
                    }
                    6 -> {
                        signInMessage.value =
                            StringResUtils.StringResource(R.string.user_login_error_6)
                    }
                    7 -> {
                        signInMessage.value =
                            StringResUtils.StringResource(R.string.user_login_error_7)
                    }
                    else -> {}
                }
            }, {
                // A throwable without a message shows its class name, since an empty text means success.
                signInMessage.value = StringResUtils.StringData(it.message ?: it.toString())
                it.printStackTrace()
            }).addTo(subscriptions)
    }

    fun setEmail(email: String) {
        this.email = email
        emailValid.value = true
        checkValid()
    }

    fun setPassword(password: String) {
        this.password = password
        passwordValid.value = true
        checkValid()
    }

    private fun checkValid() {
        btnEnabled.value = email.isNotEmpty() && password.isNotEmpty()
    }
}
