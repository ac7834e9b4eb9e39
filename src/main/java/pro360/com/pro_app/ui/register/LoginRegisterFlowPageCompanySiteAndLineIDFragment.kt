/*
 * Collects an optional website URL and LINE ID, with no validation, so next always just marks the
 * page ready. Submit reads both fields from the view and writes them into the shared quote
 * builder, which stores empty strings for blank fields.
 */
package pro360.com.pro_app.ui.register

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import android.widget.Button

import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.RegistrationFlowHelper

class LoginRegisterFlowPageCompanySiteAndLineIDFragment : LoginRegisterFlowPageAbstractFragment() {

    private val next: Button by bindView(R.id.next)

    override fun onViewInitialized() {
        next.setOnClickListener {
            setReady(true)
        }
        view!!.findViewById<AppCompatButton>(R.id.back).setOnClickListener {
            listener?.back()
        }
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        var q = RegistrationFlowHelper.quoteServiceBuilder
        // The fields are looked up at submit time, so the view must still exist when submit is
        // called.
        q.website_url = view!!.findViewById<AppCompatEditText>(R.id.company_site_url).text.toString()
        q.line_id = view!!.findViewById<AppCompatEditText>(R.id.company_line_id).text.toString()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_register_flow_company_site_lineid

}
