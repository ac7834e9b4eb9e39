/*
 * Rewrites the field after every edit: it keeps only the digits, groups them by thousands and puts
 * a dollar sign in front, so typing 1250 shows $1,250.
 */
package pro360.com.pro_app.ui.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat

/** Shows the typed amount as "$1,250" while the user types digits. */
open class PriceFormatterWatcher(private val editText: EditText) : TextWatcher {
    private val format = DecimalFormat("#,###")

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.toString()?.filter { it.isDigit() } ?: return
        // The digits are parsed as a BigInteger, so long input never overflows. No digits clears
        // the field, so deleting the 5 of "$5" leaves it empty.
        val formatted = if (digits.isEmpty()) "" else "$" + format.format(digits.toBigInteger())
        if (formatted != s.toString()) {
            // The watcher is detached while replacing because replace() would call
            // afterTextChanged again. The equality check above also ends the loop once the text is
            // formatted.
            editText.removeTextChangedListener(this)
            s.replace(0, s.length, formatted)
            editText.addTextChangedListener(this)
        }
    }
}
