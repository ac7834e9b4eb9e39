/*
 * Keeps the request list's load task in step with the chips and the search. Every case-type task
 * is built over the same checkFilters and query. A chip setter only writes its subject;
 * showFiltered then restores the case-type task as currentLoadTask and calls reset(). A non-empty
 * search swaps in SearchTask, whose pages onPageLoaded reports. The screen reads all state through
 * hidden subjects, which replay their latest value on subscribe.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.pro_app.lib.model.MyBidsResponse
import com.sydetec.pro_app.lib.model.quote_request.QuoteBid
import com.sydetec.pro_app.lib.model.user.CouponIndexResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.AbstractQuoteListViewModel
import pro360.com.pro_app.ui.main.LoadTask
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.StringResUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The request list: one server list per case type, the filter chips (kept in [RequestCheckFilters];
 * every change loads the list again), a search, and the mark and "not interested" actions.
 */
class RequestListViewModel : AbstractQuoteListViewModel() {

    /**
     * One instance for the whole view model, handed to every case-type task built below, so
     * changing the case type keeps the chips and areas already chosen.
     */
    private val checkFilters = RequestCheckFilters()
    /**
     * Starts empty and is passed to every task as well; search() and cancelSearch() write it.
     */
    private val query = BehaviorSubject.createDefault("")
    /**
     * Starts as AllFilter, so the list opens on every case type; filterType() and emptyViewModel()
     * follow whichever task it holds.
     */
    private val filter = BehaviorSubject.createDefault<AllFilter>(AllFilter(webService, checkFilters, query))
    /**
     * No initial value, so the result line stays empty until a search page has loaded.
     */
    private val searchSuccess = BehaviorSubject.create<StringResUtils>()
    private val showSearchResultPanel = BehaviorSubject.createDefault(false)

    /**
     * Either the task held by filter or a SearchTask; every method below sets it before calling
     * reset().
     */
    override var currentLoadTask: LoadTask = filter.value!!

    /** A search by keyword over the requests, in place of the filtered list. */
    private inner class SearchTask(val keyword: String) : LoadTask {
        override fun task(page: Int): Single<MyBidsResponse> = webService.quoteBidsService.searchRequestList(page, keyword)
    }

    /**
     * flatMap joins every service's categories, a null map adding none, and distinctBy keeps the
     * first entry per id: services with ids {1, 2} and {2, 5} yield [1, 2, 5].
     */
    init {
        // The categories that can be picked: those of the pro's services.
        authManager.services().map { response ->
            response.quote_services.flatMap { it.quoteCategories?.entries.orEmpty() }
                .distinctBy { it.key }.toTypedArray()
        }.subscribe({ checkFilters.filterCategories.onNext(it) }, { Timber.e(it) }).addTo(createSubscription)
    }

    /**
     * Leaves currentLoadTask as it is, so a refresh during a search reloads the search.
     */
    fun refresh() = reset()

    /**
     * The task is pushed first because showFiltered reads it back from filter.value.
     */
    private fun load(task: AllFilter) {
        filter.onNext(task)
        showFiltered()
    }

    /** Back to the filtered list (after a filter change or the end of a search). */
    private fun showFiltered() {
        currentLoadTask = filter.value!!
        reset()
    }

    // filters
    private fun <T : Any> filter(subject: BehaviorSubject<T>, value: T) {
        subject.onNext(value)
        showFiltered()
    }

    fun filterMark(mark: Boolean) = filter(checkFilters.filterMark, mark)
    fun filterUnread(unread: Boolean) = filter(checkFilters.filterUnread, unread)
    fun filterPhone(phone: Boolean) = filter(checkFilters.filterPhone, phone)
    fun filterDiscount(type: DiscountType) = filter(checkFilters.filterDiscount, type)
    fun filterBusiness(serviceId: String) = filter(checkFilters.filterBusiness, serviceId)

    /**
     * Builds a new task even when the type is unchanged; the tasks differ only in case type, since
     * all share checkFilters and query.
     */
    fun filterType(type: RequestType) = load(when (type) {
        RequestType.ALL -> AllFilter(webService, checkFilters, query)
        RequestType.AUTO_QUOTE -> AutoQuoteFilter(webService, checkFilters, query)
        RequestType.NOT_AUTO_QUOTE -> NotAutoQuoteFilter(webService, checkFilters, query)
        RequestType.CONTACT_CHARGE -> ContactChargeFilter(webService, checkFilters, query)
    })

    /** The chosen categories; their ids are saved so the category sheet lists them first next time. */
    fun filterCategory(categories: Set<Map.Entry<Int, String>>) {
        // toSet stores a copy, so later changes to the caller's set don't reach the subject.
        checkFilters.filterSelectedCategoryViewModel.onNext(categories.toSet())
        // Saved only when non-empty, so clearing the categories keeps the last saved ids; keys go
        // in as strings, {3, 7} becoming {"3", "7"}.
        if (categories.isNotEmpty()) Prefs.putStringSet("main_request_last_save_category", categories.map { it.key.toString() }.toSet())
        showFiltered()
    }

    fun filterArea(areas: Map<String, Set<Pair<String, String>>>) {
        // Counties without districts are dropped and each set is copied: {A: {}, B: {p}} is stored
        // as {B: {p}}.
        checkFilters.filterSelectedAreaViewModel.onNext(areas.filterValues { it.isNotEmpty() }.mapValues { it.value.toSet() })
        showFiltered()
    }

