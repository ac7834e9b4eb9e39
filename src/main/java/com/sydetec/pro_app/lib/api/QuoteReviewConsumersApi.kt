/*
 * Declares two Retrofit calls on consumer reviews: one posts a new review, and one pages through
 * the reviews for a requestor user, each returning a Single that runs on subscription.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.quote_review_consumers.QuoteReviewConsumersResponse
import com.sydetec.pro_app.lib.model.quote_review_consumers.ReviewConsumersAddRequest
import com.sydetec.pro_app.lib.model.quote_review_consumers.ReviewConsumersAddResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuoteReviewConsumersApi  {

    @POST("new/v1/quote_review_consumers/add")
    fun quoteReviewConsumersAdd(@Body body: ReviewConsumersAddRequest): Single<ReviewConsumersAddResponse>

    /**
     * All four values are strings escaped into the path, so page "1" and page_size "10" end the
     * URL with page/1/page_size/10.
     */
    @GET("new/v1/quote_review_consumers/request/requestor_user_id/{requestor_user_id}/is_review_only/{is_review_only}/page/{page}/page_size/{page_size}")
    fun quoteReviewConsumersRequest(@Path("requestor_user_id") id : String,
                                    @Path("is_review_only") isReview : String,
                                    @Path("page") page : String,
                                    @Path("page_size") pageSize : String
    ): Single<QuoteReviewConsumersResponse>

}
