/*
 * Keeps one fingerprint string, which setFingerPrinting replaces as a whole; reads always see the
 * latest value.
 */
package com.sydetec.pro_app.lib

/**
 * Holds the device fingerprint sent with each login; empty until the fingerprint is computed.
 */
class SeonManager(fingerPrinting: String) {
    var fingerPrinting: String = fingerPrinting
        private set

    fun setFingerPrinting(value: String) {
        fingerPrinting = value
    }
}
