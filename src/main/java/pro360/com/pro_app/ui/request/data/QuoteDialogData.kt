package pro360.com.pro_app.ui.request.data

/**
 * Holds cost and originalCost separately so the dialog can show both prices.
 */
data class QuoteDialogData(
        val cost: Int,
        val originalCost: Int,
        val description: String,
        val hasPhone: Boolean
)

/** The fee preview as the quote dialog shows it; a missing original fee is the fee itself. */
fun com.sydetec.pro_app.lib.model.quote_bids.PreviewQuoteFeeResponse.quoteDialogDataFrom(hasPhone: Boolean): QuoteDialogData {
    val cost = site_fee?.toFloatOrNull()?.toInt() ?: 0
    return QuoteDialogData(cost, original_site_fee?.toFloatOrNull()?.toInt() ?: cost, description, hasPhone)
}
