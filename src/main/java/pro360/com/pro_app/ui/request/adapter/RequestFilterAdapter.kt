/*
 * Lists filter option labels and turns a tapped label back into a filter choice. Each row shows
 * one string, and its click handler compares that string with localized resource strings chosen by
 * filterType, then calls the matching view-model filter. After any tap it asks listener to
 * dismiss. BottomSheetRequestFilterDialog sets itself as that listener, so it must do so before
 * rows are clicked.
 */
package pro360.com.pro_app.ui.request.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.CellRequestFilterItemBinding
import pro360.com.pro_app.ui.request.DiscountType
import pro360.com.pro_app.ui.request.FilterType
import pro360.com.pro_app.ui.request.RequestListViewModel
import pro360.com.pro_app.ui.request.RequestType
import pro360.com.pro_app.ui.request.custom_view.IBottomSheetDialog

class RequestFilterAdapter(val filterType: FilterType,
                           val viewModel: RequestListViewModel,
                           val list: List<String>) :
        RecyclerView.Adapter<RequestFilterAdapter.ViewHolder>() {
    /**
     * If this is left null, taps still apply the filter but nothing closes.
     */
    var listener:IBottomSheetDialog?=null

    class ViewHolder(binding: CellRequestFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val text_title: TextView = binding.textItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, @SuppressLint("RecyclerView") viewType: Int): ViewHolder {
        // Rows are inflated unattached (false) because the RecyclerView adds them itself.
        return ViewHolder(CellRequestFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val context = holder.itemView.context
        holder.text_title.text = list[position]
        // The handler matches by text, so list entries must equal the resource strings in the
        // current locale. An entry that matches none of them applies no filter.
        holder.text_title.setOnClickListener {
            // Filter types other than CASE and DISCOUNT apply nothing and only dismiss.
            when (filterType) {
                FilterType.CASE -> {
                    when (list[position]) {
                        context.getString(R.string.request_case_all) -> {
                            viewModel.filterType(RequestType.ALL)
                        }
                        context.getString(R.string.request_case_not_auto_quote) -> {
                            viewModel.filterType(RequestType.NOT_AUTO_QUOTE)
                        }
                        context.getString(R.string.auto_quote_contact) -> {
                            viewModel.filterType(RequestType.AUTO_QUOTE)
                        }
                        context.getString(R.string.contact_charge) -> {
                            viewModel.filterType(RequestType.CONTACT_CHARGE)
                        }
                        else -> {
                        }
                    }
                }
                FilterType.DISCOUNT -> {
                    when (list[position]) {
                        // The same "all" string serves both types, and filterType alone decides
                        // whether it resets the request-type filter or the discount filter.
                        context.getString(R.string.request_case_all) -> {
                            viewModel.filterDiscount(DiscountType.ALL)
                        }
                        context.getString(R.string.request_filter_discount_20_off) -> {
                            viewModel.filterDiscount(DiscountType.TWENTY_OFF)
                        }
                        context.getString(R.string.request_filter_discount_40_off) -> {
                            viewModel.filterDiscount(DiscountType.FORTY_OFF)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
            // This runs for every tap, whether or not the label matched.
            listener?.dismissDialog()
        }
    }

}
