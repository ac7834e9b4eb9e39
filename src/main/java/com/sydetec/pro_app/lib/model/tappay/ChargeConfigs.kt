package com.sydetec.pro_app.lib.model.tappay

/**
 * The flags are strings, not Booleans, so callers compare string values.
 */
data class ChargeConfigs(
    @get:JvmName("getIs_allow_bind_card") val is_allow_bind_card: String?,
    val is_use_tap_pay: String?,
    val is_charge_debt: String?,
    val purchase_credit_method: PurchaseCreditMethod?

) {
    /** The call form of the flag above, as callers read it. */
    fun is_allow_bind_card() = is_allow_bind_card
}

