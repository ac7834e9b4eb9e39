/*
 * Drives the category filter as an expandable list: each group row is a GenreSubGenreData genre,
 * and each child row is one of its QuoteCategorySubGenreData subgenres, which holds a two-column
 * grid of category checkboxes. Taps on a single category or on a subgenre's "all" checkbox are
 * passed to JobCenterViewModel, and then the whole list is redrawn with notifyDataSetChanged. Each
 * rebind reads the selection from selectedList, and it reads which subgenre grids are open from
 * categoriesVisibleList. Checkboxes, selection counts and open grids are therefore rebuilt from
 * shared state on every bind, not kept in recycled views.
 */
package pro360.com.pro_app.ui.request.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreData
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.CellJobCenterFilterItemBinding
import pro360.com.pro_app.ui.request.JobCenterViewModel

class FilterCategoryAdapter(
    val context: Context,
    val viewModel: JobCenterViewModel,
    groups: MutableList<GenreSubGenreData>
) :
    ExpandableRecyclerViewAdapter<GenreViewHolder, SubGenreViewHolder>(groups) {

    /**
     * Read once when the adapter is built, and used as a map from a subgenre's display_name to the
     * categories selected in it; every bind and every count comes from this reference.
     */
    val selectedList = viewModel.getSelectedCategory()
    /**
     * Holds the display_name of each subgenre whose category grid the user has opened, so the open
     * state survives view recycling and the full redraws started by the click handlers.
     */
    var categoriesVisibleList: MutableSet<String> = mutableSetOf()
    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): GenreViewHolder {
        context.let {
            // The view is inflated with no parent, so it gets no layout params from a parent;
            // setting them by hand gives the row full width and content height.
            val inflate: View =
                LayoutInflater.from(it).inflate(R.layout.cell_job_center_filter_category_group, null)
            val lp = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate.layoutParams = lp
            return GenreViewHolder(inflate)
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): SubGenreViewHolder {
        context.let {
            val inflate: View =
                LayoutInflater.from(it).inflate(R.layout.cell_job_center_filter_category_child, null)
            val lp = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate.layoutParams = lp
            return SubGenreViewHolder(inflate)
        }
    }

    override fun onBindChildViewHolder(
        holder: SubGenreViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        val subGenre = group as GenreSubGenreData
        val category = subGenre.items[childIndex] as QuoteCategorySubGenreData

        holder.text_subgenres!!.text = context.getString(R.string.subgenre, category.display_name)
        // Shows how many categories are selected as underlined text, so 3 selected gives "(3)"; an
        // empty or missing entry shows nothing.
        holder.text_categories_count!!.text = (selectedList[category.display_name]?.let {
            if (it.isEmpty()) ""
            else HtmlCompat.fromHtml("<u>(${it.size})</u>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: "")

        // A recycled holder may still hold cells from another subgenre, so the grid is hidden and
        // emptied before it is filled again.
        holder.category_container!!.apply {
            visibility = View.GONE
            holder.divider!!.visibility = View.GONE
            removeAllViews()
            category.categories.forEach { item ->
                val binding = CellJobCenterFilterItemBinding.inflate(
                    LayoutInflater.from(
                        this@FilterCategoryAdapter.context
                    )
                )
                binding.textItem.text = item.name
                binding.checkboxItem.isChecked = (selectedList[category.display_name]?.contains(item)
                    ?: false)
                // The click is caught on the whole cell, not the checkbox, so the new state is
                // worked out and applied to the checkbox by hand after the view model is told.
                binding.viewItem.setOnClickListener { 
                    val isChecked = !binding.checkboxItem.isChecked
                    viewModel.filterCategoryByCategory(category.display_name, item, isChecked)
                    binding.checkboxItem.isChecked = isChecked
                    notifyDataSetChanged()
                }
                // The index picks the column, so the cells fill two columns row by row.
                addView(binding.root, cellParams(category.categories.indexOf(item)))
            }
            // Brings back the open or closed state from categoriesVisibleList, because the reset
            // above always hides the grid.
            if (categoriesVisibleList.contains(category.display_name)) {
                visibility = View.VISIBLE
                holder.divider!!.visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                holder.divider!!.visibility = View.GONE
            }
        }

        // Checked only when every category of the subgenre is selected; a subgenre with no entry
        // has a null size, so the box stays unchecked.
        holder.cb_all_category!!.isChecked =
            selectedList[category.display_name]?.size == category.categories.size 
        // A CheckBox has already flipped its own state when the listener runs, so isChecked is the
        // value the user just chose.
        holder.cb_all_category!!.setOnClickListener {
            viewModel.filterCategoryAllSubGenre(category, holder.cb_all_category!!.isChecked)
            notifyDataSetChanged()
        }

        // Opens or closes this subgenre's grid and records the choice, so later rebinds show the
        // grid the same way.
        holder.view_categories!!.setOnClickListener {
            if (holder.category_container!!.visibility == View.GONE) {
                holder.category_container!!.visibility = View.VISIBLE
                holder.divider!!.visibility = View.VISIBLE
                categoriesVisibleList.add(category.display_name)
            } else {
                holder.category_container!!.visibility = View.GONE
                holder.divider!!.visibility = View.GONE
                categoriesVisibleList.remove(category.display_name)
            }
        }
    }

    override fun onBindGroupViewHolder(
        holder: GenreViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        holder?.apply {
            setGenreTitle(group)
        }
        // An expanded genre gets a bold title and an up arrow; a collapsed one gets the default
        // face and a down arrow.
        holder?.text_genre!!.typeface = if (isGroupExpanded(flatPosition)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.image_expand!!.setImageResource(if (isGroupExpanded(flatPosition)) R.drawable.ic_arrow_up_1 else R.drawable.ic_arrow_down_2)
    }

    // Places category cells in a two-column grid
    private fun cellParams(position: Int): GridLayout.LayoutParams {
        // The row spec Integer.MIN_VALUE is GridLayout's undefined value, so the layout picks the
        // row itself, and position % 2 sets the column: index 0 goes to column 0, index 1 to
        // column 1, and index 2 to column 0 on the next row.
        return GridLayout.LayoutParams(
            GridLayout.spec(Integer.MIN_VALUE, 1f),
            GridLayout.spec(position % 2, 1f)).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.FILL)
        }
    }
}
