package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A service's logo. */
@Parcelize
data class QuoteServiceAttachment(val amazon_s3_original_url: String?, val amazon_s3_thumb_url: String?) : Parcelable