    /** Every filter and the case type back to "all". */
    fun clearAllFilters() {
        checkFilters.clear()
        // An AllFilter already in place is kept; showFiltered reloads in both cases.
        if (filter.value!!.type() != RequestType.ALL) filter.onNext(AllFilter(webService, checkFilters, query))
        showFiltered()
    }

    /** A copy of the chosen areas, so the area sheet's changes count only on Apply. */
    val selectedArea: MutableMap<String, MutableSet<Pair<String, String>>>
        get() = checkFilters.filterSelectedAreaViewModel.value.orEmpty().mapValues { it.value.toMutableSet() }.toMutableMap()

    val selectedCategory: Set<Map.Entry<Int, String>>
        get() = checkFilters.filterSelectedCategoryViewModel.value.orEmpty()

    fun filterCategories(): Observable<Array<Map.Entry<Int, String>>> = checkFilters.filterCategories.hide()
    fun filterMarkEnabled(): Observable<Boolean> = checkFilters.filterMark.hide()
    fun filterUnreadEnabled(): Observable<Boolean> = checkFilters.filterUnread.hide()
    fun filterPhoneEnabled(): Observable<Boolean> = checkFilters.filterPhone.hide()
    fun filterDiscountType(): Observable<DiscountType> = checkFilters.filterDiscount.hide()
    fun filterSelectedCategoryViewModel(): Observable<Set<Map.Entry<Int, String>>> = checkFilters.filterSelectedCategoryViewModel.hide()
    fun filterAreaEnabled(): Observable<Map<String, Set<Pair<String, String>>>> = checkFilters.filterSelectedAreaViewModel.hide()
    /**
     * Emits for every task pushed to filter, even one of the same type.
     */
    fun filterType(): Observable<RequestType> = filter.map { it.type() }
    fun emptyViewModel(): Observable<EmptyType> = filter.map { it.emptyModel() }

    /** The chosen categories and areas in words ("" when none), for the line under the chips. */
    fun filterItems(context: Context): Observable<String> = Observables.combineLatest(
        checkFilters.filterSelectedCategoryViewModel, checkFilters.filterSelectedAreaViewModel
    ) { categories, areas ->
        (categories.map { it.value } + areas.values.flatten().map { it.first }).joinToString(context.getString(R.string.filter_items_separator))
    }

    // search
    fun search(keyword: String) {
        // The keyword is stored before either branch, so an empty keyword also clears query.
        query.onNext(keyword)
        if (keyword.isEmpty()) {
            showFiltered()
        } else {
            // Replaces the filtered task until the search is cancelled or emptied, or a filter
            // changes.
            currentLoadTask = SearchTask(keyword)
            reset()
        }
    }

    fun cancelSearch() {
        // The panel is hidden and query cleared before the reload; any page loaded afterwards no
        // longer counts as a search, because currentLoadTask is then the filter's task.
        showSearchResultPanel.onNext(false)
        query.onNext("")
        showFiltered()
    }

    override fun onPageLoaded(response: MyBidsResponse) {
        // Only pages of a SearchTask report; a filtered page returns here.
        val task = currentLoadTask as? SearchTask ?: return
        searchSuccess.onNext(StringResUtils.StringResource(R.string.request_search_result, task.keyword))
        showSearchResultPanel.onNext(true)
    }

    fun searchSuccess(): Observable<StringResUtils> = searchSuccess.hide()
    fun showSearchResultPanel(): Observable<Boolean> = showSearchResultPanel.hide()

    // row actions
    fun markRequest(quoteBidId: String, mark: Boolean) {
        // No reload follows, and a failure is only logged.
        webService.quoteBidsService.markFavorite(quoteBidId, mark)
            .subscribe({ }, { Timber.e(it) }).addTo(createSubscription)
    }

    /** Not interested: the server drops the request from the list, which is then loaded again. */
    fun deleteRequest(quoteBid: QuoteBid) {
        // Moved to the main thread before reset(), which runs on success only; a failure is only
        // logged.
        webService.quoteBidsService.markNotInterest(quoteBid.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reset() }, { Timber.e(it) }).addTo(createSubscription)
    }

    // coupon banner
    fun couponData(): Observable<CouponIndexResponse> = authManager.couponData()

    /** The first coupon's name with the remaining count, or with its expiry (server time is GMT). */
    fun couponText(context: Context, data: List<CouponIndexResponse.Data>?, meta: CouponIndexResponse.QuoteCouponMeta?): StringResUtils {
        // No coupon gives an empty text.
        val first = data?.firstOrNull() ?: return StringResUtils.StringData("")
        val name = first.quoteCouponCampaign.campaign_title ?: ""
        // A remaining count above zero wins over the expiry: total_remain 3 with two coupons
        // passes (3, name, 2).
        if (meta != null && meta.total_remain > 0)
            return StringResUtils.StringResource(R.string.coupon_package_total_name_today, meta.total_remain, name, data.size)
        // The server's date string is read as GMT, then formatted by DateUtilsHelper as a date
        // followed by a time.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT") }
            .parse(first.quoteCoupon.expired_date)
        val helper = DateUtilsHelper()
        return StringResUtils.StringResource(R.string.coupons_name_expire_on, name,
            "${helper.bestFormatForLocale(date, DateUtilsHelper.DateFormats.YEAR_MONTH_DAY)} ${helper.bestFormatForLocale(date, DateUtilsHelper.DateFormats.HOUR_MINUTES)}")
    }
}
