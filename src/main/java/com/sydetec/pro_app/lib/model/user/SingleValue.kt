package com.sydetec.pro_app.lib.model.user

/** Element whose value is a single text. */
data class SingleValue(val name: String, val type: String, val value: String)
