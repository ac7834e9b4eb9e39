/*
 * Adapts an ActivityMessage and its quote bid to ChatKit's IMessage. The id and text come from the
 * quote activity, and the created string is parsed as a GMT timestamp. The nested User chooses the
 * requester's profile or the quote service's details according to who performed the action.
 * neverRead exposes a flag read from param2.
 */
package pro360.com.pro_app.ui.chat

import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class ConversationMessage(
    val message: ActivityMessage,
    val quoteBid: MyBidsResponseQuoteBid
) :
    IMessage {

    class User(
        val message: ActivityMessage,
        val quoteBid: MyBidsResponseQuoteBid
    ) : IUser {
        /**
         * When the acting user is the requestor, the avatar and name come from the quote request's
         * user. Otherwise they come from the quote service's attachment and business name.
         */
        override fun getAvatar(): String? {
            return if (message.quoteActivity.action_user_id == message.quoteActivity.requestor)
                quoteBid.quoteRequest?.user?.userAvatar?.amazon_s3_original_url
            else
                quoteBid.quoteService?.attachment?.amazon_s3_original_url
        }

        override fun getName(): String {
            return if (message.quoteActivity.action_user_id == message.quoteActivity.requestor)
                quoteBid.quoteRequest?.user?.userProfile?.first_name ?: ""
            else
                quoteBid.quoteService?.business_name ?: ""
        }

        /**
         * The id compares the actor against provider rather than requestor, giving "1" for
         * provider actions and "0" for everything else.
         */
        override fun getId(): String {
            return if (message.quoteActivity.action_user_id == message.quoteActivity.provider) {
                "1"
            } else "0"
        }

    }

    private val user = User(message, quoteBid)

    override fun getUser(): User = user

    /**
     * Each message holds its own formatter. Parsing expects a "yyyy-MM-dd HH:mm:ss" string, read
     * as GMT by the init block.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TRADITIONAL_CHINESE)

    init {
        format.timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun getId(): String {
        return message.quoteActivity.id
    }

    override fun getText(): String {
        return message.quoteActivity.param1 ?: ""
    }

    override fun getCreatedAt(): Date {
        // A missing or blank created value falls back to now, as does a null parse result.
        val created = message.quoteActivity.created
        if (created.isNullOrBlank()) return Date()
        return format.parse(created) ?: Date()
    }

    val neverRead: Boolean
        get() {
            // Only the exact string "1" sets the flag; null or any other value yields false.
            return message.quoteActivity.param2 == "1"
        }

}
