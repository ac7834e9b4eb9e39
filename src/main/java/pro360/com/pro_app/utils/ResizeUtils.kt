package pro360.com.pro_app.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import pro360.com.pro_app.R

/**
 * Class for resizing an EditText to the space left inside its parent
 */
class ResizeUtils {

    /**
     * Sets the min height of [etView] to the space below it inside [parentView],
     * or to a default height when that space is too small
     */
    fun resizeEditView(context: Context?, parentView: View, etView: EditText) {

        val parentLoc = IntArray(2)
        val etLoc = IntArray(2)

        parentView.getLocationInWindow(parentLoc)
        val pX = parentLoc[0]
        val pY = parentLoc[1]

        etView.getLocationInWindow(etLoc)
        val etX = etLoc[0]
        val etY = etLoc[1]

        var marginBottom = 0

        if (etView.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = etView.layoutParams as ViewGroup.MarginLayoutParams
            marginBottom = p.bottomMargin
        }

        // This is the space from the EditText's top to the parent's bottom, in window coordinates.
        // For example, a parent at y=100 with height 800 and an EditText at y=300 gives 600.
        val parentHeight = pY + parentView.height - etY
        // The value is 50 px when there is no context.
        val minHeight = context?.resources?.getDimension(R.dimen.dp_50)?.toInt() ?: 50

        if (parentHeight > minHeight) {
            // Subtracting the bottom margin keeps the margin inside the parent.
            etView.minHeight = pY + parentView.height - etY - marginBottom
        } else {
            etView.minHeight = context?.resources?.getDimension(R.dimen.dp_200)?.toInt() ?: 200 - marginBottom
        }
    }
}
