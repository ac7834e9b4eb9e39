/*
 * Holds a list of MyCategoriesResponseQuoteRequest entries together with the shared response
 * metadata block.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.sydetec.pro_app.lib.model.CommonResponseMetaData

data class MyCategoriesResponse(
        var quote_categories: List<MyCategoriesResponseQuoteRequest>,
        var _meta_data: CommonResponseMetaData
)
