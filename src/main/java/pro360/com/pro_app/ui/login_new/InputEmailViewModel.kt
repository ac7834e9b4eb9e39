/*
 * Keeps the typed address and two flags derived from it: isEmailValid, which says whether the
 * address passes validation, and emailError, which is true when no error should show.
 * sendResetPasswordEmail() validates again, then posts the address and reports the outcome in
 * sendSuccessful.
 */
package pro360.com.pro_app.ui.login_new

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.utils.StringUtils
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Holds the address typed on the forgot-password screen and asks the server to mail a reset link.
 */
class InputEmailViewModel : BaseViewModel() {
    private val email = MutableLiveData("")
    val isEmailValid = MutableLiveData(false)
    // true = no error to show (an empty field counts as no error)
    val emailError = MutableLiveData(true)
    val sendSuccessful = MutableLiveData<Boolean>()

    fun getEmail(): LiveData<String> = email

    fun setEmail(value: String) {
        email.value = value
        val valid = StringUtils.isValidEmailAddress(value)
        isEmailValid.value = valid
        // An empty field gives valid false but emailError true. An address StringUtils rejects
        // makes both false, and an accepted one makes both true.
        emailError.value = value.isEmpty() || valid
    }

    fun sendResetPasswordEmail() {
        val address = email.value ?: ""
        // The check is repeated here so that sending with an empty or invalid field shows the
        // error instead of calling the server. An empty field does show the error at this point.
        if (!StringUtils.isValidEmailAddress(address)) {
            emailError.value = false
            return
        }
        webService.userService.forgotEmail(address)
            .subscribe({ sendSuccessful.value = it.error == 0 }, { sendSuccessful.value = false })
            .addTo(subscriptions)
    }
}
