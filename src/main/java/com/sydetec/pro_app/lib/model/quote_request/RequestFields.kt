package com.sydetec.pro_app.lib.model.quote_request

/** The editable fields of a request; null ones are left unchanged. */
data class RequestFields(val title: String? = null, val description: String? = null, val address: String? = null, val zip_code: String? = null)
