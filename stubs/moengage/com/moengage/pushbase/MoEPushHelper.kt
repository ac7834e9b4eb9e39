// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: tells MoEngage pushes apart and keeps the app's push listener.
package com.moengage.pushbase

import com.moengage.pushbase.push.PushMessageListener

class MoEPushHelper private constructor() {
    var messageListener: PushMessageListener? = null
        private set

    fun registerMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    /** MoEngage marks its pushes with push_from = moengage. */
    fun isFromMoEngagePlatform(payload: Map<String, String>) = payload["push_from"] == "moengage"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
