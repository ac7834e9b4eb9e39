/*
 * Binds one chat activity entry into a single item layout that holds every possible widget group:
 * tips, star rating, request card, phone rows, share link, payment cards, audio player,
 * reservation dates, order row and reservation card. ChatMessageHolders caches the views from the
 * generated bindings once in init. onBind then runs a fixed series of checks on
 * quoteActivity.type_id and its params, and a later check can override text or visibility set by
 * an earlier one. Each group is either hidden at the top of onBind or in the else branch of its
 * own check. Many clicks go to the ChatActivity passed in as payload, which also owns the audio
 * view model. The top-level helpers decide whether a request's phone is shown, offer
 * reply-template and copy actions for a message, confirm before dialling, and log trace events.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.sydetec.pro_app.lib.common.formatNumber
import com.sydetec.pro_app.lib.model.quote_activities.FeedBackModel
import com.sydetec.pro_app.lib.model.quote_activities.GoogleReserveModel
import com.sydetec.pro_app.lib.model.user.BigTopic
import com.stfalcon.chatkit.messages.MessageHolders

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.CellChatActivityGoogleReserveBinding
import pro360.com.pro_app.databinding.CellChatActivityPaymentCardBinding
import pro360.com.pro_app.databinding.CellChatActivityRequestPaymentCardBinding
import pro360.com.pro_app.databinding.ItemChatActivityBinding
import pro360.com.pro_app.databinding.ItemMediaplayerBinding
import pro360.com.pro_app.manager.AnalyticsManger
import pro360.com.pro_app.ui.request.QuoteViewRequestDetailActivity
import pro360.com.pro_app.ui.shop.order.ui.OrderDetailActivity
import pro360.com.pro_app.ui.tips.TipsViewActivity
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.MediaPlayerHelper
import pro360.com.pro_app.utils.prefixDollarSymbol
import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.text.HtmlCompat
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.user.CanMessage
import com.sydetec.pro_app.lib.model.user.UserCanMessage
import com.stfalcon.chatkit.commons.models.IMessage
import pro360.com.pro_app.ui.common.BottomSheetListDialog
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

/**
 * View holder for ActivityMessage rows in the chatkit message list. One instance is rebound to
 * many messages, so every bind must set, rather than assume, each widget's state. The payload must
 * be the ChatActivity, because onBind casts it without a check.
 */
class ChatMessageHolders(itemView: View, payload: Any) : MessageHolders.BaseMessageViewHolder<ActivityMessage>(itemView, payload) {
    /**
     * True while this holder's player listener reports playback; the audio click pauses when it is
     * true and starts playback otherwise. It belongs to the holder, not the message, and onBind
     * does not reset it.
     */
    var playAudio = false
    /**
     * Cleared at the start of each onBind, which disposes anything still held from the previous
     * bind of this holder.
     */
    val subscriptions = CompositeDisposable()
    /**
     * Binding of the whole item layout. Every cached view below is read from it, or from the
     * nested bindings it exposes, once in init.
     */
    val chatBinding = ItemChatActivityBinding.bind(itemView)
    private val textView: TextView
    private val imageTips: ImageView
    private val panelTips: ConstraintLayout
    private val textTipsTitle: TextView
    private val ratingBar: SimpleRatingBar
    private val feedback: TextView
    private val messageTime: TextView
    private val panel_request: CardView
    private val panel_activity: androidx.core.widget.NestedScrollView
    private val phone_panel: ConstraintLayout
    val phone_txt: TextView
    private val text_phone_chat: TextView
    private val ll_phone_chat: LinearLayout
    /**
     * Binding of the included media player layout. imgAudioPlay and tvTime are taken from it, and
     * onBind toggles its root.
     */
    private val audioViewBinding: ItemMediaplayerBinding

    private val imgAudioPlay: ImageView
    private val tvTime: TextView
    private val llLink: LinearLayout
    private val tvLink: TextView
    private val tvReserveDate: TextView
    private val tvGoogleReserveDate: TextView
    /**
     * Included request-payment card. Its root is hidden at the start of each bind and shown again
     * only when param2 is "request_payment".
     */
    private val reqPaymentCardBinding: CellChatActivityRequestPaymentCardBinding
    private val img_req_payment_hint: AppCompatImageView
    private val text_req_payment_title: AppCompatTextView
    private val text_req_payment_amount: AppCompatTextView
    private val text_req_payment_message_title: AppCompatTextView
    private val text_req_payment_message: AppCompatTextView
    private val btn_req_payment_action: AppCompatButton
    private val panel_req_payment_record: LinearLayout
    private val text_req_payment_time: TextView

