/*
 * Four singleton cases form a closed set, so a when over them needs no else branch.
 */
package com.sydetec.pro_app.lib.model.quote_categories

sealed class Certificate {
    object None : Certificate()
    object IdentityPass : Certificate()
    object PhonePass : Certificate()
    object BusinessPass : Certificate()
}
