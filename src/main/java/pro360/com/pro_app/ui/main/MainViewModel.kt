/*
 * Holds the main screen's state around its bottom menu. It loads the user and the badge counts,
 * keeps the menu item ids in pager order so a menu id can be turned into a tab position, and
 * routes pushes, app links, dashboard paths and system rows to tabs or screens. Results leave
 * through three kinds of channel: BehaviorSubjects for state that late observers must still see,
 * PublishSubjects for one-shot navigation, and LiveData values. Routing that selects a tab works
 * only after menuList() has received the menu ids.
 */
package pro360.com.pro_app.ui.main

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.sydetec.pro_app.lib.api.BeamerApi
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.PushNotificationModel
import pro360.com.pro_app.ui.request.MainRequestListFragment
import pro360.com.pro_app.ui.request.data.QuoteRestrictedCondition
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity
import pro360.com.pro_app.ui.shop.item.CreateEditItemActivity
import pro360.com.pro_app.ui.shop.ui.MyOrderFragment
import pro360.com.pro_app.utils.SingleLiveEvent
import pro360.com.pro_app.utils.WebUrlList
import pro360.com.pro_app.viewmodel.BaseViewModel
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/** Title and text of a dialog MainActivity shows. */
data class MainDialogModel(val title: String, val description: String)

/** The shop badge's count: the orders waiting for the pro's confirmation. */
data class ShopUnreadCount(val total: Int?)

/**
 * State of the main screen: which tab shows, the badge counts, and the screens that pushes, app
 * links, beamer links and system rows lead to.
 */
class MainViewModel : BaseViewModel() {

    /**
     * Menu item ids in the order of the pager's pages, so the index of an id is its page position.
     */
    private val menuList = mutableListOf<Int>()
    /**
     * These subjects have no default, so observers get nothing until the first value and then
     * always the latest.
     */
    private val tabPosition = BehaviorSubject.create<Int>()
    private val unreadDiscussion = BehaviorSubject.create<Int>()
    private val unreadBeamer = BehaviorSubject.create<Int>()

    /**
     * These publish subjects reach only observers subscribed when an event fires; a later
     * subscriber never sees a past navigation.
     */
    private val toService = PublishSubject.create<MainDialogModel>()
    private val toShowDialog = PublishSubject.create<MainDialogModel>()
    private val toUserIdentity = PublishSubject.create<MainDialogModel>()
    private val toRequestDetailScreen = PublishSubject.create<MyBidsResponseQuoteBid>()
    private val toChatScreen = PublishSubject.create<MyBidsResponseQuoteBid>()
    private val toEditCategoryScreen = PublishSubject.create<EditCategoryMainActivity.EditQuoteServiceData>()
    private val toSwitchAccountScreen = PublishSubject.create<Unit>()

    /**
     * The page of the Requests tab's pager to show, set through requestPager().
     */
    val mldRequestPager = MutableLiveData<Int>()
    /**
     * Starts false and is set through refreshData(); as a MutableLiveData, it also hands its last
     * value to new observers.
     */
    val refreshData = MutableLiveData(false)
    val creditCardInvalid = MutableLiveData<Boolean>()
    val mldLoading = MutableLiveData<Boolean>()
    val toRequestCloseScreen = SingleLiveEvent<Boolean>()
    val toResetPasswordScreen = SingleLiveEvent<String>()
    val toSettingScreen = SingleLiveEvent<String?>()
    val toSettingAction = SingleLiveEvent<String>()
    val requestActionFilter = SingleLiveEvent<String>()
    val toShopProdMgmt = SingleLiveEvent<Unit>()
    val toWebViewUrl = SingleLiveEvent<String>()
    val toBrowserAction = SingleLiveEvent<String>()
    val toOrderDetail = SingleLiveEvent<String>()
    val toEditItem = SingleLiveEvent<CreateEditItemActivity.EditItemData>()
    val toCalendar = SingleLiveEvent<Boolean>()
    val jumpToPage = SingleLiveEvent<String>()
    val profileFilter = SingleLiveEvent<String>()
    val serviceFilter = SingleLiveEvent<Pair<String, String>>()
    /**
     * True when the user's is_allow_booking is the string "1". No user, or any other value, gives
     * false, and the value is recomputed each time authManager emits user data.
     */
    val allowBooking: Observable<Boolean> =
        authManager.userData().map { it.orNull()?.user?.is_allow_booking == "1" }

