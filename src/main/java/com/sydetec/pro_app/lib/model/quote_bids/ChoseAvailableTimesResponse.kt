/*
 * Pairs an available-times payload with a status string, and both can be reassigned after
 * construction.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class ChoseAvailableTimesResponse(
    var availableTimesResponse: AvailableTimesResponse,
    var status: String
)
