/*
 * Supplies the base editor adapter's validity rule and error text for web page entries.
 */
package pro360.com.pro_app.ui.profile.contact.adapter

import android.content.Context
import android.util.Patterns
import pro360.com.pro_app.R

/** Social network pages (website, Facebook, ...): each a web address. */
class SocialNetworkAdapter(context: Context, listener: SocialListener) : EditProfileAdapter(context, listener) {
    /**
     * Empty passes; otherwise matches() requires the whole text, not just a part of it, to fit
     * Android's WEB_URL pattern.
     */
    override fun checkValid(text: String) = text.isEmpty() || Patterns.WEB_URL.matcher(text).matches()

    override fun setErrorMsg(context: Context) = context.getString(R.string.profile_social_network_error)
}
