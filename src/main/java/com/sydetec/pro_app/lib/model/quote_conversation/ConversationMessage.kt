package com.sydetec.pro_app.lib.model.quote_conversation

// A single message of a quote conversation
data class ConversationMessage(
    val id: String,                   // Identifier of the message
    val created: String,              // When the message was created
    val modified: String,             // When the message was last modified
    val user_id: String,              // ID of the user
    val other_user_id: String,        // ID of the other user involved in the conversation
    val parent_message_id: String?,   // ID of the parent message, if any
    val message_content_id: String,   // ID of the message content
    val message_folder_id: String,    // ID of the folder holding the message
    val message_type_id: String,      // ID of the message type
    val is_sender: String,            // Whether the user is the sender
    val is_starred: String?,          // Whether the message is starred
    val is_read: String,              // Whether the message is read
    val is_deleted: String,           // Whether the message is deleted
    val is_archived: String,          // Whether the message is archived
    val size: String,                 // Size of the message
    val project_id: String?,          // ID of the related project, if any
    val bid_id: String?,              // ID of the bid, if any
    val job_id: String?,              // ID of the related job, if any
    val quote_bid_id: String,         // ID of the quote bid related to the message
    val hire_request_id: String?,     // ID of the hire request, if any
    val is_review: String,            // Whether the message is a review
    val project_dispute_id: String?, // ID of the related project dispute, if any
    val is_private: String,           // Whether the message is private
    val is_auto: String,              // Whether the message is auto-generated
    val is_starred_by_user: String,   // Whether the user has starred the message
    val is_starred_by_otheruser: String // Whether the other user has starred the message
)
