package com.sydetec.pro_app.lib.model.user

/** is_login "1" when the code is asked for a login, "0" for a sign-up or a phone change. */
data class PreauthPhoneRequest(val phone: String, val is_login: String, val device_id: String? = null)
