package pro360.com.pro_app.ui.chat

import android.content.Context
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_activities.QuoteActivity
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentData
import pro360.com.pro_app.utils.FileExtensionModel
import pro360.com.pro_app.utils.parseURLFileExtension

/**
 * Builds the chat entry for a new-model activity, computing its display text once here so the
 * message carries both the raw activity and the resolved string.
 */
fun QuoteActivity.activityMessageFromActivity(context: Context, quoteBid:MyBidsResponseQuoteBid, paymentDataList:List<PaymentData>): ActivityMessage {
    return ActivityMessage(this, ActivityMessageManager                                      
            .activityToType(context, this,quoteBid), quoteBid, paymentDataList)
}

/**
 * Legacy-model variant; the type string is passed as empty, so branches that check a non-empty
 * type take their empty-type path.
 */
fun com.sydetec.pro_app.lib.model.QuoteActivity.activityToMessage(context: Context, isAutoQuote:Boolean, quoteBid:MyBidsResponseQuoteBid): String {
    // For auto quotes, type "44" yields no text at all instead of the refund prompt that
    // activityToType would produce.
    if(isAutoQuote && this.quote_activity_type_id == "44"){
        return ""
    }
    return ActivityMessageManager                                      
        .activityToType(context,this.quote_activity_type_id, "", this.receiver_user_id,this.provider_user_id, this.param1,this.param2, quoteBid)
}

/**
 * Returns null when param1 is null; otherwise the result depends entirely on how param1 parses as
 * a file URL.
 */
fun com.sydetec.pro_app.lib.model.QuoteActivity.getIfAttachmentActivity(): FileExtensionModel? {

    return this.param1?.parseURLFileExtension()
}
