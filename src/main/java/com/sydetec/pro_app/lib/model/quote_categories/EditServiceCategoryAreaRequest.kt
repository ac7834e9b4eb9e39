/*
 * Request body sending a service category's id and its area list, nested under the
 * QuoteServiceCategory key.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

class EditServiceCategoryAreaRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    /**
     * Only apply_to_service_ids is nullable; the id and the area list are always required.
     */
    class QuoteServiceCategoryData(
        val id: String,
        val service_area: List<String>,
        val apply_to_service_ids: List<String>?,
    )
}
