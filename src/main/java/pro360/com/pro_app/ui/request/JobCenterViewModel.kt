/*
 * Connects the job center screen to its repository, shared filter state and match services.
 * create() subscribes to the repository's job, paging and qualification streams and copies their
 * values into LiveData, and it caches the user's services and their category ids. Filter methods
 * update the subjects of the injected JobCenterFilterType; discount, area and last-time changes
 * also call repository.reset(). Matching needs create() to have received services and
 * setSelectedJob() to have run. Then matchCase() either matches at once, checks for a new
 * sub-genre, or asks the user to pick a company. Results come back through matchResult,
 * caseMatchError and markedResult, and quoteViewInfo() uses the bid id saved by the last
 * successful match.
 */
package pro360.com.pro_app.ui.request

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.QuoteViewResponse
import com.sydetec.pro_app.lib.model.cert.CertQualificationResp
import com.sydetec.pro_app.lib.model.job_center.JobCenterResponseData
import com.sydetec.pro_app.lib.model.quote_bids.CaseMatchResponse
import com.sydetec.pro_app.lib.model.quote_categories.AutocompleteResponse
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreData
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreGenreData
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.user.CouponIndexResponse

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlin.Pair

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.SingleLiveEvent
import pro360.com.pro_app.utils.StringResUtils
import pro360.com.pro_app.viewmodel.BaseViewModel

class JobCenterViewModel : BaseViewModel(), KoinComponent {
    /**
     * Only create() subscribes to this stream, so services and categoriesOfServices stay empty
     * until create() runs.
     */
    val servicesData: Observable<MyServicesResponse> = authManager.services()

    private val repository: JobCenterRepository = JobCenterRepository()

    /* job data */
    val jobList: MutableLiveData<List<JobCenterResponseData>> = MutableLiveData()
    /**
     * Copies repository.jobLoadMore.loadMoreCompleteEvent() values; create() sets up the link.
     */
    val loadMoreComplete: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Copies repository.jobLoadMore.noMorePages() values, so the list can stop asking for more
     * pages.
     */
    val noMorePage: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Stays null until the repository's qualification stream emits after checkQualification().
     */
    val mldCheckQualification: MutableLiveData<CertQualificationResp?> = MutableLiveData(null)

    /* job filter */
    private val filterType: JobCenterFilterType by inject()

    /* services data */
    val services: BehaviorSubject<MyServicesResponse> = BehaviorSubject.create()
    /**
     * Holds the category ids of all the user's services as one flat list, so matchCase can test
     * whether a job's category is already covered.
     */
    val categoriesOfServices: BehaviorSubject<List<Int>> = BehaviorSubject.create()
    /**
     * Emits (business_name, id) pairs when the user has several services and must choose which
     * company to match with.
     */
    val serviceList: PublishSubject<List<Pair<String, String>>> = PublishSubject.create<List<Pair<String, String>>>()
    /**
     * Emits true when hasSameList returns result "0", and false for any other result.
     */
    val isNewSubGenre: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val quoteView: PublishSubject<QuoteViewResponse> = PublishSubject.create<QuoteViewResponse>()

    /**
     * Set only by matchCase or selectedCompany; matchCaseOnly and matchCaseAndAddCategory read it,
     * so calling them first throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedService: MyServicesResponseQuoteService
    private val selectedJob: MutableLiveData<JobCenterResponseData?> = MutableLiveData<JobCenterResponseData?>()
    /**
     * An empty string means the match succeeded; any other value is the error message to show.
     */
    private val matchResult: SingleLiveEvent<String> = SingleLiveEvent<String>()
    private val markedResult: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    private val caseMatchError: PublishSubject<CaseMatchResponse> = PublishSubject.create<CaseMatchResponse>()

    /**
     * The pair ("", "") means no company has been chosen yet; once first is non-empty, matchCase
     * reuses this company instead of emitting serviceList.
     */
    var currentService: Pair<String, String> = Pair("", "")
    val matchData: MatchData = MatchData()

    /**
     * Kept from matchCase so that, once the match succeeds, the bid is marked as a favourite only
     * when requested.
     */
    private var selectedMark: Boolean = false
    /**
     * Empty means there is no successful match to view, and quoteViewInfo() then does nothing.
     */
    private var quoteBidId: String = ""

