/*
 * Keeps an editable copy of a service's contact details as an EditServiceInfoRequest.Builder in
 * infoBuilder, next to oldBuilder, a built snapshot of the values last loaded or saved. create
 * must run before anything else, because it seeds both copies, the county and area pickers and the
 * social lists, and the lateinit fields throw until it has run. Each edit goes through changeInfo,
 * which mutates the current builder and publishes it again, so hasError and showSave recompute on
 * every change. checkInfo, checkSocialApp and checkSocialNetwork set per-field validity flags for
 * the screen. save sends the builder and, only on success, moves the snapshot forward, so
 * infoHasChanged then compares against the saved state.
 */
package pro360.com.pro_app.ui.profile.contact

import android.content.Context
import android.util.Patterns.WEB_URL

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.EditServiceInfoRequest

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.profile.contact.adapter.ContactData
import pro360.com.pro_app.ui.profile.contact.adapter.ContactData.SocialAPPType
import pro360.com.pro_app.ui.profile.contact.adapter.ContactData.SocialNetworkType
import pro360.com.pro_app.ui.profile.contact.adapter.EditProfileItem
import pro360.com.pro_app.ui.profile.contact.adapter.SocialItem
import pro360.com.pro_app.utils.SingleLiveEvent
import pro360.com.pro_app.viewmodel.BaseViewModel

open class EditProfileContactViewModel : BaseViewModel() {

    /**
     * Each entry pairs a county with its (area, zip) pairs; countyList and areaList read it, and
     * both builders made in create receive it.
     */
    private val areaZipTable: List<Pair<String, List<Pair<String, String>>>> = Application.instance.provideAreaCode().reducedAreaZipTable

    /**
     * Holds a built request rather than a builder; showSave and infoHasChanged use it as the
     * baseline.
     */
    private lateinit var oldBuilder: EditServiceInfoRequest

    var county: BehaviorSubject<String> = BehaviorSubject.create()
    var area: BehaviorSubject<Pair<String, String>> = BehaviorSubject.create() /** <area,zip code> */

    val infoBuilder: BehaviorSubject<EditServiceInfoRequest.Builder> = BehaviorSubject.create()

    val socialAppList: BehaviorSubject<List<EditProfileItem>> = BehaviorSubject.create()
    val socialNetworkList: BehaviorSubject<List<EditProfileItem>> = BehaviorSubject.create()

    lateinit var service: MyServicesResponseQuoteService

    /**
     * False means the address comes from the county and area pickers, true means free-text city
     * and street; checkNotCurrentArea() toggles it and writes "1" or "0" into is_not_this_area.
     */
    val checkNotCurrentArea = MutableLiveData<Boolean>(false)

    /**
     * The flags start true so no error shows before the first check.
     */
    val addressValid = SingleLiveEvent<Boolean>(true)
    val startYearValid = SingleLiveEvent<Boolean>(true)
    val siteUrlValid = SingleLiveEvent<Boolean>(true)
    val socialAppValid = SingleLiveEvent<Boolean>(true)
    val socialNetworkValid = SingleLiveEvent<Boolean>(true)

    /**
     * Recomputed on each builder emission, and the first matching branch wins. The flag values are
     * read only at that moment, so a flag change alone emits nothing until the builder changes.
     * start_year, website_url and phone_number must be non-null or !! throws; for example,
     * start_year "202" is an error because it has 3 characters, while "" passes.
     */
    val hasError = infoBuilder.map {
        when {
            checkNotCurrentArea.value == false &&
                    (it.county.isNullOrEmpty() || it.area.isNullOrEmpty()) -> true//檢查家詳細位置
            checkNotCurrentArea.value == true &&
                    (it.notCurrentCity.isNullOrEmpty() || it.notCurrentStreet.isNullOrEmpty()) -> true
            it.start_year!!.isNotEmpty() && it.start_year!!.length < 4 -> true//檢查開始年份
            it.website_url!!.isNotEmpty() && !WEB_URL.matcher(it.website_url).matches() -> true//檢查連結
            // An empty phone list passes, while any empty entry is an error.
            it.phone_number!!.any { phone -> !checkPhone(phone) } -> true//檢查電話
            socialAppValid.value == false ||
                    socialNetworkValid.value == false -> true
            //檢查其它聯絡方式
            else -> false
        }
    }

