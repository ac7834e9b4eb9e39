package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A badge of a service ("TOP", "NOT_TOP", "VIP"...). */
@Parcelize
data class QuoteServiceTag(val id: String?, val quote_category_id: String?, val tag: String) : Parcelable
