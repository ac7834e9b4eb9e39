/*
 * Holds the state of the edit-category screen. create stores which service and category are
 * edited. start loads four things: the service-category settings, the job preference with the
 * category's index entry, the certificate status and the weekly hours, each into its own subject
 * or field. request combines the first three and emits only once all have a value. The auto-quote
 * and direct-reserve switches go through switchOn and send, and any server reply runs start again,
 * so every subject gets fresh data.
 */
package pro360.com.pro_app.ui.service.edit

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.cert.CategoryCertStatusResp
import com.sydetec.pro_app.lib.model.quote_categories.HoursDota
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteRequest
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory
import com.sydetec.pro_app.lib.model.quote_services.ServiceCategoryDisplayModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity.EditQuoteServiceData
import pro360.com.pro_app.utils.ErrorHandler
import pro360.com.pro_app.viewmodel.AlertSimpleModelRes
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The edit-category hub: the service-category settings, the category's job preference form and
 * its certificate status, loaded on every start(); the auto-quote and direct-reserve switches.
 */
class EditCategoryMainViewModel : BaseViewModel() {
    /**
     * Must be set by create before start, request or the switches are used.
     */
    lateinit var editQuoteServiceData: EditQuoteServiceData
    /**
     * Empty until the first load; switches are ignored until then, since they need its id.
     */
    private val serviceCategory = BehaviorSubject.create<QuoteServiceCategory>()
    /**
     * The job preference paired with the category's entry from the category index.
     */
    private val jobPreference = BehaviorSubject.create<Pair<JobPreferenceResponse, MyCategoriesResponseQuoteRequest>>()
    val certStatus: BehaviorSubject<CategoryCertStatusResp> = BehaviorSubject.create()
    val mldDisplay = MutableLiveData<ServiceCategoryDisplayModel>()
    val mldCertFailed = MutableLiveData<String>()
    /** The service's weekly hours; null or empty until hours are set. */
    var serviceHours: HashMap<String, List<HoursDota>>? = null
    /**
     * Only the settings load and the switch calls turn it on and off; the other loads leave it
     * alone.
     */
    private val isLoading = BehaviorSubject.createDefault(false)
    private val blockedUserEvent = PublishSubject.create<BlockedUserAction>()

    /**
     * Emits again with every source of the hub's step list (the certificate status included), so
     * that the steps it rebuilds get their click targets anew.
     */
    val request: Observable<EditServiceCategoryViewRequest> by lazy {
        Observables.combineLatest(serviceCategory, jobPreference, certStatus) { serviceCategory, preference, _ ->
            EditServiceCategoryViewRequest(serviceCategory, editQuoteServiceData.service, preference.first)
        }
    }

    fun create(data: EditQuoteServiceData) {
        editQuoteServiceData = data
    }

    fun start() {
        val service = editQuoteServiceData.service
        val categoryId = editQuoteServiceData.category.id
        isLoading.onNext(true)
        // On failure the subject keeps any earlier value, and only the loading flag is cleared.
        subscriptions.add(webService.quoteCategoriesService.quoteServiceCategory(service.id, categoryId)
            .subscribe({
                isLoading.onNext(false)
                mldDisplay.value = ServiceCategoryDisplayModel(service, editQuoteServiceData.category, it)
                serviceCategory.onNext(it)
            }, { isLoading.onNext(false) }))
        // If the index has no entry with this id, first throws and the zip fails. No pair is then
        // emitted, so request stays silent.
        subscriptions.add(Singles.zip(
            webService.quoteCategoriesService.jobPreference(categoryId),
            webService.quoteCategoriesService.index().map { it.quote_categories.first { item -> item.quoteCategory.id == categoryId } }
        ).subscribe({ jobPreference.onNext(it) }, { it.printStackTrace() }))
        // Without a status the step list is never built, so a category whose status can't be had
        // counts as needing no certificate until one arrives.
        val noCertStatus = { if (!certStatus.hasValue()) certStatus.onNext(CategoryCertStatusResp(null, null, null)) }
        // A non-numeric id skips the request. The fill-in runs only while no status is held, so a
        // status from an earlier start survives a later failure.
        categoryId.toIntOrNull()?.let { id ->
            subscriptions.add(webService.certService.categoryCertStatus(id).subscribe({ certStatus.onNext(it) }, { it.printStackTrace(); noCertStatus() }))
        } ?: noCertStatus()
        getScheduleMatch(service.id)
    }

