/*
 * Shows one quote bid's request in detail and sets the contact and fee actions from the bid's
 * flags, using the view model it takes from RequestDetailActivity in onAttach. The binding is
 * inflated in onCreateView. Each onStart fills the views and opens the Rx streams and click
 * listeners in subscriptions, and onStop clears them, so every start subscribes afresh. Phone and
 * email taps go through a chain of dialogs: unblock, accept a narrow match, switch to manual
 * quoting, or open the quote screen. A narrow-match budget shortfall leads to a budget adjustment,
 * then to chat or the budget editor.
 */
package pro360.com.pro_app.ui.request

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.michael.easydialog.EasyDialog
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_bids.AcceptNarrowMatchResponse
import com.sydetec.pro_app.lib.model.quote_bids.FormsField
import com.sydetec.pro_app.lib.model.quote_request.QuoteRequest
import com.sydetec.pro_app.lib.model.quote_services.EditServiceCategoryResponse
import com.sydetec.pro_app.lib.utils.StringUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Singles

import java.util.Date
import java.util.concurrent.TimeUnit

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogBulletinBinding
import pro360.com.pro_app.databinding.FragmentRequestDetailBinding
import pro360.com.pro_app.databinding.ViewCouponBinding
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.chat.DialContent
import pro360.com.pro_app.ui.chat.SwitchToManualQuoteDialog
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IAlertDialogListener
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.ui.request.data.CalendarModelTime
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.EditBudgetActivity
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

/**
 * Open, so subclasses can reach the protected binding and couponBinding accessors.
 */
open class RequestDetailFragment : Fragment() {

    private val createSubscription = CompositeDisposable()
    /**
     * Holds every stream opened in onStart and by the dialog helpers; onStop clears it, which
     * disposes them and lets the set be reused on the next start.
     */
    val subscriptions = CompositeDisposable()

    private var _binding: FragmentRequestDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because of the non-null assertion.
     */
    protected val binding get() = _binding!!
    private var _couponBinding: ViewCouponBinding? = null
    protected val couponBinding get() = _couponBinding!!
    private lateinit var requestDetailAdapter: RequestDetailAdapter

    private lateinit var viewPager: ViewPager2

    /**
     * Created lazily on first use in onStart, so requireActivity is only called once the fragment
     * is attached.
     */
    private val listAdapter : DetailAdapter by lazy {
        DetailAdapter(requireActivity())
    }

    /**
     * Set only when the host is RequestDetailActivity; under any other host, the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RequestDetailViewModel

    /**
     * Written by deadline, which onStart calls before it reads this flag to decide whether to
     * disable contact fields.
     */
    var isExpired = false
    /**
     * Kept across starts; onStart replaces it only when the request carries a non-null discount
     * text.
     */
    var discountText: String = ""

