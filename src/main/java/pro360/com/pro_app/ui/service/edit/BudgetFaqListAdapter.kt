/*
 * Shows question/answer rows whose answers open and close on tap. Questions and answers are paired
 * by index, and a parallel list of flags, all starting collapsed, records which rows are open;
 * binding reads a row's flag to choose its arrow icon and answer visibility, and a tap flips the
 * flag and rebinds that row.
 */
package pro360.com.pro_app.ui.service.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemBudgetFaqBinding

class BudgetFaqListAdapter(private val questions : List<String>, private val answers : List<String>) : RecyclerView.Adapter<BudgetFaqListAdapter.ViewHolder>() {


    private val list by lazy {

        // Each question takes the answer at the same index, so answers needs at least as many
        // items as questions or this throws; extra answers are ignored.
        questions.mapIndexed { index, question -> BudgetFaq(question, answers[index]) }
    }
    /**
     * Reading list here runs the lazy pairing during construction and gives one flag per entry.
     */
    private var isExpandedList : MutableList<Boolean> = list.map { false }.toMutableList()

    class ViewHolder(binding: ItemBudgetFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        val txt_title = binding.txtFaqTitle
        val txt_subtitle = binding.txtFaqSubtitle
        val img_expand = binding.imgExpand
        val cell = binding.cell
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBudgetFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val faq = list[position]

        holder.txt_title.text = faq.title
        holder.txt_subtitle.text = faq.subtitle

        if(isExpandedList[position]) {
            holder.img_expand.setImageResource(R.drawable.ic_arrow_up_2_black)
            holder.txt_subtitle.visibility = View.VISIBLE
        }else{
            holder.img_expand.setImageResource(R.drawable.ic_arrow_down_1_black)
            holder.txt_subtitle.visibility = View.GONE
        }

        holder.cell.setOnClickListener {
            // The click uses the position passed at bind time; notifyItemChanged then rebinds this
            // row so its icon and answer visibility follow the new flag.
            isExpandedList[position] = !isExpandedList[position]
            this.notifyItemChanged(position)
        }

    }


    private class BudgetFaq(val title : String, val subtitle : String)
}
