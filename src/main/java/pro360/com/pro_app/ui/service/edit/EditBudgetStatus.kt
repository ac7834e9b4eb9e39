/*
 * Two small enums: the reason a budget save failed, and the auto-quote step an offer leads to.
 */
package pro360.com.pro_app.ui.service.edit

/** Why a budget was not saved. */
enum class EditBudgetStatus { UnbindCardError }

/**
 * The next auto-quote step the pro's offer leads to; [requireAppAutoQuote] tells whether it still
 * asks the pro to turn auto quote on in the app.
 */
enum class AutoQuoteProgress(val requireAppAutoQuote: Boolean) {
    ContinueAutoQuote(true), ContinueBriefMe(false), ContinueRecommend(false), Direct(false)
}
