/*
 * Lists the option choices of the first critical field of a pricing form as rows and marks each
 * one as already priced or not. No rows appear until setData stores the form and the current edit
 * request and redraws every row. On each bind, the row reads the option at its position and looks
 * up saved pricing under that option's order value. It then shows either the add or the modify
 * button. Tapping a row hands the option's order to the JobTypeHandler given at construction.
 */
package pro360.com.pro_app.ui.service.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import com.sydetec.pro_app.lib.model.quote_categories.QuoteFormField

import pro360.com.pro_app.databinding.ItemEditCategoryPriceJobTypeBinding
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest

class EditPricingSelectJobTypeAdapter(
    private val jobTypeHandler: JobTypeHandler
): RecyclerView.Adapter<EditPricingSelectJobTypeAdapter.ViewHolder>() {

    /**
     * Both stay null until setData is called, so the list is empty before then.
     */
    private var pricingFormResponse: PricingFormResponse? = null
    private var serviceCategoryViewRequest: EditServiceCategoryViewRequest? = null

    override fun getItemCount(): Int {
        // A null link anywhere in the chain, or an empty critical list, gives zero rows; for
        // example, three format options give three rows.
        return pricingFormResponse?.quote_form_fields?.critical?.
            getOrNull(0)?.
            quoteFormField?.format_options?.size ?: 0

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemEditCategoryPriceJobTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A default FormatOption stands in when any link in the chain is null.
        val criticalItem = pricingFormResponse?.
        quote_form_fields?.critical?.
        getOrNull(0)?.
        quoteFormField?.format_options?.
        get(position) ?: QuoteFormField.FormatOption()

        // Pricing already set for this job type, if any
        val criticalItem2 = serviceCategoryViewRequest?.
        quoteServiceCategory?.quote_pricing?.critical?.
        get(criticalItem.order)

        with(holder){
            txt_title.text = (criticalItem.display_text)

            cell.setOnClickListener {
                jobTypeHandler.onClickJobType(criticalItem.order)
            }

            // Exactly one of the two buttons is visible: add when nothing is saved for this order,
            // modify otherwise.
            if(criticalItem2 == null){
                btn_add.visibility = View.VISIBLE
                btn_modify.visibility = View.GONE
            }else{
                btn_add.visibility = View.GONE
                btn_modify.visibility = View.VISIBLE
            }


        }

    }

    class ViewHolder(binding: ItemEditCategoryPriceJobTypeBinding)
        : RecyclerView.ViewHolder(binding.root) {
        val txt_title: TextView = binding.txtTitle
        val btn_add: Button = binding.btnAdd
        val btn_modify: TextView = binding.btnModify
        val cell: ConstraintLayout = binding.cell
    }


    /**
     * A null request leaves every row showing the add button.
     */
    fun setData(pricingForm: PricingFormResponse, serviceCategoryViewRequest: EditServiceCategoryViewRequest?){
        this.pricingFormResponse = pricingForm
        this.serviceCategoryViewRequest = serviceCategoryViewRequest
        notifyDataSetChanged()
    }
}
