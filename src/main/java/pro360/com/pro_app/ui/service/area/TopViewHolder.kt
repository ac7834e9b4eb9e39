/*
 * Holds the three travel-mode switches shown in the group row of an expandable list, each looked
 * up lazily by view id.
 */
package pro360.com.pro_app.ui.service.area

import android.view.View
import android.widget.Switch
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import kotterknife.bindView
import pro360.com.pro_app.R

class TopViewHolder(view: View) : GroupViewHolder(view) {
    val switch_can_travel by bindView<Switch>(R.id.switch_can_travel)
    val switch_can_at_workshop by bindView<Switch>(R.id.switch_can_at_workshop)
    val switch_can_remote by bindView<Switch>(R.id.switch_can_remote)
}
