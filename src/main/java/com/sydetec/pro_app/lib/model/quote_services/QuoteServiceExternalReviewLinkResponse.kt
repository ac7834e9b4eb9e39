package com.sydetec.pro_app.lib.model.quote_services

/** Represents your response JSON */
data class QuoteServiceExternalReviewLinkResponse(
    val error:Int?,val message:String?,val short_url:String?
    )
