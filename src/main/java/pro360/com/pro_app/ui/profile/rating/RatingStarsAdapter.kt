/*
 * Shows a fixed five-row star breakdown from a map of star counts, written as text, to review
 * counts. Each row's percent is its count over the sum of all counts.
 */
package pro360.com.pro_app.ui.profile.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.FragmentMainProfilesItemListRatingBarBinding

/** One bar per star count, 5 down to 1: the share of the reviews that gave it. */
class RatingStarsAdapter : RecyclerView.Adapter<RatingStarsAdapter.ViewHolder>() {

    class ViewHolder(val binding: FragmentMainProfilesItemListRatingBarBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Looked up by star number as text, such as "5"; any other keys still add to the total.
     */
    private var counts: Map<String, Int> = emptyMap()

    fun setData(counts: Map<String, Int>?) {
        this.counts = counts.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FragmentMainProfilesItemListRatingBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = 5

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row 0 is five stars and row 4 is one star.
        val star = 5 - position
        val total = counts.values.sum()
        // Integer division rounds down. With counts 5→3, 4→1 and 1→2, the total is 6, giving 50%
        // for five stars, 16% for four and 33% for one. No reviews gives 0%.
        val percent = if (total == 0) 0 else (counts[star.toString()] ?: 0) * 100 / total
        with(holder.binding) {
            ratingItemTxtRatingStar.text = star.toString()
            ratingItemProgressBar.max = 100
            ratingItemProgressBar.progress = percent
            ratingItemTxtPercent.text = "$percent%"
        }
    }
}
