/*
 * Acts as the process-wide Android application object. At startup it sets the locale and
 * translations, starts Koin, opens the preference files, and builds the web service manager and
 * the other managers. It also sets up push analytics and starts device fingerprinting. Other code
 * reaches these through the static instance and the provide methods. Lifecycle callbacks count the
 * started activities: blocked-user settings are refreshed when the app comes to the foreground,
 * and pending requests are dropped when it goes to the background. Many small helpers store flags
 * in shared preferences, most keyed by the current user ID so that each account keeps its own
 * state.
 */
package pro360.com.pro_app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDexApplication
import com.afollestad.materialdialogs.MaterialDialog
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.AppStatus
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.pro_app.lib.DeviceIDManager
import com.sydetec.pro_app.lib.SeonManager
import com.sydetec.pro_app.lib.Session
import com.sydetec.pro_app.lib.model.user.BlockedUserConfigResponse
import com.sydetec.pro_app.lib.service.SessionHolder
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.BehaviorSubject
import io.seon.androidsdk.exception.SeonException
import io.seon.androidsdk.service.SeonBuilder
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.android.ext.android.get
import pro360.com.pro_app.component.AndroidAuthManagerProvider
import pro360.com.pro_app.component.WebServiceProvider
import pro360.com.pro_app.manager.AnalyticsManger
import pro360.com.pro_app.manager.AndroidAuthManager
import pro360.com.pro_app.manager.AreaCodeManager
import pro360.com.pro_app.manager.QuoteCategoryManager
import pro360.com.pro_app.notification.CustomPushMessageListener
import pro360.com.pro_app.ui.ServerMaintainActivity
import pro360.com.pro_app.ui.main.BlockActivity
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.ui.request.RequestQuoteHandler
import pro360.com.pro_app.utils.DeviceUtils
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.WebConfig
import pro360.com.pro_app.viewmodel.BaseViewModel
import tech.velreto.tpdirect.api.TPDServerType
import tech.velreto.tpdirect.api.TPDSetup
import timber.log.Timber

/**
 * Registers itself as its own activity lifecycle listener in onCreate, and implements the provider
 * interfaces by handing out the single manager instances it holds.
 */
