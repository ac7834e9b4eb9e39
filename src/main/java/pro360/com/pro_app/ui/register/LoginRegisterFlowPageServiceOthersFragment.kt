/*
 * Shows the third page of the flow, which lists categories related to those already chosen. The
 * caller assigns category_ids, whose setter posts refresh to the UI handler. refresh clears the
 * list, shows a loading dialog, asks the server for the categories related to those ids, and loads
 * the reply into the adapter. The next button sets the inherited ready flag. submit extends the
 * request body's existing category id list with the ids selected here.
 */
package pro360.com.pro_app.ui.register

import androidx.appcompat.widget.AppCompatButton

import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteRequest
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

import java.util.concurrent.atomic.AtomicReference

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.CommonUIUtils
import pro360.com.pro_app.utils.DialogUtils
import pro360.com.pro_app.utils.DialogUtils.safeHide
import pro360.com.pro_app.utils.DialogUtils.safeShow

class LoginRegisterFlowPageServiceOthersFragment : LoginRegisterFlowPageServiceAbstractFragment<MyCategoriesResponseQuoteRequest>() {
    override fun onStart() {
        super.onStart()
        view!!.findViewById<AppCompatButton>(R.id.next).setOnClickListener {
            ready = true
        }
    }

    override fun newAdapter(): LoginRegisterFlowPageServiceBaseAdapter<MyCategoriesResponseQuoteRequest> {
        return object : LoginRegisterFlowPageServiceBaseAdapter<MyCategoriesResponseQuoteRequest>(activity) {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Rows on this page show the category's display_name rather than display_text.
                holder.name?.text = list?.get(position)?.quoteCategory?.display_name
            }

            override fun getTopItemWithHeaderViewResId(): Int {
                return R.layout.item_register_flow_service_others_header
            }
        }
    }

    /**
     * As on the previous page, ready comes from the next button, and this only redraws the rows.
     */
    override fun checkSelectedCount() {
        adapter?.notifyDataSetChanged()
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        // Gives one id per distinct selected item, in selection order, or an empty list when there
        // is no adapter or selection.
        val selectedList = adapter?.selectedList
                ?.associate { Pair(it, it.quoteCategory.id) }?.values?.toList() ?: ArrayList()
        // Appends the selected related categories to the ones already chosen
        val nextQuoteCategories = serviceAddJson?.quoteCategory
        (nextQuoteCategories?.let { it + selectedList })?.run { serviceAddJson?.quoteCategory = this }
    }

    var category_ids: List<String>? = null
        set(value) {
            // The value is stored before refresh is posted, so the deferred refresh sees the new
            // ids.
            field = value
            CommonUIUtils.uiHandler.post {
                refresh()
            }
        }

    override fun refresh() {
        val temp = category_ids
        // The list is emptied before the request, so old related categories disappear even if the
        // call fails.
        adapter?.setData(ArrayList())
        // Null ids leave the list empty and send no request. An empty list still sends one.
        if (category_ids != null) {
            val atomicReference = AtomicReference<MaterialDialog>()
            context?.let { context ->
                atomicReference.set(DialogUtils.newLoading(context))
                atomicReference.get()?.safeShow()
            }
            Application
                    .getInstance()
                    .webServiceManager
                    .quoteCategoriesService
                    .relatedByCategoryId(category_ids ?: ArrayList())
                    .subscribe({
                        atomicReference.get()?.safeHide()
                        adapter?.setData(it?.quote_categories)
                    }, {
                        atomicReference.get()?.safeHide()
                        it.printStackTrace()
                    })
        }
    }

    /**
     * This layout provides the R.id.next button that onStart uses.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_register_flow_bottom_button
    }
}
