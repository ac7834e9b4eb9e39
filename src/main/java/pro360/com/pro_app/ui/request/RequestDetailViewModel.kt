/*
 * Keeps the bid being viewed in a replaying subject and exposes it, plus data loaded from it, to
 * the screen as hidden observables and LiveData. setData must run before start() and before most
 * getters, because they read the subject's current value with `!!` and throw while it is empty.
 * start() marks the bid read, loads consumer reviews, reloads the bid together with its form
 * fields, decides whether the case counts as closed and follows the auto-charge failure flag. Rx
 * work is added to the base class's `subscriptions`. Block and unblock checks run as coroutines in
 * viewModelScope through BlockRepository.
 */
package pro360.com.pro_app.ui.request

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.common.base.Optional
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.CommonStatusResponse
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.block.request.BlockUserRequest
import com.sydetec.pro_app.lib.model.quote_bids.AcceptNarrowMatchResponse
import com.sydetec.pro_app.lib.model.quote_bids.DeleteDeadlineNewResponse
import com.sydetec.pro_app.lib.model.quote_bids.FormsField
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_review_consumers.QuoteReviewConsumersResponse
import com.sydetec.pro_app.lib.model.quote_services.EditServiceCategoryResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryResponse
import com.sydetec.pro_app.lib.model.user.CouponIndexResponse
import com.sydetec.pro_app.lib.model.user.DetailUserResponse

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.manager.QuoteCategoryManager
import pro360.com.pro_app.ui.block.BlockRepository
import pro360.com.pro_app.ui.chat.DialContent
import pro360.com.pro_app.ui.request.data.QuoteDialogData
import pro360.com.pro_app.ui.request.data.quoteDialogDataFrom
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.DateUtilsHelper.DateFormats.HOUR_MINUTES
import pro360.com.pro_app.utils.DateUtilsHelper.DateFormats.YEAR_MONTH_DAY
import pro360.com.pro_app.utils.StringResUtils
import pro360.com.pro_app.viewmodel.BaseViewModel

class RequestDetailViewModel : BaseViewModel() {

    /**
     * Holds the current bid and replays it to late subscribers; setData and each successful
     * getQuoteBid replace it.
     */
    private val quoteBidResponse: BehaviorSubject<MyBidsResponseQuoteBid> = BehaviorSubject.create<MyBidsResponseQuoteBid>()
    private val quoteReviewConsumersResponse: BehaviorSubject<QuoteReviewConsumersResponse> = BehaviorSubject.create<QuoteReviewConsumersResponse>()
    /**
     * Starts as true; isEnableQuoteButtonEvent delivers its values on the main thread.
     */
    private val isEnableQuoteButton = BehaviorSubject.createDefault<Boolean>(true)

    private val quoteCategoryManager: QuoteCategoryManager = Application.instance.quoteCategoryManager

    /**
     * PublishSubject sends a dial request only to current subscribers and does not replay it
     * later.
     */
    private val showDialDialog = PublishSubject.create<Boolean>()

    private val formsField = BehaviorSubject.create<List<FormsField>>()
    private val caseClosed = BehaviorSubject.create<Boolean>()
    private val narrowMatchCanceled = PublishSubject.create<AcceptNarrowMatchResponse>()

    /**
     * Fed by both acceptNarrowMatch and adjustBudget, so one observer sees accepts from either
     * path.
     */
    internal val narrowMatchResponse = PublishSubject.create<AcceptNarrowMatchResponse>()
    val creditCardInvalid = MutableLiveData<Boolean>(false)
    /**
     * Can be set to null as well as true or false; checkBlockStatus uses null when the bid lacks
     * requestor data.
     */
    private val _isBlockSelf = MutableLiveData<Boolean>(false)
    val isBlockSelf: LiveData<Boolean>
        get() = _isBlockSelf

    /**
     * Becomes true only after an unblock request that returns a successful response.
     */
    val isUnlock = MutableLiveData(false)

    /**
     * The bid is pushed before the block check because checkBlockStatus reads the requestor id
     * from this subject.
     */
    fun setData(myBidsResponseQuoteBid: MyBidsResponseQuoteBid) {
        quoteBidResponse.onNext(myBidsResponseQuoteBid)
        checkBlockStatus()
    }

