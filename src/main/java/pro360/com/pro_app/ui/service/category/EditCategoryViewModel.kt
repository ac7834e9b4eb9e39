/*
 * Backs the screen for editing one service's categories. start parses the service's current
 * category ids and wires a debounced autocomplete search; the view then subscribes to the exposed
 * streams for ids, suggestions, the grouped category list, scroll targets and selections. Subjects
 * hold the state shared between calls, start must run before save or before any search result can
 * appear, and stop drops what start subscribed.
 */
package pro360.com.pro_app.ui.service.category

import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.QuoteCategoryManager
import pro360.com.pro_app.viewmodel.BaseViewModel

import timber.log.Timber

class EditCategoryViewModel : BaseViewModel() {
    /**
     * Replays the last parsed id set to each new subscriber, so a view that subscribes after start
     * still receives it.
     */
    private val IDs = BehaviorSubject.create<Set<String>>()
    private val searchResult = BehaviorSubject.create<List<QuoteCategory>>()
    private val searchQuery = PublishSubject.create<String>()
    private val selectCategory = PublishSubject.create<String>()
    private val scrollGroupPosition = PublishSubject.create<String>()
    private val quoteCategoryManager: QuoteCategoryManager =
            Application.instance.quoteCategoryManager
    /**
     * Set only by start; calling save before start throws an uninitialized-property error.
     */
    private lateinit var serviceID: String

    fun start(service: MyServicesResponseQuoteService) {
        serviceID = service.quoteService.id

        subscriptions += Single.just(service)
                .subscribeOn(Schedulers.computation())
                .map {
                    // A service with no category ids gives an empty set.
                    val ids = service.quoteService.quote_category_ids ?: return@map emptySet<String>()
                    // For example "a,b,a" becomes {"a", "b"}, so duplicate ids collapse.
                    ids.split(',').toSet()
                }
                .doOnSuccess(IDs::onNext).subscribe()

        // Empty queries are dropped, and a settled query equal to the previous one makes no new
        // request.
        subscriptions += searchQuery
                .filter { it.isNotEmpty() }
                // wait for 300ms
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap {
                    // switchMap drops a pending request when a newer query arrives; errors are
                    // logged and replaced by an empty stream so one failed call does not end the
                    // search pipeline.
                    webService.quoteCategoriesService.autocomplete(it).toObservable()
                            .doOnError(Throwable::printStackTrace)
                            .onErrorResumeNext(Observable.empty())
                }
                .observeOn(Schedulers.io())
                .subscribe({
                    searchResult.onNext(it.quote_categories.map { it.quoteCategory })
                }, { it.printStackTrace() })

    }

    /**
     * Clears everything start subscribed, so start must be called again to resume.
     */
    override fun stop() {
        subscriptions.clear()
    }

    fun save(categoryList: List<String>): Single<Boolean> = webService.quoteServicesService
            .editServiceCategory(serviceID, categoryList)
            .map { true }

    fun search(query: String) {
        searchQuery.onNext(query)
    }

    /**
     * position indexes the latest emitted suggestion list; the vendor category id for scrolling is
     * emitted before the chosen category id.
     */
    fun selectSuggestions(position: Int) {

        quoteCategoryManager.findVendorCategory(searchResult.value!![position].id)
                .subscribe({
                    Timber.e("select " + it.quoteVendorCategory.name)
                    scrollGroupPosition.onNext(it.quoteVendorCategory.id)
                    selectCategory.onNext(searchResult.value!![position].id)
                }, Throwable::printStackTrace)
    }

    fun scrollListPosition(): Observable<String> {

        return scrollGroupPosition.hide()

    }

    fun categoryList(): Observable<List<CategoryGroup>> = quoteCategoryManager.categoryList()
            .map {
                it.map {
                    // Each vendor category becomes a group titled by its display text, or empty if
                    // none.
                    CategoryGroup(it.quoteVendorCategory.display_text.orEmpty(), it.quoteCategories.toMutableList(),it.quoteVendorCategory.id)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

    fun IDs(): Observable<Set<String>> = IDs.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * Display names keep the order of searchResult, so a tapped index matches the position
     * selectSuggestions reads.
     */
    fun searchResult(): Observable<List<String>> = searchResult
            .map { it.map { it.display_name.orEmpty() } }
            .observeOn(AndroidSchedulers.mainThread())

    fun categorySelected(): Observable<String> = selectCategory.hide()
}
