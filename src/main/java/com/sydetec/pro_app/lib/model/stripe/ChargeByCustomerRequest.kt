/*
 * Request body with an integer amount and credit, both required with no defaults.
 */
package com.sydetec.pro_app.lib.model.stripe

data class ChargeByCustomerRequest(
    val amount: Int,
    val credit: Int
)
