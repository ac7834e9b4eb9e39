package pro360.com.pro_app.ui.service

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_services.ServiceCategoryDisplayModel
import com.sydetec.pro_app.lib.model.quote_services.ServiceCategoryDisplayModel.AutoQuoteStatus
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemCategoryServiceAddBinding
import pro360.com.pro_app.databinding.ItemCategoryServiceBinding
import pro360.com.pro_app.databinding.ItemCategoryServiceHeaderBinding
import pro360.com.pro_app.ui.service.ServiceViewModel.SelectedServiceCategoryData

/**
 * The Service tab's list: the weekly counts, one row per category (tap: edit it; button: set up or
 * switch auto quote) and a last row to add a category.
 */
class CategoryManagementListAdapter(private val viewModel: ServiceViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data = SelectedServiceCategoryData()
    private var showChargeFailedAlert = false

    class HeaderHolder(val binding: ItemCategoryServiceHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class CategoryHolder(val binding: ItemCategoryServiceBinding) : RecyclerView.ViewHolder(binding.root)
    class AddHolder(val binding: ItemCategoryServiceAddBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = data.list.size + 2

    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_HEADER
        itemCount - 1 -> TYPE_ADD
        else -> TYPE_CATEGORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(ItemCategoryServiceHeaderBinding.inflate(inflater, parent, false))
            TYPE_ADD -> AddHolder(ItemCategoryServiceAddBinding.inflate(inflater, parent, false))
            else -> CategoryHolder(ItemCategoryServiceBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is HeaderHolder -> with(holder.binding) {
                txtTitle.text = context.getString(R.string.weekly_count)
                txtQuoteSendCount.text = data.quoteSendCount.toString()
                txtAutoContactCount.text = data.autoContactCount.toString()
                llServiceName.visibility = if (data.serviceName.isEmpty()) View.GONE else View.VISIBLE
                tvServiceName.text = data.serviceName
            }
            is AddHolder -> holder.binding.itemCell.setOnClickListener { viewModel.onNewCategoryClicked() }
            is CategoryHolder -> bindCategory(holder.binding, data.list[position - 1])
        }
    }

    private fun bindCategory(binding: ItemCategoryServiceBinding, model: ServiceCategoryDisplayModel) = with(binding) {
        val context = root.context
        txtCategory.text = model.category.display_name ?: model.category.name
        txtService.text = model.service.business_name
        val serviceCategory = model.serviceCategory
        txtContactInfo.text = context.getString(R.string.service_category_counts,
            serviceCategory?.auto_quote_sent_count?.toIntOrNull() ?: 0, serviceCategory?.auto_contact_count?.toIntOrNull() ?: 0)
        val certStatus = data.certStatus?.data?.get(model.category.id.toIntOrNull())?.status
        imgWarning.visibility = if (certStatus != null && certStatus != 2) View.VISIBLE else View.GONE
        progressBar.visibility = View.GONE
        val status = model.autoQuoteStatus()
        val autoQuoteShown = if (status == AutoQuoteStatus.NotSupport) View.GONE else View.VISIBLE
        panelAutoQuote.visibility = autoQuoteShown
        btnAutoQuoteSetting.visibility = autoQuoteShown
        txtAutoQuoteStatus.visibility = autoQuoteShown
        imageAlert.visibility = if (showChargeFailedAlert && status == AutoQuoteStatus.SwitchedOn) View.VISIBLE else View.GONE
        txtAutoQuoteStatus.text = context.getString(if (status == AutoQuoteStatus.SwitchedOn) R.string.service_auto_quote_on else R.string.service_auto_quote_off)
        btnAutoQuoteSetting.text = context.getString(when (status) {
            AutoQuoteStatus.SwitchedOn -> R.string.service_auto_quote_turn_off
            AutoQuoteStatus.SwitchedOff -> R.string.service_auto_quote_turn_on
            else -> R.string.service_auto_quote_set_up
        })
        btnAutoQuoteSetting.setOnClickListener {
            when (status) {
                AutoQuoteStatus.SwitchedOn -> viewModel.autoQuoteON(false, model)
                AutoQuoteStatus.SwitchedOff -> viewModel.autoQuoteON(true, model)
                else -> viewModel.toEditCategoryScreen.onNext(model.service to model.category)
            }
        }
        root.setOnClickListener { viewModel.toEditCategoryScreen.onNext(model.service to model.category) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: SelectedServiceCategoryData) {
        this.data = data
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowChargeFailedAlert(show: Boolean) {
        showChargeFailedAlert = show
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CATEGORY = 1
        private const val TYPE_ADD = 2
    }
}
