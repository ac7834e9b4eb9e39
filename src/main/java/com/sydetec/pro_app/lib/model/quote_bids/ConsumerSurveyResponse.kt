/*
 * Reads the survey from the JSON key QuoteConsumerSurvey and reuses the shape of the survey
 * request model.
 */
package com.sydetec.pro_app.lib.model.quote_bids

import com.google.gson.annotations.SerializedName

data class ConsumerSurveyResponse(
    @SerializedName("QuoteConsumerSurvey") val quoteConsumerSurvey: ConsumerSurveyRequest
)
