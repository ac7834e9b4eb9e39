package com.sydetec.pro_app.lib.model.quote_services

/** What fills one day of the calendar: a pause or a reservation. */
data class DailyEvent(val id: String?, val type: String?, val title: String?, val begin_time: String?, val end_time: String?)
