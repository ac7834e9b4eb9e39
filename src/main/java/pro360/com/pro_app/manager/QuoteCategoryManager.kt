/*
 * Caches three API category lists as shared observables: each is requested only when first
 * subscribed, then replayed to every later subscriber of this instance. findVendorCategory takes
 * the first cached vendor list and emits the first vendor whose categories include the id, or
 * completes without a value when none does.
 */
package pro360.com.pro_app.manager

import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteVendorCategory
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreGenreData
import io.reactivex.Observable
import pro360.com.pro_app.Application

/**
 * The category tables of the API, fetched once per process on first use and shared: every
 * category by id, the vendor (group) categories with their categories, and the genre index.
 */
class QuoteCategoryManager {
    /**
     * A getter, so the Application's web service manager is read on each access rather than held.
     */
    private val webService get() = Application.instance.webServiceManager

    /** The genre index's genres. */
    class GenreIndex(val data: Collection<QuoteCategorySubGenreGenreData>)

    /**
     * replay(1).autoConnect() connects on the first subscription only; a failed request is
     * replayed as that same error to later subscribers, since nothing subscribes again. With
     * duplicate ids, associate keeps the last category.
     */
    private val categories: Observable<Map<String, QuoteCategory>> by lazy {
        webService.quoteCategoriesService.index()
            .map { response -> response.quote_categories.associate { it.quoteCategory.id to it.quoteCategory } }
            .toObservable().replay(1).autoConnect()
    }

    private val vendorCategories: Observable<List<MyCategoriesResponseQuoteVendorCategory>> by lazy {
        webService.quoteCategoriesService.indexOfVendorCategories()
            .map { it.quote_vendor_categories }
            .toObservable().replay(1).autoConnect()
    }

    private val genres: Observable<GenreIndex> by lazy {
        webService.quoteCategoriesService.indexOfSubGenres()
            .map { GenreIndex(it.values) }
            .toObservable().replay(1).autoConnect()
    }

    /** Every category by its id. */
    fun categoryIndexIdMap(): Observable<Map<String, QuoteCategory>> = categories

    /**
     * Same observable as categoryIndexIdMap.
     */
    fun categoryIDMap(): Observable<Map<String, QuoteCategory>> = categories

    fun categoryList(): Observable<List<MyCategoriesResponseQuoteVendorCategory>> = vendorCategories

    /** The vendor category that holds this category. */
    fun findVendorCategory(categoryId: String): Observable<MyCategoriesResponseQuoteVendorCategory> =
        vendorCategories.take(1).flatMap { list ->
            list.firstOrNull { vendor -> vendor.quoteCategories.any { it.quoteCategory.id == categoryId } }
                ?.let { Observable.just(it) } ?: Observable.empty()
        }

    fun genreIndex(): Observable<GenreIndex> = genres
}
