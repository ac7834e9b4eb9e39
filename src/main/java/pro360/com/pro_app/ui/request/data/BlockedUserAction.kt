package pro360.com.pro_app.ui.request.data

import androidx.annotation.StringRes
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.WebUrlList

/**
 * What keeps a blocked user from quoting, one case per flag of the blocked-user config, with the
 * texts of the dialog that tells the user and the setting page that lifts it (null: none).
 */
sealed class BlockedUserAction(
    @StringRes val title: Int,
    @StringRes val message: Int,
    val settingUrl: String?
) {
    object Empty : BlockedUserAction(0, 0, null)
    object NotActive : BlockedUserAction(R.string.blocked_not_active_title, R.string.blocked_not_active_message, null)
    object NeedPassIdentify : BlockedUserAction(R.string.need_identity_title, R.string.blocked_need_identity_message, WebUrlList.Type.Identity.url)
    object NeedThirdPartyPayment : BlockedUserAction(R.string.need_safe_payment_title, R.string.blocked_need_safe_payment_message, WebUrlList.Type.SafePay.url)
    object BeforeFulfill : BlockedUserAction(R.string.blocked_before_fulfill_title, R.string.blocked_before_fulfill_message, WebUrlList.Type.Transaction.url)
}
