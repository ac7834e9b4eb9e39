/*
 * Holds the state of a provider's onboarding profile form: business details, phones, location,
 * photo and social links. At construction it fills three builders (photo, contact and contact
 * request) from ProfileSharedPreferences and pushes their values into the subjects and LiveData
 * the views observe. UI setters then update the builders and the validity flags, and checkValid
 * and checkContactIsValid combine those flags. When the form passes, checkContactIsValid saves the
 * builders back to prefs, and editServiceInfo either edits an existing service or creates one. It
 * then marks the profile ready and reloads the service list, setting nextFlow to true. Photo
 * uploads are checked against a size limit first, and an oversize file is reported through
 * showErrorDialogEvent.
 */
package pro360.com.pro_app.ui.register.profile.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceContact.ContactBuilder
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceContact.PhotoBuilder
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceContact.QuoteServiceContactRequestBuilder
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceEditContact
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceNewContact
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.contact.adapter.ContactData
import pro360.com.pro_app.ui.profile.contact.adapter.EditProfileItem
import pro360.com.pro_app.ui.profile.contact.adapter.SocialItem
import pro360.com.pro_app.ui.register.adapter.OnboardContactData
import pro360.com.pro_app.ui.register.profile.ProfileSharedPreferences
import pro360.com.pro_app.utils.SingleLiveEvent
import pro360.com.pro_app.viewmodel.BaseViewModel

class ProfileOnboardViewModel(val prefs: ProfileSharedPreferences, val phone: String, var serviceId: String) : BaseViewModel() {
    /**
     * Each entry pairs a county name with its list of (area, zip code) pairs; countyList and
     * areaList read only this table.
     */
    private val areaZipTable = Application.getInstance().provideAreaCode()
            .reducedAreaZipTable
    /**
     * BehaviorSubjects replay their latest value, so a view that subscribes after init still gets
     * the county, area and address loaded from prefs.
     */
    var county: BehaviorSubject<String> = BehaviorSubject.create()
    var area: BehaviorSubject<Pair<String, String>> = BehaviorSubject.create()
    var address: BehaviorSubject<String> = BehaviorSubject.create()

    var mldContact = MutableLiveData<ContactBuilder>()
    var mldContactRequest = MutableLiveData<QuoteServiceContactRequestBuilder>()

    val photoBuilder = PhotoBuilder()
    val contactBuilder = ContactBuilder()
    val contactRequestBuilder = QuoteServiceContactRequestBuilder()

    val socialAppList: BehaviorSubject<List<EditProfileItem>> = BehaviorSubject.create()
    val socialNetworkList: BehaviorSubject<List<EditProfileItem>> = BehaviorSubject.create()
    val socialAppValid: SingleLiveEvent<Boolean> = SingleLiveEvent(true)
    val socialNetworkValid: SingleLiveEvent<Boolean> = SingleLiveEvent(true)

    /**
     * When true, checkValid requires the free-text city and street instead of county and area;
     * checkNotCurrentArea() flips it.
     */
    val checkNotCurrentArea: MutableLiveData<Boolean> = MutableLiveData(false)
    var checkError: Boolean = false

    val loadingDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    val nextFlow: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val photoURL: MutableLiveData<String> = MutableLiveData()

    val businessNameValid: MutableLiveData<Boolean> = MutableLiveData(false)
    var yearValid: MutableLiveData<Boolean> = MutableLiveData(true)
    var websiteValid: MutableLiveData<Boolean> = MutableLiveData(true)

    val mldRecommend: MutableLiveData<String> = MutableLiveData()
    val descriptionLength: MutableLiveData<String> = MutableLiveData()

