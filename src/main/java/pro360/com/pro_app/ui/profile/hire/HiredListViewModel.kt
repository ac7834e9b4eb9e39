/*
 * Pages through a service's hired cases for one category. Callers set serviceId and categoryId,
 * then call loadMore repeatedly. Each success publishes only the new page in hiredList, advances
 * page, and raises noMorePageEvent once a page comes back shorter than pageSize.
 */
package pro360.com.pro_app.ui.profile.hire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.quote_services.Hired
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The hired cases of one service and category, a page per loadMore(). */
class HiredListViewModel : BaseViewModel() {
    private var serviceId = ""
    private var categoryId = ""
    private var page = 1
    private val pageSize = 10

    val hiredList = MutableLiveData<List<Hired>>()
    private val _loadMoreCompleteEvent = MutableLiveData<Boolean>()
    val loadMoreCompleteEvent: LiveData<Boolean> get() = _loadMoreCompleteEvent
    private val _noMorePageEvent = MutableLiveData(false)
    val noMorePageEvent: LiveData<Boolean> get() = _noMorePageEvent

    fun setServiceId(id: String) {
        serviceId = id
    }

    fun setCategoryId(id: String) {
        categoryId = id
    }

    fun loadMore() {
        // After a short page, further calls do nothing; the flag is never reset here.
        if (_noMorePageEvent.value == true) return
        // false marks a load as running; true follows both success and failure.
        _loadMoreCompleteEvent.value = false
        webService.quoteServicesService.hired(serviceId, categoryId, pageSize.toString(), page.toString())
            .subscribe({
                val list = it.hired_list.orEmpty()
                hiredList.value = list
                page += 1
                // 7 items with pageSize 10 marks the last page; exactly 10 still allows another
                // request, which may come back empty.
                if (list.size < pageSize) _noMorePageEvent.value = true
                _loadMoreCompleteEvent.value = true
            }, {
                _loadMoreCompleteEvent.value = true
            })
            .addTo(createSubscription)
    }
}
