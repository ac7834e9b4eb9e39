/*
 * Turns the contact fields held in a quote service contact builder into two editable item lists,
 * one for messaging apps and one for web links. Each item carries an icon, a localized
 * placeholder, the current value and an isUsed flag. All work happens in the constructor: each
 * enum constant is looked up in the two resource maps by its display string, its value is read
 * from the builder, and the item is appended in enum order. Afterwards, if no item in a list has a
 * value, one default item is marked used, chosen by the saved country for apps and Website for
 * links. The getters hand out the lists themselves, so callers edit the same items.
 */
package pro360.com.pro_app.ui.register.adapter

import android.content.Context
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceContact
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.contact.adapter.EditProfileItem
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

class OnboardContactData (
    var context:Context,
    var quoteServiceContactBuilder: QuoteServiceContact.QuoteServiceContactRequestBuilder,
){

    /**
     * The value strings serve as keys into imageMap and placeholderMap and as each item's id.
     */
    enum class SocialAPPType(val value:String){
        LINE("LINE"),
        WHATSAPP("WhatsApp"),
        WECHAT("WeChat"),
    }

    enum class SocialNetworkType(val value:String){
        WEBSITE("Website"),
        FACEBOOK("Facebook"),
        INSTAGRAM("Instagram"),
        BEHANCE("Behance"),
        DRIBBBLE("Dribbble"),
        GITHUB("Github"),
    }

    /**
     * Filled once in init, in enum declaration order, e.g. LINE, WhatsApp, WeChat.
     */
    private val socialAppList: MutableList<EditProfileItem> = mutableListOf()
    private val socialNetworkList: MutableList<EditProfileItem> = mutableListOf()

    /**
     * Keyed by display string rather than by enum constant, so a new constant needs an entry with
     * the same string here and in placeholderMap or it gets no item.
     */
    var imageMap = hashMapOf(
        SocialAPPType.LINE.value to R.drawable.ic_line ,
        SocialAPPType.WHATSAPP.value to R.drawable.ic_whatsapp,
        SocialAPPType.WECHAT.value to R.drawable.ic_wechat,

        SocialNetworkType.WEBSITE.value to R.drawable.ic_website,
        SocialNetworkType.FACEBOOK.value to R.drawable.ic_facebook,
        SocialNetworkType.INSTAGRAM.value to R.drawable.ic_instagram,
        SocialNetworkType.BEHANCE.value to R.drawable.ic_behance,
        SocialNetworkType.DRIBBBLE.value to R.drawable.ic_dribbble,
        SocialNetworkType.GITHUB.value to R.drawable.ic_github,
    )

    var placeholderMap = hashMapOf(
        SocialAPPType.LINE.value to R.string.profile_placeholder_line,
        SocialAPPType.WHATSAPP.value to R.string.profile_placeholder_whatsapp,
        SocialAPPType.WECHAT.value to R.string.profile_placeholder_wechat,

        SocialNetworkType.WEBSITE.value to R.string.profile_placeholder_website,
        SocialNetworkType.FACEBOOK.value to R.string.profile_placeholder_facebook,
        SocialNetworkType.INSTAGRAM.value to R.string.profile_placeholder_instagram,
        SocialNetworkType.BEHANCE.value to R.string.profile_placeholder_behance,
        SocialNetworkType.DRIBBBLE.value to R.string.profile_placeholder_dribbble,
        SocialNetworkType.GITHUB.value to R.string.profile_placeholder_github,
    )

    init {
        SocialAPPType.values().forEach {
            // 0: line, 1: whatsapp, 2: weChat
            var value = ""
            if(it.value == SocialAPPType.LINE.value){
                value = quoteServiceContactBuilder.line ?: ""
            }else if(it.value == SocialAPPType.WHATSAPP.value){
                value = quoteServiceContactBuilder.whatsApp ?: ""
            }else if(it.value == SocialAPPType.WECHAT.value){
                value = quoteServiceContactBuilder.weChat ?: ""
            }
            // A constant missing from either map is skipped and gets no item.
            val imagePosition = imageMap.get(it.value) ?: return@forEach
            val placeholderString = placeholderMap.get(it.value) ?: return@forEach
            val placeholder= context.getString(placeholderString)
            val item = EditProfileItem(
                it.value,
                it.value,
                imagePosition,
                placeholder,
                value,
                value.isNotEmpty()
            )
            socialAppList.add(item)
        }

        SocialNetworkType.values().forEach {
            val link = if(it.value == SocialNetworkType.WEBSITE.value) quoteServiceContactBuilder.website ?: ""
            else if(it.value == SocialNetworkType.FACEBOOK.value) quoteServiceContactBuilder.facebook ?: ""
            else if(it.value == SocialNetworkType.INSTAGRAM.value) quoteServiceContactBuilder.instagram ?: ""
            else if(it.value == SocialNetworkType.BEHANCE.value) quoteServiceContactBuilder.behance ?: ""
            else if(it.value == SocialNetworkType.DRIBBBLE.value) quoteServiceContactBuilder.dribbble ?: ""
            else if(it.value == SocialNetworkType.GITHUB.value) quoteServiceContactBuilder.github ?: ""
            else  ""

            val imagePosition = imageMap.get(it.value) ?: return@forEach
            val placeholderString = placeholderMap.get(it.value) ?: return@forEach
            val placeholder= context.getString(placeholderString)

            val item = EditProfileItem(
                it.value,
                it.value,
                imagePosition,
                placeholder,
                link,
                link.isNotEmpty()
            )
            socialNetworkList.add(item)
        }

        // Example: if only WeChat was filled, WeChat is used and the regional default below is
        // skipped; with nothing filled and the country set to the Hong Kong value, only WhatsApp
        // is marked.
        val selectedSocialApp = socialAppList.find { it.isUsed }

        // Nothing filled in yet: preselect the usual app for the user's region
        if(selectedSocialApp == null) {
            socialAppList.forEach {
                // The country preference is read again for each of the three items; any region
                // other than Hong Kong, including Taiwan, ends up with LINE.
                if (PrefsManager.getValue(context, PrefsLangType.COUNTRY) == SelectData.RegionType.HONG_KONG.value) {
                    if(it.id == SocialAPPType.WHATSAPP.value) it.isUsed = true
                } else if (PrefsManager.getValue(context, PrefsLangType.COUNTRY) == SelectData.RegionType.TAIWAN.value) {
                    if (it.id == SocialAPPType.LINE.value) it.isUsed = true
                } else {
                    if(it.id == SocialAPPType.LINE.value) it.isUsed = true
                }
            }
        }

        val selectedNetwork = socialNetworkList.find { it.isUsed }

        // Same rule for links: with every link empty, only Website is marked used.
        if(selectedNetwork == null) {
            socialNetworkList.forEach {
                if(it.id == SocialNetworkType.WEBSITE.value) it.isUsed = true
            }
        }
    }

    /**
     * Returns the backing list, so changes to its items are seen by every later caller.
     */
    fun getFullSocialAppList(): MutableList<EditProfileItem> = socialAppList

    fun getFullSocialNetworkList(): MutableList<EditProfileItem> = socialNetworkList
}
