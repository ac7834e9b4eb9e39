/*
 * Parcelable response with an error code, an optional message and optional service hours data.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditServiceHoursResponse(
    val error: Int,
    val message: String?,
    val data: ServiceHoursData?
): Parcelable