    /**
     * Compared against the compressed size that imageUploader computes, not the raw file length;
     * 5242880 is 5 × 1024 × 1024.
     */
    private val MAX_FILE_SIZE = 5242880
    /**
     * A PublishSubject does not replay, so only subscribers present when uploadPhoto emits see the
     * oversize signal.
     */
    private val errorDialog: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Order matters: the builder must be filled before the subjects and LiveData are seeded from
     * it, and the `!!` reads rely on the builder keeping the prefs values or empty strings set
     * just above.
     */
    init {
        photoBuilder.fileName(prefs.photoUrl)

        contactBuilder.businessName(prefs.businessName)
                .county(prefs.county ?: "")
                .area(prefs.area ?: "")
                .zipCode(prefs.zipCode ?: "")
                .address(prefs.address ?: "")
                .phoneNumber(if (prefs.phone != null) prefs.phone!! else phone)
                .optionalPhoneNumber(prefs.optionalPhone)
                .startYear(prefs.year ?: "")
                .member(prefs.member ?: "")
                .description(prefs.description ?: "")
                .notCurrentCity(prefs.notCurrentCity)
                .notCurrentStreet(prefs.notCurrentStreet)
                .isNotThisArea(prefs.isNotThisArea ?: "")

        descriptionLength.value = contactBuilder.description
        mldRecommend.value = getRecommend()

        county.onNext(contactBuilder.county!!)
        area.onNext(Pair(contactBuilder.area!!, contactBuilder.zipCode!!))
        address.onNext(if (contactBuilder.address != null) contactBuilder.address!! else "")

        mldContact.value = contactBuilder

        // An empty serviceId means no service exists yet, so the saved page points at the service
        // step rather than the profiles step.
        if (serviceId == "") {
            prefs.page = R.id.action_service
        } else {
            prefs.page = R.id.action_profiles
        }

        contactRequestBuilder.line(this.prefs.line ?: "")
                .whatsApp(this.prefs.whatsApp ?: "")
                .weChat(this.prefs.weChat ?: "")
                .website(this.prefs.website ?: "")
                .facebook(this.prefs.facebook ?: "")
                .instagram(this.prefs.instagram ?: "")
                .behance(this.prefs.behance ?: "")
                .dribbble(this.prefs.dribbble ?: "")
                .github(this.prefs.github ?: "")

        checkMultiPhone(contactBuilder.optionalPhoneNumber)
        checkValid()

        mldContactRequest.value = contactRequestBuilder
    }

    fun setPhotoUrl(url: String) {
        photoBuilder.fileName(url)
        prefs.photoUrl = url
    }

    fun setGoodExample() {
        prefs.example = "good"
    }

    fun setBadExample() {
        prefs.example = "bad"
    }

    fun getExample(): String? {
        return prefs.example
    }

    fun saveContact() {
        prefs.saveContact(contactBuilder)
        prefs.saveContactRequest(contactRequestBuilder)
    }

    fun setSocialData(context: Context) {
        val data = OnboardContactData(context, contactRequestBuilder)
        socialAppList.onNext(data.getFullSocialAppList())
        socialNetworkList.onNext(data.getFullSocialNetworkList())
    }

    /**
     * Only reads the flags and returns a result; it sets no LiveData. Example: with the checkbox
     * off, county "X" and area "" it returns false. If checkNotCurrentArea holds null, neither
     * location rule applies. websiteValid is not part of this check; checkContactIsValid adds it.
     */
    fun checkValid(): Boolean {
        if (checkNotCurrentArea.value == false &&
                (contactBuilder.county.isNullOrEmpty() || contactBuilder.area.isNullOrEmpty()))
            return !true
        if (checkNotCurrentArea.value == true &&
                (contactBuilder.notCurrentCity.isNullOrEmpty() ||
                        contactBuilder.notCurrentStreet.isNullOrEmpty()))
            return !true
        return !(businessNameValid.value == false ||
                yearValid.value == false ||
                socialAppValid.value == false ||
                socialNetworkValid.value == false)
    }

    /**
     * On success, prefs are written before the network call, so the local copy is kept even if the
     * request fails; on failure, nextFlow gets false so the view can stay on the form.
     */
    fun checkContactIsValid() {
        if (businessNameValid.value == true
                && checkMultiPhone(contactBuilder.optionalPhoneNumber)
                && yearValid.value == true
                && websiteValid.value == true
                && checkValid()) {
            saveContact()
            editServiceInfo()
        } else {
            nextFlow.value = false
        }
    }

    /**
     * Fails on the first blank entry, e.g. ["0912", ""] gives false; an empty list gives true.
     */
    fun checkMultiPhone(optionalPhoneNumber: MutableList<String>): Boolean {
        var valid = true
        for (phone in optionalPhoneNumber) {
            valid = phone.length > 0
            if (!valid) break
        }
        return valid
    }

    /**
     * An oversize file only emits on errorDialog and never starts the loading flag; otherwise the
     * loading flag stays on until the upload stream ends, whether it succeeds or fails.
     */
    fun uploadPhoto(file: File) {
        if (getWebService().imageUploader.calculateCompressedFileSize(file) > MAX_FILE_SIZE) {
            errorDialog.onNext(true)
        } else {
            loadingDialog.value = true
            val model = this
            getWebService().imageUploader
                    .start(file, Application.getInstance() as Context, true)
                    .doFinally { model.loadingDialog.value = false }
                    .subscribe(
                            Consumer {
                                it ?: TODO()
                                photoURL.value = it.data
                                // Keeps the builder and prefs in step with the URL shown in the
                                // view, so a later save sends the uploaded photo.
                                setPhotoUrl(it.data)
                            }, Consumer { it.printStackTrace() })
                    .addTo(getSubscriptions())
        }
    }

