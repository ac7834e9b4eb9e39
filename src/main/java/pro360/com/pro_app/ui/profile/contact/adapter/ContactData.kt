/*
 * Builds two lists of contact entries, messaging apps and social networks, from an optional
 * contact request, giving each entry an icon and a localized placeholder looked up by its type
 * string. An entry is marked used when its stored value is non-empty. Then, for each list in which
 * nothing is used, one default is marked: Website for networks, and for apps a choice based on the
 * saved country preference. Both getters return the backing lists themselves, so changes callers
 * make to an item's isUsed are seen here as well.
 */
package pro360.com.pro_app.ui.profile.contact.adapter

import android.content.Context
import com.sydetec.pro_app.lib.model.quote_services.EditServiceInfoRequest
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

class ContactData(
    var context: Context,
    var quoteServiceContact: EditServiceInfoRequest.QuoteServiceContactRequest?
) {
    private val socialAppList: MutableList<EditProfileItem> = mutableListOf()
    private val socialNetworkList: MutableList<EditProfileItem> = mutableListOf()

    /**
     * Keys are the `value` strings of both enums; a type missing from this map or from
     * placeholderMap is left out of its list without error.
     */
    var imageMap: HashMap<String, Int> = hashMapOf(
        Pair(SocialAPPType.LINE.value, R.drawable.ic_line),
        Pair(SocialAPPType.WHATSAPP.value, R.drawable.ic_whatsapp),
        Pair(SocialAPPType.WECHAT.value, R.drawable.ic_wechat),
        Pair(SocialNetworkType.WEBSITE.value, R.drawable.ic_website),
        Pair(SocialNetworkType.FACEBOOK.value, R.drawable.ic_facebook),
        Pair(SocialNetworkType.INSTAGRAM.value, R.drawable.ic_instagram),
        Pair(SocialNetworkType.BEHANCE.value, R.drawable.ic_behance),
        Pair(SocialNetworkType.DRIBBBLE.value, R.drawable.ic_dribbble),
        Pair(SocialNetworkType.GITHUB.value, R.drawable.ic_github)
    )

    var placeholderMap: HashMap<String, Int> = hashMapOf(
        Pair(SocialAPPType.LINE.value, R.string.profile_placeholder_line),
        Pair(SocialAPPType.WHATSAPP.value, R.string.profile_placeholder_whatsapp),
        Pair(SocialAPPType.WECHAT.value, R.string.profile_placeholder_wechat),
        Pair(SocialNetworkType.WEBSITE.value, R.string.profile_placeholder_website),
        Pair(SocialNetworkType.FACEBOOK.value, R.string.profile_placeholder_facebook),
        Pair(SocialNetworkType.INSTAGRAM.value, R.string.profile_placeholder_instagram),
        Pair(SocialNetworkType.BEHANCE.value, R.string.profile_placeholder_behance),
        Pair(SocialNetworkType.DRIBBBLE.value, R.string.profile_placeholder_dribbble),
        Pair(SocialNetworkType.GITHUB.value, R.string.profile_placeholder_github))

    /**
     * `value` serves as the map key, fills the entry's first two constructor arguments, and is
     * compared with each item's `id` when defaults are chosen.
     */
    enum class SocialAPPType(val value: String) {
        LINE("LINE"), WHATSAPP("WhatsApp"), WECHAT("WeChat")
    }

    enum class SocialNetworkType(val value: String) {
        WEBSITE("Website"), FACEBOOK("Facebook"), INSTAGRAM("Instagram"),
        BEHANCE("Behance"), DRIBBBLE("Dribbble"), GITHUB("Github");
    }

    init {
        SocialAPPType.values().forEach {
            val data = when (it) {
                SocialAPPType.LINE -> quoteServiceContact?.LINE
                SocialAPPType.WHATSAPP -> quoteServiceContact?.whatsApp
                SocialAPPType.WECHAT -> quoteServiceContact?.weChat
            } ?: ""
            // Both lookups must succeed for an item to be added; isUsed starts as whether the
            // stored value is non-empty.
            imageMap[it.value]?.let { icon ->
                placeholderMap[it.value]?.let { placeholder ->
                    socialAppList.add(
                        EditProfileItem(it.value, it.value, icon, context.getString(placeholder), data, data.isNotEmpty())
                    )
                }
            }
        }

        SocialNetworkType.values().forEach {
            val data = when (it) {
                SocialNetworkType.WEBSITE -> quoteServiceContact?.website
                SocialNetworkType.FACEBOOK -> quoteServiceContact?.facebook
                SocialNetworkType.INSTAGRAM -> quoteServiceContact?.instagram
                SocialNetworkType.BEHANCE -> quoteServiceContact?.behance
                SocialNetworkType.DRIBBBLE -> quoteServiceContact?.dribbble
                SocialNetworkType.GITHUB -> quoteServiceContact?.github
            } ?: ""
            imageMap[it.value]?.let { icon ->
                placeholderMap[it.value]?.let { placeholder ->
                    socialNetworkList.add(
                        EditProfileItem(it.value, it.value, icon, context.getString(placeholder), data, data.isNotEmpty())
                    )
                }
            }
        }

        // with nothing filled in, preselect the app by the user's region
        if (socialAppList.none { it.isUsed }) {
            socialAppList.forEach {
                if (PrefsManager.getValue(context, PrefsLangType.COUNTRY) == SelectData.RegionType.HONG_KONG.value) {
                    if (it.id == SocialAPPType.WHATSAPP.value) it.isUsed = true
                } else if (PrefsManager.getValue(context, PrefsLangType.COUNTRY) == SelectData.RegionType.TAIWAN.value) {
                    if (it.id == SocialAPPType.LINE.value) it.isUsed = true
                } else {
                    if (it.id == SocialAPPType.LINE.value) it.isUsed = true
                }
            }
        }

        // Same fallback for networks, e.g. a null request leaves Website as the only used network.
        if (socialNetworkList.none { it.isUsed }) {
            socialNetworkList.forEach {
                if (it.id == SocialNetworkType.WEBSITE.value) it.isUsed = true
            }
        }
    }

    fun getFullSocialAppList() : List<EditProfileItem> {
        // Returns the backing mutable list typed as List, so callers share its items rather than a
        // copy.
        return socialAppList
    }

    fun getFullSocialNetworkList() : List<EditProfileItem> {
        return socialNetworkList
    }
}
