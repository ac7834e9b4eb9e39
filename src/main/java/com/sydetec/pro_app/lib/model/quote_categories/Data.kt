/*
 * Carries a list of ProList entries with common response metadata; the list and the city service
 * count may be null.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.CommonResponseMetaData

data class Data(
    @SerializedName("ProList") val proList: List<ProList>?,
    val _meta_data: CommonResponseMetaData,
    val city_service_count: String?
)
