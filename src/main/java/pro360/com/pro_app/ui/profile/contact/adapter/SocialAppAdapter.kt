/*
 * Supplies the base editor adapter's validity rule and error text for social app IDs.
 */
package pro360.com.pro_app.ui.profile.contact.adapter

import android.content.Context
import pro360.com.pro_app.R

/** Social app IDs (LINE, WhatsApp, WeChat): an ID is one word without spaces. */
class SocialAppAdapter(context: Context, listener: SocialListener) : EditProfileAdapter(context, listener) {
    /**
     * Empty input passes so the field can be cleared; "my id" fails because of its space.
     */
    override fun checkValid(text: String) = text.isEmpty() || text.none { it.isWhitespace() }

    override fun setErrorMsg(context: Context) = context.getString(R.string.profile_social_app_error)
}
