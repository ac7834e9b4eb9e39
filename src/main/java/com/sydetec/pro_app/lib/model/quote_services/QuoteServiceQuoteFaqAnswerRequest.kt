/*
 * Carries the answers for one service, each pairing an optional answer with its question_id.
 */
package com.sydetec.pro_app.lib.model.quote_services

data class QuoteServiceQuoteFaqAnswerRequest(val service_id: Int,
                                             val answers: List<AnswerInner>) {

    class AnswerInner(val answer: String?,
                      val question_id: Int)
}
