/*
 * Request body with a required token, while is_auto_quote and allow_multiple default to 1.
 */
package com.sydetec.pro_app.lib.model.stripe

data class SetAutoChargeCardRequest(
    val token: String,
    val is_auto_quote: Int = 1,
    val allow_multiple: Int = 1
)
