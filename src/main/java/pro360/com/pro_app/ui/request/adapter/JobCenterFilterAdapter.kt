/*
 * Lists the filter options as plain text rows inside a bottom sheet. When a row is tapped under
 * the DISCOUNT filter type, the row's text is matched against localized strings to choose a
 * DiscountType for the view model. Every tap then asks the listener to close the dialog, whatever
 * the filter type.
 */
package pro360.com.pro_app.ui.request.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.CellRequestFilterItemBinding
import pro360.com.pro_app.ui.request.DiscountType
import pro360.com.pro_app.ui.request.FilterType
import pro360.com.pro_app.ui.request.JobCenterViewModel
import pro360.com.pro_app.ui.request.custom_view.IBottomSheetDialog

class JobCenterFilterAdapter(
    val filterType: FilterType,
    val viewModel: JobCenterViewModel,
    val list: MutableList<String>
) :
    RecyclerView.Adapter<JobCenterFilterAdapter.ViewHolder>() {
    /**
     * Optional; when it is null, a tap can still apply a filter but the dialog stays open.
     */
    var listener: IBottomSheetDialog? = null
    class ViewHolder(binding: CellRequestFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val text_title: TextView = binding.textItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            CellRequestFilterItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.context.let { context ->
            holder.text_title.text = list[position]
            holder.text_title.setOnClickListener {
                when (filterType) {
                    FilterType.DISCOUNT -> {
                        // The option is found by comparing its displayed text with the string
                        // resources, so the list must hold exactly those localized strings; text
                        // that matches none of them applies no filter.
                        when (list[position]) {
                            context.getString(R.string.request_case_all) -> viewModel.filterDiscount(
                                DiscountType.ALL
                            )
                            context.getString(R.string.request_filter_discount_20_off) -> viewModel.filterDiscount(
                                DiscountType.TWENTY_OFF
                            )
                            context.getString(R.string.request_filter_discount_40_off) -> viewModel.filterDiscount(
                                DiscountType.FORTY_OFF
                            )
                        }
                    }
                    else -> {}
                }
                // Runs after any tap, including taps under other filter types and unmatched text.
                listener?.dismissDialog()
            }
        }
    }

}
