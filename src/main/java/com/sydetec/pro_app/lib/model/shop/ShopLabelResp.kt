/*
 * Plain holder of an error code, label strings and a message; it is not Parcelable.
 */
package com.sydetec.pro_app.lib.model.shop

data class ShopLabelResp(
    val error: Int? = null,

    val labels: List<String>? = null,

    val message: String? = null
)
