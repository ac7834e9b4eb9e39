/*
 * Backs the screen where a pro writes and sends a quote for one bid. `create` must run first,
 * since it stores the bid that most methods read. Loading builds a template list that always
 * starts with a blank template, followed by the fetched templates sorted by `orderValue`.
 * `currentTemplateIndex` tracks the chosen slot and passes that template to `editViewModel`.
 * `sendRequestQuote` builds the request from the edited template and turns the server's error
 * codes into Rx subjects and LiveData events for the view.
 */
package pro360.com.pro_app.ui.request

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.BeforeQuote
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.QuoteTemplate
import com.sydetec.pro_app.lib.model.QuoteViewResponse
import com.sydetec.pro_app.lib.model.cert.CertQualificationResp
import com.sydetec.pro_app.lib.model.quote_bids.BuildQuoteRequest
import com.sydetec.pro_app.lib.model.quote_bids.BuildQuoteResponse
import com.sydetec.pro_app.lib.model.quote_bids.PreviewQuoteFeeResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryResponse
import com.sydetec.pro_app.lib.model.user.CouponIndexResponse

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.TimeZone

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.payment.CreditCardStatus
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.ui.request.data.QuoteDialogData
import pro360.com.pro_app.ui.request.data.quoteDialogDataFrom
import pro360.com.pro_app.ui.setting.template.TemplateEditViewModel
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.StringResUtils
import pro360.com.pro_app.viewmodel.BaseViewModel

class RequestQuoteManageViewModel: BaseViewModel() {

    /**
     * Set only in `create`; every method that reads it before `create` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var bidsResponseQuoteBid: MyBidsResponseQuoteBid

    /**
     * Full list with the blank template at index 0; as a `BehaviorSubject` it keeps the last list,
     * so `clickTemplate` can read it through `value`.
     */
    private val templateList: BehaviorSubject<List<QuoteTemplate>> = BehaviorSubject.create()
    private val enterSaveAsNewEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val enterUpdateFlowEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val blockedUserEvent: BehaviorSubject<BlockedUserAction> = BehaviorSubject.create()

    val editViewModel: TemplateEditViewModel = TemplateEditViewModel()
    /**
     * Index into `templateList`, so it counts the blank template at 0: index 1 is the first
     * fetched template.
     */
    val currentTemplateIndex: BehaviorSubject<Int> = BehaviorSubject.create()
    val openList: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Observers of `previewQuoteFeeEvent` must attach after this call, because a new
     * `MutableLiveData` replaces the one they would have watched.
     */
    fun create(quoteBid: MyBidsResponseQuoteBid) {
        this.bidsResponseQuoteBid = quoteBid

        getTemplateList()
        checkBlockedUserStatus()

        previewQuoteFeeEvent = MutableLiveData()
    }

    /**
     * The template's own `quote_service_id` goes along with it, so editing follows the template
     * rather than the bid.
     */
    private fun selectTemplate(template: QuoteTemplate) {
        editViewModel.create(template, template.quote_service_id)
    }

    /**
     * Does nothing until an index exists; at index 0 it asks for -1, which `clickTemplate` ignores
     * because `getOrNull` returns null.
     */
    fun toPreviousTemplate() {
        val index = currentTemplateIndex.value ?: return
        clickTemplate(index - 1)
    }

    fun toNextTemplate() {
        val index = currentTemplateIndex.value ?: return
        clickTemplate(index + 1)
    }

    /**
     * True at index 1 or above, because the blank template sits before every fetched one.
     */
    fun showPreviousButton(): Observable<Boolean> {
        return currentTemplateIndex.map { it > 0 }
    }

    /**
     * Emits only once both the list and the index have a value; with the blank plus two templates
     * (size 3), index 2 gives `2 < 2`, which is false.
     */
    fun showNextButton(): Observable<Boolean> {
        return Observables.combineLatest(templateList, currentTemplateIndex) { list, index ->
            index < list.size - 1
        }
    }

