/*
 * Validates an email address on one register-flow page and writes it into the request object.
 * updateFieldStatus shows or clears the error, checkValidations gates the next button, and submit
 * copies the text out.
 */
package pro360.com.pro_app.ui.register

import com.sydetec.pro_app.lib.service.QuoteServiceAddJson
import com.sydetec.pro_app.lib.utils.StringUtils
import pro360.com.pro_app.R

class LoginRegisterFlowPageEmailFragment : LoginRegisterFlowPageSingleEditTextAbstractFragment() {
    override fun getEditTextId(): Int = R.id.email

    override fun getEditTextTextInputLayoutId(): Int = R.id.email_container

    /**
     * The error is cleared first, so an address that has become valid removes any earlier message.
     */
    override fun updateFieldStatus() {
        container.isErrorEnabled = false

        if(!StringUtils.isValidEmailAddress(editText.text)) {
            container.isErrorEnabled = true
            container.error = context?.getString(R.string.error_email_invalid)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_register_flow_email
    }

    override fun checkValidations() {
        next.isEnabled = StringUtils.isValidEmailAddress(editText.text)
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        serviceAddJson?.user?.email = editText.text.toString()
    }
}
