// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: told of a click in an in-app campaign; true when the app handled it.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.ClickData

fun interface OnClickActionListener {
    fun onClick(clickData: ClickData): Boolean
}