    /**
     * Shares the activity's view model instead of building one, so this fragment and the activity
     * see the same bid and streams.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RequestDetailActivity) {
            viewModel=context.viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding= FragmentRequestDetailBinding.inflate(inflater, container, false)
        val view = binding.root
        // The coupon view is a child of the main binding, so it is cleared together with it in
        // onDestroyView.
        _couponBinding=binding.viewCoupon
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _couponBinding=null
        _binding=null
    }

    override fun onStop() {
        // Clearing before super stops click and data callbacks from touching views after the
        // fragment stops.
        subscriptions.clear()
        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        // Everything below reads this one bid snapshot, so a bid changed in the view model only
        // shows after the next start.
        val quoteBid = viewModel.quoteBid
        val request = quoteBid.quoteRequest
        val customerName = quoteBid.consumerDisplayName()

        binding.list.adapter = listAdapter
        // Form fields come from the view model stream and are copied into a mutable list so a
        // reservation row can be inserted.
        subscriptions.add(viewModel.formsField()
            .subscribe({
                val data = it.toMutableList()
                // For a direct reservation, the UTC begin and end times are converted to local
                // time and formatted by locale, and one synthetic row is put at the top of the
                // list.
                if (viewModel.quoteBid.quoteRequestReserve != null) {
                    val startTime =
                        viewModel.quoteBid.quoteRequestReserve?.begin_time?.let { time -> DateUtilsHelper().convertUTCTime(time) }
                    val endTime =
                        viewModel.quoteBid.quoteRequestReserve?.end_time?.let { time -> DateUtilsHelper().convertUTCTime(time) }
                    val date = DateUtilsHelper().bestFormatForLocale(startTime, DateUtilsHelper.DateFormats.YEAR_MONTH_DAY)
                    val beginTimeS = DateUtilsHelper().bestFormatForLocale(startTime, DateUtilsHelper.DateFormats.HOUR_MINUTES)
                    val endTimeS = DateUtilsHelper().bestFormatForLocale(endTime, DateUtilsHelper.DateFormats.HOUR_MINUTES)
                    // The trailing 0 and this one-element list are serialized to JSON and carried
                    // in the row's last field for the adapter's reserve_type_a layout.
                    val timeModel = mutableListOf(CalendarModelTime(date, beginTimeS, endTimeS, 0))

                    val title = getString(R.string.direct_reserve_question_title)
                    val content = "$date $beginTimeS - $endTimeS"
                    // Inserting at index 0 keeps the reservation time above every server-provided
                    // field.
                    data.add(0, FormsField(0, "", title, content, "", "reserve_type_a", Gson().toJson(timeModel)))
                }

                listAdapter.setListData(data)
            }))

        // Each tap opens a fresh fee explanation dialog whose image depends on the stored country
        // and language preferences.
        subscriptions.add(
            binding.btnFeeInfo.clicks().subscribe {
                val dialog = MaterialDialog.Builder(requireContext())
                    .customView(R.layout.dialog_variablefee_info, false)
                    .positiveText(getString(R.string.action_understand))
                    .show()

                dialog.view.apply {
                    // Only Hong Kong paired with the Traditional Chinese language code gets the
                    // localized image; any other pair falls back to the default.
                    if (PrefsManager.getValue(requireContext(), PrefsLangType.COUNTRY) == SelectData.RegionType.HONG_KONG.value
                        && PrefsManager.getValue(requireContext(), PrefsLangType.LANGUAGE) == java.util.Locale.TRADITIONAL_CHINESE.language) {
                        findViewById<ImageView>(R.id.image).setImageResource(R.drawable.img_case_high_zh_hk)
                    } else {
                        findViewById<ImageView>(R.id.image).setImageResource(R.drawable.img_case_high)
                    }
                }
            })

        subscriptions.add(
            binding.btnContactChargeQuestion.clicks().subscribe {
                MaterialDialog.Builder(requireContext())
                    .title(getString(R.string.contact_charge_fee_info_title))
                    .content(getString(R.string.contact_charge_fee_info_description))
                    .positiveText(getString(R.string.action_understand))
                    .show()
            })


        // isNew is false when the inner bid is missing, so deadline then treats the bid as not
        // new.
        val quoteBidData = quoteBid.quoteBid
        val isNew = quoteBidData != null && quoteBidData.isNewCustomer

        // Must run before the fee-paid check below, since it sets isExpired, which that check
        // reads.
        deadline(request,isNew)

        binding.imgExpired.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                getString(R.string.deadline_url),
                "",
                null
            )
        }
        binding.imgActiveReplyQa.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                getString(R.string.active_reply_url),
                "",
                null
            )
        }

        // An unpaid bid always shows the deadline panel; if it has also expired, contact fields
        // are disabled and the consumer fee row is hidden.
        if (quoteBid.quoteBid?.isIndirectFeePaid == false) {
            binding.clExpired.visibility=View.VISIBLE
            if(isExpired){
                binding.txtMail.isEnabled=false
                binding.txtPhone.isEnabled=false
                binding.clConsumerFee.visibility=View.GONE
            }
        }
        // A null flag counts as not new, so the badge and active-reply panel are hidden then.
        if (quoteBid.quoteBid?.isNewCustomer == true) {
            binding.tvBadge.visibility=View.VISIBLE
            binding.clActiveReply.visibility=View.VISIBLE
        }else{
            binding.tvBadge.visibility=View.GONE
            binding.clActiveReply.visibility=View.GONE
        }

        // Falls back to the on-site price template when the bid has no price text or the inner bid
        // is null.
        val priceText = if (quoteBid.quoteBid?.priceText.isNullOrEmpty()) {
            requireContext().getString(R.string.template_on_site_price)
        } else {
            quoteBid.quoteBid?.priceText
        }

        // Only Hong Kong with English puts a space between the customer name and the phrase after
        // it; other locales join them directly.
        val spaceText =
            if (PrefsManager.getValue(requireContext(), PrefsLangType.COUNTRY) == SelectData.RegionType.HONG_KONG.value && PrefsManager.getValue(
                    requireContext(), PrefsLangType.LANGUAGE) == java.util.Locale.ENGLISH.language) " " else ""



        // Header cases in order: new-customer leads use a reason-based phrase, auto-quoted bids
        // use the received-quote phrase, and all others hide the fee panel and show remaining
        // quotes.
        if (quoteBid.quoteBid?.isFromNewCustomer ==true) {
            binding.txtName.text =
                customerName + spaceText +newCustomerLeadText( quoteBid.quoteBid?.reason)

            binding.txtPrice.text = priceText.toString()

            binding.txtRequestSoruce.text = String.format(
                getString(R.string.customer_request_title),
                customerName,
                request?.title
            )
        } else if (quoteBid.quoteBid?.is_auto_quote() == "1") {
            // is_auto_quote returns a string flag here, and only "1" counts as auto-quoted.
            binding.txtName.text = customerName + spaceText +getString(R.string.receive_your_quote)

            binding.txtPrice.text = priceText.toString()

            binding.txtRequestSoruce.text = String.format(
                getString(R.string.customer_request_title),
                customerName,
                request?.title
            )
        } else {
            // The else branch covers manual requests, including a null inner bid: no price, and
            // the remaining quote count is shown instead.
            binding.panelFee.visibility = View.GONE
            binding.txtName.text = customerName+spaceText + getString(R.string.person_request)
            binding.txtPrice.text = ""
            binding.txtRequestSoruce.text = String.format(
                getString(R.string.customer_request_title),
                customerName,
                request?.title
            )
            binding.panelRemainingQuotes.visibility = View.VISIBLE
            binding.txtRemain.text = getString(
                R.string.remain_quote_count,
                request?.remain_quote_count
            )
        }

        // Starts the async auto-quote panel check; it fills views later when the stream emits.
        showAutoQuoteHint(quoteBid)

        // A null discount text on the request keeps the value from the previous start.
        discountText = request?.manual_fee_discount_text ?: discountText

        // New customers never see the limited-time discount, even when a discount text exists.
        if (!TextUtils.isEmpty(discountText)&&quoteBid.quoteBid?.isNewCustomer != true) {
            binding.txtDiscount.visibility = View.VISIBLE
            binding.txtDiscount.text = getString(R.string.limited_time_discount, discountText)
        } else {
            binding.txtDiscount.visibility = View.GONE
        }

        // A paid bid shows a paid badge, or a refund badge with the fee hidden, and always shows
        // the fee panel with the quoted price.
        if (quoteBid.quoteBid?.isIndirectFeePaid == true) {
            if(quoteBid.quoteBid?.isRefunded == false) {
                binding.txtIsPaid.text = getString(R.string.paid)
                binding.txtIsPaid.setTextColor(Color.parseColor("#4A90E2"))
                binding.txtIsPaid
                    .setBackgroundResource(R.drawable.round_stroke_4a90e2_solid_ffffff)
            }else{
                binding.txtIsPaid.text = getString(R.string.request_detail_refund)
                binding.txtIsPaid.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_600))
                binding.txtIsPaid.setBackgroundResource(R.drawable.round_badge_replay)
                binding.txtFee.visibility=View.GONE
            }
            // A missing total_site_fee shows as "0" in the cost format.
            binding.txtFee.text =
                getString(R.string.contact_fee_colon) + getString(
                    R.string.string_value_cost,
                    quoteBid.quoteBid?.total_site_fee ?: "0"
                )

            binding.txtExtendFee.visibility = View.GONE
            binding.txtPriceHeader.text = getString(R.string.your_quote_price)
            binding.txtPrice.text = priceText.toString()
            binding.btnFeeInfo.visibility = View.GONE
            binding.panelFee.visibility = View.VISIBLE

        } else {
            binding.txtPriceHeader.text = getString(R.string.your_quote_price)
        }

        // Unpaid fee text: contact-charge categories on manual, non-new bids show either the
        // contact charge alone or the manual fee with the contact charge as an extra line; other
        // unpaid bids show feeValue.
        if ( quoteBid.quoteBid?.isIndirectFeePaid == false &&
            request?.quoteCategory?.is_support_contact_charge() == "1" && quoteBid.quoteBid?.isAutoQuote == false && quoteBid.quoteBid?.isNewCustomer  == false) {
            if (quoteBid.quoteBid?.isContactCharge == true) {
                binding.txtFee.text = getString(R.string.require_detail_contact_charge, quoteBid.quoteRequest?.contact_charge_fee)
                binding.txtExtendFee.visibility = View.GONE
            } else {
                binding.txtFee.text = getString(R.string.require_detail_manual) +
                        getString(R.string.string_value_cost, quoteBid.quoteRequest?.manual_fee)
                binding.txtExtendFee.text = getString(R.string.require_detail_contact_charge, quoteBid.quoteRequest?.contact_charge_fee)
                binding.txtExtendFee.visibility = View.VISIBLE
            }
        } else if (quoteBid.quoteBid?.isIndirectFeePaid == false){
            // Only reached when the bid is unpaid but the contact-charge branch did not apply, for
            // example an auto quote or a new customer.
            binding.txtFee.text =
                getString(R.string.contact_fee_colon) + getString(R.string.string_value_cost, quoteBid.feeValue)
            binding.txtExtendFee.visibility = View.GONE
        }

        // Filled by the icon selection below and read later by the fee row's click listener, which
        // captures these locals.
        var hintText = ""
        var hintIsAvailable = false
        // Runs when the fee is paid or the flag is null, and not for new customers; icon priority
        // is contact charge, then match_type "4", then auto quote.
        if (quoteBid.quoteBid?.isIndirectFeePaid != false && quoteBid.quoteBid?.isNewCustomer != true) {
            binding.imgFeeType.visibility = View.VISIBLE
            if (quoteBid.quoteBid?.isContactCharge == true) {
                binding.imgFeeType.setImageResource(R.drawable.ic_fee_charge)
                hintText = getString(R.string.match_with_contact_charge)
                hintIsAvailable = true
            } else if (quoteBid.quoteRequest?.match_type=="4"){
                binding.imgFeeType.setImageResource(R.drawable.ic_fee_reserve)
                hintText = getString(R.string.match_with_direct_reserve)
                hintIsAvailable = true
            } else if (quoteBid.quoteBid?.isAutoQuote == true) {
                binding.imgFeeType.setImageResource(R.drawable.ic_fee_auto)
                hintText = getString(R.string.match_with_auto_quote)
                hintIsAvailable = true
            } else {
                binding.imgFeeType.visibility = View.GONE
            }
        } else {
            binding.imgFeeType.visibility = View.GONE
        }

        // Taps on the fee row show a tip only when an icon case above set a hint; otherwise the
        // tap does nothing.
        binding.clConsumerFee.setOnClickListener {
            if (hintIsAvailable && hintText.isNotEmpty()) {
                showHintDialogAtPosition(hintText, binding.txtFee)
            }
        }
        
        // 處理有折扣的情況（僅當 originFee 不為 null 時）
        if (quoteBid.originFee != null) {
            // Placed after all earlier txtFee writes because it replaces them; the original and
            // discounted fees use the same cost format.
            val originFeeText = getString(R.string.string_value_cost, quoteBid.originFee)
            
            val discountedFeeText = getString(R.string.string_value_cost, quoteBid.feeValue)
            
            // Built as label, original fee, space, discounted fee; for a label of length 5 and an
            // original fee text of length 4, the styled range is 5 to 9.
            val fullText = SpannableString(getString(R.string.contact_fee_colon) + originFeeText + " " + discountedFeeText)
            
            // 原始費用：設置顏色並加上刪除線
            fullText.setSpan(
                ForegroundColorSpan(Color.parseColor("#9E9E9E")), // 灰色
                getString(R.string.contact_fee_colon).length,
                getString(R.string.contact_fee_colon).length + originFeeText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            
            // Covers the same range as the grey span, so only the original fee is struck through
            // and the discounted fee keeps the default style.
            fullText.setSpan(
                StrikethroughSpan(),
                getString(R.string.contact_fee_colon).length,
                getString(R.string.contact_fee_colon).length + originFeeText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            // A missing discount reason shows as empty text and the field stays in the layout.
            binding.txtDiscountReason.text = quoteBid.quoteBid?.discounted_reason ?: ""

            // 折扣後費用保持正常顏色
            binding.txtFee.text = fullText
        } else {
            // 無折扣情況：隱藏折扣原因欄位
            binding.txtDiscountReason.visibility = View.GONE
        }

        // The auto-quote setting page of this bid's service and category, with the session.
        subscriptions.add(
            binding.btnAutoQuoteSetting.clicks().flatMap {
                // Takes only the current session per tap, so the subscription ends after one value
                // instead of following later session changes.
                Application.getInstance().session().take(1)
            }.subscribe { session ->
                WebViewActivity.start(requireContext(), viewModel.autoQuoteSettingURL(), "", session)
            })

        // Safe call on the binding field, so the address is set only when the layout provides that
        // view.
        binding.txtAddress?.text = request?.address

        // When the phone is hidden, the phone row is disabled, and email is also disabled only for
        // bids that are neither new-customer nor contact-charge, unless the bid is a manual quote.
        if (isHasPhone(requireContext(), quoteBid)) {
            binding.txtPhone.text = request?.phone_no ?: ""
        } else {
            binding.txtPhone.text = getString(R.string.hide_phone_number)
            binding.txtPhone.isEnabled = false
            binding.imagePhone.isEnabled = false
            // Uses == false, so a null inner bid or null flags leave the email enabled.
            if(quoteBid.quoteBid?.isNewCustomer == false&&quoteBid.quoteBid?.isContactCharge == false){
                binding.txtMail.isEnabled = false
            }

            // Checked after the rule above so manual quotes always keep email enabled, even when
            // that rule disabled it.
            if (quoteBid.isManualQuote) {
                binding.txtMail.isEnabled = true
            }
        }

        binding.txtQuoteTitle.text = request?.title
        binding.txtMail.text = viewModel.consumerEmail()

        // Disabled phone rows ignore taps; otherwise a blocked state offers unblocking, and the
        // rest go to the quote confirmation flow.
        subscriptions.add(
            binding.panelPhone.clicks().filter { binding.txtPhone.isEnabled }.subscribe {
                // Reads the LiveData value directly and asserts it is non-null, so it must be set
                // before the first tap.
                if (viewModel.isBlockSelf.value!!) {
                    showGeneralDialog(
                        getString(R.string.alert_check_unblock_user),
                        getString(R.string.alert_unblock_message),
                        getString(R.string.action_determine),
                        getString(R.string.action_cancel),
                        object : DialogGeneralListener {
                            override fun onPositive() {
                                viewModel.unBlockUser()
                            }
                        }
                    )
                } else {
                    showConfirmQuoteToViewPhoneDialog(quoteBid)
                }
            })

        // Same flow as the phone row, gated by the email view's enabled state.
        subscriptions.add(
            binding.panelMail.clicks().filter { binding.txtMail.isEnabled }.subscribe {
                if (viewModel.isBlockSelf.value!!) {
                    showGeneralDialog(
                        getString(R.string.alert_check_unblock_user),
                        getString(R.string.alert_unblock_message),
                        getString(R.string.action_determine),
                        getString(R.string.action_cancel),
                        object : DialogGeneralListener {
                            override fun onPositive() {
                                viewModel.unBlockUser()
                            }
                        }
                    )
                } else {
                    showConfirmQuoteToViewEmailDialog(quoteBid)
                }
            })

        // The coupon bar shows only when the response has at least one entry; a null list counts
        // as empty.
        subscriptions.add(
            viewModel.couponData().subscribe {
                if ((it.data?.size ?: 0) > 0) {
                    couponBinding.root.visibility = View.VISIBLE
                    couponBinding.txtCouponInfo.text = viewModel.couponText(requireContext(), it.data, it.meta).asString(requireContext())
                } else {
                    couponBinding.root.visibility = View.GONE
                }
            })

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed, not
        // in onStop.
        viewModel.isUnlock.observe(viewLifecycleOwner){
            if(it){
               showConfirmDialog(
                    getString(R.string.unblock_success),
                    getString(R.string.unblock_success_desc),
                    getString(R.string.action_confirm),
                    object : DialogGeneralListener {
                        override fun onPositive() {

                        }
                    }
                )
            }


        }


    }

    /**
     * Sets the expiry title and text on the deadline panel; a request that is null or has any
     * other expired flag leaves the panel unchanged.
     */
    fun deadline(request:QuoteRequest?,isNew:Boolean){
        if(request?.is_expired()=="0"){
            // With no expiry time, the deadline panel is hidden entirely.
            if(!request.expired_on.isNullOrEmpty()){
                // durationDate returns -99 for a past time, so only a passed deadline counts as
                // expired here; one under an hour away gives 0 and shows the formatted time.
                if(durationDate(request.expired_on!!)<0){
                    isExpired=true
                    binding.tvExpiredTitle.text=getString(R.string.deadline_title)
                    binding.tvExpiredDescription.text=getString(R.string.deadline_description)
                }else {
                    binding.tvExpiredTitle.text = getString(R.string.expired_title)
                    binding.tvExpiredDescription.text = DateUtilsHelper().formatyyyyMMddHHmm(
                        requireContext(),
                        StringUtils.parseYyyyMmDdHHMmSs(request.expired_on!!)
                    )
                }
            }else{
                binding.clExpired.visibility=View.GONE
            }
        }else if(request?.is_expired()=="1"){
            // The server says it is expired, so the local expiry time is not checked.
            isExpired=true
            binding.tvExpiredTitle.text=getString(R.string.deadline_title)
            binding.tvExpiredDescription.text=getString(R.string.deadline_description)
        }
    }

