/*
 * Sends the e-mail and a device id with an "android_" prefix to the account check. The response
 * maps to free unless `account_exist` is exactly true, so a null flag also counts as free.
 */
package pro360.com.pro_app.ui.register

import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Single
import pro360.com.pro_app.Application
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Asks the server whether an e-mail is still free to sign up with.
 */
class OnboardRegisterEmailViewModel(private val webServiceManager: WebServiceManager) : BaseViewModel() {
    fun isAccountFree(email: String): Single<Boolean> =
        webServiceManager.userService.checkAccount(email, null, null, "android_" + Application.instance.deviceIDManager.deviceID)
            .map { it.account_exist != true }
}