    /**
     * A BehaviorSubject, so a screen that subscribes later still gets the last autocomplete
     * result.
     */
    private val searchResult = BehaviorSubject.create<List<AutocompleteResponse.CategoriesItem>>()
    private val clearSearch: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    /**
     * Each subscription goes into createSubscription; calling create() twice subscribes every
     * stream twice.
     */
    fun create() {
        /* services data */
        createSubscription.add(servicesData
                .map {
                    // services is set inside map, before categoriesOfServices emits, so anyone
                    // reacting to the categories can already read services.value.
                    services.onNext(it)
                    val categories = mutableListOf<Int>()
                    // Repeated ids are kept, e.g. two services that both hold category 5 give [5,
                    // 5]; matchCase only uses contains, so the repeats do no harm.
                    it.quote_services.forEach { service ->
                        categories.addAll(service.quoteCategories!!.keys)
                    }
                    categories
                }
                .subscribe {
                    categoriesOfServices.onNext(it)
                })
        createSubscription.add(repository.jobListObservable()
                .subscribe {
                    jobList.value = it
                })
        createSubscription.add(repository.jobLoadMore.loadMoreCompleteEvent()
                .subscribe {
                    loadMoreComplete.value = it
                })
        createSubscription.add(repository.jobLoadMore.noMorePages()
                .subscribe {
                    noMorePage.value = it
                })
        createSubscription.add(repository.checkQualificationObservable()
                .subscribe {
                    mldCheckQualification.value = it
                })
    }


    /**
     * Does nothing when no job is selected or its category id is not an integer, e.g. "12a".
     */
    fun checkQualification() {
        selectedJob.value?.quote_category_id?.toIntOrNull()?.let {
            repository.checkQualification(it)
        }
    }
    /* job repository use */

    // request refresh data
    fun refresh() = repository.refresh()

    // load more data when reaching the end of the list
    fun loadMore() = repository.loadMore()

    // request remove case
    fun removeItem(item: JobCenterResponseData) = repository.removeItem(item)
    /* end job repository use */


    /* filter start */

    // public function
    fun filterDiscount(type: DiscountType) {
        // The new discount is published before repository.reset() is called.
        filterType.filterDiscount.onNext(type)
        repository.reset()
    }

    fun filterArea(entry: MutableMap<String, MutableSet<Pair<String, String>>>) {
        filterType.filterArea.onNext(entry)
        repository.reset()
    }

    /**
     * Category edit methods below only change the filter map; this call is what resets the
     * repository after those edits.
     */
    fun filterCategory() = repository.reset()

    fun setLastTimeFilter(
        discount: Int,
        areaEntry: MutableMap<String, MutableSet<Pair<String, String>>>,
        categoryEntry: MutableMap<String, MutableSet<QuoteCategorySubGenreData.Category>>
    ) {
        // discount is an ordinal into DiscountType.values(); a value outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        filterType.filterDiscount.onNext(DiscountType.values()[discount])
        filterType.filterArea.onNext(areaEntry)
        filterType.filterCategory.onNext(categoryEntry)
        repository.reset()
    }

    // Observable
    fun filterDiscountType(): Observable<DiscountType> = filterType.filterDiscount.hide()

    fun filterAreaEnabled(): Observable<MutableMap<String, MutableSet<Pair<String, String>>>> = filterType.filterArea.hide()

    fun filterCategoryEnabled(): Observable<MutableMap<String, MutableSet<QuoteCategorySubGenreData.Category>>> = filterType.filterCategory.hide()

    // filter start function
    fun filterCategoryByCategory(genreName: String, category: QuoteCategorySubGenreData.Category, isChecked: Boolean) {
        // Needs filterCategory to already hold a map. The same map object is changed in place and
        // emitted again, so anyone holding the earlier value sees the change too.
        val map = filterType.filterCategory.value!!
        val set = map[genreName] ?: mutableSetOf()
        if (isChecked)
            set.add(category)
        else
            set.remove(category)
        // The set is stored again and then dropped if empty, so only genres with at least one
        // checked category remain, e.g. unchecking the last category of a genre removes its key.
        map[genreName] = set
        map[genreName]?.run {
            if (this.size == 0)
                map.remove(genreName)
        }
        filterType.filterCategory.onNext(map)
    }

