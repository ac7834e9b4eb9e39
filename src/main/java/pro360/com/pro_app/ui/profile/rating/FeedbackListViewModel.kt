/*
 * Backs a screen that lists a service's feedback in pages, alongside a separate list of
 * recommendations. getReviewList, refresh and loadMore share paging state: currentPage advances
 * after each response, and totalPage decides when noMorePageEvent fires. Results reach the UI
 * through replaying subjects and LiveData. Reply and delete calls send a comment request, then
 * call refresh to reload page one. create(serviceID, categoryId) must run before refresh can
 * reload, because refresh reads serviceID's current value.
 */
package pro360.com.pro_app.ui.profile.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteFeedback
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponseItem

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import pro360.com.pro_app.viewmodel.BaseViewModel

class FeedbackListViewModel : BaseViewModel() {
    private val serviceID: BehaviorSubject<String> = BehaviorSubject.create()
    private val categoryID: BehaviorSubject<String> = BehaviorSubject.create()
    private val fixedList: BehaviorSubject<List<QuoteServiceQuoteFeedbacksResponseItem>> = BehaviorSubject.create()
    private val reviewList: BehaviorSubject<List<QuoteServiceQuoteFeedbacksResponseItem>> = BehaviorSubject.create()
    private val recommendList: BehaviorSubject<List<QuoteServiceQuoteFeedbacksResponseItem>> = BehaviorSubject.create()
    private val _currentService: BehaviorSubject<MyServicesResponseQuoteService> = BehaviorSubject.create()
    private val _loadMoreCompleteEvent = MutableLiveData<Boolean>()
    private val _noMorePageEvent = MutableLiveData(false)
    private var isRefresh: Boolean = false
    /**
     * Taken from the first response only; refresh resets currentPage but leaves this value as it
     * is.
     */
    private var totalPage: Int? = null
    /**
     * One-based page that the next getReviewList call requests by default; it goes up by one after
     * each response.
     */
    private var currentPage = 1

    var sortType = ""

    val currentService: Observable<MyServicesResponseQuoteService>
        get() {
            return _currentService
        }

    val loadMoreCompleteEvent: LiveData<Boolean>
        get() =
            _loadMoreCompleteEvent

    val noMorePageEvent: LiveData<Boolean>
        get() = _noMorePageEvent


    /**
     * Calls feedbacks again whenever serviceID emits, and refresh re-emits it for that reason.
     * replay(1).autoConnect starts the upstream on the first subscriber and hands the latest
     * response to later ones.
     */
    private val currentServiceFeedBack: Observable<QuoteServiceQuoteFeedbacksResponse> =
        serviceID.flatMapSingle {
            webService.quoteServicesService.feedbacks(it)
        }.replay(1).autoConnect()

    /**
     * Late subscribers get the most recent page of reviews at once rather than waiting for the
     * next load.
     */
    val currentFeedbackList: Observable<List<QuoteServiceQuoteFeedbacksResponseItem>> =
        reviewList.replay(1).autoConnect()

    val currentRecommendList: Observable<List<QuoteServiceQuoteFeedbacksResponseItem>> =
        recommendList.replay(1).autoConnect()

    fun isRefresh(): Boolean {
        return isRefresh
    }

    fun setRefresh(isRefresh: Boolean) {
        this.isRefresh = isRefresh
    }

    /**
     * categoryId defaults to null but is unwrapped with !!, so callers must pass it.
     */
    fun getMyService(id: String, categoryId: String? = null) {
        webService.quoteServicesService.quoteServiceSlug(id, categoryId!!).subscribe { it ->
            _currentService.onNext(it)
        }.addTo(subscriptions)
    }

