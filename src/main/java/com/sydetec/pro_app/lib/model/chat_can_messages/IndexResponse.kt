package com.sydetec.pro_app.lib.model.chat_can_messages

/**
 * Wraps each message under a ChatCanMessage key, matching one element of the list.
 */
data class IndexResponse(
    val ChatCanMessage: ChatCanMessage
)
