// Stand-in for the Lokalise SDK (com.lokalise.sdk), which no registry serves: told when a newer translation bundle was fetched.
package com.lokalise.sdk.ota

interface LokaliseOtaUpdateCallback {
    fun onUpdated(oldBundleId: Long, newBundleId: Long)
}
