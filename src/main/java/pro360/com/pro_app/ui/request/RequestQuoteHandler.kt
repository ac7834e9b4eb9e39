package pro360.com.pro_app.ui.request

import com.sydetec.pro_app.lib.model.user.BlockedUserConfigResponse
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the account's blocked-user configuration, refreshed by Application.refreshBlockedUser each
 * time the app comes to the foreground.
 */
class RequestQuoteHandler {
    private val blockedUserConfig = BehaviorSubject.create<BlockedUserConfigResponse.Data>()

    fun updateBlockedUserConfigData(data: BlockedUserConfigResponse.Data) {
        blockedUserConfig.onNext(data)
    }
}