    fun start() {

        // Throws if setData was not called or the bid has no quoteBid; a missing requestor id
        // becomes an empty string, which is still sent to the reviews request.
        val quoteBidId = quoteBidResponse.value!!.quoteBid!!.id
        val requestorUserId = quoteBidResponse.value?.quoteRequest?.user?.id ?: ""

        // The mark-read result is ignored; a failure is only printed.
        subscriptions.add(
            webService.quoteBidsService
                .markRead(quoteBidId)
                .subscribe(
                    { },
                    { it.printStackTrace() }
                )
        )

        subscriptions.add(
            webService.quoteReviewConsumersService
                .quoteReviewConsumersRequest(requestorUserId)
                .subscribe(
                    { quoteReviewConsumersResponse.onNext(it) },
                    { it.printStackTrace() }
                )
        )

        // The refreshed bid arrives through a subscription, while the closed check below reads
        // whatever bid is current at this point and is not rerun when the refresh lands.
        getQuoteBid(quoteBidId)


        // The case is closed only when both hold; for example isNewCustomer = true and a closed
        // request give true, and a null isNewCustomer gives false.
        if (quoteBidResponse.value!!.quoteBid?.isNewCustomer == true) {
            if (quoteBidResponse.value!!.quoteRequest?.isClosed() == true) {
                caseClosed.onNext(true)
            } else {
                caseClosed.onNext(false)
            }
        } else {
            caseClosed.onNext(false)
        }
        subscriptions.add(
            authManager.isAutoChargeFailed().subscribe {
                creditCardInvalid.value = it
            }
        )
    }

    fun caseClosed(b: Boolean) {
        caseClosed.onNext(b)
    }

