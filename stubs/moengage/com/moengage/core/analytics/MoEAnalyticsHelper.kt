// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: analytics calls; they pass through, as there is no MoEngage server here.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

object MoEAnalyticsHelper {
    fun setAppStatus(context: Context, status: AppStatus) {}
    fun trackEvent(context: Context, eventName: String, properties: Properties) {}
    fun setUniqueId(context: Context, uniqueId: String) {}
}
