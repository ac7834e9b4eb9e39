package com.sydetec.pro_app.lib.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Paging info returned with list responses; count is the size of the current page only.
 */
@Parcelize data class CommonResponseMetaData(
    /** total pages */
    var total_pages: Int,

    /** current page number */
    var current_page: Int,

    /** current page current size */
    var count: Int
) : Parcelable
