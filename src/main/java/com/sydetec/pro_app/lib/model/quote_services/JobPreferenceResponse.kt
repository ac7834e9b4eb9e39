/*
 * Parcelable job preference entry holding display text and its list of option strings.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobPreferenceResponse(
    val display_text: String,
    val options: List<String>
): Parcelable