    /**
     * firstOrError takes the current bid from the subject; `prime` is passed on as the payment
     * nonce. The waiting indicator is cleared on both success and error.
     */
    fun acceptNarrowMatch(prime: String? = null) {
        showWaitingEvent.value = true

        subscriptions.add(
            quoteBidResponse.firstOrError()
                .flatMap {
                    webService.quoteBidsService.acceptNarrowMatch(
                        quoteBidId = it.quoteBid!!.id, isAcceptFlow = true,
                        paymentNonce = prime
                    )
                }
                .subscribe(
                    {
                        showWaitingEvent.value = false
                        narrowMatchResponse.onNext(it)
                    },
                    {
                        showWaitingEvent.value = false
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Uses the same endpoint as acceptNarrowMatch, but with isAcceptFlow = false and a cancel
     * reason; results go to narrowMatchCanceled instead.
     */
    fun cancelNarrowMatch(reason: String) {
        showWaitingEvent.value = true

        subscriptions.add(
            quoteBidResponse.firstOrError()
                .flatMap {
                    webService.quoteBidsService.acceptNarrowMatch(
                        quoteBidId = it.quoteBid!!.id, isAcceptFlow = false,
                        cancelReason = reason, paymentNonce = null
                    )
                }
                .subscribe(
                    {
                        showWaitingEvent.value = false
                        narrowMatchCanceled.onNext(it)
                    },
                    {
                        showWaitingEvent.value = false
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Emits nothing for a services list in which none matches this bid's service id.
     */
    fun quoteService(): Observable<MyServicesResponseQuoteService> {
        return authManager.services().flatMapMaybe { response ->
            Maybe.fromCallable<MyServicesResponseQuoteService> {
                // Each services emission is searched again. A null from firstOrNull makes
                // fromCallable complete empty, and the quoteBid getter throws if no bid is set or
                // it has no quoteService.
                response.quote_services.firstOrNull {
                    quoteBid.quoteService!!.id == it.quoteService.id
                }
            }
        }
    }

    /**
     * Emits the latest bid right away and again after each refresh.
     */
    val quoteBidHide: Observable<MyBidsResponseQuoteBid>
        get() = quoteBidResponse.hide()


    /**
     * Both requests must succeed: zip fails as a whole if either fails, so neither the bid nor the
     * form fields are updated. A null field list becomes an empty list.
     */
    fun getQuoteBid(quoteBidId: String) {
        subscriptions.add(
            Singles.zip(
                webService.quoteBidsService.quoteBidView(quoteBidId),
                webService.quoteBidsService.workRequirement(quoteBidId)
            ).subscribe(
                {
                    quoteBidResponse.onNext(it.first.quote_bid)
                    formsField.onNext(it.second.forms_field_lists ?: emptyList())
                },
                { it.printStackTrace() }
            )
        )
    }

    /**
     * Each page replaces the reviews subject's value, so subscribers receive pages as separate
     * emissions rather than one merged list.
     */
    fun getMoreReviews(requestorUserId: String, page: String) {
        subscriptions.add(
            webService.quoteReviewConsumersService
                .quoteReviewConsumersRequest(requestorUserId, page = page)
                .subscribe(
                    { quoteReviewConsumersResponse.onNext(it) },
                    { it.printStackTrace() }
                )
        )
    }

    fun nextButtonText(): Int {
        return if(isWaitingTask){
            R.string.case_view_auto_quote
        } else {
            R.string.action_send_quote
        }
    }

    /**
     * take(1) uses a single snapshot of the category map. The flag is a string compared with "1",
     * so a missing request, category or flag gives false.
     */
    fun isSupportAutoQuote(): Observable<Boolean> {
        return quoteCategoryManager.categoryIndexIdMap().take(1).map {
            val quoteCategory =
                it[quoteBidResponse.value!!.quoteRequest?.quote_category_id]
            quoteCategory?.is_support_auto_quote == "1"
        }
    }

    /**
     * For example, domain D, service id 12 and category id 34 give "D/dashboard/services/12/34";
     * both ids must be present or `!!` throws.
     */
    fun autoQuoteSettingURL(): String {
        val domain = Application.instance.webConfig.DOMAIN
        val serviceId = quoteBidResponse.value!!.quoteService!!.id
        val quoteCategoryId = quoteBidResponse.value!!.quoteRequest!!.quote_category_id

        return "$domain/dashboard/services/$serviceId/$quoteCategoryId"
    }

    /**
     * Returns a cold Single: nothing is sent until the caller subscribes.
     */
    fun deleteRequest(): Single<CommonStatusResponse> {
        return webService.quoteBidsService.markNotInterest(quoteBidResponse.value!!.quoteBid!!.id)
    }

    fun markRequest(quoteBidID: String, mark: Boolean): Single<CommonSimpleResponse>{
        return webService.quoteBidsService.markFavorite(quoteBidID, mark)
    }

    val isEnableQuoteButtonEvent: Observable<Boolean>
        get() = isEnableQuoteButton.observeOn(AndroidSchedulers.mainThread())

    fun dialContent(): DialContent {
        return DialContent(quoteBidResponse.value!!)
    }

    fun showDialDialog() {
        showDialDialog.onNext(true)
    }

    /**
     * Throws while the subject has no value.
     */
    val quoteBid: MyBidsResponseQuoteBid
        get() = quoteBidResponse.value!!

    fun showDialDialogEvent(): Observable<Boolean> {
        return showDialDialog.hide()
    }


    val isWaitingTask: Boolean
        get() = quoteBidResponse.value!!.isWaitingTask

    fun consumerEmail(): String {
        return quoteBidResponse.value!!.quoteRequest?.user?.email ?: ""
    }

    fun narrowMatchCanceled(): Observable<AcceptNarrowMatchResponse> {
        return narrowMatchCanceled.hide()
    }

    fun narrowMatchAccepted(): Observable<AcceptNarrowMatchResponse> {
        return narrowMatchResponse.hide()
    }

    fun formsField(): Observable<List<FormsField>> {
        return formsField.hide()
    }

    fun reviewConsumers(): Observable<QuoteReviewConsumersResponse> {
        return quoteReviewConsumersResponse.hide()
    }

    val isTheCaseClosed: Observable<Boolean> get() = caseClosed.hide()

    val quoteServiceCategoryResponse: Observable<QuoteServiceCategoryResponse>
        get() = authManager.serviceCategory()

    val userData: Observable<Optional<DetailUserResponse.UserOuter>>
        get() = authManager.userData()

    fun couponData(): Observable<CouponIndexResponse> {
        return authManager.couponData()
    }

    /**
     * With no coupons (null or empty list) this returns an empty text. Otherwise the first coupon
     * names the campaign. For example, three coupons with total_remain = 5 give the "today"
     * package text with arguments (5, title, 3). When the meta is null or total_remain is 0 or
     * less, the first coupon's expiry date and time are shown instead.
     */
    fun couponText(
        context: Context,
        data: List<CouponIndexResponse.Data>?,
        quoteCouponMeta: CouponIndexResponse.QuoteCouponMeta?
    ): StringResUtils {

        val totalCoupon = data?.size ?: 0
        if (data?.firstOrNull() != null) {
            val couponData = data.first()
            val couponName = couponData.quoteCouponCampaign.campaign_title ?: ""
            if (quoteCouponMeta != null && quoteCouponMeta.total_remain > 0) {

                return StringResUtils.StringResource(
                    resId = R.string.coupon_package_total_name_today,
                    args = *arrayOf(
                        quoteCouponMeta.total_remain,
                        couponName,
                        totalCoupon
                    )
                )
            } else {
                // The expiry string is read as GMT in this exact pattern. A string that does not
                // match makes parse throw, and the exception leaves this method.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                val datetimeFormat = dateFormat.parse(
                    couponData.quoteCoupon.expired_date
                )
                return StringResUtils.StringResource(
                    resId = R.string.coupons_name_expire_on,
                    args = *arrayOf(
                        couponName, DateUtilsHelper().bestFormatForLocale(
                            datetimeFormat, YEAR_MONTH_DAY
                        ) + " " + DateUtilsHelper().bestFormatForLocale(
                            datetimeFormat, HOUR_MINUTES
                        )
                    )
                )
            }

        } else {
            return StringResUtils.StringData("")
        }
    }

    fun adjustBudget(
        serviceCategoryID: String,
        targetBudget: Int
    ): Single<EditServiceCategoryResponse> {
        // The budget is sent as a decimal string. If the accept call fails, the returned Single
        // fails even though the budget edit already succeeded.
        return webService.quoteCategoriesService.editBudget(
            serviceCategoryID, targetBudget
                .toString()
        )
            // After the budget change the narrow match is accepted as well
            .flatMap { response ->
                webService.quoteBidsService.acceptNarrowMatch(
                    quoteBidId = quoteBid.quoteBid!!.id, isAcceptFlow = true,
                    paymentNonce = null
                ).map {
                    // The accept result is pushed to narrowMatchResponse as a side effect, while
                    // the caller still receives the budget response.
                    narrowMatchResponse.onNext(it)
                    response
                }
            }
    }

    /**
     * The caller subscribes; hasPhone only shapes how the fee preview is turned into dialog data.
     */
    fun newLeadQuoteDataPreview(hasPhone: Boolean): Single<QuoteDialogData> {
        val quoteBidId = quoteBidResponse.value!!.quoteBid!!.id
        return webService.quoteBidsService.previewQuoteFee(quoteBidId, true).map {
            it.quoteDialogDataFrom(hasPhone)
        }

    }

    fun deleteDeadlineFromNew(quoteBidId: String): Single<DeleteDeadlineNewResponse> {
        return webService.quoteBidsService.deleteDeadlineFromNewRequest(
            quoteBidId = quoteBidId
        )
    }

    /**
     * Runs in viewModelScope, so it stops when the ViewModel is cleared. The flag is true only
     * when the response body reports "1", and a missing response or body gives false.
     */
    fun checkBlockStatus() {
        viewModelScope.async {
            withContext(Dispatchers.IO) {
            }
            val quoteBidResponse = quoteBidResponse.value
            val quoteActivity = quoteBidResponse?.quoteActivity
            val requestorId = quoteActivity?.requestor_user_id
            if (quoteBidResponse == null || quoteActivity == null || requestorId == null) {
                // Null rather than false marks the state as unknown when the bid has no requestor.
                _isBlockSelf.value = null
                return@async
            }
            val blockStatus = BlockRepository.checkBlockStatus(
                BlockUserRequest(requestorId.toInt())
            ).data?.body()?.is_chat_blocked_self() == "1"
            _isBlockSelf.value = blockStatus
        }
    }

    fun unBlockUser() {
        // Each addTask is matched by removeTask on both the early-return path and the normal path.
        addTask()
        viewModelScope.async {
            withContext(Dispatchers.IO) {
            }
            val quoteBidResponse = quoteBidResponse.value
            val quoteActivity = quoteBidResponse?.quoteActivity
            val requestorId = quoteActivity?.requestor_user_id
            if (quoteBidResponse == null || quoteActivity == null || requestorId == null) {
                removeTask()
                return@async
            }
            // A null result changes neither flag. Otherwise the two flags move in opposite
            // directions based on isSuccessful.
            BlockRepository.unBlockUser(
                BlockUserRequest(requestorId.toInt())
            ).data?.let {
                _isBlockSelf.value = !it.isSuccessful
                isUnlock.value = it.isSuccessful
            }
            removeTask()
        }
    }
}
