/*
 * Declares the five card actions that the quick-reply adapters call and the list view model
 * implements. Each action receives the CanMessage of the tapped card.
 */
package pro360.com.pro_app.ui.chat.canmessage

import com.sydetec.pro_app.lib.model.user.CanMessage

/** What the buttons of a quick-reply card do. */
interface CanMessageButtonHandler {
    fun applyMessage(canMessage: CanMessage)
    fun editMessage(canMessage: CanMessage)
    fun addMessage(canMessage: CanMessage)
    fun removeMessage(canMessage: CanMessage)
    fun clickMessage(canMessage: CanMessage)
}
