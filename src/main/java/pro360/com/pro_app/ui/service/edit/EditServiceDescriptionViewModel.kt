/*
 * Holds one service-category's description while it is edited, and sends it to the server. create
 * must run first, because every other method reads the lateinit request. create seeds the text
 * from the category's stored description, or empty when there is none. Each update method emits
 * one current value for the screen. Text changes overwrite the held text, and nextClicked returns
 * the save call for the caller to subscribe to.
 */
package pro360.com.pro_app.ui.service.edit

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import io.reactivex.Observable
import io.reactivex.Single
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The service description of one service-category; saved through editDescription. */
class EditServiceDescriptionViewModel : BaseViewModel() {
    lateinit var request: EditServiceCategoryViewRequest
    private var description = ""
    /**
     * Set by any text change. It is cleared as soon as the save request is built, before the call
     * has run or succeeded.
     */
    var hintUserToSave = false

    fun create(request: EditServiceCategoryViewRequest) {
        this.request = request
        description = request.quoteServiceCategory.description.orEmpty()
    }

    /**
     * Emits an empty name when the job preference has no form fields, no category or no display
     * name.
     */
    fun updateCategoryName(): Observable<String> =
        Observable.just(request.jobPreference.quote_form_fields?.quoteCategory?.display_name.orEmpty())

    fun updateDescription(): Observable<String> = Observable.just(description)

    fun updateBusinessName(): Observable<String> = Observable.just(request.service.business_name)

    fun updateBusinessIntro(): Observable<String> = Observable.just(request.service.description.orEmpty())

    fun descriptionTextChanged(text: String) {
        description = text
        hintUserToSave = true
    }

    fun nextClicked(): Single<CommonSimpleResponse> {
        hintUserToSave = false
        return webService.quoteCategoriesService.editDescription(request.quoteServiceCategory.id, description)
    }

    /** The session token the preview page is opened with. */
    fun webviewSettingService(): Observable<String> = Application.instance.session().take(1)
}
