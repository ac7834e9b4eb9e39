/*
 * Binds an outgoing chat message into a ChatKit text-message holder. It shows either an image or a
 * hyperlinked text bubble, depending on whether the message text parses as an image file URL. It
 * wires taps and long presses back to the ChatActivity passed as payload. For PostedMessage it can
 * re-render HTML and show a long-press hint. A "read" label appears when the consumer's last read
 * time is later than the message's creation time.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemCustomOutcomingTextMessageBinding
import pro360.com.pro_app.ui.common.ImageViewActivity
import pro360.com.pro_app.utils.HyperlinkUtils
import pro360.com.pro_app.utils.parseURLFileExtension
import timber.log.Timber

class ChatOutcomingMessageHolder(
    itemView: View, payload: Any
) : MessageHolders.OutcomingTextMessageViewHolder<IMessage>(itemView, payload) {

    val outcomingBinding = ItemCustomOutcomingTextMessageBinding.bind(itemView)

    val context: Context = itemView.context
    val messageImageView: ImageView = outcomingBinding.messageImage
    val panel_long_press: LinearLayout = outcomingBinding.panelLongPress
    val label_read: TextView = outcomingBinding.labelRead
    /**
     * The cast is unchecked, so building this holder with any payload other than a ChatActivity
     * throws ClassCastException at construction.
     */
    val mPayload = payload as ChatActivity

    override fun onBind(message: IMessage?) {
        super.onBind(message)

        message?.let {
            val type = it::class.simpleName ?: "UnknownType"
            Timber.tag("FakeBlock").d("Message type: ${type}, text: ${it.text}")
        }

        itemView.setOnClickListener {
            mPayload.onItemClick()
        }

        val modelURL = message?.text?.parseURLFileExtension()
        // An image URL hides the text bubble and loads the picture. Any other text, including a
        // null message, goes through HyperlinkUtils into the bubble in white.
        if (message != null && modelURL?.isImageFile() == true) {
            messageImageView.visibility = View.VISIBLE
            bubble.visibility = View.GONE
            imageLoader.loadImage(this.messageImageView, message.text, mPayload)
        } else {
            HyperlinkUtils(context).getURLFromString(
                this.text,
                message?.text ?: "",
                ContextCompat.getColor(
                    this.context,
                    R.color.white
                ),
                true
            )
            messageImageView.visibility = View.GONE
            bubble.visibility = View.VISIBLE
        }

        // Long presses on the text and on the hint panel open the same copy dialog, and both
        // return true so the event is consumed there.
        this.text.setOnLongClickListener {
            showCopyDialog(this.context, message, mPayload)
            return@setOnLongClickListener true
        }

        this.panel_long_press.setOnLongClickListener {
            showCopyDialog(this.context, message, mPayload)
            return@setOnLongClickListener true
        }

        // The hint is reset before the PostedMessage check so a recycled holder does not keep the
        // hint from an earlier message.
        panel_long_press.visibility = View.GONE
        (message as? PostedMessage)?.let {
            if (it.isHtml) {
                // This overwrites the text set above with the plain-string form of the parsed
                // HTML. The spans produced by fromHtml are dropped before HyperlinkUtils sees the
                // text.
                Html.fromHtml(it.message, Html.FROM_HTML_MODE_LEGACY).let { spanned ->
                    HyperlinkUtils(this.context).getURLFromString(
                        this.text,
                        spanned.toString(),
                        ContextCompat.getColor(this.context, R.color.white),
                        true
                    )
                }
            }
            panel_long_press.visibility = if (it.showLongPressHint) View.VISIBLE else View.GONE
        }

        // A ConversationMessage counts as trackable unless its neverRead flag is set. A
        // PostedMessage uses its own flag, and any other type never shows the label.
        val checkLastRead =
            if (message is ConversationMessage) !message.neverRead
            else (message as? PostedMessage)?.checkLastRead ?: false
        val lastReadTime = if (checkLastRead) mPayload.consumerLastReadTime() else null
        // For example, a consumer last read time one minute after the message's createdAt makes
        // the label visible; an equal or earlier time hides it.
        label_read.visibility =
            if (checkLastRead && lastReadTime?.after(message?.createdAt ?: null) == true) View.VISIBLE else View.GONE

        messageImageView.setOnClickListener {
            ImageViewActivity.start(this.itemView.context, message?.text ?: "")
        }

    }
}
