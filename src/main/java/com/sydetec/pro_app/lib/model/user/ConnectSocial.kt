package com.sydetec.pro_app.lib.model.user

/** The token of the social account to connect (a Facebook access token or a Google id token). */
data class ConnectSocial(val access_token: String? = null, val id_token: String? = null)
