package com.sydetec.pro_app.lib.model.quote_bids

/**
 * Wraps the survey under the QuoteConsumerSurvey key, named as sent.
 */
data class ConsumerSurveyResponse(
    val QuoteConsumerSurvey: ConsumerSurveyRequest
)