    /**
     * Included payment card. Its root is hidden at the start of each bind and shown again only
     * when param2 is "payment".
     */
    private val paymentCardBinding: CellChatActivityPaymentCardBinding
    private val img_payment_hint: AppCompatImageView
    private val text_payment_status: AppCompatTextView
    private val text_payment_status_supplement: AppCompatTextView
    private val text_payment_title: AppCompatTextView
    private val text_payment_amount: AppCompatTextView
    private val text_payment_message_title: AppCompatTextView
    private val text_payment_message: AppCompatTextView
    private val btn_payment_action: AppCompatButton
    private val panel_payment_record: LinearLayout
    private val text_payment_time: TextView

    private val llOrder: LinearLayout
    private val tvOrderStatus: TextView
    private val tvOrderId: TextView

    /**
     * Included reservation card. Its root is hidden at the start of each bind and shown only for
     * types 99 and 100 with a non-empty title.
     */
    private val googleReserveBinding: CellChatActivityGoogleReserveBinding
    private val btnShowGoogleReserve: ConstraintLayout
    private val googleReserveTitle: TextView
    private val googleReserveDate: TextView
    private val googleReserveTime: TextView
    private val googleReserveNote: TextView
    private val googleReserveDivider: View
    private val googleReserveNoteBlock: ConstraintLayout
    private val googleReserveCreatedTime: TextView
    private val googleReserveStatus: AppCompatTextView

    /**
     * Resolves each view once per holder, so onBind only changes text, visibility and listeners.
     * Each nested binding is assigned before the views that are read from it.
     */
    init {
        textView = chatBinding.textActivity
        imageTips = chatBinding.imageChatTips
        panelTips = chatBinding.panelChatTips
        textTipsTitle = chatBinding.textTipsTitle
        ratingBar = chatBinding.rating
        feedback = chatBinding.feedback
        messageTime = chatBinding.messageTime
        panel_request = chatBinding.panelRequest
        panel_activity = chatBinding.panelActivity
        phone_panel = chatBinding.phonePanel
        phone_txt = chatBinding.phoneTxt
        text_phone_chat = chatBinding.textPhoneChat
        ll_phone_chat = chatBinding.llPhoneChat
        audioViewBinding = chatBinding.audio
        imgAudioPlay = audioViewBinding.imgAudioPlay
        tvTime = audioViewBinding.tvTime
        llLink = chatBinding.llLink
        tvLink = chatBinding.tvLink
        tvReserveDate = chatBinding.tvReserveDate
        tvGoogleReserveDate = chatBinding.tvGoogleReserveDate

        reqPaymentCardBinding = chatBinding.reqPaymentCard
        img_req_payment_hint = reqPaymentCardBinding.imgReqPaymentHint
        text_req_payment_title = reqPaymentCardBinding.textReqPaymentTitle
        text_req_payment_amount = reqPaymentCardBinding.textReqPaymentAmount
        text_req_payment_message_title = reqPaymentCardBinding.textReqPaymentMessageTitle
        text_req_payment_message = reqPaymentCardBinding.textReqPaymentMessage
        btn_req_payment_action = reqPaymentCardBinding.btnReqPaymentAction
        panel_req_payment_record = reqPaymentCardBinding.panelReqPaymentRecord

        text_req_payment_time = reqPaymentCardBinding.textReqPaymentTime

        paymentCardBinding = chatBinding.paymentCard
        img_payment_hint = paymentCardBinding.imgPaymentHint
        text_payment_status = paymentCardBinding.textPaymentStatus
        text_payment_status_supplement = paymentCardBinding.textPaymentStatusSupplement
        text_payment_title = paymentCardBinding.textPaymentTitle
        text_payment_amount = paymentCardBinding.textPaymentAmount
        text_payment_message_title = paymentCardBinding.textPaymentMessageTitle
        text_payment_message = paymentCardBinding.textPaymentMessage
        btn_payment_action = paymentCardBinding.btnPaymentAction
        panel_payment_record = paymentCardBinding.panelPaymentRecord

        text_payment_time = paymentCardBinding.textPaymentTime

        llOrder = chatBinding.llOreder
        tvOrderStatus = chatBinding.tvOrderStatus
        tvOrderId = chatBinding.tvOrderId

        googleReserveBinding = chatBinding.googleReserve
        btnShowGoogleReserve = googleReserveBinding.btnShowReserveDetail
        googleReserveTitle = googleReserveBinding.tvRequestTitle
        googleReserveDate = googleReserveBinding.tvDate
        googleReserveTime = googleReserveBinding.tvTime
        googleReserveNote = googleReserveBinding.tvNote
        googleReserveDivider = googleReserveBinding.divider
        googleReserveNoteBlock = googleReserveBinding.ctlNote
        googleReserveCreatedTime = googleReserveBinding.tvGoogleReserveCreatedTime
        googleReserveStatus = googleReserveBinding.textPaymentStatus
    }

