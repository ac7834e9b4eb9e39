/*
 * Keeps the signed-in session for the app and the data cached around it. The session id, user id
 * and "just logged in" flag are stored in Prefs, so they persist across launches. Account data is
 * kept in Rx subjects: the reload methods fetch it from the web services, and screens read it
 * through hidden observables. Login goes through loginPro360 or addService, whose results are
 * applied by checkAndSetupAuthByUsersValidateUserResponse or inside addService; that stores the
 * session, tells the Application about it and registers the push token. logout and deleteAccount
 * undo this by signing out of the social providers and MoEngage and clearing session data and
 * saved filters.
 */
package pro360.com.pro_app.manager

import android.content.Context
import com.google.common.base.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moengage.core.MoECoreHelper
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.common.manager.FacebookManager
import com.sydetec.common.manager.GoogleManager
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAddResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceNewUser
import com.sydetec.pro_app.lib.model.user.CouponIndexResponse
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import com.sydetec.pro_app.lib.model.user.UserIdentityResponse
import com.sydetec.pro_app.lib.model.user.UsersCheckAccountResponse
import com.sydetec.pro_app.lib.model.user.UsersValidateUserResponse
import com.sydetec.pro_app.lib.model.user.UsersVerifyPhoneAuthResponse
import com.sydetec.pro_app.lib.model.user.UsersVerifyPhonePreauthResponse
import com.sydetec.pro_app.lib.service.QuoteServicesService
import com.sydetec.pro_app.lib.service.UsersService
import com.sydetec.pro_app.lib.service.WebServiceManager
import com.sydetec.pro_app.lib.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.register.LoginEntryActivity
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import timber.log.Timber

class AndroidAuthManager : KoinComponent {

    private val context: Context get() = Application.instance

    companion object {
        val ERRORCODE_EMAIL_TAKEN = 2
        val ERRORCODE_PHONE_NUMBER_JUST_VERIFIED = 5

        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_ACCEPT_LANGUAGE = "accept_language"

        private const val KEY_USER_ID = "user_id"
        private const val KEY_IS_JUST_LOGIN = "is_just_login"

    }


    /**
     * A PublishSubject, so a subscriber only gets login results emitted after it subscribes;
     * nothing is replayed.
     */
    private val loginSuccessEvent = PublishSubject.create<Boolean>()

    /**
     * Each BehaviorSubject replays its latest value to new subscribers. The user data is wrapped
     * in Optional so that absent can be pushed to mean "not loaded or logged out".
     */
    private val detailUserData = BehaviorSubject.create<Optional<DetailUserResponse.UserOuter>>()
    private val couponData = BehaviorSubject.create<CouponIndexResponse>()
    private val services = BehaviorSubject.create<MyServicesResponse>()
    private val userIdentity = BehaviorSubject.create<UserIdentityResponse>()
    private val subscriptions = CompositeDisposable()
    private val serviceCategory = BehaviorSubject.create<QuoteServiceCategoryResponse>()
    private val googleManager : GoogleManager by inject()
    private val facebookManager : FacebookManager by inject()

    init {
        // The subscriber does nothing, so every value emitted on loginSuccessEvent is simply
        // dropped here.
        loginSuccess().subscribe {
        }
    }


    /**
     * Because the getter passes "" as the default, an unset key reads as "" rather than null.
     */
    private var prefSessionId: String?
        get() = Prefs.getString(KEY_SESSION_ID, "")
        set(value) {
            Prefs.edit().putString(KEY_SESSION_ID, value).commit()
        }

    private var prefAcceptLanguage: String?
        get() = Prefs.getString(KEY_ACCEPT_LANGUAGE, "")
        set(value) {
            Prefs.edit().putString(KEY_ACCEPT_LANGUAGE, value).commit()
        }

    /**
     * Writes the same key as prefAcceptLanguage, but it does not update
     * Application.mldAcceptLanguage. That value is only copied from prefs in the second init
     * block.
     */
    fun setAcceptLanguage(acceptLanguage: String) {
        Prefs.edit().putString(KEY_ACCEPT_LANGUAGE, acceptLanguage).commit()
    }

