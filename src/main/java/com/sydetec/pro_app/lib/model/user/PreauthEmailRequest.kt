/*
 * Carries the e-mail address that a preauth code is asked for.
 */
package com.sydetec.pro_app.lib.model.user

data class PreauthEmailRequest(val email: String)
