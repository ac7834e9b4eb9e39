/*
 * Gives Single-based access to consumer reviews through QuoteReviewConsumersApi. Each call goes
 * through applyRequestProcess, so it runs on the io scheduler, returns on the main thread and
 * reports failures to the inherited error stream.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteReviewConsumersApi
import com.sydetec.pro_app.lib.model.quote_review_consumers.QuoteReviewConsumersResponse
import com.sydetec.pro_app.lib.model.quote_review_consumers.ReviewConsumersAddRequest
import com.sydetec.pro_app.lib.model.quote_review_consumers.ReviewConsumersAddResponse
import io.reactivex.Single
import retrofit2.Retrofit

class QuoteReviewConsumersService(private val retrofit: Retrofit) : RequestProcessService() {

    private var api: QuoteReviewConsumersApi = retrofit.create(QuoteReviewConsumersApi::class.java)

    fun quoteReviewConsumersAdd(body: ReviewConsumersAddRequest): Single<ReviewConsumersAddResponse> {
        return api.quoteReviewConsumersAdd(body).compose(applyRequestProcess())
    }

    /**
     * Filter and paging values are strings; omitting them sends isReview "0", page "1" and
     * pageSize "10".
     */
    fun quoteReviewConsumersRequest(
        requestorUserId: String, isReview: String = "0", page: String = "1", pageSize: String = "10"
    ): Single<QuoteReviewConsumersResponse> {
        return api.quoteReviewConsumersRequest(requestorUserId, isReview, page, pageSize).compose(applyRequestProcess())
    }

}
