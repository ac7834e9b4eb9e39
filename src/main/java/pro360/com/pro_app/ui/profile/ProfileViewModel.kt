/*
 * Drives the pro's profile screen. It loads the pro's services (companies), their identity and
 * their service categories, keeps one company and one category selected, and exposes derived
 * streams for the UI. State is held in RxJava BehaviorSubjects, so late subscribers get the latest
 * value. Pushing a company into currentService fans out to the certificate, schedule, FAQ and
 * category requests, and a non-empty selectedCategoryId triggers the slug requests that fill
 * currentServiceWithSlug and hiredResult. create must be called before setVisible, because
 * visibility goes through a PublishSubject and earlier values are lost.
 */
package pro360.com.pro_app.ui.profile

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceHoursResponse
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItemArray
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceForm
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceVariableFee
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryItem
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceHired
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponseFaqItem
import com.sydetec.pro_app.lib.model.quote_services.ServiceCertificateResponse
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import com.sydetec.pro_app.lib.model.user.UserIdentityResponse

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.rating.FeedbackListViewModel
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity
import pro360.com.pro_app.ui.setting.datamodel.UserData
import pro360.com.pro_app.viewmodel.BaseViewModel

import timber.log.Timber

/**
 * The Application supplies string resources and the device id. The SavedStateHandle stores company
 * positions under keys chosen by the caller.
 */
class ProfileViewModel (val app: Application, private val savedStateHandle: SavedStateHandle): BaseViewModel() {

    /**
     * One row of the contact or social lists: a drawable resource id plus the text shown next to
     * it.
     */
    class ContactModel (@DrawableRes val icon: Int, val text: String)

    /**
     * Three-way state that publicState() derives from the current company.
     */
    enum class ServicePublicState {
        Public,
        NotPublic,
        CanNotPublic
    }

    /**
     * Latest myservices() response holding every company of the pro; selectCompany,
     * selectCompanyById and visibleView all read it.
     */
    private val servicesData = BehaviorSubject.create<MyServicesResponse>()
    private val userIdentity = BehaviorSubject.create<UserIdentityResponse>()
    private val serviceCategory = BehaviorSubject.create<QuoteServiceCategoryResponse>()
    /**
     * The selected company; most derived streams start here, so each new value re-runs their
     * requests.
     */
    private val currentService = BehaviorSubject.create<MyServicesResponseQuoteService>()
    private val hiredResult = BehaviorSubject.create<QuoteServiceHired>()
    /**
     * Starts false so previewButtonClicked always has a value to toggle.
     */
    private val showPreview = BehaviorSubject.createDefault<Boolean>(false)
    private val serviceCertificate = BehaviorSubject.create<ServiceCertificateResponse>()
    private val serviceHours = BehaviorSubject.create<EditServiceHoursResponse>()
    /**
     * Public so other code can push the chosen category; it feeds currentJobPreference,
     * selectedJobPreference and emptyServiceCategory.
     */
    val selectedServiceCategory = BehaviorSubject.create<QuoteServiceCategoryItem>()
    val currentServiceWithSlug = BehaviorSubject.create<MyServicesResponseQuoteService>()
    /**
     * PublishSubject: values sent before create subscribes are dropped rather than replayed.
     */
    private val visibleToUser = PublishSubject.create<Boolean>()
    /**
     * For each selected category, fetches its job preference form; an empty category id yields an
     * empty JobPreferenceResponse without a request. The stream is not shared, so each subscriber
     * runs its own request per emission.
     */
    private val currentJobPreference = selectedServiceCategory.flatMapSingle {
        if (it.quoteServiceCategory.id.isEmpty()) {
            Single.just(JobPreferenceResponse())
        }
        else {
            webService.quoteCategoriesService.jobPreference(it.quoteServiceCategory.quote_category_id)
        }
    }
    /**
     * Written as a side effect of selectedJobPreference's combiner, so it is only up to date while
     * that stream is subscribed.
     */
    var isSingleTravelPref = false
    /**
     * One Boolean per slug-loaded service, computed by singleTravelPreferenceMapper;
     * selectedJobPreference waits for its first value.
     */
    private val singleTravelPreference = currentServiceWithSlug.flatMapSingle { singleTravelPreferenceMapper(it) }
    private val scrollToTop = PublishSubject.create<Boolean>()
    /**
     * One-shot flag read and reset by the next servicesData emission in visibleView.
     */
    private var addNewCategory = false
    private var selectLastCompany = false
    /**
     * Internal so code elsewhere in the module can post to it, while observers see only the
     * read-only isShop.
     */
    internal val _isShop = MutableLiveData<Boolean>()
    val isShop: LiveData<Boolean>
        get() = _isShop

