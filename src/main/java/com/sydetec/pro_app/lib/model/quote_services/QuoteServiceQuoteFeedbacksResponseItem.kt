/*
 * Wraps one quote feedback response entry (attachment names, the feedback, its comments and the
 * posting user) as read by Gson and lets it pass through an Android Parcel. The parcel constructor
 * reads values in exactly the order writeToParcel writes them: the string list, then the flagged
 * feedback, then the flagged comment list with its count, then the flagged user. The nested
 * comment item follows the same rule with six strings. Each class's CREATOR companion lets Parcel
 * rebuild it, and the outer constructor uses the comment item's CREATOR for each comment.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.User

/**
 * Every property is nullable, so a JSON key missing from the response leaves that value null.
 */
data class QuoteServiceQuoteFeedbacksResponseItem(
    @SerializedName("FeedbackAttachment") val feedbackAttachment: List<String>?,
    @SerializedName("QuoteFeedback") val quoteFeedback: QuoteFeedback?,
    @SerializedName("QuoteFeedbackComment") val quoteFeedbackComment: List<QuoteFeedbackCommentItem>?,
    @SerializedName("User") val user: User?
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null
        else com.sydetec.pro_app.lib.model.quote_services.QuoteFeedback.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) {
                null
            } else {
                // A comment list is stored as a count followed by that many items, so a stored
                // count of 2 leads to exactly two createFromParcel calls.
                val size = parcel.readInt()
                val comments = ArrayList<QuoteFeedbackCommentItem>(size)
                for (i in 0 until size) {
                    comments.add(QuoteFeedbackCommentItem.CREATOR.createFromParcel(parcel))
                }
                comments
            },
            if (parcel.readInt() != 0) com.sydetec.pro_app.lib.model.User.CREATOR.createFromParcel(parcel) else null
    ) {
    }



    /**
     * The blocks must stay in the same order as the reads in the parcel constructor, because
     * moving one shifts every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list itself, and createStringArrayList reads it back as
        // null, so this value needs no presence flag.
        parcel.writeStringList(feedbackAttachment)
        if (quoteFeedback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quoteFeedback.writeToParcel(parcel, flags)
        }
        if (quoteFeedbackComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items because the reading side needs it to know how
            // many items to rebuild.
            parcel.writeInt(quoteFeedbackComment.size)
            for (i in quoteFeedbackComment) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A comment as the server sends it; all six values go through the parcel as strings, in the
     * order they are declared.
     */
    class QuoteFeedbackCommentItem(
        val comment: String?,
        val comment_user_id: String?,
        val id: String,
        val username: String?,
        val nshop_order_feedback_id: String?,
        val created: String?
    ) : Parcelable {
        /**
         * Reads the six strings in the same order that writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(comment)
            parcel.writeString(comment_user_id)
            parcel.writeString(id)
            parcel.writeString(username)
            parcel.writeString(nshop_order_feedback_id)
            parcel.writeString(created)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer parcel constructor calls this once for each stored comment.
         */
        companion object CREATOR : Parcelable.Creator<QuoteFeedbackCommentItem> {
            override fun createFromParcel(parcel: Parcel): QuoteFeedbackCommentItem {
                return QuoteFeedbackCommentItem(parcel)
            }

            override fun newArray(size: Int): Array<QuoteFeedbackCommentItem?> {
                return arrayOfNulls(size)
            }
        }

    }
    /**
     * Parcel uses this to rebuild a response item, and newArray gives typed arrays of empty slots.
     */
    companion object CREATOR : Parcelable.Creator<QuoteServiceQuoteFeedbacksResponseItem> {
        override fun createFromParcel(parcel: Parcel): QuoteServiceQuoteFeedbacksResponseItem {
            return QuoteServiceQuoteFeedbacksResponseItem(parcel)
        }

        override fun newArray(size: Int): Array<QuoteServiceQuoteFeedbacksResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
