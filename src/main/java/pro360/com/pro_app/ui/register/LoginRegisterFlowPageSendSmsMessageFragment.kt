/*
 * Collects a phone number on one register page, using the same length rule both to show the error
 * and to enable next, and copies the text into the request's user on submit.
 */
package pro360.com.pro_app.ui.register

import com.sydetec.pro_app.lib.service.QuoteServiceAddJson
import pro360.com.pro_app.R

class LoginRegisterFlowPageSendSmsMessageFragment : LoginRegisterFlowPageSingleEditTextAbstractFragment() {
    override fun getEditTextId(): Int {
        return R.id.phone
    }

    override fun getEditTextTextInputLayoutId(): Int {
        return R.id.container
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_register_flow_send_sms_message
    }

    override fun updateFieldStatus() {
        container.isErrorEnabled = false

        if (!isValid()) {
            container.isErrorEnabled = true
            container.error = context?.getString(R.string.error_phone_invalid)
        }
    }

    override fun checkValidations() {
        next.isEnabled = isValid()
    }

    /**
     * Counts characters only, with no check on digits; e.g. "12345" has length 5, so the error
     * appears and next stays disabled.
     */
    private fun isValid(): Boolean = editText.text.length >= 7

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        serviceAddJson?.user?.phone = editText.text.toString()
    }
}
