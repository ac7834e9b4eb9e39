package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A pause period as listed for a month; times "yyyy-MM-dd HH:mm:ss". */
@Parcelize
data class EventData(
    val id: String?,
    val begin_time: String?,
    val end_time: String?,
    val title: String?,
    val description: String?
) : Parcelable
