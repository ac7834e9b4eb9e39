package com.sydetec.pro_app.lib.model.tappay

/** Which ways of buying credit are open, "1"/"0". */
data class PurchaseCreditMethod(val tappay: String?, val stripe: String?)
