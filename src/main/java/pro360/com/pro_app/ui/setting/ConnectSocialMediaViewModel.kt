package pro360.com.pro_app.ui.setting

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.user.ConnectSocial
import com.sydetec.pro_app.lib.model.user.UsersCheckAccountResponse
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.Application
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Which social accounts the user's account is linked to, and linking one more. */
class ConnectSocialMediaViewModel : BaseViewModel() {

    enum class SocialType(val type: String) {
        GOOGLE("google"), FACEBOOK("facebook")
    }

    val mldCheckAccount = MutableLiveData<UsersCheckAccountResponse>()
    val mldErrorMessage = MutableLiveData<String>()
    val bindState = MutableLiveData<ConnectSocialMediaActivity.ConnectSocialResponseExt>()

    fun checkAccount(email: String) {
        webService.userService.checkAccount(email, null, null, "android_" + Application.instance.deviceIDManager.deviceID)
            .subscribe({ mldCheckAccount.value = it }, { mldErrorMessage.value = it.message })
            .addTo(createSubscription)
    }

    /** Links the social account that [token] signs in (Facebook access token, Google ID token). */
    fun connectSocial(token: String, type: String) {
        val body = if (type == SocialType.FACEBOOK.type) ConnectSocial(access_token = token) else ConnectSocial(id_token = token)
        addTask()
        webService.userService.connectSocial(type, body)
            .doFinally { removeTask() }
            .subscribe({ bindState.value = ConnectSocialMediaActivity.ConnectSocialResponseExt(type, it) }, { mldErrorMessage.value = it.message })
            .addTo(createSubscription)
    }
}
