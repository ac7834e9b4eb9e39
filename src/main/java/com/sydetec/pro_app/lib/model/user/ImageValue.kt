/*
 * Named, typed group that holds a list of Image values.
 */
package com.sydetec.pro_app.lib.model.user

data class ImageValue(
    val name: String,
    val type: String,
    val value: List<Image>
)
