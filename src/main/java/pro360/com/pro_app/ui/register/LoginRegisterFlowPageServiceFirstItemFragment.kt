/*
 * Shows the second page of the flow, which lists the quote categories inside one chosen vendor
 * category. The caller assigns the parent through myCategoriesResponseQuoteVendorCategory. Its
 * setter posts refresh to the UI handler, which clears the adapter and loads the parent's
 * quoteCategories. The next button sets the inherited ready flag, and a selection listener enables
 * that button only while something is selected. submit copies the ids of the selected categories
 * into the request body.
 */
package pro360.com.pro_app.ui.register

import androidx.appcompat.widget.AppCompatButton
import android.widget.TextView

import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteVendorCategory
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteVendorCategoryQuoteCategory
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

import pro360.com.pro_app.R
import pro360.com.pro_app.utils.CommonUIUtils

class LoginRegisterFlowPageServiceFirstItemFragment : LoginRegisterFlowPageServiceAbstractFragment<MyCategoriesResponseQuoteVendorCategoryQuoteCategory>() {
    override fun onStart() {
        super.onStart()
        // view!! throws if the fragment has no view. By onStart the view inflated from
        // getLayoutResId exists.
        view!!.findViewById<AppCompatButton>(R.id.next).setOnClickListener {
            ready = true
        }
        adapter?.setMultiChoiceSelectionListener(object : SelectListener() {
            override fun onSelected(itemCount: Int) {
                val appCompatButton = view!!.findViewById<AppCompatButton>(R.id.next)
                // With 0 rows selected the button is disabled, and with 1 or more it is enabled.
                appCompatButton.isEnabled = itemCount > 0
            }
        })
    }

    override fun newAdapter(): LoginRegisterFlowPageServiceBaseAdapter<MyCategoriesResponseQuoteVendorCategoryQuoteCategory> {
        return object : LoginRegisterFlowPageServiceBaseAdapter<MyCategoriesResponseQuoteVendorCategoryQuoteCategory>(
                activity) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Only rows of view type 1 carry the hint_which text, which is filled with the
                // parent vendor category's display_text.
                if (getItemViewType(position) == 1) {
                    holder.itemView?.findViewById<TextView>(R.id.hint_which)?.let {
                        it.text = context?.getString(R.string.hint_select_server_category_item,
                                myCategoriesResponseQuoteVendorCategory?.quoteVendorCategory?.display_text)
                    }
                }
                // Every row, including the type 1 row, takes its name from the category at the
                // same position.
                val myCategoriesResponseQuoteVendorCategoryQuoteCategory = list?.get(position)
                holder.name?.text = myCategoriesResponseQuoteVendorCategoryQuoteCategory?.quoteCategory?.display_text
            }

            override fun getTopItemWithHeaderViewResId(): Int {
                return R.layout.item_register_flow_service_first_category_header
            }
        }
    }

    /**
     * This page does not derive ready from the selection count, since the next button sets it.
     * Here the rows are just redrawn.
     */
    override fun checkSelectedCount() {
        adapter?.notifyDataSetChanged()
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        serviceAddJson?.let {
            // associate keys the map by each selected item, so the values keep one id per distinct
            // item in insertion order. For example, selecting A (id 5) then B (id 9) gives [5, 9].
            // A missing adapter or selection gives an empty list.
            it.quoteCategory = adapter
                    ?.selectedList?.associate { Pair(it, it.quoteCategory.id) }?.values?.toList() ?: ArrayList()
        }
    }

    var myCategoriesResponseQuoteVendorCategory: MyCategoriesResponseQuoteVendorCategory? = null
        set(value) {
            // The value is stored first so that the posted refresh reads it. Posting to the UI
            // handler runs refresh later on that thread, whichever thread set the value.
            field = value
            CommonUIUtils.uiHandler.post {
                refresh()
            }
        }

    override fun refresh() {
        // Clearing first means a null parent leaves an empty list rather than the previous
        // parent's rows.
        adapter?.setData(ArrayList())
        if (myCategoriesResponseQuoteVendorCategory != null) {
            adapter?.setData(myCategoriesResponseQuoteVendorCategory
                    ?.quoteCategories)
        }
    }

    /**
     * This layout supplies the R.id.next button that onStart wires up.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_register_flow_bottom_button
    }
}
