package pro360.com.pro_app.ui.request.data

import androidx.annotation.StringRes
import pro360.com.pro_app.R

/**
 * The banner over the request lists while quoting is restricted; [None] has an empty title, which
 * hides the banner.
 */
sealed class QuoteRestrictedCondition(@StringRes val title: Int) {
    object None : QuoteRestrictedCondition(R.string.quote_restricted_none)
    object NotActive : QuoteRestrictedCondition(R.string.quote_restricted_not_active)
    object NeedIdentity : QuoteRestrictedCondition(R.string.quote_restricted_identity)
    object NeedSafePay : QuoteRestrictedCondition(R.string.quote_restricted_safe_pay)
    object BeforeFulfill : QuoteRestrictedCondition(R.string.quote_restricted_before_fulfill)
}
