/*
 * Two fixed limitations, identity and safe payment, each supply string resources for a title, a
 * message and an action label. Both use the same action text.
 */
package pro360.com.pro_app.ui.request.data

import androidx.annotation.StringRes

import pro360.com.pro_app.R

sealed class CategoryLimitation(
        @StringRes val title: Int,
        @StringRes val content: Int,
        @StringRes val action: Int
) {
    object NeedToDoIdentity : CategoryLimitation(
            R.string.need_identity_title,
            R.string.this_category_need_identity,
            R.string.action_setting_now
    )

    object NeedToDoSafePay : CategoryLimitation(
            R.string.need_safe_payment_title,
            R.string.this_category_need_safe_payment,
            R.string.action_setting_now
    )

}