    /**
     * Starts at the empty string, which the selectedCategoryId subscriber in visibleView treats as
     * no category to load.
     */
    private val selectedCategoryName = BehaviorSubject.createDefault<String>("")
    internal val selectedCategoryId = BehaviorSubject.createDefault<String>("")
    /**
     * Assigned when selectedCategoryId emits a non-empty id, just after that id's request starts;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var slug: String
    /**
     * Reloaded with reviews and recommendations each time currentServiceWithSlug emits.
     */
    val feedbackListViewModel = FeedbackListViewModel()

    /**
     * Set to true once deleteService succeeds.
     */
    private val _deleteService = MutableLiveData<Boolean>()
    val deleteService: LiveData<Boolean>
        get() = _deleteService
    /**
     * For each current company, zips the full FAQ question list with that company's answers.
     * replay(1).autoConnect() connects on the first subscriber, shares one upstream and replays
     * the latest list to later subscribers.
     */
    private val currentServiceFAQ = currentService.flatMapSingle {
        Singles.zip(
                webService.quoteServicesService.faq_questions(),
                webService.quoteServicesService.faqAnswers(it.quoteService.id)
        ) { t, u -> currentServiceFaqCombiner(t, u) }
    }.replay(1).autoConnect()

    fun getCurrentServiceFAQ(): Observable<List<QuoteServiceQuoteFaqAnswersResponseFaqItem>> {
        return currentServiceFAQ
    }

    /**
     * Builds (field label, chosen option texts) pairs. It emits only after the job preference, the
     * travel flag and the category have each emitted. retry() resubscribes after any error, which
     * repeats the upstream requests.
     */
    private val selectedJobPreference = Observable.combineLatest(
            currentJobPreference,
            singleTravelPreference,
            selectedServiceCategory,
            Function3<JobPreferenceResponse, Boolean, QuoteServiceCategoryItem, List<Pair<String, List<String>>>> { response, b, item ->

                val result = mutableListOf<Pair<String, List<String>>>()

                isSingleTravelPref = b

                // Variable fee: the chosen options followed by the "(min ~ max postfix)" range
                response.quote_form_fields?.findVariableFeeForm()?.let { fee ->
                    val category = fee.labelForPro()
                    val list = mutableListOf<String>()
                    val postfix = fee.params?.postfix ?: ""
                    // Preferences are keyed by form field id as an Int, so fee.id must parse as a
                    // number.
                    val jpi = item.quoteServiceCategory.quote_job_preference?.get(fee.id.toInt())
                    if (jpi is JobPreferenceVariableFee) {
                        (fee.options_array as? OptionsItemArray)?.forEach {
                            // An option counts as chosen when the preference has a key equal to
                            // its order as a string; for example, order 2 is chosen when jpi["2"]
                            // is non-null.
                            if (jpi[it.order.toString()] != null) {
                                list.add(it.display_text)
                            }
                        }

                        val low = jpi["min"]
                        val high = jpi["max"]

                        // With min 500, max 1000 and postfix kg, the last entry reads (500 ~ 1000
                        // kg).
                        list.add("($low ~ $high $postfix)")
                        // Added even when no option matched, because the range entry is always
                        // present; this pair always comes before the regular fields.
                        result.add(Pair(category, list))
                    }
                }

                // Regular fields: an option is chosen when its title equals a key stored in the
                // JobPreferenceForm.
                response.quote_form_fields?.quoteFormField?.forEach { formField ->
                    val category = formField.labelForPro()
                    val list = mutableListOf<String>()

                    val jpi = item.quoteServiceCategory.quote_job_preference?.get(formField.id.toInt())

                    // Skips absent entries and variable-fee entries, and casts every other
                    // preference to JobPreferenceForm.
                    if (jpi !is JobPreferenceVariableFee && jpi != null) {
                        (jpi as JobPreferenceForm).forEach { key ->
                            (formField.options_array as? OptionsItemArray)?.filter { it.title == key }?.forEach {
                                list.add(it.display_text)
                            }
                        }
                        // Fields with no matching option are left out of the result.
                        if (list.isNotEmpty()) {
                            result.add(Pair(category, list))
                        }
                    }
                }

                // Returns a read-only copy of the accumulated pairs.
                result.toList()
            }
    ).retry()

