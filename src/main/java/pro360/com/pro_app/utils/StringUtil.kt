/*
 * Extension helpers that build display text: dollar and card-number prefixes, and SpannableStrings
 * that colour either every occurrence of the customer string resource or the first match of a
 * given text.
 */
package pro360.com.pro_app.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import pro360.com.pro_app.R

fun String.highlightClientTag(context: Context, color: Int): SpannableString {
    val spannableString = SpannableString(this)
    val keyWord: String = context.getString(R.string.customer)

    val indexes = mutableListOf<Int>()

    var startIndex= this.indexOf(keyWord, 0)

    while (startIndex >=0) {
        indexes.add(startIndex)
        // The search resumes just past the matched keyword, so spans don't overlap: a 5-character
        // keyword found at 3 resumes at 8.
        startIndex = this.indexOf(keyWord, startIndex + keyWord.length)
    }

    for (index in indexes) {
        // color is used as a colour value as given, whereas highlightUpperLimit resolves a colour
        // resource id.
        val foregroundColorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(foregroundColorSpan, index, index + keyWord.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannableString
}

/**
 * In Kotlin, "$$this" yields a literal dollar sign followed by the string, so "100" becomes "$100"
 * and the negative form gives "-$100".
 */
fun String.prefixDollarSymbol() = "$$this"
fun String.prefixNegativeDollarSymbol() = "-$$this"
fun String.maskedCardNumber() = "•••• •••• •••• $this"

fun String.highlightUpperLimit(context: Context, match: String, keyColor: Int):
        SpannableString {
    val spannableString = SpannableString(this)
    // Only the first match is coloured; with no match, the text comes back without spans.
    val startIndex= this.indexOf(match, 0)
    if(startIndex >=0) {
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat
                    .getColor(context, keyColor))
        spannableString.setSpan(foregroundColorSpan, startIndex, startIndex + match.length,
            0)
        }
    return spannableString
}

/** The same, called with the text as the first argument. */
@JvmName("highlightUpperLimitOf")
fun highlightUpperLimit(text: String, context: Context, match: String, keyColor: Int) =
    text.highlightUpperLimit(context, match, keyColor)
