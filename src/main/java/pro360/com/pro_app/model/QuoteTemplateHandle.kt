/*
 * Turns a QuoteTemplate into display strings for its title, price and pricing unit, taking
 * localized text from the given context. priceText builds on quotePrice and quoteUnit. Both check
 * the flat-rate flag before the hourly flag, and when neither is set both return the on-site
 * pricing text.
 */
package pro360.com.pro_app.model

import android.content.Context
import com.sydetec.pro_app.lib.common.formatNumber
import com.sydetec.pro_app.lib.model.QuoteTemplate
import pro360.com.pro_app.R

class QuoteTemplateHandle(val context: Context, val quoteTemplate: QuoteTemplate) {
    private val NEGOTIATION: String = context.getString(R.string.template_on_site_price)

    fun quoteUnit(): String =
        when {
            quoteTemplate.isFlatRateAt -> {
                context.getString(R.string.template_flat_rate_price)
            }
            quoteTemplate.isHourlyRateAt -> {
                context.getString(R.string.template_hourly_price)
            }
            else -> {
                // The same on-site text is returned by quotePrice, and priceText relies on that to
                // spot the no-rate case.
                NEGOTIATION
            }
        }

    fun titleText(): String =
        when {
            quoteTemplate.display_name.isNullOrEmpty() -> {
                context.getString(R.string.unname_template)
            }
            else -> {
                quoteTemplate.display_name ?: context.getString(R.string.unname_template)
            }
        }

    fun quotePrice(): String =
        when {
            quoteTemplate.isFlatRateAt -> {
                // A set flag with a null rate yields an empty price, so priceText would produce
                // "$/unit" or just "$".
                quoteTemplate.flat_rate_at?.formatNumber() ?: ""
            }
            quoteTemplate.isHourlyRateAt -> {
                quoteTemplate.hourly_rate_at?.formatNumber() ?: ""
            }
            else -> {
                NEGOTIATION
            }
        }

    fun priceText(): String =
        when {
            // The on-site text is passed through without a dollar sign or unit.
            quotePrice() == NEGOTIATION -> {
                quotePrice()
            }
            // The flag is compared as the string "1". A flat rate then gives "$" plus the
            // formatted number with no unit, while any other value gives "$<number>/<unit>".
            quoteTemplate.is_more_information_required == "1" -> {
                "$${quotePrice()}"
            }
            else -> {
                "$${quotePrice()}/${quoteUnit()}"
            }
        }
}
