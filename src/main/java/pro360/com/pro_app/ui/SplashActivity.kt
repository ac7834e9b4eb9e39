/*
 * Runs the app's launch sequence. On each start it fetches version info through the view model,
 * shows an optional announcement and then an upgrade dialog, and goes on only when both let the
 * app proceed. It then records the launch version, refreshes cached tips if their stamp changed,
 * and routes the user to the next screen. The Rx chain from checkUpdatedVersion feeds onStart's
 * subscriber, which calls checkVersion, saveCurrentVersion and checkTipsData in that order;
 * checkTipsData ends in launchActivity, which picks the next screen and finishes. All
 * subscriptions share one CompositeDisposable that onStop clears, and the PREF preferences carry
 * values between steps, such as the tips stamp that showNewVersionDialog writes and checkTipsData
 * reads.
 */
package pro360.com.pro_app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.lokalise.sdk.LokaliseContextWrapper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.user.CheckNewVersionResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.BuildConfig
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivitySplashBinding
import pro360.com.pro_app.databinding.DialogBulletinBinding
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IAlertDialogListener
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.register.LoginEntryActivity
import pro360.com.pro_app.ui.register.OnboardActivity
import pro360.com.pro_app.utils.ProviderHelper
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Built lazily, so the application's device ID manager is first read when onCreate calls
     * query.
     */
    private val providerHelper: ProviderHelper by lazy { ProviderHelper(this, Application.instance.deviceIDManager) }

    private val viewModel: SplashViewModel by viewModel()
    /**
     * Shared by onStart, checkTipsData and launchActivity; clearing it in onStop or launchActivity
     * cancels any pending version check, tips fetch or launch timer.
     */
    val subscriptions = CompositeDisposable()
    private val FIRST_LAUNCH_VERSION = "FIRST_LAUNCH_VERSION"
    /**
     * Assigned inside checkUpdatedVersion before any dialog is built, so reading it before that
     * response arrives throws.
     */
    lateinit var checkNewVersionResponse: CheckNewVersionResponse

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with Lokalise before the activity uses it; a null base is
        // passed through as null.
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        // Runs once per creation, while the version check and launch run from onStart instead.
        providerHelper.query()
    }

    private fun checkVersion() {
        val settings = getSharedPreferences("PREF", 0)
        val last_version = settings.getInt(FIRST_LAUNCH_VERSION, -1)
        // A missing key (the -1 default) means no launch has been recorded yet, so this treats the
        // run as a first launch, sends the user to the login entry and finishes, skipping the tips
        // step.
        if (last_version == -1) {
            LoginEntryActivity.start(this)
            finish()
        }
    }

    private fun saveCurrentVersion() {
        val settings = getSharedPreferences("PREF", 0)
        val last_version = settings.getInt(FIRST_LAUNCH_VERSION, -1)
        // Written synchronously with commit, so the next checkVersion in the same process already
        // sees the stored code and does not count as a first launch.
        settings.edit().putInt(FIRST_LAUNCH_VERSION, BuildConfig.VERSION_CODE).commit()
    }

    internal fun launchActivity() {
        if (Application.instance.authManager.checkIfLogined()) {
            //if customer logined already ->

            Application.instance.refreshBlockedUser()

            // Any extras at all take the push path, and the model built there is null when the
            // extras have no type.
            if (intent.extras != null) {
                startPushNotificationActivity(intent, this)
            } else {
                Application.instance.clearOnboardData()
                viewModel.checkFCMToken()
                MainActivity.start(this, null)
            }
        } else {
            //not logined yet ->
            if (Application.instance.isOnboardFlow()) {
                // The clear-task and new-task flags drop the splash and anything beneath it from
                // the back stack.
                startActivity(Intent(this, OnboardActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                LoginEntryActivity.start(this)
            }
        }

        // Cancels any remaining timer or chain before finishing, so a late emission cannot launch
        // a second screen.
        subscriptions.clear()
        finish()

    }

    private fun checkUpdatedVersion(): Observable<Boolean> {
        return viewModel.checkNewVersion().flatMap { checkNewVersionResponse ->
            this.checkNewVersionResponse = checkNewVersionResponse
            when {
                // Every error value other than 99999 goes on to the announcement and then the
                // upgrade dialog; 99999 goes to the blocking alert instead.
                checkNewVersionResponse.error != 99999 -> {
                    // The upgrade dialog is built only after the announcement emits, so the two
                    // dialogs never show at the same time.
                    showAnnouncementDialog(this.checkNewVersionResponse).flatMap {
                        showNewVersionDialog(this@SplashActivity.checkNewVersionResponse)
                    }
                }
                else -> {
                    showNotExistAPIKeyDialog()
                }
            }
        }.toObservable()
            // only continue when the dialogs allow the app to proceed
            .filter { it }
            .flatMap {
                // Reads the stored launch version and calls checkVersion only when it equals the
                // current build's version code.
                if (it) {
                    val settings = getSharedPreferences("PREF", 0)
                    val lastCheckVersionCode = settings.getInt(FIRST_LAUNCH_VERSION, -1)
                    if (lastCheckVersionCode == BuildConfig.VERSION_CODE) checkVersion()
                }
                // Emits one true, which reaches onStart's subscriber and starts the launch steps.
                Observable.just(true)
            }
    }

    private fun showNotExistAPIKeyDialog(): Single<Boolean> {
        DialogManager.commonAlertDialog(
            this@SplashActivity, getString(R.string.error_happened),
            getString(R.string.not_exist_apikey_message),
            null,
            getString(R.string.action_understand),
            object : IAlertDialogListener {
                override fun onPositiveClicked() {
                    finishAffinity()
                    exitProcess(0)
                }

                override fun onNegativeClicked() {}
            }
        )
        // Returns false at once, so the filter in checkUpdatedVersion stops the chain; the only
        // way out is the dialog's button, which closes every activity and ends the process.
        return Single.just(false)
    }

    private fun showAnnouncementDialog(checkNewVersionResponse: CheckNewVersionResponse): Single<Boolean> {
        val noticeList = checkNewVersionResponse.notice
        // Only the first notice is used, and an empty list or a null key leaves both values as
        // empty strings.
        Application.instance.inAppEvent =
            if (noticeList.isEmpty()) "" else noticeList[0].event_key ?: ""
        Application.instance.inAppEventTrigger =
            if (noticeList.isEmpty()) "" else noticeList[0].event_path ?: ""
        // For example, a first notice with event_path "dashboard" and event_key "x" tracks a
        // non-interactive MoEngage event named "x", then clears both fields so the same event is
        // not tracked again.
        if ("dashboard" == Application.instance.inAppEventTrigger) {
            val properties = Properties()
            // Set properties for custom event
            properties.setNonInteractive()
            MoEAnalyticsHelper.trackEvent(
                applicationContext,
                Application.instance.inAppEvent,
                properties
            )
            Application.instance.inAppEvent = ""
            Application.instance.inAppEventTrigger = ""
        }
        // Emits true only from the bulletin's finish button, or straight away when there is no
        // first notice or its description is null or empty.
        return Single.create { observer: SingleEmitter<Boolean> ->
            if (noticeList.isNotEmpty() && !noticeList[0].notice_description.isNullOrEmpty()) {
                val view =
                    DialogBulletinBinding.inflate(LayoutInflater.from(this@SplashActivity))
                val dialog = MaterialDialog.Builder(this)
                    .customView(view.root, false)
                    .dismissListener { }
                    .show()
                view.txtTitle.text = noticeList[0].notice_title.toString()
                view.txtSubtitle.text = noticeList[0].notice_description.toString()
                view.btnFinish.setOnClickListener {
                    dialog.dismiss()
                    observer.onSuccess(true)
                }
            } else observer.onSuccess(true)
        }
    }

    internal fun showNewVersionDialog(checkNewVersionResponse: CheckNewVersionResponse): Single<Boolean> {
        val settings = getSharedPreferences("PREF", 0)
        val lastCheckVersion = settings.getString("LAST_CHECKED_VERSION", null)
        val lastIgnoreVersion = settings.getString("IGNORE_CHECKED_VERSION", null)
        // The tip stamp is stored for every update type, before branching, and checkTipsData later
        // compares it with the stamp saved alongside the cached tips.
        settings.edit().putString("LAST_TIPS_TIME_STAMP", checkNewVersionResponse.tip_stamp).apply()

        // type 0 stores the announced version and sets the post-update note once per new version,
        // using a single space when the note is null; it always proceeds.
        if (checkNewVersionResponse.data.type == 0) {
            //if no need upgrade
            if (lastCheckVersion == null || lastCheckVersion != checkNewVersionResponse.data.version) {
                settings.edit().putString("LAST_CHECKED_VERSION", checkNewVersionResponse.data.version).commit()
                Application.instance.showNewVersionText = checkNewVersionResponse.data.afterNote ?: " "
            }
            return Single.just(true)

        } else if (checkNewVersionResponse.data.type == 1 && lastIgnoreVersion != checkNewVersionResponse.data.version) {
            //if have suggest to update
            if (checkNewVersionResponse.data.beforeNote.isNullOrEmpty()) {
                return Single.just(true)
            }
            // Agree emits false and opens the store, skip stores the version so it is not offered
            // again, and any dismissal emits true. With Rx's single emitter only the first result
            // counts, so after Agree the later dismissal cannot turn it into true.
            return Single.create { observer ->
                MaterialDialog.Builder(this)
                    .title(getString(R.string.upgrade_app_suggestively_title))
                    .content(checkNewVersionResponse.data.beforeNote.toString())
                    .canceledOnTouchOutside(false)
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.CENTER)
                    .btnStackedGravity(GravityEnum.CENTER)
                    .negativeText(getString(R.string.upgrade_app_agree))
                    .onNegative { _, _ ->
                        observer.onSuccess(false)
                        // The false sent before opening the store is dropped by the caller's
                        // filter, so the app does not move on to the next screen.
                        Application.instance.launchPlayStore(this)
                    }.neutralText(getString(R.string.upgrade_app_skip))
                    .positiveText(getString(R.string.upgrade_app_remind_me_later))
                    .onNeutral { _, _ ->
                        settings.edit().putString("IGNORE_CHECKED_VERSION", checkNewVersionResponse.data.version).apply()
                    }
                    .dismissListener {
                        observer.onSuccess(true)
                    }
                    .show()
            }
        } else if (checkNewVersionResponse.data.type == 2) {
            //if have force to update
            return Single.create { observer ->
                MaterialDialog.Builder(this)
                    .title(getString(R.string.upgrade_app_immediately_title))
                    .content(String.format(getString(R.string.upgrade_app_immediately_message), checkNewVersionResponse.data.version))
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.CENTER)
                    .btnStackedGravity(GravityEnum.CENTER)
                    .canceledOnTouchOutside(false)
                    .positiveText(getString(R.string.upgrade_app_now))
                    .autoDismiss(false)
                    .onPositive { _, _ ->
                        Application.instance.launchPlayStore(this)
                        // autoDismiss is off, so the forced dialog stays up after the store opens,
                        // and its false result stops the launch chain.
                        observer.onSuccess(false)
                    }.show()
            }
        } else if (checkNewVersionResponse.data.type == 3 && lastIgnoreVersion != checkNewVersionResponse.data.version) {
            //suggest to update without a skip option
            return Single.create { observer: SingleEmitter<Boolean> ->
                MaterialDialog.Builder(this)
                    .title(getString(R.string.upgrade_app_suggestively_title))
                    .content(checkNewVersionResponse.data.beforeNote.toString())
                    .canceledOnTouchOutside(false)
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.CENTER)
                    .btnStackedGravity(GravityEnum.CENTER)
                    .negativeText(getString(R.string.upgrade_app_agree))
                    .onNegative { _, _ ->
                        observer.onSuccess(false)
                        Application.instance.launchPlayStore(this)
                    }
                    .positiveText(getString(R.string.upgrade_app_remind_me_later))
                    .dismissListener {
                        // This branch has no skip button, so it never writes
                        // IGNORE_CHECKED_VERSION; it reads a value stored from a type 1 dialog
                        // only.
                        observer.onSuccess(true)
                    }.show()
            }
        } else {
            //for forward compatible
            settings.edit().putString("LAST_CHECKED_VERSION", checkNewVersionResponse.data.version).apply()
            // Unknown types and ignored type 1 or 3 versions end here. For example, type 1 with
            // version "2.0" when IGNORE_CHECKED_VERSION is "2.0" records "2.0" and proceeds
            // without a dialog.
            return Single.just(true)
        }
    }

    private fun checkTipsData() {
        val preferences = getSharedPreferences("PREF", 0)
        val tipsPreferences = getSharedPreferences("TIPS", 0)

        // Both reads default to an empty string, so when neither stamp was ever saved they compare
        // equal and no fetch happens.
        val lastModified = preferences.getString("LAST_TIPS_TIME_STAMP", "")
        val savedLast = tipsPreferences.getString("last_modified", "")

        // The launch waits until the tips are fetched and stored, then a further one-second timer.
        // Both are in subscriptions, so onStop cancels them. Unchanged tips launch at once.
        if (lastModified != savedLast) {
            // A failed fetch becomes false and still runs the timer and launch, so the tips error
            // never blocks navigation.
            subscriptions.add(fetchTips().onErrorReturnItem(false).subscribe {
                subscriptions.add(
                    Single.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ launchActivity() }, { it.printStackTrace() })
                )
            })
        } else launchActivity()
    }

    private fun fetchTips(): Observable<Boolean> {

        return viewModel.fetchTips().map {
            val preferences = getSharedPreferences("TIPS", 0)
            // Assumes data holds both modular_content and last_modified; if either is missing the
            // map throws, and checkTipsData turns that error into false.
            val contentObject = it.getAsJsonObject("data").getAsJsonObject("modular_content")
            val lastModified = it.getAsJsonObject("data").getAsJsonPrimitive("last_modified")

            for (key in contentObject.keySet()) {
                // Each section under modular_content is stored as its JSON text under its own key
                // in the TIPS preferences.
                preferences.edit().putString(key, contentObject.getAsJsonObject(key).toString()).apply()
            }

            // The stamp is written after the sections, so the next launch skips the fetch only
            // once the content has been stored.
            preferences.edit().putString("last_modified", lastModified.asString).apply()
            return@map true
        }.toObservable()
    }

    override fun onStart() {
        super.onStart()
        // Set on every start; the version check below also runs again each time, because onStop
        // cleared the previous subscription.
        binding.imgLaunch.setImageResource(R.drawable.ic_launch_v2)
        subscriptions.add(checkUpdatedVersion().subscribe({
            checkVersion()
            saveCurrentVersion()
            // A first launch has already gone to the login entry and finished.
            if (!isFinishing) checkTipsData()
        }, { it.printStackTrace() })
        )
    }

    override fun onStop() {
        super.onStop()
        // Cancels whichever step is pending; nothing resumes it except the fresh subscription made
        // in the next onStart.
        subscriptions.clear()
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // Clearing the task makes the splash the only activity, so a restart from elsewhere
            // reruns the whole launch sequence.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startPushNotificationActivity(intent: Intent, context: Context) {
            MainActivity.start(context, getNotificationModel(intent))
        }

        fun getNotificationModel(intent: Intent): PushNotificationModel? {
            return intent.extras?.let { extras ->
                val type = extras.getString("type") ?: return@getNotificationModel null
                val quote_bid_id = extras.getString("quote_bid_id") ?: ""
                val quote_service_id = extras.getString("quote_service_id") ?: ""
                val status_id = extras.getString("status_id") ?: ""
                val nshop_order_id = extras.getString("nshop_order_id") ?: ""
                val nshop_item_id = extras.getString("nshop_item_id") ?: ""
                val service_id = extras.getString("service_id") ?: ""
                val category_id = extras.getString("category_id") ?: ""
                // A plain return inside let exits getNotificationModel itself with the built
                // model.
                return PushNotificationModel(
                    type,
                    quote_bid_id,
                    quote_service_id,
                    status_id,
                    nshop_order_id,
                    nshop_item_id,
                    service_id,
                    category_id
                    )
            }
        }
    }
}
