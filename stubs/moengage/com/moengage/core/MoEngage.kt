// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: its set-up; there is no MoEngage server here, so nothing is sent.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        var notificationConfig: NotificationConfig? = null
            private set
        var fcmConfig: FcmConfig? = null
            private set
        var logConfig: LogConfig? = null
            private set

        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }
        fun configureFcm(config: FcmConfig) = apply { fcmConfig = config }
        fun configureLogs(config: LogConfig) = apply { logConfig = config }
        fun build() = MoEngage(this)
    }

    companion object {
        /** The instance the helpers would report to. */
        var defaultInstance: MoEngage? = null
            private set

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            // Only keeps the instance, whereas MoEngage starts the SDK with its configuration.
            defaultInstance = moEngage
        }
    }
}
