/*
 * Persists a service provider's profile and contact details in a private "PROFILE"
 * SharedPreferences file, with one property per field whose getter reads the stored value and
 * whose setter writes it with apply(). Most string getters fall back to an empty string when the
 * key is absent, while phone falls back to null and recommendContact to a localized default text
 * followed by profileLink. saveContact and saveContactRequest copy a builder's fields into these
 * properties in one pass. Setting profileLink overwrites the stored recommendContact, so a custom
 * recommendation must be written after the link.
 */
package pro360.com.pro_app.ui.register.profile

import android.content.Context
import android.content.SharedPreferences

import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceContact

import pro360.com.pro_app.R

/**
 * Every instance opens the same named preferences file, so instances built from different Contexts
 * in the app see the same values.
 */
class ProfileSharedPreferences(val context: Context) {

    /**
     * These strings are the storage keys; renaming one makes values saved under the old key
     * unreadable through this class.
     */
    val PREF_EXAMPLE = "PREF_EXAMPLE"
    val PREF_PHOTO_URL = "PREF_PHOTO_URL"
    val PREF_BUSINESS_NAME = "PREF_BUSINESS_NAME"
    val PREF_COUNTY = "PREF_COUNTY"
    val PREF_AREA = "PREF_AREA"
    val PREF_ZIPCODE = "PREF_ZIPCODE"
    val PREF_ADDRESS = "PREF_ADDRESS"
    val PREF_PHONE = "PREF_PHONE"
    val PREF_OPTIONAL_PHONE = "PREF_OPTIONAL_PHONE"
    val PREF_YEAR = "PREF_YEAR"
    val PREF_MEMBER = "PREF_MEMBER"
    val PREF_IS_NOT_THIS_AREA = "PREF_IS_NOT_THIS_AREA"
    val PREF_NOT_CURRENT_STREET = "PREF_NOT_CURRENT_STREET"
    val PREF_NOT_CURRENT_CITY = "PREF_NOT_CURRENT_CITY"
    val PREF_PROFILE_LINK = "PREF_PROFILE_LINK"
    val PREF_RECOMMEND_CONTACT = "PREF_RECOMMEND_CONTACT"
    val PREF_DESCRIPTION = "PREF_DESCRIPTION"
    val PREF_LINE = "PREF_LINE"
    val PREF_WHATSAPP = "PREF_WHATSAPP"
    val PREF_WECHAT = "PREF_WECHAT"
    val PREF_WEBSITE = "PREF_WEBSITE"
    val PREF_FACEBOOK = "PREF_FACEBOOK"
    val PREF_INSTAGRAM = "PREF_INSTAGRAM"
    val PREF_BEHANCE = "PREF_BEHANCE"
    val PREF_DRIBBBLE = "PREF_DRIBBBLE"
    val PREF_GITHUB = "PREF_GITHUB"
    val PREF_PAGE = "PREF_PAGE"

    private val mPrefs: SharedPreferences = context.getSharedPreferences("PROFILE", Context.MODE_PRIVATE)!!

    /**
     * Reads "good" until a value has been stored.
     */
    var example: String
        get() = mPrefs.getString(PREF_EXAMPLE, "good")!!
        set(value) = mPrefs.edit().putString(PREF_EXAMPLE, value).apply()

    var photoUrl: String
        get() = mPrefs.getString(PREF_PHOTO_URL, "")!!
        set(value) = mPrefs.edit().putString(PREF_PHOTO_URL, value).apply()

    var businessName: String
        get() = mPrefs.getString(PREF_BUSINESS_NAME, "")!!
        set(value) = mPrefs.edit().putString(PREF_BUSINESS_NAME, value).apply()

    /**
     * A null assignment is stored as "", so the getter never yields null; for example, county =
     * null then reads back as "".
     */
    var county: String?
        get() = mPrefs.getString(PREF_COUNTY, "")!!
        set(value) = mPrefs.edit().putString(PREF_COUNTY, value?:"").apply()

    var area: String?
        get() = mPrefs.getString(PREF_AREA, "")!!
        set(value) = mPrefs.edit().putString(PREF_AREA, value?:"").apply()

    var zipCode: String?
        get() = mPrefs.getString(PREF_ZIPCODE, "")!!
        set(value) = mPrefs.edit().putString(PREF_ZIPCODE, value?:"").apply()

    var address: String?
        get() = mPrefs.getString(PREF_ADDRESS, "")!!
        set(value) = mPrefs.edit().putString(PREF_ADDRESS, value?:"").apply()

    /**
     * Unlike the other strings, this getter returns null until a phone is saved, and the setter
     * throws on null before writing anything.
     */
    var phone: String?
        get() = mPrefs.getString(PREF_PHONE, null)
        set(value) = mPrefs.edit().putString(PREF_PHONE, value!!).apply()

    /**
     * Stored as a string set, so duplicates collapse and order is not kept: ["a", "a", "b"] reads
     * back as two entries. The getter returns a new list, so editing it changes nothing until it
     * is assigned back.
     */
    var optionalPhone: MutableList<String>
        get() = mPrefs.getStringSet(PREF_OPTIONAL_PHONE, emptySet())!!.toMutableList()
        set(value) {
            mPrefs.edit().remove(PREF_OPTIONAL_PHONE).apply()
            mPrefs.edit().putStringSet(PREF_OPTIONAL_PHONE, value.toMutableSet()).apply()
        }

    var year: String?
        get() = mPrefs.getString(PREF_YEAR, "")!!
        set(value) = mPrefs.edit().putString(PREF_YEAR, value?:"").apply()

