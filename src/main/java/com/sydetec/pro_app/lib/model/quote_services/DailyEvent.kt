package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

/** What fills one day of the calendar: a pause or a reservation. */
data class DailyEvent(val id: String, val type: String?, val title: String?,
                      @SerializedName("begin_time") val begin: String, @SerializedName("end_time") val end: String)
