package com.sydetec.pro_app.lib.service

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.WebDataConfig
import com.sydetec.pro_app.lib.utils.RetrofitManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Services live behind private setters, so the only way they change is a rebuild driven by the
 * session observable.
 */
class WebServiceManager (
    private val webConfig: WebDataConfig,
    sessionHolder: SessionHolder,
    acceptLanguage: MutableLiveData<String>,
    userDataHolder: UserDataHolder?
) {
    // each of these services are passed the retrofit instance in createServices and take
    // care of network calls in each of their respective categories, such as
    // BlogService handling network calls concerning the blog
    lateinit var blockRequestService: BlockRequestService
        private set
    lateinit var blogService: BlogService
        private set
    lateinit var certService: CertService
        private set
    lateinit var chatCanMessageService: ChatCanMessagesService
        private set
    lateinit var infoService: InfoService
        private set
    lateinit var quotConversationService: QuoteConversationService
        private set
    lateinit var quoteActivitiesService: QuoteActivitiesService
        private set
    lateinit var quoteBidsService: QuoteBidsService
        private set
    lateinit var quoteCategoriesService: QuoteCategoriesService
        private set
    lateinit var quoteFeedbackTagsService: QuoteFeedbackTagsService
        private set
    lateinit var quoteReportService: QuoteReportService
        private set
    lateinit var quoteRequestsService: QuoteRequestsService
        private set
    lateinit var quoteReviewConsumersService: QuoteReviewConsumersService
        private set
    lateinit var quoteServicesService: QuoteServicesService
        private set
    lateinit var quoteTemplateService: QuoteTemplatesService
        private set
    lateinit var shopItemsService: ShopItemsService
        private set
    lateinit var shopOrdersService: ShopOrdersService
        private set
    lateinit var shopServiceCategoriesService: ShopServiceCategoriesService
        private set
    lateinit var stripeService: StripeService
        private set
    lateinit var tapPayService: TapPayService
        private set
    lateinit var thirdPartyPaymentService: ThirdPartyPaymentService
        private set
    lateinit var userService: UsersService
        private set

    /**
     * These subjects outlive every rebuild, so observers subscribe once and keep receiving errors
     * from whichever retrofit manager is current.
     */
    private val unauthorizedError = PublishSubject.create<Boolean>()
    private val blockedError = PublishSubject.create<Boolean>()
    private val serverMaintain = PublishSubject.create<Boolean>()
    // this is a helper class for uploading image files
    val imageUploader: ImageFileUploader = ImageFileUploader(this)
    // a rxjava subscription container class which can take in any subscription
    val subscriptions = CompositeDisposable()

    /**
     * The service properties are lateinit and only assigned in createServices, so nothing may read
     * them before the session observable first emits; until then any access throws.
     */
    init {
        // rebuild the services whenever the session token changes
        subscriptions.add(sessionHolder.session().session.subscribe { sessionToken ->
            updateSession(sessionToken, acceptLanguage.value ?: "")
            // now that we have a valid session, let's grab the new user data
            if (sessionToken.isNotEmpty()) {
                // updates the users info
                subscriptions.add(userService.detailMe.subscribe({ userData ->
                    userDataHolder?.updateUserData(userData.user)
                }, { }))
            }
        })
    }

    // recreates the services with the new session token
    private fun updateSession(sessionToken: String, acceptLanguage: String) {
        // A null acceptLanguage value arrives here as "", so each rebuild sends an empty language
        // rather than skipping the header value; the language is read only when the token changes,
        // so a later language change needs another session emission to take effect.
        createServices(
            apiKey = webConfig.API_KEY,
            sessionToken = sessionToken,
            acceptLanguage = acceptLanguage
        )
    }

    private fun createServices(
        apiKey: String,
        sessionToken: String,
        acceptLanguage: String
    ) {
        val retrofitManager =
            RetrofitManager(
                sessionToken,
                apiKey,
                webConfig.HOST,
                acceptLanguage
            )
        // Subscriptions to each new manager's error streams are added to the same container and
        // never removed, so after several session changes the earlier managers' streams stay
        // subscribed alongside the new one.
        val retrofit = retrofitManager.getRetrofit()
        // forward the unauthorized error from the retrofit manager
        subscriptions.add(retrofitManager.unauthorizedError()
            .subscribe { isError -> unauthorizedError.onNext(isError) })
        // forward the blocked error from the retrofit manager
        subscriptions.add(retrofitManager.blockedError()
            .subscribe { isError -> blockedError.onNext(isError) })
        // Server maintenance is forwarded the same way as the unauthorized and blocked errors.
        subscriptions.add(retrofitManager.serverMaintain()
            .subscribe { isServerMaintain -> serverMaintain.onNext(isServerMaintain) })
        // Every service is replaced by one sharing this retrofit, so a caller holding an older
        // service reference keeps using the old token until it reads the property again.
        blogService = BlogService(retrofit)
        chatCanMessageService = ChatCanMessagesService(retrofit)
        infoService = InfoService(retrofit)
        quoteBidsService = QuoteBidsService(retrofit)
        quoteRequestsService = QuoteRequestsService(retrofit)
        quoteActivitiesService = QuoteActivitiesService(retrofit)
        quoteCategoriesService = QuoteCategoriesService(retrofit)
        quoteReportService = QuoteReportService(retrofit)
        quoteServicesService = QuoteServicesService(retrofit)
        quotConversationService = QuoteConversationService(retrofit)
        quoteTemplateService = QuoteTemplatesService(retrofit)
        quoteFeedbackTagsService = QuoteFeedbackTagsService(retrofit)
        stripeService = StripeService(retrofit)
        tapPayService = TapPayService(retrofit)
        thirdPartyPaymentService = ThirdPartyPaymentService(retrofit)
        quoteReviewConsumersService = QuoteReviewConsumersService(retrofit)
        // userService must be assigned before the init block reads detailMe, which runs right
        // after this method returns.
        userService = UsersService(retrofit)
        shopServiceCategoriesService = ShopServiceCategoriesService(retrofit)
        shopItemsService = ShopItemsService(retrofit)
        certService = CertService(retrofit)
        shopOrdersService = ShopOrdersService(retrofit)
        blockRequestService = BlockRequestService(retrofit)
    }

    /**
     * Emissions are moved to the main thread so observers can touch UI directly.
     */
    fun unauthorizedError(): Observable<Boolean> =
        unauthorizedError.observeOn(AndroidSchedulers.mainThread())

    fun blockedError(): Observable<Boolean> =
        blockedError.observeOn(AndroidSchedulers.mainThread())

    fun serverMaintain(): Observable<Boolean> =
        serverMaintain.observeOn(AndroidSchedulers.mainThread())
}