    fun getSelectedJobPreference() = selectedJobPreference
    private val userData = BehaviorSubject.create<DetailUserResponse.UserOuter>()
    /**
     * Posted by selectCompanyById so the UI can move to that company's index.
     */
    private val _companyByPosition = MutableLiveData<Int>()
    val companyByPosition: LiveData<Int>
        get() = _companyByPosition
    /**
     * Holds only the combineLatest from selectCategory. It is cleared on every selection, so an
     * older selection stops reacting to serviceCategory.
     */
    private val categorySubscription = CompositeDisposable()

    /**
     * take(1) acts on the latest services response, or waits for the first one. position must be
     * within quote_services or get throws. The category always resets to index 0.
     */
    fun selectCompany(position: Int) {
        addTask()
        subscriptions.add(servicesData.take(1).subscribe {
            currentService.onNext(it.quote_services[position])
            scrollToTop.onNext(true)
            selectCategory(0)
        })
    }

    /**
     * Same as selectCompany, but looks up the position by service id and also posts it to
     * companyByPosition.
     */
    fun selectCompanyById(serviceId: String) {
        subscriptions.add(servicesData.take(1).subscribe { myservice ->
            val position = myservice.quote_services.indexOfFirst {
                it.quoteService.id == serviceId
            }
            // An id that is missing or unknown (a relaunch without extras) keeps the current company.
            if (position < 0) return@subscribe
            _companyByPosition.postValue(position)
            currentService.onNext(myservice.quote_services[position])
            scrollToTop.onNext(true)
            selectCategory(0)
        })
    }

    /**
     * hide() keeps callers from casting back to the subject and emitting.
     */
    fun scrollToTop(): Observable<Boolean> {
        return scrollToTop.hide()
    }

    fun selectLastCompany() {
        selectLastCompany = true
    }

    fun addNewCategory() {
        addNewCategory = true
    }

    fun setVisible(visible: Boolean) {
        visibleToUser.onNext(visible)
    }

    /**
     * Registers the visibleView subscriptions first, then reloads everything through refresh each
     * time setVisible(true) arrives. User data from authManager is mirrored into userData, and
     * emissions whose orNull() is null are skipped.
     */
    fun create(position: Int) {
        visibleView(position)

        subscriptions.add(visibleToUser.subscribe {
            if (it) {
                refresh()
            }
        })
        subscriptions.add(authManager.userData().subscribe {
            it.orNull() ?: return@subscribe
            userData.onNext(it.get())
        })
    }

    /**
     * Needs a selected company; without one it returns and no request is made. It starts two
     * independent requests for the same id and slug: one feeds currentServiceWithSlug and the
     * other feeds hiredResult, and each calls removeTask when it ends.
     */
    fun getServicesResponse(slug: String) {
        val current = currentService.value ?: return
        val id = current.quoteService.id

        webService.quoteServicesService.quoteServiceSlug(id, slug)
                .doFinally { removeTask() }
                .subscribe({
                    currentServiceWithSlug.onNext(it)
                }, {

                })

        webService.quoteServicesService.hired(id, slug, "5", "")
                .doFinally { removeTask() }
                .subscribe({
                    hiredResult.onNext(it)
                }, {
                    Timber.e(it)
                })
    }

