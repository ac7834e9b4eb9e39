/*
 * Describes the rows the price list shows and the values passed around with them. The sealed base
 * lets one list mix PricingHeader and PricingCell rows, and lets a when over a row be exhaustive.
 * PricingItem pairs a row with its price. Both isError fields are var, so a row can be flagged
 * after it is built without making a new one.
 */
package pro360.com.pro_app.ui.service.edit

/** A row of the price list: a section header or a price cell. */
sealed class PricingListDisplayModel

/** Which tutorial a section header offers. */
enum class HeaderType { None, Pricing, Discount, Extra }

class PricingHeader(
    val title: String,
    val info_for_pro: String,
    val hasAverage: Boolean,
    val firstHeaderType: HeaderType,
    /** Discount and extra sections may stay empty; base-price sections must be filled. */
    val optional: Boolean,
    var isError: Boolean
) : PricingListDisplayModel()

/**
 * The average fields and isAvgPriceButton default to 0 and false, so a cell built without them
 * carries no average.
 */
class PricingCell(
    val title: String,
    val canEdit: Boolean,
    val postfix: String,
    val isDiscount: Boolean,
    val isExtra: Boolean,
    /** The option ids of the cell ("12-34", or "field.order" for discounts and extras). */
    val combination: String,
    val avgMin: Float = 0f,
    val avgMax: Float = 0f,
    val avgValue: Float = 0f,
    val isAvgPriceButton: Boolean = false,
    var isError: Boolean = false
) : PricingListDisplayModel()

/** A row with its price (or PRICE_NEGOTIATION / PRICE_NO_VALUE). */
data class PricingItem(val displayModel: PricingListDisplayModel, val value: Int)

/** A row of the pricing info dialog: the range and the manual and automatic prices. */
data class PricingDisplayModel(val range: String, val manualPricing: String, val autoPricing: String)

/** Opens the price list of a job type. */
interface JobTypeHandler {
    fun onClickJobType(jobTypeID: String)
}