    /**
     * A separate Retrofit client for BeamerApi on the web config's HOST, built on first use and
     * then reused.
     */
    private val beamerApi: BeamerApi by lazy {
        Retrofit.Builder()
            .baseUrl(Application.instance.webConfig.HOST)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(BeamerApi::class.java)
    }

    /** Loads the user, the services and the charge state once for the screen. */
    fun create() {
        authManager.reloadAll()
        // The auto-charge failure flag is copied into creditCardInvalid on the main thread and
        // held in createSubscription rather than subscriptions.
        createSubscription.add(authManager.isAutoChargeFailed()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { creditCardInvalid.value = it })
    }

    /** Fetches the unread counts behind the badges. */
    fun start() {
        // A null count shows as 0. Errors are only logged, so the badge keeps its last value.
        webService.quoteBidsService.unreadCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ unreadDiscussion.onNext(it.count ?: 0) }, { Timber.e(it) })
            .addTo(subscriptions)
        // The response is read as text, trimmed and parsed, so " 3\n" gives 3 and anything
        // unparsable gives 0. A missing user id is sent as an empty string.
        beamerApi.postCount(authManager.currentUserID ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ unreadBeamer.onNext(it.trim().toIntOrNull() ?: 0) }, { Timber.e(it) })
            .addTo(subscriptions)
    }

    fun userData(): Observable<Optional<DetailUserResponse.UserOuter>> = authManager.userData()

    fun reloadUserData() = authManager.reloadMeData()

    fun unreadDiscussionCount(): Observable<Int> = unreadDiscussion.hide()

    fun unreadBeamerArticleCount(): Observable<Int> = unreadBeamer.hide()

    /**
     * Each subscriber starts its own coroutine, which asks orderList for the CONFIRM status and
     * keeps only meta.totalCount, not the orders. A null body or count passes on as a null total.
     * It emits once and never completes; on failure it only logs and emits nothing.
     */
    fun unreadShopCount(): Observable<ShopUnreadCount> = Observable.create { emitter ->
        val job = viewModelScope.launch {
            try {
                val orders = webService.shopOrdersService.orderList(1, 1, MyOrderFragment.StatusFilter.CONFIRM.id).await()
                emitter.onNext(ShopUnreadCount(orders.body()?.meta?.totalCount))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Disposing the subscription cancels the coroutine, and viewModelScope also cancels it
        // when the view model is cleared.
        emitter.setCancellable { job.cancel() }
    }

    // ---- pages: positions of the pager follow the bottom menu's item ids

    fun menuList(list: List<Int>) {
        // Replaces the ids rather than appending, so a new menu keeps positions aligned with the
        // pager.
        menuList.clear()
        menuList.addAll(list)
    }

    /**
     * Returns a copy, so callers cannot reorder the ids used for positions.
     */
    fun getCurrentMenuList(): List<Int> = menuList.toList()

    /**
     * Gives -1 for an id that is not in the menu.
     */
    fun getMenuPosition(menuId: Int): Int = menuList.indexOf(menuId)

    fun selectPage(menuId: Int) {
        // An id that is not in the menu is ignored instead of emitting position -1.
        if (menuList.contains(menuId)) changePage(getMenuPosition(menuId))
    }

    /**
     * The position is not checked; callers pass one from getMenuPosition or from the pager.
     */
    fun changePage(position: Int) = tabPosition.onNext(position)

    fun currentTabPosition(): Observable<Int> = tabPosition.hide()

    fun requestPager(page: Int) {
        // setValue must run on the main thread, so requestPager() and refreshData() are for
        // main-thread callers.
        mldRequestPager.setValue(page)
    }

    fun refreshData(refresh: Boolean) {
        refreshData.setValue(refresh)
    }

    fun toService(): Observable<MainDialogModel> = toService.hide()
    fun toShowDialog(): Observable<MainDialogModel> = toShowDialog.hide()
    fun toUserIdentity(): Observable<MainDialogModel> = toUserIdentity.hide()
    fun toRequestDetailScreen(): Observable<MyBidsResponseQuoteBid> = toRequestDetailScreen.hide()
    fun toChatScreen(): Observable<MyBidsResponseQuoteBid> = toChatScreen.hide()
    fun toEditCategoryScreen(): Observable<EditCategoryMainActivity.EditQuoteServiceData> = toEditCategoryScreen.hide()
    fun toSwitchAccountScreen(): Observable<Unit> = toSwitchAccountScreen.hide()

    // ---- routing

    /** Opens the screen a push points at: a shop order or item, a quote bid, a service. */
    fun handlePushNotification(model: PushNotificationModel) {
        // Branches are tried in order and only the first match acts, so a push carrying both an
        // order id and a quote bid id opens only the order.
        when {
            model.nshop_order_id.isNotEmpty() -> {
                // The shop tab is selected before the order id is published, so the order opens
                // over the tab it belongs to.
                selectPage(R.id.action_shop)
                toOrderDetail.setValue(model.nshop_order_id)
            }
            model.nshop_item_id.isNotEmpty() -> {
                selectPage(R.id.action_shop)
                toShopProdMgmt.setValue(Unit)
                // An item push first opens product management and then the edit screen for that
                // item, with its service and category ids.
                toEditItem.setValue(CreateEditItemActivity.EditItemData(model.service_id, model.category_id, model.nshop_item_id))
            }
            model.quoteBidID.isNotEmpty() -> openQuoteBid(model.quoteBidID)
            // Both ids are needed; with only one, the quote_service_id branch below may apply, or
            // nothing happens.
            model.service_id.isNotEmpty() && model.category_id.isNotEmpty() -> {
                selectPage(R.id.action_service)
                serviceFilter.setValue(Pair(model.service_id, model.category_id))
            }
            model.quote_service_id.isNotEmpty() -> {
                selectPage(R.id.action_profiles)
                profileFilter.setValue(model.quote_service_id)
            }
        }
    }

    /** A bid the pro has not quoted on opens its request detail, any other its chat. */
    private fun openQuoteBid(quoteBidId: String) {
        // The loading flag is cleared on success and on failure alike.
        mldLoading.setValue(true)
        webService.quoteBidsService.quoteBidView(quoteBidId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mldLoading.setValue(false)
                val bid = response.quote_bid
                // New-customer bids and bids not yet quoted go to request detail. A null quoteBid
                // counts as not new, so notQuoted() decides.
                if (bid.quoteBid?.isNewCustomer == true || bid.notQuoted()) toRequestDetailScreen.onNext(bid)
                else toChatScreen.onNext(bid)
            }, {
                mldLoading.setValue(false)
                Timber.e(it)
            })
            .addTo(createSubscription)
    }

    /** The MoEngage push carries the same custom keys as its in-app actions (MoengageUtils). */
    fun handleMoePush(payload: Bundle) {
        // Only a non-empty web value is routed. A bundle that carries both web and setting acts on
        // both.
        payload.getString("web")?.takeIf { it.isNotEmpty() }?.let { routeDashboardPath(it) }
        // Any other setting value, or none, does nothing.
        when (payload.getString("setting")) {
            "safepay" -> toSettingScreen.setValue(WebUrlList.Type.SafePay.url)
            "identity" -> toSettingScreen.setValue(WebUrlList.Type.Identity.url)
        }
    }

    /**
     * An app link to a dashboard page opens it here, a reset mail's link (users/reset_password, the
     * action the reset posts to, with the hash last) the reset screen; anything else is left to the browser.
     */
    fun handleAppLink(uri: Uri): Boolean {
        // A URI without a path is reported as not handled.
        val path = uri.path ?: return false
        // A reset link hands its last path segment to the reset screen and counts as handled, so
        // /users/reset_password/abc gives abc.
        if (path.startsWith("/users/reset_password/")) return true.also { toResetPasswordScreen.setValue(uri.lastPathSegment) }
        // Only /dashboard paths are routed here; false tells the caller to pass the link on.
        if (!path.startsWith("/dashboard")) return false
        // The query is attached again because routeDashboardPath compares the full URL for the
        // discount filter and passes it on to screens.
        return routeDashboardPath(path + (uri.query?.let { "?$it" } ?: ""))
    }

    fun requestChangePageFromBeamer(url: String) {
        // Uses the same routing as app links, and the result is dropped because routing always
        // reports true.
        routeDashboardPath(url)
    }

    /** Maps a "/dashboard/..." path to its tab or screen; any other page opens in the web view. */
    private fun routeDashboardPath(url: String): Boolean {
        // Matching uses the part before any "?" with trailing slashes removed, so "P/?a=1" is
        // matched as "P". Any path that matches no case, dashboard or not, opens in the web view
        // with its query.
        when (url.split("?")[0].trimEnd('/')) {
            WebUrlList.Type.Page_Work.url -> selectPage(R.id.action_works)
            WebUrlList.Type.Page_Request.url -> {
                selectPage(R.id.action_request)
                // The discount filter needs the full URL, query included, to equal
                // Page_Request_Discount's url; the path alone only picks the tab.
                if (url == WebUrlList.Type.Page_Request_Discount.url)
                    requestActionFilter.setValue(MainRequestListFragment.ACTION_FILTER_DISCOUNT)
            }
            WebUrlList.Type.Page_Service.url -> selectPage(R.id.action_service)
            WebUrlList.Type.Page_Profile.url -> selectPage(R.id.action_profiles)
            WebUrlList.Type.Page_Calendar.url -> toCalendar.setValue(true)
            WebUrlList.Type.Page_Setting.url -> {
                selectPage(R.id.action_profiles)
                // Selects the profiles tab and asks it to go on to its setting page through a
                // fixed key.
                jumpToPage.setValue("goto_setting_page")
            }
            // Setting pages receive the full URL, query included.
            WebUrlList.Type.Verification.url, WebUrlList.Type.Identity.url,
            WebUrlList.Type.Certification.url, WebUrlList.Type.Link.url,
            WebUrlList.Type.Notification.url, WebUrlList.Type.Transaction.url,
            WebUrlList.Type.Invoice.url, WebUrlList.Type.SafePay.url -> toSettingScreen.setValue(url)
            else -> toWebViewUrl.setValue(url)
        }
        // Always true: every path selects a tab, sets an event or falls back to the web view.
        return true
    }

    /** The empty request list sends the pro to the service tab to add categories. */
    fun needCategoryManagement() = selectPage(R.id.action_service)

    /** The restricted-quote bar leads to the setting page that lifts the restriction, where there is one. */
    fun restrictedQuoteNextAction(condition: QuoteRestrictedCondition) {
        // Conditions without a setting page do nothing.
        when (condition) {
            QuoteRestrictedCondition.NeedIdentity -> toSettingScreen.setValue(WebUrlList.Type.Identity.url)
            QuoteRestrictedCondition.NeedSafePay -> toSettingScreen.setValue(WebUrlList.Type.SafePay.url)
            QuoteRestrictedCondition.BeforeFulfill -> toSettingScreen.setValue(WebUrlList.Type.Transaction.url)
            else -> {}
        }
    }

    /** A system row of the request list shows its message. */
    fun clickSystemRequest(bid: MyBidsResponseQuoteBid) {
        // A missing request, title or description shows as an empty string.
        toShowDialog.onNext(MainDialogModel(bid.quoteRequest?.title ?: "", bid.quoteRequest?.description ?: ""))
    }
}
