/*
 * Maps a conversation response that arrives as a JSON array of message entries.
 */
package com.sydetec.pro_app.lib.model.quote_conversation

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson fill this type straight from a top-level array.
 */
class GetConversationResponse : ArrayList<GetConversationResponse.Message>(){
    /**
     * Each entry pairs a message with both participants and its content.
     */
    data class Message(
        @SerializedName("Message") val message: ConversationMessage,
        @SerializedName("User") val user: ConversationUser,
        @SerializedName("OtherUser") val otherUser: ConversationUser,
        @SerializedName("MessageContent") val messageContent: MessageContent
    )
}
