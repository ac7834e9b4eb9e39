/*
 * Loads and saves a service's schedule match through the quote-categories service, and publishes
 * each result to its own LiveData. Both subscriptions go into createSubscription and live as long
 * as that container does.
 */
package pro360.com.pro_app.ui.service.edit

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceHoursResponse
import com.sydetec.pro_app.lib.model.quote_categories.ServiceHoursData
import pro360.com.pro_app.viewmodel.BaseViewModel

/** A service's weekly hours, lead times and capacity (its schedule match). */
class EditServiceHoursSettingViewModel : BaseViewModel() {
    val mldServiceHours = MutableLiveData<EditServiceHoursResponse>()
    val mldSave = MutableLiveData<CommonSimpleResponse>()

    fun getScheduleMatch(serviceId: String) {
        createSubscription.add(webService.quoteCategoriesService.getScheduleMatch(serviceId)
            .subscribe({ mldServiceHours.value = it }, { it.printStackTrace() }))
    }

    /**
     * A failed save becomes a response with code -1 and the error message, so the observer of
     * mldSave always gets an answer. A failed load only prints the trace and leaves
     * mldServiceHours unchanged.
     */
    fun setScheduleMatch(serviceId: String, data: ServiceHoursData) {
        createSubscription.add(webService.quoteCategoriesService.setScheduleMatch(serviceId, data)
            .subscribe({ mldSave.value = it }, { mldSave.value = CommonSimpleResponse(-1, it.message) }))
    }
}
