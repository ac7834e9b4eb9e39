/*
 * Body nesting id and description under a "QuoteServiceCategory" JSON key, renamed from the
 * property by SerializedName.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

class EditServiceCategoryDescriptionRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(val id: String, val description: String)
}