    /**
     * The two builders are separate instances made from the same service, so edits published later
     * never touch the snapshot. When is_not_this_area is "0", county, area and zip_code must be
     * non-null; any value other than "0" or "1" leaves checkNotCurrentArea unchanged.
     */
    fun create(context: Context, service: MyServicesResponseQuoteService) {
        this.service = service
        infoBuilder.onNext(
            EditServiceInfoRequest.Builder(areaZipTable, service.quoteService, service.quoteServiceContact)
        )
        oldBuilder = EditServiceInfoRequest.Builder(areaZipTable, service.quoteService, service.quoteServiceContact).build()

        if (infoBuilder.value!!.is_not_this_area == "0") {
            county.onNext(infoBuilder.value!!.county!!)
            area.onNext(infoBuilder.value!!.area!!  to infoBuilder.value!!.zip_code!!)
            checkNotCurrentArea.value = false
        }
        else if (infoBuilder.value!!.is_not_this_area == "1") { checkNotCurrentArea.value = true }

        // Fills the full social app and network lists from the existing contact record.
        val contactData = ContactData(context, service.quoteServiceContact)
        socialAppList.onNext(contactData.getFullSocialAppList())
        socialNetworkList.onNext(contactData.getFullSocialNetworkList())
    }

    // Applies the change to the current builder and publishes the result
    fun changeInfo(changeFunction: (EditServiceInfoRequest.Builder) -> EditServiceInfoRequest.Builder) {
        // On a BehaviorSubject with a value, take(1) delivers the current builder at once and
        // completes; before create it waits for the first emission. Because apply mutates in
        // place, the same instance is published again.
        createSubscription.add(
            infoBuilder.take(1)
                .subscribe { infoBuilder.onNext(changeFunction(it)) }
        )
    }

    fun changeCounty(value: String) {
        county.onNext(value)
        // Changing county clears the area choice in the picker so a stale zip from the old county
        // cannot stay selected. The builder's area and zip are cleared as well.
        area.onNext("" to "")
        changeInfo { it.apply { this.county = value; this.area = ""; this.zip_code = "" } }
    }

    /**
     * The first element of the pair goes to area and the second to zip_code.
     */
    fun changeArea(value: Pair<String, String>) {
        area.onNext(value)
        changeInfo { it.apply { this.area = value.first; this.zip_code = value.second } }
    }

    fun changeAddress(address: String) { changeInfo { it.apply { this.address = address } } }

    fun changeNotCurrent(notThisArea: String) { changeInfo { it.apply { this.is_not_this_area = notThisArea } } }

    fun changeNotCurrentCity(city: String) { changeInfo { it.apply { this.notCurrentCity = city } } }

    fun changeNotCurrentStreet(street: String) { changeInfo { it.apply { this.notCurrentStreet = street } } }

    fun changePhone(phones: List<String>) { changeInfo { it.apply { this.phone_number = phones.toMutableList() } } }

    /**
     * Editing the year, like editing the URL below, resets that field's flag to true so its error
     * clears until the next checkInfo.
     */
    fun changeStartYear(startYear: String) { changeInfo { it.apply { this.start_year = startYear } }; startYearValid.value = true }

    fun changeMember(member: String) { changeInfo { it.apply { this.number_of_people = member } } }

    fun changeWebsiteURL(url: String) { changeInfo { it.apply { this.website_url = url } }; siteUrlValid.value = true }

    fun changeLineID(id: String) { changeInfo { it.apply { this.line_id = id } } }