    var member: String?
        get() = mPrefs.getString(PREF_MEMBER, "")!!
        set(value) = mPrefs.edit().putString(PREF_MEMBER, value?:"").apply()

    /**
     * The setter stores the link and then rebuilds recommendContact from it, discarding any custom
     * recommendation saved earlier.
     */
    var profileLink: String?
        get() = mPrefs.getString(PREF_PROFILE_LINK, "")!!
        set(value) {
            mPrefs.edit().putString(PREF_PROFILE_LINK, value).apply()
            resetRecommendContact()
        }

    /**
     * While no value is stored, the default is computed on each read from the current profileLink,
     * so it follows link changes; once stored, it stays fixed until the next reset.
     */
    var recommendContact: String?
        get() = mPrefs.getString(
            PREF_RECOMMEND_CONTACT,
            context.resources.getString(R.string.profile_client_recommend_default_contact) + profileLink
        )!!
        set(value) = mPrefs.edit().putString(PREF_RECOMMEND_CONTACT, value).apply()

    /**
     * Stores the default text concatenated with profileLink; with an empty link the result is just
     * the default text. When called from the profileLink setter, it sees the new link because
     * apply() updates the in-memory values before returning.
     */
    fun resetRecommendContact() {
        mPrefs.edit().putString(
            PREF_RECOMMEND_CONTACT,
            context.resources.getString(R.string.profile_client_recommend_default_contact) + profileLink
        ).apply()
    }

    /**
     * Assigning null removes the key, since putString with a null value acts as remove, and the
     * getter then reads "".
     */
    var description: String?
        get() = mPrefs.getString(PREF_DESCRIPTION, "")!!
        set(value) = mPrefs.edit().putString(PREF_DESCRIPTION, value).apply()

    var isNotThisArea: String?
        get() = mPrefs.getString(PREF_IS_NOT_THIS_AREA, "")!!
        set(value) = mPrefs.edit().putString(PREF_IS_NOT_THIS_AREA, value).apply()

    var notCurrentStreet: String?
        get() = mPrefs.getString(PREF_NOT_CURRENT_STREET, "")!!
        set(value) = mPrefs.edit().putString(PREF_NOT_CURRENT_STREET, value).apply()

    var notCurrentCity: String?
        get() = mPrefs.getString(PREF_NOT_CURRENT_CITY, "")!!
        set(value) = mPrefs.edit().putString(PREF_NOT_CURRENT_CITY, value).apply()

    /**
     * The "?: """ fallback gives the same non-null result as the "!!" getters above, because the
     * default is already "".
     */
    var line: String?
        get() = mPrefs.getString(PREF_LINE, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_LINE, value).apply()

    var whatsApp: String?
        get() = mPrefs.getString(PREF_WHATSAPP, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_WHATSAPP, value).apply()

    var weChat: String?
        get() = mPrefs.getString(PREF_WECHAT, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_WECHAT, value).apply()

    var website: String?
        get() = mPrefs.getString(PREF_WEBSITE, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_WEBSITE, value).apply()

    var facebook: String?
        get() = mPrefs.getString(PREF_FACEBOOK, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_FACEBOOK, value).apply()

    var instagram: String?
        get() = mPrefs.getString(PREF_INSTAGRAM, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_INSTAGRAM, value).apply()

    var behance: String?
        get() = mPrefs.getString(PREF_BEHANCE, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_BEHANCE, value).apply()

    var dribbble: String?
        get() = mPrefs.getString(PREF_DRIBBBLE, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_DRIBBBLE, value).apply()

    var github: String?
        get() = mPrefs.getString(PREF_GITHUB, "") ?: ""
        set(value) = mPrefs.edit().putString(PREF_GITHUB, value).apply()

    /**
     * Reads 0 until a page number has been stored.
     */
    var page: Int
        get() = mPrefs.getInt(PREF_PAGE, 0)
        set(value) = mPrefs.edit().putInt(PREF_PAGE, value).apply()


    /**
     * The fields up to description must be non-null on the builder. A null throws partway through,
     * leaving the fields before it already saved. The last three fields may be null, which clears
     * their keys.
     */
    fun saveContact(contactBuilder: QuoteServiceContact.ContactBuilder) {
        businessName = contactBuilder.businessName!!
        county = contactBuilder.county!!
        area = contactBuilder.area!!
        zipCode = contactBuilder.zipCode!!
        address = contactBuilder.address!!
        phone = contactBuilder.phoneNumber!!
        optionalPhone = contactBuilder.optionalPhoneNumber!!
        year = contactBuilder.startYear!!
        member = contactBuilder.member!!
        description = contactBuilder.description!!
        isNotThisArea = contactBuilder.is_not_this_area
        notCurrentStreet = contactBuilder.notCurrentStreet
        notCurrentCity = contactBuilder.notCurrentCity
    }

    /**
     * Copies the nine messaging and web fields as given; a null field removes its key, and that
     * property then reads "".
     */
    fun saveContactRequest(contactRequestBuilder: QuoteServiceContact.QuoteServiceContactRequestBuilder){
        line = contactRequestBuilder.line
        whatsApp = contactRequestBuilder.whatsApp
        weChat = contactRequestBuilder.weChat
        website = contactRequestBuilder.website
        facebook = contactRequestBuilder.facebook
        instagram = contactRequestBuilder.instagram
        behance = contactRequestBuilder.behance
        dribbble = contactRequestBuilder.dribbble
        github = contactRequestBuilder.github
    }

}
