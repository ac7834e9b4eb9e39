/*
 * Builds a SpannableStringBuilder in which the first occurrence of a keyword is coloured and
 * clickable, with the rest of the text in another colour. The Builder collects the settings, and
 * build() runs this class's init, which applies the spans once. The object itself is the
 * ClickableSpan, so onClick forwards to the optional listener and updateDrawState applies the
 * underline flag. Callers read stringBuilder after build().
 */
package pro360.com.pro_app.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import pro360.com.pro_app.R

class KeywordString private constructor(builder: Builder) : ClickableSpan() {

    private var text: String = ""
    /**
     * init always overwrites these defaults from the builder, so they are never used for drawing.
     */
    private var textColor: Int = R.color.black
    private var keyword: String = ""
    private var keywordColor: Int = R.color.black
    private var underline: Boolean = false
    private var listener: ClickListener? = null
    lateinit var stringBuilder: SpannableStringBuilder


    init {
        this.text = builder.text
        this.textColor = builder.textColor
        this.keyword = builder.keyword
        this.keywordColor = builder.keywordColor
        this.underline = builder.underline
        builder.listener?.let {
            this.listener = builder.listener
        }
        stringBuilder = SpannableStringBuilder(this.text)
        val textColorSpan = ForegroundColorSpan(this.textColor)
        val keywordColorSpan = ForegroundColorSpan(this.keywordColor)

        // The search is case-sensitive and finds only the first occurrence; text "Read terms" with
        // keyword "terms" gives start 5 and end 10. A missing keyword gives start -1, and an empty
        // one gives start 0 with end 0; both fail the check below, so no spans are set, not even
        // the text colour.
        val keywordStartPos = this.text.indexOf(this.keyword, 0 ,false)
        val keywordEndPos = keywordStartPos + this.keyword.length
        if (keywordStartPos >= 0 && keywordEndPos <= stringBuilder.length &&
            keywordStartPos < keywordEndPos) {
            // Registering this object as a span limits its click and draw callbacks to the keyword
            // range.
            stringBuilder.setSpan(this, keywordStartPos, keywordEndPos, 0)
            stringBuilder.setSpan(textColorSpan, 0, this.text.length, 0)
            // The keyword colour covers only the matched range, on top of the whole-text colour
            // set just before.
            stringBuilder.setSpan(keywordColorSpan, keywordStartPos, keywordEndPos, 0)
        }
    }

    override fun onClick(widget: View) {
        this.listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The ClickableSpan default applies the link colour and an underline; the underline is
        // then replaced by the builder's flag.
        super.updateDrawState(ds)
        ds.run {
            isUnderlineText = underline
        }
    }

    data class Builder(
        var text: String = "",
        var textColor: Int = Color.BLACK,
        var keyword: String = "",
        var keywordColor: Int = Color.BLACK,
        var underline: Boolean = false,
        var listener: ClickListener? = null
    ) {

        fun text(text: String) = apply { this.text = text }

        fun textColor(textColor: Int) = apply { this.textColor = textColor }

        fun keyword(keyword: String) = apply { this.keyword = keyword }

        fun keywordColor(keywordColor: Int) = apply { this.keywordColor = keywordColor }

        fun underline(underline: Boolean) = apply { this.underline = underline }

        /**
         * The listener is optional; without one, a click on the keyword does nothing.
         */
        fun setListener(listener: ClickListener) = apply { this.listener = listener }

        fun build() = KeywordString(this)
    }

    interface ClickListener {
        fun onClick(view: View)
    }
}
