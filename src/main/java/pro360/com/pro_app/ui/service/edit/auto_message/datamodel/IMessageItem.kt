/*
 * Defines what a row of the auto-message list offers, so system and user messages share one list
 * and one sort. SystemMessageItem is always active, has priority 0 and an empty condition, and
 * returns the event and message it was built with.
 */
package pro360.com.pro_app.ui.service.edit.auto_message.datamodel

import pro360.com.pro_app.utils.StringResUtils

/** A row of the auto-message list: a message the pro set, or one the system always sends. */
interface IMessageItem {
    /** Sort order: lower first. */
    fun priority(): Int
    fun active(): Boolean
    fun event(): StringResUtils
    fun condition(): String
    fun message(): String?
    fun isSystemMessage(): Boolean
}

/** A message the system sends for every category (no switch, no condition). */
class SystemMessageItem(private val event: StringResUtils, private val message: String?) : IMessageItem {
    override fun priority() = 0
    override fun active() = true
    override fun event() = event
    override fun condition() = ""
    override fun message() = message
    override fun isSystemMessage() = true
}
