// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: hands FCM tokens and payloads to MoEngage; they pass through, as there is no MoEngage server here.
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {
    fun passPushToken(context: Context, token: String) {}
    fun passPushPayload(context: Context, payload: Map<String, String>) {}

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
