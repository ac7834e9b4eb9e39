/*
 * Drives a chat room screen between a pro and a requester: it loads a quote bid, turns its
 * activity list and payment status into chat messages, and posts text, files and images back into
 * the room. Callers first run create or createForShop to supply the context, dialog manager and
 * bid id, then start, which calls refresh; refresh fetches the bid into the quoteBid subject, and
 * loadMessage then rebuilds the message list from it. The quoteBid BehaviorSubject is the shared
 * state that most actions read with !!, so it must hold a bid before they run. UI signals go out
 * either as hidden Rx subjects or as LiveData events. Block, delete and call flows go through
 * BlockRepository and WebSocketManager, and many dialog callbacks end in another refresh.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.CommonStatusResponse
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.block.CheckBlockStatusResponse
import com.sydetec.pro_app.lib.model.block.request.BlockUserRequest
import com.sydetec.pro_app.lib.model.block.request.DeleteChatRoomRequest
import com.sydetec.pro_app.lib.model.quote_activities.ListQuoteActivityResponse
import com.sydetec.pro_app.lib.model.quote_activities.QuoteActivity
import com.sydetec.pro_app.lib.model.quote_bids.AvailableTimeRequest
import com.sydetec.pro_app.lib.model.quote_bids.AvailableTimesResponse
import com.sydetec.pro_app.lib.model.quote_bids.ChoseAvailableTimesResponse
import com.sydetec.pro_app.lib.model.quote_bids.StartDialRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceHoursResponse
import com.sydetec.pro_app.lib.model.quote_service_reserves.ShopOrderReserves
import com.sydetec.pro_app.lib.model.third_party_payments.Action
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentAction
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentData
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentStatusResponse
import com.sydetec.pro_app.lib.model.third_party_payments.paymentAction
import com.sydetec.pro_app.lib.model.user.CanMessage
import com.sydetec.pro_app.lib.utils.StringUtils
import com.stfalcon.chatkit.commons.models.IMessage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.manager.getFilePath
import pro360.com.pro_app.ui.block.BlockRepository
import pro360.com.pro_app.ui.chat.ChatActivity.AppointmentTimes
import pro360.com.pro_app.ui.chat.canmessage.CanMessageButtonHandler
import pro360.com.pro_app.ui.chat.canmessage.CanMessageListActivity
import pro360.com.pro_app.ui.chat.canmessage.CanMessageListViewModel
import pro360.com.pro_app.ui.chat.safepay.ISafePayRepository
import pro360.com.pro_app.ui.chat.safepay.model.EditPaymentCreator
import pro360.com.pro_app.ui.chat.safepay.model.RecordCreator
import pro360.com.pro_app.ui.chat.websocket.WebSocketManager
import pro360.com.pro_app.ui.chat.websocket.WsStatusResponse
import pro360.com.pro_app.ui.common.OnSwipeListener
import pro360.com.pro_app.utils.MediaPlayerHelper
import pro360.com.pro_app.utils.SingleLiveEvent
import pro360.com.pro_app.utils.WebUrlList
import pro360.com.pro_app.viewmodel.BaseViewModel
import timber.log.Timber
import java.io.File
import java.io.UnsupportedEncodingException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Also handles can-message buttons and NotifyShowDialog callbacks. The can-message list itself
 * lives in an inner CanMessageListViewModel, and the template methods here forward to it.
 */
