package com.sydetec.pro_app.lib.model.tappay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A bound card: card_info is "brand|bank|last four digits"; flags "1"/"0"; token_type_id "1" = bound through Stripe. */
@Parcelize
data class CardDetail(val id: String?, val card_info: String?, val is_default: String?, val is_valid: String?, val token_type_id: String? = null) : Parcelable
