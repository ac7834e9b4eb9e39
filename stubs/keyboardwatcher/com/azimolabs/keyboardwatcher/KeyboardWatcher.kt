// Stand-in for KeyboardWatcher (com.azimolabs), which no registry serves: tells its listener when the soft keyboard opens or closes.
package com.azimolabs.keyboardwatcher

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardWatcher(activity: Activity) {

    interface OnKeyboardToggleListener {
        fun onKeyboardShown(keyboardSize: Int)
        fun onKeyboardClosed()
    }

    private val content: View = activity.findViewById(android.R.id.content)
    private var listener: OnKeyboardToggleListener? = null
    private var shown = false

    /** The keyboard covers the bottom of the window: what the visible frame lacks of the root view's height. */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val rootHeight = content.rootView.height
        val covered = rootHeight - visible.bottom
        val open = rootHeight > 0 && covered > rootHeight / 5
        if (open != shown) {
            shown = open
            listener?.let { if (open) it.onKeyboardShown(covered) else it.onKeyboardClosed() }
        }
    }

    init {
        // This stub has no destroy method, so the layout listener stays registered, unlike the
        // library's watcher, which can remove it.
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setListener(listener: OnKeyboardToggleListener) {
        this.listener = listener
    }
}
