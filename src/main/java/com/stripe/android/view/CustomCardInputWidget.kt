/*
 * Lays out two TextViews side by side, brand first and number second; updateBrand and
 * setLastFourCardDigit each rewrite only their own view, and they may be called in any order or
 * more than once.
 */
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The app's card field of the budget screen (not one of Stripe's widgets): shows the brand and
 * the masked number of the card already bound.
 */
class CustomCardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val brandText = TextView(context)
    private val numberText = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(brandText)
        addView(numberText)
    }

    fun setLastFourCardDigit(last4: String?) {
        // A null last4 leaves only the masked groups and a trailing space.
        numberText.text = "**** **** **** ${last4.orEmpty()}"
    }

    fun updateBrand(brand: String) {
        brandText.text = "$brand "
    }
}
