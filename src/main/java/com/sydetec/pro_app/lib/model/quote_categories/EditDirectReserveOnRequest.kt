/*
 * Body nesting id and direct_reserve_on under a "QuoteServiceCategory" key, the name that
 * SerializedName gives Gson.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

class EditDirectReserveOnRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(val id: String, val direct_reserve_on: String)
}
