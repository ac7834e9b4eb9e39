/*
 * Lists the pro's services with business name and thumbnail. A tap calls the callback with the row
 * position, which the caller maps back onto its own list, so both must hold the same order.
 */
package pro360.com.pro_app.ui.service.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemServiceSelectionBinding
import pro360.com.pro_app.ui.common.RoundImageLoader

/** The pro's businesses, logo and name per row; a tap reports the row's position. */
class CompanyListAdapter(private val callback: CompanyCallback) : RecyclerView.Adapter<CompanyListAdapter.ViewHolder>() {

    interface CompanyCallback {
        fun itemClick(position: Int)
    }

    class ViewHolder(val binding: ItemServiceSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    private var list: List<MyServicesResponseQuoteService> = emptyList()

    fun setData(list: List<MyServicesResponseQuoteService>) {
        this.list = list
        /**
         * Every row rebinds.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemServiceSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = list[position]
        holder.binding.tvCompany.text = service.quoteService.business_name
        // Without an attachment the url is null, and the profile placeholder is passed for that
        // case.
        RoundImageLoader(imageUrl = service.attachment?.amazon_s3_thumb_url, placeHolderRes = R.drawable.img_placeholder_profile)
            .load(holder.itemView.context, holder.binding.ivCompany)
        // The position is read at tap time, so it matches the list after any change.
        holder.itemView.setOnClickListener { callback.itemClick(holder.bindingAdapterPosition) }
    }
}