    /**
     * Runs on every servicesData emission. The first emission, with no company yet, selects the
     * company at position. After that, it either jumps to the last company, keeps the current one,
     * or falls back to the first.
     */
    fun visibleView(position: Int) {
        subscriptions.add(
            servicesData.subscribe {
                val current = currentService.value ?: run {
                    selectCompany(position)
                    return@subscribe
                }
                if (selectLastCompany) {
                    selectLastCompany = false
                    // The size - 1 index picks the company appended at the end of the list by the
                    // latest reload.
                    selectCompany(it.quote_services.size - 1)
                    return@subscribe
                }
                // Keep the same company across refreshes by id, or fall back to the first when it
                // is gone; an empty list keeps the current company.
                val currentCompanies = it.quote_services.firstOrNull {
                    current.quoteService.id == it.quoteService.id
                } ?: it.quote_services.firstOrNull() ?: return@subscribe

                currentService.onNext(currentCompanies)
                // After a category is added, keep the current selection if there is one; otherwise
                // pick the first category.
                if (addNewCategory) {
                    addNewCategory = false

                    if (selectedCategoryId.value?.isNotEmpty() == true) {
                        return@subscribe
                    }
                    else {
                        selectCategory(0)
                        return@subscribe
                    }
                }

                // Resets to the first category when the selected id no longer belongs to this
                // company, which includes the empty id.
                if (!currentCompanies.quoteService.quoteCategoryIDs().contains(selectedCategoryId.value)) {
                    selectCategory(0)
                }
            }
        )

        // Each slug-loaded service reloads its feedback for the selected category and reports the
        // profile view. The report uses slug twice and the category of the current
        // selectedServiceCategory.
        subscriptions.add(currentServiceWithSlug.subscribe {
            feedbackListViewModel.create(it.quoteService.id, selectedCategoryId.value ?: "")
            (selectedServiceCategory.take(1).subscribe {
                authManager.viewOtherProfileSelected(app.deviceIDManager.deviceID, slug, slug, it.quoteServiceCategory.quote_category_id, false)
            }).addTo(createSubscription)
            feedbackListViewModel.getReviewList(it.quoteService.id, selectedCategoryId.value, "1", "4")
            feedbackListViewModel.getRecommendList(it.quoteService.id, "3")
        })

        // Fetches certificates for each selected company; retry() resubscribes after a failed
        // request.
        val currentCertificate = currentService.flatMapSingle {
            webService.quoteServicesService.serviceCertificate(it.quoteService.id)
        }.retry().subscribe {
            serviceCertificate.onNext(it)
        }
        currentCertificate.addTo(subscriptions)

        // doFinally runs only when this whole stream ends or is disposed, not after each schedule
        // request.
        currentService
            .flatMapSingle {
                webService.quoteCategoriesService.getScheduleMatch(it.quoteService.id)
            }
            .doFinally { removeTask() }
            .subscribe {
                serviceHours.onNext(it)
            }.addTo(subscriptions)

        // BehaviorSubject replays its current value on subscribe, so the default empty id
        // immediately reaches the removeTask branch.
        subscriptions.add(selectedCategoryId.subscribe {
            if (it.isNotEmpty()) {
                getServicesResponse(it)
                slug = it
            }
            else {
                removeTask()
            }
        })
    }

    /**
     * Starts three independent reloads. Each result is pushed into its subject and copied into
     * authManager, and failures are only logged. The new servicesData value re-runs visibleView's
     * selection logic.
     */
    fun refresh() {
        addTask()
         subscriptions.add(
            webService.quoteServicesService.myservices()
                                        .doFinally { removeTask() }
                                        .subscribe({
                                            servicesData.onNext(it)
                                            authManager.setServices(it)
                                        }, {
                                            Timber.e(it)
                                        })
            )

        subscriptions.add(webService.userService.userIdentity().subscribe({
            userIdentity.onNext(it)
            authManager.setUserIdentity(it)
        }, {
            Timber.e(it)
        }))

        subscriptions.add(webService.quoteCategoriesService.quoteServiceCategory().subscribe({
            serviceCategory.onNext(it)
            authManager.setServiceCategory(it)
        }, {
            Timber.e(it)
        }))
    }

    fun previewButtonClicked() {
        val value = showPreview.value

        // Toggles false to true and true to false; a null value would give false.
        showPreview.onNext(value != null && !value)
    }

    fun backToEditMode() {
        if (showPreview.value == true) {
            showPreview.onNext(false)
        }
    }

    /**
     * Re-emits whenever the company or the category index map changes; the URL is built by
     * viewOtherProfileUrlMapper.
     */
    fun viewOtherProfileURL(): Observable<String> {
        return currentService.flatMap { service ->
            categoryManager.categoryIndexIdMap().map {
                viewOtherProfileUrlMapper(service, it)
            }
        }
    }

    fun hasCategory(): Observable<String> {
        return currentService.flatMap { service ->
            categoryManager.categoryIndexIdMap().map {
                hasCategoryMapper(service, it)
            }
        }
    }

