package com.sydetec.pro_app.lib.model

/**
 * Holds one template plus status fields; unlike the list response it is not Parcelable.
 */
data class MyTemplatesViewResponse(
    var QuoteTemplate: QuoteTemplate,
    var error: Int,
    var message: String
)
