/*
 * Pairs a non-null list of quote requests with shared response metadata; not Parcelable.
 */
package com.sydetec.pro_app.lib.model.quote_request

import com.sydetec.pro_app.lib.model.CommonResponseMetaData

data class MyRequestsResponse (
    val quote_requests: List<MyRequestsResponseQuoteRequest>,
    val _meta_data: CommonResponseMetaData
)
