/*
 * Wraps one ChatCanMessage, read by Gson from the JSON key ChatCanMessage.
 */
package com.sydetec.pro_app.lib.model.chat_can_messages

import com.google.gson.annotations.SerializedName

data class IndexResponse(
    @SerializedName("ChatCanMessage") val chatCanMessage: ChatCanMessage
)
