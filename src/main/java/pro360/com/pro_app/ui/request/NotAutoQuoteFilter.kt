/*
 * Requests one page of not-auto-quote bids for the AllFilter paging flow. It takes the first
 * search text from query and combines it with every current check-filter value. If query completes
 * without emitting, firstOrError makes the Single fail and no request is sent.
 */
package pro360.com.pro_app.ui.request

import com.sydetec.pro_app.lib.model.MyBidsResponse
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Observable
import io.reactivex.Single

class NotAutoQuoteFilter(
        webServiceManager: WebServiceManager,
        checkFilters: RequestCheckFilters,
        query: Observable<String>
) : AllFilter(webServiceManager, checkFilters, query) {
    override fun emptyModel(): EmptyType = EmptyType.CommonRequest
    override fun task(page: Int): Single<MyBidsResponse> = query.firstOrError().flatMap {
        webServiceManager.quoteBidsService.notAutoQuoteRequestList(
                page,
                checkFilters.filterUnread(),
                checkFilters.filterCategories(),
                it,
                checkFilters.filterArea(),
                checkFilters.filterPhone(),
                checkFilters.filterDiscount(),
                checkFilters.filterMark(),
                checkFilters.filterBusiness()
        )
    }

    override fun type(): RequestType = RequestType.NOT_AUTO_QUOTE
}
