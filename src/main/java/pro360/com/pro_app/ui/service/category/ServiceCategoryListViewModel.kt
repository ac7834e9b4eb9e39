/*
 * Loads one quote service, splits its comma-separated category ids and joins them with the
 * category manager's id map to publish the matching categories. State lives in BehaviorSubjects
 * that the public getters expose read-only through hide(). categoryList and service emit nothing
 * until start runs. save sends an edited id list and raises waiting for the length of the request.
 */
package pro360.com.pro_app.ui.service.category

import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.QuoteCategoryManager
import pro360.com.pro_app.viewmodel.BaseViewModel

import timber.log.Timber

class ServiceCategoryListViewModel : BaseViewModel() {
    /**
     * Being a BehaviorSubject, it replays the last resolved list to each new subscriber, such as a
     * view that subscribes after the request has finished.
     */
    private val categoryList =
        BehaviorSubject.create<List<QuoteCategory>>()
    private val quoteCategoryManager: QuoteCategoryManager
    private val service =
        BehaviorSubject.create<MyServicesResponseQuoteService>()

    /**
     * The default of false keeps the !! read in editButtonClicked from ever seeing null.
     */
    private val removeMode = BehaviorSubject.createDefault(false)
    private val waiting = BehaviorSubject.createDefault(false)

    init {

        quoteCategoryManager = Application.getInstance().quoteCategoryManager
    }

    fun start(service: MyServicesResponseQuoteService) {
        // The fetched service is pushed into service before mapping. A null quote_category_ids
        // makes !! throw inside map, and the exception reaches the error handler below.
        val idList = webService.quoteServicesService
            .quote_service(service.quoteService.id)
            .doOnSuccess { this.service.onNext(it) }
            .toObservable()
            .map { it.quoteService.quote_category_ids!!.split(',') }

        subscriptions.add(
            Observables
                .combineLatest(idList, quoteCategoryManager.categoryIDMap()) {
                    // combineLatest emits again whenever either the id list or the category map
                    // changes. Ids with no entry in the map are dropped, so ids "3,7" with a map
                    // holding only key "3" give a one-item list.
                    latestIDList, latestCategoryIDList ->
                    Timber.e("refresh category")
                    return@combineLatest latestIDList.map { latestCategoryIDList[it] }.filterNotNull()

                }
                .subscribeOn(Schedulers.computation())
                .subscribe(
                    { categoryList.onNext(it) },
                    { it.printStackTrace() }
                )
        )
    }

    fun editButtonClicked() {
        removeMode.onNext(!removeMode.value!!)
    }

    /**
     * waiting turns true when save is called, not when the Single is subscribed. It is reset on
     * success or error, and any successful response maps to true.
     */
    fun save(categoryList: List<String>, service: MyServicesResponseQuoteService): Single<Boolean> {
        waiting.onNext(true)
        return webService.quoteServicesService
            .editServiceCategory(service.quoteService.id, categoryList)
            .map { it -> true }
            .doOnSuccess { waiting.onNext(false) }
            .doOnError { waiting.onNext(false) }
    }

    fun categoryList(): Observable<List<QuoteCategory>> {
        // Emissions are moved to the main thread because start subscribes on the computation
        // scheduler.
        return categoryList.hide()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun removeMode(): Observable<Boolean> {
        return removeMode.hide()
    }

    fun waiting(): Observable<Boolean> {
        return waiting.hide()
    }

    fun service(): Observable<MyServicesResponseQuoteService> {
        return service.hide()
    }
}
