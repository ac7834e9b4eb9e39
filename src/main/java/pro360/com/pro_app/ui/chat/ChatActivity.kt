/*
 * Runs the chat room for one quote bid. onCreate reads the bid and flags from the intent, passes
 * them with a dialog manager to ChatViewModel, builds the ChatKit message list, the input and the
 * quick-reply carousel, and observes the view model's LiveData events. onStart subscribes to the
 * view model's Rx streams, which fill the list, replace quoteBid and callStatus, and open dialogs
 * and screens; taps go back to view model methods. quoteBid is lateinit, so menu and mask code
 * check isInitialized first. A receiver, registered in onCreate and removed in onDestroy, forwards
 * chat push broadcasts to the view model.
 */
package pro360.com.pro_app.ui.chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.pixplicity.easyprefs.library.Prefs
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid.CallStatus
import com.sydetec.pro_app.lib.model.ReserveItem
import com.sydetec.pro_app.lib.model.quote_service_reserves.ShopOrderReserves
import com.sydetec.pro_app.lib.model.third_party_payments.Action
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentData
import com.sydetec.pro_app.lib.model.user.CanMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ChatActivityBinding
import pro360.com.pro_app.databinding.DialogContactCustomerBinding
import pro360.com.pro_app.databinding.DialogUploadWarningBinding
import pro360.com.pro_app.databinding.DialogWsCallStatusBinding
import pro360.com.pro_app.databinding.ItemReservesBannerBinding
import pro360.com.pro_app.notification.FCMMessageService
import pro360.com.pro_app.ui.chat.canmessage.CanMessageListActivity
import pro360.com.pro_app.ui.chat.canmessage.EditCanMessageActivity
import pro360.com.pro_app.ui.chat.canmessage.HalfCanMessageListAdapter
import pro360.com.pro_app.ui.chat.safepay.EditPaymentActivity
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordActivity
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordListActivity
import pro360.com.pro_app.ui.chat.websocket.WebSocketManager
import pro360.com.pro_app.ui.chat.websocket.WsStatusResponse
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.OnSwipeListener
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.request.QuoteViewRequestDetailActivity
import pro360.com.pro_app.ui.setting.calendar.MyReserveActivity
import pro360.com.pro_app.utils.DateUtilsHelper
import java.io.File
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Request codes matched in onActivityResult; each value only has to differ from the others, so a
 * new code must not reuse one of these six.
 */
private const val RESULT_CAPTURE_IMAGE = 101
private const val RESULT_LOAD_IMAGE = 100
private const val RESULT_PHOTO_PREVIEW = 102
private const val RESULT_PICK_FILE = 103
private const val RESULT_CAN_MESSAGE = 2324
private const val RESULT_REPORT = 360

/**
 * The chat room of one bid with its consumer: the conversation and the bid's activity cards, the
 * input with quick replies, photos, files and safe pay, the hire/review controls, the voice-contact
 * call bar, reserves and the block banner. The screen only shows; ChatViewModel does the work.
 */