    /**
     * An empty category id is sent when the bid has no `quoteRequest`. The comparator puts
     * templates with a higher `orderValue` for the bid's `quote_service_id` first.
     */
    fun getTemplateList() {
        getShowWaiting().onNext(true)
        subscriptions.add(
            webService.quoteTemplateService
                    .index(bidsResponseQuoteBid.quoteRequest?.quote_category_id ?: "")
                    .map {response ->
                        val list = response.quote_templates
                                .map { it.quoteTemplate }
                                .sortedWith(Comparator { t1, t2 ->
                                    t2.orderValue(bidsResponseQuoteBid.quoteBid?.quote_service_id) - t1.orderValue(bidsResponseQuoteBid.quoteBid?.quote_service_id)
                                })
                        // Insert a blank template at the default position.
                        val blankTemplate = QuoteTemplate.Builder().build()

                        // Select the last selected template.
                        val lastTemplate = response.quote_templates
                                .find { it.quoteTemplate.id == (response.last_used_template_id ?: "") }
                        // `indexOf` finds the same object taken from the response, so the position
                        // is in the sorted list; sorted [A, B, C] with B last used gives 1 + 1 =
                        // 2, which is B in [blank, A, B, C].
                        if (lastTemplate != null) {
                            selectTemplate(lastTemplate.quoteTemplate)
                            // Offset by one for the blank template placed first.
                            currentTemplateIndex.onNext(list.indexOf(lastTemplate.quoteTemplate) + 1)
                        } else {
                            // With no fetched templates the blank one is the only entry, at index
                            // 0.
                            if (list.isEmpty()) {
                                selectTemplate(blankTemplate)
                                currentTemplateIndex.onNext(0)
                            } else {
                                // Without a last-used match, the top sorted template is picked at
                                // index 1, skipping the blank.
                                selectTemplate(list.first())
                                currentTemplateIndex.onNext(1)
                            }
                        }


                        // The index and selection are emitted inside `map`, before this list
                        // reaches `templateList`.
                        listOf(blankTemplate) + list
                    }
                    .subscribe({ list ->
                        templateList.onNext(list)
                        // The waiting indicator is cleared on both success and error.
                        getShowWaiting().onNext(false)
                    }, {
                        it.printStackTrace()
                        getShowWaiting().onNext(false)
                    })
        )
    }

    fun templateList(): Observable<List<QuoteTemplate>> {
        return templateList.hide()
    }

    /**
     * The waiting indicator turns on when this is called, but the request only goes out when the
     * caller subscribes to the returned `Single`.
     */
    fun sendRequestQuote(context: Context, prime: String?, isContactCharge: String): Single<BuildQuoteResponse> {
        getShowWaiting().onNext(true)
        val buildQuoteRequest = getBuildQuoteRequest(prime, isContactCharge)
        return webService.quoteBidsService
                .buildQuote(bidsResponseQuoteBid.quoteBid!!.id, buildQuoteRequest)
                .doOnSuccess {
                    getShowWaiting().onNext(false)
                    // On success, a request without a template id opens the save-as-new flow;
                    // otherwise the update flow is opened, with true only when the template was
                    // edited.
                    if (it.error == 0) {
                        if (buildQuoteRequest.last_used_template_id.isEmpty()) {
                            enterSaveAsNewEvent.onNext(true)
                        } else if (editViewModel.hasModifiedTemlate()) {
                            enterUpdateFlowEvent.onNext(true)
                        } else {
                            enterUpdateFlowEvent.onNext(false)
                        }
                    } else if (it.error == 690) {
                        val blockedUserAction = Application.instance.requestQuoteHandler.blockedType(it.need_item)
                        blockedUserEvent.onNext(blockedUserAction)
                    } else if (prime != null && it.bank_result_code?.compareTo("TRA10016", true) == 0 && it.bank_result_msg?.contains(context.getString(R.string.credit_card_auth_fail)) == true) {
                        creditCardStatusEvent.setValue(CreditCardStatus.SecurityProtection)
                    } else if (prime != null && it.error == 211) {
                        creditCardStatusEvent.setValue(CreditCardStatus.InternationalCard)
                    } else if (prime != null) {
                        creditCardStatusEvent.setValue(CreditCardStatus.Failure)
                    }
                }
                .doOnError {
                    // The error still reaches the subscriber after the indicator is cleared.
                    getShowWaiting().onNext(false)
                }
                .map { it }
    }

