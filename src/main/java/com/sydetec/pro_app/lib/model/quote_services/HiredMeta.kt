/*
 * Parcelable paging data, where total_count is kept as text but the page numbers are integers.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HiredMeta(
    val page: Int,
    val total_count: String,
    val total_page: Int
) : Parcelable
