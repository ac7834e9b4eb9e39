/*
 * Loads the pro's businesses and publishes them as a list. load marks a task running, and the task
 * is removed on success or error. On success it stores the whole response in the auth manager and
 * then emits its quote_services list. Errors are ignored, so the last list stays.
 */
package pro360.com.pro_app.ui.setting.calendar

import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The pro's businesses, to pick one. */
class SelectServiceForCalendarViewModel : BaseViewModel() {
    /**
     * It keeps the latest list, so a subscriber that arrives after a load still gets it.
     * services() exposes it through hide().
     */
    private val services = BehaviorSubject.create<List<MyServicesResponseQuoteService>>()

    fun load() {
        addTask()
        webService.quoteServicesService.myservices()
            .doFinally { removeTask() }
            .subscribe({
                // The calendar screens read the businesses from the auth manager.
                authManager.setServices(it)
                services.onNext(it.quote_services)
            }, {})
            .addTo(createSubscription)
    }

    fun services(): Observable<List<MyServicesResponseQuoteService>> = services.hide()
}