    /**
     * Falls back to a new map when no filter exists, then searches every genre and sub-genre for
     * categories whose id equals categoryId.
     */
    fun filterCategoryById(categoryId: String, isChecked: Boolean) {
        val map = filterType.filterCategory.value ?: mutableMapOf()
        getAllCategoryList().subscribe { genreList: List<QuoteCategorySubGenreGenreData> ->
            genreList.forEach {
                it.sub_genres.orEmpty().forEach { sub ->
                    sub.categories.forEach category@{ cate ->
                        if (cate.id == categoryId) {
                            val set = map[sub.display_name]
                                    ?: mutableSetOf()
                            if (isChecked)
                                set.add(cate)
                            else
                                set.remove(cate)
                            map[sub.display_name] = set
                            map[sub.display_name]?.run {
                                if (this.size == 0)
                                    map.remove(sub.display_name)
                            }
                            // Only ends the lambda for this category, like continue, so the loop
                            // goes on through the remaining categories.
                            return@category
                        }
                    }
                }
            }
            // Emits once for each category list received, even when no category matched the id.
            filterType.filterCategory.onNext(map)
        }.addTo(createSubscription)
    }

    /**
     * Checking replaces that sub-genre's set with all of its categories; unchecking removes the
     * sub-genre key.
     */
    fun filterCategoryAllSubGenre(quoteCategorySubGenreData: QuoteCategorySubGenreData, checked: Boolean) {
        val map = filterType.filterCategory.value!!
        if (checked) {
            val set = quoteCategorySubGenreData.categories.toMutableSet()
            map[quoteCategorySubGenreData.display_name] = set
        } else {
            map.remove(quoteCategorySubGenreData.display_name)
        }
        filterType.filterCategory.onNext(map)
    }

    fun filterCategoryRemove(subGenreName: String) {
        val map = filterType.filterCategory.value!!
        map.remove(subGenreName)
        filterType.filterCategory.onNext(map)
    }

    /**
     * Clears the shared map in place rather than creating a new one, then emits it again.
     */
    fun filterCategoryReset() {
        val map = filterType.filterCategory.value!!
        map.clear()
        filterType.filterCategory.onNext(map)
    }
    // end filter start function

    fun clearQueryText() {
        clearSearch.onNext(true)
    }

    /**
     * Empty text sends no request, so searchResult keeps its last list until clearQueryText or a
     * new query.
     */
    fun queryTextChanged(text: String) {
        if (text.isNotEmpty()) {
            subscriptions.add(webService.quoteCategoriesService.autocomplete(text)
                    .subscribe({
                        searchResult.onNext(it.quote_categories)
                    }, {
                        it.printStackTrace()
                    }))
        }
    }

    /**
     * Returns the subject's own map when it has one, so changing it alters filter state without
     * any emission.
     */
    fun getSelectedArea(): MutableMap<String, MutableSet<Pair<String, String>>> = filterType.filterArea.value
            ?: mutableMapOf()

    fun getSelectedCategory(): MutableMap<String, MutableSet<QuoteCategorySubGenreData.Category>> = filterType.filterCategory.value
            ?: mutableMapOf()

    /**
     * Each call builds a new chain; replay(1).refCount() shares the genre request only among
     * subscribers of this returned Observable.
     */
    fun getAllCategoryList(): Observable<List<QuoteCategorySubGenreGenreData>> {
        return categoryManager.genreIndex()
                .map { it.data }
                .map { genres -> genres.toList() }.replay(1).refCount()
    }

    fun setSelectedJob(selectedJob: JobCenterResponseData) {
        this.selectedJob.value = selectedJob
    }

    fun getSelectedJob(): JobCenterResponseData? = selectedJob.value

