/*
 * Turns the end of a scroll into a position update. Only at idle, and only when a layout manager
 * and a snapped view both exist, is the snapped view's adapter position passed on.
 */
package pro360.com.pro_app.ui.chat.canmessage

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** When the list comes to rest, the card the snap helper centred becomes the current one. */
class CanMessageListScrollListener(private val snap: SnapHelper, private val activity: CanMessageListActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val view = snap.findSnapView(layoutManager) ?: return
        // onScrollToPosition ignores any position past the last quick reply.
        activity.viewModel.onScrollToPosition(layoutManager.getPosition(view))
    }
}
