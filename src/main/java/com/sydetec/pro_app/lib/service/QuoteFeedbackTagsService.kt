/*
 * Requests feedback tags for a quote rating through a Retrofit-created QuoteFeedbackTagsApi,
 * composing the result with applyRequestProcess from RequestProcessService.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteFeedbackTagsApi
import com.sydetec.pro_app.lib.model.quote_feedback_tags.QuoteFeedbackTagsResponse
import io.reactivex.Single
import retrofit2.Retrofit

class QuoteFeedbackTagsService(private val retrofit: Retrofit) : RequestProcessService() {
    private var api: QuoteFeedbackTagsApi

    init {
        api = retrofit.create(QuoteFeedbackTagsApi::class.java)
    }

    /**
     * The rating is passed as a String, unchanged, to the API.
     */
    fun quoteSatisfied(rating: String): Single<QuoteFeedbackTagsResponse> {
        return api.quoteSatisfied(rating)
                .compose(applyRequestProcess())
    }
}