class ChatViewModel(val safePayRepository: ISafePayRepository) : BaseViewModel(),
    CanMessageButtonHandler,
    NotifyShowDialog {
    /**
     * Upper bound for StringUtils.getIntervalDay in the report menu; a larger interval shows the
     * expiry dialog instead of opening the report screen.
     */
    private val REPORT_DATELINE: Int = 30
    /**
     * Emits the whole rebuilt message list after each loadMessage, while newMessage emits single
     * messages appended after a successful post.
     */
    private val oldMessage = PublishSubject.create<List<IMessage>>()
    private val newMessage = PublishSubject.create<IMessage>()
    private val requestDetail = PublishSubject.create<MyBidsResponseQuoteBid>()
    private val reviewConsumers = PublishSubject.create<MyBidsResponseQuoteBid>()
    private val finished = PublishSubject.create<Boolean>()
    private val showSwitchToManualQuote = PublishSubject.create<MyBidsResponseQuoteBid>()
    /**
     * Starts false so that attachmentClicked can read value!! and invert it.
     */
    private val showAttachmentPanel = BehaviorSubject.createDefault(false)
    private val showDialDialog = PublishSubject.create<Boolean>()
    /**
     * Becomes true once loadMessage sees an activity of type 12 or 13; nothing in this class sets
     * it back to false.
     */
    private val hasFeedBack = BehaviorSubject.createDefault(false)
    /**
     * Holds the current bid: set by create and replaced on every refresh. A shop chat built by
     * createForShop has no value here until its first refresh succeeds.
     */
    private val quoteBid = BehaviorSubject.create<MyBidsResponseQuoteBid>()
    /**
     * Filled by getShopOrderReserves in loadMessage and combined with the bid in getReserves.
     */
    private val shopOrderReserves = BehaviorSubject.create<ShopOrderReserves>()
    private val appendChatMessage = PublishSubject.create<String>()
    private val isCanMessageListExpand = BehaviorSubject.createDefault(false)
    /**
     * Owns the template list, scroll position and gesture stream that the can-message methods
     * below forward to.
     */
    private val canMessageViewModel = CanMessageListViewModel()
    /**
     * Last result of checkSafePayStatus, read by isSafePayEnabled.
     */
    private val safePayStatus = BehaviorSubject.create<SafePayStatus>()
    private val username = PublishSubject.create<String>()
    /**
     * Only create sets this; start clears it once the contact dialog has been shown.
     */
    private var firstChat = false
    private var hideArchived = false
    /**
     * Assigned by create or createForShop; any method that reads it before one of them runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var chatActivityDialogManager: ChatActivityDialogManager
    /**
     * Compared with the compressed size from calculateCompressedFileSize; a larger result opens
     * the error dialog and nothing is uploaded.
     */
    private val maxFileSize = 5242880
    private val errorDialog = PublishSubject.create<Boolean>()
    private val fileUpload = PublishSubject.create<File>()
    /**
     * Set by create; the value "1" stops start from showing the contact dialog.
     */
    var isContactCharge: String = "0"

    fun getHideArchived(): Boolean {
        return hideArchived
    }

    fun setHideArchived(hideArchived: Boolean) {
        this.hideArchived = hideArchived
    }

    var showContactDialogEvent = SingleLiveEvent<MyBidsResponseQuoteBid>()
    val postMessageFailureEvent = MutableLiveData<String>()
    val contactCustomerEvent = MutableLiveData<Boolean>()

    val enableSafePayHintEvent = MutableLiveData<Boolean>()
    val paymentActionDialogEvent = MutableLiveData<Pair<String, Action>>()
    val paymentResultEvent = MutableLiveData<String>()
    val toEnableSafePayViewEvent = MutableLiveData<String>()
    val toSafePayPageEvent = MutableLiveData<EditPaymentCreator>()
    val toPaymentRecordPageEvent = MutableLiveData<RecordCreator>()
    val toPaymentRecordListPageEvent = MutableLiveData<RecordCreator>()
    val startDialStatus = MutableLiveData<CommonSimpleResponse>()
    val cancelAppointmentStatus = MutableLiveData<CommonSimpleResponse>()
    val getAvailableTimesEvent = MutableLiveData<AvailableTimesResponse>()
    val getChoseAvailableTimesEvent = MutableLiveData<ChoseAvailableTimesResponse>()
    val setAvailableTimesEvent = MutableLiveData<CommonSimpleResponse>()
    var selectTimeEvent = MutableLiveData<AppointmentTimes>()
    var wsCallStatusEvent = MutableLiveData<WsStatusResponse>()
    /**
     * Starts false and changes only through bottomStatus.
     */
    val btnEnabled = MutableLiveData<Boolean>(false)
    var audioId: String = ""
    /**
     * The id that refresh fetches. create takes it from the bid, or leaves it empty when the bid
     * has no inner quoteBid; createForShop takes it from its argument.
     */
    var quoteBidId = ""

    val receivePhoneError = MutableLiveData<CommonStatusResponse>()
    var mldServiceHours: MutableLiveData<EditServiceHoursResponse> = MutableLiveData()
    /**
     * Sets the state that start needs for a normal chat. The bid is published to quoteBid at once,
     * so observers see it before refresh returns the server copy.
     */
    fun create(
        context: Context,
        quoteBid: MyBidsResponseQuoteBid,
        firstChat: Boolean,
        hideArchived: Boolean,
        chatActivityDialogManager: ChatActivityDialogManager,
        isContactCharge: String
    ) {
        this.context = context
        this.quoteBid.onNext(quoteBid)
        this.firstChat = firstChat
        this.hideArchived = hideArchived
        this.chatActivityDialogManager = chatActivityDialogManager
        this.isContactCharge = isContactCharge
        quoteBidId = quoteBid.quoteBid?.id ?: ""
    }

    /**
     * Prepares a chat where only the bid id is known. quoteBid stays empty and firstChat stays
     * false, so start skips the contact dialog and waits for refresh to fill in the bid.
     */
    fun createForShop(
        context: Context,
        quoteBidId: String = "",
        chatActivityDialogManager: ChatActivityDialogManager
    ) {
        this.context = context
        this.chatActivityDialogManager = chatActivityDialogManager
        this.quoteBidId = quoteBidId
    }

    /**
     * Runs the refresh and starts the can-message list. The contact dialog appears only on a first
     * chat, when contact charge is not "1" and the request has a phone.
     */
    fun start() {
        refresh()
        canMessageViewModel.start()
        if (firstChat && isContactCharge != "1") {
            // has_phone is read with !!, so a first chat needs that flag set on the bid that
            // create supplied.
            if (quoteBid.value?.quoteRequest?.has_phone!!) {
                showContactDialogEvent.value = quoteBid.value
                // Cleared only when the dialog is actually shown. A later start, such as the one
                // after markHired, can still show it if the earlier check found no phone.
                firstChat = false
            }
        }
    }

    /**
     * Sets contactCustomerEvent before anything subscribes. The returned Observable is cold:
     * providerReceivePhone runs only on subscribe, and doFinally clears the flag when that call
     * ends. A response with error 0 emits the same bid. Any other error code becomes onError
     * carrying the status text, or an empty message when status is null.
     */
    fun providerWantToContactCustomer(quoteBid: MyBidsResponseQuoteBid): Observable<MyBidsResponseQuoteBid> {
        contactCustomerEvent.value = true
        return Observable.create { quoteBidObserve ->
            val quoteBidsService = Application.instance.webServiceManager.quoteBidsService

            quoteBidsService.providerReceivePhone(quoteBid.quoteBid!!.id)
                .doFinally { contactCustomerEvent.value = false }
                .subscribe({
                    if (it.error == 0) {
                        quoteBidObserve.onNext(quoteBid)
                    } else {
                        quoteBidObserve.onError(Throwable(it.status ?: ""))
                    }

                }) {
                    it.printStackTrace()
                }
        }
    }

    fun startFromCanMessageData(canMessageData: CanMessageListActivity.CanMessageData) {
        canMessageViewModel.startFromCanMessageData(canMessageData)
    }

    /**
     * Shows the rate-us dialog instead of closing when the user has not rated yet and either no
     * bid is loaded or the bid is marked hired. Otherwise it emits finished so the screen can
     * close.
     */
    fun finish() {
        if (!Application.instance.isAlreadyRateUs() && (quoteBid.value == null || quoteBid.value?.isMarkHired == true)) {
            chatActivityDialogManager.showRateUsDialog()
        } else {
            finished.onNext(true)
        }
    }

    /**
     * Marks the room read after the base stop; a shop chat whose bid has not loaded has none to mark.
     */
    override fun stop() {
        super.stop()
        val id = quoteBid.value?.quoteBid?.id ?: return
        // mark read
        subscriptions.add(
            webService.quoteBidsService.markRead(id)
                .subscribe({
                    if (it.error == 0) {
                        Timber.d("markRead success")

                    } else {
                        Timber.d("mark failure: $it")
                    }
                }) {
                    it.printStackTrace()
                }

        )
    }

    /**
     * Fetches the bid for quoteBidId, republishes it and then rebuilds the messages. loadMessage
     * runs only after quoteBid holds the new value, which its !! reads need. Errors are printed
     * and leave the old state in place.
     */
    private fun refresh() {
        subscriptions.add(
            webService.quoteBidsService.quoteBidView(quoteBidId)
                .subscribe({
                    quoteBid.onNext(it.quote_bid)
                    loadMessage()
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Marks the room read and publishes the requester's first name. It then zips the activity list
     * with the payment status; the zip also updates safePayStatus as a side effect. The task
     * counter goes up here and down in both zip callbacks, while the shop reserves request runs
     * alongside.
     */
    private fun loadMessage() {
        addTask()
        subscriptions.add(
            webService.quoteBidsService.markRead(quoteBid.value!!.quoteBid!!.id).subscribe({
                if (it.error == 0) {
                    Timber.d("markRead success")

                } else {
                    Timber.d("mark failure: $it")
                }
            }) {
                it.printStackTrace()
            }
        )

        // The activities endpoint takes this id as a Long, so it must be numeric.
        val quoteBidId = quoteBid.value!!.quoteBid!!.id
        username.onNext(quoteBid.value?.quoteRequest?.user?.userProfile?.first_name ?: "")
        // Both requests must succeed for the list to be built; if either fails, the error callback
        // clears the task and no messages are emitted.
        Single.zip(
            webService.quoteActivitiesService.listQuoteActivities(quoteBidId.toLong()),
            safePayRepository.paymentStatus(quoteBidId),
            BiFunction { quoteActivity: ListQuoteActivityResponse, response: PaymentStatusResponse ->
                checkSafePayStatus(
                    response.is_provider_newebpay_merchant,
                    response.is_pay_on
                )

                // Each kept activity becomes an ActivityMessage built with the bid and the payment
                // data from the same zip.
                this.filterQuoteView(quoteActivity).map {
                    if (it.type_id == "12" || it.type_id == "13") {
                        hasFeedBack.onNext(true)
                    }

                    activityMessageFromActivity(
                        it,
                        context,
                        quoteBid.value!!,
                        response.data
                    )
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                subscriptions.add(this.subscribe({
                    removeTask()
                    // combineMessage sets the button and invalid flags and inserts the derived
                    // quote messages before the list is emitted.
                    oldMessage.onNext(combineMessage(it))
                }) { e ->
                    removeTask()
                    e.printStackTrace()
                })
            }
        // reserve
        subscriptions.add(
            webService.quoteServicesService.getShopOrderReserves(
                quoteBid.value?.quoteRequest?.user?.id?.toIntOrNull() ?: 0,
                quoteBid.value?.quoteService?.id?.toIntOrNull() ?: 0
            ).subscribe({
                shopOrderReserves.onNext(it)
            }) {
                it.printStackTrace()
            }
        )
    }

    /**
     * Emits only when a bid is loaded.
     */
    private fun startShowSwitchToManualQuote() {
        val bid = quoteBid.value
        if (bid != null) {
            showSwitchToManualQuote.onNext(bid)
        }
    }

    /**
     * Shows a spinner for the whole request. On a server error (error != 0), the failure text is
     * surfaced and the room is re-fetched. On a transport error, the error text is surfaced and
     * nothing is appended.
     */
    fun postMessage(message: String) {
        addTask()
        subscriptions.add(
            webService.quotConversationService.postConversation(
                quoteBid.value?.quoteBid!!.id,
                message
            ).subscribe({
                removeTask()
                if (it.error == 0) {
                    // A success appends the message locally as a PostedMessage, without
                    // re-fetching the room.
                    newMessage.onNext(PostedMessage(message, true))
                } else {
                    postMessageFailureEvent.value = it.status
                    refresh()
                }
            }) {
                removeTask()
                postMessageFailureEvent.value = it.localizedMessage
            }
        )

    }

    /**
     * Fetches the payment status and converts it through checkSafePayStatus, which also publishes
     * the result to safePayStatus.
     */
    private fun updateSafePayStatus(): Single<SafePayStatus> {
        val quoteBidId = quoteBid.value?.quoteBid!!.id
        return safePayRepository.paymentStatus(quoteBidId).map {
            checkSafePayStatus(it.is_provider_newebpay_merchant, it.is_pay_on)
        }
    }

    /**
     * Maps the two flag strings to a status. Only "1" counts as true, and null counts as false.
     * For example, merchant "1" with pay "0" gives PassedButDisabled, while merchant "0" with pay
     * "1" falls through to InvaildStatus.
     */
    private fun checkSafePayStatus(hasMerchant: String?, payOn: String?): SafePayStatus {
        val hasMerchant = hasMerchant == "1"
        val payOn = payOn == "1"

        val status = when {
            !hasMerchant && !payOn -> SafePayStatus.NotYetPass
            hasMerchant && !payOn -> SafePayStatus.PassedButDisabled
            hasMerchant && payOn -> SafePayStatus.Enabled
            else -> SafePayStatus.InvaildStatus
        }

        safePayStatus.onNext(status)

        return status
    }

    /**
     * On success it emits finished so the screen closes; a failure only clears the task.
     */
    fun markArchive() {
        addTask()
        webService.quoteBidsService.markArchived(quoteBid.value?.quoteBid!!.id)
            .subscribe({
                removeTask()
                finished.onNext(true)
            }) { e ->
                removeTask()
                e.printStackTrace()
            }
    }

    /**
     * On success it runs start again, which re-fetches the room and can show the contact dialog if
     * firstChat is still set.
     */
    fun markHired() {
        addTask()
        webService.quoteBidsService.proMarkHired(quoteBid.value?.quoteBid!!.id)
            .subscribe({
                removeTask()
                start()
            }) { e ->
                removeTask()
                e.printStackTrace()
            }
    }

    /**
     * Sends the given text, or the default text when called without one, then refreshes the room
     * so the new request shows up.
     */
    fun requestReview(message: String = "感謝您對本公司的信任及選擇，誠摯邀請您為此次服務進行評價，希望下次還能再次為您提供服務，謝謝！") {
        addTask()
        webService.quoteBidsService.providerRequestReview(
            quoteBid.value?.quoteBid!!.id,
            message
        ).subscribe({
            refresh()
            removeTask()
        }) { e ->
            e.printStackTrace()
            removeTask()
        }
    }

    /**
     * Turns the URI into a local path through getFilePath and hands the file to the size-checked
     * image upload. A path that cannot be resolved becomes an empty string.
     */
    fun uploadImageFile(uri: Uri) {
        val fileName = uri?.let { uriToString(it) }
        val imageFile = File(fileName).also { uploadImageFile(it) }
    }


    fun uriToString(uri: Uri): String {
        return getFilePath(uri, Application.instance) ?: ""
    }

    /**
     * Uploads any file with a MIME type guessed from its extension. An unknown extension gives an
     * empty type string, which toMediaTypeOrNull turns into null. doOnEvent clears the task on
     * both success and failure, and a success posts the returned URL as a chat message.
     */
    fun uploadFile(file: File, filter: Boolean = true) {
        addTask()
        subscriptions.add(
            webService.infoService.uploadWithEncode(
                fileType = (MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(file.extension) ?: "").toMediaTypeOrNull(),
                file = file,
                filter = filter
            )
                .doOnEvent { t1, t2 ->
                    removeTask()
                }.subscribe({
                    completeUploading(it.data)
                }) {
                    it.printStackTrace()
                }
        )
    }

    /**
     * Refuses a file whose compressed size exceeds maxFileSize by emitting on errorDialog, before
     * any task is counted. Otherwise it uploads through the image uploader and, like uploadFile,
     * posts the returned URL.
     */
    fun uploadImageFile(file: File) {
        (webService.imageUploader.calculateCompressedFileSize(file) > maxFileSize).let {
            if (it) {
                errorDialog.onNext(true)
                return
            }
        }
        addTask()
        subscriptions.add(
            webService.imageUploader.start(
                file,
                Application.instance,
                true,
            ).doOnEvent { t1, t2 ->
                removeTask()
            }.doOnError {
                Timber.e(it.localizedMessage)
            }.subscribe({
                completeUploading(it.data)
            }) {
                it.printStackTrace()
            }
        )
    }

    /**
     * Every upload path ends here, so an uploaded file reaches the room as a message whose text is
     * its URL. postMessage adds its own task and handles its own failures.
     */
    private fun completeUploading(url: String) {
        Timber.d("upload:$url")
        postMessage(url)
    }

    /**
     * Emits the current bid for the detail screen and does nothing while no bid is loaded;
     * reviewConsumers below works the same way.
     */
    fun requestDetail() {
        this.quoteBid.value?.let {
            requestDetail.onNext(it)
        }
    }

    fun reviewConsumers() {
        this.quoteBid.value?.let {
            reviewConsumers.onNext(it)
        }
    }

    /**
     * A push notification just re-fetches the bid and the messages.
     */
    fun receiveNotification() {
        refresh()
    }

    /**
     * While the bid waits on a task, the switch-to-manual-quote prompt replaces the panel toggle.
     */
    fun attachmentClicked() {
        if (shouldShowSwitchToManualQuote()) {
            startShowSwitchToManualQuote()
            return
        }

        showAttachmentPanel.onNext(showAttachmentPanel.value!!.not())
    }

    /**
     * Checks the payment status fresh from the server each time. Enabled opens the payment editor
     * with the bid id and payer name. Any other status shows the hint dialog, or goes straight to
     * the enable page when showDialog is false.
     */
    fun safePayClicked(showDialog: Boolean) {
        subscriptions.add(
            updateSafePayStatus().subscribe({ status ->
                if (status == SafePayStatus.Enabled) {
                    toSafePayPageEvent.value = EditPaymentCreator.Builder()
                        .setQuoteBidId(quoteBid.value?.quoteBid!!.id)
                        .setPayer(quoteBid.value?.quoteRequest?.user?.userProfile?.first_name ?: "")
                        .build()
                } else {
                    if (showDialog) {
                        enableSafePayHintEvent.value = true
                    } else {
                        toEnableSafePayClicked()
                    }
                }
            }) { it.printStackTrace() }
        )
    }

    /**
     * Builds the enable page address from the configured domain and the SafePay path.
     */
    fun toEnableSafePayClicked() {
        toEnableSafePayViewEvent.value =
            Application.instance.webConfig.DOMAIN + WebUrlList.Type.SafePay.url
    }

    /**
     * Ignores the call if either argument is null. An action with both a pop-up title and a
     * message first goes through the confirm dialog, whose answer comes back through
     * paymentActionClicked; any other action runs at once.
     */
    fun paymentCardButtonClicked(paymentId: String?, action: Action?) {
        if (paymentId != null && action != null) {
            val pair = Pair(paymentId, action)
            if (!action.pop_up_title.isNullOrEmpty() && !action.pop_up_message.isNullOrEmpty()) {
                paymentActionDialogEvent.value = pair
            } else {
                paymentActionClicked(pair)
            }
        }
    }

    /**
     * Handles only cancel-request and approve-refund; other actions do nothing. A server success
     * reloads the message list with loadMessage, without re-fetching the bid. A server or
     * transport error goes to paymentResultEvent.
     */
    fun paymentActionClicked(pair: Pair<String, Action>) {
        val paymentId = pair.first
        val action = pair.second.action.paymentAction
        when (action) {
            PaymentAction.CancelRequestPayment -> {
                subscriptions.add(
                    webService.thirdPartyPaymentService.cancelRequestPayment(paymentId)
                        .subscribe({
                            if (it.error == 0) {
                                loadMessage()
                            } else {
                                paymentResultEvent.value = it.message
                            }
                        }) { paymentResultEvent.value = it.localizedMessage ?: "" }
                )
            }
            PaymentAction.ApproveRefund -> {
                subscriptions.add(
                    webService.thirdPartyPaymentService.approveRefund(paymentId)
                        .subscribe({
                            if (it.error == 0) {
                                loadMessage()
                            } else {
                                paymentResultEvent.value = it.message
                            }
                        }) { paymentResultEvent.value = it.localizedMessage ?: "" }
                )
            }
            else -> {
            }
        }
    }

    /**
     * A null record is ignored. Otherwise the record page opens with the bid id and request title;
     * quoteRequest is read with !!.
     */
    fun paymentRecordClicked(data: PaymentData?) {
        if (data == null) return

        toPaymentRecordPageEvent.value = RecordCreator.Builder()
            .setQuoteBidId(quoteBid.value?.quoteBid!!.id)
            .setCategoryName(quoteBid.value?.quoteRequest!!.title ?: "")
            .setPaymentData(data)
            .build()
    }

    /**
     * These getters return hidden views of the subjects, so callers can observe but not emit.
     */
    fun newMessage(): Observable<IMessage> {
        return newMessage.hide()
    }

    fun oldMessages(): Observable<List<IMessage>> {
        return oldMessage.hide()
    }

    fun username(): Observable<String> {
        return username.hide()
    }

    /**
     * Takes a one-time snapshot of the loaded bid, so later refreshes do not reach this
     * Observable.
     */
    fun quoteTitle(): Observable<String?> {
        return Observable.just(quoteBid.value?.quoteRequest?.title)
    }

    /**
     * Same snapshot behaviour as quoteTitle.
     */
    fun userMail(): Observable<String?> {
        return Observable.just(quoteBid.value?.quoteRequest?.user?.email)
    }

    /**
     * Reads has_phone with !!, so it needs a loaded bid whose request carries that flag.
     */
    fun showDialButton(): Boolean {
        return quoteBid.value?.quoteRequest?.has_phone!!
    }

    /**
     * Returns null when the requester's last read time is missing or empty; otherwise returns the
     * value parsed by StringUtils.
     */
    fun consumerLastReadTime(): Date? {
        val readTime = quoteBid.value?.quoteBid?.requestor_last_read_on ?: ""
        if (readTime.isNotEmpty()) {
            return StringUtils.parseYyyyMmDdHHMmSs(readTime)
        } else {
            return null
        }
    }

    /**
     * combineLatest waits until quoteBid has a value. hasFeedBack starts false, so it never holds
     * the result back.
     */
    fun showRequestReviewButton(): Observable<Boolean> {
        return Observable.combineLatest(
            hasFeedBack, quoteBid,
            showRequestReviewButtonCombiner()
        )
    }

    /**
     * Needs a loaded bid.
     */
    fun dialContent(): DialContent {
        return DialContent(quoteBid.value!!)
    }

    /**
     * As in attachmentClicked, a bid waiting on a task shows the switch prompt instead of the dial
     * dialog.
     */
    fun showDialDialog() {
        if (shouldShowSwitchToManualQuote()) {
            startShowSwitchToManualQuote()
            return
        }
        showDialDialog.onNext(true)
    }

    fun isSafePayEnabled(): Boolean {
        return safePayStatus.value == SafePayStatus.Enabled
    }

    fun requestDetailEvent(): Observable<MyBidsResponseQuoteBid> {
        return requestDetail.hide()
    }

    fun reviewConsumersEvent(): Observable<MyBidsResponseQuoteBid> {
        return reviewConsumers.hide()
    }

    /**
     * Observed on the main thread, so subscribers can close the screen directly.
     */
    fun finishedEvent(): Observable<Boolean> {
        return finished
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun showSwitchToManualQuote(): Observable<MyBidsResponseQuoteBid> {
        return showSwitchToManualQuote.hide()
    }

    fun showAttachmentPanel(): Observable<Boolean> {
        return showAttachmentPanel.hide()
    }

    fun showDialDialogEvent(): Observable<Boolean> {
        return showDialDialog.hide()
    }

    fun getQuoteBid(): Observable<MyBidsResponseQuoteBid> {
        return quoteBid.hide()
    }

    fun showErrorDialogEvent(): Observable<Boolean> {
        return errorDialog.hide()
    }

    /**
     * Keeps every activity that is not type 4, and only the first type 4 whose action_user_id
     * differs from provider. For example, types 1, 4 (other id), 4 (provider) and 4 (other id)
     * keep the first two: the provider's 4 fails the id test, and the last 4 comes after
     * detectQuote is set. A provider's type 4 that comes first is dropped and does not set the
     * flag.
     */
    private fun filterQuoteView(source: List<QuoteActivity>): List<QuoteActivity> {
        val newList = mutableListOf<QuoteActivity>()
        var detectQuote = false
        source.forEachIndexed { index, quoteActivity ->
            if (
                quoteActivity.type_id != "4"
                ||
                (!detectQuote && quoteActivity.action_user_id != quoteActivity.provider)
            ) {
                if (quoteActivity.type_id == "4") {
                    detectQuote = true
                }
                newList.add(quoteActivity)
            }
        }
        return newList.toList()
    }

    /**
     * A missing bid counts as not waiting.
     */
    private fun shouldShowSwitchToManualQuote(): Boolean {
        return quoteBid.value?.isWaitingTask ?: false
    }

    /**
     * Returns an extra message only for an ActivityMessage whose text contains the provide_quote
     * string, ignoring case; every other message gives null. The extra text is HTML: a bold
     * header, a line break, then the price note with newlines turned into <br>, or
     * not_provide_information when there is no note.
     */
    private fun checkShouldPostQuoteMessage(message: IMessage): IMessage? {
        if (message !is ActivityMessage) {
            return null
        }
        // convert ActivityMessage to PostMessage
        this.apply {
            var text =
                if (message.quoteBid.quoteBid?.price_note.isNullOrEmpty()) {
                    context.getString(R.string.not_provide_information)
                } else {
                    message.quoteBid.quoteBid?.price_note?.replace("\n", "<br>")
                }
            val priceText = message.quoteBid.quoteBid?.priceText
            // An empty price, or one equal to the on-site template string, uses that template as
            // the header; otherwise the header is the send-quote text followed by the price.
            val templatePriceText =
                if (priceText.isNullOrEmpty() || priceText == context.getString(R.string.template_on_site_price)) {
                    "<b>${context.getString(R.string.template_on_site_price)}</b><br>\n${text}"
                } else {
                    "<b>${context.getString(R.string.chatroom_send_quote_message)} ${priceText}</b><br>\n${text}"
                }

            if (message.text.contains(context.getString(R.string.provide_quote), true)) {
                return PostedMessage(
                    templatePriceText,
                    true,
                    message.createdAt,
                    true,
                    true,
                    true
                )
            }
        }
        return null
    }

    /**
     * Flags the tip button on every activity of the last-seen type among 2, 4 and 59. With types
     * 2, 4 and 22 the button type is 4, and only the type 4 activity is flagged. With none of
     * those types present the value stays 2, and since no activity has that type, nothing is
     * flagged.
     */
    private fun combineMessage(inList: List<ActivityMessage>): List<IMessage> {
        var buttonId = "2"
        for (messsage in inList) {
            if (messsage.quoteActivity.type_id == "2" ||
                messsage.quoteActivity.type_id == "4" ||
                messsage.quoteActivity.type_id == "59"
            ) {
                buttonId = messsage.quoteActivity.type_id!!
            }
        }
        for (messsage in inList) {
            messsage.isShowButtonTips = messsage.quoteActivity.type_id == buttonId
        }

        // rawServiceId takes param1 of the last "101" activity. Every activity sharing that param1
        // is then flagged invalid, including the "101" itself. Without a "101" nothing is flagged.
        var rawServiceId = ""
        for (messsage in inList) {
            if (messsage.quoteActivity.type_id == "101") {
                // The last type 101 activity must carry a param1, which is read with !!.
                rawServiceId = messsage.quoteActivity.param1!!
            }
        }

        for (messsage in inList) {
            messsage.isInvalid = rawServiceId.isNotEmpty() && messsage.quoteActivity.param1 == rawServiceId
        }

        // Activities with empty text are dropped, and type 22 ones are wrapped as
        // ConversationMessage.
        return inList.filter { it.text.isNotEmpty() }.mapNotNull {
            if (it.quoteActivity.type_id == "22") {
                // conversation messages are dropped while no quote bid is loaded
                return@mapNotNull quoteBid.value?.let { bid -> ConversationMessage(it, bid) }
            }
            return@mapNotNull it
        }.let {
            // Each message is followed by its derived quote message, then the whole list is
            // reversed. So [A, A'] comes out as [A', A], and the overall order is the opposite of
            // the activity list.
            val newList = mutableListOf<IMessage>()
            it.forEach {
                newList.add(it)
                checkShouldPostQuoteMessage(it)?.let {
                    newList.add(it)
                }
            }
            return@let newList.reversed()
        }
    }

    fun dismissAttachmentPanel() {
        showAttachmentPanel.onNext(false)
    }

    /**
     * isCanMessageListExpand starts false, so value!! always has a value to invert.
     */
    fun canMessageButtonClicked() {
        isCanMessageListExpand.onNext(isCanMessageListExpand.value!!.not())
    }

    fun showCanMessageList() {
        isCanMessageListExpand.onNext(true)
    }

    fun dismissCanMessageList() {
        isCanMessageListExpand.onNext(false)
    }

    fun isCanMessageListExpand(): Observable<Boolean> {
        return isCanMessageListExpand.hide()
    }

    fun canMessageList(): Observable<List<CanMessage>> {
        return canMessageViewModel.canMessageList.hide()
    }

    fun appendChatMessage(): Observable<String> {
        return appendChatMessage.hide()
    }

    fun canMessagePosition(): Observable<Int> {
        return canMessageViewModel.currentPosition()
    }

    fun toEditCanMessageScreen(): Observable<CanMessageListActivity.CanMessageData> {
        return canMessageViewModel.toEditCanMessageScreen()
    }

    fun toAddCanMessageScreen(): Observable<CanMessageListViewModel.AddCanMessageRequestModel> {
        return canMessageViewModel.toAddCanMessageScreen()
    }

    /**
     * Sends the template text to the input through appendChatMessage; null content is sent as an
     * empty string.
     */
    override fun applyMessage(canMessage: CanMessage) {
        appendChatMessage.onNext(canMessage.userCanMessage.content ?: "")
    }

    override fun editMessage(canMessage: CanMessage) {
        canMessageViewModel.editMessage(canMessage)
    }

    override fun addMessage(canMessage: CanMessage) {
        canMessageViewModel.addMessage(canMessage)
    }

    override fun removeMessage(canMessage: CanMessage) {

    }

    /**
     * Clicking a template acts like an upward swipe, which toCanMessageList turns into a list
     * emission.
     */
    override fun clickMessage(canMessage: CanMessage) {
        onGesture(OnSwipeListener.Direction.up)
    }

    fun onGesture(direction: OnSwipeListener.Direction) {
        canMessageViewModel.gestureDirection.onNext(direction)
    }

    /**
     * Only up and down gestures emit, each giving the inner list's current value. That value is
     * read with !!, so the list must have loaded first.
     */
    fun toCanMessageList(): Observable<List<CanMessage>> {
        return canMessageViewModel.gestureDirection
            .filter { it == OnSwipeListener.Direction.down || it == OnSwipeListener.Direction.up }
            .map { canMessageViewModel.canMessageList.value!! }
    }

    fun onScrollToPosition(position: Int) {
        canMessageViewModel.onScrollToPosition(position)
    }


    /**
     * Dispatches a toolbar item. The context argument, not the field, supplies the report strings
     * and starts the report screen.
     */
    fun onMenuItemSelected(itemId: Int, context: Context) {
        if (itemId == R.id.action_call) {
            showDialDialog()
        } else if (itemId == android.R.id.home) {
            finish()
        } else if (itemId == R.id.menu_payment_record_list) {
            subscriptions.add(
                updateSafePayStatus().subscribe({ status ->
                    if (status == SafePayStatus.Enabled || status == SafePayStatus.PassedButDisabled) {
                        toPaymentRecordListPageEvent.value = RecordCreator.Builder()
                            .setQuoteBidId(quoteBid.value?.quoteBid!!.id)
                            .setCategoryName(quoteBid.value?.quoteRequest!!.title ?: "")
                            .setPayer(
                                quoteBid.value?.quoteRequest?.user?.userProfile?.first_name ?: ""
                            )
                            .build()
                    } else {
                        enableSafePayHintEvent.value = true
                    }

                }) { it.printStackTrace() }
            )
        } else if (itemId == R.id.menu_mark_hired) {
            requestHireButtonClicked()
        } else if (itemId == R.id.menu_archive) {
            chatActivityDialogManager.showMarkArchiveDialog()
        } else if (itemId == R.id.menu_report) {
            // The checks apply only to a bid with a real request id; an empty or "0" id skips them
            // and reports as PRO_1ON1.
            if (!quoteBid.value?.quoteRequest?.id.isNullOrEmpty()
                && quoteBid.value?.quoteRequest?.id != "0"
            ) {
                if (quoteBid.value?.quoteBid == null) return
                // Auto quotes measure from contact_provider_on and others from quote_sent_on. A
                // missing date reaches getIntervalDay as an empty string.
                val confirmStatusDate =
                    if (quoteBid.value?.quoteBid?.is_auto_quote == "1") quoteBid.value?.quoteBid?.contact_provider_on
                        ?: ""
                    else quoteBid.value?.quoteBid?.quote_sent_on ?: ""
                // An interval above REPORT_DATELINE, for example 31 against 30, blocks the report.
                if (StringUtils.getIntervalDay(confirmStatusDate) > REPORT_DATELINE) {
                    chatActivityDialogManager.showExpiryCannotReportDialog()
                    return
                }

                // This notice covers a manual quote whose phone was not received, that the
                // requester has not read, that is not refunded, and whose interval is at most 2.
                if (quoteBid.value?.isManualQuote == true &&
                    quoteBid.value?.quoteBid?.is_provider_received_phone != "1" &&
                    quoteBid.value?.quoteBid?.is_requestor_readed != "1" &&
                    (quoteBid.value?.quoteBid?.isRefunded == false) &&
                    StringUtils.getIntervalDay(confirmStatusDate) <= 2
                ) {
                    val dialogTitle = context.getString(R.string.report_contactcharge_title)
                    val dialogMessage =
                        context.getString(R.string.report_not_refunded_in_48_description)
                    chatActivityDialogManager.showNoticeToReportDialog(dialogTitle, dialogMessage)
                    return
                }

                // A refunded manual quote gets the refunded notice instead of the report screen.
                if (quoteBid.value?.isManualQuote == true && quoteBid.value?.quoteBid?.isRefunded == true) {
                    val dialogTitle = context.getString(R.string.report_refunded)
                    val dialogMessage = context.getString(R.string.report_refunded_description)
                    chatActivityDialogManager.showNoticeToReportDialog(dialogTitle, dialogMessage)
                    return
                }

                // A contact-charge bid whose is_want_to_contact_provider is "0" gets the
                // contact-charge notice.
                if (quoteBid.value?.quoteBid?.isContactCharge == true && quoteBid.value?.quoteBid?.is_want_to_contact_provider == "0") {
                    val dialogTitle = context.getString(R.string.report_contactcharge_title)
                    val dialogMessage =
                        context.getString(R.string.report_contactcharge_description)
                    chatActivityDialogManager.showNoticeToReportDialog(dialogTitle, dialogMessage)
                    return
                }
            }

            // Reaching this point opens the report screen. isBlockSelf is created with false and
            // only ever set to Booleans, so value!! has a value.
            quoteBid.value!!.let { bid ->
                val reportType =
                    if (quoteBid.value?.quoteRequest?.id.isNullOrEmpty() || quoteBid.value?.quoteRequest?.id == "0") {
                        ReportType.PRO_1ON1
                    } else ReportType.PRO_IN_PROGRESS
                ChatReportActivity.start(
                    context = context,
                    quoteBid = bid,
                    type = reportType,
                    isBlock = this.isBlockSelf.value!!
                )
            }
        } else if (itemId == R.id.menu_request_detail) {
            requestDetail()
        } else if (itemId == R.id.menu_reserve_time) {
            // Only a bid with a service id can reserve.
            quoteBid.value?.quoteService?.id?.let { requestReserve(quoteServiceID = it) }
        } else if (itemId == R.id.menu_request_review) {
            requestReviewButtonClicked()
        } else if (itemId == R.id.menu_review_consumers) {
            reviewConsumers()
        } else if (itemId == R.id.menu_block) {
            // The block item toggles: an already blocked user gets the unblock dialog.
            if (isBlockSelf.value == true) {
                showUnblockDialog()
            } else {
                showBlockConfirmDialog()
            }
        } else if (itemId == R.id.menu_delete_chatroom) {
            showBlockAndDeleteDialog()
        }
    }

    /**
     * Maps every bid emission to its hire status; requestHireButtonClicked takes only the first.
     */
    fun requestHireStatus(): Observable<MyBidsResponseQuoteBid.HireStatus> {
        return quoteBid.map { it.markHireStatus() }
    }

    /**
     * Combines the bid and the feedback flag through requestReviewStatusCombiner. Both
     * BehaviorSubjects replay their latest values, so take(1) in the click handler reads the
     * current state.
     */
    fun requestReviewStatus() =
        Observable.combineLatest(quoteBid, hasFeedBack, requestReviewStatusCombiner())

    fun requestCallStatus() = quoteBid.hide()

    /**
     * Mirror of the last list built by getReserves, read by requestReserve to enforce the limit of
     * three.
     */
    var reserveItems: MutableList<Any> = mutableListOf()
    /**
     * Bid reserves are always included, and shop reserves join only when the request id is "0".
     * Each emission also refreshes reserveItems, so requestReserve sees a current count only while
     * this Observable is subscribed. For example, two bid reserves and one shop reserve give a
     * count of 3, which makes requestReserve show the full dialog.
     */
    fun getReserves(): Observable<List<Any>> {
        return Observable.combineLatest(
            quoteBid,
            shopOrderReserves,
            BiFunction { bid: MyBidsResponseQuoteBid, reserves: ShopOrderReserves ->
                val reserveItems = mutableListOf<Any>()
                if (bid.reserve?.isNotEmpty() == true) {
                    reserveItems.addAll(bid.reserve!!)
                }

                if (reserves?.data?.isNotEmpty() == true && bid.quoteRequest?.id == "0") {
                    reserveItems.addAll(reserves.data!!)
                }

                this.reserveItems.clear()
                this.reserveItems.addAll(reserveItems)

                reserveItems
            })
    }

    /**
     * Uses the current status once. Never requested or timed out opens the request dialog; waiting
     * and reviewed show notices.
     */
    fun requestReviewButtonClicked() {
        requestReviewStatus().take(1).subscribe {
            when (it) {
                RequestReviewStatus.NeverRequestedReview, RequestReviewStatus.RequestTimeout -> {
                    chatActivityDialogManager.showRequestReviewDialog()
                }
                RequestReviewStatus.WaitingForReview -> {
                    chatActivityDialogManager.showWaitForReviewDialog()
                }
                RequestReviewStatus.HasReviewed -> {
                    chatActivityDialogManager.showAlreadyReviewedDialog()
                }
            }
        }.addTo(subscriptions)
    }

    /**
     * Uses the current hire status once. CanHire and InvitedTimeout open the mark-hired dialog,
     * and the other two statuses show notices.
     */
    fun requestHireButtonClicked() {
        requestHireStatus().take(1).subscribe {
            when (it) {
                MyBidsResponseQuoteBid.HireStatus.CanHire, MyBidsResponseQuoteBid.HireStatus.InvitedTimeout -> {
                    chatActivityDialogManager.showMarkHiredDialog()
                }
                MyBidsResponseQuoteBid.HireStatus.WaitHire -> {
                    chatActivityDialogManager.showWaitHireDialog()
                }
                MyBidsResponseQuoteBid.HireStatus.Hired -> {
                    chatActivityDialogManager.showAlreadyHiredDialog()
                }
            }
        }.addTo(subscriptions)
    }

    /**
     * A schedule with allowed week times opens the hours picker through mldServiceHours, unless
     * three or more reserves already exist. An empty schedule shows the not-set dialog.
     */
    fun requestReserve(quoteServiceID: String) {
        webService.quoteCategoriesService.getScheduleMatch(quoteServiceID = quoteServiceID)
            .subscribe({
                if (!it.data?.allow_week_time.isNullOrEmpty()) {
                    if (this.reserveItems!!.size >= 3) {
                        chatActivityDialogManager.showReservesFullDialog()
                        return@subscribe
                    }
                    mldServiceHours.value = it

                } else {
                    chatActivityDialogManager.showServiceTimeNotSetDialog()
                }
            }) {
                it.printStackTrace()
            }.addTo(subscriptions)
    }

    fun updtaeData() {
        refresh()
    }


    fun bottomStatus(enable: Boolean) {
        btnEnabled.value = enable
    }

    fun requestDialClicked() {
        chatActivityDialogManager.showDialDialog()
    }

    /**
     * postValue hands the result to the main thread whichever thread the service calls back on;
     * the appointment and dial calls below do the same.
     */
    fun requestAppointmentClicked() {
        webService.quoteBidsService.getAvailableTimes(quoteBid.value?.quoteBid!!.id)
            .subscribe({
                getAvailableTimesEvent.postValue(it)
            }) {
                it.printStackTrace()
            }.addTo(subscriptions)
    }

    /**
     * Pairs the available times with the status taken from the socket response.
     */
    fun requestChoseAppointmentClicked(response: WsStatusResponse) {
        webService.quoteBidsService.getAvailableTimes(quoteBid.value?.quoteBid!!.id)
            .subscribe({
                getChoseAvailableTimesEvent.postValue(ChoseAvailableTimesResponse(it, response.status))
            }) {
                it.printStackTrace()
            }.addTo(subscriptions)
    }

    fun startDial(request: StartDialRequest) {
        webService.quoteBidsService.startDial(quoteBid.value?.quoteBid!!.id, request)
            .subscribe({
                startDialStatus.postValue(it)
            }) {
                it.printStackTrace()
            }.addTo(subscriptions)
    }

    fun setAvailableTime(request: AvailableTimeRequest) {
        webService.quoteBidsService.setAvailableTime(quoteBid.value?.quoteBid!!.id, request)
            .subscribe({
                setAvailableTimesEvent.postValue(it)
            }) {
                it.printStackTrace()
            }.addTo(subscriptions)
    }

    fun cancelAppointment() {
        webService.quoteBidsService.cancelAvailable(quoteBid.value?.quoteBid!!.id)
            .subscribe({
                cancelAppointmentStatus.postValue(it)
            }) {
                it.printStackTrace()
            }.addTo(subscriptions)
    }

    /**
     * The dialog's action re-fetches the room; the dialog helpers below that pass an
     * ActionListener follow the same pattern.
     */
    fun showAppointmentComplete() {
        chatActivityDialogManager.showAppointmentComplete(object : ChatActivityDialogManager.ActionListener {
            override fun onAction() {
                refresh()
            }
        }
        )
    }

    fun showAppointmentDialog(list: List<AppointmentTimes>) {
        chatActivityDialogManager.showAppointmentDialog(list)
    }

    fun showErrorDialog(title: String = "", description: String = "", message: String = "") {
        chatActivityDialogManager.showDialErrorDialog(title, description, message, object :
            ChatActivityDialogManager.ActionListener {
            override fun onAction() {
                refresh()
            }
        }
        )

    }

    fun showNoAppointmentTimes(description2: String) {
        chatActivityDialogManager.showNoAppointmentTimes(description2, object :
            ChatActivityDialogManager.ActionListener {
            override fun onAction() {
                refresh()
            }
        }
        )
    }

    fun showCloseRequestDialog(description: String, message: String) {
        chatActivityDialogManager.showCloseRequestDialog(description = description, message = message, object :
            ChatActivityDialogManager.ActionListener {
            override fun onAction() {
                refresh()
            }
        }
        )
    }

    /**
     * Null when no requester id is known.
     */
    private val _blockStatus = MutableLiveData<CheckBlockStatusResponse?>()
    val blockStatus: LiveData<CheckBlockStatusResponse?> = _blockStatus

    private val _isBlockSelf = MutableLiveData<Boolean>(false)
    val isBlockSelf: LiveData<Boolean> = _isBlockSelf

    /**
     * Posted with a message once a room has been deleted.
     */
    var finishWithMessage = MutableLiveData<String>()

    /**
     * Needs a numeric requestor_user_id for Integer.parseInt. The LiveData writes use value, which
     * works because viewModelScope runs on the main dispatcher. A null response gives isBlockSelf
     * false, because a null string compared with "1" is not equal.
     */
    fun checkBlockStatus() {
        viewModelScope.async {
            withContext(Dispatchers.IO) {}
            val requestorUserId = quoteBid.value?.quoteActivity?.requestor_user_id
            if (requestorUserId != null) {
                val userId = Integer.parseInt(requestorUserId)
                val request = BlockUserRequest(userId)
                val response = BlockRepository.checkBlockStatus(request).data?.body()
                _isBlockSelf.value = response?.is_chat_blocked_self.equals("1")
                _blockStatus.value = response
            } else {
                _blockStatus.value = null
            }
        }
    }

    /**
     * finishWithMessage is posted once the server has deleted the room. A missing or non-numeric
     * id skips the request but still clears the task.
     */
    fun deleteChatRoom() {
        addTask()
        viewModelScope.async {
            withContext(Dispatchers.IO) {}
            val quoteBidId = quoteBid.value?.quoteBid?.id?.toLongOrNull()
            if (quoteBidId != null) {
                val request = DeleteChatRoomRequest(quoteBidId)
                val result = BlockRepository.deleteChatRoom(request)
                if (result.data?.isSuccessful == true)
                    finishWithMessage.postValue(context.getString(R.string.delete_success))
            }
            removeTask()
        }
    }

    /**
     * When true, a successful blockUser skips the status re-check and the success dialog.
     */
    var isDelete: Boolean = false

    private fun showBlockSuccessDialog() {
        chatActivityDialogManager.showBlockSuccessDialog()
    }

    private fun showUnblockSuccessDialog() {
        chatActivityDialogManager.showUnblockSuccessDialog()
    }

    /**
     * On success, and with isDelete false, re-checks the block status and shows the success
     * dialog. The task is cleared after the request returns, whether or not it succeeded.
     */
    fun blockUser() {
        addTask()
        viewModelScope.async {
            withContext(Dispatchers.IO) {}
            val requestorUserId = quoteBid.value?.quoteActivity?.requestor_user_id
            if (requestorUserId != null) {
                val userId = Integer.parseInt(requestorUserId)
                val request = BlockUserRequest(userId)
                val result = BlockRepository.blockUser(request)
                if (result.data?.isSuccessful == true && !isDelete) {
                    checkBlockStatus()
                    showBlockSuccessDialog()
                }
            }
            removeTask()
        }
    }

    /**
     * On success, re-checks the block status and shows the unblock dialog; the task is cleared
     * after the request returns either way.
     */
    fun unBlockUser() {
        addTask()
        viewModelScope.async {
            withContext(Dispatchers.IO) {}
            val requestorUserId = quoteBid.value?.quoteActivity?.requestor_user_id
            if (requestorUserId != null) {
                val userId = Integer.parseInt(requestorUserId)
                val request = BlockUserRequest(userId)
                val result = BlockRepository.unBlockUser(request)
                if (result.data?.isSuccessful == true) {
                    checkBlockStatus()
                    showUnblockSuccessDialog()
                }
            }
            removeTask()
        }
    }

    override fun showBlockConfirmDialog() {
        chatActivityDialogManager.showBlockConfirmDialog()
    }

    fun showBlockAndDeleteDialog() {
        chatActivityDialogManager.showBlockAndDelete()
    }

    fun showUnblockDialog() {
        chatActivityDialogManager.showUnblockConfirmDialog()
    }

    fun showAppointmentFailure() {
        chatActivityDialogManager.showAppointmentFailureDialog()

    }

    fun showWSCallStatus(response: WsStatusResponse) {
        chatActivityDialogManager.showWSCallStatusDialog(response)
    }

    /**
     * Needs a loaded bid. Results go to wsCallStatusEvent, and socket errors show the WS error
     * dialog.
     */
    fun getCallStatus() {
        if (quoteBid.value != null && quoteBid.value?.quoteBid != null) {
            WebSocketManager.instance.getCallStatus(quoteBid.value?.quoteBid?.id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    wsCallStatusEvent.postValue(it)
                }, { error ->
                    error.printStackTrace()
                    chatActivityDialogManager.showWSErrorDialog()
                }).addTo(subscriptions)
        }
    }

    fun showAppointmentChoseDialog(list: List<AppointmentTimes>) {
        chatActivityDialogManager.showAppointmentChoseDialog(list)
    }

    /**
     * Refreshes the room before closing the socket connection.
     */
    fun disconnect() {
        refresh()
        WebSocketManager.instance.disconnect()
    }

    /**
     * Colours only the first occurrence of keyword; a text without it stays plain.
     */
    fun setTextColor(text: String, keyword: String, keywordColor: Int): SpannableString {
        val start = text.indexOf(keyword)
        // For "call now" with keyword "now", start is 5 and end is 8.
        val end = start + keyword.length
        val spannableString = SpannableString(text)
        if (start >= 0) spannableString.setSpan(ForegroundColorSpan(keywordColor), start, end, 0)

        return spannableString
    }

    /**
     * Turns UTC time strings into labelled choices that are later than now and fall inside today's
     * or tomorrow's window in local time. It never returns an empty list: with no valid time, a
     * single entry with empty id and name is added.
     */
    fun checkTimeValid(list: List<String>): List<AppointmentTimes> {
        val sdfdate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val timezone: TimeZone = TimeZone.getTimeZone("UTC")
        sdf2.timeZone = timezone
        val sdfTime = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        val today: Date
        val tomorrow: Date
        val todayStartTime: Date
        val todayEndTime: Date
        val tomorrowStartTime: Date
        val tomorrowEndTime: Date
        val c1: Calendar
        val c2: Calendar

        c1 = Calendar.getInstance()
        today = c1.time

        c2 = Calendar.getInstance()
        c2.add(Calendar.DATE, 1)
        tomorrow = c2.time

        // The bounds sit one second outside 08:00:00 and 22:00:00, and after and before are
        // strict, so both 08:00:00 and 22:00:00 count as inside.
        todayStartTime = sdf.parse("${sdfdate.format(today)} 07:59:59")
        todayEndTime = sdf.parse("${sdfdate.format(today)} 22:00:01")
        tomorrowStartTime = sdf.parse("${sdfdate.format(tomorrow)} 07:59:59")
        tomorrowEndTime = sdf.parse("${sdfdate.format(tomorrow)} 22:00:01")


        var appointmentTimes = mutableListOf<AppointmentTimes>()

        try {
            for (time in list) {
                // Input strings are read as UTC, while the window and now are in local time.
                var date = sdf2.parse(time) ?: Date()
                // compareTime(now, candidate) is true only when the candidate is strictly later
                // than now, at second precision.
                if (compareTime(getCurrentTime(), sdf.format(date))) {
                    if ((date.after(todayStartTime) && date.before(todayEndTime)) || (date.after(tomorrowStartTime) && date.before(tomorrowEndTime))) {
                        if (DateUtils.isToday(date.time)) {
                            // Labels use the today or tomorrow string plus an English h:mm a time
                            // with lowercase am or pm, for example 9:30 pm.
                            appointmentTimes.add(AppointmentTimes(id = time, name = "${context.getString(R.string.today)} ${sdfTime.format(date).replace("AM", "am").replace("PM", "pm")}"))
                        } else {
                            appointmentTimes.add(AppointmentTimes(id = time, name = "${context.getString(R.string.tomorrow)} ${sdfTime.format(date).replace("AM", "am").replace("PM", "pm")}"))
                        }
                    }
                }
            }
        } catch (n: NullPointerException) {
            // A parse failure stops the loop, and entries already added are kept.
            n.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (appointmentTimes.isEmpty()) {
            appointmentTimes.add(AppointmentTimes(id = "", name = ""))
        }

        return appointmentTimes
    }

    /**
     * Formats one UTC time string with the same window and labels as checkTimeValid, but without
     * the later-than-now check. Null, empty or out-of-window input gives an empty string.
     */
    fun transfor(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val timezone: TimeZone = TimeZone.getTimeZone("UTC")
        sdf2.timeZone = timezone
        val sdfdate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdfTime = SimpleDateFormat("h:mm a", Locale.ENGLISH)

        val today: Date
        val tomorrow: Date
        val todayStartTime: Date
        val todayEndTime: Date
        val tomorrowStartTime: Date
        val tomorrowEndTime: Date
        val c1: Calendar
        val c2: Calendar

        c1 = Calendar.getInstance()
        today = c1.time

        c2 = Calendar.getInstance()
        c2.add(Calendar.DATE, 1)
        tomorrow = c2.time

        todayStartTime = sdf.parse("${sdfdate.format(today)} 07:59:59")
        todayEndTime = sdf.parse("${sdfdate.format(today)} 22:00:01")
        tomorrowStartTime = sdf.parse("${sdfdate.format(tomorrow)} 07:59:59")
        tomorrowEndTime = sdf.parse("${sdfdate.format(tomorrow)} 22:00:01")

        var date = sdf2.parse(time) ?: Date()
        if ((date.after(todayStartTime) && date.before(todayEndTime)) || (date.after(tomorrowStartTime) && date.before(tomorrowEndTime))) {
            return if (DateUtils.isToday(date.time)) {
                "${context.getString(R.string.today)} ${sdfTime.format(date).replace("AM", "am").replace("PM", "pm")}"
            } else {
                "${context.getString(R.string.tomorrow)} ${sdfTime.format(date).replace("AM", "am").replace("PM", "pm")}"
            }
        }

        return ""
    }

    /**
     * Parses both strings with the local pattern and returns true only when the first is strictly
     * earlier. Null or empty input gives false.
     */
    fun compareTime(time1: String?, time2: String?): Boolean {
        if (time1.isNullOrEmpty() || time2.isNullOrEmpty()) return false
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date1: Date = sdf.parse(time1) ?: Date()
        val date2: Date = sdf.parse(time2) ?: Date()
        if (date1.time < date2.time) {
            return true
        } else {
            return false
        }
    }

    fun getCurrentTime(): String {
        var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date())
    }

    var mediaPlayerHelper: MediaPlayerHelper? = null
    /**
     * Creates the helper once; the play, pause and listener calls do nothing until it exists.
     */
    fun createAudio() {
        if (mediaPlayerHelper == null) {
            mediaPlayerHelper = MediaPlayerHelper()
        }
    }

    fun setOnPlayerListener(playerListener: MediaPlayerHelper.PlayerListener) {
        mediaPlayerHelper?.setOnPlayerListener(playerListener)
    }

    fun playAudio(mediaUrl: String) {
        mediaPlayerHelper?.playAudio(mediaUrl)
    }

    fun pauseAudio() {
        mediaPlayerHelper?.pauseAudio()
    }

    fun setCurrentAudioId(id: String) {
        audioId = id
    }


    /**
     * Returns the display name from the first row of the provider query, or Unknown when the query
     * gives no cursor or no row.
     */
    fun getFileNameFromUri(context: Context, uri: Uri): String {
        val cursor = context.contentResolver.query(uri, null, null, null, null, null)
        var name = "Unknown"

        cursor?.use {
            if (it.moveToFirst()) {
                name = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }

        return name
    }

    /**
     * Unlike uploadFile it shows no spinner; a success posts the returned URL like the other
     * uploads.
     */
    @Throws(UnsupportedEncodingException::class)
    fun uploadByteArrayFile(fileName: String, mimeTypeStr: String, data: ByteArray) {
        val mediaType = mimeTypeStr.toMediaTypeOrNull()
        subscriptions.add(
            webService.infoService.uploadByteArrayWithEncode(
                mediaType,
                fileName,
                data
            ).subscribe({
                completeUploading(it.data)
            }) {
                it.printStackTrace()
            }
        )
    }

    /**
     * Glide's get() blocks until the download finishes, so the call runs on the IO dispatcher;
     * DATA caching keeps the original bytes on disk.
     */
    private suspend fun loadImageFile(url: String): File = withContext(Dispatchers.IO) {
        Glide.with(context)
            .downloadOnly()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(url)
            .submit()
            .get()
    }

}