    /**
     * doFinally sits on the first request, so the loading flag is cleared when the edit or add
     * call itself ends, before profileReady and myservices finish.
     */
    fun editServiceInfo() {
        loadingDialog.value = true
        if (serviceId.isNotEmpty()) {
            getWebService().quoteServicesService.editServiceNewContact(
                    this.serviceId, QuoteServiceEditContact(photoBuilder.build(), this.contactBuilder.build(), this.contactRequestBuilder.build()))
                    .doFinally { loadingDialog.value = false }
                    .flatMap {
                        getWebService().quoteServicesService.profileReady(this.serviceId)
                    }
                    .flatMap {
                        getWebService().quoteServicesService.myservices()
                    }
                    .subscribe(
                            { it, error ->
                                if (it != null && it.quote_services.isNotEmpty()) {
                                    prefs.profileLink = it.quote_services[0].quoteService.external_review_url
                                    mldRecommend.value = getRecommend()
                                    nextFlow.value = true
                                }
                                error?.printStackTrace()
                            }
                    )
                    .addTo(getSubscriptions())
        } else {
            getWebService().quoteServicesService.addServiceNewContact(
                    QuoteServiceNewContact(photoBuilder.build(), this.contactBuilder.build(), this.contactRequestBuilder.build()))
                    .doFinally { loadingDialog.value = false }
                    .flatMap {
                        // Storing the new id means a second submit goes down the edit branch
                        // instead of creating another service; a null id becomes "" and that is
                        // what gets passed to profileReady.
                        this.serviceId = it.service_id ?: ""
                        getWebService().quoteServicesService.profileReady(this.serviceId)
                    }
                    .flatMap {
                        getWebService().quoteServicesService.myservices()
                    }
                    .subscribe(
                            { it, error ->
                                if (it != null && it.quote_services.isNotEmpty()) {
                                    prefs.profileLink = it.quote_services[0].quoteService.external_review_url
                                    mldRecommend.value = getRecommend()
                                    nextFlow.value = true
                                }
                                error?.printStackTrace()
                            }
                    )
                    .addTo(getSubscriptions())
        }
    }

    fun setBusinessName(value: String) {
        contactBuilder.businessName(value)
        // If the builder's name is null, the flag becomes null rather than false, which checkValid
        // treats as not invalid.
        businessNameValid.value = contactBuilder.businessName?.let { it.length > 0 }
        checkValid()
    }

    /**
     * Areas belong to a county, so changing the county clears area and zip code both in the
     * subjects and in the builder.
     */
    fun setCounty(value: String) {
        county.onNext(value)
        area.onNext(Pair("", ""))
        contactBuilder.county(value)
        contactBuilder.area("")
        contactBuilder.zipCode("")

        checkValid()
    }

    fun setArea(value: Pair<String, String>) {
        area.onNext(value)
        contactBuilder.area(value.first)
        contactBuilder.zipCode(value.second)
        checkValid()
    }

    fun setAddress(value: String) {
        contactBuilder.address(value)
        checkValid()
    }

    fun setPhone(phone: String) {
        contactBuilder.phoneNumber(phone)
    }

    /**
     * Puts the primary phone at index 0 of the builder's own list, changing it in place. Example:
     * primary "A" with ["B"] becomes ["A","B"]; ["A","B"] is returned unchanged; an empty list
     * becomes [primary or ""].
     */
    fun getOptionalPhone(): MutableList<String> {
        val optionalList = contactBuilder.optionalPhoneNumber
        if (optionalList.size > 0 && optionalList[0] != contactBuilder.phoneNumber ||
                optionalList.size == 0)
            optionalList.add(0, contactBuilder.phoneNumber ?: "")
        return optionalList
    }

    fun setOptionalPhone(list: MutableList<String>) {
        contactBuilder.optionalPhoneNumber(list)
    }

    fun setYear(value: String) {
        contactBuilder.startYear(value)
        // Valid when blank or exactly four characters, so "199" fails and "1999" passes; digits
        // are not checked.
        yearValid.value = (value.length <= 0 || value.length == 4)
        checkValid()
    }

    fun setMember(value: String) {
        contactBuilder.member(value)
    }

    fun setWebsite(value: String) {
        contactBuilder.websiteUrl(value)
        websiteValid.value = (value.startsWith("http"))
    }

    fun setLineId(value: String) {
        contactBuilder.lineId(value)
    }

    fun getRecommend(): String? = prefs.recommendContact

    fun setRecommend(value: String) {
        mldRecommend.value = value
        prefs.recommendContact = value
    }

    fun resetRecommend() {
        prefs.resetRecommendContact()
        // Reads back from prefs after the reset, so the view shows whatever value the reset leaves
        // rather than a value cached here.
        mldRecommend.value = getRecommend()
    }

