/*
 * Loads pages of one request-list tab. task takes the current search text from query, then calls
 * the server list chosen by list() with the page number and every filter value from checkFilters.
 * AllFilter serves all requests, and the subclasses change only the list, the empty state and the
 * request type, so filter handling stays in one place.
 */
package pro360.com.pro_app.ui.request

import com.sydetec.pro_app.lib.model.MyBidsResponse
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Observable
import io.reactivex.Single
import pro360.com.pro_app.ui.main.LoadTask

/** The request list of all cases under the current filters; subclasses pick another server list. */
open class AllFilter(
        protected val webServiceManager: WebServiceManager,
        protected val checkFilters: RequestCheckFilters,
        protected val query: Observable<String>
) : LoadTask {
    open fun emptyModel(): EmptyType = EmptyType.AllRequest

    /**
     * firstOrError takes only the first search text the query emits on subscription and fails if
     * it completes without one. The arguments must stay in the order of the list function's
     * parameters.
     */
    override fun task(page: Int): Single<MyBidsResponse> = query.firstOrError().flatMap {
        list()(page, checkFilters.filterUnread(), checkFilters.filterCategories(), it, checkFilters.filterArea(),
                checkFilters.filterPhone(), checkFilters.filterDiscount(), checkFilters.filterMark(), checkFilters.filterBusiness())
    }

    protected open fun list() = webServiceManager.quoteBidsService.allRequestList

    open fun type(): RequestType = RequestType.ALL
}

/**
 * Uses the auto-quote list and its own empty state.
 */
class AutoQuoteFilter(webServiceManager: WebServiceManager, checkFilters: RequestCheckFilters, query: Observable<String>) :
        AllFilter(webServiceManager, checkFilters, query) {
    override fun emptyModel(): EmptyType = EmptyType.AutoQuoteRequest
    override fun list() = webServiceManager.quoteBidsService.autoQuoteRequestList
    override fun type(): RequestType = RequestType.AUTO_QUOTE
}

/**
 * Uses the contact list and shares the common empty state.
 */
class ContactChargeFilter(webServiceManager: WebServiceManager, checkFilters: RequestCheckFilters, query: Observable<String>) :
        AllFilter(webServiceManager, checkFilters, query) {
    override fun emptyModel(): EmptyType = EmptyType.CommonRequest
    override fun list() = webServiceManager.quoteBidsService.contactRequestList
    override fun type(): RequestType = RequestType.CONTACT_CHARGE
}
