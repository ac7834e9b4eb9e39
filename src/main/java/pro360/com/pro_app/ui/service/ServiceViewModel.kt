/*
 * Holds the reactive state behind a pro's services screen and one service's detail screen. start()
 * subscribes to the auth manager's service list and user data and to the blocked-user streams,
 * pushing results into subjects. setVisible(true) drives refresh(), which reloads the managers and
 * the certificate status. currentSelectedServiceCategoriesData() combines the selected index,
 * services, categories, user and cert status into display rows with summed counts. Because
 * visibleToUser is a PublishSubject, setVisible calls made before start() trigger no refresh. The
 * detail part loads one service with start(serviceID), and uploadFile needs that service loaded
 * before it can run.
 */
package pro360.com.pro_app.ui.service

import android.net.Uri
import com.sydetec.pro_app.lib.model.cert.CertStatusResp
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.ServiceCategoryDisplayModel
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.getFilePath
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.utils.ErrorHandler
import pro360.com.pro_app.viewmodel.AlertSimpleModelRes
import pro360.com.pro_app.viewmodel.BaseViewModel
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import kotlin.Pair
import java.io.File

class ServiceViewModel : BaseViewModel() {
    /**
     * Starts as an empty list so that combineLatest consumers get a services value before the
     * first load arrives.
     */
    private val services =
        BehaviorSubject.createDefault<List<MyServicesResponseQuoteService>>(listOf())
    private val serviceCategories = authManager.serviceCategory()
    /**
     * POSITION_ALL_SERVICE (-1) selects every service rather than a single one.
     */
    private val currentSelectedServiceIndex = BehaviorSubject.createDefault(POSITION_ALL_SERVICE)
    private val certStatus = BehaviorSubject.createDefault(CertStatusResp())
    private val toSelectCompanyScreen = PublishSubject.create<Boolean>()
    internal val toEditCategoryScreen = PublishSubject.create<Pair<QuoteService?, QuoteCategory?>>()
    private val serviceName = BehaviorSubject.createDefault("")
    private val isLoading = PublishSubject.create<Boolean>()
    private val visibleToUser = PublishSubject.create<Boolean>()
    private val blockedUserEvent = PublishSubject.create<BlockedUserAction>()
    private val blockedUserAutoQuoteOnEvent = PublishSubject.create<BlockedUserAction>()
    private val userData = BehaviorSubject.create<DetailUserResponse.UserOuter>()

    fun start() {
        subscriptions.add(visibleToUser.subscribe {
            if (it) {
                refresh()
            }
        })
        // The managers' streams are followed once; each refresh only reloads them.
        authManager.services().subscribe {
            services.onNext(it.quote_services)
            isLoading.onNext(false)
        }.addTo(subscriptions)
        authManager.userData().subscribe {
            // Absent optional values are skipped, so currentSelectedServiceCategoriesData emits
            // nothing until a user has arrived, because combineLatest waits for every source.
            userData.onNext(it.orNull() ?: return@subscribe)
        }.addTo(subscriptions)

        // zip pairs the n-th value of each stream; when completeBlocked is false, Empty is sent
        // whatever the status says.
        Observables.zip(
            Application.instance.requestQuoteHandler.completeBlocked(),
            Application.instance.requestQuoteHandler.blockedUserStatus(),
        ).subscribe { (first, second) ->
            if (!first) {
                blockedUserEvent.onNext(BlockedUserAction.Empty)
                return@subscribe
            }

            blockedUserEvent.onNext(second)
        }.addTo(subscriptions)
    }

    fun userData() = userData.hide()

    fun refresh() {
        authManager.reloadAll()
        // Each call adds another subscription to subscriptions; errors are only printed.
        webService.certService.categoriesCertStatus().subscribe({
            certStatus.onNext(it)
        }, { it.printStackTrace() }).addTo(subscriptions)
    }