    fun getCursorPosition(string: String?): Int {
        val indexOf = string?.lastIndexOf("https") ?: -1
        // Places the cursor one position before the last "https".
        if (indexOf == -1)
            // Covers a null string as well as text with no "https".
            return 0
        return indexOf - 1
    }

    fun setDescription(value: String) {
        contactBuilder.description(value)
        descriptionLength.value = value
    }

    fun countyList(): List<String> {
        return areaZipTable.map { it.first }
    }

    fun areaList(county: String): List<Pair<String, String>> {
        // The county must come from countyList; an unknown name makes firstOrNull return null and
        // the `!!` throw.
        return areaZipTable.firstOrNull { it.first == county }!!.second
    }

    /**
     * The builder stores the flag as "1" or "0"; a null LiveData value stays null and is written
     * as "0".
     */
    fun checkNotCurrentArea() {
        checkNotCurrentArea.value = checkNotCurrentArea.value?.not()
        contactBuilder.isNotThisArea(if (checkNotCurrentArea.value == true) "1" else "0")
        checkValid()
    }

    fun changeNotCurrentCity(city: String) {
        contactBuilder.notCurrentCity(city)
        checkValid()
    }

    fun changeNotCurrentStreet(street: String) {
        contactBuilder.notCurrentStreet(street)
        checkValid()
    }

    /**
     * Stops at the first invalid item, so later items are not checked; an empty list counts as
     * valid. checkSocialNetwork below follows the same rule for its own flag.
     */
    fun checkSocialApp(list: MutableList<SocialItem>): Boolean {
        list.forEach {
            if (!it.valid) {
                socialAppValid.value = false
                return false
            }
        }
        socialAppValid.value = true
        return true
    }

    fun checkSocialNetwork(list: MutableList<SocialItem>): Boolean {
        list.forEach {
            if (!it.valid) {
                socialNetworkValid.value = false
                return false
            }
        }
        socialNetworkValid.value = true
        return true
    }

    /**
     * Blank input is stored as null so the field is cleared rather than sent as an empty string;
     * an id that matches no case leaves the builder unchanged.
     */
    fun changeSocialInfo(socialItem: SocialItem) {
        val str: String? = if (socialItem.newData.isNotEmpty()) {
            socialItem.newData
        } else null
        when (socialItem.editProfileItem.id) {
            ContactData.SocialAPPType.LINE.value -> contactRequestBuilder.line = str
            ContactData.SocialAPPType.WHATSAPP.value -> contactRequestBuilder.whatsApp = str
            ContactData.SocialAPPType.WECHAT.value -> contactRequestBuilder.weChat = str

            ContactData.SocialNetworkType.WEBSITE.value -> contactRequestBuilder.website = str
            ContactData.SocialNetworkType.FACEBOOK.value -> contactRequestBuilder.facebook = str
            ContactData.SocialNetworkType.INSTAGRAM.value -> contactRequestBuilder.instagram = str
            ContactData.SocialNetworkType.BEHANCE.value -> contactRequestBuilder.behance = str
            ContactData.SocialNetworkType.DRIBBBLE.value -> contactRequestBuilder.dribbble = str
            ContactData.SocialNetworkType.GITHUB.value -> contactRequestBuilder.github = str
        }
    }

    /**
     * Items whose newData is null or empty are skipped, so deleting one of them does not clear the
     * builder field.
     */
    fun deleteQuoteServiceContactItem(socialItem: SocialItem) {
        if (!socialItem.newData.isNullOrEmpty()) {
            when (socialItem.editProfileItem.id) {
                ContactData.SocialAPPType.LINE.value -> contactRequestBuilder.line = null
                ContactData.SocialAPPType.WHATSAPP.value -> contactRequestBuilder.whatsApp = null
                ContactData.SocialAPPType.WECHAT.value -> contactRequestBuilder.weChat = null

                ContactData.SocialNetworkType.WEBSITE.value -> contactRequestBuilder.website = null
                ContactData.SocialNetworkType.FACEBOOK.value -> contactRequestBuilder.facebook = null
                ContactData.SocialNetworkType.INSTAGRAM.value -> contactRequestBuilder.instagram = null
                ContactData.SocialNetworkType.BEHANCE.value -> contactRequestBuilder.behance = null
                ContactData.SocialNetworkType.DRIBBBLE.value -> contactRequestBuilder.dribbble = null
                ContactData.SocialNetworkType.GITHUB.value -> contactRequestBuilder.github = null
            }
        }
    }

    /**
     * hide() returns a read-only view, so callers can observe the subject but cannot emit on it.
     */
    fun showErrorDialogEvent(): Observable<Boolean> {
        return errorDialog.hide()
    }
}