    /**
     * Bids waiting on a task must first switch to manual quoting; others open the quote editor
     * directly.
     */
    private fun startQuote(isJobCenterCase: Boolean = false) {
        if (viewModel.isWaitingTask) {
            showSwitchToManualDialog()
        } else {
            RequestQuoteManageActivity.start(
                requireContext(), viewModel.quoteBid, isJobCenterCase
            )
        }
    }

    /**
     * Example: 0 gives the under-one-hour text, 5 gives the 24-hour text with 5, 30 gives one day
     * left, 50 gives two days; 72 or more, and negatives such as -99, fall to the default text.
     */
    fun displayDeadline(context: Context, hours: Long): String {
        val everyTime: String = getString(R.string.case_want_to_accept)

        return when (hours) {
            in 0L until 1L -> {
                context.getString(R.string.deadline_less_than_1)
            }

            in 1L until 24L -> {
                context.getString(R.string.detail_deadline_less_than_24, hours)
            }

            in 24L until 48L -> {
                context.getString(R.string.due_date_left_days, 1)
            }

            in 48L until 72L -> {
                context.getString(R.string.due_date_left_days, 2)
            }

            else -> {
                everyTime
            }
        }
    }

    /**
     * Whole hours until the expiry, truncated by TimeUnit; 90 minutes ahead gives 1, and any past
     * time gives -99 instead of a negative count.
     */
    fun durationDate(expired: String): Long {
        val now=Date()
        val duration=StringUtils.parseYyyyMmDdHHMmSs(expired).time-now.time
        if(duration<0)
            return -99
        return TimeUnit.HOURS.convert(duration,TimeUnit.MILLISECONDS)
    }

