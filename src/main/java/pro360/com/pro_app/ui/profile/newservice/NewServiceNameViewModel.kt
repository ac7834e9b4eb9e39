/*
 * Holds the typed name of a new business and, when next is tapped, adds it as a service. The name
 * starts empty. enableNext turns it into an enabled flag that only emits on change. A successful
 * add is published once through onSaveSuccess.
 */
package pro360.com.pro_app.ui.profile.newservice

import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAddResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.viewmodel.BaseViewModel

/** First step of a new business: its name, added as a new service of the logged-in pro. */
class NewServiceNameViewModel : BaseViewModel() {
    private val name = BehaviorSubject.createDefault("")
    private val saveSuccess = PublishSubject.create<QuoteServiceAddResponse>()

    fun nameChanges(text: String) = name.onNext(text)

    /** A blank name can not be saved. */
    fun enableNext(): Observable<Boolean> = name.map { it.isNotBlank() }.distinctUntilChanged()

    fun nextButtonClicked() {
        // The name is trimmed here, so a name of only spaces sends nothing.
        val text = name.value.orEmpty().trim()
        if (text.isEmpty()) return
        addTask()
        // Errors are ignored, and doFinally ends the waiting task in either case.
        webService.quoteServicesService.add(text)
            .doFinally { removeTask() }
            .subscribe({ saveSuccess.onNext(it) }, {})
            .addTo(createSubscription)
    }

    fun onSaveSuccess(): Observable<QuoteServiceAddResponse> = saveSuccess.hide()
}