class Application : MultiDexApplication(),
    android.app.Application.ActivityLifecycleCallbacks, WebServiceProvider, AndroidAuthManagerProvider {
    /**
     * Assigned only in initMoE, and only when a country is saved, so it can stay uninitialised for
     * the whole process.
     */
    lateinit var moEngageBuilder: MoEngage.Builder
    /**
     * Taken from Koin in settingConfig; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webServiceManager: WebServiceManager
        private set
    private lateinit var areaCodeManager: AreaCodeManager
    lateinit var authManager: AndroidAuthManager
        private set
    lateinit var requestQuoteHandler: RequestQuoteHandler
        private set
    lateinit var quoteCategoryManager: QuoteCategoryManager
    private val KEY_RATE_US_EXIST = "KEY_RATE_US_EXIST"
    lateinit var deviceIDManager: DeviceIDManager
    /**
     * Holds only the blocked-user requests from refreshBlockedUser. clear() disposes them but
     * leaves the container usable for the next foreground.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Count of started but not yet stopped activities: going from 0 to 1 marks the foreground, and
     * dropping from 1 to 0 marks the background.
     */
    private var activityReferences = 0
    /**
     * Taken from the activity being stopped, so that a stop-and-recreate caused by a configuration
     * change is not treated as leaving and re-entering the app.
     */
    private var isActivityChangingConfigurations = false
    /**
     * A BehaviorSubject replays its latest value to each new subscriber. onCreate seeds it, so a
     * subscriber receives a value at once.
     */
    private val session: BehaviorSubject<String> = BehaviorSubject.create()
    var showNewVersionText: String = ""
    var inAppEvent: String = ""
    var inAppEventTrigger: String = ""
    /**
     * Replaced as a whole by each successful refreshBlockedUser response; empty until the first
     * one arrives.
     */
    var categoryLimitation: List<BlockedUserConfigResponse.CategoryLimitation> = mutableListOf()
        private set
    /**
     * The property, the fromProfilePage alias and the two functions all use this one field. The
     * JvmName annotations give them distinct JVM names, because the generated isFromProfilePage()
     * and setFromProfilePage(boolean) would otherwise clash.
     */
    @set:JvmName("setIsFromProfilePage")
    var isFromProfilePage = false
    @JvmName("checkFromProfilePage")
    fun isFromProfilePage() = isFromProfilePage
    var fromProfilePage: Boolean
        get() = isFromProfilePage
        @JvmName("setFromProfilePageValue") set(value) { isFromProfilePage = value }
    fun setFromProfilePage(value: Boolean) { isFromProfilePage = value }

    lateinit var mPrefs: SharedPreferences //Application's preference
    lateinit var mPrefsByUser: SharedPreferences  //User Preference

    /***
     * Lokalise related.
     */
    private val lokaliseSdkToken = "YOUR_LOKALISE_SDK_TOKEN"
    private val lokaliseProjectId = "YOUR_LOKALISE_PROJECT_ID"

    /***
     * SEON Fingerprint
     */
    var seonManager = SeonManager("")

    /**
     * Created on first access rather than at construction.
     */
    val analyticsManger: AnalyticsManger by lazy { AnalyticsManger(this) }

    /**
     * Renamed on the JVM so that the generated getter does not clash with the explicit
     * getSessionHolder() below.
     */
    @get:JvmName("sessionHolderOf")
    val sessionHolder = object : SessionHolder {
        // Each call wraps the same subject in a new Session object.
        override fun session() = Session(this@Application.session)
    }

    fun getSessionHolder(): SessionHolder {
        return sessionHolder
    }

    @JvmName("analyticsMangerOf")
    fun getAnalyticsManger() = analyticsManger

    /**
     * hide() stops callers from casting back to the subject and pushing values. observeOn delivers
     * each value on the main thread, whatever thread called updateSession.
     */
    fun session(): Observable<String> {
        return session.hide().observeOn(AndroidSchedulers.mainThread())
    }

    fun updateSession(session: String) {
        this.session.onNext(session)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that any code run during the rest of startup can already reach
        // Application.instance.
        instance = this

        // Must run before changeConfiguration, which calls Lokalise.setLocale.
        Lokalise.init(this, lokaliseSdkToken, lokaliseProjectId)
        Lokalise.updateTranslations()
        changeConfiguration()
        // The callback body is empty, so an over-the-air bundle change triggers no extra work
        // here.
        Lokalise.addCallback(object : LokaliseOtaUpdateCallback {
            override fun onUpdated(oldBundleId: Long, newBundleId: Long) {
            }
        })

        // Koin has to be running before settingConfig, which loads more modules and resolves the
        // web service manager with get().
        startKoin {
            androidLogger()
            androidContext(this@Application)
            modules(appModule)
        }

        // TapPay
        TPDSetup.initInstance(applicationContext, 16751, "YOUR_TAPPAY_APP_KEY", TPDServerType.Production)

        // PREF holds app-wide values such as the stored version code and LAST_CHECKED_VERSION.
        // PREF_BY_USER holds flags whose keys end with the current user ID.
        mPrefs = getSharedPreferences("PREF", Context.MODE_PRIVATE)
        mPrefsByUser = getSharedPreferences("PREF_BY_USER", Context.MODE_PRIVATE)

        // Built before settingConfig, which reads PREF_TOKEN through Prefs.
        Prefs.Builder().setContext(this)
            .setMode(Context.MODE_PRIVATE).setPrefsName(this.packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        session.onNext("")

        settingConfig()

        // Registered only after settingConfig, because onActivityStarted reads authManager, which
        // is assigned there.
        registerActivityLifecycleCallbacks(this)
        // Errors that RxJava cannot deliver, including those from subscribe calls with no error
        // callback such as serverMaintain below, are logged here instead of reaching the default
        // handler, which rethrows them.
        RxJavaPlugins.setErrorHandler { throwable ->
            Timber.e(throwable)
        }

        // Created before getFingerprint, which uses its device ID as the fingerprint session ID.
        deviceIDManager = DeviceIDManager(DeviceUtils.getDeviceId())

        getFingerprint(deviceIDManager)
    }

    /**
     * Can be called again after startup. Each call re-runs push setup, reloads the web config,
     * takes the web service manager from the reloaded module, adds three more subscriptions and
     * replaces the auth, quote and area code managers.
     */
    fun settingConfig() {
        initMoE()
        webConfig = WebConfig(this, "webconfig_production.properties")
        // Koin builds the manager (AppModuleDefinition5) from mldAcceptLanguage and sessionHolder of
        // this class, so both must exist before this call; the property initialisers ensure that.
        // Its module is loaded anew on each call, after startKoin has run in onCreate.
        loadKoinModules(webServiceModule())
        webServiceManager = get()

        // These subscriptions are not added to subscriptions, so clearing that container on
        // background does not cancel them.
        webServiceManager.serverMaintain()
            .subscribe {
                ServerMaintainActivity.start(this)
            }
        // Only a true value shows the upgrade dialog; false is ignored, and stream errors are
        // logged.
        webServiceManager.unauthorizedError().subscribe({
            if (it) showUpdateAPPDialog()
        }, { Timber.e(it) })
        webServiceManager.blockedError().subscribe({
            if (it) BlockActivity.start(this)
        }, { Timber.e(it) })


        authManager = AndroidAuthManager()
        requestQuoteHandler = RequestQuoteHandler()
        quoteCategoryManager = QuoteCategoryManager()
        areaCodeManager = AreaCodeManager(this)
        // The saved push token is handed over only when it is non-empty; with no token, nothing is
        // passed.
        val token: String = Prefs.getString("PREF_TOKEN", "")
        if (token.isNotEmpty()) {
            val pushHelper = MoEFireBaseHelper.getInstance()
            pushHelper.passPushToken(applicationContext, token)
        }

    }

    private fun initMoE() {
        // With no saved country the whole setup is skipped, including updateCurrentVersion, so no
        // install or update status is reported on that launch.
        val country = PrefsManager.getValue(this@Application, PrefsLangType.COUNTRY)
        if (country.isNotEmpty()) {
            // The Hong Kong region gets its own app ID, and every other region shares the other
            // one.
            val app_id = if (country == SelectData.RegionType.HONG_KONG.value) {
                "YOUR_MOENGAGE_APP_ID_HK"
            } else {
                "YOUR_MOENGAGE_APP_ID"
            }
            moEngageBuilder = MoEngage.Builder(this, app_id, DataCenter.DATA_CENTER_1)
                .configureNotificationMetaData(
                    NotificationConfig(
                        R.mipmap.ic_launcher,
                        R.mipmap.ic_launcher,
                        -1, false, true, false
                    )
                )
                .configureFcm(FcmConfig(true))
                .configureLogs(LogConfig(5, false))
            val moEngage = moEngageBuilder.build()
            MoEngage.initialiseDefaultInstance(moEngage)
            MoEPushHelper.getInstance().registerMessageListener(CustomPushMessageListener())
            // Runs once MoEngage is set up (mPrefs is assigned before settingConfig); it compares
            // the stored version code with the current one to report install or update.
            updateCurrentVersion()
        }
    }

    fun optOutTokenOfMoe() {
        // Nothing to opt out of when initMoE never built the builder (no country was saved).
        if (!::moEngageBuilder.isInitialized) return
        // Reuses the stored builder with FCM switched off and re-initialises the default instance
        // with the result.
        val moEngage = moEngageBuilder.configureFcm(FcmConfig(false)).build()
        MoEngage.initialiseDefaultInstance(moEngage)
    }

    fun changeConfiguration() {
        // Example: language "en", country "US" and variant "POSIX" give Locale("en", "US",
        // "POSIX"), and the same three values go to Lokalise.
        val language = PrefsManager.getValue(this@Application, PrefsLangType.LANGUAGE)
        val country = PrefsManager.getValue(this@Application, PrefsLangType.COUNTRY)
        val variant = PrefsManager.getValue(this@Application, PrefsLangType.VARIANT)
        // If either language or country is missing, neither the default locale nor the Lokalise
        // locale is changed.
        if (language.isNotEmpty() && country.isNotEmpty()) {
            val locale = if (variant != null && variant.isNotEmpty()) {
                Locale(language, country, variant)//"zh","HK"
            } else
                Locale(language, country)//"zh","HK"
            // Changes the JVM default locale, so later formatting that relies on the default in
            // this process uses it.
            Locale.setDefault(locale)
            val config =
                Configuration()
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            this@Application.createConfigurationContext(config)
            if (variant != null && variant.isNotEmpty()) {
                Lokalise.setLocale(language, country, variant)
            } else
                Lokalise.setLocale(language, country)

        }
    }


    /**
     * Both overloads return the same instance, and the view model argument is not read; the same
     * holds for the auth and area code providers below.
     */
    fun provideWebService(): WebServiceManager {
        return webServiceManager
    }

    override fun provideWebService(viewModel: BaseViewModel): WebServiceManager {
        return webServiceManager
    }

    fun provideAuthManager(): AndroidAuthManager {
        return authManager
    }

    override fun provideAuthManager(viewModel: BaseViewModel): AndroidAuthManager {
        return authManager
    }

    fun provideAreaCode(): AreaCodeManager {
        return areaCodeManager
    }

    fun provideAreaCode(viewModel: BaseViewModel): AreaCodeManager = areaCodeManager

    //======== Rate us Related ========

    fun setAlreadyRatedUs() {
        // Written through Prefs rather than the per-user file and without a user ID, so the flag
        // holds for every account on the device.
        Prefs.getPreferences().edit().putBoolean(KEY_RATE_US_EXIST, true).apply()
    }

    fun isAlreadyRateUs(): Boolean {
        return Prefs.getBoolean(KEY_RATE_US_EXIST, false)
    }


    //======== Profile Related ========

    fun setShowcaseProfile() {
        // Example: for user ID 42 the key is "SHOWCASE_PROFILE_42". Storing false marks it as
        // shown, while isShowcaseProfile returns true until this runs for that user.
        mPrefsByUser.edit().putBoolean(PREF_SHOWCASE_PROFILE + authManager.currentUserID, false)
            .apply()
    }

    fun isShowcaseProfile(): Boolean {
        return mPrefsByUser.getBoolean(PREF_SHOWCASE_PROFILE + authManager.currentUserID, true)
    }


    //======== Beamer Related ========

    fun setUnreadBeamerArticleBadge(count: Int) {
        mPrefsByUser.edit()
            .putInt(PREF_UNREAD_BEAMER_ARTICLE_COUNT + authManager.currentUserID, count).apply()
    }

    fun getUnreadBeamerArticleBadge(): Int {
        // Returns 0 when no count was ever stored for the current user.
        return mPrefsByUser.getInt(PREF_UNREAD_BEAMER_ARTICLE_COUNT + authManager.currentUserID, 0)
    }


    //======== Job Center Related ========

    // 已讀過今日搶單教學
    fun showJobCenterTutorial(): Boolean {
        // Stored under a key without a user ID, so hiding the tutorial affects every account on
        // the device.
        return Prefs.getBoolean(PREF_JOB_CENTER_SHOW_TUTORIAL, true)
    }

    // 已讀過今日搶單教學
    fun hideJobCenterTutorial() {
        Prefs.putBoolean(PREF_JOB_CENTER_SHOW_TUTORIAL, false)
    }

    // 已顯示為客戶加權的人脈提示
    fun showJobCenterMatched(): Boolean {
        // Defaults to true, so the hint shows for each user until hideJobCenterMatched stores
        // false under that user's key.
        return mPrefsByUser.getBoolean(PREF_JOB_CENTER_MATCHED + authManager.currentUserID, true)
    }

    // 已顯示為客戶加權的人脈提示
    fun hideJobCenterMatched() {
        return mPrefsByUser.edit()
            .putBoolean(PREF_JOB_CENTER_MATCHED + authManager.currentUserID, false).apply()
    }

    // 已顯示被標記 並且 被加權的人脈提示
    fun showJobCenterMatchedAndMarked(): Boolean {
        // Same pattern as showJobCenterMatched, under its own key prefix.
        return mPrefsByUser.getBoolean(
            PREF_JOB_CENTER_MATCHED_AND_MARKED + authManager.currentUserID, true
        )
    }

    // 已顯示被標記 並且 被加權的人脈提示
    fun hideJobCenterMatchedAndMarked() {
        return mPrefsByUser.edit()
            .putBoolean(PREF_JOB_CENTER_MATCHED_AND_MARKED + authManager.currentUserID, false)
            .apply()
    }

    fun setShowJobCenterMatchedAndMarked(show: Boolean) {
        // Writes the same key that hideJobCenterMatchedAndMarked sets, so passing true makes the
        // hint show again.
        mPrefsByUser.edit().putBoolean(PREF_JOB_CENTER_MATCHED_AND_MARKED + authManager.currentUserID, show).apply()
    }


    //======== Pay Related ========

    // 已讀安心付教學
    fun showSafePayTutorial(): Boolean {
        // Defaults to true until hideSafePayTutorial writes false for the current user.
        return mPrefsByUser.getBoolean(PREF_SAFE_PAY_TUTORIAL + authManager.currentUserID, true)
    }

    // 隱藏安心付教學
    fun hideSafePayTutorial() {
        mPrefsByUser.edit().putBoolean(PREF_SAFE_PAY_TUTORIAL + authManager.currentUserID, false)
            .apply()
    }


    private val APP_VERSION = "APP_VERSION"


    /**
     * -1 means no stored version code, which is reported as an install. Example: stored 41 and
     * current 42 reports an update, and stored 42 reports nothing. Either way the current code is
     * then saved.
     */
    private fun updateCurrentVersion() {
        val currentVersion = mPrefs.getInt(APP_VERSION, -1)
        if (currentVersion == -1) {
            MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)
        } else if (currentVersion != BuildConfig.VERSION_CODE) {
            MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.UPDATE)
        }
        // commit() writes synchronously, so the new version code is on disk before startup
        // continues.
        mPrefs.edit().putInt(APP_VERSION, BuildConfig.VERSION_CODE).commit()
    }

    companion object {

        /**
         * Assigned at the start of onCreate; reading it earlier throws.
         */
        lateinit var instance: Application
            internal set

        /**
         * Renamed on the JVM so it does not clash with the getInstance getter generated for
         * instance.
         */
        @JvmName("instanceOf")
        fun getInstance() = instance

        private const val PREF_SHOWCASE_PROFILE = "SHOWCASE_PROFILE_"

        const val PREF_JOB_CENTER_LAST_SAVE_AREA = "job_center_last_save_area"  //紀錄城市位置
        const val PREF_JOB_CENTER_LAST_SAVE_CATEGORY = "job_center_last_save_category"  //紀錄類別的
        const val PREF_JOB_CENTER_LAST_SAVE_DISCOUNT = "job_center_last_save_discount"  //紀錄是否為優惠券
        const val PREF_JOB_CENTER_MATCHED = "job_center_matched_" //已顯示為客戶加權的人脈提示
        const val PREF_JOB_CENTER_MATCHED_AND_MARKED =
            "job_center_matched_and_marked_" //已顯示被標記 並且 被加權的人脈提示
        const val PREF_JOB_CENTER_SHOW_TUTORIAL = "job_center_show_tutorial" //已讀過今日搶單教學

        const val PREF_SAFE_PAY_TUTORIAL = "safe_pay_show_tutorial" // 已讀完安心付教學

        private const val PREF_UNREAD_BEAMER_ARTICLE_COUNT = "UNREAD_BEAMER_ARTICLE_"
        const val PREF_MAIN_REQUEST_LAST_SAVE_CATEGORY = "main_request_last_save_category"

        /**
         * Held weakly so that a stored activity can still be garbage collected. It lives in the
         * companion, so there is one reference per process.
         */
        private var currentTopActivity = WeakReference<Activity>(null)

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("APP onActivityCreated()")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("APP onActivityStarted()")
        // Example for a rotation: onActivityStopped sets the flag, and the count goes 1 to 0 with
        // no background. When the new activity starts, the count goes 0 to 1 but the flag blocks
        // the refresh. A refresh also needs a stored session ID.
        if (++activityReferences == 1 && !isActivityChangingConfigurations && authManager.isSessionIdExist()) {
            // App enters foreground
            Timber.d("App enters foreground()")
            refreshBlockedUser()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("APP onActivityResumed()")
        // Updated on every resume, so the upgrade dialog attaches to the most recently resumed
        // activity.
        currentTopActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("APP onActivityPaused()")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("APP onActivityStopped()")
        isActivityChangingConfigurations = activity.isChangingConfigurations
        if (--activityReferences == 0) {
            if (!isActivityChangingConfigurations) {
                // App enters background
                Timber.d("App enters background()")
                // Disposes any refreshBlockedUser request still in flight; the next foreground
                // starts a new one.
                subscriptions.clear()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.d("APP onActivitySaveInstanceState()")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("APP onActivityDestroyed()")
    }

    private fun showUpdateAPPDialog() {
        // Read from the same PREF file as mPrefs. It is null when never stored, and that value
        // goes straight into the message format.
        val lastCheckedVersion = getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("LAST_CHECKED_VERSION", null)
        // The dialog needs an activity context, so nothing is shown when no activity has resumed
        // yet or the reference has been cleared.
        val activity = currentTopActivity.get() ?: return
        MaterialDialog.Builder(activity)
            .title(getString(R.string.upgrade_app_immediately_title))
            .content(String.format(getString(R.string.upgrade_app_immediately_message), lastCheckedVersion))
            .positiveText(getString(R.string.upgrade_app_agree))
            .onPositive { dialog, which ->
                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an
                    // activity, starts this. The store app URI is tried first, and the web page
                    // opens only when no app handles it.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (ex: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            .show()
    }

    //====================[[[ OnboardFlow data saving ]]]==========================
    fun isOnboardFlow(): Boolean {
        // Reads entries only when the file exists on disk. The result is true only if the file
        // exists and holds at least one entry.
        val mPrefsFile = File(filesDir.parent + "/shared_prefs/" + "ONBOARDFLOW" + ".xml")
        return if (mPrefsFile.exists()) {
            val mPrefs = getSharedPreferences("ONBOARDFLOW", Context.MODE_PRIVATE)
            mPrefs.all.isNotEmpty()
        } else {
            false
        }
    }

    fun clearOnboardData() {
        val mPrefsFile = File(filesDir.parent + "/shared_prefs/" + "ONBOARDFLOW" + ".xml")
        if (mPrefsFile.exists()) {
            // Clearing through the editor also empties the in-memory preferences object, so later
            // reads in this process see no entries even though that object stays cached after the
            // file is deleted.
            getSharedPreferences("ONBOARDFLOW", Context.MODE_PRIVATE).edit().clear().apply()
            mPrefsFile.delete()
        }
    }

    fun clearProfileOnboardData() {
        // Same clear-then-delete steps as clearOnboardData, for the PROFILE file.
        val mPrefsFile = File(filesDir.parent + "/shared_prefs/" + "PROFILE" + ".xml")
        if (mPrefsFile.exists()) {
            getSharedPreferences("PROFILE", Context.MODE_PRIVATE).edit().clear().apply()
            mPrefsFile.delete()
        }
    }
    //====================[[[ OnboardFlow data saving ]]]==========================


    fun launchPlayStore(activity: Activity) {
        try {
            // Started from the given activity; CLEAR_TOP is added on top of NEW_TASK, and the web
            // page is the fallback when no app handles the store URI.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        } catch (ex: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }

    }

    fun refreshBlockedUser() {
        // No scheduler is set here, so the response arrives on whatever thread the service's
        // observable uses.
        val blocked = webServiceManager.userService.blockedUserConfig()

        // Kept in subscriptions so the request is disposed if the app goes to the background
        // before it completes.
        subscriptions.add(
            blocked
                .subscribe(
                    { response ->
                        requestQuoteHandler.updateBlockedUserConfigData(response.data)
                        // Only a successful response updates the quote handler data and this list;
                        // on error both keep their previous values and the error is logged.
                        categoryLimitation = response.category_limitation
                    },
                    { Timber.e(it) }
                )
        )
    }


    /***
     * SEON fingerprint
     */

    private fun getFingerprint(deviceIDManager: DeviceIDManager) {
        // Uses the device ID from DeviceIDManager as the session ID for this fingerprint.
        val seon = SeonBuilder()
            .withContext(applicationContext)
            .withSessionId(deviceIDManager.deviceID)
            .build()

        try {
            // A null result is ignored. The catch covers only a SeonException thrown synchronously
            // by this call, not failures inside the callback.
            seon.getFingerprintBase64 { data ->
                data?.let {
                    seonManager.setFingerPrinting(it)
                }
            }
        } catch (e: SeonException) {
            e.printStackTrace()
        }
    }

    var mldAcceptLanguage: MutableLiveData<String> = MutableLiveData("")
    /**
     * Assigned in settingConfig; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var webConfig: WebConfig

    /**
     * Renamed on the JVM so it does not clash with the getWebConfig getter generated for
     * webConfig.
     */
    @JvmName("webConfigOf")
    fun getWebConfig() = webConfig
}
