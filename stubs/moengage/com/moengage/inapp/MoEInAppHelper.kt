// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: in-app campaigns; no campaigns exist here, so none is shown and the click listener is only kept.
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.listeners.OnClickActionListener

class MoEInAppHelper private constructor() {
    var inAppContext: Set<String> = emptySet()
        private set
    var clickActionListener: OnClickActionListener? = null
        private set

    fun setInAppContext(context: Set<String>) {
        inAppContext = context
    }

    fun showInApp(context: Context) {}

    fun setClickActionListener(listener: OnClickActionListener) {
        clickActionListener = listener
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
