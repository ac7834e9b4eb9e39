/*
 * Runs the app's main screen, where a bottom navigation menu drives a ViewPager2 whose pages come
 * from MainFragmentAdapter. The menu item ids are handed to MainViewModel, so tabs are found by id
 * through getMenuPosition rather than by a fixed index. onCreate builds the window, badges and
 * pager and runs the one-shot checks: blocked user, phone verification, onboarding, the
 * new-version notice and the periodic token worker. onStart subscribes to the view model's badge
 * and navigation streams, onStop clears them again, and LiveData observers are attached only once.
 * Launch and new intents are unpacked into the view model, whose events this activity turns into
 * screens, dialogs and web pages.
 */
package pro360.com.pro_app.ui.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.badge.BadgeDrawable
import com.jakewharton.rxbinding3.view.clicks
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.actions.NavigationAction
import com.moengage.inapp.model.enums.ActionType
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityMainBinding
import pro360.com.pro_app.databinding.DialogBulletinBinding
import pro360.com.pro_app.databinding.DialogCreditCardInvalidBinding
import pro360.com.pro_app.databinding.ViewShowcaseProfile1Binding
import pro360.com.pro_app.databinding.ViewShowcaseProfile2Binding
import pro360.com.pro_app.notification.CustomPushMessageListener
import pro360.com.pro_app.notification.UpdateTokenWorker
import pro360.com.pro_app.ui.PushNotificationModel
import pro360.com.pro_app.ui.SplashActivity
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.login_new.ResetPasswordActivity
import pro360.com.pro_app.ui.payment.CreditCardSettingActivity
import pro360.com.pro_app.ui.register.LoginEntryActivity
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.ui.register.profile.ProfileOnboardActivity
import pro360.com.pro_app.ui.request.RequestCloseActivity
import pro360.com.pro_app.ui.request.RequestDetailActivity
import pro360.com.pro_app.ui.request.data.QuoteRestrictedCondition
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.ui.setting.calendar.SelectServiceForCalendarActivity
import pro360.com.pro_app.ui.shop.item.CreateEditItemActivity
import pro360.com.pro_app.ui.shop.item.RecentlyAddActivity
import pro360.com.pro_app.ui.shop.order.ui.OrderDetailActivity
import pro360.com.pro_app.ui.shop.viewmodel.ShopMainPagerViewModel
import pro360.com.pro_app.ui.verify.VerifyPhoneActivity
import pro360.com.pro_app.utils.NavUtils
import pro360.com.pro_app.utils.PermissionManager
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.WebUrlList
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Implements SystemRequestProcessor only through clickSystemRequest, which passes the request
 * straight to the view model.
 */
