/*
 * Stores the two typed passwords but checks them only on submit. setNewPassword requires at least
 * MIN_LENGTH characters and an exact match and sets both validity flags. Only when both pass does
 * it send the hash and password, publishing the outcome in resetSuccess.
 */
package pro360.com.pro_app.ui.login_new

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Checks the new password and its repetition and sends it with the reset link's hash.
 */
class ResetPasswordViewModel : BaseViewModel() {
    private val MIN_LENGTH = 6

    val isFirstPwdValid = MutableLiveData(true)
    val isSecondPwdValid = MutableLiveData(true)
    val resetSuccess = MutableLiveData<Boolean>()

    private var firstPassword = ""
    private var secondPassword = ""

    fun setFirstPassword(value: String) {
        firstPassword = value
        // Typing clears the shown error at once, and the field is checked again only in
        // setNewPassword.
        isFirstPwdValid.value = true
    }

    fun setSecondPassword(value: String) {
        secondPassword = value
        isSecondPwdValid.value = true
    }

    fun setNewPassword(hash: String) {
        val firstValid = firstPassword.length >= MIN_LENGTH
        // The comparison is exact: "abcdef" then "abcdeg" fails only the second check, while "abc"
        // then "abc" fails only the first.
        val secondValid = secondPassword == firstPassword
        isFirstPwdValid.value = firstValid
        isSecondPwdValid.value = secondValid
        if (!firstValid || !secondValid) return
        // Success means the response's error field is 0, and a failed call also gives false.
        webService.userService.resetPassword(hash, firstPassword)
            .subscribe({ resetSuccess.value = it.error == 0 }, { resetSuccess.value = false })
            .addTo(subscriptions)
    }
}
