/*
 * Declares one Retrofit call that lists feedback tags filtered by an is_satisfied value taken from
 * its single argument.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.quote_feedback_tags.QuoteFeedbackTagsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface QuoteFeedbackTagsApi {
    @GET("quote_feedback_tags/index/is_satisfied:{rating}.json")
    fun quoteSatisfied(@Path("rating") id : String): Single<QuoteFeedbackTagsResponse>
}
