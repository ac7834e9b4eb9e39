/*
 * Shows a list of auto-quote steps, each pairing a title from steps with the subtitle at the same
 * index in contents. The pairs are built lazily on first use and bound into inflated item views.
 */
package pro360.com.pro_app.ui.service.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.ItemBudgetAutoQuoteStepsBinding

class BudgetAutoQuoteStepAdapter(
    private val steps: List<String>,
    private val contents: List<String>
) : RecyclerView.Adapter<BudgetAutoQuoteStepAdapter.ViewHolder>() {
    /**
     * contents must be at least as long as steps; for example, 3 steps with 2 contents throw
     * IndexOutOfBoundsException at index 2, while extra contents are ignored.
     */
    private val list by lazy {
        steps.mapIndexed { index, s ->
            AutoQuoteStep(
                s,
                contents[index]
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemBudgetAutoQuoteStepsBinding
            .inflate(
                LayoutInflater.from(parent.context)
                , parent
                , false)

        return ViewHolder(binding)
    }

    private class AutoQuoteStep(val title: String, val subtitle: String)

    override fun getItemCount(): Int {
        /**
         * The count follows steps, since list has one entry per step.
         */
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.txt_title.text = item.title
        holder.txt_subtitle.text = item.subtitle
    }

    class ViewHolder(binding: ItemBudgetAutoQuoteStepsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val txt_title: TextView = binding.txtTitle
        val txt_subtitle: TextView = binding.txtSubtitle
    }
}
