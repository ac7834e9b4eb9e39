/*
 * Sends and loads a quote's conversation through a Retrofit-created QuoteConversationApi,
 * composing each call with applyRequestProcess from RequestProcessService.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteConversationApi
import com.sydetec.pro_app.lib.model.quote_conversation.GetConversationResponse
import com.sydetec.pro_app.lib.model.quote_conversation.PostConversationResponse
import io.reactivex.Single
import retrofit2.Retrofit

class QuoteConversationService(private val retrofit: Retrofit) : RequestProcessService() {
    private var api: QuoteConversationApi

    init {
        api = retrofit.create(QuoteConversationApi::class.java)
    }

    /**
     * Both flags are strings defaulting to "0"; callers pass another string to set them.
     */
    fun postConversation(
        quoteID: String,
        message: String,
        isNotSendEmail: String = "0",
        isNotInterest: String = "0"
    ): Single<PostConversationResponse> {
        // The API takes the message last, after the two flags, so the argument order differs from
        // this method's.
        return api.postConversation(quoteID, isNotSendEmail, isNotInterest, message)
            .compose(applyRequestProcess())
    }

    fun getConversation(quoteID: String): Single<GetConversationResponse> {
        return api.getConversation(quoteID)
            .compose(applyRequestProcess())
    }
}
