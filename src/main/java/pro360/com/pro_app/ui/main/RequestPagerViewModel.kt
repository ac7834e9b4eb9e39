/*
 * Holds the service list for the request pager and the company picked from it. create subscribes
 * to the auth manager's services stream and caches each response and its (business name, id) pairs
 * in behavior subjects. selectedCompany reads those cached values by index, where 0 means no
 * company and index n maps to pair n-1, and it pushes the matching thumbnail URL to serviceAvatar.
 * requestViewVisible combines two request-quote handler streams into a blocked-user dialog event.
 */
package pro360.com.pro_app.ui.main

import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.viewmodel.BaseViewModel

class RequestPagerViewModel : BaseViewModel() {
    val servicesData = getAuthManager().services()
    val services = BehaviorSubject.create<MyServicesResponse>()
    val servicesNameIdPair = BehaviorSubject.create<List<Pair<String, String>>>()
    /**
     * Empty strings mean no company is picked; selectedCompany overwrites this.
     */
    var currentService: Pair<String, String>
    val serviceAvatar = BehaviorSubject.createDefault("")
    private var blockedUserDialogEvent = PublishSubject.create<BlockedUserAction>()

    init {
        currentService = Pair("", "")
    }

    fun create() {
        // Kept in createSubscription, apart from the subscriptions used by requestViewVisible.
        createSubscription.add(servicesData.subscribe {
            services.onNext(it)

            val list = it.quote_services.map { service ->
                Pair(service.quoteService.business_name, service.quoteService.id)
            }
            servicesNameIdPair.onNext(list)
        })
    }


    fun requestViewVisible() {
        // zip emits only once both streams have emitted, pairing their nth values; when
        // completeBlocked is false the status is dropped and Empty is sent.
        subscriptions.add(
            Observables.zip(
                Application.instance.requestQuoteHandler.completeBlocked(),
                Application.instance.requestQuoteHandler.blockedUserStatus()
            ).subscribe { (completeBlocked, blockedUserStatus) ->
                if (completeBlocked)
                    blockedUserDialogEvent.onNext(blockedUserStatus)
                else
                    blockedUserDialogEvent.onNext(BlockedUserAction.Empty)
            })


    }


    private fun updateAvatar(index: Int) {
        if (index == 0) {
            serviceAvatar.onNext("")
            return
        }
        // create must have emitted first or !! throws. The match is by business name, so if two
        // names are the same the first service wins; for example, index 2 looks up pair 1.
        val myService =
            services.value!!.quote_services.firstOrNull { it.quoteService.business_name == servicesNameIdPair.value!![index - 1].first }

        // A missing service or attachment gives "", the same as index 0.
        val avatar = myService?.attachment?.amazon_s3_thumb_url ?: ""

        serviceAvatar.onNext(avatar)
    }

    fun selectedCompany(index: Int): Pair<String, String> {
        updateAvatar(index)
        if (index == 0) {
            currentService = Pair("", "")
            return currentService
        }

        // An index above the list size throws IndexOutOfBoundsException.
        currentService = servicesNameIdPair.value!![index - 1]

        return currentService
    }

    fun getServices(): Observable<List<Pair<String, String>>> = servicesNameIdPair.hide()

    fun getAvatar(): Observable<String> = serviceAvatar.hide()
    fun blockedUserDialogEvent(): Observable<BlockedUserAction> = blockedUserDialogEvent.hide()


}
