/*
 * The view model of the code-entry step. On top of the SMS request it adds a voice resend and the
 * code check. From construction on, it counts the seconds since the last send in elapsedTime, and
 * countDown restarts that count after each send.
 */
package pro360.com.pro_app.ui.verify

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.user.UsersVerifyPhoneAuthResponse
import com.sydetec.pro_app.lib.model.user.UsersVerifyPhonePreauthResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Checks the SMS code and resends it by SMS or voice; a resend is locked for LIMITED_SEND_TIME
 * seconds after each send.
 */
class VerifyPhoneResultViewModel : VerifyPhoneViewModel() {
    val LIMITED_SEND_TIME = 60
    // seconds since the last send
    val elapsedTime = MutableLiveData(0L)
    private var timer: Disposable? = null

    init {
        // the code was just sent by the previous screen
        countDown()
    }

    fun countDown() {
        // The old ticker is disposed first, so two timers never write elapsedTime at once.
        timer?.dispose()
        elapsedTime.value = 0L
        // Emits 0 to 59 once a second on the main thread and then completes, so elapsedTime runs 1
        // to 60; after the fifth tick it reads 5, and after the sixtieth it stays at 60.
        timer = Observable.interval(1, TimeUnit.SECONDS)
            .take(LIMITED_SEND_TIME.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { elapsedTime.value = it + 1 }
        subscriptions.add(timer!!)
    }

    fun phoneVoicePreAuth(phone: String, isLogin: Boolean): Single<UsersVerifyPhonePreauthResponse> =
        webService.userService.verifyVoicePreauth(phone, isLogin)

    fun phoneVerification(hash: String, otp: String, isLogin: Boolean): Single<UsersVerifyPhoneAuthResponse> =
        webService.userService.verifyPhoneAuth(hash, otp, isLogin)
}