    fun jobPreference(): Observable<Pair<JobPreferenceResponse, MyCategoriesResponseQuoteRequest>> = jobPreference.hide()

    /**
     * Maps each new settings value into a display model, the same model mldDisplay gets, but as a
     * stream.
     */
    fun displayModel(): Observable<ServiceCategoryDisplayModel> =
        serviceCategory.map { ServiceCategoryDisplayModel(editQuoteServiceData.service, editQuoteServiceData.category, it) }

    fun isLoading(): Observable<Boolean> = isLoading.hide()

    fun blockedUserEvent(): Observable<BlockedUserAction> = blockedUserEvent.hide()

    fun isAutoChargeFailed() = authManager.isAutoChargeFailed()

    /**
     * serviceHours stays null when the reply has no data; a failure only logs.
     */
    fun getScheduleMatch(serviceId: String) {
        subscriptions.add(webService.quoteCategoriesService.getScheduleMatch(serviceId)
            .subscribe({ serviceHours = it.data?.allow_week_time }, { it.printStackTrace() }))
    }

    fun autoQuoteON(on: Boolean) = switchOn(on) { id -> webService.quoteCategoriesService.autoQuoteOn(id, on) }

    fun directReserveOn(on: Boolean) = switchOn(on) { id -> webService.quoteCategoriesService.directReserveOn(id, on) }

    /** Turning on needs the category's qualification; a refusal or error reloads the hub state. */
    private fun switchOn(on: Boolean, call: (String) -> Single<CommonSimpleResponse>) {
        val id = serviceCategory.value?.id ?: return
        // A check is made only when turning on with a numeric category id. Turning off, or a
        // non-numeric id, sends the call at once.
        val qualified = editQuoteServiceData.category.id.toIntOrNull()?.takeIf { on }
            ?.let { webService.certService.checkCertQualifications(it) }
        if (qualified == null) {
            send(call(id))
            return
        }
        subscriptions.add(qualified.subscribe({
            // quote_status "0" means not qualified: the message goes to mldCertFailed and nothing
            // is sent. Any other status, or no data, sends the call; a failed check only logs.
            if (it.data?.quote_status == "0") mldCertFailed.value = it.message.orEmpty()
            else send(call(id))
        }, { it.printStackTrace() }))
    }

    private fun send(call: Single<CommonSimpleResponse>) {
        isLoading.onNext(true)
        subscriptions.add(call.subscribe({ resp ->
            isLoading.onNext(false)
            // Every reply, success or error code, reloads the hub so the switch shows the server's
            // state; a failed request only clears loading.
            start()
            if (resp.error == 690) {
                // 690: the user is blocked; the message carries the block type
                val blockedType = resp.message?.toIntOrNull()
                val handler = Application.instance.requestQuoteHandler
                // Example: message "0" asks the handler for the current block status; "2" gives
                // blockedType(2); a non-numeric message passes null.
                blockedUserEvent.onNext(if (blockedType == 0) handler.currentBlockedUserStatus() else handler.blockedType(blockedType))
            } else if (resp.error != 0) {
                // Other non-zero codes become an alert with an empty title, the string
                // ErrorHandler maps the code to, and the code itself.
                alertDialog.onNext(AlertSimpleModelRes("", ErrorHandler.EditServiceCategoryError.checkError(resp.error).res, resp.error))
            }
        }, { isLoading.onNext(false) }))
    }

    /**
     * The caller subscribes; account data reloads only when the server reports error 0.
     */
    fun removeCategory(): Single<CommonSimpleResponse> =
        webService.quoteServicesService.removeCategory(editQuoteServiceData.service, editQuoteServiceData.category.id)
            .doOnSuccess { if (it.error == 0) authManager.reloadAll() }
}
