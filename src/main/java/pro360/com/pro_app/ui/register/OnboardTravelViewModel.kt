/*
 * Keeps the ticked travel preferences in a `BehaviorSubject` that starts empty, so each new
 * subscriber gets the latest set at once. `allowedToNext` maps that set to whether it is
 * non-empty.
 */
package pro360.com.pro_app.ui.register

import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The travel preferences ticked on wizard page 2; Next is allowed once one is ticked.
 */
@Suppress("UNUSED_PARAMETER")
class OnboardTravelViewModel(webServiceManager: WebServiceManager) : BaseViewModel() {
    private val selected = BehaviorSubject.createDefault<Set<String>>(emptySet())

    fun setSelectedItems(items: MutableSet<String>) {
        // Copied with `toSet()`, so later edits to the caller's mutable set do not change the
        // emitted value.
        selected.onNext(items.toSet())
    }

    /**
     * `hide()` stops callers from casting the stream back to the subject and pushing values into
     * it.
     */
    fun selectedItems(): Observable<out Collection<String>> = selected.hide()

    fun allowedToNext(): Observable<Boolean> = selected.map { it.isNotEmpty() }
}
