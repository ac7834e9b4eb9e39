/*
 * Request body with a required token plus an integer amount and credit, none defaulted.
 */
package com.sydetec.pro_app.lib.model.stripe

data class ChargeByTokenRequest(
    val token: String,
    val amount: Int,
    val credit: Int
)
