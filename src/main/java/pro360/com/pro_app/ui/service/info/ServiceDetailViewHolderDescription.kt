/*
 * Shows a service's free-text description in one detail row and opens the editor in DESCRIPTION
 * mode when the edit view is tapped. generateView inflates the description layout and wraps it in
 * this holder. bind writes the text and sets a new click listener on every call.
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

class ServiceDetailViewHolderDescription(private var context: Activity?, itemView: View?) : ServiceDetailViewHolderBase<QuoteService?>(itemView) {
    val description: TextView? by bindView(R.id.description)
    val btn_edit: View? by bindView(R.id.btn_edit)
    override fun bind(data: QuoteService?) {
        super.bind(data)
        if (description != null) {
            description!!.setText(data?.description)
        }
        if (btn_edit != null) {
            btn_edit?.setOnClickListener {
                if (context != null) {
                    // This row differs from the contact row in its layout, its bound field and
                    // this edit type.
                    ServiceInfoEditActivity.start(context!!, data, ServiceInfoEditActivity.TYPE_EDIT.DESCRIPTION)
                }
            }
        }
    }

    companion object {
        /**
         * The view is inflated unattached; the caller's container adds it.
         */
        fun generateView(context: Activity?, viewGroup: ViewGroup?): ServiceDetailViewHolderDescription {
            return ServiceDetailViewHolderDescription(context, LayoutInflater.from(context)
                    .inflate(R.layout.item_service_detail_description, viewGroup, false)
            )
        }
    }
}
