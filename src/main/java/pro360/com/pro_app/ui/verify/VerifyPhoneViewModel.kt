/*
 * The base view model of the phone verification screens; the code-entry step extends it.
 */
package pro360.com.pro_app.ui.verify

import com.sydetec.pro_app.lib.model.user.UsersVerifyPhonePreauthResponse
import io.reactivex.Single
import pro360.com.pro_app.Application
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Asks the server to send an SMS code to the given phone.
 */
open class VerifyPhoneViewModel : BaseViewModel() {
    /**
     * The device id goes to the server with "android_" in front of it, and isLogin is passed on as
     * given.
     */
    fun phoneSmsPreAuth(phone: String, isLogin: Boolean): Single<UsersVerifyPhonePreauthResponse> =
        webService.userService.verifyPhonePreauth(phone, isLogin, "android_" + Application.instance.deviceIDManager.deviceID)
}
