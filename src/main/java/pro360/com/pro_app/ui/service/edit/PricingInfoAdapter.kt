/*
 * Builds a pricing table for one quote category and shows it in a RecyclerView, one row per price
 * band, with a manual fee and an auto (contact-charge) fee. Every row is computed once, when the
 * list property is initialised from the job preference and the optional subscription data.
 * onBindViewHolder only copies a row's three strings into cached text views. Variable-fee fields
 * add range rows, matched option rows and an "others" row when the field has rules. If that yields
 * nothing, a single flat contact-fee row is shown instead.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteRequest
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItemArray
import com.sydetec.pro_app.lib.model.quote_categories.QuoteFormField
import com.sydetec.pro_app.lib.model.quote_services.ServiceCategoryDisplayModel

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogServiceMainPricingInfoItemBinding

class PricingInfoAdapter(
    val context: Context,
    val jobPreference: JobPreferenceResponse,
    val myCategoriesResponse: MyCategoriesResponseQuoteRequest?,
    val autoQuoteStatus: ServiceCategoryDisplayModel.AutoQuoteStatus
) :
    RecyclerView.Adapter<PricingInfoAdapter.ViewHolder>() {
    /**
     * Fields survive only when they carry a variable param and the category's is_variable_fee is
     * "1"; each one maps to its own row list and the lists are flattened in field order. A null
     * field list makes the whole chain null, so the adapter is empty rather than showing the
     * flat-fee row, because ifEmpty runs only on a non-null list.
     */
    val list: List<PricingDisplayModel> = jobPreference.quote_form_fields?.quoteFormField
        ?.filter { itemField ->
            itemField?.params?.variable != null && jobPreference.quote_form_fields?.quoteCategory?.is_variable_fee == "1"
        }?.map { itemField ->
            val displayList = mutableListOf<PricingDisplayModel>()

            var postfix = ""
            itemField?.params?.postfix?.let { postfix = it }

            var webCharge = "0"
            // webCharge stays "0" unless a subscription entry has this category's id; only the
            // first match counts, and it feeds only the "others" row.
            myCategoriesResponse?.quoteCategoriesQuoteSubscriptionType?.firstOrNull { it?.quote_category_id == jobPreference.quote_form_fields?.quoteCategory?.id }?.contact_charge_fee?.let {
                webCharge = it
            }

            itemField?.params?.variable?.range?.forEach {
                val min = it?.min
                val max = it?.max
                val manual_fee = it?.manual_fee
                val contact_fee = it?.contact_charge_fee
                // The upper bound is shown one below max, so min 0, max 10 and postfix "km" give
                // "0~9km"; a null max is treated as 0.
                val range = "${min}~${(max?.toInt() ?: 0) - 1}" + postfix
                val manual = context.getString(R.string.string_value_cost, manual_fee)
                val contact = context.getString(R.string.string_value_cost, contact_fee)
                val item = PricingDisplayModel(range, manual, contact)
                displayList.add(item)
            }
            // Options are keyed by option title; each options_array entry with an equal title adds
            // a row labelled with its display_text, but only when manual_fee is non-empty. If
            // options_array is not an OptionsItemArray, no rows are added.
            itemField?.params?.variable?.options?.forEach { item ->
                val manual_fee = item.value.manual_fee
                val contact_fee = item.value.contact_charge_fee
                if (!manual_fee.isNullOrEmpty()) {
                    (itemField.options_array as? OptionsItemArray)?.filter { item.key == it.title }
                        ?.map {
                            val range = it.display_text.toString()
                            val manual = context.getString(R.string.string_value_cost, manual_fee)
                            val contact = context.getString(R.string.string_value_cost, contact_fee)
                            displayList.add(PricingDisplayModel(range, manual, contact))
                        }
                }
            }
            // A field with rules ends with an "others" row priced from the job's general manual
            // fee and webCharge; it is skipped when fees is null.
            if (itemField?.rules != null) {
                jobPreference.fees?.let {
                    val othersString = context.getString(R.string.report_problem_others)
                    val manual = context.getString(R.string.string_value_cost, it.manual_fee)
                    val contact = context.getString(R.string.string_value_cost, webCharge)
                    displayList.add(PricingDisplayModel(othersString, manual, contact))
                }
            }
            displayList
        }?.flatten()?.ifEmpty {
            // No variable pricing applies, so show the flat contact fee instead
            val manual = jobPreference.fees?.manual_fee ?: ""

            // Repeats the same subscription lookup as above, defaulting to "0".
            var webCharge = "0"
            myCategoriesResponse?.quoteCategoriesQuoteSubscriptionType?.firstOrNull { it?.quote_category_id == jobPreference.quote_form_fields?.quoteCategory?.id }?.contact_charge_fee?.let {
                webCharge = it
            }
            listOf(
                PricingDisplayModel(
                    context.getString(R.string.contact_fee),
                    context.getString(R.string.string_value_cost, manual),
                    context.getString(R.string.string_value_cost, webCharge)
                )
            )
        } ?: listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = DialogServiceMainPricingInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (autoQuoteStatus == ServiceCategoryDisplayModel.AutoQuoteStatus.NotSupport) {
            // INVISIBLE rather than GONE keeps the auto column's layout space, so the other
            // columns do not shift.
            holder.txt_price_auto.visibility = View.INVISIBLE
        } else {
            holder.txt_price_auto.visibility = View.VISIBLE
        }
        val item = list[position]
        holder.txt_price_range.text = item.range
        holder.txt_price_manual.text = item.manualPricing
        holder.txt_price_auto.text = item.autoPricing
    }

    /**
     * Holds the three text views taken from the binding once, so binding a row only sets their
     * text.
     */
    class ViewHolder(binding: DialogServiceMainPricingInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val txt_price_range: TextView = binding.txtPriceRange
        val txt_price_manual: TextView = binding.txtPriceManual
        val txt_price_auto: TextView = binding.txtPriceAuto
    }
}
