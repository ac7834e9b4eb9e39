/*
 * Loads one quote service into a subject, exposes the zip codes it already covers and the
 * area-to-zip table as groups, and sends an edited zip list back. The server request in start must
 * have delivered a service before save is called, because save reads the subject's current value.
 * checkedArea and save both depend on that one stored service.
 */
package pro360.com.pro_app.ui.service.area

import com.sydetec.pro_app.lib.model.quote_request.QuoteService

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.AreaCodeManager
import pro360.com.pro_app.viewmodel.BaseViewModel

class EditServiceAreaViewModel : BaseViewModel() {
    private val areaCodeManager: AreaCodeManager = Application.getInstance().provideAreaCode(this)
    /**
     * Replays the latest service to late subscribers, so checkedArea emits nothing until start's
     * request succeeds.
     */
    private val service = BehaviorSubject.create<QuoteService>()

    fun start(id: String) {
        subscriptions.add(
            webService.quoteServicesService.quote_service(id)
                .subscribe({ service.onNext(it.quoteService) }, { it.printStackTrace() })
        )
    }

    fun save(zipList: List<String>): Single<Boolean> {
        // The !! throws if start has not delivered a service yet.
        return webService.quoteServicesService.editServiceArea(service.value!!.id, zipList)
            .map { true }
    }

    fun areaList(): Observable<List<AreaGroup>> {
        // Each table entry becomes one group, built from the first key and first value of its map.
        // The table is read on the calling thread, and the mapping runs on the main thread.
        return Observable.just(areaCodeManager.getAreaZipTable().data)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list -> list.map { map -> AreaGroup(map.keys.first(), map.values.first()) } }
    }

    fun checkedArea(): Observable<Set<String>> {
        // A null service_area yields an empty set rather than no emission.
        return service.map { it.service_area?.toSet() ?: emptySet() }
    }

}
