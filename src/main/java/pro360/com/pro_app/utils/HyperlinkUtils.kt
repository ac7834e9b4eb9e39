/*
 * Every entry point builds a SpannableString, sets ClickableSpans over the linked ranges and hands
 * it to show. show sets the text and a LinkMovementMethod so taps reach the spans. Each span opens
 * its url with ACTION_VIEW as a new task, so the context need not be an activity.
 */
package pro360.com.pro_app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/** Puts text with tappable links into a TextView; a tap opens the link in the browser. */
class HyperlinkUtils(private val context: Context) {

    /** Links every web address found in the text. */
    fun checkWeb(textView: TextView, text: String, linkColor: Int, underline: Boolean = false) {
        val spannable = SpannableString(text)
        var from = 0
        // Each url is searched for from the end of the previous match, so a url found twice links
        // each occurrence in turn; a url not found further on is skipped.
        for (url in text.getURLs()) {
            val start = text.indexOf(url, from)
            if (start < 0) continue
            spannable.setSpan(link(url, linkColor, underline), start, start + url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = start + url.length
        }
        show(textView, spannable)
    }

    /**
     * Forwards to checkWeb with the same arguments.
     */
    fun getURLFromString(textView: TextView, text: String, linkColor: Int, underline: Boolean = false) =
        checkWeb(textView, text, linkColor, underline)

    /** Links the keyword in the text to url; the rest of the text takes textColor. */
    fun getURLFromString(
        textView: TextView, text: String, keyword: String, textColor: Int, linkColor: Int, url: String,
        underline: Boolean = false
    ) = getMultiURLFromString(textView, text, arrayOf(keyword), textColor, linkColor, arrayOf(url), underline)

    /** Links each keyword to the url at the same index. */
    fun getMultiURLFromString(
        textView: TextView, text: String, keywords: Array<String>, updateTextColor: Int,
        updateLinkTextColor: Int, links: Array<String>, isDecorative: Boolean = false
    ) {
        val spannable = SpannableString(text)
        // The whole text takes the plain colour first, and the link spans set later draw their own
        // colour over the keywords.
        spannable.setSpan(ForegroundColorSpan(updateTextColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        keywords.forEachIndexed { i, keyword ->
            val start = text.indexOf(keyword)
            val url = links.getOrNull(i)
            if (start >= 0 && keyword.isNotEmpty() && url != null) {
                spannable.setSpan(link(url, updateLinkTextColor, isDecorative), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        show(textView, spannable)
    }

    private fun show(textView: TextView, text: SpannableString) {
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(url: String, color: Int, underline: Boolean) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val uri = Uri.parse(if (url.startsWith("http")) url else "http://$url")
            try {
                // When no app can open the link, the exception is printed and the tap does
                // nothing.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: android.content.ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    }
}
