/*
 * Holds pause events as a list plus daily events grouped under string keys.
 */
package com.sydetec.pro_app.lib.model.quote_services

import java.util.HashMap

data class QuoteServiceAllPauseEvents(
    val data: List<EventData>?,
    val list: HashMap<String, List<DailyEvent>>?
){

}
