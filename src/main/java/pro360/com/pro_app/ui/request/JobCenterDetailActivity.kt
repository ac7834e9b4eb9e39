/*
 * Shows one job-center case to a pro and lets them mark it or ask to quote on it. onCreate passes
 * the intent's service pair and job to the view model before anything else. onStart fills the
 * views from that job and wires the button clicks and view-model streams. A mark or quote click
 * calls matchCase, and the view model's replies then drive the flow: company choice, sub-genre
 * dialogs, a match result, then a quote view that opens RequestDetailActivity or the match-done
 * dialog. matchedAndQuote is the shared flag that tells the quote-view handler which button
 * started the flow.
 */
package pro360.com.pro_app.ui.request

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.lokalise.sdk.LokaliseResources
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.job_center.JobCenterResponseData
import com.sydetec.pro_app.lib.utils.StringUtils
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityJobCenterDetailBinding
import pro360.com.pro_app.databinding.DialogMatchCompanySelectionBinding
import pro360.com.pro_app.databinding.DialogMatchDoneAndMarkedBinding
import pro360.com.pro_app.databinding.DialogMatchNewSubGreneBinding
import pro360.com.pro_app.databinding.DialogMatchSameSubGenreBinding
import pro360.com.pro_app.ui.chat.ChatReportActivity
import pro360.com.pro_app.ui.chat.ReportType
import pro360.com.pro_app.ui.common.ActionBarActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IAlertDialogListener
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.prefixDollarSymbol
import pro360.com.pro_app.ui.verify.VerifyPhoneActivity

class JobCenterDetailActivity : ActionBarActivity() {

    private lateinit var binding: ActivityJobCenterDetailBinding

    /**
     * Intent extra keys: BUNDLE_SERVICE_NAME carries a Serializable Pair of two Strings, and
     * BUNDLE_JOB_INFO carries a JobCenterResponseData Parcelable.
     */
    companion object {
        val BUNDLE_SERVICE_NAME = "BUNDLE_SERVICE_NAME"
        val BUNDLE_JOB_INFO = "BUNDLE_JOB_INFO"
    }

    private val viewModel: JobCenterViewModel by viewModel()

    /**
     * Created on first use in onStart and bound to binding.list again on every onStart, with the
     * job's submission field list.
     */
    private val adapter by lazy { JobCenterDetailAdapter(this) }
    /**
     * Set to false by the mark button and to true by the quote button, before each calls
     * matchCase; the getQuoteView subscriber reads it to choose where the flow ends.
     */
    private var matchedAndQuote: Boolean = false

