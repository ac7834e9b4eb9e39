/*
 * Group row holder for the zip list, used for both the regular and header layouts. The views with
 * fixed ids are bound lazily, while selectall_tw is looked up once and may be null. Expanding and
 * collapsing show and hide the per-group selection button.
 */
package pro360.com.pro_app.ui.register

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import kotterknife.bindView

import pro360.com.pro_app.R

class LoginRegisterFlowPageZipGenreViewHolder(itemView: View?)
    : GroupViewHolder(itemView) {
    val name: TextView by bindView(R.id.text)
    val selectable_container: View by bindView(R.id.selectable_container)
    val deselectall: Button by bindView(R.id.deselectall)
    var selectall_tw: Button?

    init {
        // This id exists only in the header layout; findViewById returns null for regular group
        // rows.
        selectall_tw = itemView?.findViewById(R.id.deselectall_tw)
    }

    override fun expand() {
        super.expand()
        deselectall.visibility = View.VISIBLE
    }

    override fun collapse() {
        super.collapse()
        // INVISIBLE keeps the button's space, so the row's layout does not shift on collapse.
        deselectall.visibility = View.INVISIBLE
    }
}
