/*
 * Mutable sign-up account data; verify_code can be changed only through setVerify_code.
 */
package com.sydetec.pro_app.lib.model.quote_services

/**
 * The account part of a sign-up: filled page by page during registration, then sent under "User".
 */
data class QuoteServicesUser(
    var name: String,
    var email: String,
    var phone: String,
    var password: String,
    private var verify_code: String,
    var device_id: String,
    var platform: String,
    var entrance: String
) {
    /** The code from the SMS check proves the phone at sign-up. */
    fun setVerify_code(code: String) {
        // Replaces any earlier code; the private property has no public getter.
        verify_code = code
    }
}
