/*
 * Filters an EditText so its text is either empty or a whole number between min and max,
 * inclusive.
 */
package pro360.com.pro_app.ui.shop

import android.text.InputFilter
import android.text.Spanned

/** Lets through only edits that leave a whole number within [min, max]. */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {
    /**
     * toInt throws NumberFormatException if either string is not a whole number.
     */
    constructor(min: String, max: String) : this(min.toInt(), max.toInt())

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as the edit would leave it. For example, with "12" and a "5" typed at
        // the end the result is "125", and with max 100 the edit is refused by returning "".
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        // Empty text passes, so the field can be cleared.
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
