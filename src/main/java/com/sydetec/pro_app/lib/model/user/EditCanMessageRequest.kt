package com.sydetec.pro_app.lib.model.user

data class EditCanMessageRequest(val UserCanMessage: Body) {
    data class Body(val title: String, val content: String)
}
