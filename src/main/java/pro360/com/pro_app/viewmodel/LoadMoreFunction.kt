/*
 * Keeps the paging state of one list and exposes it as Rx streams. Callers subscribe to allData,
 * noMorePages and loadMoreCompleteEvent, call loadMore to have the next page requested, and feed
 * each answer back through loadData or updateData. Both of those store the page's meta, clear the
 * loading flag and emit on all three streams. A request that ends without reaching publish,
 * loadMoreComplete or reset leaves loading true, and from then on every loadMore only re-emits
 * completion.
 */
package pro360.com.pro_app.viewmodel

import com.sydetec.pro_app.lib.model.CommonResponseMetaData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Paging state of one list: the pages loaded so far, whether a page is being loaded and whether
 * the last page has been reached.
 */
class LoadMoreFunction<T> {
    private val data = BehaviorSubject.createDefault<List<T>>(emptyList())
    private val loadMoreComplete = PublishSubject.create<Boolean>()
    private val noMorePages = BehaviorSubject.createDefault(false)
    private var meta: CommonResponseMetaData? = null
    private var loading = false

    fun allData(): Observable<List<T>> = data.hide()

    fun loadMoreCompleteEvent(): Observable<Boolean> = loadMoreComplete.hide()

    fun noMorePages(): Observable<Boolean> = noMorePages.hide()

    /** Asks [request] for the next page, unless a page is loading or the last one is loaded. */
    fun loadMore(request: (page: Int) -> Unit) {
        // With no page loaded, meta is null and current is 0, so the first request is for page 1.
        // After a meta of current_page 2 and total_pages 3, the request is for page 3.
        val current = meta?.current_page ?: 0
        // Both early exits still emit completion, so a subscriber waiting for the event is
        // answered even when nothing is requested.
        if (loading || (meta != null && current >= meta!!.total_pages)) {
            loadMoreComplete.onNext(true)
            return
        }
        loading = true
        request(current + 1)
    }

    /** Adds a loaded page; page 1 replaces what was there. */
    fun loadData(meta: CommonResponseMetaData, list: List<T>) {
        // A current_page of 0 or 1 starts over. For example, with [a, b] held, page 1 [c] gives
        // [c], while page 2 [c] gives [a, b, c].
        val old = if (meta.current_page <= 1) emptyList() else data.value.orEmpty()
        publish(meta, old + list)
    }

    /** Replaces the whole list with a freshly loaded first page. */
    fun updateData(meta: CommonResponseMetaData, list: List<T>) = publish(meta, list)

    fun loadMoreComplete() {
        loading = false
        loadMoreComplete.onNext(true)
    }

    fun removeItem(item: T) {
        // Kotlin's List minus drops only the first element equal to item. The paging meta and
        // noMorePages are left as they were.
        data.onNext(data.value.orEmpty() - item)
    }

    fun reset() {
        meta = null
        loading = false
        noMorePages.onNext(false)
        data.onNext(emptyList())
    }

    private fun publish(meta: CommonResponseMetaData, list: List<T>) {
        this.meta = meta
        loading = false
        // Turns true once current_page reaches total_pages, for example page 3 of 3, or page 1 of
        // 0 for an empty result.
        noMorePages.onNext(meta.current_page >= meta.total_pages)
        data.onNext(list)
        loadMoreComplete.onNext(true)
    }
}
