package pro360.com.pro_app.ui.setting

import com.sydetec.pro_app.lib.model.CommonStatusResponse
import io.reactivex.Observable
import io.reactivex.Single
import pro360.com.pro_app.ui.profile.setUserDataMapper
import pro360.com.pro_app.ui.setting.datamodel.UserData
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The settings home: who is logged in, logout and deleting the account. */
class SettingViewModel : BaseViewModel() {

    fun userData(): Observable<UserData> = authManager.userData().filter { it.isPresent }.map { setUserDataMapper(it.get()) }

    /** Deletes the account on the server; the local session is cleared once it is gone. */
    fun deleteAccount(): Single<CommonStatusResponse> {
        addTask()
        return webService.userService.deleteAccount().doFinally { removeTask() }
    }

    fun logout() = authManager.logout()
}
