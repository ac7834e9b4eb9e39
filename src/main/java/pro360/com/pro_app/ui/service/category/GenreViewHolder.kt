/*
 * Group row of an expandable list, holding the expand arrow icon and title view bound lazily from
 * the item layout.
 */
package pro360.com.pro_app.ui.service.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import kotterknife.bindView

import pro360.com.pro_app.R

class GenreViewHolder(view: View) : GroupViewHolder(view) {
    val arrow: ImageView by bindView(R.id.arrow)
    val title: TextView by bindView(R.id.title)
}
