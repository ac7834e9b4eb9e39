package com.sydetec.pro_app.lib.model.quote_conversation

/**
 * The response is the list itself, one Message per element, each pairing a message with both
 * participants and its content.
 */
class GetConversationResponse : ArrayList<GetConversationResponse.Message>(){
    data class Message(
        val Message: ConversationMessage,
        val User: ConversationUser,
        val OtherUser: ConversationUser,
        val MessageContent: MessageContent
    )
}