class MainActivity : BaseActivity(),
    SystemRequestProcessor {
    /**
     * Each badge is created by addBadgeAt in onCreate. It starts hidden with number 0, and the
     * subscriptions in onStart set its count.
     */
    private lateinit var badgeWork: BadgeDrawable
    private lateinit var badgeBeamer: BadgeDrawable
    /**
     * badgeShop is initialised only when the stored country is Taiwan. Every use of it sits behind
     * the same Taiwan check, because reading it uninitialised would throw.
     */
    private lateinit var badgeShop: BadgeDrawable
    private lateinit var binding: ActivityMainBinding
    /**
     * Resolved lazily through Koin on first access, which happens at viewModel.create() in
     * onCreate.
     */
    val viewModel: MainViewModel by viewModel()

    private lateinit var profile1Binding: ViewShowcaseProfile1Binding
    private lateinit var profile2Binding: ViewShowcaseProfile2Binding

    /**
     * Filled in onCreate from the launch intent. onStart hands it to the view model once and then
     * sets it to null, so a later onStart does not handle the same push again.
     */
    private var pushNotificationModel: PushNotificationModel? = null

    /** 用來判斷開啟聊天室 & 需求單 */
    var lastChatRoomQuoteBidID: String? = null
    /**
     * Both IDs are written in onStart just before the matching screen is started. They stay null
     * when the emitted request carries no quoteBid.
     */
    var lastRequestDetailQuoteBidID: String? = null

    // Adapter be used is when user clicks on the navigation item,
    // the relevant fragment will be replaced by view pager.
    private val mAdapter by lazy {
        // Built lazily the first time the pager setup in onCreate reads it. It shares this
        // activity's view model, and requestActionFilter events are forwarded to it.
        MainFragmentAdapter(
            supportFragmentManager,
            lifecycle,
            viewModel
        )
    }
    /**
     * Set in onStart to the quote_service_id of the push model being handled.
     */
    var serviceId: String = ""

    /**
     * Kept so that showNotificationNotEnabledDialog can show the same dialog again instead of
     * building a new one. The API 33 permission check dismisses it once every permission is
     * granted.
     */
    var showNotiDialog: MaterialDialog? = null

    /**
     * onStart runs each time the activity becomes visible, but LiveData observers registered with
     * this owner stay attached across stop and start. Registering them again would add duplicate
     * observers, and each navigation event would then open its screen twice.
     */
    private var liveDataObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before anything else in onCreate. Creating a channel with an existing id does not
        // add a second channel.
        createNotificationChannel()

        binding = ActivityMainBinding.inflate(layoutInflater)

        //前/後 順序 勿顛倒
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        profile1Binding = binding.showcaseProfile1
        profile2Binding = binding.showcaseProfile2

        // Registers for push messages on every creation of this activity.
        Application.instance.authManager.registerFCM()

        viewModel.create()

        //顯示新版本更新訊息
        if (Application.instance.showNewVersionText.isNotEmpty()) {
            val dialogBinding = DialogBulletinBinding.inflate(LayoutInflater.from(this))
            val newVersionDialog = MaterialDialog.Builder(this)
                .customView(dialogBinding.root, false)
                .dismissListener { }
                .show()
            dialogBinding.txtTitle.text=getString(R.string.new_feature_announcement)
            dialogBinding.txtSubtitle.text=Application.instance.showNewVersionText
            //按鈕 關閉dialog
            dialogBinding.btnFinish.setOnClickListener {
                newVersionDialog.dismiss()
            }
        }

        // Handles a MoEngage bundle found on the launch intent. onNewIntent checks the same key
        // when the activity already exists.
        intent.extras?.getBundle(CustomPushMessageListener.MOE_BUNDLE)?.let(
            ::handleMoePush)

        //鍵盤開啟時隱藏底部選單
        KeyboardVisibilityEvent.registerEventListener(
            this
        ) {
            // The bottom menu is hidden while the keyboard is open and shown again when it closes.
            if (it) binding.bottomMenu.isVisible = false
            else binding.bottomMenu.isVisible = true
        }

        // Registered in onCreate and not behind liveDataObserved, because onCreate runs once per
        // activity instance.
        viewModel.toRequestCloseScreen.observe(this, {
            if (it) RequestCloseActivity.start(this)
        })

        // The model found by SplashActivity wins. Otherwise the Parcelable extra is read with the
        // typed getter on API 33+ or with a safe cast below it, and the cast yields null if the
        // object is not a PushNotificationModel.
        pushNotificationModel =
            if (SplashActivity.getNotificationModel(intent) != null) SplashActivity.getNotificationModel(intent)
            else intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    extras.getParcelable(DATA_PUSH_NOTIFICATION_MODEL, PushNotificationModel::class.java)
                else
                    extras.getParcelable<Parcelable>(DATA_PUSH_NOTIFICATION_MODEL) as? PushNotificationModel
            }
        pushNotificationModel?.run {
            Timber.e("notificationModel :  ${this.type}, ${this.quoteBidID}, $quote_service_id,${this.status_id}")
        }

        //If Country is HK, Remove Shop Icon
        if (PrefsManager.getValue(this,
                PrefsLangType.COUNTRY) == SelectData.RegionType.HONG_KONG.value)
            // The shop item must be removed before getOptionsMenuCount runs, so the id list sent
            // to the view model has no shop entry for Hong Kong.
            binding.bottomMenu.menu.removeItem(R.id.action_shop)

        //Shop badge is only added for Taiwan
        binding.bottomMenu.apply {
            // Sends the current menu item ids to the view model. The pager setup below reads them
            // back through getCurrentMenuList, so this call has to come first.
            getOptionsMenuCount()

            badgeWork = addBadgeAt(R.id.action_works)
            badgeBeamer = addBadgeAt(R.id.action_beamer)
            if (PrefsManager.getValue(this@MainActivity,
                PrefsLangType.COUNTRY) == SelectData.RegionType.TAIWAN.value)
                badgeShop = addBadgeAt(R.id.action_shop)

            // A null tint list lets the menu icons keep their own drawable colours.
            itemIconTintList = null
            NavUtils.forceShowTitleAndIcon(
                this
            )

            // Every selection goes to selectPage, and returning true keeps the item shown as
            // selected. Tapping the beamer tab while its badge shows a number saves the latest
            // unread count as the seen value and hides the badge. For example, count 7 with a
            // stored 4 shows 3, and after the tap the stored value is 7, so the next emission of 7
            // keeps the badge hidden.
            setOnItemSelectedListener {
                viewModel.selectPage(it.itemId)
                if (it.itemId == R.id.action_beamer) {
                    if (badgeBeamer.number != 0) {
                        viewModel.unreadBeamerArticleCount()
                            .take(1)
                            .subscribe { count ->
                                Application.instance.setUnreadBeamerArticleBadge(count)
                            }
                            .addTo(createSubscriptions)
                        badgeBeamer.isVisible = false
                    }
                }
                true
            }
        }

        //setup ViewPager 2
        binding.viewpagerMain.apply {
            // Swiping is disabled, so pages change only through the menu or through the view
            // model's currentTabPosition stream.
            isUserInputEnabled = false
            offscreenPageLimit = 5 //All fragments should be loading in to fragment adapter by bottom navigation
            adapter = mAdapter
            // The page list is the same id list that getOptionsMenuCount sent to the view model,
            // in menu order.
            mAdapter.setList(viewModel.getCurrentMenuList())
            registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {// 设置ViewPager的切换监听器
                // Remembers the last item checked by this callback, so only that one is unchecked
                // on the next selection.
                private var prevMenuItem: MenuItem? = null

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position,
                        positionOffset,
                        positionOffsetPixels)
                    // positionOffset is 0 only once the pager has settled on a page, so the stored
                    // in-app event fires only after a tab is fully shown. Pages are matched by their
                    // menu item, so a removed tab (the shop tab in Hong Kong) shifts nothing.
                    val triggerSuccess = positionOffset == 0.0F && when (viewModel.getCurrentMenuList().getOrNull(position)) {
                        R.id.action_works -> "chatroom" == Application.instance.inAppEventTrigger
                        R.id.action_request -> "new_request" == Application.instance.inAppEventTrigger
                        R.id.action_service -> "service" == Application.instance.inAppEventTrigger
                        R.id.action_shop -> "shop" == Application.instance.inAppEventTrigger
                        R.id.action_profiles -> "profile" == Application.instance.inAppEventTrigger
                        R.id.action_beamer -> "setting" == Application.instance.inAppEventTrigger
                        else -> false
                    }
                    if (triggerSuccess) {
                        val eventProperties = Properties()
                        eventProperties.setNonInteractive()
                        // The stored event name is sent as a non-interactive event. Both fields
                        // are then cleared, so the event fires only once even though
                        // onPageScrolled keeps being called.
                        MoEAnalyticsHelper.trackEvent(applicationContext,
                            Application.instance.inAppEvent,
                            eventProperties)
                        Application.instance.inAppEvent = ""
                        Application.instance.inAppEventTrigger = ""
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    if (binding.bottomMenu.menu.size() < position) return

                    // 更新選中的item
                    if (prevMenuItem != null) prevMenuItem!!.isChecked = false
                    else binding.bottomMenu.menu.getItem(0).isChecked = false
                    // This treats pager position n as menu item n. That holds because the adapter
                    // list was built from the menu in the same order.
                    binding.bottomMenu.menu.getItem(position).isChecked = true
                    prevMenuItem = binding.bottomMenu.menu.getItem(position)
                }
            })
        }

        // Only the first present user value is checked. A blocked user is sent to BlockActivity
        // and this activity finishes. Otherwise, an unconfirmed phone opens verification and a
        // quote_service_count of "0" opens onboarding, and both can start. The subscription goes
        // to createSubscriptions, which onStop does not clear.
        viewModel.userData()
            .filter { it.isPresent }
            .take(1)
            .subscribe({ data ->
                data.orNull()?.let {
                    if (it.user.is_blocked() == "1") {
                        finish()
                        BlockActivity.start(this)
                    } else {
                        if (it.user.is_phone_confirmed() != "1") VerifyPhoneActivity.start(this, false)
                        // check quote_service_count =0  go to profile onboard
                        if (it.user.quote_service_count == "0") {
                            startActivity(Intent(this, ProfileOnboardActivity::class.java).apply {
                                putExtra("BUNDLE_PHONE", it.user.phone)
                                putExtra("BUNDLE_SERVICE_ID", "")
                            })
                        }
                    }
                }
            }, { error -> Timber.e(error) }).addTo(createSubscriptions)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only on API 33+. When every requested permission is granted, the "notifications
            // disabled" dialog is dismissed if it is showing.
            PermissionManager.checkNotification(this)
                .subscribe { allGranted ->
                    if (allGranted) {
                        showNotiDialog?.takeIf { it.isShowing }?.dismiss()
                    }
                }
        }

        val workRequest =
            PeriodicWorkRequest.Builder(UpdateTokenWorker::class.java, 730, TimeUnit.HOURS)
                .build() // 730 hours = 1month
        // The unique name with the UPDATE policy means that calling this on every onCreate updates
        // the one scheduled worker instead of queuing another.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork("saveRequest",
                ExistingPeriodicWorkPolicy.UPDATE,
                workRequest)

        // Posting to the root view runs the app-link handling after onCreate has finished, when
        // the pager, badges and view model are set up.
        binding.root.post {
            Timber.d("Enter App Link in onCreate.")
            registerAppLink(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Installed on every resume. Only navigate actions carrying a NavigationAction are
        // handled, by opening their URL with an empty title, but the listener returns true for
        // every click.
        MoEInAppHelper.getInstance().setClickActionListener { clickData ->
            if (clickData.action.actionType == ActionType.NAVIGATE
                && clickData.action is NavigationAction) {
                val navigationUrl = (clickData.action as NavigationAction).navigationUrl
                showWebViewPage(WebUrlList.Content("", navigationUrl))
            }
            true
        }
        //Restore the page saved during profile onboarding
        val path = filesDir?.parent + "/shared_prefs/PROFILE.xml"
        // The file's existence on disk is checked first, so getSharedPreferences is only called
        // when profile onboarding wrote that file.
        if (File(path).exists()) {
            val pros360Prof = getSharedPreferences("PROFILE", Context.MODE_PRIVATE)
            val selectPage = pros360Prof.getInt("PREF_PAGE", 0)
            // 0 is the default when nothing was saved, so it leaves the current page unchanged.
            // Any other value is passed to selectPage, which takes menu item ids.
            if (selectPage != 0) viewModel.selectPage(selectPage)

            // Clearing the onboarding data means the saved page is restored only once.
            Application.instance.clearProfileOnboardData()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A view intent that arrives while the activity exists gets the same app-link handling as
        // the launch intent.
        registerAppLink(intent)
        // The extra holds a menu item id, and -1 marks it as absent. For example,
        // startAndChangePage(ctx, R.id.action_request) selects whatever pager position the request
        // tab has.
        if (intent.getIntExtra(BUNDLE_TARGET_PAGE, -1) >= 0) viewModel.changePage(viewModel.getMenuPosition(
            intent.getIntExtra(BUNDLE_TARGET_PAGE, -1)))

        // startAndChangePage always writes this extra, defaulting to 0, so any intent built by it
        // also sets the request sub-pager.
        if (intent.getIntExtra(REQUESTPAGER_TARGET_PAGE, -1) >= 0) viewModel.requestPager(intent.getIntExtra(
            REQUESTPAGER_TARGET_PAGE, 0))

        if (intent.getBundleExtra(CustomPushMessageListener.MOE_BUNDLE) != null) {
            val bundle = intent.getBundleExtra(CustomPushMessageListener.MOE_BUNDLE)
            bundle?.let {
                handleMoePush(it)
            }
        }
        // Blank messages are ignored. Others appear as a custom toast, usually sent by
        // backToMainActivityWithMessage.
        intent.getStringExtra("message")?.let {
            if (!it.isNullOrBlank()) showCustomToast(it)
        }
        // Called on every new intent. The flag is false when the intent has no refresh extra.
        viewModel.refreshData(intent.getBooleanExtra("refresh", false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with request code 0 and RESULT_OK switches to the beamer tab.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            viewModel.selectPage(R.id.action_beamer)
        }
    }

    /**
     * Handles only ACTION_VIEW intents that carry data. The host must end in "hk" when the stored
     * country is Hong Kong, or in "tw" when it is Taiwan, before the view model gets the link. A
     * region mismatch, or a link the view model rejects, is opened in the browser package named on
     * the intent. If that cannot be started, only a log line is written.
     */
    private fun registerAppLink(intent: Intent) {
        if (intent.action == Intent.ACTION_VIEW) {
            val appData: Uri? = intent.data
            if (appData != null) {
                val region = appData.host
                val country = PrefsManager.getValue(this, PrefsLangType.COUNTRY)
                Timber.tag("AppLink").d("country = $country")
                if (region != null
                    && (SelectData.RegionType.HONG_KONG.value == country && region.endsWith("hk")
                            || SelectData.RegionType.TAIWAN.value == country && region.endsWith("tw"))) {
                    if (viewModel.handleAppLink(appData)) return
                } else {
                    Timber.tag("AppLink").d("Region 不匹配。")
                }
                // 所有處理失敗就開啟瀏覽器
                val browserIntent = Intent(Intent.ACTION_VIEW, appData).apply {
                    setPackage("com.android.chrome")
                }
                try {
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.tag("AppLink").e("無法開啟 $appData")
                }
            }
        }
    }

    //收鍵盤用
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches close the keyboard only while the beamer tab is current. Every event is still
        // passed on to the normal dispatch.
        if (binding.viewpagerMain.currentItem == viewModel.getMenuPosition(R.id.action_beamer))
            autoCloseKeyboard(ev)
        return super.dispatchTouchEvent(ev)
    }

    //RESTART =》回到此頁面
    override fun onRestart() {
        super.onRestart()
        // Refreshes user data whenever the activity returns after being stopped.
        viewModel.reloadUserData()
    }

    override fun onStart() {
        super.onStart()
        val context = this
        // Send Analytics data of notification allowed or not
        //send push notification permission status
        val notificationEnabled = NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
        Application.instance.analyticsManger.setUserNotificationStatus(
            notificationEnabled)
        if (!notificationEnabled) {
            showNotificationNotEnabledDialog(
                context)
        }

        viewModel.start()
        // Only the first session emission is checked. A null or empty session logs the user out,
        // opens the login entry screen and finishes this activity.
        subscriptions += Application.instance.session()
            .take(1)
            .subscribe { session ->
                if (session.isNullOrEmpty()) {
                    Application.instance.authManager.logout()
                    LoginEntryActivity.start(this)
                    finish()
                }
            }

        // For users whose onboard_state is not "2", who have a non-zero quote_service_count and a
        // phone number, the service list is fetched once. Fewer than 3 quote services sends them
        // to profile onboarding.
        subscriptions += viewModel.userData()
            .filter { it.isPresent }
            .take(1)
            .subscribe { data ->
                data.orNull()?.let {
                    if (it.user.onboard_state != "2" //新成員
                        && it.user.quote_service_count != "0" //有報價過
                        && !it.user.phone.isNullOrEmpty()) {
                        /** check if user has 3 or more services */
                        Application.instance.authManager.services()
                            .take(1)
                            .subscribe { services ->
                                if (services.quote_services.size < 3) {
                                    startActivity(Intent(this, ProfileOnboardActivity::class.java).apply {
                                        putExtra("BUNDLE_PHONE", it.user.phone)
                                        putExtra("BUNDLE_SERVICE_ID", "")
                                    })
                                }
                            }
                    }
                }
            }

        // The work badge shows the unread discussion count and is hidden at 0.
        subscriptions += viewModel.unreadDiscussionCount().subscribe { number ->
            badgeWork.number = number
            badgeWork.isVisible = (badgeWork.number > 0)
        }
        // The beamer badge shows how far the live unread count is from the stored one, in either
        // direction. For example, 10 against a stored 6 shows 4, and 5 against 9 also shows 4.
        // Equal values hide the badge.
        subscriptions += viewModel.unreadBeamerArticleCount().subscribe { number ->
            val beamerBadgeNow = Application.instance.getUnreadBeamerArticleBadge()
            if (number?.toInt() != beamerBadgeNow) {
                badgeBeamer.apply {
                    this.number = abs(number!!.toInt() - beamerBadgeNow)
                    this.isVisible = true
                }
            } else badgeBeamer.isVisible = false
        }

        //Only check taiwan country
        if (PrefsManager.getValue(this@MainActivity,
                PrefsLangType.COUNTRY) == SelectData.RegionType.TAIWAN.value) {
            // A null total counts as 0, which hides the shop badge.
            subscriptions += viewModel.unreadShopCount().subscribe {
                badgeShop.number = it.total ?: 0
                badgeShop.isVisible = badgeShop.number > 0
            }
        }
        // Confirming the service dialog jumps the pager to the profiles tab.
        subscriptions += viewModel.toService()
            .subscribe { serviceDialogModel ->
                MaterialDialog.Builder(this)
                    .title(serviceDialogModel.title)
                    .content(serviceDialogModel.description)
                    .positiveText(this.getString(R.string.action_determine))
                    .negativeText(this.getString(R.string.action_cancel))
                    .onPositive { _, _ ->
                        binding.viewpagerMain
                            .setCurrentItem(viewModel.getMenuPosition(R.id.action_profiles))
                    }
                    .show()
            }

        subscriptions += viewModel.toRequestDetailScreen()
            .subscribe { request ->
                lastRequestDetailQuoteBidID = request.quoteBid?.id
                RequestDetailActivity.start(this, request)
            }

        subscriptions += viewModel.toChatScreen()
            .subscribe { request ->
                lastChatRoomQuoteBidID = request.quoteBid?.id
                ChatActivity.start(this, request)
            }
        subscriptions += viewModel.toEditCategoryScreen()
            .subscribe { data: EditCategoryMainActivity.EditQuoteServiceData ->
                EditCategoryMainActivity.start(this, data)
            }

        // Opens the same close screen as the toRequestCloseScreen LiveData observed in onCreate.
        subscriptions += viewModel.toSwitchAccountScreen()
            .subscribe {
                RequestCloseActivity.start(this)
            }

        subscriptions += viewModel.toShowDialog()
            .subscribe { systemDialogModel ->
                MaterialDialog.Builder(this)
                    .title(systemDialogModel.title)
                    .content(systemDialogModel.description)
                    .positiveText(this.getString(R.string.action_determine))
                    .show()
            }

        // Confirming opens the identity web page through showWebViewPage, which waits for a
        // session first.
        subscriptions += viewModel.toUserIdentity()
            .subscribe { motelServiceDialogModel ->
                MaterialDialog.Builder(this)
                    .title(motelServiceDialogModel.title)
                    .content(motelServiceDialogModel.description)
                    .positiveText(this.getString(R.string.action_determine))
                    .negativeText(this.getString(R.string.action_cancel))
                    .onPositive { _, _ ->
                        showWebViewPage(WebUrlList.getContent(this,
                            WebUrlList.Type.Identity.url))
                    }
                    .show()
            }

        // Registered on the first onStart only. liveDataObserved is set to true at the end of the
        // second guarded block below.
        if (!liveDataObserved) {
            viewModel.toResetPasswordScreen.observe(this, {
                startActivity(Intent(this, ResetPasswordActivity::class.java)
                    .putExtra(
                        "hash", it))
            })

            viewModel.toSettingScreen.observe(this, {
                MainSettingActivity.start(this, it)
            })

            viewModel.toSettingAction.observe(this, {
                MainSettingActivity.start(this, null, it)
            })

            viewModel.requestActionFilter.observe(this, {
                mAdapter.requestActionFilter(it)
            })

            //To Change Select Prod Mgmt Pager Page
            viewModel.toShopProdMgmt.observe(this, {
                Timber.d("取得 shopMainPagerViewModel.")
                // A provider built on this activity returns the activity-scoped instance, so
                // selecting tab 1 here reaches whoever shares that instance.
                val shopMainPagerViewModel: ShopMainPagerViewModel = ViewModelProvider(this)
                    .get(
                        ShopMainPagerViewModel::class.java)
                shopMainPagerViewModel.setCurrentTab(1)
            })

            viewModel.toWebViewUrl.observe(this, {
                showWebViewPage(WebUrlList.getContent(this, it))
            })

            // The browser opens only after the session emits once. The session value itself is not
            // used.
            viewModel.toBrowserAction.observe(this, { url ->

                Application.instance.session()
                    .take(1)
                    .subscribe { _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
            })

            // true shows the dialog unless it is already open, and false dismisses it. The dialog
            // is built on first access.
            viewModel.creditCardInvalid.observe(this, {
                if (it) {
                    if (!creditCardInvalidDialog.isShowing)
                        creditCardInvalidDialog.show()
                } else {
                    creditCardInvalidDialog.dismiss()
                }
            })
        }

        // This comes after the navigation subscriptions above, so events emitted while the push is
        // handled find those subscribers already in place. The model is cleared afterwards, so it
        // is handled only once.
        if (pushNotificationModel != null) {
            viewModel.handlePushNotification(pushNotificationModel!!)
            serviceId = pushNotificationModel!!.quote_service_id
            pushNotificationModel = null
        }

        // Each emitted position moves the pager without a scroll animation.
        subscriptions += viewModel.currentTabPosition()
            .subscribe { tabPosition ->
                binding.viewpagerMain.setCurrentItem(tabPosition, false)
            }

        if (!liveDataObserved) {
            viewModel.toOrderDetail.observe(this, {
                OrderDetailActivity.start(this, it)
            })

            viewModel.toEditItem.observe(this, {
                RecentlyAddActivity.start(this,
                    it.serviceId ?: "",
                    it.categoryId ?: "",
                    it.itemId,
                    CreateEditItemActivity.ItemStatus.EDIT)
            })

            //將某些流程loading獨立出來 ex:付款
            viewModel.mldLoading.observe(this, {
                if (it) showWaitingDialog()
                else hideWaitingDialog()
            })


            viewModel.toCalendar.observe(this, {
                if (it)
                    SelectServiceForCalendarActivity.start(this)
            })
            // Set only after both guarded blocks have registered their observers.
            liveDataObserved = true
        }

    }

    /**
     * The dialog cannot be closed by touching outside it. The card-setting button and the close
     * icon both open card settings for a result and dismiss it. The deposit button opens the
     * pricing page and leaves the dialog open.
     */
    private val creditCardInvalidDialog by lazy {
        val dialogBinding = DialogCreditCardInvalidBinding.inflate(LayoutInflater.from(this))
        MaterialDialog.Builder(this)
            .customView(dialogBinding.root, false)
            .canceledOnTouchOutside(false)
            .build().also { dialog ->
                dialog.customView?.let {
                    dialogBinding.btnCreditCardSetting.setOnClickListener { _ ->
                        CreditCardSettingActivity.startForResult(this, 0, 0, true)
                        dialog.dismiss()
                    }

                    dialogBinding.btnDeposit.setOnClickListener { _ ->
                        showWebViewPage(WebUrlList.getContent(this,
                            WebUrlList.Type.Pricing.url), true)
                    }

                    dialogBinding.ivClose.setOnClickListener { _ ->
                        CreditCardSettingActivity.startForResult(this, 0, 0, true)
                        dialog.dismiss()
                    }
                }
            }
    }

    //Pass the bottom menu item ids to the view model
    private fun getOptionsMenuCount() {
        // Collects item ids in menu order. With the Hong Kong menu the list has no action_shop, so
        // every later position is one lower than in Taiwan.
        val listTypes = mutableListOf<Int>()
        for (i in 0 until binding.bottomMenu.menu.size()) {
            listTypes.add(binding.bottomMenu.menu[i].itemId)
        }
        viewModel.menuList(listTypes)
    }

    //Set up setting for badge icon on bottom menu
    private fun addBadgeAt(menuItemId: Int): BadgeDrawable {
        // With maxCharacterCount 3, numbers of 100 or more show as "99+". Offsets fall back to 0
        // if resources are unavailable.
        return binding.bottomMenu.getOrCreateBadge(menuItemId).also { badge ->
            badge.number = 0
            badge.setBadgeGravity(BadgeDrawable.TOP_END)
            badge.verticalOffset = resources?.getDimension(R.dimen.dp_5)?.toInt() ?: 0
            badge.horizontalOffset = resources?.getDimension(R.dimen.dp_5)?.toInt() ?: 0
            badge.maxCharacterCount = 3
            badge.backgroundColor = ContextCompat.getColor(this, R.color.color_FF0000)
            badge.isVisible = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears only what onStart added to subscriptions. createSubscriptions, used in onCreate
        // and showCaseProfile, is left untouched.
        subscriptions.clear()
    }


    /**
     * These public methods let callers that hold this activity reach the view model directly.
     */
    fun needCategoryManagement() = viewModel.needCategoryManagement()

    fun requestChangePageFromBeamer(url: String) {
        viewModel.requestChangePageFromBeamer(url)
    }

    fun onRestrictedQuotePinClicked(condition: QuoteRestrictedCondition) =
        viewModel.restrictedQuoteNextAction(condition)

    /**
     * The link opens only after the session emits once, and on the main thread: a dashboard path
     * in the web view with the session, a full URL in the browser. The triggerDeposit argument is
     * not used in the body.
     */
    private fun showWebViewPage(content: WebUrlList.Content, triggerDeposit: Boolean = false) {
        subscriptions += Application.instance.session()
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { session ->
                if (content.url.startsWith("/"))
                    // A path starting with "/" is appended to the configured DOMAIN and opened
                    // with the session.
                    WebViewActivity.start(this, Application.instance.webConfig.DOMAIN + content.url, content.title, session)
                else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(content.url)))
            }

    }

    companion object {
        /**
         * Extra keys shared by the start helpers below and the readers in onCreate and
         * onNewIntent.
         */
        val DATA_PUSH_NOTIFICATION_MODEL = "DATA_PushNotificationModel"

        val BUNDLE_TARGET_PAGE = "target_page"

        val REQUESTPAGER_TARGET_PAGE = "requestpager_target_page"

        /**
         * Clears the activities above an existing MainActivity in the task and brings it forward.
         */
        fun backToMainActivity(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * CLEAR_TASK makes MainActivity the only activity in a new task. onCreate then reads the
         * push model from DATA_PUSH_NOTIFICATION_MODEL.
         */
        fun start(context: Context, pushNotificationModel: PushNotificationModel?) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .putExtra(DATA_PUSH_NOTIFICATION_MODEL, pushNotificationModel)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /**
         * targetPage is a menu item id that onNewIntent converts with getMenuPosition. onCreate
         * does not read this extra.
         */
        fun startAndChangePage(context: Context, targetPage: Int, requestPager: Int = 0) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .putExtra(BUNDLE_TARGET_PAGE, targetPage)
                    .putExtra(REQUESTPAGER_TARGET_PAGE, requestPager)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        val MESSAGE = "message"
        val REFRESH = "refresh"
        /**
         * The message and refresh flag are read in onNewIntent, which shows the toast and calls
         * refreshData.
         */
        fun backToMainActivityWithMessage(context: Context, message: String, refresh: Boolean = false) {
            val intent = Intent(context, MainActivity::class.java)
                .putExtra(MESSAGE, message).putExtra(REFRESH, refresh)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    /**
     * Forwards a system request click to the view model.
     */
    override fun clickSystemRequest(request: MyBidsResponseQuoteBid) {
        viewModel.clickSystemRequest(request)
    }

    private fun showNotificationNotEnabledDialog(context: Context) {
        // Shows the saved dialog if there is one, and otherwise builds it once. Confirming opens
        // the app's notification settings, passing the package under both the older keys and the
        // provider extra key, plus the app uid.
        showNotiDialog?.show() ?: run {
            showNotiDialog = MaterialDialog.Builder(context)
                .content(resources.getString(R.string.notification_not_enabled))
                .negativeText(this.getString(R.string.action_cancel))
                .positiveText(this.getString(R.string.action_determine))
                .onPositive { materialDialog, dialogAction ->
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    context.startActivity(intent)
                    materialDialog.dismiss()
                }.show()
        }
    }

    /**
     * A high-importance "CHAT_CHANNEL" channel.
     */
    private fun createNotificationChannel() {
        val channel =
            NotificationChannel("CHAT_CHANNEL", "CHAT", NotificationManager.IMPORTANCE_HIGH)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    /**
     * A two-step overlay. Next on the first view hides it and shows the second, and next on the
     * second hides it.
     */
    fun showCaseProfile(businessName: String) {
        profile1Binding.txtToolbarBusinessName.text = businessName
        profile1Binding.root.visibility = View.VISIBLE
        profile1Binding.btnShowcaseNext.clicks()
            .subscribe {
                profile1Binding.root.visibility = View.GONE
                profile2Binding.root.visibility = View.VISIBLE
            }
            .addTo(createSubscriptions)
        profile2Binding.btnShowcaseNext.clicks()
            .subscribe {
                profile2Binding.root.visibility = View.GONE
            }
            .addTo(createSubscriptions)
    }

    /**
     * Passes MoEngage push data, from onCreate, onNewIntent or callers, to the view model.
     */
    fun handleMoePush(payload: Bundle) = viewModel.handleMoePush(payload)
}
