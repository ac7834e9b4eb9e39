/*
 * Retrofit declarations for the quote-activity inbox, the activity types as raw JSON, and a bid's
 * activity list; the Long id is written into the path as decimal text.
 */
package com.sydetec.pro_app.lib.api

import com.google.gson.JsonObject
import com.sydetec.pro_app.lib.model.quote_activities.InboxResponse
import com.sydetec.pro_app.lib.model.quote_activities.ListQuoteActivityResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface QuoteActivitiesApi {
    @GET("quote_activities/inbox.json")
    fun inboxList(): Single<InboxResponse>

    @GET("quote_activities/types.json")
    fun listQuoteActivityTypes(): Single<JsonObject>

    @GET("quote_activities/quote_bid/{id}.json")
    fun listQuoteActivities(
        @Path("id") id: Long
    ): Single<ListQuoteActivityResponse>

    /**
     * Uses the same list route as listQuoteActivities plus a fixed is_update_last_read_on:1
     * segment, and parses the same response type.
     */
    @GET("quote_activities/quote_bid/{id}/is_update_last_read_on:1.json")
    fun markRead(
        @Path("id") id: Long
    ): Single<ListQuoteActivityResponse>
}