    /**
     * Starts with a common reset, then runs independent if blocks keyed on the type id. Their
     * order matters: textView's text is replaced for types 12 and 13 and for types 60 to 75, and
     * the text is hidden again for types 94 to 97.
     */
    override fun onBind(activityMessage: ActivityMessage) {
        val context = itemView.context
        // An unchecked cast: any payload other than ChatActivity throws ClassCastException here.
        val chatActivity: ChatActivity = payload as ChatActivity
        // Reassigned on every bind, so the listener always refers to the current ChatActivity.
        panel_activity.setOnClickListener { chatActivity.onItemClick() }
        subscriptions.clear()
        textView.text = activityMessage.text
        textView.setTextIsSelectable(true)
        // Formats the time as 24-hour time in the device locale; for example, a createdAt of 14:05
        // shows "14:05".
        messageTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(activityMessage.createdAt)
        // Resets shared state before the type checks: text and time are shown, and the audio,
        // payment and reservation cards are hidden. Only the branch that matches this message
        // turns its card back on.
        textView.visibility = View.VISIBLE
        messageTime.visibility = View.VISIBLE
        audioViewBinding.root.visibility = View.GONE
        paymentCardBinding.root.visibility = View.GONE
        reqPaymentCardBinding.root.visibility = View.GONE
        googleReserveBinding.root.visibility = View.GONE
        // The !! throws if provider is null. Tips appear only for types 2, 4 and 59 whose provider
        // does not end in "0"; a provider of "10" gets no tips.
        if (!activityMessage.quoteActivity.provider!!.endsWith("0", ignoreCase = true) && (activityMessage.quoteActivity.type_id == "2" || activityMessage.quoteActivity.type_id == "4" || activityMessage.quoteActivity.type_id == "59")) {
            imageTips.setOnClickListener { TipsViewActivity.startActivity(context, activityMessage.quoteActivity.type_id) }
            panelTips.setOnClickListener { TipsViewActivity.startActivity(context, activityMessage.quoteActivity.type_id) }
            // An auto-quote or contact-charge bid hides the activity text for types 2 and 4; type
            // 59 keeps it.
            if (activityMessage.quoteBid.quoteBid?.isAutoQuote == true ||
                    activityMessage.quoteBid.quoteBid?.isContactCharge == true) {
                if (activityMessage.quoteActivity.type_id == "2" ||
                    activityMessage.quoteActivity.type_id == "4") {
                    textView.visibility = View.GONE
                }
            }
            // isShowButtonTips chooses the wide tips panel with a title; otherwise the small icon
            // may show instead.
            if (activityMessage.isShowButtonTips) {
                imageTips.visibility = View.GONE
                panelTips.visibility = View.VISIBLE
                // The panel title comes from a JSON topic stored in the "TIPS" preferences under a
                // key chosen by the type.
                val sharedPreferences = context.getSharedPreferences("TIPS", Context.MODE_PRIVATE)
                var field: String
                // The else branch cannot be reached here, because the enclosing check admits only
                // 2, 4 and 59.
                field = when (activityMessage.quoteActivity.type_id) {
                    "2" -> {
                        "tip_big_topic___before_consumer_read"
                    }
                    "4" -> {
                        "tip_big_topic___after_consumer_read"
                    }
                    "59" -> {
                        "tip_big_topic___invite_hire_or_review"
                    }
                    else -> {
                        ""
                    }
                }
                try {
                    // A missing key yields an empty string, which JSONObject rejects with a
                    // JSONException. That lands in the catch, and the title is left as it was.
                    val jsonObject = JSONObject(sharedPreferences.getString(field, "") ?: "")
                    // The JSON is round-tripped through JSONObject.toString before Gson maps it to
                    // BigTopic. logTips then runs on every bind that shows the panel, not on a
                    // click.
                    val bigTopic = Gson().fromJson(jsonObject.toString(), BigTopic::class.java)
                    textTipsTitle.text = bigTopic.elements.buttonTitle.value
                    Application.instance.analyticsManger.logTips(AnalyticsManger.TipsClickType.BigTopic, bigTopic.elements.buttonTitle.value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                // Without the button panel, auto-quote and contact-charge bids hide both the text
                // and the icon. Every other bid shows both, and the panel stays hidden either way.
                if (activityMessage.quoteBid.quoteBid?.isAutoQuote == true
                        || activityMessage.quoteBid.quoteBid?.isContactCharge == true) {
                    textView.visibility = View.GONE
                    imageTips.visibility = View.GONE
                } else {
                    textView.visibility = View.VISIBLE
                    imageTips.visibility = View.VISIBLE
                }
                panelTips.visibility = View.GONE
            }
        } else {
            // Any type or provider that fails the tips check hides both the icon and the panel.
            imageTips.visibility = View.GONE
            panelTips.visibility = View.GONE
        }
        // Review types 12 and 13 need non-empty text. param1 is parsed as a FeedBackModel,
        // is_satisfied becomes the star rating (4 sets 4.0), and the message text is replaced by
        // the customer_give_reviews string.
        if ((activityMessage.quoteActivity.type_id == "12" || activityMessage.quoteActivity.type_id == "13") && activityMessage.text.isNotEmpty()) {
            val feedBackModel = Gson().fromJson(activityMessage.quoteActivity.param1, FeedBackModel::class.java)
            val pro360User = activityMessage.quoteBid.quoteRequest?.user?.userProfile?.first_name
            ratingBar.visibility = View.VISIBLE
            feedback.visibility = View.VISIBLE
            ratingBar.rating = feedBackModel.is_satisfied.toFloat()

            // Null or blank feedback hides only the feedback line; the stars stay visible.
            if (!feedBackModel.feedback.isNullOrBlank()) {
                feedback.text = feedBackModel.feedback
                feedback.visibility = View.VISIBLE
            } else {
                feedback.visibility = View.GONE
            }
            val text = context.getString(R.string.customer_give_reviews)
            textView.text = text
        } else {
            ratingBar.visibility = View.GONE
            feedback.visibility = View.GONE
        }
        // Type 21 swaps the activity panel for the request card. A request id of "0" hides the
        // card too, so neither shows. Commas in the address become spaces, so "A, B" shows as "A
        // B".
        if (activityMessage.quoteActivity.type_id == "21") {
            if (activityMessage.quoteBid.quoteRequest?.id == "0") {
                panel_request.visibility = View.GONE
            } else {
                panel_request.visibility = View.VISIBLE
                chatBinding.requestLocation.text = activityMessage.quoteBid.quoteRequest?.address?.replace(",", " ")
                chatBinding.requestTitle.text = activityMessage.quoteBid.quoteRequest?.title
                chatBinding.btnShowRequest.setOnClickListener { QuoteViewRequestDetailActivity.start(context, activityMessage.quoteBid, true) }
            }
            panel_activity.visibility = View.GONE
        } else {
            panel_request.visibility = View.GONE
            panel_activity.visibility = View.VISIBLE
        }
        // Falls back to an empty string when there is no request or no phone number; both phone
        // rows read this value.
        val phone = activityMessage.quoteBid.quoteRequest?.phone_no ?: ""
        phone_txt.text = phone
        // The shared click handler for both phone rows. It does nothing unless checkConnect passes
        // for the view. It then asks for confirmation, and on OK it logs the tap events and opens
        // the dialer with the number, which still does not place the call. Type 4 also writes a
        // trace event.
        val click: (view: View) -> Unit = { view ->
            if (chatActivity.checkConnect(view)) {
                showConfirmPhoneAlert(context, R.string.notif, R.string.call_to_pro_message) { _: DialogInterface, _: Int ->
                    if (activityMessage.quoteActivity.type_id == "4") {
                        context.trace("chat_view_quote--phone--click")
                    }
                    val analyticsManger = (context.applicationContext as Application).analyticsManger
                    analyticsManger.logTapEvent(1)
                    analyticsManger.logTapTime(false)
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phone")
                    context.startActivity(intent)
                }
            }
        }
        // For type 4, the inline phone row needs a shown, non-empty number and a bid that can
        // receive phone calls. A number containing an uppercase "X" is grey and not clickable; a
        // lowercase x does not match.
        if (activityMessage.quoteActivity.type_id == "4") {
            if (isHasPhone(context, activityMessage.quoteBid) && !activityMessage.quoteBid.unableToReceivePhone()) {
                text_phone_chat.text = phone

                if (phone.contains("X")) {
                    text_phone_chat.setOnClickListener(null)
                    text_phone_chat.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
                } else {
                    text_phone_chat.setOnClickListener(click)
                    text_phone_chat.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
                ll_phone_chat.visibility = View.VISIBLE
            } else {
                ll_phone_chat.visibility = View.GONE
            }
        } else if (activityMessage.quoteActivity.type_id == "50" && activityMessage.quoteActivity.param2 == "GET_PHONE_NUMBER_OF_VENDOER") {
            text_phone_chat.text=phone
            if (phone.contains("X")) {
                text_phone_chat.setOnClickListener(null)
                text_phone_chat.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
            } else {
                text_phone_chat.setOnClickListener(click)
                text_phone_chat.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            ll_phone_chat.visibility = View.VISIBLE
        } else {
            ll_phone_chat.visibility = View.GONE
        }
        // Clears the colour and click on the phone panel. Later steps can set both again: a paid,
        // unrefunded indirect fee recolours the text, and the visibility block below reattaches
        // the click.
        if (activityMessage.quoteBid.unableToReceivePhone()) {
            phone_txt.setTextColor(Color.parseColor("#000000"))
            phone_panel.setOnClickListener(null)
        }


        // isRefunded must be exactly false, so a null refund flag leaves the colour unchanged.
        if (activityMessage.quoteBid.quoteBid?.isIndirectFeePaid == true && activityMessage.quoteBid.quoteBid?.isRefunded == false) {
            phone_txt.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        // The panel shows when the request shares its phone, when the auto-quote was contacted, or
        // when a contact charge was paid and not refunded. Otherwise it is hidden and its text is
        // cleared.
        if (isHasPhone(context, activityMessage.quoteBid)) {
            phone_panel.visibility = View.VISIBLE
            phone_panel.setOnClickListener(click)
        } else if (activityMessage.quoteBid.isAutoQuoteContacted || (activityMessage.quoteBid.quoteBid?.isContactCharge == true && activityMessage.quoteBid.quoteBid?.isIndirectFeePaid == true && activityMessage.quoteBid.quoteBid?.isRefunded == false)) {
            phone_panel.visibility = View.VISIBLE
            phone_panel.setOnClickListener(click)
        } else {
            phone_panel.visibility = View.GONE
            phone_txt.text = ""
        }
        // The final override: a contact-charge bid whose indirect fee is explicitly false hides
        // the panel even if the block above showed it. A null fee flag does not hide it.
        if (activityMessage.quoteBid.quoteBid?.isContactCharge == true && activityMessage.quoteBid.quoteBid?.isIndirectFeePaid == false)
            phone_panel.visibility = View.GONE

        val param2 = activityMessage.quoteActivity.param2
        // Types 35 and 51 with a non-empty param2 show a share row. param2 is put into a
        // type-specific share text, and a click opens the system chooser for a plain-text send
        // with no chooser title.
        if ((activityMessage.quoteActivity.type_id == "35" || activityMessage.quoteActivity.type_id == "51") && !param2.isNullOrEmpty()) {
            llLink.visibility = View.VISIBLE
            tvLink.text = if (activityMessage.quoteActivity.type_id == "35") context.getString(R.string.share_hire_link) else context.getString(R.string.share_review_link)
            val shareText = if (activityMessage.quoteActivity.type_id == "35") context.getString(R.string.share_hire_with_url, param2) else context.getString(R.string.share_invite_review_with_url, param2)
            llLink.setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                context.startActivity(Intent.createChooser(intent, null))
            }

        } else {
            llLink.visibility = View.GONE
        }

        // toInt throws NumberFormatException for a non-numeric type id. A null id gives null, and
        // a null is in no range, so every range check below is false for it.
        val typeId = activityMessage.quoteActivity.type_id?.toInt()
        if (typeId in 60..75) {
            val paymentId = activityMessage.quoteActivity.param1
            val showType = activityMessage.quoteActivity.param2
            // Finds the payment whose id equals param1. When none matches, paymentData is null,
            // the card texts become null, and the read click passes null.
            val paymentData = activityMessage.paymentDataList.firstOrNull { it.payment.id == paymentId }
            val payment = paymentData?.payment
            // The trailing "read" label is made clickable
            val clickSpan = SpannableString("${activityMessage.text} ${context.getString(R.string.read)}")
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    chatActivity.onPaymentReadClick(paymentData)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.colorPrimary);
                }
            }
            // The span starts where the read string starts at the end of the combined text. For
            // example, with a 10-character message and a 2-character read string, the total length
            // is 13 and the span covers indexes 11 to 13.
            val startIndex = clickSpan.length - context.getString(R.string.read).length
            clickSpan.setSpan(clickableSpan, startIndex, clickSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = clickSpan
            // Without a link movement method, a ClickableSpan in a TextView receives no taps.
            textView.movementMethod = (LinkMovementMethod.getInstance());
            if(showType == "payment") {
                val paymentCard = paymentData?.payment_card
                // The colours are hex digits without a leading "#", which is added below. They
                // fall back to "666666" when null or empty, and Color.parseColor throws
                // IllegalArgumentException for anything that is not a valid colour.
                val labelColor = paymentCard?.label_color.takeIf { !it.isNullOrEmpty() }?: "666666"
                val subLabelColor = paymentCard?.sub_label_color.takeIf { !it.isNullOrEmpty() }?: "666666"

                paymentCardBinding.root.visibility =View.VISIBLE
                // as the request card below: a card shown on a rebind asks for its layout again
                paymentCardBinding.cardPayment.requestLayout()
                text_payment_title.text = payment?.title
                text_payment_amount.text = payment?.amount?.formatNumber()?.prefixDollarSymbol()
                text_payment_status.text = paymentCard?.label
                text_payment_status.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#${labelColor}"))

                text_payment_status_supplement.text = paymentCard?.sub_label
                text_payment_status_supplement.setTextColor(Color.parseColor("#$subLabelColor"))
                text_payment_message_title.text = paymentCard?.card_title
                text_payment_message.text = paymentCard?.card_message
                // Only an action list known to be empty hides the button. Otherwise only the first
                // action is shown.
                if (paymentCard?.actions?.isEmpty() == true) {
                    btn_payment_action.visibility = View.GONE
                } else {
                    btn_payment_action.visibility = View.VISIBLE
                    val action = paymentCard?.actions?.first()
                    btn_payment_action.text = action?.action_text
                    btn_payment_action.setOnClickListener {
                        // Re-reads the first action when clicked, not when bound.
                        chatActivity.onPaymentCardButtonClicked(paymentId, paymentCard?.actions?.first())
                    }
                }
                img_payment_hint.setOnClickListener {
                    chatActivity.onPaymentCardHintClicked()
                }
                panel_payment_record.setOnClickListener {
                    chatActivity.onPaymentRecordClicked(paymentData)
                }
                // Shows the card's own time in HH:mm form, separate from the row's messageTime.
                text_payment_time.text = DateUtilsHelper().formatHHmm(activityMessage.createdAt)

            }

            if(showType == "request_payment") {
                val requestPaymentCard = paymentData?.request_payment_card
                reqPaymentCardBinding.root.visibility =View.VISIBLE
                // A row rebound while the list lays out drops the card's layout request while the card
                // is hidden, and the card then keeps its unmeasured 0x0 size; ask for it again.
                reqPaymentCardBinding.cardReqPayment.requestLayout()
                text_req_payment_title.text = payment?.title
                text_req_payment_amount.text = payment?.amount?.formatNumber()?.prefixDollarSymbol()
                text_req_payment_message_title.text = requestPaymentCard?.card_title
                text_req_payment_message.text = requestPaymentCard?.card_message
                // The button and the record panel are shown in turn: with no actions the record
                // panel appears; otherwise the first action's button replaces it.
                if (requestPaymentCard?.actions?.isEmpty() == true) {
                    btn_req_payment_action.visibility = View.GONE
                    panel_req_payment_record.visibility = View.VISIBLE
                } else {
                    btn_req_payment_action.visibility = View.VISIBLE
                    panel_req_payment_record.visibility = View.GONE

                    val action = requestPaymentCard?.actions?.first()
                    btn_req_payment_action.text = action?.action_text
                    btn_req_payment_action.setOnClickListener {
                        // Passes the action captured at bind time, together with the payment id
                        // from param1.
                        chatActivity.onPaymentCardButtonClicked(paymentId, action)
                    }
                }
                img_req_payment_hint.setOnClickListener {
                    chatActivity.onPaymentCardHintClicked()
                }
                panel_req_payment_record.setOnClickListener {
                    chatActivity.onPaymentRecordClicked(paymentData)
                }
                text_req_payment_time.text = DateUtilsHelper().formatHHmm(activityMessage.createdAt)
            }
        }
        // Type 80 shows the player only for a non-empty recording URL. With a null URL the block
        // is skipped and the root stays hidden from the reset. The duration is formatted as
        // elapsed time, so 75 seconds shows "01:15".
        if (activityMessage.quoteActivity.type_id == "80") {
            activityMessage.quoteBid.quoteBidCall?.twilio_recording_url?.let { url ->
                if (url.isEmpty().not()) {
                    audioViewBinding.root.visibility = View.VISIBLE
                    tvTime.text = activityMessage.quoteBid.quoteBidCall?.twilio_recording_duration?.let { it1 -> DateUtils.formatElapsedTime(it1.toLong()) }
                    // Called on every bind of a row that has a recording, before any click.
                    chatActivity.viewModel.createAudio()
                    audioViewBinding.root.setOnClickListener { view ->
                        if (!playAudio) {
                            chatActivity.viewModel.setCurrentAudioId(activityMessage.id)
                            chatActivity.viewModel.setOnPlayerListener(object : MediaPlayerHelper.PlayerListener {
                                // Maps the playing flag to the icon update: true shows pause,
                                // false shows play. Both cases re-enable the view.
                                override fun onPlaying(isPlaying: Boolean) = if (isPlaying) onStart() else onStop()

                                override fun onCompletion(isCompletion: Boolean) = onStop()

                                fun onStop() {
                                    playAudio = false
                                    view.isEnabled = true
                                    audioViewBinding.imgAudioPlay.setImageResource(R.mipmap.ic_audio_play_colorprimary)
                                }

                                fun onStart() {
                                    playAudio = true
                                    view.isEnabled = true
                                    audioViewBinding.imgAudioPlay.setImageResource(R.mipmap.ic_audio_pause_colorprimary)
                                }

                                // The time left, counted down while playing
                                override fun onRemainderTime(time: String) {
                                    audioViewBinding.tvTime.text = time
                                }
                            })
                            // Disabled until the player reports back
                            view.isEnabled = false
                            // Re-reads the URL at click time; playback starts only if it is still
                            // non-null.
                            activityMessage.quoteBid.quoteBidCall?.twilio_recording_url?.let {
                                chatActivity.viewModel.playAudio(it)
                            }
                        } else {
                            chatActivity.viewModel.pauseAudio()
                        }
                    }
                } else {
                    audioViewBinding.root.visibility = View.GONE
                }
            }
        } else {
            audioViewBinding.root.visibility = View.GONE
        }

        // Types 89 and 90 read param1 and param2 as UTC start and end times; a missing one falls
        // back to the current time. The text shape is "date start~end", with both times taken in
        // HH:mm form from the same formatter.
        if(activityMessage.quoteActivity.type_id =="89" || activityMessage.quoteActivity.type_id =="90" ) {
            tvReserveDate.visibility = View.VISIBLE
            val startDate = activityMessage.quoteActivity.param1?.let { DateUtilsHelper().convertUTCTime(it) } ?: Date()
            val endDate = activityMessage.quoteActivity.param2?.let { DateUtilsHelper().convertUTCTime(it) } ?: Date()
            val displayText = "${DateUtilsHelper().bestFormatForLocale(startDate, DateUtilsHelper.DateFormats.YEAR_MONTH_DAY_WHOLE)} ${DateUtilsHelper().bestFormatForLocale(startDate, DateUtilsHelper.DateFormats.HOUR_MINUTES)}~${DateUtilsHelper().bestFormatForLocale(endDate, DateUtilsHelper.DateFormats.HOUR_MINUTES)}"
            tvReserveDate.text = displayText
        } else {
            tvReserveDate.visibility = View.GONE
        }


        // Order types 94 to 97 hide the activity text and show the order row. The status string
        // matches the type and gets an empty format argument, and param2 is shown as the order id.
        if(activityMessage.quoteActivity.type_id?.toInt() in 94..97) {
            textView.visibility = View.GONE
            llOrder.visibility = View.VISIBLE
            tvOrderId.text = activityMessage.quoteActivity.param2
            tvOrderStatus.text = when (activityMessage.quoteActivity.type_id?.toInt()) {
                94 -> context.getString(R.string.order_created_activity, "")
                95 -> context.getString(R.string.order_confirmed_activity, "")
                96 -> context.getString(R.string.order_done_activity, "")
                97 -> context.getString(R.string.order_canceled_activity, "")
                else -> ""
            }
            // param1 must be non-null when the order id is tapped; the !! throws at click time,
            // not at bind time.
            tvOrderId.setOnClickListener {
                OrderDetailActivity.start(context, activityMessage.quoteActivity.param1!!)
            }
        } else {
            llOrder.visibility = View.GONE
        }

        val timeType = activityMessage.quoteActivity.type_id
        if(timeType?.toInt() in 99..100) {
            tvGoogleReserveDate.visibility = View.VISIBLE
            val nowTime = Date()
            // For types 99 and 100, param2 is parsed as a GoogleReserveModel. Its begin and end
            // times are converted from UTC and stay null when absent.
            val model = Gson().fromJson(activityMessage.quoteActivity.param2, GoogleReserveModel::class.java)
            val startDate = model.begin_time?.let { DateUtilsHelper().convertUTCTime(it) }
            val endDate = model.end_time?.let { DateUtilsHelper().convertUTCTime(it) }

            when {
                endDate?.before(nowTime) == true -> {
                    googleReserveStatus.text = context.getString(R.string.google_reserve_badge_expired)
                    googleReserveStatus.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_A8A8A8))
                }
                activityMessage.isInvalid -> {
                    googleReserveStatus.text = context.getString(R.string.google_reserve_badge_canceled)
                    googleReserveStatus.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_A8A8A8))
                }
                else -> {
                    googleReserveStatus.text = context.getString(R.string.google_reserve_badge_active)
                    googleReserveStatus.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.light_blue_a700))
                }
            }
            // The card is shown only when the model has a title. The note block and its divider
            // appear only for a non-empty note. The detail click passes param1 to the activity.
            if ( model.title.isNullOrEmpty().not() ) {
                googleReserveBinding.root.visibility =View.VISIBLE
                googleReserveTitle.text = model.title
                googleReserveDate.text =  DateUtilsHelper().bestFormatForLocale(startDate, DateUtilsHelper.DateFormats.MONTH_DAY_WEEKDAY_WHOLE)
                googleReserveTime.text = "${DateUtilsHelper().bestFormatForLocale(startDate, DateUtilsHelper.DateFormats.HOUR_MINUTES_AM_PM)}~${DateUtilsHelper().bestFormatForLocale(endDate, DateUtilsHelper.DateFormats.HOUR_MINUTES_AM_PM)}"
                if (model.note.isNullOrEmpty().not()) {
                    googleReserveNote.text = model.note
                    googleReserveDivider.visibility = View.VISIBLE
                    googleReserveNoteBlock.visibility = View.VISIBLE
                } else {
                    googleReserveDivider.visibility = View.GONE
                    googleReserveNoteBlock.visibility = View.GONE
                }
                btnShowGoogleReserve.setOnClickListener {
                    chatActivity.onGoogleReserveClick(activityMessage.quoteActivity.param1)
                }
            }else{
                googleReserveBinding.root.visibility =View.GONE
            }
            // Uses the same date and time shape as the reservation line above, here for the types
            // 99 and 100 date line. The card also shows the message time in HH:mm form.
            val displayText = "${DateUtilsHelper().bestFormatForLocale(startDate, DateUtilsHelper.DateFormats.YEAR_MONTH_DAY_WHOLE)} ${DateUtilsHelper().bestFormatForLocale(startDate, DateUtilsHelper.DateFormats.HOUR_MINUTES)}~${DateUtilsHelper().bestFormatForLocale(endDate, DateUtilsHelper.DateFormats.HOUR_MINUTES)}"
            googleReserveCreatedTime.text = DateUtilsHelper().formatHHmm(activityMessage.createdAt)
            tvGoogleReserveDate.text = displayText
        } else {
            tvGoogleReserveDate.visibility = View.GONE
        }
    }


}

