/*
 * Unwraps a service category from its JSON wrapper key.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

/** One entry of a service's category settings, nested under "QuoteServiceCategory". */
data class QuoteServiceCategoryItem(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategory) {
    /**
     * One shared instance, built without arguments, so every user of it gets the same object.
     */
    companion object {
        /** Stands for "no category selected". */
        val empty = QuoteServiceCategoryItem(QuoteServiceCategory())
    }
}
