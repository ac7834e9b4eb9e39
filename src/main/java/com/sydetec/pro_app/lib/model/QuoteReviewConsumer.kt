package com.sydetec.pro_app.lib.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pro's review of the consumer attached to a bid.
 */
@Parcelize
data class QuoteReviewConsumer(val id: String?, val rating: String?, val comment: String?, val created: String?) : Parcelable
