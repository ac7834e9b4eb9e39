/*
 * Holds one business's template list and its empty state for the management screen. It also holds
 * a toggle between list and card layout. create seeds the data passed in. start refetches all
 * templates and filters them the same way, so changes made in the editor appear when the screen
 * comes back.
 */
package pro360.com.pro_app.ui.setting.template

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Whether a business has templates: some; none, though other businesses have; none at all. */
enum class TemplateListState { HAS_DATA, NO_COMMON_DATA, EMPTY }

/** The quote templates of one business (its own and the shared ones), shown as a list or as cards. */
class TemplateManagementViewModel : BaseViewModel() {
    val templateListData: BehaviorSubject<TemplateListData> = BehaviorSubject.create()
    private val state = BehaviorSubject.create<TemplateListState>()
    private val asList = BehaviorSubject.createDefault(true)

    fun create(data: TemplateListData) {
        templateListData.onNext(data)
        // Only EMPTY or HAS_DATA can be set here. NO_COMMON_DATA needs the unfiltered response
        // that start receives.
        state.onNext(if (data.list.isEmpty()) TemplateListState.EMPTY else TemplateListState.HAS_DATA)
    }

    /** Reloads the templates, so edits made in the editor show on return. */
    fun start() {
        // Taken from the last data. If it is null, the filter keeps only shared templates.
        val serviceId = templateListData.value?.serviceID
        webService.quoteTemplateService.index("")
            .subscribe({ response ->
                val list = response.quote_templates.filter { it.quoteTemplate.quote_service_id.isNullOrEmpty() || it.quoteTemplate.quote_service_id == serviceId }
                templateListData.onNext(TemplateListData(list, serviceId))
                // If templates exist but all belong to other businesses, the state is
                // NO_COMMON_DATA. If the server has none at all, it is EMPTY. Fetch errors are
                // ignored, so the previous state stays.
                state.onNext(when {
                    list.isNotEmpty() -> TemplateListState.HAS_DATA
                    response.quote_templates.isNotEmpty() -> TemplateListState.NO_COMMON_DATA
                    else -> TemplateListState.EMPTY
                })
            }, {})
            .addTo(subscriptions)
    }

    /**
     * Flips the layout. A missing value counts as false and becomes true.
     */
    fun changeArrangeList() = asList.onNext(asList.value != true)

    fun showAsList(): Observable<Boolean> = asList.hide()

    fun showEmptyView(): Observable<TemplateListState> = state.hide()
}
