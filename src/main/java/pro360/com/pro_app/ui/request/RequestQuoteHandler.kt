/*
 * Turns the stored blocked-user config into one BlockedUserAction through statusOf. Every public
 * stream and lookup goes through that mapping, so the rule order lives in one place. Screens
 * either subscribe (completeBlocked, blockedUserStatus, quoteRestrictedCondition) or read the
 * latest status at once. They then pass the result to blockingUser to explain it.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.user.BlockedUserConfigResponse
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.ui.request.data.QuoteRestrictedCondition
import pro360.com.pro_app.ui.setting.MainSettingActivity

/**
 * Holds the account's blocked-user configuration, refreshed by Application.refreshBlockedUser each
 * time the app comes to the foreground, and tells the screens whether and why quoting is blocked.
 */
class RequestQuoteHandler {
    /**
     * Created empty: until the first update, currentBlockedUserStatus() is Empty and the status
     * streams wait.
     */
    private val blockedUserConfig = BehaviorSubject.create<BlockedUserConfigResponse.Data>()

    fun updateBlockedUserConfigData(data: BlockedUserConfigResponse.Data) {
        blockedUserConfig.onNext(data)
    }

    /** The first flag that blocks, in the config's order; Empty when none does. */
    private fun statusOf(data: BlockedUserConfigResponse.Data?): BlockedUserAction = when {
        data == null -> BlockedUserAction.Empty
        data.is_active == "0" -> BlockedUserAction.NotActive
        data.need_pass_identify == "1" -> BlockedUserAction.NeedPassIdentify
        data.need_apply_third_party_payment == "1" -> BlockedUserAction.NeedThirdPartyPayment
        data.before_fulfill_type.isNotEmpty() && data.before_fulfill_type != "0" -> BlockedUserAction.BeforeFulfill
        else -> BlockedUserAction.Empty
    }

    /** True on each config in which some flag blocks the user. */
    fun completeBlocked(): Observable<Boolean> = blockedUserStatus().map { it != BlockedUserAction.Empty }

    /**
     * Each new config is mapped again, so subscribers get a status per update, repeats included.
     */
    fun blockedUserStatus(): Observable<BlockedUserAction> = blockedUserConfig.map { statusOf(it) }

    /**
     * Reads the latest config synchronously, for callers that can't wait on a stream.
     */
    fun currentBlockedUserStatus(): BlockedUserAction = statusOf(blockedUserConfig.value)

    /**
     * The block the server names in an answer's need_item (1 to 4: the config's flags in order);
     * no or another code falls back to the current status.
     */
    fun blockedType(needItem: Int?): BlockedUserAction = when (needItem) {
        1 -> BlockedUserAction.NotActive
        2 -> BlockedUserAction.NeedPassIdentify
        3 -> BlockedUserAction.NeedThirdPartyPayment
        4 -> BlockedUserAction.BeforeFulfill
        else -> currentBlockedUserStatus()
    }

    /**
     * Tells the user why they are blocked, the message naming quoting when [toQuote]; the action
     * button opens the setting page that lifts the block. Empty shows nothing.
     */
    fun blockingUser(mActivity: Context, onActionClick: BlockedUserAction, toQuote: Boolean = true) {
        if (onActionClick == BlockedUserAction.Empty) return
        val message = mActivity.getString(onActionClick.message)
        val builder = MaterialDialog.Builder(mActivity)
            .title(onActionClick.title)
            .content(if (toQuote) mActivity.getString(R.string.blocked_to_quote, message) else message)
            .canceledOnTouchOutside(false)
        val url = onActionClick.settingUrl
        // A setting URL gives two buttons, one opening that page; without one only an
        // acknowledgement button is shown.
        if (url != null) {
            builder.positiveText(R.string.action_setting_now)
                .onPositive { _, _ -> MainSettingActivity.start(mActivity, url) }
                .negativeText(R.string.action_cancel)
        } else {
            builder.positiveText(R.string.action_understand)
        }
        builder.show()
    }

    /** The restriction banner's state; None until the first config arrives. */
    fun quoteRestrictedCondition(): Observable<QuoteRestrictedCondition> = Observable
        .defer { if (blockedUserConfig.hasValue()) blockedUserStatus() else blockedUserStatus().startWith(BlockedUserAction.Empty) }
        .map {
            when (it) {
                BlockedUserAction.NotActive -> QuoteRestrictedCondition.NotActive
                BlockedUserAction.NeedPassIdentify -> QuoteRestrictedCondition.NeedIdentity
                BlockedUserAction.NeedThirdPartyPayment -> QuoteRestrictedCondition.NeedSafePay
                BlockedUserAction.BeforeFulfill -> QuoteRestrictedCondition.BeforeFulfill
                BlockedUserAction.Empty -> QuoteRestrictedCondition.None
            }
        }
}
