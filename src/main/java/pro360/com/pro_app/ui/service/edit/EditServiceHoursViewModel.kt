/*
 * Keeps which hours type a service-category uses, and saves that choice. create must be called
 * before saveType: it publishes the request and the category's stored type, using "0" when none is
 * stored. getScheduleMatch only loads the service's hours for display. To change the choice, set
 * mldCurrentType; saveType sends whatever it holds.
 */
package pro360.com.pro_app.ui.service.edit

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.CommonStatusResponse
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceHoursResponse
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Which hours a service-category takes requests in: "0" not specified, "1" the service hours. */
class EditServiceHoursViewModel : BaseViewModel() {
    val mldCurrentType = MutableLiveData<String>()
    val mldServiceHours = MutableLiveData<EditServiceHoursResponse>()
    val mldEditServiceCategoryViewRequest = MutableLiveData<EditServiceCategoryViewRequest>()
    val mldSave = MutableLiveData<CommonStatusResponse>()

    fun create(request: EditServiceCategoryViewRequest) {
        mldEditServiceCategoryViewRequest.value = request
        mldCurrentType.value = request.quoteServiceCategory.schedule_match_type ?: "0"
    }

    fun getScheduleMatch(serviceId: String) {
        createSubscription.add(webService.quoteCategoriesService.getScheduleMatch(serviceId)
            .subscribe({ mldServiceHours.value = it }, { it.printStackTrace() }))
    }

    fun saveType(quoteServiceCategoryId: String) {
        // A null type is sent as "0". A failure becomes a -1 status with the error message in both
        // text fields, so the mldSave observer still gets a result.
        createSubscription.add(webService.quoteCategoriesService.editServiceHours(quoteServiceCategoryId, mldCurrentType.value ?: "0")
            .subscribe({ mldSave.value = it }, { mldSave.value = CommonStatusResponse(-1, it.message, it.message) }))
    }
}
