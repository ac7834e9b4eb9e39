package pro360.com.pro_app.ui.chat

import android.content.Context
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_activities.QuoteActivity
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentData
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import pro360.com.pro_app.utils.FileExtensionModel
import pro360.com.pro_app.utils.parseURLFileExtension
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * An activity of the bid (quote sent, hired, payment, call...) shown as a card in the chat, with
 * the text worked out for it; its created time is server time (GMT).
 */
class ActivityMessage(
    val quoteActivity: QuoteActivity,
    private val text: String,
    val quoteBid: MyBidsResponseQuoteBid,
    val paymentDataList: List<PaymentData>
) : MessageContentType {
    /** Set on the latest quote, read or invite card only, which then shows the tips button. */
    var isShowButtonTips = false
    /** Set on Google-reserve cards whose reservation was cancelled later. */
    var isInvalid = false

    override fun getId(): String = quoteActivity.id
    override fun getText(): String = text
    override fun getUser(): IUser = SYSTEM
    override fun getCreatedAt(): Date = quoteActivity.created?.takeIf { it.isNotBlank() }?.let {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(it)
    } ?: Date()

    private object SYSTEM : IUser {
        override fun getId() = "0"
        override fun getName() = ""
        override fun getAvatar(): String? = null
    }
}

/**
 * Builds the chat entry for a new-model activity, computing its display text once here so the
 * message carries both the raw activity and the resolved string.
 */
fun activityMessageFromActivity(activity: QuoteActivity, context: Context, quoteBid:MyBidsResponseQuoteBid, paymentDataList:List<PaymentData>): ActivityMessage {
    return ActivityMessage(activity, ActivityMessageManager                                      
            .activityToType(context, activity,quoteBid), quoteBid, paymentDataList)
}

/**
 * Legacy-model variant; the type string is passed as empty, so branches that check a non-empty
 * type take their empty-type path.
 */
fun activityToMessage(activity: com.sydetec.pro_app.lib.model.QuoteActivity, context: Context, isAutoQuote:Boolean, quoteBid:MyBidsResponseQuoteBid): String {
    // For auto quotes, type "44" yields no text at all instead of the refund prompt that
    // activityToType would produce.
    if(isAutoQuote && activity.quote_activity_type_id == "44"){
        return ""
    }
    return ActivityMessageManager                                      
        .activityToType(context,activity.quote_activity_type_id, "", activity.receiver_user_id,activity.provider_user_id, activity.param1,activity.param2, quoteBid)
}

/**
 * Returns null when param1 is null; otherwise the result depends entirely on how param1 parses as
 * a file URL.
 */
fun getIfAttachmentActivity(activity: com.sydetec.pro_app.lib.model.QuoteActivity): FileExtensionModel? {

    return activity.param1?.parseURLFileExtension()
}
