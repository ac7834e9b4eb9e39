/*
 * Base class for onboarding steps built around one text field. The subclass supplies the EditText
 * and its own checkValidations. Validation runs on every text change and once when the view is
 * initialised.
 */
package pro360.com.pro_app.ui.register

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

abstract class OnboardInputVerifyAbstractFragment : OnboardAbstractFragment() {
    /**
     * Resolved lazily, so getEditText is called once, on first use after the view exists.
     */
    internal val inputText: EditText by lazy {
        this.getEditText()
    }
    internal abstract fun getEditText(): EditText
    override fun onViewInitialized() {
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@OnboardInputVerifyAbstractFragment.checkValidations()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Validating once up front makes prefilled text count before any typing.
        checkValidations()
    }
    internal abstract fun checkValidations(vararg s: Boolean)
}
