package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One saved auto message: enabled "1"/"0" and its text. */
@Parcelize
data class AutoMessage(val enabled: String, val message: String?) : Parcelable
