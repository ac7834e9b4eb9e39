/*
 * Parcelable paging data holding the current page and the total page count.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(
        val page: Int,
        val total_page: Int
) : Parcelable