    /* match Case */
    fun matchCase(categoryId: Int, mark: Boolean = true) {
        selectedMark = mark
        // A null category list counts as not covered.
        val hasCategory = categoriesOfServices.value?.contains(categoryId)
                ?: false
        if (hasCategory) {
            // Picks the first service whose category keys hold categoryId; if none is found the
            // method returns without any result.
            selectedService = services.value!!.quote_services.find { it.quoteCategories!!.keys.contains(categoryId) }
                    ?: return
            matchCaseOnly()
        } else {
            // With exactly one service there is no company to choose, so it goes straight to the
            // sub-genre check.
            if (services.value!!.quote_services.size == 1) {
                services.value!!.quote_services[0].let {
                    selectedService = it
                    checkCategoryIsNewSubGenre(it, selectedJob.value!!)
                }
            } else {
                if (currentService.first != "")
                    selectedCompany(currentService)
                else
                    serviceList.onNext(
                        services.value!!.quote_services
                            .map {
                                Pair(it.quoteService.business_name, it.quoteService.id)
                            }
                    )
            }
        }

    }

    /**
     * Finds the service by business_name, not id, so the first service with that name wins; no
     * match throws NullPointerException.
     */
    fun selectedCompany(service: Pair<String, String>) {
        selectedService = services.value!!.quote_services.find {
            it.quoteService.business_name == service.first
        }!!
        checkCategoryIsNewSubGenre(selectedService, selectedJob.value!!)
    }

    fun matchCaseOnly() {
        // Both selectedJob and selectedService must be set; error 0 in the response means the
        // match succeeded.
        subscriptions.add(webService.quoteBidsService.jobCenterCaseMatch(selectedJob.value!!.id, selectedService.quoteService.id)
                .subscribe({
                    if (it.error == 0) {
                        // The bid id is saved so quoteViewInfo() and the favourite mark can refer
                        // to this match.
                        quoteBidId = it.data!!.id
                        matchResult.value = ""
                        if (selectedMark) {
                            markedRequest(it.data!!.id, true)
                        }
                        Application.getInstance().refreshBlockedUser()
                    } else {
                        // Clearing the id keeps quoteViewInfo() from showing an earlier bid after
                        // a failed match.
                        quoteBidId = ""
                        caseMatchError.onNext(it)
                    }
                }, {
                    it.printStackTrace()
                    quoteBidId = ""
                    matchResult.value = it.message
                }))
    }