    /**
     * Empty text is stored as null so a cleared field matches an absent one. An id that matches
     * none of the listed types changes nothing.
     */
    fun changeSocialInfo(socialItem: SocialItem) {
        val data = if (socialItem.newData.isEmpty()) null else socialItem.newData

        when(socialItem.editProfileItem.id) {

            SocialAPPType.LINE.value -> changeInfo { it.apply { this.line = data } }

            SocialAPPType.WHATSAPP.value -> changeInfo { it.apply { this.whatsApp = data } }

            SocialAPPType.WECHAT.value -> changeInfo { it.apply { this.weChat = data } }

            SocialNetworkType.WEBSITE.value -> changeInfo { it.apply { this.website = data } }

            SocialNetworkType.FACEBOOK.value -> changeInfo { it.apply { this.facebook = data } }

            SocialNetworkType.INSTAGRAM.value -> changeInfo { it.apply { this.instagram = data } }

            SocialNetworkType.BEHANCE.value -> changeInfo { it.apply { this.behance = data } }

            SocialNetworkType.DRIBBBLE.value -> changeInfo { it.apply { this.dribbble = data } }

            SocialNetworkType.GITHUB.value -> changeInfo { it.apply { this.github = data } }
        }
    }

    /**
     * && binds tighter than ||, so a phone change counts only when the first number is non-empty;
     * line_id, website_url and address count on any difference. Start year, member count and
     * social contacts never enable saving here. Each call returns a new Observable that reads
     * oldBuilder when it emits.
     */
    fun showSave() = infoBuilder.map {
        (it.phone_number != oldBuilder.quoteService.phone_number) && !it.phone_number?.getOrNull(0).isNullOrEmpty() ||
                it.line_id != oldBuilder.quoteService.line_id ||
                it.website_url != oldBuilder.quoteService.website_url ||
                it.address != oldBuilder.quoteService.address
    }

    /**
     * The task counter goes up before the request, and doOnEvent lowers it on both success and
     * error. The snapshot is replaced only when the call succeeds, so after a failed save the
     * screen still reports unsaved changes.
     */
    open fun save(): Single<CommonSimpleResponse> {
        val serviceId = service.quoteService.id
        addTask()
        // The builder is captured before the request, so the success path builds and publishes
        // that same instance, and hasError and showSave recompute against the new snapshot.
        val builder = infoBuilder.value!!
        return webService.quoteServicesService.editServiceInfo(serviceId, builder.build())
            .doOnEvent { response, _ ->
                removeTask()
                if (response != null) {
                    oldBuilder = builder.build()
                    infoBuilder.onNext(builder)
                } }
    }

    /**
     * Mutates the given object in place and returns it, and null in gives null out. Turning ""
     * into null makes an emptied contact field equal to an unset one in infoHasChanged.
     */
    fun setEmptyItemtoNull(socialItem: EditServiceInfoRequest.QuoteServiceContactRequest?): EditServiceInfoRequest.QuoteServiceContactRequest? {
        socialItem?.let {
            if (it.LINE.isNullOrEmpty()) it.LINE = null
            if (it.whatsApp.isNullOrEmpty()) it.whatsApp = null
            if (it.weChat.isNullOrEmpty()) it.weChat = null
            if (it.website.isNullOrEmpty()) it.website = null
            if (it.facebook.isNullOrEmpty()) it.facebook = null
            if (it.instagram.isNullOrEmpty()) it.instagram = null
            if (it.behance.isNullOrEmpty()) it.behance = null
            if (it.dribbble.isNullOrEmpty()) it.dribbble = null
            if (it.github.isNullOrEmpty()) it.github = null
        }
        return socialItem
    }

    /**
     * Unlike hasError, a null checkNotCurrentArea falls into the free-text branch here. For
     * example, start_year "1998" has length 4 and is valid.
     */
    fun checkInfo() {
        val it = infoBuilder.value!!
        addressValid.value = when (checkNotCurrentArea.value) {
            false -> !it.county.isNullOrEmpty() && !it.area.isNullOrEmpty()
            else -> !it.notCurrentStreet.isNullOrEmpty() && !it.notCurrentCity.isNullOrEmpty()
        }
        startYearValid.value = if (it.start_year!!.isNotEmpty()) it.start_year!!.length >= 4 else true
        siteUrlValid.value = if (it.website_url!!.isNotEmpty()) WEB_URL.matcher(it.website_url).matches() else true
    }

