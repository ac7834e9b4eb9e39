/*
 * Shows title and description pairs as rows with alternating background colours, with an optional
 * cap on how many rows appear. setData installs a new list and clears the cap. setMinLines then
 * sets the cap, so it must be called after setData to take effect. Every view type inflates the
 * same title-and-description row.
 */
package pro360.com.pro_app.ui.profile

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentMainProfilesItemListJobPreferenceTitleBinding

class ProfileJobPreferenceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_TITLE = 33
        private const val TYPE_JOB_PREFERENCE = 34
    }


    private var list: List<Pair<String, String>> = listOf()
    /**
     * Upper limit on the number of rows shown; Int.MAX_VALUE means the whole list is shown.
     */
    private var maxLines = Int.MAX_VALUE

    /**
     * Sets the row cap, not a minimum: with five pairs, setMinLines(3) shows only the first three.
     */
    fun setMinLines(max: Int) {
        this.maxLines = max
        notifyDataSetChanged()
    }

    fun setData(list: List<Pair<String, String>>) {
        this.list = list
        this.maxLines = Int.MAX_VALUE
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType, including any of the constants above, produces a TitleViewHolder.
        return when (viewType) {
        else ->  TitleViewHolder( FragmentMainProfilesItemListJobPreferenceTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
        }
    }

    override fun getItemCount(): Int {
        // Example: five pairs with maxLines 3 gives 3 rows, and two pairs with maxLines 3 gives 2
        // rows.
        return if (this.list.size > maxLines) {
            maxLines
        } else {
            this.list.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Pair<String, String> = list[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.item_txt_title.text = item.first
                holder.txt_job_description.text = item.second

                // Alternate row backgrounds
                if (position % 2 == 0) {
                    holder.ll_item_job_preference.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.color_F7F7F7
                        )
                    )
                } else {
                    holder.ll_item_job_preference.setBackgroundColor(Color.WHITE)
                }
            }
        }
    }

    /**
     * Holds the title, description and container views so that binding does not look them up
     * again.
     */
    class TitleViewHolder(binding: FragmentMainProfilesItemListJobPreferenceTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        val item_txt_title: TextView = binding.itemTxtTitle
        val txt_job_description: TextView = binding.txtJobDescription
        val ll_item_job_preference: LinearLayout = binding.llItemJobPreference
    }
}
