/*
 * Request body that sends a category id and three travel option flags, all as strings, under
 * "QuoteServiceCategory".
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

class EditServiceCategoryTravelPrefRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(val id: String, val is_service_professional_travels_to_me: String, val is_customer_travel_to_me: String, val is_over_phone_or_internet: String)
}
