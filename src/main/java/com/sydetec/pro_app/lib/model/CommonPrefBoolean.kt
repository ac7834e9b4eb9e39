/*
 * Holds a preference flag as a nullable string, not a Boolean.
 */
package com.sydetec.pro_app.lib.model

data class CommonPrefBoolean(
        var value: String?
)