    fun getSelectedCategoryId(): String {
        return selectedCategoryId.value ?: ""
    }

    fun servicePhoto(): Observable<List<QuoteServiceMedia>> {
        return currentService.map { servicePhotoMapper(it) }
    }

    fun serviceIdentify(): Observable<List<ServiceCertificateResponse.ServiceCertificateItem>> {
        return serviceCertificate.map { serviceIdentifyMapper(it) }
    }

    fun serviceLicense(): Observable<List<ServiceCertificateResponse.ServiceCertificateItem>> {
        return serviceCertificate.map { serviceLicenseMapper(it) }
    }

    /**
     * Builds rows in a fixed order: address, each phone number, company info, LINE, WhatsApp,
     * WeChat, website. Rows with empty text are removed at the end.
     */
    fun contactList(): Observable<List<ContactModel>> {
        return currentService.map {
            val list = mutableListOf<ContactModel>()

            it.quoteService.full_address
                    ?.let {
                        list.add(ContactModel(R.drawable.ic_auto_map_pin, it))
                    }

            it.quoteService.phone_number
                    ?.map {
                        ContactModel(R.drawable.ic_quote_phone, it)
                    }
                    ?.let {
                        list.addAll(it)
                    }

            var info: String? = null

            if (!it.quoteService.start_year.isNullOrEmpty()) {
                info = app.getString(R.string.profile_contact_year, it.quoteService.start_year)
            }

            // With both a start year and a headcount, the two formatted strings are joined by a
            // full-width comma into one company row.
            if (!it.quoteService.number_of_people.isNullOrEmpty()) {
                info = if (!info.isNullOrEmpty()) {
                   info + "，" +  app.getString(R.string.profile_contact_people, it.quoteService.number_of_people)
                }
                else {
                    app.getString(R.string.profile_contact_people, it.quoteService.number_of_people)
                }
            }

            info?.let {
                list.add(ContactModel(R.drawable.ic_company, it))
            }

            // The contact's LINE id wins unless it is null or empty, in which case
            // quoteService.line_id is used; the website below follows the same rule.
            it.quoteServiceContact?.LINE.let { line ->
                if (line.isNullOrEmpty()) {
                    it.quoteService.line_id
                }
                else {
                    line
                }
            }?.let {
                list.add(ContactModel(R.drawable.ic_line_gray, it))
            }

            it.quoteServiceContact?.whatsApp?.let {
                list.add(ContactModel(R.drawable.ic_whatsapp_gray, it))
            }

            it.quoteServiceContact?.weChat?.let {
                list.add(ContactModel(R.drawable.ic_wechat_gray, it))
            }

            it.quoteServiceContact?.website.let { website ->
                if (website.isNullOrEmpty()) {
                    it.quoteService.website_url
                }
                else {
                    website
                }
            }?.let {
                list.add(ContactModel(R.drawable.ic_icon_global, it))
            }

            list.filter {
                it.text.isNotEmpty()
            }
        }
    }

    fun socialNetworkList(): Observable<List<ContactModel>> {
        return currentService.map { socialNetworkListMapper(it) }
    }

    fun previewMode(): Observable<Boolean> {
        return showPreview.hide()
    }

    fun userIdentify(): Observable<UserIdentityResponse> {
        return userIdentity
    }

    fun currentService(): Observable<MyServicesResponseQuoteService> {
        return currentService
    }

    fun currentServiceWithSlug(): Observable<MyServicesResponseQuoteService> {
        return currentServiceWithSlug
    }

    fun currentHiredWithSlug(): Observable<QuoteServiceHired> {
        return hiredResult
    }

    /**
     * Emits again whenever either the company or the category index map changes.
     */
    fun currentCategories(): Observable<List<QuoteCategory>> {
        return Observables.combineLatest(
            currentService,
            categoryManager.categoryIndexIdMap()
        ){ a, b -> currentCategoriesCombiner(a, b) }
    }

    /**
     * Also clears categorySubscription, which sits apart from the base class subscriptions.
     */
    override fun destroy() {
        super.destroy()
        categorySubscription.clear()
    }

    fun getCategorySubscription() = categorySubscription

