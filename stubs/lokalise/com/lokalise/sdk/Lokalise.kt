// Stand-in for the Lokalise SDK (com.lokalise.sdk), which no registry serves: over-the-air translations; none are fetched here, so the app's own string resources are used as they are.
package com.lokalise.sdk

import android.content.Context
import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback

object Lokalise {
    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {}

    /** No translation bundle can be fetched, so no callback is told of an update. */
    @JvmStatic
    fun updateTranslations() {}

    /** Never called back: no newer bundle is ever fetched. */
    @JvmStatic
    fun addCallback(callback: LokaliseOtaUpdateCallback) {}

    /**
     * Changes no locale here, unlike the SDK, which switches its served translations.
     */
    @JvmStatic
    fun setLocale(language: String, country: String) {}

    @JvmStatic
    fun setLocale(language: String, country: String, variant: String) {}
}
