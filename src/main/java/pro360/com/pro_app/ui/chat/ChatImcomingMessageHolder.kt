/*
 * Binds an incoming ChatKit text bubble, then overrides the time with a 12-hour "hh:mm a" format.
 * A long press on the text opens the copy dialog, using the ChatActivity that was registered as
 * payload.
 */
package pro360.com.pro_app.ui.chat

import android.view.View

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders

import java.text.SimpleDateFormat
import java.util.Locale

class ChatImcomingMessageHolder(itemView: View) : MessageHolders.IncomingTextMessageViewHolder<IMessage>(itemView){
    override fun onBind(message: IMessage?) {
        super.onBind(message)
        time.text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(message?.createdAt);
        text.setOnLongClickListener {
            showCopyDialog(itemView.context, message, payload as ChatActivity)
            return@setOnLongClickListener true
        }
    }

}
