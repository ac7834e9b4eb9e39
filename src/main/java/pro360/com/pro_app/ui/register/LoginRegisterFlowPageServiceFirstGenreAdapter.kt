/*
 * Lists vendor categories with the shared header and selection styling, showing each item's
 * display_text and logging every bind.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.util.Log
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteVendorCategory

class LoginRegisterFlowPageServiceFirstGenreAdapter(context: Context?) : LoginRegisterFlowPageServiceBaseAdapter<MyCategoriesResponseQuoteVendorCategory>(context) {
    override fun onBindViewHolder(holder: LoginRegisterFlowPageServiceBaseAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        Log.d(LoginRegisterFlowPageServiceFirstGenreAdapter::class.simpleName, "onBindViewHolder" + position)

        val item = list?.get(position)

        // Replaces the toggle listener set by the super call: a click clears all selection and
        // selects this row, so clicking a selected row keeps it selected.
        holder.itemView?.setOnClickListener {
            deselectAll()
            select(position)
        }

        holder.name?.text = item?.quoteVendorCategory?.display_text
    }
}
