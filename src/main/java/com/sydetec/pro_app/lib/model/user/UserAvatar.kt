package com.sydetec.pro_app.lib.model.user

/** The avatar model lives in lib.model; this name is the same class. */
typealias UserAvatar = com.sydetec.pro_app.lib.model.UserAvatar
