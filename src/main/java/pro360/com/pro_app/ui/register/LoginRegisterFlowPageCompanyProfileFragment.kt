/*
 * Collects the company name, address and phone number during registration and copies them into the
 * shared quote builder on submit. Each EditText is paired with its TextInputLayout, and one
 * watcher on all three fields re-runs the error display and the next-button check on every text
 * change. Next only marks the page ready; submit reads the current text.
 */
package pro360.com.pro_app.ui.register

import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.widget.AppCompatButton
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.RegistrationFlowHelper

class LoginRegisterFlowPageCompanyProfileFragment : LoginRegisterFlowPageAbstractFragment() {
    private val company_name: EditText by bindView(R.id.company_name)
    private val company_name_container: TextInputLayout by bindView(R.id.company_name_container)
    private val company_address: EditText by bindView(R.id.company_address)
    private val company_address_container: TextInputLayout by bindView(R.id.company_address_container)
    private val company_phone: EditText by bindView(R.id.company_phone)
    private val company_phone_container: TextInputLayout by bindView(R.id.company_phone_container)

    private val next: Button by bindView(R.id.next)
    /**
     * Built in onViewInitialized. updateFieldStatus and checkValidations read it, so they must not
     * run before then.
     */
    private lateinit var fieldList: ArrayList<Pair<TextInputLayout, EditText>>

    override fun onViewInitialized() {
        next.setOnClickListener {
            setReady(true)
        }

        view!!.findViewById<AppCompatButton>(R.id.back).setOnClickListener {
            listener?.back()
        }

        fieldList = arrayListOf(
            Pair(company_name_container, company_name),
            Pair(company_address_container, company_address),
            Pair(company_phone_container, company_phone)
        )

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldStatus()
                checkValidations()
            }
        }
        company_name.addTextChangedListener(textWatcher)
        company_address.addTextChangedListener(textWatcher)
        company_phone.addTextChangedListener(textWatcher)
    }

    fun updateFieldStatus(){
        fieldList.forEach {
            val container = it.first
            val field = it.second
            // Errors are cleared first so a field that has been filled in loses its earlier error.
            container.isErrorEnabled = false
            // Only emptiness is checked, so a field holding just spaces counts as filled.
            if(field.text.isEmpty()){
                container.isErrorEnabled = true
                container.error = context?.getString(R.string.error_field_empty)
            }
        }
    }

    fun checkValidations(){
        var isReady = true
        fieldList.forEach {
            val field = it.second
            // For example, name "A", address "" and phone "1" make isReady false, so next is
            // disabled.
            isReady = isReady && field.text.toString().isNotEmpty()
        }
        // The watcher fires only on changes, so before the first edit the button keeps whatever
        // state the layout gives it.
        next.isEnabled = isReady
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        val q = RegistrationFlowHelper.quoteServiceBuilder
        q.business_name = getName()
        q.full_address = getAddress()
        // The same address text fills both full_address and address.
        q.address = getAddress()
        // The phone number is stored as a one-element list.
        q.phone_number = listOf(getPhoneNumber())
    }

    private fun getName(): String{
        return company_name.text.toString()
    }

    private fun getAddress(): String{
        return company_address.text.toString()
    }

    private fun getPhoneNumber(): String{
        return company_phone.text.toString()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_register_flow_company_profile
}