    fun autoQuoteON(on: Boolean, category: ServiceCategoryDisplayModel) {
        // The !! throws if the display model has no serviceCategory.
        webService.quoteCategoriesService.autoQuoteOn(
            category.serviceCategory!!.id, on
        ).subscribe({ resp ->
            refresh()

            if (resp.error != 0) {
                // 690: the user is blocked; the message carries the block type
                if (resp.error == 690) {
                    val blockedType = resp.message?.toIntOrNull()
                    // A message that is not a number, or any number other than 0, goes through
                    // blockedType; for example "abc" gives blockedType(null) and "2" gives
                    // blockedType(2), while "0" falls back to the current blocked status.
                    if (blockedType == null || blockedType != 0) {
                        blockedUserAutoQuoteOnEvent.onNext(
                            Application.instance.requestQuoteHandler.blockedType(blockedType)
                        )
                    } else {
                        blockedUserAutoQuoteOnEvent.onNext(Application.instance.requestQuoteHandler.currentBlockedUserStatus())
                    }
                } else {
                    // Any other error code is mapped to a message resource by checkError.
                    alertDialog.onNext(
                        AlertSimpleModelRes(
                            "",
                            ErrorHandler.EditServiceCategoryError.checkError(resp.error).res,
                            resp.error
                        )
                    )
                }
                return@subscribe
            }

            // Analytics are recorded only after a successful turn-on, never on turn-off.
            if (on)
                Application.instance.analyticsManger.turnOnAutoQuote()
        }, { it.printStackTrace() }).addTo(subscriptions)
    }

    fun selectService(index: Int) {
        currentSelectedServiceIndex.onNext(index)
    }

    fun selectCategory(pair: Pair<String, String?>) {

        val service = pair.first
        val categoryId = pair.second


        // Null when no loaded service has this id; the category half is also null when categoryId
        // is absent from the map.
        val selectedService = services.value?.firstOrNull { item -> item.quoteService.id == service }?.quoteService

        // take(1) uses only the current map, so each call yields exactly one navigation event.
        categoryManager.categoryIndexIdMap()
            .take(1)
            .subscribe {
                toEditCategoryScreen.onNext(selectedService to it[categoryId])
            }.addTo(subscriptions)


    }

    /**
     * Returns the subject itself, not a hidden view like the other accessors.
     */
    fun services() = services

    private fun getDisplayServiceList(services: List<MyServicesResponseQuoteService>): Single<List<ServiceCategoryDisplayModel>> {
        // Both sources are limited to one value and firstOrError turns the result into a Single,
        // which fails if either source completes without emitting.
        return Observables.combineLatest(
            serviceCategories.take(1), categoryManager.categoryIndexIdMap().take(1)
        ) { response, categories ->
            response.mapNotNull { item ->
                val serviceCategory = item.quoteServiceCategory
                // A category is kept only if its quote_service_id matches a given service and its
                // quote_category_id exists in the category map.
                val selectedService = services.firstOrNull {
                    it.quoteService.id == serviceCategory.quote_service_id
                }
                // Only the categories of the given services are shown.
                val available = selectedService != null
                if (!available) return@mapNotNull null
                ServiceCategoryDisplayModel(
                    selectedService!!.quoteService, categories[serviceCategory.quote_category_id] ?: return@mapNotNull null, serviceCategory
                )
            }
        }.firstOrError()
    }

    data class SelectedServiceCategoryData(
        val list: List<ServiceCategoryDisplayModel> = listOf(),
        val serviceName: String = "",
        val quoteSendCount: Int = 0,
        val autoContactCount: Int = 0,
        val userData: DetailUserResponse.UserOuter? = null,
        val certStatus: CertStatusResp? = null,
    )


