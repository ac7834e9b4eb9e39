/*
 * Wraps the two email-code calls of the user service. sendCode returns the whole preauth response,
 * whose hash the caller keeps. verify maps the auth response down to its error number.
 */
package pro360.com.pro_app.ui.register

import com.sydetec.pro_app.lib.model.user.UsersVerifyEmailPreauthResponse
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Single
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Mails a code to the sign-up address and checks the code typed back; verify gives the server's
 * error code (0 = right code).
 */
class OnboardVerifyEmailViewModel(private val webServiceManager: WebServiceManager) : BaseViewModel() {
    fun sendCode(email: String): Single<UsersVerifyEmailPreauthResponse> = webServiceManager.userService.emailPreauth(email)

    fun verify(hash: String, code: String): Single<Int> =
        webServiceManager.userService.emailAuth(hash, code).map { it.error }
}
