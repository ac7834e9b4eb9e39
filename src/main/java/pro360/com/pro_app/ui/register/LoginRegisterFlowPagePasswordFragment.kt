/*
 * Handles a password page with two fields, the main one and a confirmation. Each edit of the
 * confirmation reruns updateFieldStatus, which marks each field as too short or not matching. It
 * also reruns checkValidations, which enables next only for a matching pair of at least six
 * characters, and submit copies the main field into the request's user.
 */
package pro360.com.pro_app.ui.register

import com.google.android.material.textfield.TextInputLayout
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson
import kotterknife.bindView
import pro360.com.pro_app.R

class LoginRegisterFlowPagePasswordFragment : LoginRegisterFlowPageSingleEditTextAbstractFragment() {
    override fun getEditTextId(): Int = R.id.passwd

    override fun getEditTextTextInputLayoutId(): Int = R.id.passwd_container

    override fun getLayoutResId(): Int {
        return R.layout.fragment_register_flow_password
    }

    private val passwd_again_container: TextInputLayout by bindView(R.id.passwd_again_container)
    private val passwd_again: EditText by bindView(R.id.passwd_again)

    override fun onViewInitialized() {
        super.onViewInitialized()

        // Keeps the error display and the next button in step with every edit of the confirmation
        // field.
        passwd_again.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldStatus()
                checkValidations()
            }
        })
    }

    override fun updateFieldStatus() {
        arrayListOf(Pair(container, editText), Pair(passwd_again_container, passwd_again)).let {
            // Each field is judged on its own; the length check comes first, so a short field
            // never also shows the mismatch message.
            for ((layout, editText) in it) {
                layout.isErrorEnabled = false

                if (editText.text.length < 6) {
                    layout.isErrorEnabled = true
                    layout.error = "密碼不能小於六位"
                    continue
                }

                // check if every edit text has the same text for password
                val matchEveryOtherEditText = it.fold(true, { result, (_, other) ->
                    result && other.text.toString() == editText.text.toString()
                })

                // Example: with main "abc" and confirmation "abcdef", main gets the length
                // message, and confirmation, compared with "abc" in the fold, gets the mismatch
                // message.
                if (!matchEveryOtherEditText) {
                    layout.isErrorEnabled = true
                    layout.error = context?.getString(R.string.error_passwords_not_matching)
                }
            }
        }

    }

    override fun checkValidations() {
        // Equality with the main field also guarantees the confirmation has at least six
        // characters.
        next.isEnabled = editText.text.toString().length >= 6 && passwd_again.text.toString() == editText.text.toString()
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        serviceAddJson?.user?.password = editText.text.toString()
    }
}
