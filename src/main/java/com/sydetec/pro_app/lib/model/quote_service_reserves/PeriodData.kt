/*
 * Groups four nullable lists for one period and reports whether any of the three reservation lists
 * holds an entry; allow is never consulted.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

data class PeriodData(
    var allow:List<Allow>? = null,
    var reserve:List<Reserve>? = null,
    var shop_reserve:List<ShopReserve>? = null,
    var google_reserve:List<GoogleReserve>? = null
){
    @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
    fun hasReserve(): Boolean {
        var status:Boolean=false
        // Checks reserve, then shop_reserve, then google_reserve, so a null or empty list counts
        // as no entries and the result is true as soon as one list has any.
        if (reserve.isNullOrEmpty()) {
            if (shop_reserve.isNullOrEmpty()){ if(google_reserve.isNullOrEmpty()){

            } else status=true
            } else status = true
        }else{
            status = true
        }
        return status
    }
}
