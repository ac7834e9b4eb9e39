/*
 * Display name page: blank text, meaning empty or only whitespace, shows an error on the field and
 * disables next.
 */
package pro360.com.pro_app.ui.register

import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

import pro360.com.pro_app.R

class LoginRegisterFlowPageUserDisplayNameFragment : LoginRegisterFlowPageSingleEditTextAbstractFragment() {

    override fun updateFieldStatus() {
        // Reset first on each change, so the error goes away as soon as the text is no longer
        // blank.
        container.isErrorEnabled = false
        if (editText.text.isBlank()) {
            container.isErrorEnabled = true
            container.error = context?.getString(R.string.error_user_display_name_empty)
        }
    }

    override fun checkValidations() {
        next.isEnabled = !editText.text.isBlank()
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        // With the safe calls, nothing is stored if serviceAddJson or its user is null.
        serviceAddJson?.user?.name = editText.text.toString()
    }

    override fun getEditTextId() = R.id.displayName

    override fun getEditTextTextInputLayoutId() = R.id.container

    override fun getLayoutResId() = R.layout.fragment_register_flow_user_display_name

}
