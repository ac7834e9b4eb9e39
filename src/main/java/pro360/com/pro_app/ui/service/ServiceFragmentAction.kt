package pro360.com.pro_app.ui.service

import io.reactivex.Observable

/** A tab of the service detail whose host button runs the tab's action under the tab's label. */
interface ServiceFragmentAction {
    fun action()

    fun name(): Observable<String> = Observable.empty()
}