    /**
     * Reads "" until a login or reloadMeData has stored an id, and clearSessionData sets it back
     * to "".
     */
    var currentUserID: String?
        get() = Prefs.getString(KEY_USER_ID, "")
        private set(value) {
            Prefs.edit().putString(KEY_USER_ID, value).commit()
        }

    // 標記是否剛完成登入
    var isJustLogin: Boolean
        get() = Prefs.getBoolean(KEY_IS_JUST_LOGIN, true)
        /**
         * Setting true also turns both tooltip flags back on. Setting false leaves them as they
         * are.
         */
        private set(value) {
            Prefs.edit().putBoolean(KEY_IS_JUST_LOGIN, value).commit()
            // 重新開啟所有 tooltip
            if (value) {
                showRequestTip = true
                showWorkTip = true
            }
        }


    fun reloadMeData() {
        // Pushes absent before the request starts, so userData subscribers drop the old user while
        // the reload is running.
        detailUserData.onNext(Optional.absent())
        subscriptions.add(
            webServiceManager.userService.detailMe.subscribe { response: DetailUserResponse?, e: Throwable? ->
                if (e?.message != null && e.message.toString().contains("401")) {
                    logout()
                    LoginEntryActivity.start(context)
                }

                // Errors arrive with a null response, so nothing else is updated for a failed
                // request.
                if (response == null) return@subscribe

                detailUserData.onNext(Optional.of(response.user))

                try {
                    FirebaseCrashlytics.getInstance().setUserId(response.user.user.id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                currentUserID = response.user.user.id
                // MoEngage is keyed by the user's email, while Crashlytics and currentUserID use
                // the user id.
                MoEAnalyticsHelper.setUniqueId(Application.instance, response.user.user.email)
            }
        )
    }

    /**
     * Starts four independent requests. If one fails, the error is only printed and that subject
     * keeps its previous value, while the other three still update.
     */
    fun reloadService(serviceId: String = "") {
        subscriptions.add(
                webServiceManager.quoteServicesService.myservices(serviceId = serviceId).subscribe({
                services.onNext(it)
            }, { e -> e.printStackTrace() })
        )
        subscriptions.add(
                webServiceManager.userService.couponIndex().subscribe({
                    couponData.onNext(it)
                }, { e -> e.printStackTrace() })
        )
        subscriptions.add(
                webServiceManager.userService.userIdentity().subscribe({
                    userIdentity.onNext(it)
                }, { e -> e.printStackTrace() })
        )
        subscriptions.add(
                webServiceManager.quoteCategoriesService.quoteServiceCategory().subscribe({
                serviceCategory.onNext(it)
            }, { e -> e.printStackTrace() })
        )
    }

    fun reloadAll() {
        reloadMeData()
        reloadService()
    }

    /**
     * hide() returns a read-only view, so callers can observe but cannot push values. Updates go
     * through the reload or set methods.
     */
    fun userIdentity(): Observable<UserIdentityResponse> = userIdentity.hide()

    fun services(): Observable<MyServicesResponse> = services.hide()

    fun userData(): Observable<Optional<DetailUserResponse.UserOuter>> = detailUserData.hide()

    fun serviceCategory(): Observable<QuoteServiceCategoryResponse> = serviceCategory.hide()

    fun setUserIdentity(identity: UserIdentityResponse) {
        userIdentity.onNext(identity)
    }

    fun setServices(myServices: MyServicesResponse) {
        services.onNext(myServices)
    }

    fun setServiceCategory(category: QuoteServiceCategoryResponse) {
        serviceCategory.onNext(category)
    }

    /**
     * Evaluates to true only when the flag is exactly "1". An absent user, a null user or any
     * other value gives false.
     */
    fun isAutoChargeFailed(): Observable<Boolean> {
        return userData().map {
            it.orNull()?.user?.is_auto_quote_charge_fail == "1"
        }
    }

    private val usersService: UsersService by lazy {
        webServiceManager.userService
    }
    private val quoteServicesService: QuoteServicesService by lazy {
        webServiceManager.quoteServicesService
    }

    /**
     * Gives the same result as isSessionIdExist, because the stored session reads as "" when
     * unset.
     */
    fun checkIfLogined(): Boolean {
        return !StringUtils.isEmpty(prefSessionId)
    }

    /**
     * Fields are initialised in declaration order, so these read the persisted flag, which
     * defaults to true, once at construction.
     */
    var showRequestTip: Boolean = isJustLogin
    var showWorkTip: Boolean = isJustLogin

    private val webServiceManager: WebServiceManager = Application.instance.webServiceManager

    /**
     * Runs after webServiceManager and every field above it are initialised. It copies the stored
     * language and session into the Application at startup.
     */
    init {
        Application.instance.mldAcceptLanguage.value = prefAcceptLanguage

        Application.instance.updateSession(prefSessionId!!)
    }


    /**
     * signInType chooses the credential set: 0 uses username and password, 1 uses the Facebook
     * token and user id, 2 uses the Google id token. Any other value returns a failed Single. The
     * arguments not used by the chosen branch are ignored.
     */
    fun loginPro360(signInType: Int, username: String, passwd: String, fbToken: String, fbUserId: String, googleIdToken: String): Single<UsersValidateUserResponse> {
        when (signInType) {
            0 -> return usersService.validateUserEmail(
                username,
                passwd,
                "android_" + Application.instance.deviceIDManager.deviceID,
                Application.instance.seonManager.fingerPrinting
            )

            1 -> return usersService.validateUserFacebook(
                fbToken,
                fbUserId,
                "android_" + Application.instance.deviceIDManager.deviceID,
                Application.instance.seonManager.fingerPrinting
            )
            2 -> return usersService.validateUserGoogle(
                googleIdToken,
                "android_" + Application.instance.deviceIDManager.deviceID,
                "android_firebase",
                Application.instance.seonManager.fingerPrinting
            )

            else -> return Single.error(Throwable())
        }
    }

    fun checkAccount(email: String? = null, googleId: String? = null, facebookUserId: String? = null): Single<UsersCheckAccountResponse> {
        return usersService.checkAccount(
            email,
            googleId,
            facebookUserId,
            "android_" + Application.instance.deviceIDManager.deviceID
        )
    }

    /**
     * Unlike logout, this clears session data right away without unregistering the push token on
     * the server. It also removes the saved country, language and variant.
     */
    fun deleteAccount(context: Context) {
        logoutFacebook()
        logoutGoogle()

        Application.instance.optOutTokenOfMoe()
        MoECoreHelper.logoutUser(Application.instance)

        clearSessionData()
        clearPrefs()
        clearRegionAndLanguage(context)

    }

    /**
     * clearSession finishes asynchronously, so the session id and user stay set until the
     * push-unregister request returns.
     */
    fun logout() {
        logoutFacebook()
        logoutGoogle()

        clearSession()
        clearPrefs()

        Application.instance.optOutTokenOfMoe()
        MoECoreHelper.logoutUser(Application.instance)
    }

    fun logoutFacebook() {
        facebookManager.signOut()
    }

    fun logoutGoogle() {
        // Fire-and-forget on the IO dispatcher. This returns before Google sign-out has finished.
        CoroutineScope(Dispatchers.IO).launch {
            googleManager.signOut()
        }
    }


    /**
     * Session data is cleared on both success and failure of the unregister call, so logout always
     * ends with the session removed.
     */
    fun clearSession() {
        Timber.d("clear session")
        val pushToken = Prefs.getString("PREF_TOKEN", "")

        subscriptions.add(
            Application.instance.webServiceManager.userService.deletePushNotify(pushToken)
                .subscribe({ response ->
                    Timber.d("unregister push notification")
                    clearSessionData()
                }, { e ->
                    e.printStackTrace()
                    clearSessionData()
                })
        )
    }

    fun clearPrefs() {
        // Removes the saved filter choices for the request and job-center screens, so the next
        // user starts without them.
        Prefs.remove("main_request_last_save_category")

        Prefs.remove("job_center_last_save_discount")
        Prefs.remove("job_center_last_save_area")
        Prefs.remove("job_center_last_save_category")
    }

    fun clearRegionAndLanguage(context: Context) {
        PrefsManager.removeValue(context, PrefsLangType.COUNTRY)
        PrefsManager.removeValue(context, PrefsLangType.LANGUAGE)
        PrefsManager.removeValue(context, PrefsLangType.VARIANT)
    }


    private fun clearSessionData() {
        detailUserData.onNext(Optional.absent())
        // With SharedPreferences, putting a null string removes the key. Later reads then return
        // "" and isSessionIdExist becomes false.
        prefSessionId = null
        currentUserID = ""
        Application.instance.updateSession("")
    }


    // 會呼叫登入成功後的一切啟動事件，如 push notification register 等
    // 回傳 true 代表真的因為參數正確進入分支內了，
    // 回傳 false 代表沒進入分支內
    fun checkAndSetupAuthByUsersValidateUserResponse(value: UsersValidateUserResponse?): Boolean {
        // Example: error 0 with session_id "abc" gives true. A non-zero error, an empty session or
        // a null value gives false.
        val success = value != null && value.error == 0 && !StringUtils.isEmpty(value.session_id)
        // Emits on every call, including failures, so loginSuccess subscribers also see false
        // results.
        loginSuccessEvent.onNext(success)
        if (success) {
            prefSessionId = value?.session_id
            currentUserID = value?.user?.id
            Application.instance.updateSession(prefSessionId!!)
            // Marking the user as just logged in also re-enables both tooltips through the setter.
            isJustLogin = true

            registerFCM()
        }
        return success
    }

    fun registerFCM() {

        //register FCM 之前要先擁有 PREF_TOKEN
        val pushToken: String = Prefs.getString("PREF_TOKEN", "")
        // With no stored push token nothing is sent. The subscription is not added to
        // subscriptions.
        if (pushToken.isNotEmpty()) {
            Timber.d("Register FCM")
            webServiceManager.userService.addPushNotify(pushToken)
                .subscribe(
                    { Timber.d("register push notification") },
                    { e -> e.printStackTrace() }
                )
        }
    }

    fun isSessionIdExist(): Boolean {
        val sessionId = prefSessionId
        return sessionId != null && sessionId.isNotEmpty()
    }

    fun verifyPhonePreauth(phone: String): Single<UsersVerifyPhonePreauthResponse> {
        return usersService.verifyPhonePreauth(
            phone,
            deviceId = "android_" + Application.instance.deviceIDManager.deviceID
        )
    }

    fun verifyPhoneAuth(
        hash: String,
        otp: String
    ): Single<UsersVerifyPhoneAuthResponse> {
        return usersService.verifyPhoneAuth(hash, otp)
    }

    /**
     * 新增服務，若回傳成功並帶有 session 則一併完成登入設定
     */
    fun addService(newUser: QuoteServiceNewUser): Single<QuoteServiceAddResponse> {
        // The flatMap only adds side effects: the response is always passed through unchanged.
        // Unlike the validate path, it emits only on success and does not set currentUserID.
        return quoteServicesService.addServiceNewUser(newUser).flatMap {
            if (it.error == 0 && !it.session_id.isBlank()) {
                loginSuccessEvent.onNext(true)
                prefSessionId = it.session_id
                Application.instance.updateSession(prefSessionId!!)
                isJustLogin = true
                registerFCM()
            }
            Single.just(it)
        }
    }

    fun loginSuccess(): Observable<Boolean> {
        return loginSuccessEvent.hide()
    }

    /**
     * Only the persisted flag changes. showRequestTip and showWorkTip keep their current values.
     */
    fun markNotJustLogin() {
        isJustLogin = false
    }


    fun couponData(): Observable<CouponIndexResponse> {
        return couponData.hide()
    }

}