    /**
     * Drops the previous selection's combiner, then reads the current category list once. An empty
     * list clears the name, the id and the selected category and calls removeTask. Otherwise index
     * must be within the list. The second part runs selectCategoryCombiner for this company
     * snapshot on every serviceCategory emission.
     */
    fun selectCategory(index: Int) {
        // This local shadows the field but refers to the same CompositeDisposable.
        var categorySubscription = categorySubscription

        categorySubscription.clear()

        val disposable = currentCategories()
                .take(1)
                .subscribe { list ->
                    if (list.isEmpty()) {
                        Timber.e("no category list")
                        selectedCategoryName.onNext("")
                        selectedCategoryId.onNext("")
                        this@ProfileViewModel.selectedServiceCategory.onNext(QuoteServiceCategoryItem.Companion.empty)
                        removeTask()
                        return@subscribe
                    }
                    selectedCategoryName.onNext(list[index].display_name ?: "")
                    selectedCategoryId.onNext(list[index].id)
                }
        disposable.addTo(subscriptions)

        val observable1 = currentService.take(1)
        val combineObservable = this.serviceCategory
        Observables.combineLatest(
                observable1,
                combineObservable
        ) { a, b ->
            selectCategoryCombiner(index, this@ProfileViewModel, a, b)
        }
                .subscribe()
                .addTo(categorySubscription)
    }

    fun selectedCategoryName(): Observable<String> {
        return selectedCategoryName.hide()
    }

    fun emptyServiceCategory(): Observable<Boolean> {
        return selectedServiceCategory.map {
            emptyServiceCategoryMapper(it)
        }
    }

    /**
     * publishServiceFilter decides whether a request is needed at all. On success, refresh reloads
     * the services so that publicState reflects the change.
     */
    fun publishService(enable: Boolean) {
        currentService.take(1)
            .filter { publishServiceFilter(enable, it)}
            .flatMapSingle {
                addTask()
                webService.quoteServicesService.editServicePublish(it.quoteService.id, enable)
            }
            .subscribe ({
                removeTask()
                refresh()
            }, {
                removeTask()

            })
            .addTo(subscriptions)
    }

    fun publicState(): Observable<ServicePublicState> {
        return currentService().map {
            publicStateMapper(it)
        }
    }

    fun showDeletePanel(): Observable<Boolean> {
        return servicesData.map {
            showDeletePanelMapper(it)
        }
    }

    /**
     * Archives the current company, then reloads. deleteService is set with value=, which LiveData
     * accepts only on the main thread.
     */
    fun deleteService() {
        addTask()
        currentService()
            .take(1)
            .flatMapSingle {
                webService.quoteServicesService.archiveService(it.quoteService.id)
            }
            .subscribe({
                refresh()
                removeTask()
                _deleteService.value = true
            } , {
                removeTask()
            })
            .addTo(subscriptions)
    }

    /**
     * Waits until all four sources have emitted and takes the first combination. The category is
     * looked up by the current selectedServiceCategory value, falling back to an empty
     * QuoteCategory.
     */
    fun editJobPreferenceData(): Single<EditCategoryMainActivity.EditQuoteServiceData> {
        return Observables.combineLatest(
            currentJobPreference,
            selectedServiceCategory,
            currentService,
            categoryManager.categoryIndexIdMap()
        ){ response0, response1, response2, response3 ->
            EditCategoryMainActivity.EditQuoteServiceData(
                response2.quoteService,
                response3[selectedServiceCategory.value?.quoteServiceCategory?.quote_category_id] ?: QuoteCategory()
            )
        }
        .firstOrError()
    }

    fun getScheduleMatch(): Observable<EditServiceHoursResponse> {
        // The identity map exposes the subject only as an Observable.
        return serviceHours.map { it }
    }

    fun getServicesData(): Observable<MyServicesResponse> {
        return servicesData
    }

    fun userData(): Observable<DetailUserResponse.UserOuter> {
        return userData.hide()
    }

    /**
     * Maps the stream passed in, not this class's own userData.
     */
    fun setUserData(userData: Observable<DetailUserResponse.UserOuter>): Observable<UserData> {
        return userData.map { setUserDataMapper(it) }
    }

    /**
     * Returns 0 when nothing has been saved under key.
     */
    fun getCompanyPosition(key: String): Int {
        return savedStateHandle.get<Int>(key) ?: 0
    }

    fun setCompanyPosition(key: String, value: Int) {
        savedStateHandle.set(key, value)
    }
}
