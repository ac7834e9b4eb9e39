/*
 * Holds an error code, a message and an optional list of time strings.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class AvailableTimesResponse(val error:Int,
                                  val message:String,
                                  val available_times:List<String>?)
