/*
 * Base for register-flow pages with a single text field and a next button. Subclasses supply the
 * field and layout ids, the validation that enables next, and the error display. Once the view is
 * set up, each text change runs updateFieldStatus and then checkValidations, and pressing next
 * marks the page ready.
 */
package pro360.com.pro_app.ui.register

import com.google.android.material.textfield.TextInputLayout
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

import kotterknife.bindView

import pro360.com.pro_app.R

abstract class LoginRegisterFlowPageSingleEditTextAbstractFragment : LoginRegisterFlowPageAbstractFragment() {

    internal val next: Button by bindView(R.id.next)
    /**
     * bindView is lazy, so getEditTextId is called on first access, after the subclass is fully
     * built, not during construction.
     */
    internal val editText: EditText by bindView(getEditTextId())
    internal val container: TextInputLayout by bindView(getEditTextTextInputLayoutId())

    override fun onViewInitialized() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldStatus()
                checkValidations()
            }
        })
        next.setOnClickListener({ setReady(true) })
        // The watcher fires only on later edits, so this call sets the button from the starting
        // text; an empty display name starts with next disabled.
        checkValidations()
    }

    internal abstract fun checkValidations()

    internal abstract fun updateFieldStatus()

    internal abstract fun getEditTextId(): Int

    internal abstract fun getEditTextTextInputLayoutId(): Int
}
