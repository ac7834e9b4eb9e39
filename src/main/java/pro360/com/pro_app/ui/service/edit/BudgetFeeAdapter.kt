/*
 * Builds a RecyclerView list of fee rows for a service from a job preference response and the
 * saved answers map, marking which rows are selected. All the rows are built once in the init
 * block. If the category is a variable-fee one and a form field carries variable params, each
 * price bracket and each priced option becomes a row, and a divider plus an extra flat fee may
 * follow. Otherwise a single contact-fee row is added. The expand text view toggles isFullShow and
 * calls notifyDataSetChanged, so getItemCount switches between the first four rows and the whole
 * list.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItemArray
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceForm
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceInterface
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceVariableFee
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemDividerBinding
import pro360.com.pro_app.databinding.ViewVariableFeeInfo2Binding
import pro360.com.pro_app.ui.common.CustomNestedScrollView

class BudgetFeeAdapter(
    val cxt: Context,
    preference: JobPreferenceResponse,
    map: Map<Int, JobPreferenceInterface>?,
    textExpandFee: TextView,
    scrollView: CustomNestedScrollView, topView: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private var ITEM_NORMAL: Int =0
    private val ITEM_DIVIDER: Int = 1

    private val DEFAULT_SHOW_COUNT = 4
    private var isFullShow = false

    /**
     * Filled only in init; each entry is one row, and divider rows carry the literal "divider"
     * text.
     */
    private var feeItemList = mutableListOf<FeeItem>()

    init {
        // The four lookups use the same predicate on the same list, so id, params, optionsArray
        // and rules all come from the first field whose params have a variable, or are all null.
        val id = preference.quote_form_fields?.quoteFormField?.find { it.params?.variable != null }?.id
        val params =
            preference.quote_form_fields?.quoteFormField?.find { it.params?.variable != null }?.params
        val optionsArray =
            preference.quote_form_fields?.quoteFormField?.find { it.params?.variable != null }?.options_array
        val rules =
            preference.quote_form_fields?.quoteFormField?.find { it.params?.variable != null }?.rules
        val isVariableFee =
            preference.quote_form_fields?.quoteCategory?.is_variable_fee == "1"
        if (params != null && isVariableFee) {
            val postfix = params.postfix ?: ""
            // The same saved entry is read twice and cast to two types; whichever cast fails
            // leaves its variable null.
            val jpi= map?.get(id!!.toInt())
            val jobPreferenceVariableForm = jpi as? JobPreferenceForm

            val jpi2=map?.get(id!!.toInt())
            val jobPreferenceVariableFee = jpi2 as? JobPreferenceVariableFee
            // Built from the saved min and max values and inclusive at both ends, so min "10" and
            // max "30" gives 10..30; it stays null when the saved entry is not a
            // JobPreferenceVariableFee.
            val range = jobPreferenceVariableFee?.let {
                IntRange(
                    it.getValue("min").toInt(),
                    it.getValue("max").toInt()
                )
            }

            val rangeList = params.variable?.range
            rangeList?.let { list ->
                list.forEach { it ->
                    val start = it.min
                    // The label shows max minus one, so a bracket with min 10 and max 20 reads
                    // "10~19" plus the postfix; a null max gives -1.
                    val end = (it.max?.toInt() ?: 0).minus(1)
                    val item = "$start~$end$postfix"
                    val fee = "\$${it.auto_fee}"
                    // Checked when either end of this bracket falls inside the selected range
                    val check = range?.contains(it.min!!.toInt()) == true || range?.contains(
                        it.max!!.toInt() - 1
                    ) == true
                    feeItemList.add(FeeItem(item, fee, check))
                }
            }

            val optionList = params.variable?.options
            optionList?.let { optionsMap ->
                optionsMap.forEach { it ->
                    if (it.value.auto_fee != "") {
                        // Only options whose title equals the map key yield rows, one row per
                        // match, labelled with its display_text; keys with an empty auto_fee were
                        // skipped just above.
                        val option = (optionsArray as? OptionsItemArray)?.filter { o ->
                            it.key == o.title
                        }
                        option?.forEach { o ->
                            val fee = "\$${it.value.auto_fee}"
                            // With a saved range the key is looked up among the fee values,
                            // otherwise in the form; if neither cast succeeded it is unchecked.
                            val check =
                                if (range != null) jobPreferenceVariableFee!!.containsValue(it.key)
                                else jobPreferenceVariableForm?.contains(it.key) == true
                            feeItemList.add(
                                FeeItem(
                                    o.display_text,
                                    fee,
                                    check
                                )
                            )
                        }
                    }
                }
            }

            // The divider and the extra fee row are added only when the variable field has rules
            // and the response has fees, and both are always marked checked.
            if (rules!=null && preference?.fees != null) {
                feeItemList.add(FeeItem("divider", "divider", true))
                preference.fees?.let { feesData ->
                    feeItemList.add(
                        FeeItem(
                            cxt.getString(R.string.report_problem_others),
                            "\$${feesData.auto_fee}",
                            true
                        )
                    )
                }
            }
        } else {
            // Fallback for non-variable categories: a single checked contact-fee row, where a null
            // or empty auto_fee shows as "$0".
            val item = cxt.getString(R.string.contact_fee)
            var fee = preference?.fees?.auto_fee

            fee = if (!fee.isNullOrEmpty()) {
                preference.fees?.auto_fee
            } else {
                "0"
            }

            fee = "\$$fee"
            feeItemList.add(FeeItem(item, fee, true))
        }

        // The toggle is shown only when there are more rows than the collapsed view displays, e.g.
        // five or more.
        if (feeItemList.size > DEFAULT_SHOW_COUNT) {
            textExpandFee.visibility = View.VISIBLE
        } else textExpandFee.visibility = View.GONE
        textExpandFee.text = cxt.getString(R.string.show_more1)
        textExpandFee.setOnClickListener { view ->
            isFullShow = !isFullShow
            if (isFullShow) {
                textExpandFee.text = cxt.getString(R.string.show_less1)
            } else if (!isFullShow) {
                textExpandFee.text = cxt.getString(R.string.show_more1)
                // On collapse the scroll view returns to topView's top, since the list shrinks
                // back to four rows.
                scrollView.scrollTo(0, topView.top)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (feeItemList[position].fee == "divider" || feeItemList[position].item == "divider") {
            ITEM_DIVIDER
        } else {
            ITEM_NORMAL
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == ITEM_NORMAL) {
            val binding= ViewVariableFeeInfo2Binding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewHolder(
                binding
            )
        } else {
            val binding= ItemDividerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return DividerViewHolder(
                binding
            )
        }
    }

    // Collapsed lists show only the first DEFAULT_SHOW_COUNT items
    override fun getItemCount(): Int = if (feeItemList.size in 0..4 || isFullShow) {
        // A list of up to four rows is always shown whole; e.g. six rows show as four until
        // expanded, then six.
        feeItemList.size
    } else {
        DEFAULT_SHOW_COUNT
    }

    /**
     * Uses the holder's view type rather than re-reading the list, so the type chosen in
     * onCreateViewHolder decides the branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_DIVIDER -> {
                if (holder is DividerViewHolder) {
                    holder.divider.visibility = View.VISIBLE
                }

            }

            ITEM_NORMAL -> {
                if (holder is ViewHolder) {
                    // INVISIBLE keeps the icon's layout space for unchecked rows; checked rows get
                    // black text and unchecked ones grey, on both the label and the cost.
                    holder.imageCheck.visibility =
                        if (feeItemList[position].check) View.VISIBLE else View.INVISIBLE
                    holder.textItem.setTextColor(
                        ContextCompat.getColor(
                            cxt,
                            if (feeItemList[position].check) R.color.black else R.color.color_FF797979
                        )
                    )
                    holder.textCost.setTextColor(
                        ContextCompat.getColor(
                            cxt,
                            if (feeItemList[position].check) R.color.black else R.color.color_FF797979
                        )
                    )
                    holder.textItem.text = feeItemList[position].item
                    holder.textCost.text = feeItemList[position].fee
                }
            }
        }
    }

    /**
     * One row: the label, the fee already formatted with a dollar sign, and whether it is
     * selected.
     */
    private class FeeItem(
        val item: String,
        val fee: String,
        var check: Boolean
    )

    /**
     * Holds the check icon and the two text views from the fee row binding for reuse in
     * onBindViewHolder.
     */
    class ViewHolder(binding: ViewVariableFeeInfo2Binding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        val imageCheck = binding.imageCheck
        val textItem = binding.textItem
        val textCost = binding.textFee

    }

    /**
     * Holds the divider view, which onBindViewHolder makes visible for divider rows.
     */
    class DividerViewHolder(dividerBinding: ItemDividerBinding) :
        RecyclerView.ViewHolder(
            dividerBinding.root
        ) {
        val divider = dividerBinding.divider
    }

}
