/*
 * Pages through quote bids one page at a time. loadMore() asks the current LoadTask for the page
 * after currentPage, appends its bids to bidList and takes total_pages from the response, while
 * the loading flag blocks overlapping requests. Subclasses supply currentLoadTask and call reset()
 * after changing it, which empties the list and starts again from page 1. Views observe
 * getbidList() and isLoading(), and onPageLoaded lets subclasses read each response.
 */
package pro360.com.pro_app.ui.main

import com.sydetec.pro_app.lib.model.MyBidsResponse
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.viewmodel.BaseViewModel
import timber.log.Timber

/** One way of fetching the pages of a quote bid list (a work tab, a request filter, a search). */
interface LoadTask {
    /**
     * Pages are numbered from 1.
     */
    fun task(page: Int): Single<MyBidsResponse>
}

/**
 * Paged quote bid list shared by the work and request tabs: pages of [currentLoadTask] are
 * appended to the list until the last page is reached.
 */
abstract class AbstractQuoteListViewModel : BaseViewModel() {

    abstract var currentLoadTask: LoadTask

    private val bidList = BehaviorSubject.createDefault<List<MyBidsResponseQuoteBid>>(emptyList())
    private val loading = BehaviorSubject.createDefault(false)
    private var currentPage = 0
    /**
     * Starts at 1 so that hasMore() is true before any response arrives; the first page then sets
     * the real count.
     */
    private var totalPages = 1
    private var loadTask: Disposable? = null

    fun getbidList(): Observable<List<MyBidsResponseQuoteBid>> = bidList.hide()

    fun isLoading(): Observable<Boolean> = loading.hide()

    /** True before the first page of the current task has arrived. */
    fun notLoaded(): Boolean = currentPage == 0

    fun hasMore(): Boolean = currentPage < totalPages

    /** Fetches the next page, unless one is on its way or the last page is in. */
    fun loadMore() {
        // A call while a page is in flight does nothing, so fast scrolling cannot fetch the same
        // page twice.
        if (loading.value == true || !hasMore()) return
        loading.onNext(true)
        // Captured so a response can be matched to the task that asked for it.
        val task = currentLoadTask
        val page = currentPage + 1
        loadTask = task.task(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                loading.onNext(false)
                // A response for a task that has since been replaced is dropped, which keeps
                // another filter's bids out of the list. loading has already been cleared above.
                if (task !== currentLoadTask) return@subscribe
                currentPage = page
                // Page 2 of 5 sets currentPage 2 and totalPages 5, and hasMore() turns false after
                // page 5. A total_pages of 0 ends paging after page 1.
                totalPages = response._meta_data.total_pages
                // A new list is emitted rather than the old one changed, so observers always
                // receive a fresh value.
                bidList.onNext(bidList.value.orEmpty() + response.quote_bids)
                onPageLoaded(response)
            }, {
                loading.onNext(false)
                Timber.e(it)
            })
    }

    /** Called after a page of the current task has been appended. */
    protected open fun onPageLoaded(response: MyBidsResponse) {}

    /** Drops the pages loaded so far and fetches the first page of [currentLoadTask] again. */
    open fun reset() {
        // The pending request is disposed first so its result cannot land in the cleared list.
        // loading is cleared next so that loadMore() below is not blocked.
        loadTask?.dispose()
        loading.onNext(false)
        currentPage = 0
        totalPages = 1
        bidList.onNext(emptyList())
        loadMore()
    }

    override fun stop() {
        super.stop()
        // Cancels the page in flight and clears loading but keeps currentPage, so the next
        // loadMore() asks for the same page again.
        loadTask?.dispose()
        loading.onNext(false)
    }
}
