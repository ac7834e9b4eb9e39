/*
 * Wraps the list of WrapperViewResponse entries that make up one response.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import androidx.annotation.Keep

@Keep
data class WrapperListResponse(
    val quote_category_wrappers: List<WrapperViewResponse>
)
