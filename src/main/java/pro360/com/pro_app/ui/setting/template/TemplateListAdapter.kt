/*
 * Binds quote templates into item_template_view rows. The base class shows the name, note, price
 * and price prefix, and hides the photos and page label. TemplateDetailAdapter overrides
 * bindDetail to show those as cards. A tap on the row or its edit button opens
 * TemplateEditActivity with the template and its quote_service_id.
 */
package pro360.com.pro_app.ui.setting.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.MyTemplatesResponseQuoteTemplate
import com.sydetec.pro_app.lib.model.QuoteTemplate
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemTemplateViewBinding

/** The templates as rows: name and note; a tap opens the editor. */
open class TemplateListAdapter : RecyclerView.Adapter<TemplateListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTemplateViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Protected so the subclass reads the same list for its page label.
     */
    protected var list: List<MyTemplatesResponseQuoteTemplate> = emptyList()

    fun setData(list: List<MyTemplatesResponseQuoteTemplate>) {
        this.list = list
        /**
         * Redraws every row, since no diff is computed.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTemplateViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val template = list[position].quoteTemplate
        with(holder.binding) {
            txtTitle.text = template.display_name
            txtContent.text = template.price_note
            // The position is counted from 1, so position 1 of 5 reads "2/5". The base bindDetail
            // hides this label again.
            txtPages.text = "${position + 1}/${list.size}"
            txtPrice.text = price(template)
            // On-site templates show no amount, so their currency prefix is hidden.
            txtPricePrefix.visibility = if (template.isOnSite()) View.GONE else View.VISIBLE
            // Runs after the shared fields are set, so a subclass can override any visibility set
            // above.
            bindDetail(this, template)
            btnEdit.setOnClickListener { TemplateEditActivity.start(root.context, template, template.quote_service_id) }
            root.setOnClickListener { TemplateEditActivity.start(root.context, template, template.quote_service_id) }
        }
    }

    /**
     * Shows the amount of the active mode only. For example, a flat-rate template with flat "800"
     * shows 800 even if hourly_rate_at is set. On site, or a missing amount, gives "".
     */
    protected fun price(template: QuoteTemplate) = template.hourly_rate_at?.takeIf { template.isHourlyRateAt } ?: template.flat_rate_at?.takeIf { template.isFlatRateAt }
        ?: ""

    /** The list shows no photos or pages. */
    protected open fun bindDetail(binding: ItemTemplateViewBinding, template: QuoteTemplate) {
        binding.listImage.visibility = View.GONE
        binding.txtPages.visibility = View.GONE
    }
}

/** The templates as cards, one page each: with the price mode, photos and page number. */
class TemplateDetailAdapter : TemplateListAdapter() {
    /**
     * Each bind creates a new horizontal image adapter for the template's photos. The image list
     * is hidden when there are none.
     */
    override fun bindDetail(binding: ItemTemplateViewBinding, template: QuoteTemplate) = with(binding) {
        txtPages.visibility = View.VISIBLE
        txtPriceSubtitle.setText(when {
            template.isHourlyRateAt -> R.string.template_hourly_price
            template.isFlatRateAt -> R.string.template_flat_rate_price
            else -> R.string.template_on_site_price
        })
        listImage.visibility = if (template.attachments.isNullOrEmpty()) View.GONE else View.VISIBLE
        listImage.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
        listImage.adapter = TemplateImageListAdapter<String>(false).apply { setData(template.attachments) }
    }
}