    /**
     * The view model gets its state before super.onCreate and before inflation, so getSelectedJob
     * already returns this job when onStart runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.create()
        //取serviceName,jobInfo
        val serviceName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                BUNDLE_SERVICE_NAME,
                Pair::class.java
            ) as? Pair<*, *>
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(BUNDLE_SERVICE_NAME) as? Pair<*, *>
        }
        serviceName?.let {
            // Generic types are erased, so this cast checks only that the value is a Pair; the
            // String element types are not verified here.
            @Suppress("UNCHECKED_CAST")
            viewModel.currentService = it as Pair<String, String>
        }
        val jobInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_JOB_INFO, JobCenterResponseData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(BUNDLE_JOB_INFO) as? JobCenterResponseData
        }
        // The job extra is a precondition: if it is missing or of another type, jobInfo is null
        // and !! throws before the activity is set up.
        viewModel.setSelectedJob(jobInfo!!)

        super.onCreate(savedInstanceState)
        binding = ActivityJobCenterDetailBinding.inflate(layoutInflater)
        val root = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(root)
        extSetupWindowAfterSetContentView(root)
        setSupportActionBar(binding.toolbar)
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        viewModel.checkQualification()
        val info = viewModel.getSelectedJob() ?: return
        try {
            // note: 標題是客戶家的服務
            binding.txtQuoteTitle.text = info.title
            binding.txtProfileName.text = info.user?.first_name
            // The flag is a string, and only the exact value "1" counts as accepting phone
            // contact; any other value, null included, shows the refusal text and icon.
            if (info.is_show_phone_to_providers == "1") {
                binding.txtPhone.text = getString(R.string.accept_phone_contact)
                binding.imagePhone.setImageResource((R.drawable.ic_quote_phone))
            } else {
                binding.txtPhone.text = getString(R.string.not_accept_phone_contact)
                binding.imagePhone.setImageResource((R.drawable.ic_quote_phone_no_2))
            }
            // Commas become spaces, so an address of "A,B,C" displays as "A B C".
            binding.txtAddress.text = info.address.replace(",", " ")

            // All three panels start hidden, and only the types present in the list turn them on.
            // Unknown job_center_type values are ignored. If two entries share a type, the later
            // one's text replaces the earlier.
            binding.panelTime.visibility = View.GONE
            binding.panelPrice.visibility = View.GONE
            binding.panelOther.visibility = View.GONE
            // map is used only for its side effects. A null list leaves all three panels hidden.
            info.quoteFormSubmissionField.jobCenterTypes?.map {
                // A label of "Budget" with responses "1000" shows "Budget: 1000"; an empty label
                // shows just "1000".
                val addon = if (it.label_for_pro.isNotEmpty()) "${it.label_for_pro}: " else ""
                when (it.job_center_type) {
                    "time" -> {
                        binding.panelTime.visibility = View.VISIBLE
                        binding.txtTime.text = "$addon${it.responses}"
                    }
                    "price" -> {
                        binding.panelPrice.visibility = View.VISIBLE
                        binding.txtPrice.text = "$addon${it.responses}"
                    }
                    "other" -> {
                        binding.panelOther.visibility = View.VISIBLE
                        binding.txtOther.text = "$addon${it.responses}"
                    }
                }
            }

            // The created timestamp string is parsed and shown as a relative "time ago" text.
            binding.created.text = DateUtilsHelper()
                .formatIntervalAgo(this, StringUtils.parseYyyyMmDdHHMmSs(info.created))

            // 聯絡收費說明：結尾「了解更多」可點擊開啟說明頁
            if (info.is_allow_contact_charge == "1") {
                binding.panelGuaranteeReplyHint.visibility = View.VISIBLE
                // The clickable span covers the last N characters, where N is the length of the
                // learn_more string. For example, a 60-character description with a 4-character
                // learn_more text makes characters 56 to 60 clickable, so the description string
                // must end with that text.
                val spannableString = SpannableStringBuilder(resources.getString(R.string.contact_charge_case_description))
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.start(
                            this@JobCenterDetailActivity,
                            getString(R.string.guarantee_reply_hint_training_url),
                            "",
                            null
                        )
                    }

                }
                val colorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.light_blue_700))
                spannableString.setSpan(
                    clickableSpan,
                    spannableString.length - resources.getString(R.string.learn_more).length,
                    spannableString.length,
                    0
                )
                // The color span covers the whole text, including the clickable tail.
                spannableString.setSpan(colorSpan, 0, spannableString.length, 0)
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                binding.txtContactChargeDescription.movementMethod = LinkMovementMethod.getInstance()
                binding.txtContactChargeDescription.setText(spannableString, TextView.BufferType.SPANNABLE)
            } else {
                binding.panelGuaranteeReplyHint.visibility = View.GONE
            }

            // Only the exact string "0" hides the count; any other value, empty included, is
            // formatted into the interest text.
            if (info.provider_read_count == "0") {
                binding.readCount.visibility = View.GONE
            } else {
                binding.readCount.visibility = View.VISIBLE
                binding.readCount.text = String.format(
                    getString(R.string.customer_interested_in_the_case),
                    info.provider_read_count
                )
            }

            // A null or empty discount text hides the label.
            if (info.manual_fee_discount_text.isNullOrEmpty()) {
                binding.txtDiscount.visibility = View.GONE
            } else {
                binding.txtDiscount.visibility = View.VISIBLE
                binding.txtDiscount.text = String.format(
                    getString(R.string.limited_time_discount), info.manual_fee_discount_text
                )
            }
            binding.list.adapter = adapter
            adapter.setData(info.quoteFormSubmissionFieldList)
            // 底部按鈕：顯示商家來源
            binding.txtRequestSource.text = String.format(
                getString(R.string.customer_request_title), info.user?.first_name ?: "", info.title
            )

            // 底部按鈕：Fee
            binding.txtFee.text =
                if (info.is_allow_contact_charge == "1") {
                    String.format(
                        getString(R.string.contact_fee_colon) +
                                info.contact_charge_fee.prefixDollarSymbol()
                    )
                } else {
                    // manual_fee_discount is a multiplier string, and exactly 1 means no discount.
                    // Otherwise the pre-discount price is shown grey and struck through, before
                    // the charged fee. For example, manual_fee "80" and discount "0.5" give "$160
                    // $80", with only "$160" decorated.
                    if (info.manual_fee_discount.toFloat() == 1f) {
                        // 沒有折扣
                        String.format(
                            getString(R.string.contact_fee_colon) + info.manual_fee.prefixDollarSymbol()
                        )
                    } else {
                        // 有折扣,做裝飾(刪除線)
                        val first = String.format(getString(R.string.contact_fee_colon))
                        // Float division is truncated by toInt, so a fraction of a dollar is
                        // dropped from the displayed pre-discount price.
                        val second = "$" + (info.manual_fee.toFloat() / info.manual_fee_discount.toFloat()).toInt()
                        val third = "$" + info.manual_fee
                        val string = "$first$second $third"
                        val output = SpannableString(string)
                        // The range from first.length to (first + second).length covers only the
                        // pre-discount price, not the label or the final fee.
                        output.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.md_grey_500)), first.length, (first + second).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        output.setSpan(StrikethroughSpan(), first.length, (first + second).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        output
                    }
                }
            // Each tap builds and shows a new explanation dialog for the variable fee.
            subscriptions.add(
                binding.btnFeeInfo.clicks().subscribe {
                    MaterialDialog.Builder(this)
                        .customView(R.layout.dialog_variablefee_info, false)
                        .positiveText(getString(R.string.action_understand))
                        .show()
                }
            )

            subscriptions.add(
                binding.btnContactChargeQuestion.clicks().subscribe {
                    MaterialDialog.Builder(this)
                        .title(getString(R.string.contact_charge_fee_info_title))
                        .content(getString(R.string.contact_charge_fee_info_description))
                        .positiveText(getString(R.string.action_understand))
                        .show()
                }
            )
            // buffer(1) delivers every click as a one-element list, so each tap still triggers a
            // match. Marking clears matchedAndQuote before the match starts.
            subscriptions.add(
                binding.btnMark.clicks().buffer(1).subscribe {
                    matchedAndQuote = false
                    viewModel.matchCase(info.quote_category_id.toInt())
                }
            )
            // 按鈕: 馬上詢問
            subscriptions.add(
                binding.btnRequestQuote.clicks().buffer(1).subscribe {
                    // Taps are ignored until a qualification result is stored in
                    // mldCheckQualification; after that the flag is set and the match is requested
                    // with false as its second argument.
                    viewModel.mldCheckQualification.value ?: return@subscribe
                    matchedAndQuote = true
                    viewModel.matchCase(info.quote_category_id.toInt(), false)
                }
            )

            // 當有選公司的情境,選完公司後才需要進一步做處裡
            subscriptions.add(
                viewModel.companySelection().subscribe { list ->
                    this.showCompanySelectionDialog(list)
                }
            )
            // After the company step, the view model reports whether the case belongs to a new
            // sub-genre, and that picks which of the two sub-genre dialogs opens.
            subscriptions.add(
                viewModel.isNewSubGenre().subscribe { isNew ->
                    if (isNew) {
                        this.showNewSubGenreDialog()
                    } else {
                        this.showSameSubGenreDialog()
                    }
                }
            )
            // One observer each: onStart runs again after each stop.
            viewModel.matchResult().removeObservers(this)
            // An empty message means the match went through, so quoteViewInfo moves the flow on to
            // getQuoteView. Any other text is shown in a dialog whose OK button closes the page
            // without setting a result.
            viewModel.matchResult().observe(this) { dialogMessage ->
                if (dialogMessage == "") {
                    viewModel.quoteViewInfo()
                } else {
                    DialogManager.commonConfirmDialog(
                        this, dialogMessage, "", getString(R.string.action_determine),
                        false, object : IAlertDialogListener {
                            override fun runOnOk() {
                                // 關閉這個頁面回到市集(不執行 quoteViewInfo)
                                finish()
                            }
                        }
                    )
                }
            }
            viewModel.markedResult().removeObservers(this)
            // The mark button's icon follows the marked state the view model reports.
            viewModel.markedResult().observe(this) {
                if (it) {
                    binding.btnMark.setImageResource(R.drawable.ic_mark_selected)
                } else {
                    binding.btnMark.setImageResource(R.drawable.ic_mark)
                }
            }

            subscriptions.add(
                viewModel.getQuoteView().subscribe {
                    // In the quote flow, this opens the request detail with the quote bid and a
                    // flag telling whether quote_status equals "2", then returns RESULT_OK and
                    // finishes.
                    if (matchedAndQuote) {
                        RequestDetailActivity.start(
                            this, it.quote_bid, matchedAndQuote,
                            viewModel.mldCheckQualification.value?.data?.quote_status == "2"
                        )
                        setResult(Activity.RESULT_OK)
                        finish()
                        return@subscribe
                    }
                    // In the mark flow, the app-wide preference decides between the match-done
                    // dialog and finishing straight away with RESULT_OK.
                    if (Application.instance.showJobCenterMatchedAndMarked()) {
                        this.showMatchDoneDialog()
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            )
            subscriptions.add(
                viewModel.caseMatchError().subscribe {
                    // Error codes are grouped by how they are shown. The listed codes show the
                    // server's message, or the generic failure text when that message is null.
                    // Code 614 offers a button that opens phone verification. Any other code shows
                    // only the generic failure text.
                    when (it.error) {
                        // 顯示伺服器回傳的訊息
                        999, 612, 613, 615, 616, 617, 618, 619 -> {
                            val message: String = it.message ?: getString(R.string.dialog_appointment_failure)
                            DialogManager.commonConfirmDialog(this, null, message, getString(R.string.action_determine), false)
                        }
                        // 需先完成手機驗證才能報價
                        614 -> {
                            val title: String = getString(R.string.setting_verification)
                            val message: String = getString(R.string.can_quote_after_phone_verify)
                            DialogManager.commonAlertDialog(
                                this, title, message, null, getString(R.string.action_setting_now),
                                object : IAlertDialogListener {
                                    override fun runOnOk() {
                                        VerifyPhoneActivity.start(this@JobCenterDetailActivity, false)
                                    }
                                }
                            )
                        }
                        else -> {
                            val message: String = getString(R.string.dialog_appointment_failure)
                            DialogManager.commonConfirmDialog(
                                this, null, message, getString(R.string.action_determine), false
                            )
                        }
                    }
                }
            )
        } catch (e: NullPointerException) {
            // An NPE or JSONException stops the rest of onStart, so views and handlers after the
            // failing step stay unset; the exception is only printed.
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        createMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The shared request menu is inflated with its delete item hidden. The report item opens
     * ChatReportActivity for the selected job's id. When that id is null, nothing opens, but the
     * click is still consumed because the listener returns true.
     */
    fun createMenu(menu: Menu) {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.request_detail_menu, menu)
        val item = menu.findItem(R.id.action_delete)
        item.isVisible = false

