/*
 * Adds a bottom gap of the given pixel size to every row of a list except the last.
 */
package pro360.com.pro_app.ui.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of [spacing] px between the rows of a vertical list (none after the last). */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with NO_POSITION, or a list with no adapter, gets no offset.
        if (position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = spacing
    }
}
