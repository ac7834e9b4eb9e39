package com.sydetec.pro_app.lib.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Status row attached to a bid in the lists.
 */
@Parcelize
data class QuoteStatus(val id: String?, val name: String?) : Parcelable