    /**
     * A `PublishSubject` with no replay: subscribers that attach after an emission miss it.
     */
    val quoteView: PublishSubject<QuoteViewResponse> = PublishSubject.create()

    fun quoteViewInfo(quoteBidId: String) {
        // An empty id skips the request, and `quoteView` emits nothing.
        if (quoteBidId == "") return
        subscriptions.add(
                webService.quoteBidsService
                        .quoteBidView(quoteBidId)
                        .subscribe(
                                { quoteView.onNext(it) },
                                { it.printStackTrace() })
        )
    }

    val creditCardStatusEvent = MutableLiveData<CreditCardStatus>()

    /**
     * A missing or non-numeric category id is sent as 0.
     */
    fun checkQualification() {
        subscriptions.add(
                webService.certService
                        .checkCertQualifications(bidsResponseQuoteBid.quoteRequest?.quote_category_id?.toIntOrNull()
                                ?: 0)
                        .subscribe({
                            mldCheckQualification.value = it
                        }, { it.printStackTrace() }))
    }

    fun getQuoteServiceCategoryResponse(): Observable<QuoteServiceCategoryResponse> {
        return authManager.serviceCategory()
    }

    /**
     * Picks the user's service whose id matches the bid's `quoteService`; the `!!` throws if the
     * bid has none.
     */
    fun quoteService(): Observable<MyServicesResponseQuoteService> {
        return authManager.services()
                .map {
                    it.quote_services.find { quoteServiceId ->
                        bidsResponseQuoteBid.quoteService!!.id == quoteServiceId.quoteService.id
                    }
                }
    }

    var previewQuoteFeeEvent = MutableLiveData<PreviewQuoteFeeResponse>()

    fun getQuoteView_2(): Observable<QuoteViewResponse> {
        return quoteView.hide()
    }

    val btnEnabled = MutableLiveData<Boolean>(false)

    fun bottomStatus(enable: Boolean) {
        btnEnabled.value = enable
    }

    val mldCheckQualification = MutableLiveData<CertQualificationResp>()

    /**
     * Hourly rate wins over flat rate; when neither is set the quote is on-site with `on_site`
     * "1". `price_note` defaults to "" in every mode.
     */
    private fun getBuildQuoteRequest(prime: String?, isContactCharge: String): BuildQuoteRequest {
        var price_note: String

        var mode: String
        var flat_rate: String? = null
        var hourly_rate: String? = null
        var on_site: String? = null

        val builtTemplate = editViewModel.builtTemplate

        if (builtTemplate.isHourlyRateAt) {
            price_note = builtTemplate.price_note ?: ""
            mode = BuildQuoteRequest.TYPE_HOURLY
            hourly_rate = builtTemplate.hourly_rate_at

        } else if (builtTemplate.isFlatRateAt) {
            price_note = builtTemplate.price_note ?: ""
            mode = BuildQuoteRequest.TYPE_FLAT
            flat_rate = builtTemplate.flat_rate_at

        } else {
            price_note = builtTemplate.price_note ?: ""
            mode = BuildQuoteRequest.TYPE_ONSITE
            on_site = "1"
        }

        return BuildQuoteRequest(
                price_note,
                mode,
                on_site,
                flat_rate,
                hourly_rate,
                builtTemplate.id,
                builtTemplate.attachments,
                prime,
                isContactCharge
        )
    }

    /**
     * Reads the handler's current status right away; the `BehaviorSubject` replays it to views
     * that subscribe later.
     */
    private fun checkBlockedUserStatus() {
        val blockedUserAction = Application.instance.requestQuoteHandler.currentBlockedUserStatus()
        blockedUserEvent.onNext(blockedUserAction)
    }