    fun currentSelectedServiceCategoriesData(): Observable<SelectedServiceCategoryData> {
        return Observable.combineLatest(
            currentSelectedServiceIndex,
            services,
            serviceCategories,
            userData,
            certStatus
        ) { selectedServiceIndex, services, response, user, certStatus ->
            if (selectedServiceIndex >= services.size || selectedServiceIndex == -1) {
                // serviceName is set here inside the combiner and read back in the map step below.
                serviceName.onNext("")
                getDisplayServiceList(services)
            } else {
                val currentSelectedService = services[selectedServiceIndex]
                serviceName.onNext(currentSelectedService.quoteService.business_name ?: "")
                val serviceList = listOf(currentSelectedService)
                getDisplayServiceList(serviceList)
            }
        }.flatMapSingle { it }
            .map {
                var quoteSendCount = 0
                var autoContactCount = 0
                // direct_reserve_contact_count counts toward both totals; for example, sent 3,
                // contact 1 and direct 2 give quoteSendCount 5 and autoContactCount 3.
                it.forEach { item ->
                    quoteSendCount += (item.serviceCategory?.auto_quote_sent_count?.toInt()
                        ?: 0) + (item.serviceCategory?.direct_reserve_contact_count ?: 0)
                    autoContactCount += (item.serviceCategory?.auto_quote_contact_count?.toInt()
                        ?: 0) + (item.serviceCategory?.direct_reserve_contact_count ?: 0)
                }
                SelectedServiceCategoryData(
                    it,
                    serviceName.value!!,
                    quoteSendCount,
                    autoContactCount,
                    userData.value,
                    certStatus.value
                )
            }
    }

    fun onNewCategoryClicked() {
        toSelectCompanyScreen.onNext(true)
    }

    fun toSelectCompanyScreen() =
        toSelectCompanyScreen.flatMap { services }.take(1)

    fun toEditCategoryScreen() = toEditCategoryScreen.hide()

    fun isLoading() = isLoading.hide()

    companion object {
        const val POSITION_ALL_SERVICE = -1
    }

    fun setVisible(visible: Boolean) {
        visibleToUser.onNext(visible)
    }


    fun isAutoChargeFailed() = authManager.isAutoChargeFailed()
    fun blockedUserEvent() = blockedUserEvent.hide()
    fun blockedUserAutoQuoteOnEvent() = blockedUserAutoQuoteOnEvent.hide()

    // One service's detail (ServiceDetailFragment): its data, its photo and the photo upload
    data class ServicePhoto(val url: String)

    /**
     * Filled by start(serviceID) and by each reload after an upload.
     */
    private val serviceData = BehaviorSubject.create<MyServicesResponseQuoteService>()
    private val waiting = BehaviorSubject.createDefault(false)

    fun start(serviceID: String) {
        webService.quoteServicesService.quote_service(serviceID)
            .subscribe({ serviceData.onNext(it) }, { it.printStackTrace() })
            .addTo(subscriptions)
    }

    fun serviceData(): Observable<MyServicesResponseQuoteService> = serviceData.hide()

    fun photoURL(): Observable<ServicePhoto> =
        serviceData.map { ServicePhoto(it.attachment?.amazon_s3_original_url.orEmpty()) }

    fun waiting(): Observable<Boolean> = waiting.hide()

    fun uploadFile(uri: Uri) {
        // Returns without uploading if the uri cannot be resolved to a file path.
        uploadFile(File(uri.getFilePath(Application.instance) ?: return))
    }

    /** Uploads the photo, makes it the service's profile photo and reloads the service. */
    fun uploadFile(file: File) {
        // Does nothing until start(serviceID) has loaded the service.
        val id = serviceData.value?.quoteService?.id ?: return
        waiting.onNext(true)
        // The upload result's data becomes the new profile photo; doFinally clears waiting on
        // success and on error, and success reloads the service through start(id).
        webService.imageUploader.start(file, Application.instance, true)
            .flatMap { webService.quoteServicesService.editServiceProfilePhoto(id, it.data) }
            .doFinally { waiting.onNext(false) }
            .subscribe({ start(id) }, { it.printStackTrace() })
            .addTo(subscriptions)
    }
}
