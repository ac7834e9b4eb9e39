/*
 * Checks a maintenance endpoint once per checkNewVersion call and publishes the result through
 * LiveData.
 */
package pro360.com.pro_app.ui

import androidx.lifecycle.MutableLiveData
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Asks the server whether maintenance is over: mldServerStatus is true once it answers other than 299. */
class ServerMaintainViewModel : BaseViewModel() {
    val mldServerStatus = MutableLiveData<Boolean>()

    fun checkNewVersion() {
        // For example 200 or even 500 sets true; a failed request only prints its stack trace and
        // leaves the value unchanged.
        subscriptions.add(webService.userService.forCheckServerMaintain().subscribe({ response ->
            mldServerStatus.value = response.code() != SERVER_MAINTAIN_CODE
        }, { it.printStackTrace() }))
    }

    companion object {
        const val SERVER_MAINTAIN_CODE = 299
    }
}
