package com.sydetec.pro_app.lib.model.user

/** One switch for all pro-app notifications, "1" on / "0" off. */
data class EnableAll(val enable_all: String)
