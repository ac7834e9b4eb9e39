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
