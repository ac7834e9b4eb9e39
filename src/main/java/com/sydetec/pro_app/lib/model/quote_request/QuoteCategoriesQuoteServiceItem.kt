package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Link of a service to one of its categories, in the service's order. */
@Parcelize
data class QuoteCategoriesQuoteServiceItem(
    val id: String?,
    val quote_service_id: String?,
    val quote_category_id: String,
    val sort_order: String?
) : Parcelable
