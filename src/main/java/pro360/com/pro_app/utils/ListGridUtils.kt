/*
 * Sets a new, non-reversed LinearLayoutManager in the given orientation, replacing whatever layout
 * manager the RecyclerView had.
 */
package pro360.com.pro_app.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays a RecyclerView out as a list. */
object ListGridUtils {
    fun setOrientation(context: Context?, recyclerView: RecyclerView, orientation: Int) {
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, false)
    }
}
