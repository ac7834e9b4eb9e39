/*
 * Builds and shows the chat screen's dialogs for a ChatActivity held through a WeakReference, and
 * each method shows nothing once that activity has been collected. Most dialogs are
 * MaterialDialogs, either plain title, content and buttons or a view-binding layout set as the
 * custom view, with buttons wired through RxBinding clicks or click listeners. Button handlers
 * mostly call actions on the activity's own viewModel and read or write state kept on the
 * activity, such as currentTime, callStatus and the stored call-status and available-times
 * dialogs. In the appointment flow, showAppointmentDialog or showAppointmentChoseDialog sets
 * currentTime, showTimeDialog lets the user replace it through the view model's selectTimeEvent,
 * and showDialDialog then sends currentTime with the typed phone. Status pushes from the socket
 * reuse one call-status dialog, and currentPhone carries the number typed in the dial dialog into
 * that status dialog.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid.CallStatus
import com.sydetec.pro_app.lib.model.quote_bids.AvailableTimeRequest
import com.sydetec.pro_app.lib.model.quote_bids.StartDialRequest
import java.lang.ref.WeakReference
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogAppointmentBinding
import pro360.com.pro_app.databinding.DialogContactChargeErrorBinding
import pro360.com.pro_app.databinding.DialogFilterTimeBinding
import pro360.com.pro_app.databinding.DialogGeneralLayoutBinding
import pro360.com.pro_app.databinding.DialogMatchDoneBinding
import pro360.com.pro_app.databinding.DialogServiceAppointmentBinding
import pro360.com.pro_app.databinding.DialogServiceDialBinding
import pro360.com.pro_app.databinding.DialogUnblockConfirmBinding
import pro360.com.pro_app.databinding.DialogWsCallStatusBinding
import pro360.com.pro_app.databinding.DialogWsCloseRequestBinding
import pro360.com.pro_app.databinding.DialogWsNoAppointmentTimesBinding
import pro360.com.pro_app.ui.block.custom_view.BlockUserConfirmBottomDialogFragment
import pro360.com.pro_app.ui.chat.websocket.WsStatusResponse
import pro360.com.pro_app.ui.service.edit.EditServiceHoursSettingActivity
import pro360.com.pro_app.ui.setting.AboutActivity
import pro360.com.pro_app.utils.HyperlinkUtils

/**
 * Only showBlockConfirmDialog uses the constructor's viewModel. Every other method reaches the
 * view model through the resolved activity's viewModel property.
 */
