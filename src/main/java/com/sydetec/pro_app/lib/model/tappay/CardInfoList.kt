/*
 * Holds a list of card details, which may be null, alongside an error code that is never null and
 * a nullable message.
 */
package com.sydetec.pro_app.lib.model.tappay

data class CardInfoList(
    val data: List<CardDetail>?,
    val error: Int,
    val message: String?,
)