    /**
     * The default page is read from currentPage at each call, so calls that leave it out fetch the
     * next unloaded page.
     */
    fun getReviewList(
        id: String,
        categoryId: String? = null,
        page: String? = currentPage.toString(),
        pageSize: String? = null,
        sort: String? = null
    ) {
        // Stays false while the request is in flight and is set true in the response handler.
        _loadMoreCompleteEvent.value = false

        webService.quoteServicesService.feedbacks(id, categoryId, page, pageSize, sort).map {
            if (totalPage == null) {
                totalPage = it.meta.total_page
            }

            // Only plain feedback and Nshop entries belong to the review list
            it.quote_feedbacks?.filter {
                it.quoteFeedback?.type() == QuoteFeedback.FeedbackType.FEEDBACK ||
                        it.quoteFeedback?.type() == QuoteFeedback.FeedbackType.NSHOP
            } ?: emptyList()
        }.subscribe { list, error ->
            reviewList.onNext(list ?: ArrayList())
            _loadMoreCompleteEvent.value = true
            // With totalPage 3, the response for page 3 sees 3 >= 3 and posts noMorePage;
            // currentPage then becomes 4.
            if (totalPage != null && currentPage >= totalPage!!) {
                _noMorePageEvent.value = true
            }
            currentPage += 1

        }.addTo(subscriptions)
    }

    /**
     * The response is filtered to RECOMMEND entries, and an error publishes an empty list.
     */
    fun getRecommendList(id: String, limit: String? = null) {
        webService.quoteServicesService.recommend(id, limit)
            .map {
                it.quote_feedbacks?.filter {
                    it.quoteFeedback?.type() == QuoteFeedback.FeedbackType.RECOMMEND
                } ?: emptyList()
            }.subscribe { list, error ->
                recommendList.onNext(list ?: ArrayList())
            }
            .addTo(subscriptions)
    }

    fun create(serviceID: String, categoryId: String) {
        this.serviceID.onNext(serviceID)
        this.categoryID.onNext(categoryId)
    }

    fun create(list: List<QuoteServiceQuoteFeedbacksResponseItem>) {
        this.fixedList.onNext(list)
    }

    /**
     * Resets paging before loading, so the request below fetches page 1 and clears the
     * no-more-pages flag.
     */
    fun refresh(maxLines: String? = null) {
        isRefresh = true
        currentPage = 1
        _noMorePageEvent.value = false
        serviceID.value?.let {
            getReviewList(it, categoryID.value, currentPage.toString(), maxLines, sortType)
        }
        // take(1) reads the subject's current value, or waits for its first one, and feeds it back
        // in to re-trigger currentServiceFeedBack.
        serviceID.take(1).subscribe {
            serviceID.onNext(it)
        }.addTo(subscriptions)
    }

    fun replyFeedBack(
        item: QuoteServiceQuoteFeedbacksResponseItem,
        text: String,
        maxLines: String? = null
    ) {
        // Nshop feedback uses Int ids. The reply is linked to the last existing comment's id, or
        // to null when there are none.
        if (item.quoteFeedback?.model == "Nshop") {
            webService.quoteServicesService.saveNshopFeedbackComments(
                item.quoteFeedback!!.id.toInt(), text, item.quoteFeedbackComment?.lastOrNull()?.id?.toInt()
            ).subscribe({
                refresh(maxLines)
            }, { }).addTo(subscriptions)
        } else {
            webService.quoteServicesService.saveFeedbackComments(
                item.quoteFeedback!!.id, text, item.quoteFeedbackComment?.lastOrNull()?.id
            ).subscribe({
                refresh(maxLines)
            }, { }).addTo(subscriptions)
        }

    }

    fun deleteFeedBack(item: QuoteServiceQuoteFeedbacksResponseItem, maxLines: String? = null) {
        // Only the newest comment is deleted, and nothing is sent when the item has no comments.
        item.quoteFeedbackComment?.lastOrNull()?.let {
            if (item.quoteFeedback?.model == "Nshop") {
                webService.quoteServicesService.deleteNshopFeedbackComments(
                    it.id.toInt()
                ).subscribe({
                    refresh(maxLines)
                }, { }).addTo(subscriptions)
            } else {
                webService.quoteServicesService.deleteFeedbackComments(
                    it.id
                ).subscribe({
                    refresh(maxLines)
                }, { }).addTo(subscriptions)
            }

        }
    }

    /**
     * Leaves out the page argument so the next page comes from currentPage. isRefresh is cleared
     * as soon as the request is made, not when it finishes.
     */
    fun loadMore(currentServicesId: String, currentCategoryId: String, maxLimit: String) {
        getReviewList(currentServicesId, currentCategoryId, pageSize = maxLimit, sort = sortType)
        isRefresh = false
    }
}
