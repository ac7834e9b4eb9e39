package com.sydetec.pro_app.lib.model.quote_bids

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The time the consumer asked the pro to come, "yyyy-MM-dd HH:mm:ss". */
@Parcelize
data class QuoteRequestReserve(val begin_time: String?, val end_time: String?) : Parcelable
