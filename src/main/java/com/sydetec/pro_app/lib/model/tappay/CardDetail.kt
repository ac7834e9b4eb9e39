package com.sydetec.pro_app.lib.model.tappay

/** A bound card: card_info is "brand|bank|last four digits"; flags "1"/"0". */
data class CardDetail(val id: String?, val card_info: String?, val is_default: String?, val is_valid: String?)