        // 刷新 Lokalise 多語翻譯
        val resources = resources
        if (resources is LokaliseResources) {
            resources.translateToolbarMenuItems(binding.toolbar)
        }
        menu.findItem(R.id.menu_case_report)
            .setOnMenuItemClickListener {
                viewModel.getSelectedJob()?.id?.also {
                    ChatReportActivity.start(this, null, ReportType.PRO_NEW, it, true)
                }
                true
            }
    }

    override fun actionBarTitle(): String {
        return ""
    }

    /**
     * The spinner lists the first element of each pair. On Next, the first pair whose first
     * element matches the selected text goes to selectedCompany, so if two pairs share a name the
     * earlier one is used. Cancel only dismisses the dialog. Clearing the disposable on dismiss
     * ends both click subscriptions together with the dialog.
     */
    private fun showCompanySelectionDialog(serviceList: List<Pair<String, String>>) {
        val companySelectionDialogBinding = DialogMatchCompanySelectionBinding.inflate(LayoutInflater.from(this))
        val dialog: MaterialDialog = MaterialDialog.Builder(this)
            .customView(companySelectionDialogBinding.root, false)
            .canceledOnTouchOutside(false)
            .build()
        val disposable = CompositeDisposable()

        companySelectionDialogBinding.spinnerCompany.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, serviceList.map { it.first })
        disposable.add(
            companySelectionDialogBinding.btnCancel.clicks().subscribe {
                dialog.dismiss()
            }
        )
        disposable.add(
            companySelectionDialogBinding.btnNext.clicks().subscribe {
                viewModel.selectedCompany(serviceList.firstOrNull {
                    it.first == companySelectionDialogBinding.spinnerCompany.selectedItem.toString()
                }!!)
                dialog.dismiss()
            }
        )
        dialog.setOnDismissListener {
            disposable.clear()
        }
        dialog.show()
        dialog.setDialogAttribute()
    }

    /**
     * The message is filled from matchData's company name and title. Add-category calls
     * matchCaseAndAddCategory, Next calls matchCaseOnly, and the close icon dismisses without any
     * match call. Touches outside the dialog do not dismiss it.
     */
    private fun showNewSubGenreDialog() {
        val subGenreDialogBinding = DialogMatchNewSubGreneBinding.inflate(LayoutInflater.from(this))
        val dialog: MaterialDialog = MaterialDialog.Builder(this)
            .customView(subGenreDialogBinding.root, false)
            .canceledOnTouchOutside(false)
            .build()
        val disposable = CompositeDisposable()

        subGenreDialogBinding.textTitle.text =
            String.format(resources.getString(R.string.job_center_match_title))
        subGenreDialogBinding.textContent.text =
            String.format(
                resources.getString(R.string.job_center_match_new_sub_genre_content),
                viewModel.matchData.companyName, viewModel.matchData.title
            )
        disposable.add(
            subGenreDialogBinding.btnAddCategory.clicks().subscribe {
                viewModel.matchCaseAndAddCategory()
                dialog.dismiss()
            }
        )
        disposable.add(
            subGenreDialogBinding.btnNext.clicks().subscribe {
                viewModel.matchCaseOnly()
                dialog.dismiss()
            }
        )
        disposable.add(
            subGenreDialogBinding.imageCancel.clicks().subscribe {
                dialog.dismiss()
            }
        )
        // 報價狀態為 2 時只保留新增分類按鈕
        if (viewModel.mldCheckQualification.value?.data?.quote_status == "2") {
            // Hiding Next leaves add-category as the only action, so it is restyled as the primary
            // button.
            subGenreDialogBinding.btnNext.visibility = View.GONE
            subGenreDialogBinding.btnAddCategory.visibility = View.VISIBLE
            subGenreDialogBinding.btnAddCategory.background = ContextCompat.getDrawable(this, R.drawable.round_solid_primary)
            subGenreDialogBinding.btnAddCategory.setTextColor(ContextCompat.getColor(this, R.color.white))
            subGenreDialogBinding.btnAddCategory.text = getString(R.string.add_category)
        }
        dialog.setOnDismissListener {
            disposable.clear()
        }
        dialog.show()
        dialog.setDialogAttribute()
    }

    /**
     * The company name and category come from matchData. Edit-category runs the same
     * matchCaseAndAddCategory path as add-category in the new-sub-genre dialog, and Next calls
     * matchCaseOnly. The status check below hides Next the same way as in that dialog.
     */
    private fun showSameSubGenreDialog() {
        val subGenreDialogBinding = DialogMatchSameSubGenreBinding.inflate(LayoutInflater.from(this))
        val dialog: MaterialDialog = MaterialDialog.Builder(this)
            .customView(subGenreDialogBinding.root, false)
            .canceledOnTouchOutside(false)
            .build()
        val disposable = CompositeDisposable()

        subGenreDialogBinding.textTitle.text =
            String.format(resources.getString(R.string.job_center_match_title))
        subGenreDialogBinding.textCompany.text = viewModel.matchData.companyName
        subGenreDialogBinding.textCategory.text = viewModel.matchData.title
        disposable.add(
            subGenreDialogBinding.btnNext.clicks().subscribe {
                viewModel.matchCaseOnly()
                dialog.dismiss()
            }
        )
        disposable.add(
            subGenreDialogBinding.btnEditCategory.clicks().subscribe {
                viewModel.matchCaseAndAddCategory()
                dialog.dismiss()
            }
        )
        disposable.add(
            subGenreDialogBinding.imageCancel.clicks().subscribe {
                dialog.dismiss()
            }
        )

        // 報價狀態為 2 時只保留新增分類按鈕
        if (viewModel.mldCheckQualification.value?.data?.quote_status == "2") {
            subGenreDialogBinding.btnNext.visibility = View.GONE
            subGenreDialogBinding.btnEditCategory.visibility = View.VISIBLE
            subGenreDialogBinding.btnEditCategory.background = ContextCompat.getDrawable(this, R.drawable.round_solid_primary)
            subGenreDialogBinding.btnEditCategory.setTextColor(ContextCompat.getColor(this, R.color.white))
            subGenreDialogBinding.btnEditCategory.text = getString(R.string.add_category)
        }
        dialog.setOnDismissListener {
            disposable.clear()
        }
        dialog.show()
        dialog.setDialogAttribute()
    }

    /**
     * Both buttons end the activity with RESULT_OK. If the box is checked, they first turn off the
     * app preference that getQuoteView reads, so later marks finish without this dialog.
     */
    private fun showMatchDoneDialog() {
        val dialogViewDataBinding = DialogMatchDoneAndMarkedBinding.inflate(LayoutInflater.from(this))
        val dialog: MaterialDialog = MaterialDialog.Builder(this)
            .customView(dialogViewDataBinding.root, false)
            .canceledOnTouchOutside(false)
            .build()
        val checkBox = dialogViewDataBinding.cbHideForever
        val disposable = CompositeDisposable()

        disposable.add(
            dialogViewDataBinding.btnFilterMarked.clicks().subscribe {
                if (checkBox.isChecked) {
                    Application.instance.setShowJobCenterMatchedAndMarked(false)
                }
                dialog.dismiss()
                // The extra tells the caller to show the marked requests; a plain finish has none.
                setResult(Activity.RESULT_OK, Intent().putExtra(MainRequestListFragment.ACTION_FILTER_MARKED, true))
                finish()
            }
        )
        disposable.add(
            dialogViewDataBinding.btnFinish.clicks().subscribe {
                if (checkBox.isChecked) {
                    Application.instance.setShowJobCenterMatchedAndMarked(false)
                }
                dialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
        dialog.show()
        dialog.setDialogAttribute()
    }

    /**
     * Each dialog calls this after show, then centers its window and sizes it to wrap its content.
     */
    private fun MaterialDialog.setDialogAttribute() {
        val window: Window = this.window!!
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.attributes = layoutParams
    }
}
