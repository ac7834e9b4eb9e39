/*
 * Holds the vendor category list; unlike its neighbours, the property carries no SerializedName.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class MyCategoriesVendorCategoriesResponse(
  var quote_vendor_categories: List<MyCategoriesResponseQuoteVendorCategory>,
)
