/*
 * Retrofit declarations that read and post conversation messages for one quote bid, with Unit
 * responses that give callers no parsed fields.
 */
package com.sydetec.pro_app.lib.api

import io.reactivex.Observable

import java.util.HashMap

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MessagesApi {
    /**
     * Each map entry becomes one query parameter on the GET.
     */
    @GET("messages/get_conversation/{quote_bid_id}.json")
    fun getMessageByQuoteBidId(
        @Path("quote_bid_id") quote_bid_id: String,
        @QueryMap body: HashMap<String, Any>
    ): Observable<Unit>


    /**
     * The map is serialized as the request body by the configured converter.
     */
    @POST("messages/quote_conversation/{quote_bid_id}.json")
    fun addMessage(
        @Path("quote_bid_id") quote_bid_id: String,
        @Body body: HashMap<String, Any>
    ): Observable<Unit>
}
