/*
 * A chat message's text and id, both allowed to be null.
 */
package com.sydetec.pro_app.lib.model.quote_conversation

data class MessageContent(val id: String?, val message: String?)