    fun matchCaseAndAddCategory() {
        // Builds the service's new category list with the job's category first, e.g. existing
        // ["3", "7"] and job category "9" give ["9", "3", "7"].
        val category: MutableList<String> = selectedService.quoteCategoriesQuoteService?.map {
            it.quote_category_id
        }?.toMutableList() ?: mutableListOf()
        category.add(0, selectedJob.value!!.quote_category_id)
        subscriptions.add(webService.quoteServicesService.editServiceCategory(selectedService.quoteService.id, category.toList())
                .subscribe({
                    if (it.error == 0) {
                        // Only after the edit succeeds, the category add and the case match run
                        // together, and the result arrives once both have answered.
                        Singles.zip(webService.quoteCategoriesService.addQuoteServiceCategory(
                                selectedService.quoteService.id, selectedJob.value!!.quote_category_id
                        ), webService.quoteBidsService.jobCenterCaseMatch(selectedJob.value!!.id, selectedService.quoteService.id))
                                .subscribe({
                                    // Both answers must have error 0; when either fails, the case
                                    // match answer is the one sent to caseMatchError.
                                    if (it.first.error == 0 && it.second.error == 0) {
                                        quoteBidId = it.second.data!!.id
                                        matchResult.value = ""
                                        if (selectedMark) {
                                            markedRequest(it.second.data!!.id, true)
                                        }
                                    } else {
                                        quoteBidId = ""
                                        caseMatchError.onNext(it.second)
                                    }
                                }, {
                                    it.printStackTrace()
                                    quoteBidId = ""
                                    matchResult.value = it.message
                                })
                    } else {
                        // An empty matchResult is the success signal, so a failed edit without a
                        // message reports the general failure text.
                        matchResult.value = it.message ?: Application.instance.getString(R.string.dialog_appointment_failure)
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * markedResult is true only when markFavorite answers with error 0; a network error also gives
     * false.
     */
    private fun markedRequest(id: String, mark: Boolean) {
        subscriptions.add(webService.quoteBidsService.markFavorite(id, mark)
                .subscribe({
                    markedResult.value = it.error == 0
                }, {
                    it.printStackTrace()
                    markedResult.value = false
                }))
    }

    fun quoteViewInfo() {
        // Returns early when no successful match has saved a bid id.
        if (quoteBidId == "") return
        subscriptions.add(webService.quoteBidsService.quoteBidView(quoteBidId)
                .subscribe({
                    quoteView.onNext(it)
                }, {
                    it.printStackTrace()
                }))
    }
    /* end match Case */

    private fun checkCategoryIsNewSubGenre(service: MyServicesResponseQuoteService, jobInfo: JobCenterResponseData) {
        // matchData is filled before the request, so the screen can read the company, title and
        // ids when isNewSubGenre emits.
        matchData.companyName = service.quoteService.business_name
        matchData.serviceId = service.quoteService.id
        matchData.title = jobInfo.title
        matchData.categoryId = jobInfo.quote_category_id
        matchData.requestId = jobInfo.id
        subscriptions.add(webService.quoteCategoriesService.hasSameList(matchData.serviceId, matchData.categoryId)
                .subscribe({
                    // A null response or any result other than "0" counts as not a new sub-genre.
                    if (it?.result == "0") {
                        isNewSubGenre.onNext(true)
                    } else {
                        isNewSubGenre.onNext(false)
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    // job filter data
    fun selectedCategoryList(): Observable<MutableMap<String, MutableSet<QuoteCategorySubGenreData.Category>>> = filterType.filterCategory

    // job search result
    fun searchCategoryResult(): Observable<List<CategoryItem>> {
        // Converts each autocomplete item with toCategoryItem() every time searchResult emits.
        return searchResult.map { it.map { item -> item.toCategoryItem() } }.hide()
    }

    // get clear query text event
    fun searchClear(): Observable<Boolean> = clearSearch.hide()

    fun companySelection(): Observable<List<Pair<String, String>>> = serviceList.hide()
    fun isNewSubGenre(): Observable<Boolean> = isNewSubGenre.hide()
    /**
     * Returns the event itself, not a hidden Observable, so observers see only new values.
     */
    fun matchResult(): SingleLiveEvent<String> = matchResult

    fun markedResult(): SingleLiveEvent<Boolean> = markedResult
    fun caseMatchError(): Observable<CaseMatchResponse> = caseMatchError.hide()
    fun getQuoteView(): Observable<QuoteViewResponse> = quoteView.hide()
    fun couponData(): Observable<CouponIndexResponse> = authManager.couponData()

    /**
     * Builds the coupon banner text from the first coupon. If meta has remaining coupons
     * (total_remain above 0), the text shows that count, the campaign title and the list size.
     * Otherwise it shows the title and the first coupon's expiry date and time.
     */
    fun couponText(context: Context, data: List<CouponIndexResponse.Data>?, meta: CouponIndexResponse.QuoteCouponMeta?): StringResUtils {
        // Counts the coupons in the list; a null list gives 0.
        val couponTotal: Int = data?.size ?: 0
        var couponName = ""

        data?.first()?.let { coupon ->
            couponName = coupon.quoteCouponCampaign.campaign_title ?: ""

            /* 赠送优惠券 */
            if (meta != null && meta.total_remain > 0) {
                return StringResUtils.StringResource(
                    R.string.coupon_package_total_name_today,
                    *arrayOf<Any>(meta.total_remain, couponName, couponTotal)
                )
            }
            // The expiry string is read as GMT and then formatted by DateUtilsHelper as a date and
            // an hour-minute part joined by a space.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            inputFormat.timeZone = TimeZone.getTimeZone("GMT")
            val expireDate = inputFormat.parse(coupon.quoteCoupon.expired_date)

            return StringResUtils.StringResource(
                R.string.coupons_name_expire_on,
                *arrayOf<Any>(
                    couponName,
                    DateUtilsHelper().bestFormatForLocale(expireDate, DateUtilsHelper.DateFormats.YEAR_MONTH_DAY) +
                        " " +
                        DateUtilsHelper().bestFormatForLocale(expireDate, DateUtilsHelper.DateFormats.HOUR_MINUTES)
                )
            )
        }
        // Reached only when data is null, so the banner text is empty.
        return StringResUtils.StringData("")
    }
}