class ChatActivityDialogManager(val context: WeakReference<ChatActivity>, val viewModel: ChatViewModel) {
    /**
     * Set from the dial dialog's phone field when its positive button is tapped, and read by the
     * call-status dialog, which shows it in preference to the profile phone. While empty, that
     * dialog falls back to the profile phone.
     */
    var currentPhone = ""
    /**
     * Chains two dialogs. The confirmation's positive button calls markHired and then opens the
     * waiting notice. Its negative button goes on to the review-invitation dialog instead of
     * simply closing.
     */
    internal fun showMarkHiredDialog() {
        context.get()?.let {
            // This dialog is built up front but only shown from the confirmation's positive
            // handler. It has no buttons wired beyond closing, and its dismiss listener is empty.
            val dialog = MaterialDialog.Builder(it)
                    .title(it.getString(R.string.waiting_for_confirmation))
                    .content(it.getString(R.string.invite_after_24_hours))
                    .positiveText(it.getString(R.string.action_understand))
                    .titleGravity(GravityEnum.CENTER)
                    .dismissListener {
                    }.build()
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.confirm_hired))
                    .content(it.getString(R.string.confirm_hired_description))
                    .negativeText(it.getString(R.string.action_cancel))
                    .positiveText(it.getString(R.string.action_determine))
                    .titleGravity(GravityEnum.CENTER)
                    .onPositive { _, _ ->
                        it.viewModel.markHired()
                        // Shown right after markHired returns, so the notice appears without any
                        // result from that call being checked here.
                        dialog.show()
                    }
                    .onNegative { _, _ ->
                        showRequestReviewDialog()
                    }
                    .build().show()
        }
    }

    /**
     * Plain acknowledgement dialog with one button and no action besides closing.
     */
    internal fun showWaitHireDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.request_marked))
                    .content(it.getString(R.string.request_marked_description))
                    .positiveText(it.getString(R.string.action_understand))
                    .titleGravity(GravityEnum.CENTER)
                    .build().show()
        }
    }

    /**
     * Acknowledgement dialog with no side effects, shown when the customer has already hired.
     */
    internal fun showAlreadyHiredDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.customer_hired_you))
                    .content(it.getString(R.string.customer_hired_you_description))
                    .positiveText(it.getString(R.string.action_understand))
                    .titleGravity(GravityEnum.CENTER)
                    .build().show()
        }
    }

    /**
     * The positive button calls markArchive. Cancel only closes the dialog.
     */
    internal fun showMarkArchiveDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.archive_request_title))
                    .content(it.getString(R.string.archive_request_description))
                    .negativeText(it.getString(R.string.action_cancel))
                    .positiveText(it.getString(R.string.action_determine))
                    .titleGravity(GravityEnum.CENTER)
                    .onPositive { _, _ ->
                        it.viewModel.markArchive()
                    }
                    .build().show()
        }
    }

    /**
     * Built and shown straight from the builder. Positive opens the rate page and then calls
     * setAlreadyRatedUs. Negative finishes the whole activity, not just the dialog.
     */
    internal fun showRateUsDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.review_pro_app))
                    .content(it.getString(R.string.review_pro_app_description))
                    .itemsGravity(GravityEnum.CENTER)
                    .btnStackedGravity(GravityEnum.CENTER)
                    .positiveText(it.getString(R.string.review_PRO360))
                    .onPositive { _, _ ->
                        AboutActivity.startRateUSPage(it)
                        Application.instance.setAlreadyRatedUs()
                    }
                    .negativeText(it.getString(R.string.text_do_not_use_it_yet_thx))
                    .onNegative { _, _ ->
                        it.finish()
                    }.show()
        }
    }

    /**
     * Confirming calls requestReview on the view model. Cancel does nothing further.
     */
    internal fun showRequestReviewDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.confirm_invite_review))
                    .content(it.getString(R.string.confirm_invite_review_message))
                    .negativeText(it.getString(R.string.action_cancel))
                    .positiveText(it.getString(R.string.action_determine))
                    .onPositive { _, _ ->
                        it.viewModel.requestReview()
                    }.build().show()
        }
    }

    /**
     * Informational dialogs with a single closing button and no calls into the view model.
     */
    internal fun showWaitForReviewDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.has_invited_review))
                    .content(it.getString(R.string.has_invited_review_message))
                    .positiveText(it.getString(R.string.action_understand))
                    .build().show()
        }
    }

    internal fun showAlreadyReviewedDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.customer_has_reviewed))
                    .content(it.getString(R.string.customer_has_reviewed_message))
                    .positiveText(it.getString(R.string.action_understand))
                    .build().show()
        }
    }

    /**
     * Tells the user a report cannot be filed. The positive button only closes it.
     */
    internal fun showExpiryCannotReportDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.cant_report_issue))
                    .content(it.getString(R.string.cant_report_issue_message))
                    .positiveText(it.getString(R.string.action_determine))
                    .build().show()
        }
    }

    /**
     * Label, title and the request sent all depend on the activity's callStatus. DIAL starts a
     * call with the entered phone. UPDATE_TIME and APPOINTMENT send currentTime and the phone as
     * an available time. Any other status only closes the dialog.
     */
    internal fun showDialDialog() {
        context.get()?.let {
            val binding = DialogServiceDialBinding.inflate(LayoutInflater.from(it))
            // The dialog is shown before its views are filled. The texts set below update views
            // that are already on screen.
            val dialog = MaterialDialog.Builder(it)
                    .canceledOnTouchOutside(true)
                    .customView(binding.root, false)
                    .show()
            // Outside DIAL the title ends with the formatted appointment time. For example, with
            // currentTime set, the title is the dialog_service_dial_title2 text followed by
            // transforTime(currentTime).
            binding.tvTitle.text = if (it.callStatus == CallStatus.DIAL)
                it.getString(R.string.call_status_dial) else
                it.getString(R.string.dialog_service_dial_title2) + it.transforTime(it.currentTime)
            // setTextColor colours the keyword string inside the info text light blue and returns
            // the styled text.
            binding.tvDescription.text = if (it.callStatus == CallStatus.DIAL)
                it.viewModel.setTextColor(it.getString(R.string.dialog_service_dial_info1), it.getString(R.string.dialog_service_dial_info_keyword), ContextCompat.getColor(it, R.color.light_blue_700)) else
                it.viewModel.setTextColor(it.getString(R.string.dialog_service_dial_info1), it.getString(R.string.dialog_service_dial_info_keyword), ContextCompat.getColor(it, R.color.light_blue_700))

            // Makes the terms keyword inside the terms sentence a link to the terms URL string,
            // with grey body text and the primary colour for the link.
            HyperlinkUtils(it).getURLFromString(binding.tvQaDescription, it.getString(R.string.dialog_service_dial_terms),
                    it.getString(R.string.dialog_service_dial_terms_keyword), ContextCompat.getColor(it, R.color.grey_7a7a), ContextCompat.getColor(it, R.color.colorPrimary),
                    it.getString(R.string.dialog_service_dial_terms_url), true)
            // Pre-fills the phone field from the logged-in profile. When there is no user or no
            // phone, the field is set to an empty string.
            Application.instance.authManager.userData().subscribe {
                binding.etPhone.setText(it.orNull()?.userProfile?.phone ?: "")
            }
            // The change-phone link enables the phone field, moves focus to it and asks the input
            // method to show the keyboard.
            binding.tvChangePhone.clicks()
                    .subscribe { _ ->
                        binding.etPhone.isEnabled = true
                        binding.etPhone.requestFocus()
                        (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .showSoftInput(binding.etPhone, InputMethodManager.SHOW_IMPLICIT)
                    }
            binding.btnNegative.clicks()
                    .subscribe {
                        dialog.dismiss()
                    }
            // UPDATE_TIME and APPOINTMENT share the appointment label, and statuses not listed get
            // the generic confirm label.
            binding.btnPositive.text = when (it.callStatus) {
                CallStatus.DIAL -> it.getString(R.string.dialog_service_dial_action)
                CallStatus.UPDATE_TIME -> it.getString(R.string.dialog_service_dial_appointment)
                CallStatus.APPOINTMENT -> it.getString(R.string.dialog_service_dial_appointment)
                else -> it.getString(R.string.action_determine)
            }
            binding.btnPositive.clicks()
                    .subscribe { _ ->
                        currentPhone = binding.etPhone.text.toString()
                        when (it.callStatus) {
                            CallStatus.DIAL -> {
                                it.viewModel.startDial(StartDialRequest(binding.etPhone.text.toString()))
                            }
                            CallStatus.UPDATE_TIME -> {
                                it.viewModel.setAvailableTime(AvailableTimeRequest(it.currentTime, binding.etPhone.text.toString()))
                            }
                            CallStatus.APPOINTMENT -> {
                                it.viewModel.setAvailableTime(AvailableTimeRequest(it.currentTime, binding.etPhone.text.toString()))
                            }
                            else -> {
                            }
                        }
                        // Closes the dialog after every branch, including statuses that send no
                        // request.
                        dialog.dismiss()
                    }
        }
    }

    /**
     * Maps the pushed status string to texts and icons. Status "1" and "4" show only the callee
     * side, "8" also shows the service's image, business name and phone, and any other value
     * leaves title and description blank. The callee's name and avatar are refreshed on every
     * push.
     */
    internal fun showWSCallStatusDialog(response: WsStatusResponse) {
        context.get()?.let {
            // The call-status dialog is created once and reused for later status pushes; its
            // binding is kept on the activity, so each push updates the dialog on screen.
            val binding = it.wsCallStatusBinding ?: DialogWsCallStatusBinding.inflate(LayoutInflater.from(it)).also { b -> it.wsCallStatusBinding = b }
            // The dialog is created only when none is stored, and it cannot be dismissed by
            // touching outside. It is kept with the stored binding so later pushes find both.
            if(it.wsCallStatus == null)
                it.wsCallStatus = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()
            it.wsCallStatus?.let { d ->
                if(!d.isShowing)
                    d.show()
                // Callee name is the customer's first name, or an empty string when the request,
                // user or profile is missing.
                val business_name = it.quoteBid.quoteRequest?.user?.userProfile?.first_name ?: ""
                // Both texts start empty, so a status value that matches no branch clears whatever
                // the previous push displayed.
                var title = ""
                var description = ""
                when(response.status) {
                    "1" -> {
                        title = it.getString(R.string.ws_status_title0)
                        description = it.getString(R.string.ws_status_description0)
                        binding.imgCaller.setImageResource(R.drawable.ic_caller1)
                        binding.tvCaller.visibility = View.INVISIBLE
                        binding.imgCalleeEnable.visibility = View.GONE
                        binding.tvCallerPhone.visibility = View.INVISIBLE
                    }
                    "4" -> {
                        // Same visibility pattern as status "1", with a different title,
                        // description and caller icon.
                        title = it.getString(R.string.ws_status_title4)
                        description = it.getString(R.string.ws_status_description4)
                        binding.imgCaller.setImageResource(R.drawable.ic_caller4)
                        binding.tvCaller.visibility = View.INVISIBLE
                        binding.imgCalleeEnable.visibility = View.GONE
                        binding.tvCallerPhone.visibility = View.INVISIBLE
                    }
                    "8" -> {
                        // Loads the service's attachment image as a circle. The caller-8 drawable
                        // shows while loading and also replaces a failed load.
                        title = it.getString(R.string.ws_status_title8)
                        description = it.getString(R.string.ws_status_description8)
                        Glide.with(it)
                            .load(it.quoteBid.quoteService?.attachment?.amazon_s3_original_url ?: "")
                            .placeholder(R.drawable.ic_caller8)
                            .error(R.drawable.ic_caller8)
                            .fitCenter()
                            .circleCrop()
                            .into(binding.imgCaller)
                        binding.tvCaller.visibility = View.VISIBLE
                        binding.tvCaller.text = it.quoteBid.quoteService?.business_name ?: ""
                        binding.imgCalleeEnable.visibility = View.VISIBLE
                        binding.tvCallerPhone.visibility = View.VISIBLE
                        // Shows currentPhone when set, otherwise the profile phone. For example,
                        // currentPhone "" with a profile phone gives the profile phone, and with
                        // neither set the text is empty.
                        Application.instance.authManager.userData().subscribe { user ->
                            binding.tvCallerPhone.text = currentPhone.ifEmpty { user.orNull()?.userProfile?.phone ?: "" }
                        }
                    }
                }
                binding.tvWsStatusTitle.text = title
                binding.tvWsStatusDescription.text = description
                binding.tvCallee.text = business_name
                // The customer's avatar is loaded on every push whatever the status, with the
                // callee drawable as placeholder and error image.
                Glide.with(it)
                    .load(it.quoteBid.quoteRequest?.user?.userAvatar?.amazon_s3_original_url ?: "")
                    .placeholder(R.drawable.ic_callee)
                    .error(R.drawable.ic_callee)
                    .fitCenter()
                    .circleCrop()
                    .into(binding.imgCallee)
            }
        }
    }

    /**
     * The list must have at least one entry, because its first time is read unconditionally. The
     * positive button hands over to showDialDialog, which uses the currentTime chosen here.
     */
    internal fun showAppointmentDialog(list:List<ChatActivity.AppointmentTimes>) {
        context.get()?.let {
            val binding = DialogServiceAppointmentBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                    .canceledOnTouchOutside(false)
                    .customView(binding.root, false)
                    .show()
            // The customer's allowed contact time is appended to the description and highlighted
            // in light blue.
            val allowTime = it.displayTime(it.quoteBid.quoteRequest?.contact_call_allow_time)
            binding.tvAppointmentDescription.text = it.viewModel.setTextColor(it.getString(R.string.dialog_appointment_description) + allowTime,
                    allowTime, ContextCompat.getColor(it, R.color.light_blue_700))
            // A fresh LiveData replaces the previous one, so observers from earlier dialogs no
            // longer receive picks. showTimeDialog, opened later from this dialog, observes this
            // new instance.
            it.viewModel.selectTimeEvent = MutableLiveData()
            // Each picked time updates both the activity's currentTime and the label in this
            // dialog.
            it.viewModel.selectTimeEvent.observe(it, Observer { times ->
                it.currentTime = times.time
                binding.tvAppointmentTime.text = times.display
            })

            // Initial time: if the customer's allowed time is empty, use list[0]. Otherwise, if
            // compareTime(allowed, list[0]) is false, use the allowed time. Otherwise use list[0].
            it.currentTime = if (it.quoteBid.quoteRequest?.contact_call_allow_time.isNullOrEmpty())
                list[0].time else if (!it.viewModel.compareTime(it.quoteBid.quoteRequest?.contact_call_allow_time, list[0].time))
                it.quoteBid.quoteRequest?.contact_call_allow_time ?: null.toString() else
                list[0].time
            binding.tvAppointmentTime.text = it.viewModel.transfor(it.currentTime)
            // Tapping the time row opens the bottom time picker for the same list.
            binding.llAppointmentTime.clicks()
                    .subscribe {
                        showTimeDialog(list)
                    }

            binding.btnAppointmentPositive.clicks()
                    .subscribe {
                        // Dismissed before the dial dialog opens so the two are never stacked.
                        dialog.dismiss()
                        showDialDialog()
                    }
            binding.btnAppointmentNegative.clicks()
                    .subscribe {
                        dialog.dismiss()
                    }
        }
    }


    /**
     * The user either accepts the offered time or states that none suits. The positive button
     * sends setAvailableTime only for the accepted choice, and in both cases it closes the dialog.
     * The list must be non-empty, because list[0] is read.
     */
    internal fun showAppointmentChoseDialog(list:List<ChatActivity.AppointmentTimes>) {
        context.get()?.let {
            val binding = DialogAppointmentBinding.inflate(LayoutInflater.from(it))
            // Only one of these dialogs is kept. A showing one is dismissed and the stored
            // reference is replaced by the new dialog.
            it.wsAvailableTimes?.let { d ->
                if(d.isShowing)
                    d.dismiss()
            }
            it.wsAvailableTimes = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()
            // "1" when the offered time is chosen, "0" when no time suits
            var isChose = ""
            // Filled from the profile by the subscription below and read when the positive button
            // is tapped. It stays empty if no profile phone arrives.
            var phone = ""
            it.wsAvailableTimes?.let { d ->
                if(!d.isShowing)
                    d.show()
                // Root view of the dialog, searched by id for the time label and time row inside
                // the custom layout.
                val dialog = d.view
                // The positive button starts disabled, and its enabled state follows btnEnabled
                // from then on. Either choice below calls bottomStatus(true).
                it.viewModel.btnEnabled.value = false
                it.viewModel.btnEnabled.observe(it, Observer {
                    binding.btnAppointmentChosePositive.isEnabled = it
                })
                // Same LiveData replacement as in showAppointmentDialog. Picks then update
                // currentTime and the label found in the dialog's view.
                it.viewModel.selectTimeEvent = MutableLiveData()
                it.viewModel.selectTimeEvent.observe(it, Observer { times ->
                    it.currentTime = times.time
                    dialog.findViewById<TextView>(R.id.tv_appointment_time)
                        .text = times.display
                })

                // Same initial-time rule as showAppointmentDialog, based on the customer's allowed
                // time and list[0].
                it.currentTime = if (it.quoteBid.quoteRequest?.contact_call_allow_time.isNullOrEmpty())
                    list[0].time else if (!it.viewModel.compareTime(it.quoteBid.quoteRequest?.contact_call_allow_time, list[0].time))
                    it.quoteBid.quoteRequest?.contact_call_allow_time ?: null.toString() else
                    list[0].time
                binding.tvAppointmentTime.text = it.viewModel.transfor(it.currentTime)
                dialog.findViewById<LinearLayout>(R.id.ll_appointment_time).clicks()
                    .subscribe {
                        showTimeDialog(list)
                    }

                // Keeps the latest profile phone for the request, or an empty string when there is
                // no user or phone.
                Application.instance.authManager.userData().subscribe {
                    phone = it.orNull()?.userProfile?.phone ?: ""
                }
                binding.btnAppointmentChosePositive.setOnClickListener { _ ->
                    if(isChose.length > 0 && isChose == "1")
                        it.viewModel.setAvailableTime(AvailableTimeRequest(it.currentTime, phone))
                    d.dismiss()
                }
                binding.btnAppointmentChoseNegative.setOnClickListener {
                    d.dismiss()
                }
                // Selecting the offered time gives that option a green border and the other a grey
                // one, and shows only this option's note.
                binding.clAppointmentTime.setOnClickListener { _ ->
                    binding.clAppointmentTime.background = ContextCompat.getDrawable(it, R.drawable.no_round_corner_green_no_fill)
                    binding.clAppointmentNoTime.background = ContextCompat.getDrawable(it, R.drawable.no_round_corner_dark_gray_no_fill)
                    binding.tvAppointmentTimeNote.visibility = View.VISIBLE
                    binding.tvAppointmentNoTimeNote.visibility = View.GONE
                    it.viewModel.bottomStatus(true)
                    isChose = "1"
                }
                // Mirror of the handler above for the no-suitable-time option, which marks the
                // choice as "0".
                binding.clAppointmentNoTime.setOnClickListener { _ ->
                    binding.clAppointmentNoTime.background = ContextCompat.getDrawable(it, R.drawable.no_round_corner_green_no_fill)
                    binding.clAppointmentTime.background = ContextCompat.getDrawable(it, R.drawable.no_round_corner_dark_gray_no_fill)
                    binding.tvAppointmentNoTimeNote.visibility = View.VISIBLE
                    binding.tvAppointmentTimeNote.visibility = View.GONE
                    it.viewModel.bottomStatus(true)
                    isChose = "0"
                }
            }
        }
    }

    /**
     * Shows the given second description. The positive button runs the listener first and then
     * dismisses the dialog, which cannot be closed by an outside touch.
     */
    internal fun showNoAppointmentTimes(description2: String, actionListener: ActionListener) {
        context.get()?.let {
            val binding = DialogWsNoAppointmentTimesBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()

            binding.tvWsNoTimesDescription2.text = description2
            binding.btnWsNoTimesPositive.clicks()
                .subscribe {
                    actionListener.onAction()
                    dialog.dismiss()
                }
        }
    }

    /**
     * Fills description and message from the caller. The positive button runs the listener before
     * dismissing.
     */
    internal fun showCloseRequestDialog(description: String, message: String, actionListener: ActionListener) {
        context.get()?.let {
            val binding = DialogWsCloseRequestBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()
            val d = dialog.view
            binding.tvWsCloseRequestDescription.text = description
            binding.tvWsCloseRequestMessage.text = message
            binding.btnWsCloseRequestPositive.clicks()
                .subscribe {
                    actionListener.onAction()
                    dialog.dismiss()
                }
        }
    }

    /**
     * Reuses the error dialog layout with the localized completion text, which has the formatted
     * currentTime inserted.
     */
    internal fun showAppointmentComplete(actionListener: ActionListener) {
        context.get()?.let {
            val title = it.getString(R.string.dialog_appointment_complete_title)
            val description = it.getString(R.string.dialog_appointment_complete_description, it.transforTime(it.currentTime))
            // The empty message makes showDialErrorDialog hide its message line.
            showDialErrorDialog(title, description, "", actionListener)
        }
    }


    /**
     * Each empty text hides its view as INVISIBLE, so the layout keeps its size. For example,
     * passing message "" leaves a blank gap where the message would be. The listener runs before
     * the dialog is dismissed.
     */
    internal fun showDialErrorDialog(title: String, description: String, message: String, actionListener: ActionListener) {
        context.get()?.let {
            val binding = DialogContactChargeErrorBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()
            if(title.isEmpty())
                binding.tvErrorTitle.visibility = View.INVISIBLE
            else
                binding.tvErrorTitle.text = title
            if(description.isEmpty())
                binding.tvErrorDescription.visibility = View.INVISIBLE
            else
                binding.tvErrorDescription.text = description
            if(message.isEmpty())
                binding.tvErrorMessage.visibility = View.INVISIBLE
            else
                binding.tvErrorMessage.text = message
            binding.btnPositive.clicks()
                .subscribe {
                    actionListener.onAction()
                    dialog.dismiss()
                }
        }
    }

    internal fun showWSErrorDialog() {
        context.get()?.let {
            // Hides the call-status dialog without clearing it from the activity, so a later
            // status push shows it again.
            it.wsCallStatus?.let { d ->
                if(d.isShowing)
                    d.dismiss()
            }
            showAppointmentFailureDialog()
        }
    }

    /**
     * Acknowledging the failure calls updtaeData on the view model.
     */
    internal fun showAppointmentFailureDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.dialog_appointment_failure))
                    .positiveText(it.getString(R.string.action_understand))
                    .onPositive { _, _ -> it.viewModel.updtaeData() }
                    .build().show()
        }
    }


    /**
     * Bottom sheet style picker listing the given times. Whenever selectTimeEvent posts a value,
     * the observer closes the sheet, and cancel closes it as well.
     */
    internal fun showTimeDialog(list: List<ChatActivity.AppointmentTimes>) {
        context.get()?.let {
            val binding = DialogFilterTimeBinding.inflate(LayoutInflater.from(it))
            // Built but not shown yet. The window's placement is set only after show.
            val dialog = MaterialDialog.Builder(it)
                    .customView(binding.root, false)
                    .itemsColor(ContextCompat.getColor(it, R.color.black))
                    .build()
            val listArea = binding.listArea

            // The adapter receives the view model, and the time list is handed to it after the
            // vertical layout manager is attached.
            val adapter = TimeAdapter(it, it.viewModel)
            listArea.adapter = adapter
            listArea.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            adapter.setData(list)

            it.viewModel.selectTimeEvent.observe(it, Observer {
                dialog.dismiss()
            })

            binding.textCancel.clicks()
                    .subscribe {
                        dialog.dismiss()
                    }
            // Gravity and width are applied after show. The window is anchored to the bottom, full
            // width and as tall as its content.
            dialog.show()
            val window = dialog.window!!
            val wlp = window.attributes
            wlp.gravity = Gravity.BOTTOM
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.attributes = wlp
        }
    }

    /**
     * Notice with caller-supplied texts. An empty title or description is hidden as INVISIBLE, and
     * both buttons only dismiss.
     */
    internal fun showNoticeToReportDialog(title: String, description: String) {
        context.get()?.let {
            val binding = DialogGeneralLayoutBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()
            if(title.isEmpty())
                binding.tvGeneralTitle.visibility = View.INVISIBLE
            else
                binding.tvGeneralTitle.text = title
            if(description.isEmpty())
                binding.tvGeneralDescription.visibility = View.INVISIBLE
            else
                binding.tvGeneralDescription.text = description
            binding.btnGeneralNegative.clicks()
                .subscribe {
                    dialog.dismiss()
                }
            binding.btnGeneralPositive.clicks()
                .subscribe {
                    dialog.dismiss()
                }
        }
    }

    /**
     * Positive opens the service-hours settings for the quote's service, passing an empty id or
     * name when the service is missing.
     */
    internal fun showServiceTimeNotSetDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.please_set_service_time_title))
                    .content(it.getString(R.string.please_set_service_time_message))
                    .positiveText(it.getString(R.string.action_setting_now))
                    .negativeText(it.getString(R.string.action_cancel))
                    .titleGravity(GravityEnum.CENTER)
                    .onPositive { dialog, _ ->
                        EditServiceHoursSettingActivity.start(it, it.quoteBid.quoteService?.id ?: "", it.quoteBid.quoteService?.business_name ?: "")
                        dialog.dismiss()
                    }
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build().show()
        }
    }

    /**
     * Tells the user the reserve limit is reached, with centred title and content. The only button
     * closes the dialog.
     */
    internal fun showReservesFullDialog() {
        context.get()?.let {
            MaterialDialog.Builder(it)
                    .title(it.getString(R.string.max_reserve_alert_title))
                    .content(it.getString(R.string.max_reserve_alert_message))
                    .positiveText(it.getString(R.string.action_determine))
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build().show()
        }
    }

    /**
     * Uses the constructor's viewModel. The bottom sheet is added under the tag "block_user", and
     * nothing is shown when the activity is gone.
     */
    internal fun showBlockConfirmDialog() {
        val fragment = BlockUserConfirmBottomDialogFragment.newInstance(viewModel)
        fragment.show((context.get() ?: return).supportFragmentManager,"block_user")
    }

    /**
     * Listeners are attached before the dialog is shown. Confirming calls unBlockUser and closes,
     * and the close icon only closes.
     */
    internal fun showUnblockConfirmDialog() {
        context.get()?.let {
            val binding = DialogUnblockConfirmBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                .customView(binding.root, false)
                .canceledOnTouchOutside(false)
                .build()

            binding.btnUnblockConfirm.setOnClickListener { _ ->
                it.viewModel.unBlockUser()
                dialog.dismiss()
            }
            binding.ivClose.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }
    }

    /**
     * Reuses the match-done layout with its hide-forever checkbox removed. The button only closes
     * the dialog.
     */
    internal fun showUnblockSuccessDialog() {
        context.get()?.let {
            val binding = DialogMatchDoneBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()
            binding.cbHideForever.visibility = View.GONE
            binding.tvDialogTitle.text = it.getString(R.string.unblock_success)
            binding.tvDialogContent.text = it.getString(R.string.unblock_success_desc)
            binding.btnFinish.text = it.getString(R.string.action_confirm)
            binding.btnFinish.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Same layout as the unblock result. Confirming asks the view model to recheck block status
     * before closing.
     */
    internal fun showBlockSuccessDialog() {
        context.get()?.let {
            val binding = DialogMatchDoneBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()
            binding.cbHideForever.visibility = View.GONE
            binding.tvDialogTitle.text = it.getString(R.string.block_success)
            binding.tvDialogContent.text = it.getString(R.string.alert_block_success_message)
            binding.btnFinish.text = it.getString(R.string.action_confirm)
            binding.btnFinish.setOnClickListener { _ ->
                it.viewModel.checkBlockStatus()
                dialog.dismiss()
            }
        }
    }

    /**
     * Confirming sets isDelete before blockUser and deleteChatRoom are called, so the flag is
     * already true during both calls. Cancel only closes.
     */
    internal fun showBlockAndDelete() {
        context.get()?.let {
            val binding = DialogGeneralLayoutBinding.inflate(LayoutInflater.from(it))
            val dialog = MaterialDialog.Builder(it)
                .canceledOnTouchOutside(false)
                .customView(binding.root, false)
                .show()

            binding.tvGeneralTitle.text = it.getString(R.string.confirm_delete_event_title)
            binding.tvGeneralDescription.text = it.getString(R.string.alert_delete_chat_message)
            binding.btnGeneralPositive.text = it.getString(R.string.confirm_delete_event_title)
            binding.btnGeneralNegative.text = it.getString(R.string.action_cancel)
            binding.btnGeneralPositive.setOnClickListener { _ ->
                it.viewModel.isDelete = true
                it.viewModel.blockUser()
                it.viewModel.deleteChatRoom()
                dialog.dismiss()
            }
            binding.btnGeneralNegative.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Single callback that the custom dialogs call from their positive button, before they dismiss
     * themselves.
     */
    interface ActionListener {
        fun onAction()
    }
}