    /**
     * The builder field is cleared only when the item has non-empty newData; otherwise the call
     * does nothing.
     */
    fun deleteQuoteServiceContactItem(socialItem: SocialItem) {
        if (!socialItem.newData.isNullOrEmpty())
            when (socialItem.editProfileItem.id) {
                SocialAPPType.LINE.value -> changeInfo { it.apply { this.line = null } }

                SocialAPPType.WHATSAPP.value -> changeInfo { it.apply { this.whatsApp = null } }

                SocialAPPType.WECHAT.value -> changeInfo { it.apply { this.weChat = null } }

                SocialNetworkType.WEBSITE.value -> changeInfo { it.apply { this.website = null } }

                SocialNetworkType.FACEBOOK.value -> changeInfo { it.apply { this.facebook = null } }

                SocialNetworkType.INSTAGRAM.value -> changeInfo { it.apply { this.instagram = null } }

                SocialNetworkType.BEHANCE.value -> changeInfo { it.apply { this.behance = null } }

                SocialNetworkType.DRIBBBLE.value -> changeInfo { it.apply { this.dribbble = null } }

                SocialNetworkType.GITHUB.value -> changeInfo { it.apply { this.github = null } }
            }
    }

    /**
     * Stops at the first invalid item; an empty list counts as valid. The flag reaches hasError on
     * the next builder emission.
     */
    fun checkSocialApp(list: List<SocialItem>): Boolean {
        for (i in list) {
            if (!i.valid) {
                socialAppValid.value = false
                return false
            }
        }
        socialAppValid.value = true
        return true
    }

    /**
     * Works the same way as checkSocialApp, for the network list and its own flag.
     */
    fun checkSocialNetwork(list: List<SocialItem>): Boolean {
        for (i in list) {
            if (!i.valid) {
                socialNetworkValid.value = false
                return false
            }
        }
        socialNetworkValid.value = true
        return true
    }

    fun checkNotCurrentArea() {
        // A null value stays null through ?.not(), and then "0" is written.
        checkNotCurrentArea.value = checkNotCurrentArea.value?.not()
        changeNotCurrent(if (checkNotCurrentArea.value == true) "1" else "0")
    }

    private fun checkPhone(text: String) = text.isNotEmpty()

    fun infoHasChanged() : Boolean {
        // Builds the request twice: once for the service fields and once for the contact fields,
        // which are normalized through setEmptyItemtoNull. !! throws if no builder has been
        // published.
        val info = infoBuilder.value?.build()?.quoteService!!
        val contactInfo = setEmptyItemtoNull(infoBuilder.value?.build()?.quoteServiceContact)
        // The phone counts as unchanged when it equals the snapshot or its first entry is empty or
        // missing; full_address and the social contacts are compared here as well.
        return !(info.address == oldBuilder.quoteService.address && info.full_address == oldBuilder.quoteService.full_address &&
                (info.phone_number == oldBuilder.quoteService.phone_number || info.phone_number?.getOrNull(0).isNullOrEmpty()) && info.start_year == oldBuilder.quoteService.start_year &&
                info.number_of_people == oldBuilder.quoteService.number_of_people && info.website_url == oldBuilder.quoteService.website_url &&
                (info.line_id == oldBuilder.quoteService.line_id) &&
                contactInfo?.LINE == oldBuilder.quoteServiceContact?.LINE &&
                contactInfo?.whatsApp == oldBuilder.quoteServiceContact?.whatsApp &&
                contactInfo?.weChat == oldBuilder.quoteServiceContact?.weChat &&
                contactInfo?.website == oldBuilder.quoteServiceContact?.website &&
                contactInfo?.facebook == oldBuilder.quoteServiceContact?.facebook &&
                contactInfo?.instagram == oldBuilder.quoteServiceContact?.instagram &&
                contactInfo?.behance == oldBuilder.quoteServiceContact?.behance &&
                contactInfo?.dribbble == oldBuilder.quoteServiceContact?.dribbble &&
                contactInfo?.github == oldBuilder.quoteServiceContact?.github)
    }

    fun countyList() = areaZipTable.map { it.first }.toList()

    /**
     * !! throws when the county is not in the table.
     */
    fun areaList(county: String) = areaZipTable.find { it.first == county }!!.second

    var checkError = false
}
