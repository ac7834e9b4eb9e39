/*
 * Reserves room for the divider in each row's offsets, then paints the drawable into that room.
 * There is a strip above the adapter's first item and a strip below every item, spanning the
 * list's width inside its left and right padding. Both methods use the drawable's intrinsic height
 * as the strip height.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider above the first row and below every row of a vertical list. */
class VerticalBothDividerItemDecoration(context: Context, private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With a 2px divider, the first row gets top 2 and bottom 2, and every other row gets top
        // 0 and bottom 2. Neighbouring rows therefore share one divider.
        val top = if (parent.getChildAdapterPosition(view) == 0) divider.intrinsicHeight else 0
        outRect.set(0, top, 0, divider.intrinsicHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // This is checked for each visible child, so the top strip is drawn only while the
            // first item is on screen.
            if (parent.getChildAdapterPosition(child) == 0) {
                divider.setBounds(parent.paddingLeft, child.top - divider.intrinsicHeight, parent.width - parent.paddingRight, child.top)
                divider.draw(c)
            }
            divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
