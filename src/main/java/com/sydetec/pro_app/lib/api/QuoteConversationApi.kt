/*
 * Declares two Retrofit calls on one quote's message thread: getConversation reads it, and
 * postConversation adds a message, each returning a Single that makes its request on subscription.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.quote_conversation.GetConversationResponse
import com.sydetec.pro_app.lib.model.quote_conversation.PostConversationResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuoteConversationApi {

    @GET("messages/get_conversation/{quoteID}.json")
    fun getConversation(@Path("quoteID") quoteID: String): Single<GetConversationResponse>

    /**
     * The message travels as a form-encoded body field, while both flags are strings escaped into
     * the path.
     */
    @FormUrlEncoded
    @POST("messages/quote_conversation/{quoteID}/not_send_email:{IS_NOT_SEND_EMAIL}/not_interest:{IS_NOT_INTEREST}.json")
    fun postConversation(@Path("quoteID") quoteID: String,
                         @Path("IS_NOT_SEND_EMAIL") isNotSendEmail : String,
                         @Path("IS_NOT_INTEREST")isNotInterest: String,
                         @Field("message") message: String
    ): Single<PostConversationResponse>

}