    fun enterSaveAsNewEvent(): Observable<Boolean> {
        return enterSaveAsNewEvent.hide()
    }

    fun enterUpdateFlowEvent(): Observable<Boolean> {
        return enterUpdateFlowEvent.hide()
    }

    fun blockedUserEvent(): Observable<BlockedUserAction> {
        return blockedUserEvent.hide()
    }

    /**
     * Passes the bid's own contact-charge flag (false when unset), while `previewQuoteFee` below
     * always passes false.
     */
    fun quoteDialogData(isHasPhone: Boolean): Single<QuoteDialogData> {
        return webService.quoteBidsService
                .previewQuoteFee(
                        bidsResponseQuoteBid.quoteBid!!.id,
                        bidsResponseQuoteBid.quoteBid?.isContactCharge ?: false
                )
                .map { it.quoteDialogDataFrom(isHasPhone) }
    }

    /**
     * `postValue` lets the result arrive from a background thread.
     */
    fun previewQuoteFee() {
        subscriptions.add(
                webService.quoteBidsService
                        .previewQuoteFee(bidsResponseQuoteBid.quoteBid!!.id, false)
                        .subscribe(
                                { previewQuoteFeeEvent.postValue(it) },
                                { it.printStackTrace() })
        )
    }

    fun couponData(): Observable<CouponIndexResponse> {
        return authManager.couponData()
    }

    /**
     * No coupons gives empty text. When `meta` reports a remaining total above 0, the text shows
     * that total, the first coupon's campaign title and the coupon count. Otherwise it shows the
     * first coupon's expiry, parsed as GMT in the fixed pattern and formatted as a locale date
     * followed by a locale time. `parse` throws `ParseException` when `expired_date` does not
     * match the pattern.
     */
    fun couponText(
            context: Context,
            data: List<CouponIndexResponse.Data>?,
            meta: CouponIndexResponse.QuoteCouponMeta?
    ): StringResUtils {

        val count = data?.size ?: 0
        val couponFirst = data?.firstOrNull() ?: return StringResUtils.StringData("")

        val name = couponFirst.quoteCouponCampaign.campaign_title ?: ""
        if (meta != null && meta.total_remain > 0) {
            return StringResUtils.StringResource(R.string.coupon_package_total_name_today,
                    meta.total_remain,
                    name,
                    count
            )
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val date = sdf.parse(couponFirst.quoteCoupon.expired_date)
        return StringResUtils.StringResource(R.string.coupons_name_expire_on,
                name,
                "${DateUtilsHelper().bestFormatForLocale(date, DateUtilsHelper.DateFormats.YEAR_MONTH_DAY)} ${DateUtilsHelper().bestFormatForLocale(date, DateUtilsHelper.DateFormats.HOUR_MINUTES)}"
        )
    }

    /**
     * A position outside the list changes nothing: no template is selected and no index is
     * emitted.
     */
    fun clickTemplate(position: Int) {
        templateList.value?.getOrNull(position)?.let {
            selectTemplate(it)
            currentTemplateIndex.onNext(position)
        }
    }

    fun openList(open: Boolean) {
        openList.onNext(open)
    }

    /**
     * True only when the category flag equals "1"; a missing request or category gives false.
     */
    fun isSupportContactCharge(): Boolean {
        return bidsResponseQuoteBid.quoteRequest?.quoteCategory?.is_support_contact_charge() == "1"
    }

    private val _isMessageValid: MutableLiveData<Boolean> = MutableLiveData()
    val isMessageValid: LiveData<Boolean>
        get() = _isMessageValid

    /**
     * The message counts as valid when `is_invalid` is "0"; on error the previous value stays.
     */
    fun checkQuoteMessage(note: String) {
        subscriptions.add(
            webService.quoteTemplateService.check(BeforeQuote(status = note)).subscribe({
                _isMessageValid.value = it.is_invalid == "0"
            }, { it.printStackTrace() })
        )
    }
}
