/*
 * Holds the checkbox for one category row, which the adapter labels and checks.
 */
package pro360.com.pro_app.ui.service.category

import android.view.View
import android.widget.CheckBox

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

import kotterknife.bindView

import pro360.com.pro_app.R

class CategoryItemViewHolder(view: View) : ChildViewHolder(view) {
    val checkBox: CheckBox by bindView(R.id.title)
}
