// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: user log-out; nothing to clear, as nothing is sent.
package com.moengage.core

import android.content.Context

object MoECoreHelper {
    fun logoutUser(context: Context) {}
}
