/*
 * Each filter or search swaps currentLoadTask, resets the base list and pushes its empty type to
 * emptyType. onPageLoaded turns a loaded search page into the result banner. Favorite and archive
 * changes reset the list only after the server answers, and workViewVisible pairs the two
 * blocked-user streams into one dialog event.
 */
package pro360.com.pro_app.ui.work

import com.sydetec.pro_app.lib.model.MyBidsResponse
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.AbstractQuoteListViewModel
import pro360.com.pro_app.ui.main.LoadTask
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.utils.StringResUtils
import timber.log.Timber

/** The pro's works: one server list per filter, a search, and the mark and archive actions. */
class WorkViewModel : AbstractQuoteListViewModel() {

    private val bids get() = webService.quoteBidsService
    /**
     * These behaviour subjects replay their latest value to late subscribers; they start with the
     * AllWork empty view and a hidden panel.
     */
    private val emptyType = BehaviorSubject.createDefault(WorkEmptyType.AllWork)
    private val searchSuccess = BehaviorSubject.create<StringResUtils>()
    private val showSearchResultPanel = BehaviorSubject.createDefault(false)
    /**
     * A publish subject keeps nothing, so only subscribers present at the time see a dialog event.
     */
    private val blockedUserDialogEvent = PublishSubject.create<BlockedUserAction>()

    override var currentLoadTask: LoadTask = WorkTask(WorkEmptyType.AllWork) { bids.allWorkList(it) }

    fun emptyViewModel(): Observable<WorkEmptyType> = emptyType.hide()

    fun searchSuccess(): Observable<StringResUtils> = searchSuccess.hide()

    fun showSearchResultPanel(): Observable<Boolean> = showSearchResultPanel.hide()

    fun blockedUserDialogEvent(): Observable<BlockedUserAction> = blockedUserDialogEvent.hide()

    /**
     * The task is swapped before reset, so whatever reset starts reads pages from the new task.
     */
    private fun show(task: WorkTask) {
        currentLoadTask = task
        emptyType.onNext(task.emptyType)
        reset()
    }

    fun showAllWork() = show(WorkTask(WorkEmptyType.AllWork) { bids.allWorkList(it) })
    fun showNegotiatingList() = show(WorkTask(WorkEmptyType.NegotiatingWork) { bids.negotiateWorkList(it) })
    fun showArchivedList() = show(ArchivedTabTask { bids.archiveWorkList(it) })
    fun showNewCustomerList() = show(NewCustomerTask { bids.newConsumerSourceList(it) })
    fun showUnreadTaskList() = show(WorkTask(WorkEmptyType.UnReadWork) { bids.unreadWorkList(it) })
    fun showMarkedList() = show(WorkTask(WorkEmptyType.MarkedWork) { bids.markedWorkList(it) })
    fun showHiredList() = show(WorkTask(WorkEmptyType.HiredWork) { bids.hiredWorkList(it) })

    fun search(query: String) = show(SearchTask(query) { page, keyword -> bids.searchWorkList(page, keyword) })

    /**
     * showAllWork also restores the AllWork empty type.
     */
    fun cancelSearch() {
        showSearchResultPanel.onNext(false)
        showAllWork()
    }

    override fun onPageLoaded(response: MyBidsResponse) {
        // Only a search with a non-empty query raises the banner. For example, search("sofa")
        // emits the work_search_result text with "sofa" and shows the panel, while filter pages
        // emit nothing.
        val task = currentLoadTask as? SearchTask ?: return
        if (task.query.isEmpty()) return
        searchSuccess.onNext(StringResUtils.StringResource(R.string.work_search_result, task.query))
        showSearchResultPanel.onNext(true)
    }

    fun markFavorite(quoteBidId: String, mark: Boolean) = reloadAfter(bids.markFavorite(quoteBidId, mark))

    fun markArchive(quoteBidId: String) = reloadAfter(bids.markArchived(quoteBidId))

    fun markUnArchive(quoteBidId: String) = reloadAfter(bids.markUnArchived(quoteBidId))

    /** The list is loaded again once the server has taken the change, so rows show it. */
    private fun reloadAfter(action: Single<CommonSimpleResponse>) {
        // reset runs on the main thread after a success, and failures are only logged. The
        // subscription is kept in createSubscription, so stop() does not drop a pending change.
        action.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reset() }, { Timber.e(it) })
            .addTo(createSubscription)
    }

    fun workViewVisible() {
        // zip pairs the nth value of each stream. The status is passed on only when
        // completeBlocked is true; otherwise Empty is sent.
        subscriptions.add(Observables.zip(
            Application.instance.requestQuoteHandler.completeBlocked(),
            Application.instance.requestQuoteHandler.blockedUserStatus()
        ).subscribe { (completeBlocked, status) ->
            blockedUserDialogEvent.onNext(if (completeBlocked) status else BlockedUserAction.Empty)
        })
    }
}
