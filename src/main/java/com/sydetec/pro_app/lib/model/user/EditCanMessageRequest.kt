/*
 * Wraps a title and a content text under the JSON key UserCanMessage.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

data class EditCanMessageRequest(@SerializedName("UserCanMessage") val userCanMessage: Body) {
    data class Body(val title: String, val content: String)
}
