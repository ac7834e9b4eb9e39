package com.sydetec.pro_app.lib.model.chat_can_messages

/** A canned message offered for a category. */
data class ChatCanMessage(val id: String, val title: String?, val content: String?)
