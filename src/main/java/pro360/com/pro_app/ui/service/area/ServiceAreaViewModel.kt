/*
 * Loads one quote service by id and exposes its three travel-mode flags and its service-area zips
 * as observables for the screen. start fetches the service into the service subject, and the init
 * subscription then rebuilds the edit builder and seeds the flag subjects from it. Each edit
 * method updates its flag, writes "1" or "0" into the builder and resends the whole builder. Edits
 * therefore need a service to have arrived first.
 */
package pro360.com.pro_app.ui.service.area

import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.EditTravelWaysRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.AreaCodeManager
import pro360.com.pro_app.viewmodel.BaseViewModel

class ServiceAreaViewModel : BaseViewModel() {
    val service = BehaviorSubject.create<QuoteService>()

    private val canTravelTo = BehaviorSubject.create<Boolean>()
    private val canAtWorkshop = BehaviorSubject.create<Boolean>()
    private val canRemote = BehaviorSubject.create<Boolean>()

    private lateinit var builder: EditTravelWaysRequest.Builder

    private val areaCodeManager: AreaCodeManager = Application.instance.provideAreaCode(this)

    init {
        subscriptions.add(
                service.subscribe {
                    // The builder is recreated on each emitted service, so earlier toggles are
                    // kept only until the next emission.
                    builder = EditTravelWaysRequest.Builder(it)
                    // A flag is true only when the field equals exactly "1"; null or any other
                    // string gives false.
                    canTravelTo.onNext(it.is_service_professional_travels_to_me == "1")
                    canAtWorkshop.onNext(it.is_customer_travel_to_me == "1")
                    canRemote.onNext(it.is_over_phone_or_internet == "1")
                }
        )
    }

    fun start(id: String) {
        subscriptions.add(
                webService.quoteServicesService
                        .quote_service(id)
                        .subscribe({
                            // On failure the error is only printed, so the subjects stay empty and
                            // any edit would fail on the uninitialized builder.
                            service.onNext(it.quoteService)
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    fun editTravelTo(enable: Boolean) {
        canTravelTo.onNext(enable)
        // The flag subject is updated before the request, so it shows the new value whatever the
        // server answers.
        builder.is_service_professional_travels_to_me = enable.IfEnable()
        startRequest()
    }

    fun editAtWorkShop(enable: Boolean) {
        canAtWorkshop.onNext(enable)
        builder.is_customer_travel_to_me = enable.IfEnable()
        startRequest()
    }

    fun editRemote(enable: Boolean) {
        canRemote.onNext(enable)
        builder.is_over_phone_or_internet = enable.IfEnable()
        startRequest()
    }

    /**
     * The request carries all three flags from the builder, so each toggle also resends the other
     * two current values; the success result is ignored.
     */
    private fun startRequest() {
        subscriptions.add(
                webService.quoteServicesService
                        .editServiceTravelWays(service.value!!.id, builder.build())
                        .subscribe({
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    /**
     * hide() keeps callers from pushing values into the subject.
     */
    fun canTravelTo(): Observable<Boolean> = canTravelTo.hide()

    fun canAtWorkshop(): Observable<Boolean> = canAtWorkshop.hide()

    fun canRemote(): Observable<Boolean> =canRemote.hide()

    /**
     * A null service_area gives an empty set, and duplicate zips collapse into one.
     */
    fun checkedAreaZips(): Observable<Set<String>> {
        return service.map { service ->
            service.service_area?.toSet() ?: setOf()
        }
    }

    // Area groups reduced to the districts in the service area; groups left empty are dropped
    fun areaList(): Observable<List<AreaGroup>> {
        // The zip table is read once, while each new service recomputes the list. For example,
        // group {"A": [{"k":"100"},{"k":"200"}]} with checked zips {"200"} gives AreaGroup("A",
        // [{"k":"200"}]). Only the first key of each group and the first value of each district
        // map are read.
        return Observable.combineLatest(
                Observable.just(areaCodeManager.areaZipTable.data)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()),
                service
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.service_area?.toSet() ?: setOf() },
                BiFunction<List<Map<String, List<Map<String, String>>>>, Set<String>, List<AreaGroup>> { areaList, checkedAreaZips ->
                    areaList.map { area ->
                        AreaGroup(
                                area.keys.first(),
                                area.values.first().filter { code ->
                                    checkedAreaZips.contains(code.values.first())
                                }
                        )
                    }.filter { it.districts.isNotEmpty() }
                }
        )
    }

    companion object {
        /**
         * Produces the same "1"/"0" encoding that init parses back into booleans.
         */
        private fun Boolean.IfEnable(): String = if (this) "1" else "0"
    }
}
