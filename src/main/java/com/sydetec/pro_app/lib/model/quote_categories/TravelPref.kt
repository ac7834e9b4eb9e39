/*
 * Holds three nullable travel preference strings as a Serializable OptionsArray.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import java.io.Serializable

class TravelPref(
    val travel_vendor: String?,
    val travel_customer: String?,
    val remote: String?

) : OptionsArray, Serializable
