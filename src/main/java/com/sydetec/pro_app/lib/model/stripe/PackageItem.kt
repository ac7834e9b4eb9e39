/*
 * Each package entry nests its fields under the JSON key "Package". Every inner value, including
 * the amount, the credit and the flags, is read as a string.
 */
package com.sydetec.pro_app.lib.model.stripe

import com.google.gson.annotations.SerializedName

/**
 * The backticks are needed because package is a Kotlin keyword.
 */
class PackageItem(
    @SerializedName("Package") val `package`: PackageInner
) {
    class PackageInner(
        val id: String,
        val created: String,
        val modified: String,
        val amount: String,
        val credit: String,
        val is_active: String,
        val allow_using_auto_quote: String,
        val allow_installment: String,
        val note: String?
    )
}
