package com.sydetec.pro_app.lib.model.quote_activities

/**
 * A reservation made through Google, carried as JSON in an activity's param2; times in UTC.
 */
data class GoogleReserveModel(val begin_time: String?, val end_time: String?, val title: String?, val note: String?)