    /**
     * Loads preview data that depends on phone visibility, shows the quote point dialog, and
     * accepts the narrow match with whatever the dialog emits.
     */
    private fun showAcceptNarrowMatchDialog() {
        subscriptions.add(
            viewModel.newLeadQuoteDataPreview(isHasPhone(requireContext(), viewModel.quoteBid))
                .subscribe { quoteDialogData ->
                    DialContent.showQuotePointDialog(
                        requireContext(), quoteDialogData, getString(R.string.request_new_customer_accept_narrow_match_title), null, false,
                        getString(R.string.action_determine)
                    ).subscribe {
                        viewModel.acceptNarrowMatch(it)
                    }
                }
        )
    }

    /**
     * New-customer bids take the narrow-match route first, then waiting-task bids the manual
     * switch; the rest confirm before quoting.
     */
    private fun showConfirmQuoteToViewPhoneDialog(quoteBid: MyBidsResponseQuoteBid) {
        if (quoteBid.quoteBid?.isNewCustomer == true) {
            showAcceptNarrowMatchDialog()
            return
        }

        if (viewModel.isWaitingTask) {
            showSwitchToManualDialog()
            return
        }

        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.show_after_quote, getString(R.string.request_filter_phone)))
            .positiveText(getString(R.string.go_to_quote))
            .onPositive { _, _ ->
                startQuote()
            }
            .negativeText(getString(R.string.action_cancel))
            .show()
    }

    /**
     * Same order of checks as the phone version, with a fixed "Email" label in the title.
     */
    private fun showConfirmQuoteToViewEmailDialog(quoteBid: MyBidsResponseQuoteBid) {
        if (quoteBid.quoteBid?.isNewCustomer == true) {
            showAcceptNarrowMatchDialog()
            return
        }

        if (viewModel.isWaitingTask) {
            showSwitchToManualDialog()
            return
        }

        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.show_after_quote, "Email"))
            .positiveText(getString(R.string.go_to_quote))
            .onPositive { _, _ ->
                startQuote()
            }
            .negativeText(getString(R.string.action_cancel))
            .show()
    }

    /**
     * With no prime, the switch dialog is shown; with a prime, the switch to manual mode starts at
     * once.
     */
    private fun showSwitchToManualDialog(prime: String? = null) {
        val dialog = SwitchToManualQuoteDialog(viewModel.quoteBid)

        // A new bid from the switch opens chat on it and closes this screen.
        subscriptions.add(dialog.newBid().subscribe {
            ChatActivity.start(requireContext(), it)
            activity?.finish()
        })

        // Codes 1, 2, 3, 8 and 15 show the server status text when present; 6 opens chat on the
        // current bid; 16 asks for phone verification; any other code or a stream error shows the
        // generic failure dialog.
        subscriptions.add(dialog.requestFailed().subscribe({
            when (it.error) {
                1 , 2 , 3 -> {
                    DialogManager.commonConfirmDialog(
                        requireContext(),
                        null,
                        it.status ?: getString(R.string.dialog_appointment_failure),
                        getString(R.string.action_determine),
                        false
                    )
                }

                6 -> {
                    ChatActivity.start(requireActivity(), viewModel.quoteBid)
                    requireActivity().finish()
                }

                8,15 -> {
                    DialogManager.commonConfirmDialog(
                        requireContext(),
                        null,
                        it.status ?: getString(R.string.dialog_appointment_failure),
                        getString(R.string.action_determine),
                        false
                    )
                }

                16 -> {
                    DialogManager.commonAlertDialog(requireContext(),
                        getString(R.string.setting_verification),
                        getString(R.string.can_quote_after_phone_verify),
                        null,
                        getString(R.string.action_setting_now),
                        object : IAlertDialogListener {
                            override fun onPositive() {
                            }
                        })
                }

                else -> {
                    DialogManager.commonConfirmDialog(
                        requireContext(),
                        null,
                        getString(R.string.dialog_appointment_failure),
                        getString(R.string.action_determine),
                        false
                    )
                }
            }
        },{
            // Stream error path, separate from the error codes handled above.
            DialogManager.commonConfirmDialog(
                requireContext(),
                null,
                getString(R.string.dialog_appointment_failure),
                getString(R.string.action_determine),
                false
            )
        }))

        // Blocked-user events go to the app-wide quote handler, which gets this screen's context.
        subscriptions.add(dialog.blockedUserEvent().subscribe {
            Application.getInstance().requestQuoteHandler.blockingUser(requireContext(), it)
        })

        // Codes 7 to 10 show the server status, or the generic message when it is null; any other
        // or null code shows the generic message.
        subscriptions.add(dialog.receivePhoneError().subscribe {
            if (it.error != null && (it.error == 7 || it.error == 8  || it.error == 9  || it.error == 10 )) {
                DialogManager.commonConfirmDialog(
                    requireContext(),
                    null,
                    it.status ?: getString(R.string.dialog_appointment_failure),
                    getString(R.string.action_determine),
                    false
                )
            } else {
                DialogManager.commonConfirmDialog(
                    requireContext(),
                    null,
                    getString(R.string.dialog_appointment_failure),
                    getString(R.string.action_determine),
                    false
                )
            }
        })

        // Listeners are registered above before either call, so the dialog has subscribers when it
        // starts emitting.
        if (prime == null) {
            dialog.showSwitchToManualQuoteDialog(requireActivity())
        } else {
            dialog.switchToManualMode(requireActivity(), prime)
        }
    }

    /**
     * Shows a bulletin-style dialog with a single button that only dismisses it; touching outside
     * closes it unless the caller turns that off.
     */
    fun showSwitchErrorDialog(context: Context, title: String, content: String = "", enter: String, canCanceledOnTouchOutside:Boolean = true) {
        val dialogBinding = DialogBulletinBinding.inflate(LayoutInflater.from(context))

        val dialog = MaterialDialog.Builder(context)
            .canceledOnTouchOutside(canCanceledOnTouchOutside)
            .customView(dialogBinding.root, false)
            .show()

        dialogBinding.apply {
            txtTitle.text = title
            txtSubtitle.text = content
            btnFinish.text = enter
            btnFinish.setOnClickListener {
                dialog.dismiss()
            }
        }
    }



    /**
     * Shows the auto-quote panel only when the category supports auto quoting and the current user
     * is a boss; a failed check leaves the panel as it was.
     */
    private fun showAutoQuoteHint(quoteBid: MyBidsResponseQuoteBid) {
        subscriptions.add(viewModel.isSupportAutoQuote().subscribe({ isAutoQuote ->
            if (isAutoQuote) {
                binding.autoQuotePanel.visibility = View.VISIBLE
                // Each emission of the service list rebinds the click listener, so taps always use
                // the latest list.
                subscriptions.add(viewModel.quoteServiceCategoryResponse.subscribe { myServices ->
                    binding.autoQuotePanel.setOnClickListener {
                        // The budget editor of this bid's service and category.
                        val category = myServices.map { it.quoteServiceCategory }.firstOrNull {
                            // A match needs both the bid's service id and its request's category
                            // id; with no match, the tap does nothing.
                            it.quote_service_id == quoteBid.quoteService?.id && it.quote_category_id == quoteBid.quoteRequest?.quote_category_id
                        } ?: return@setOnClickListener
                        // Job preference and the current quote service are fetched together; the
                        // budget editor opens only if both succeed, and this screen then closes.
                        subscriptions.add(Singles.zip(Application.getInstance().webServiceManager.quoteCategoriesService
                            .jobPreference(category.quote_category_id), viewModel.quoteService().firstOrError()).subscribe({ (preference, service) ->
                                EditBudgetActivity.start(
                                    requireContext(),
                                    EditServiceCategoryViewRequest(category, service.quoteService, preference),
                                    false,
                                    false,
                                    false
                                )
                                activity?.finish()
                            }, { it.printStackTrace() }))
                    }
                })
                // A missing user or a false or null boss flag hides the panel again, even after it
                // was shown.
                subscriptions.add(viewModel.userData.subscribe { user ->
                    if (user.orNull()?.isBoss != true) {
                        binding.autoQuotePanel.visibility = View.GONE
                    }
                })
            } else {
                binding.autoQuotePanel.visibility = View.GONE
            }
        }, {

        }))
    }
    /**
     * Budget and balance default to 0 when missing and are converted to Int before the sum.
     */
    private fun showInsufficientBudget(response: AcceptNarrowMatchResponse) {
        val balance = response.balance?.toInt() ?: 0
        val budget = response.budget?.toInt() ?: 0
        // Example: fee 300, balance 100, budget 500 gives need 700, and the dialog shows 500, the
        // 200 shortfall and 700.
        val need = (viewModel.quoteBid.feeValue.toInt() - balance) + budget
        // Confirming raises the service category's budget to need, then shows the adjusted-budget
        // dialog.
        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.out_of_budget))
            .content(
                getString(
                    R.string.origin_budget_shortage_new,
                    *arrayOf<Any>(
                        budget, need - budget, need
                    )
                )
            )
            .positiveText(getString(R.string.action_confirm))
            .contentGravity(GravityEnum.CENTER)
            .onPositive { _, _ ->
                subscriptions.add(viewModel.adjustBudget(response.quote_service_category_id ?: "", need)
                    .subscribe { adjustResponse ->
                        showBudgetAdjustedDialog(need, adjustResponse)
                    })
            }
            .negativeText(getString(R.string.action_cancel))
            .show()
    }

    /**
     * The negative button opens chat and closes this screen; the dismiss listener does the same
     * only when the dialog closes without a button press.
     */
    internal fun showBudgetAdjustedDialog(
        target: Int,
        response: EditServiceCategoryResponse
    ) {
        val serviceName: String? = viewModel.quoteBid.quoteService?.business_name
        val jobName: String? = viewModel.quoteBid.quoteRequest?.title
        // Set by both button handlers before the dismiss listener runs, so a button press does not
        // start chat twice.
        var buttonHandled = false
        MaterialDialog.Builder(requireContext())
            .title(getString(R.string.budget_has_edited))
            .content(
                getString(
                    R.string.budget_adjustment,
                    serviceName,
                    jobName,
                    target
                )
            )
            .positiveText(getString(R.string.check_budget))
            .contentGravity(GravityEnum.CENTER)
            .onPositive { _, _ ->
                buttonHandled = true
                startEditBudgetActivity(response)
            }
            .dismissListener {
                if (!buttonHandled) {
                    ChatActivity.start(requireContext(), viewModel.quoteBid)
                    requireActivity().finish()
                }
            }
            .onNegative { _, _ ->
                buttonHandled = true
                ChatActivity.start(requireContext(), viewModel.quoteBid)
                requireActivity().finish()
            }

            .negativeText(getString(R.string.action_understand))
            .show()
    }

    /**
     * Opens chat first and then the budget editor, then closes this screen; if either fetch fails
     * or the response has no category, nothing opens.
     */
    private fun startEditBudgetActivity(response: EditServiceCategoryResponse) {
        // quoteRequest is asserted non-null here, and a null category id is sent as an empty
        // string.
        val disposable = Singles.zip(
            Application.getInstance()
                .webServiceManager.quoteCategoriesService.jobPreference(viewModel.quoteBid.quoteRequest!!.quote_category_id ?: ""),
            viewModel.quoteService().firstOrError()
        )
            .subscribe { pair, error ->
                if (error != null || pair == null) return@subscribe
                ChatActivity.start(requireContext(), viewModel.quoteBid)
                EditBudgetActivity.start(
                    requireContext(),
                    EditServiceCategoryViewRequest(
                        response.data?.quoteServiceCategory ?: return@subscribe,
                        pair.second.quoteService,
                        pair.first
                    ),
                    false,
                    false
                )
                requireActivity().finish()
            }

        // Tied to subscriptions, so onStop disposes it if the fetch has not finished.
        disposable.addTo(subscriptions)
    }

    /**
     * Inflates the tip layout without a parent and shows it as a dark bubble anchored to the given
     * view, which closes on an outside touch.
     */
    private fun showHintDialogAtPosition(text: String, attachedView: View) {
        val dynamicLayout = LayoutInflater.from(context).inflate(R.layout.layout_tip_text, null)
        dynamicLayout.findViewById<TextView>(R.id.text_view).text = text
        EasyDialog(requireContext())
            .setLayout(dynamicLayout)
            .setBackgroundColor(android.graphics.Color.parseColor("#4A4A4A"))
            .setLocationByAttachedView(attachedView)
            .setGravity(1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .show()
    }

    /**
     * True only when the request exists, has a non-empty phone number and its phone-visibility
     * flag is "1".
     */
    fun isHasPhone(context: Context, quoteBid: MyBidsResponseQuoteBid): Boolean {
        return quoteBid.quoteRequest != null &&
                !quoteBid.quoteRequest?.phone_no.isNullOrEmpty() &&
                quoteBid.quoteRequest?.is_show_phone_to_providers == "1"
    }

    /**
     * Maps the new-customer reason code to the phrase after the customer name; null or unknown
     * codes get the generic phrase.
     */
    fun newCustomerLeadText(reason: String?): String {
        return if (reason == "SENT_MESSAGE") {
            getString(R.string.send_message_to_you)
        }
        else if (reason == "MORE_DETAIL") {
            getString(R.string.want_to_learn_quote_detail)
        }
        else if (reason == "PHONE_CALL") {
            getString(R.string.want_to_contact_by_phone)
        }
        else if (reason == "INVITE_TO_RATE") {
            getString(R.string.invaite_quote)
        }
        else if (reason == "SEND_REQUEST") {
            getString(R.string.want_to_contact)
        }
        else {
            getString(R.string.want_to_contact_you)
        }
    }

    /**
     * Two-button dialog built from the given texts; the listener gets the button callbacks.
     */
    private fun showGeneralDialog(titleText: String, descriptionText: String, positiveText: String, negativeText: String, listener: DialogGeneralListener) {
        val data = DialogGeneralText(titleText, descriptionText, positiveText ,negativeText)
        DialogManager.showGeneralLayoutDialog(requireContext(), layoutInflater, null, data, listener)
    }

    /**
     * Single-button variant; the negative text is passed as an empty string.
     */
    private fun showConfirmDialog(titleText: String, descriptionText: String, positiveText: String, listener: DialogGeneralListener) {
        val data = DialogGeneralText(titleText, descriptionText, positiveText ,"")
        DialogManager.showConfirmLayoutDialog(requireContext(), layoutInflater, null, data, listener)
    }

}
