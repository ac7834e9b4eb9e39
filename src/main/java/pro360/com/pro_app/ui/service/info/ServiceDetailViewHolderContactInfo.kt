/*
 * Fills one service-detail row with a service's contact fields and makes its edit button open the
 * editor in PROFILE mode. generateView inflates the contact-info layout and wraps it in this
 * holder. bind then writes the QuoteService fields into views looked up by id and sets the click
 * listener each time.
 */
package pro360.com.pro_app.ui.service.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sydetec.pro_app.lib.model.quote_request.QuoteService

import kotterknife.bindView

import pro360.com.pro_app.R

/**
 * The Activity is kept only to launch the editor; when it is null, the edit button does nothing.
 */
class ServiceDetailViewHolderContactInfo(private var context: Activity?, itemView: View?) : ServiceDetailViewHolderBase<QuoteService?>(itemView) {
    val business_name: TextView? by bindView(R.id.business_name)
    val address: TextView? by bindView(R.id.address)
    val phone: TextView?  by bindView(R.id.company_phone)
    val company_site: TextView?  by bindView(R.id.company_site)
    val line_id: TextView?  by bindView(R.id.line_id)
    val btn_edit: TextView? by bindView(R.id.btn_edit)
    override fun bind(data: QuoteService?) {
        super.bind(data)
        if (btn_edit != null) {
            btn_edit?.setOnClickListener {
                if (context != null) {
                    // The listener captures this call's data, so each rebind replaces it with one
                    // that uses the new data.
                    ServiceInfoEditActivity.start(context!!, data, ServiceInfoEditActivity.TYPE_EDIT.PROFILE)
                }
            }
        }

        if (business_name != null) business_name?.setText(data?.business_name)
        if (address != null) address?.setText(data?.address)
        // Phone numbers are joined with commas, so ["02-1234", "0912"] is shown as "02-1234,0912";
        // a null list sets null text.
        if (phone != null) phone?.setText(data?.phone_number?.joinToString(","))
        if (company_site != null) company_site?.setText(data?.website_url)
        if (line_id != null) line_id?.setText(data?.line_id)
    }

    companion object {
        /**
         * Passing false keeps the inflated view out of viewGroup; the parent is used only for its
         * layout parameters.
         */
        fun generateView(context: Activity?, viewGroup: ViewGroup?): ServiceDetailViewHolderContactInfo {
            return ServiceDetailViewHolderContactInfo(context, LayoutInflater.from(context)
                    .inflate(R.layout.item_service_detail_contact_info, viewGroup, false)
            )
        }
    }
}