open class ChatActivity : BaseActivity(), ImageLoader {
    /**
     * Intent extra keys; FIRST_CHAT is read in createViewModel but start() never puts it, so a
     * launch through start() always reads it as false.
     */
    companion object {
        const val DATA_QUOTE_BID = "DATA_QUOTE_BID"
        const val IS_ARCHIVED_TASK = "IS_ARCHIVED_TASK"
        const val FORCE_ENABLE_CHAT = "FORCE_ENABLE_CHAT"
        const val IS_WATERMARK = "IS_WATERMARK"
        const val IS_FROM_CALENDAR = "IS_FROM_CALENDAR"
        const val FIRST_CHAT = "FIRST_CHAT"
        /**
         * Content type id registered with MessageHolders for ActivityMessage cards; it must not
         * clash with another registered content type.
         */
        private const val TYPE_ACTIVITY: Byte = 1

        fun start(
            context: Context, quoteBid: MyBidsResponseQuoteBid, isArchivedTask: Boolean = false,
            forceEnableChat: Boolean = false, isWatermark: Boolean = false, isFromCalendar: Boolean = false
        ) {
            // The cast to Parcelable selects the Parcelable overload of putExtra, which
            // createViewModel reads back with getParcelableExtra.
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra(DATA_QUOTE_BID, quoteBid as Parcelable)
                    .putExtra(IS_ARCHIVED_TASK, isArchivedTask)
                    .putExtra(FORCE_ENABLE_CHAT, forceEnableChat)
                    .putExtra(IS_WATERMARK, isWatermark)
                    .putExtra(IS_FROM_CALENDAR, isFromCalendar)
            )
        }
    }

    /** A time the consumer can take a call: the server time (id) and the label shown (name). */
    data class AppointmentTimes(val id: String, val name: String) {
        val time: String get() = id
        val display: String get() = name
    }

    /**
     * Injected lazily by Koin; its first access is in onCreate, where the dialog manager is built,
     * so the view model exists before createViewModel runs.
     */
    val viewModel: ChatViewModel by viewModel()
    lateinit var binding: ChatActivityBinding
    lateinit var quoteBid: MyBidsResponseQuoteBid
    lateinit var dialogManager: ChatActivityDialogManager
    lateinit var adapter: MessagesListAdapter<IMessage>
    /**
     * Copied from each bid emitted by getQuoteBid. It drives updateCallBar and decides whether a
     * tap on the dial image dials now or books an appointment.
     */
    var callStatus: CallStatus = CallStatus.NONE
    /** The appointment time picked in the dial and appointment dialogs (server time). */
    var currentTime: String = ""
    /**
     * Kept on the activity so onCallStatus can dismiss the call-status dialog when a call ends;
     * null while no dialog has been set.
     */
    var wsCallStatus: MaterialDialog? = null
    var wsCallStatusBinding: DialogWsCallStatusBinding? = null
    var wsAvailableTimes: MaterialDialog? = null
    /**
     * When true, updateInputMask does not mask the input for a waiting task, but a block still
     * masks it.
     */
    var forceEnableChat = false
    var isWatermark = false
    var isFromCalendar = false
    /**
     * Last carousel position emitted by the view model. The full quick-reply list opens at this
     * same reply.
     */
    private var canMessagePosition = 0
    private lateinit var halfCanMessageAdapter: HalfCanMessageListAdapter

    /**
     * Runs for each NOTIFICATION_UPDATE_CHAT broadcast and lets the view model react to the chat
     * push.
     */
    private val chatUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.receiveNotification()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The flags are read before createViewModel so that anything built from the intent sees
        // the same values.
        forceEnableChat = intent.getBooleanExtra(FORCE_ENABLE_CHAT, false)
        isWatermark = intent.getBooleanExtra(IS_WATERMARK, false)
        isFromCalendar = intent.getBooleanExtra(IS_FROM_CALENDAR, false)

        // Must be built before createViewModel, which passes it to viewModel.create. It holds the
        // activity through a WeakReference, so the manager does not keep a finished activity from
        // being collected.
        dialogManager = ChatActivityDialogManager(WeakReference(this), viewModel)
        // If the intent has no bid, this calls finish() but onCreate still runs the setup below;
        // later code guards quoteBid with isInitialized for that case.
        createViewModel()

        // Text bubbles use the custom incoming and outgoing holders. Any message that is an
        // ActivityMessage is routed to ChatMessageHolders in both directions by the
        // ContentChecker. The activity is passed as payload, so holders can call back into it.
        val holders = MessageHolders()
            .setIncomingTextConfig(ChatImcomingMessageHolder::class.java, R.layout.item_custom_incoming_text_message, this)
            .setOutcomingTextConfig(ChatOutcomingMessageHolder::class.java, R.layout.item_custom_outcoming_text_message, this)
            .registerContentType(
                TYPE_ACTIVITY, ChatMessageHolders::class.java, this, R.layout.item_chat_activity,
                ChatMessageHolders::class.java, this, R.layout.item_chat_activity,
                MessageHolders.ContentChecker<IMessage> { message, _ -> message is ActivityMessage }
            )
            .setDateHeaderLayout(R.layout.item_chat_date_header)
        // ChatKit draws messages whose author id equals "1" as outgoing and all others as
        // incoming; the activity also serves as the ImageLoader for avatars and images.
        adapter = MessagesListAdapter("1", holders, this)
        binding.messagesList.adapter = adapter

        // setupInput first hides every optional panel; the streams subscribed in onStart and the
        // observers below reveal them later.
        setupInput()
        setupCanMessageList()
        observeEvents()

        // From API 33 the export flag can be passed; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from inside this app.
        val filter = IntentFilter(FCMMessageService.NOTIFICATION_UPDATE_CHAT)
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(chatUpdateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(chatUpdateReceiver, filter)
    }

    /** The chat of a bid handed in by the caller; the shop chat loads its bid by id instead. */
    protected open fun createViewModel() {
        // The typed getParcelableExtra exists only from API 33. The older call is followed by a
        // safe cast, so an extra of another type also yields null.
        val bid = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(DATA_QUOTE_BID, MyBidsResponseQuoteBid::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(DATA_QUOTE_BID) as? MyBidsResponseQuoteBid
        // With no bid the screen closes and the view model is never created, so nothing below this
        // line touches quoteBid.
        quoteBid = bid ?: run { finish(); return }
        // The contact-charge flag falls back to "0" when the bid or its field is null.
        viewModel.create(
            this, quoteBid, intent.getBooleanExtra(FIRST_CHAT, false), intent.getBooleanExtra(IS_ARCHIVED_TASK, false),
            dialogManager, quoteBid.quoteBid?.is_contact_charge ?: "0"
        )
    }

    private fun setupInput() {
        // Returning true tells ChatKit's MessageInput that the text was taken, and it clears the
        // field after handing the text to postMessage.
        binding.input.setInputListener(MessageInput.InputListener {
            viewModel.postMessage(it.toString())
            true
        })
        binding.input.setAttachmentsListener(MessageInput.AttachmentsListener { viewModel.attachmentClicked() })
        binding.input.btnCanMessage.setOnClickListener { viewModel.canMessageButtonClicked() }
        // The hire toggle only shows or hides the panel; the hire and review buttons inside it
        // call the view model.
        binding.input.btnHireControl.setOnCheckedChangeListener { _, checked ->
            binding.panelHireControl.visibility = if (checked) View.VISIBLE else View.GONE
        }
        // All optional areas start hidden. Blocks, call status, the attachment panel and the
        // carousel show them later through their observers.
        binding.panelHireControl.visibility = View.GONE
        binding.panelChatAction.visibility = View.GONE
        binding.listHalfCanMessage.visibility = View.GONE
        binding.ctlBlockInformation.visibility = View.GONE
        binding.inputMask.visibility = View.GONE
        binding.clCallstatus.visibility = View.GONE
        binding.input.btnShopOrder.visibility = View.GONE
        binding.input.btnShopBag.visibility = View.GONE
        binding.btnRequestHire.setOnClickListener { viewModel.requestHireButtonClicked() }
        binding.btnRequestReview.setOnClickListener { viewModel.requestReviewButtonClicked() }
        // Each attachment action closes the panel first, so it is gone before the camera, picker
        // or payment screen opens.
        binding.btnCamera.setOnClickListener { viewModel.dismissAttachmentPanel(); addAttachment(0) }
        binding.btnPhoto.setOnClickListener { viewModel.dismissAttachmentPanel(); addAttachment(1) }
        binding.btnFile.setOnClickListener {
            viewModel.dismissAttachmentPanel()
            // ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE asks for a URI that can
            // be opened as a stream, which onActivityResult reads for RESULT_PICK_FILE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), RESULT_PICK_FILE)
        }
        binding.btnSafePay.setOnClickListener { viewModel.dismissAttachmentPanel(); viewModel.safePayClicked(true) }
        binding.imgDial.setOnClickListener {
            // updateCallBar shows this image only for DIAL, APPOINTMENT and UPDATE_TIME, so the
            // else branch handles the last two: booking or changing a time.
            if (callStatus == CallStatus.DIAL) viewModel.requestDialClicked() else viewModel.requestAppointmentClicked()
        }
        binding.tvCancel.setOnClickListener { viewModel.cancelAppointment() }
        // A tap on the mask is routed to attachmentClicked, the same call as the attachment
        // button.
        binding.inputMask.setOnClickListener { viewModel.attachmentClicked() }
    }

    /**
     * Builds a horizontal quick-reply carousel that snaps to one card. The position where it comes
     * to rest is reported to the view model, which can emit canMessagePosition back so onStart
     * scrolls the list to it. Swipes are reported as gestures.
     */
    private fun setupCanMessageList() {
        halfCanMessageAdapter = HalfCanMessageListAdapter(this, viewModel)
        binding.listHalfCanMessage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.listHalfCanMessage.adapter = halfCanMessageAdapter
        val snap = LinearSnapHelper()
        snap.attachToRecyclerView(binding.listHalfCanMessage)
        binding.listHalfCanMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state is handled, so a fling reports one final position instead of
                // one per frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val manager = recyclerView.layoutManager ?: return
                // findSnapView is null when the list has no child, and then nothing is reported.
                snap.findSnapView(manager)?.let { viewModel.onScrollToPosition(manager.getPosition(it)) }
            }
        })
        val gestureDetector = GestureDetector(this, object : OnSwipeListener() {
            override fun onSwipe(direction: Direction): Boolean {
                viewModel.onGesture(direction)
                return true
            }
        })
        // The listener returns false, so the RecyclerView still receives the touch and can scroll
        // after the detector has seen it.
        binding.listHalfCanMessage.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event); false }
    }

    /**
     * The LiveData observers are tied to this activity. They run only while it is started and are
     * removed when it is destroyed.
     */
    private fun observeEvents() {
        viewModel.showContactDialogEvent.observe(this) { showContactDialog(it) }
        // A null failure message falls back to the generic failure string.
        viewModel.postMessageFailureEvent.observe(this) { DialogManager.commonAlertDialog(this, it ?: getString(R.string.dialog_appointment_failure)) }
        viewModel.paymentResultEvent.observe(this) { DialogManager.commonAlertDialog(this, it ?: "") }
        // true shows the waiting dialog and false hides it, so the view model controls both ends
        // of the request.
        viewModel.contactCustomerEvent.observe(this) { if (it) showWaitingDialog() else hideWaitingDialog() }
        viewModel.enableSafePayHintEvent.observe(this) {
            MaterialDialog.Builder(this)
                .title(getString(R.string.need_safe_payment_title))
                .content(getString(R.string.this_category_need_safe_payment))
                .positiveText(getString(R.string.setting_safe_pay))
                .negativeText(getString(R.string.action_cancel))
                .onPositive { _, _ -> viewModel.toEnableSafePayClicked() }
                .show()
        }
        viewModel.toEnableSafePayViewEvent.observe(this) {
            // The stored session_id is passed to the web page; an absent value becomes an empty
            // string.
            WebViewActivity.start(this, it, getString(R.string.safe_pay), Prefs.getString("session_id", ""))
        }
        // pair.second carries the popup title and message. The whole pair is passed back on
        // confirm, so the view model knows which action to run.
        viewModel.paymentActionDialogEvent.observe(this) { pair ->
            MaterialDialog.Builder(this)
                .title(pair.second.pop_up_title.orEmpty())
                .content(pair.second.pop_up_message.orEmpty())
                .positiveText(getString(R.string.action_determine))
                .negativeText(getString(R.string.action_cancel))
                .onPositive { _, _ -> viewModel.paymentActionClicked(pair) }
                .show()
        }
        viewModel.toSafePayPageEvent.observe(this) { EditPaymentActivity.start(this, it) }
        viewModel.toPaymentRecordPageEvent.observe(this) { PaymentRecordActivity.start(this, it) }
        viewModel.toPaymentRecordListPageEvent.observe(this) { PaymentRecordListActivity.start(this, it) }
        viewModel.startDialStatus.observe(this) {
            // error 0 counts as success and starts a poll of the call status; any other code shows
            // the server message, or "" when it is null.
            if (it.error == 0) viewModel.getCallStatus() else viewModel.showErrorDialog(message = it.message ?: "")
        }
        viewModel.getAvailableTimesEvent.observe(this) {
            // The times are filtered by checkTimeValid first. An empty id in the first entry is
            // taken to mean no usable time, and a message shows instead of the picker.
            val list = viewModel.checkTimeValid(it.available_times ?: listOf())
            if (list[0].id.isEmpty()) viewModel.showNoAppointmentTimes(getString(R.string.no_appointment_times_description))
            else viewModel.showAppointmentDialog(list)
        }
        // Same check as above for the times offered after an unanswered call (status "2" in
        // onCallStatus); here the choice dialog opens instead.
        viewModel.getChoseAvailableTimesEvent.observe(this) {
            val list = viewModel.checkTimeValid(it.availableTimesResponse.available_times ?: listOf())
            if (list[0].id.isEmpty()) viewModel.showNoAppointmentTimes(getString(R.string.no_appointment_times_description))
            else viewModel.showAppointmentChoseDialog(list)
        }
        viewModel.setAvailableTimesEvent.observe(this) {
            if (it.error == 0) viewModel.showAppointmentComplete() else viewModel.showAppointmentFailure()
        }
        // Any cancel result reloads the room data, whatever its content.
        viewModel.cancelAppointmentStatus.observe(this) { viewModel.updtaeData() }
        viewModel.wsCallStatusEvent.observe(this) { onCallStatus(it.status) }
        viewModel.receivePhoneError.observe(this) { DialogManager.commonAlertDialog(this, it.status ?: getString(R.string.dialog_appointment_failure)) }
        // A request id of "0" opens the period screen as SHOP and any other id, including null, as
        // NORMAL. For example, id "57" gives NORMAL.
        viewModel.mldServiceHours.observe(this) {
            ServiceReservesPeriodActivity.start(
                this, quoteBid.quoteService?.id ?: "", quoteBid.quoteBid?.id,
                type = if (quoteBid.quoteRequest?.id == "0") ServiceReservesPeriodActivity.ReserveType.SHOP else ServiceReservesPeriodActivity.ReserveType.NORMAL
            )
        }
        // Both flags are the strings "1" or not. The banner shows when either is set, and blocking
        // by self takes the text when both are set. The mask is then recomputed, because it
        // depends on this value too.
        viewModel.blockStatus.observe(this) { status ->
            val blocked = status?.is_chat_blocked == "1"
            val blockedSelf = status?.is_chat_blocked_self == "1"
            binding.ctlBlockInformation.visibility = if (blocked || blockedSelf) View.VISIBLE else View.GONE
            binding.tvBlockMessage.text = getString(if (blockedSelf) R.string.chat_you_blocked_consumer else R.string.chat_consumer_blocked_you)
            updateInputMask()
        }
        // Only the menu changes here; onPrepareOptionsMenu reads isBlockSelf to title the block
        // item.
        viewModel.isBlockSelf.observe(this) { invalidateOptionsMenu() }
        viewModel.finishWithMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * The view model starts here and stops in onStop. Each stream below is subscribed again on
     * every start and added to the inherited subscriptions container.
     */
    override fun onStart() {
        super.onStart()
        viewModel.start()
        viewModel.checkBlockStatus()
        val main = AndroidSchedulers.mainThread()
        // A batch of old messages replaces the whole list, so a second emission does not duplicate
        // what is shown.
        subscriptions.add(viewModel.oldMessages().observeOn(main).subscribe {
            adapter.clear()
            adapter.addToEnd(it, false)
        })
        // A new message goes to the start of ChatKit's reversed list, which is the bottom of the
        // screen, and the list scrolls to it.
        subscriptions.add(viewModel.newMessage().observeOn(main).subscribe { adapter.addToStart(it, true) })
        subscriptions.add(viewModel.username().observeOn(main).subscribe { supportActionBar?.title = it })
        // The fields are set before the three updates because invalidateOptionsMenu,
        // updateInputMask and updateCallBar all read quoteBid or callStatus.
        subscriptions.add(viewModel.getQuoteBid().observeOn(main).subscribe {
            quoteBid = it
            callStatus = it.callStatus
            invalidateOptionsMenu()
            updateInputMask()
            updateCallBar()
        })
        subscriptions.add(viewModel.finishedEvent().subscribe { finish() })
        // Both the request-detail event and the review-consumers event open the same request
        // detail screen with the flag true.
        subscriptions.add(Observable.merge(viewModel.requestDetailEvent(), viewModel.reviewConsumersEvent()).subscribe {
            QuoteViewRequestDetailActivity.start(this, it, true)
        })
        subscriptions.add(viewModel.showSwitchToManualQuote().subscribe { showSwitchToManualQuote(it) })
        subscriptions.add(viewModel.showAttachmentPanel().subscribe {
            binding.panelChatAction.visibility = if (it) View.VISIBLE else View.GONE
        })
        // Each dial event builds the dial helper and subscribes to its events before showing it. A
        // bid update then reloads the room, and a phone error shows an alert.
        subscriptions.add(viewModel.showDialDialogEvent().subscribe {
            val dial = viewModel.dialContent()
            subscriptions.add(dial.updateQuoteBidEvent().subscribe { viewModel.updtaeData() })
            subscriptions.add(dial.receivePhoneError().subscribe {
                DialogManager.commonAlertDialog(this, it.status ?: getString(R.string.dialog_appointment_failure))
            })
            dial.showDialDialog(this)
        })
        subscriptions.add(viewModel.showErrorDialogEvent().subscribe { showUploadWarning() })
        subscriptions.add(viewModel.showRequestReviewButton().observeOn(main).subscribe {
            binding.btnRequestReview.visibility = if (it) View.VISIBLE else View.GONE
        })
        // Hire status maps to one label shown in two places, the bar and the hire panel; any
        // status other than WaitHire or Hired shows the confirm-hire text.
        subscriptions.add(viewModel.requestHireStatus().observeOn(main).subscribe {
            val text = getString(
                when (it) {
                    MyBidsResponseQuoteBid.HireStatus.WaitHire -> R.string.waiting_for_confirmation
                    MyBidsResponseQuoteBid.HireStatus.Hired -> R.string.customer_hired_you
                    else -> R.string.confirm_hired
                }
            )
            binding.txtRequestHire.text = text
            binding.txtRequestHireInner.text = text
        })
        // Same for review status: any status other than WaitingForReview or HasReviewed shows the
        // invite text.
        subscriptions.add(viewModel.requestReviewStatus().observeOn(main).subscribe {
            val text = getString(
                when (it) {
                    RequestReviewStatus.WaitingForReview -> R.string.has_invited_review
                    RequestReviewStatus.HasReviewed -> R.string.customer_has_reviewed
                    else -> R.string.invite_rating
                }
            )
            binding.txtRequestReview.text = text
            binding.txtRequestReviewInner.text = text
        })
        subscriptions.add(viewModel.getReserves().observeOn(main).subscribe { showReserves(it) })
        subscriptions.add(viewModel.isCanMessageListExpand().subscribe {
            binding.listHalfCanMessage.visibility = if (it) View.VISIBLE else View.GONE
        })
        subscriptions.add(viewModel.canMessageList().observeOn(main).subscribe { halfCanMessageAdapter.setData(it) })
        subscriptions.add(viewModel.canMessagePosition().observeOn(main).subscribe {
            canMessagePosition = it
            binding.listHalfCanMessage.scrollToPosition(it)
        })
        // The chosen quick reply replaces the typed text, the cursor moves to its end, and the
        // carousel closes.
        subscriptions.add(viewModel.appendChatMessage().subscribe {
            binding.input.inputEditText.setText(it)
            binding.input.inputEditText.setSelection(binding.input.inputEditText.length())
            viewModel.dismissCanMessageList()
        })
        subscriptions.add(viewModel.toEditCanMessageScreen().subscribe {
            // The edit screen gets the reply at it.position of it.list.
            EditCanMessageActivity.start(this, it, EditCanMessageActivity.StartEditCanData(true, false, it.list[it.position]), null)
        })
        subscriptions.add(viewModel.toAddCanMessageScreen().subscribe {
            EditCanMessageActivity.start(this, it.data, EditCanMessageActivity.StartEditCanData(true, true, it.canMessage), null)
        })
        // Opens the full quick-reply list at the last carousel position, with an empty CanMessage
        // and both edit flags false.
        subscriptions.add(viewModel.toCanMessageList().subscribe {
            CanMessageListActivity.start(
                this, CanMessageListActivity.CanMessageData(it, canMessagePosition), null,
                EditCanMessageActivity.StartEditCanData(false, false, CanMessage.empty)
            )
        })
        subscriptions.add(viewModel.showWaitingDialog().observeOn(main).subscribe {
            binding.progressbar.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Pausing audio here stops a voice message from playing on while the chat is not visible.
     */
    override fun onStop() {
        super.onStop()
        viewModel.stop()
        viewModel.pauseAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The socket is held by a shared singleton, so it is closed here and not by the view
        // model's lifetime.
        WebSocketManager.instance.disconnect()
        // Pairs with the registerReceiver in onCreate; onDestroy is the only place it is removed.
        unregisterReceiver(chatUpdateReceiver)
        // The player is released and the reference dropped, so a later release call finds null and
        // does nothing.
        viewModel.mediaPlayerHelper?.releaseMediaPlayer()
        viewModel.mediaPlayerHelper = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chat_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The bid-dependent items keep their menu XML visibility until quoteBid is set, by the
        // intent or the getQuoteBid stream.
        if (::quoteBid.isInitialized) {
            menu.findItem(R.id.action_call)?.isVisible = quoteBid.quoteRequest?.has_phone == true && viewModel.showDialButton()
            menu.findItem(R.id.menu_mark_hired)?.isVisible = quoteBid.showMarkHiredButton()
            menu.findItem(R.id.menu_reserve_time)?.isVisible = !quoteBid.quoteService?.id.isNullOrEmpty()
            // The detail item shows only for a non-empty request id other than "0"; ids "0", ""
            // and null all hide it.
            menu.findItem(R.id.menu_request_detail)?.isVisible = quoteBid.quoteRequest?.id.let { !it.isNullOrEmpty() && it != "0" }
        }
        menu.findItem(R.id.menu_archive)?.isVisible = !viewModel.getHideArchived()
        menu.findItem(R.id.menu_block)?.setTitle(if (viewModel.isBlockSelf.value == true) R.string.chat_unblock else R.string.chat_block)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.onMenuItemSelected(item.itemId, this)
        return true
    }

    /**
     * super is not called, so back does not close the screen directly. viewModel.finish() decides,
     * and the finishedEvent subscription in onStart then calls finish().
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A picked gallery image goes through the preview screen first. Only the preview
            // result (RESULT_PHOTO_PREVIEW) uploads it.
            RESULT_LOAD_IMAGE -> if (resultCode == Activity.RESULT_OK) data?.data?.let { PhotoPreviewActivity.startForResult(this, it) }
            // A camera shot is previewed from the file in photoFile; nothing happens when that is
            // null.
            RESULT_CAPTURE_IMAGE -> if (resultCode == Activity.RESULT_OK) photoFile?.let { PhotoPreviewActivity.startForResult(this, Uri.fromFile(it)) }
            // A file-scheme URI is uploaded as a File from its path. Any other scheme, such as
            // content, is passed on as the URI.
            RESULT_PHOTO_PREVIEW -> if (resultCode == Activity.RESULT_OK) data?.data?.let { uri ->
                if (uri.scheme == "file") viewModel.uploadImageFile(File(uri.path!!)) else viewModel.uploadImageFile(uri)
            }
            RESULT_PICK_FILE -> if (resultCode == Activity.RESULT_OK) data?.data?.let { uri ->
                val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
                // A provider that reports no MIME type gets application/octet-stream.
                viewModel.uploadByteArrayFile(viewModel.getFileNameFromUri(this, uri), contentResolver.getType(uri) ?: "application/octet-stream", bytes)
            }
            // Unlike the other branches, this one does not check resultCode; it acts whenever the
            // list screen returns its data.
            RESULT_CAN_MESSAGE -> {
                val canMessageData = if (Build.VERSION.SDK_INT >= 33) data?.getParcelableExtra(CanMessageListActivity.DATA_CAN_MESSAGE, CanMessageListActivity.CanMessageData::class.java)
                else @Suppress("DEPRECATION") data?.getParcelableExtra<Parcelable>(CanMessageListActivity.DATA_CAN_MESSAGE) as? CanMessageListActivity.CanMessageData
                canMessageData?.let {
                    viewModel.startFromCanMessageData(it)
                    // The reply is appended only when asked and when the position is a valid
                    // index. For example, a list of 3 with position 3 appends nothing.
                    if (data?.getBooleanExtra(CanMessageListActivity.DATA_APPEND_MESSAGE, false) == true && it.position in it.list.indices) {
                        viewModel.applyMessage(it.list[it.position])
                    }
                }
            }
            // After a report, the block status is fetched again only when the report screen asks
            // for its dialog.
            RESULT_REPORT -> if (resultCode == Activity.RESULT_OK && data?.getBooleanExtra(ChatReportActivity.SHOW_DIALOG, false) == true) {
                viewModel.checkBlockStatus()
            }
        }
    }

    /** Input is masked for a waiting task (until switched to a manual quote) and while a block stands. */
    private fun updateInputMask() {
        // Before quoteBid is set there is no task state to judge, so the mask is left as it is.
        if (!::quoteBid.isInitialized) return
        val status = viewModel.blockStatus.value
        val blocked = status?.is_chat_blocked == "1" || status?.is_chat_blocked_self == "1"
        val waiting = quoteBid.isWaitingTask && !forceEnableChat
        binding.inputMask.visibility = if (blocked || waiting) View.VISIBLE else View.GONE
        // Block text wins over the manual-quote text when both conditions hold.
        binding.tvMask.text = getString(if (blocked) R.string.chat_input_blocked else R.string.chat_input_switch_to_manual)
        // INVISIBLE rather than GONE keeps the input's space in the layout, so the mask covers the
        // same area.
        binding.input.visibility = if (blocked || waiting) View.INVISIBLE else View.VISIBLE
    }

    /** The voice-contact bar: dial now, book or change a time, or the state of the call. */
    private fun updateCallBar() {
        // With NONE the whole bar is hidden; with any other status the parts below decide what
        // shows.
        binding.clCallstatus.visibility = if (callStatus == CallStatus.NONE) View.GONE else View.VISIBLE
        binding.imgDial.visibility = if (callStatus in listOf(CallStatus.DIAL, CallStatus.APPOINTMENT, CallStatus.UPDATE_TIME)) View.VISIBLE else View.GONE
        // Cancel is offered only when a time is already set, that is with AUTO_DIAL or
        // UPDATE_TIME.
        binding.tvCancel.visibility = if (callStatus == CallStatus.AUTO_DIAL || callStatus == CallStatus.UPDATE_TIME) View.VISIBLE else View.GONE
        binding.tvCallStatusTitle.text = when (callStatus) {
            CallStatus.DIAL -> getString(R.string.call_status_dial)
            CallStatus.REJECT -> getString(R.string.call_status_reject)
            CallStatus.FULL_QUOTA -> getString(R.string.call_status_full_quota)
            // transforTime returns "" for a time outside the call windows, and then only the title
            // shows.
            CallStatus.AUTO_DIAL, CallStatus.UPDATE_TIME ->
                getString(R.string.dialog_service_dial_title2) + transforTime(quoteBid.quoteBidCall?.call_appointment_time ?: "")
            CallStatus.APPOINTMENT -> getString(R.string.dialog_service_dial_appointment)
            CallStatus.NONE -> ""
        }
    }

    /**
     * A status push of the call: dialling (1), time booked (4) and connected (8) show in the status
     * dialog; no answer (2) offers the consumer's times, a closed request (3) says so, and any other
     * end says the call could not be made; after an end the socket closes and the room reloads.
     */
    private fun onCallStatus(status: String?) {
        // "1", "4" and "8" keep the call open and only update the status dialog.
        when (status) {
            "1", "4", "8" -> viewModel.showWSCallStatus(WsStatusResponse(status))
            else -> {
                // The status dialog is dismissed before the end dialog opens, so the two never
                // overlap.
                wsCallStatus?.dismiss()
                when (status) {
                    "2" -> viewModel.requestChoseAppointmentClicked(WsStatusResponse(status))
                    "3" -> viewModel.showCloseRequestDialog(getString(R.string.ws_close_request_description), getString(R.string.ws_close_request_message))
                    else -> viewModel.showNoAppointmentTimes(getString(R.string.no_appointment_times_description))
                }
                // This runs for every status other than "1", "4" and "8", including null.
                viewModel.disconnect()
            }
        }
    }

    /**
     * Rebuilds the reserve banner from scratch on each emission. Items are either ReserveItem or
     * shop OrderReserves; any other type gets an empty time text.
     */
    private fun showReserves(items: List<Any>) {
        binding.listReserves.removeAllViews()
        items.forEach { item ->
            val row = ItemReservesBannerBinding.inflate(LayoutInflater.from(this), binding.listReserves, true)
            val (begin, end) = when (item) {
                is ReserveItem -> item.begin_time to item.end_time
                is ShopOrderReserves.OrderReserves -> item.begin_time to item.end_time
                else -> null to null
            }
            row.tvReserveDate.text = reserveText(begin, end)
            row.root.setOnClickListener {
                // A shop reserve is converted to a ReserveItem with its id and times and opened as
                // SHOP. A ReserveItem is passed as it is and opened as NORMAL.
                ServiceReservesPeriodActivity.start(
                    this, quoteBid.quoteService?.id ?: "", quoteBid.quoteBid?.id,
                    if (item is ReserveItem) item else ReserveItem((item as? ShopOrderReserves.OrderReserves)?.id, begin, end),
                    if (item is ReserveItem) ServiceReservesPeriodActivity.ReserveType.NORMAL else ServiceReservesPeriodActivity.ReserveType.SHOP
                )
            }
        }
        // The banner is hidden when the list is empty and shown otherwise.
        binding.listReserves.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Formats a reserve as its date followed by a start~end time range, each part in the locale's
     * best format. For example, a 09:00 to 10:30 slot reads as the date then 09:00~10:30.
     */
    private fun reserveText(begin: String?, end: String?): String {
        val helper = DateUtilsHelper()
        // A null begin, or one convertUTCTime cannot turn into a date, yields "".
        val start = begin?.let { helper.convertUTCTime(it) } ?: return ""
        // A missing end reuses the start, so the text shows a zero-length range such as
        // 09:00~09:00.
        val stop = end?.let { helper.convertUTCTime(it) } ?: start
        return "${helper.bestFormatForLocale(start, DateUtilsHelper.DateFormats.YEAR_MONTH_DAY_WHOLE)} " +
            "${helper.bestFormatForLocale(start, DateUtilsHelper.DateFormats.HOUR_MINUTES)}~${helper.bestFormatForLocale(stop, DateUtilsHelper.DateFormats.HOUR_MINUTES)}"
    }

    private fun showSwitchToManualQuote(bid: MyBidsResponseQuoteBid) {
        val dialog = SwitchToManualQuoteDialog(bid)
        // Switching yields a new bid. The chat restarts on it and this screen closes, so the old
        // room is not left below the new one.
        subscriptions.add(dialog.newBid().subscribe {
            start(this, it)
            finish()
        })
        // The error callback covers a failed stream as well as a failed result, and shows the
        // generic failure text.
        subscriptions.add(dialog.requestFailed().subscribe({
            DialogManager.commonAlertDialog(this, it.status ?: getString(R.string.dialog_appointment_failure))
        }, { DialogManager.commonAlertDialog(this, getString(R.string.dialog_appointment_failure)) }))
        subscriptions.add(dialog.blockedUserEvent().subscribe {
            Application.instance.requestQuoteHandler.blockingUser(this, it)
        })
        subscriptions.add(dialog.receivePhoneError().subscribe {
            DialogManager.commonAlertDialog(this, it.status ?: getString(R.string.dialog_appointment_failure))
        })
        dialog.showSwitchToManualQuoteDialog(this)
    }

    /** First chat: the consumer left a phone; the pro may take it and call now. */
    private fun showContactDialog(bid: MyBidsResponseQuoteBid) {
        val contact = DialogContactCustomerBinding.inflate(layoutInflater)
        contact.textPhoneNo.text = bid.quoteRequest?.phone_no
        contact.textDesc.text = bid.consumerDisplayName()
        contact.textAvailableTime.text = displayTime(bid.quoteRequest?.contact_call_allow_time)
        MaterialDialog.Builder(this)
            .customView(contact.root, false)
            .positiveText(getString(R.string.action_call))
            .negativeText(getString(R.string.action_cancel))
            .onPositive { _, _ ->
                subscriptions.add(viewModel.providerWantToContactCustomer(bid).subscribe({
                    // ACTION_DIAL opens the dialer with the number filled in and places no call,
                    // so no call permission is needed.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.quoteRequest?.phone_no.orEmpty()}")))
                }) { DialogManager.commonAlertDialog(this, it.message ?: getString(R.string.dialog_appointment_failure)) })
            }
            .show()
    }

    private fun showUploadWarning() {
        val warning = DialogUploadWarningBinding.inflate(layoutInflater)
        warning.tvDialogTitle.text = getString(R.string.upload_too_big_title)
        warning.tvDialogContent.text = getString(R.string.upload_too_big_message)
        val dialog = MaterialDialog.Builder(this).customView(warning.root, false).show()
        // The dialog has no buttons of its own; the layout's finish button closes it.
        warning.btnFinish.setOnClickListener { dialog.dismiss() }
    }

    /** A server time (UTC) as "today/tomorrow h:mm am"; "" when outside the call windows. */
    fun transforTime(time: String): String = viewModel.transfor(time)

    /** The consumer's allowed call time as shown; the raw value when it is not a call-window time. */
    fun displayTime(time: String?): String = if (time.isNullOrEmpty()) "" else viewModel.transfor(time).ifEmpty { time }

    /** A tap on the conversation closes the keyboard, the attachment panel and the quick replies. */
    fun onItemClick() {
        closeKeyboard()
        viewModel.dismissAttachmentPanel()
        viewModel.dismissCanMessageList()
    }

    /** True when the device is online; otherwise says so. */
    fun checkConnect(view: View): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (!online) Toast.makeText(view.context, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        return online
    }

    /**
     * Reading a payment card and tapping its record both lead to paymentRecordClicked.
     */
    fun onPaymentReadClick(paymentData: PaymentData?) = viewModel.paymentRecordClicked(paymentData)

    fun onPaymentCardButtonClicked(paymentId: String?, action: Action?) = viewModel.paymentCardButtonClicked(paymentId, action)

    fun onPaymentCardHintClicked() = DialogManager.commonAlertDialog(this, getString(R.string.hint_safe_pay_fee))

    fun onPaymentRecordClicked(paymentData: PaymentData?) = viewModel.paymentRecordClicked(paymentData)

    /** A Google reservation card opens the reservations of the service. */
    fun onGoogleReserveClick(param1: String?) {
        // Nothing opens when the bid has no service id.
        quoteBid.quoteService?.id?.let { MyReserveActivity.start(this, it) }
    }

    fun consumerLastReadTime(): Date? = viewModel.consumerLastReadTime()

    /**
     * ChatKit's image hook; Glide's request is tied to this activity's lifecycle, and the payload
     * is ignored.
     */
    override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
        Glide.with(this).load(url).into(imageView)
    }
}
