// Stand-in for the Lokalise SDK (com.lokalise.sdk), which no registry serves: resources with fetched translations; none are fetched here, so menu titles stay those of the app's resources.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.Toolbar

@Suppress("DEPRECATION")
open class LokaliseResources(context: Context) :
    Resources(context.assets, context.resources.displayMetrics, context.resources.configuration) {

    fun translateToolbarMenuItems(toolbar: Toolbar) {}
}
