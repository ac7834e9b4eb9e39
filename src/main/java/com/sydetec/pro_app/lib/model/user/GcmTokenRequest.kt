/*
 * Carries a single push token string in the request body.
 */
package com.sydetec.pro_app.lib.model.user

data class GcmTokenRequest(val token: String)
