/*
 * Extends the shared error and message answer with a status and the saved category, whose JSON
 * sits under the QuoteServiceCategory key.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.google.gson.annotations.SerializedName

/** Answer to an edit of a service category: the category as saved. */
class EditServiceCategoryResponse(error: Int, val status: String?, message: String?, val data: Data?) : CommonSimpleResponse(error, message) {
    /**
     * Inside this class, Data means this nested type, not the package's Parcelable Data.
     */
    data class Data(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategory?)
}
