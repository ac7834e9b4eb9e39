/*
 * Models the category filter's expandable list for the thoughtbot ExpandableRecyclerView library.
 * A GenreSubGenreData group holds its sub-genres as children, GenreViewHolder binds a group row,
 * and SubGenreViewHolder exposes a child row's views for the adapter to fill.
 */
package pro360.com.pro_app.ui.request.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreData
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import pro360.com.pro_app.R

/** A genre of the category filter, its sub-genres as children. */
class GenreSubGenreData(title: String, subGenres: List<QuoteCategorySubGenreData>) :
    ExpandableGroup<QuoteCategorySubGenreData>(title, subGenres)

/** A genre row (cell_job_center_filter_category_group). */
class GenreViewHolder(itemView: View) : GroupViewHolder(itemView) {
    /**
     * Looked up once per holder and nullable, so a layout without the id leaves it null instead of
     * failing.
     */
    val text_genre: TextView? = itemView.findViewById(R.id.text_genre)
    val image_expand: ImageView? = itemView.findViewById(R.id.image_expand)

    fun setGenreTitle(group: ExpandableGroup<*>?) {
        // A null group sets a null title.
        text_genre?.text = group?.title
    }
}

/** A sub-genre row with its grid of categories (cell_job_center_filter_category_child). */
class SubGenreViewHolder(itemView: View) : ChildViewHolder(itemView) {
    /**
     * All child views are looked up once and left for the adapter to bind.
     */
    val text_subgenres: TextView? = itemView.findViewById(R.id.text_subgenres)
    val text_categories_count: TextView? = itemView.findViewById(R.id.text_categories_count)
    val category_container: GridLayout? = itemView.findViewById(R.id.category_container)
    val divider: View? = itemView.findViewById(R.id.divider)
    val cb_all_category: CheckBox? = itemView.findViewById(R.id.cb_all_category)
    val view_categories: ConstraintLayout? = itemView.findViewById(R.id.view_categories)
}
