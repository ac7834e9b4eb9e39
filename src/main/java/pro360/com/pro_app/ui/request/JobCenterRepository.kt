/*
 * Keeps a paged list of job-center requests and a certificate-qualification result, each published
 * through a BehaviorSubject so late subscribers get the latest value. Page requests go to the
 * quote-request service with the current filter values, and replies are handed to
 * LoadMoreFunction. Its allData stream is pushed back into jobList in init. lastPage guards
 * loadMore so pages are requested in sequence, and removeItem edits both the published list and
 * the load-more store.
 */
package pro360.com.pro_app.ui.request

import com.sydetec.pro_app.lib.model.cert.CertQualificationResp
import com.sydetec.pro_app.lib.model.job_center.JobCenterResponseData
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pro360.com.pro_app.Application
import pro360.com.pro_app.viewmodel.LoadMoreFunction
import timber.log.Timber

class JobCenterRepository: KoinComponent {
    val webService: WebServiceManager = Application.instance.webServiceManager
    val filter: JobCenterFilterType by inject()

    val jobList = BehaviorSubject.create<List<JobCenterResponseData>>()
    val checkQualification = BehaviorSubject.create<CertQualificationResp>()
    val jobLoadMore = LoadMoreFunction<JobCenterResponseData>()
    var lastPage = 1

    /**
     * Every list LoadMoreFunction emits becomes the new jobList value, so jobList only changes
     * through jobLoadMore or removeItem.
     */
    init {
        jobLoadMore.allData().subscribe {
            jobList.onNext(it)
        }
    }

    /**
     * Re-fetches page 1 with isUpdate true, so the reply goes to updateData instead of loadData.
     */
    fun refresh() {
        requestList(1, true)
        jobLoadMore.loadMoreComplete()
    }

    fun reset() {
        // The load-more state is cleared before page 1 is requested, and lastPage is set back to 1
        // so the next load-more can ask for page 2.
        jobLoadMore.reset()
        requestList(1, false)
        lastPage = 1
    }

    fun loadMore() {
        jobLoadMore.loadMore {
            Timber.d("load more:${it}")
            // With lastPage 3, page 4 is requested and lastPage becomes 4, while page 3 again or
            // page 6 is ignored.
            if(canLoadPage(it)) {
                lastPage = it
                requestList(it, false)
            }
        }
    }

    fun jobListObservable(): Observable<List<JobCenterResponseData>> = jobList.hide()
    // Only the first page or the one right after the last requested page may be loaded
    private fun canLoadPage(page: Int) = page == 1 || page == lastPage + 1
    private fun requestList(page: Int, isUpdate: Boolean) {
        webService.quoteRequestsService.allRequestList(
                page,
                filter.filterDiscount(),
                filter.filterArea(),
                filter.filterCategories()
        ).subscribe({
             if(isUpdate) {
                 jobLoadMore.updateData(it.meta_data, it.data)
             }
            else {
                jobLoadMore.loadData(it.meta_data, it.data)
            }
        },{
            it.printStackTrace()
            // On failure the load-more is still marked complete, and no data is added.
            jobLoadMore.loadMoreComplete()
        })
    }

    fun checkQualificationObservable(): Observable<CertQualificationResp> = checkQualification.hide()
    fun checkQualification(quoteCategoryId: Int) {
        webService.certService
                .checkCertQualifications(quoteCategoryId)
                .subscribe({
                    checkQualification.onNext(it)
                },{
                    it.printStackTrace()
                })
    }


    fun removeItem(item: JobCenterResponseData) {
        // Copies the current list, or an empty one if none was emitted, and drops only the first
        // equal element. The result is published even when nothing matched.
        jobList.value.orEmpty()
                .toMutableList()
                .apply {
                    firstOrNull { it == item }?.let {
                        remove(it)
                    }
                }
                .also {
                    jobList.onNext(it.toList())
                    jobLoadMore.removeItem(item)
                }
    }
}
