/*
 * Wraps a chat text as a ChatKit IMessage, passing isSelf to the nested User, whose id is "1" for
 * the user's own messages and "0" for others; the other flags are only carried for callers to
 * read.
 */
package pro360.com.pro_app.ui.chat

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

class PostedMessage(
    val message:String,
    val isSelf:Boolean,
    val date:Date? = null,
    val isHtml:Boolean = false,
    val showLongPressHint:Boolean = false,
    val checkLastRead:Boolean = false
):IMessage {
    private val user = User(isSelf)
    override fun getId():String {
        return ""
    }
    override fun getCreatedAt():Date {
        // A null date yields a fresh Date on every call, so the time reported is when it is read,
        // not when the message was built.
        return date?:Date()
    }
    override fun getText():String {
        return message
    }
    override fun getUser():User {
        return user
    }
    class User(private val self:Boolean):IUser{
        override fun getAvatar():String {
            return ""
        }
        override fun getName():String {
            return ""
        }
        override fun getId():String {
            return if(self) "1" else "0"
        }
    }
}
