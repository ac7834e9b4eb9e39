/*
 * Turns typed text into category suggestions. queryTextChanged pushes the trimmed text into a
 * subject. resultList turns each distinct query into one autocomplete request and keeps only the
 * newest, while showLoading follows the request in flight.
 */
package pro360.com.pro_app.ui.service.addcategory

import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Category search: each query asks the autocomplete; an empty query gives no result. */
open class SearchCategoryViewModel : BaseViewModel() {
    private val query = PublishSubject.create<String>()
    private val loading = BehaviorSubject.createDefault(false)

    /**
     * Text sent before resultList is subscribed is lost, since the subject keeps nothing.
     */
    fun queryTextChanged(text: String) = query.onNext(text.trim())

    fun showLoading(): Observable<Boolean> = loading.hide()

    /**
     * switchMapSingle drops the older request when a new query comes, so its doFinally clears
     * loading before the next request sets it again. A failed request yields an empty list and the
     * stream goes on. "ab " then "ab" trim alike, so only one request is made.
     */
    fun resultList(): Observable<List<CategoryItem>> = query.distinctUntilChanged().switchMapSingle { q ->
        if (q.isEmpty()) Single.just(listOf())
        else webService.quoteCategoriesService.autocomplete(q)
            .doOnSubscribe { loading.onNext(true) }
            .map { response -> response.quote_categories.map { it.toCategoryItem() } }
            .onErrorReturnItem(listOf())
            .doFinally { loading.onNext(false) }
    }
}
