/*
 * Shows a fixed list of five time-of-day periods, marking some as chosen in blue and the rest in
 * grey. setData turns numeric period codes into chosen flags on the shared periods list and then
 * redraws it. The rows only display state and have no click handling.
 */
package pro360.com.pro_app.ui.request.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemPeriodListBinding

class PeriodAdapter(val context: Context) :
    RecyclerView.Adapter<PeriodAdapter.ViewHolder>() {
    val periods: MutableList<itemperiod> = mutableListOf<itemperiod>()
    data class  itemperiod(var periodText: String, var isChoose: Boolean)
    /**
     * All five periods start unchosen, in the order that the numeric codes in setData refer to.
     */
    init {
        periods.add(itemperiod(context.getString(R.string._9_am), false))
        periods.add(itemperiod(context.getString(R.string._9_12_pm), false))
        periods.add(itemperiod(context.getString(R.string._12_3_pm), false))
        periods.add(itemperiod(context.getString(R.string._3_6_pm), false))
        periods.add(itemperiod(context.getString(R.string._6_pm), false))
    }
    fun setData(periodsvalue: List<String>) {
        // Returns without redrawing, so any earlier choices stay on screen.
        if (periodsvalue.isEmpty()) return

        // A single "0" means every period is chosen.
        if (periodsvalue.size == 1 && periodsvalue[0] == "0") {
            for (period in  periods){
                period.isChoose = true
            }
        }else{
            // Code n marks periods[n - 1], so ["2", "4"] chooses the second and fourth period.
            // Codes below 1 are skipped, codes must be numeric and no greater than 5, and nothing
            // is ever unchosen, so choices from earlier calls add up.
            for (period in  periodsvalue){
                if (period.toInt()>=1)
                    periods[period.toInt()-1].isChoose = true
            }
        }
        this.notifyDataSetChanged()
    }
    class ViewHolder(binding: ItemPeriodListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tv_period_time: TextView = binding.tvPeriodTime
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodAdapter.ViewHolder {
        val binding =
            ItemPeriodListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    /**
     * The colour and outline are both taken from the period's isChoose flag.
     */
    override fun onBindViewHolder(holder: PeriodAdapter.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val period: itemperiod = periods.get(position)
        // Display the period text in the TextView
        holder.tv_period_time.text = period.periodText

        // Check the boolean flag to determine the text color and background
        if (period.isChoose) {
            // Selected: blue text and blue outline
            holder.tv_period_time.setTextColor(
                ContextCompat.getColor(context, R.color.light_blue_700)
            )
            holder.tv_period_time.background =
                ContextCompat.getDrawable(context, R.drawable.round_stroke_0073db_solid_ffffff)
        } else {
            // Not selected: grey text and grey outline
            holder.tv_period_time.setTextColor(ContextCompat.getColor(context, R.color.grey_600))
            holder.tv_period_time.background =
                ContextCompat.getDrawable(context, R.drawable.round_stroke_dddddd_solid_ffffff)
        }

    }


    override fun getItemCount(): Int {
        return periods.size
    }

}
