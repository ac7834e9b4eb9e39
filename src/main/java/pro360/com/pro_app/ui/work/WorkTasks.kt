/*
 * Load tasks for the work list: each pairs a page-to-request function with the empty view its
 * filter shows, and the subclasses fix that empty type. SearchTask binds its query into the
 * function, so every page repeats the same search.
 */
package pro360.com.pro_app.ui.work

import com.sydetec.pro_app.lib.model.MyBidsResponse
import io.reactivex.Single
import pro360.com.pro_app.ui.main.LoadTask

/** A filter of the work list: the server list it pages through and its empty view. */
open class WorkTask(val emptyType: WorkEmptyType, private val list: (Int) -> Single<MyBidsResponse>) : LoadTask {
    override fun task(page: Int): Single<MyBidsResponse> = list(page)
}

class NewCustomerTask(list: (Int) -> Single<MyBidsResponse>) : WorkTask(WorkEmptyType.NewCustomerWork, list)

class ArchivedTabTask(list: (Int) -> Single<MyBidsResponse>) : WorkTask(WorkEmptyType.ArchivedWork, list)

/** The works whose text matches the query. */
class SearchTask(val query: String, list: (Int, String) -> Single<MyBidsResponse>) :
    WorkTask(WorkEmptyType.AllWork, { page -> list(page, query) })