/**
 * True only when the request has a non-empty phone number and is_show_phone_to_providers is
 * exactly "1". A missing request or number gives false.
 */
fun isHasPhone(context: Context, quoteBid: MyBidsResponseQuoteBid) : Boolean {
    return quoteBid.quoteRequest?.phone_no?.let {
        it.isNotEmpty() && quoteBid.quoteRequest?.is_show_phone_to_providers == "1"
    } ?: false
}

/**
 * Returns at once unless the message is a PostedMessage or ConversationMessage; null fails both
 * checks. It then shows a two-item sheet: index 0 adds a reply template, and index 1 copies the
 * text.
 */
fun showCopyDialog(context: Context, message: IMessage?, payload: ChatActivity) {
    if (message is PostedMessage || message is ConversationMessage) {

    } else {
        return
    }

    // Owns the item-click subscription, which is cleared when the sheet is dismissed.
    val disposable = CompositeDisposable()

    val dialog = BottomSheetListDialog(context, R.layout.dialog_simple_list)
    dialog.adapter.setData(
        listOf(
            context.getString(R.string.template_add_reply),
            context.getString(R.string.copy)
        )
    )

    dialog.setOnDismissListener {
        disposable.clear()
    }

    disposable.add(
        dialog.adapter.onItemClick().subscribe {
        // Non-null here, because a null message fails both is-checks above and returns early.
        val text: String = message!!.text

        // Newlines become <br> before HTML parsing so they survive as line breaks, and toString
        // then drops the markup. For example, "a<b>b</b>" with a newline and "c" gives "ab", a
        // newline, then "c".
        val htmlText = HtmlCompat.fromHtml(text.replace("\n", "<br>", true), HtmlCompat.FROM_HTML_MODE_COMPACT).toString()

        when(it) {
            0 -> {
                // Wraps the plain text in a CanMessage for the view model, then calls
                // showCanMessageList.
                payload.viewModel.addMessage(
                    CanMessage(
                        UserCanMessage(
                            "0",
                            "",
                            htmlText
                        ),
                    )
                )
                payload.viewModel.showCanMessageList()
            }
            1 -> {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the plain text with an empty clip label.
                val clip = ClipData.newPlainText("", htmlText)
                clipboard.setPrimaryClip(clip)
            }
        }
    })

    // Shown only after the click subscription is in place, so the first tap is already handled.
    dialog.show()
}

/**
 * Asks before the dialer opens with the consumer's number; onOk runs on the positive button only.
 */
fun showConfirmPhoneAlert(context: Context, @StringRes title: Int, @StringRes message: Int, onOk: (DialogInterface, Int) -> Unit) {
    // The negative button has no listener, so it only dismisses the dialog.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.action_determine, onOk)
        .setNegativeButton(R.string.action_cancel, null)
        .show()
}

/** Records a named user action in the log. */
fun Context.trace(event: String) {
    // Logs at debug level under the "trace" tag; what is written depends on the Timber trees that
    // are planted.
    Timber.tag("trace").d(event)
}
