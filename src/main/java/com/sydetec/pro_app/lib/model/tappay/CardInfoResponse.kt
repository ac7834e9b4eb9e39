package com.sydetec.pro_app.lib.model.tappay

/** The card used for charges; card_info is null when no card is bound. */
data class CardInfoResponse(val error: Int, val message: String?, val card_info: String?)
