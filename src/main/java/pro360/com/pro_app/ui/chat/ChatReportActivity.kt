/*
 * Runs a report flow that moves between an option fragment and a description fragment as the step
 * LiveData in ChatReportViewModel changes. onCreate reads the quote bid, report type and request
 * id from the launching intent into the view model, then sets the step to MAIN_TOPIC. onStart
 * wires clicks and text changes through RxBinding into subscriptions. The send button checks the
 * reason and the message before calling save. The companion-level isCase and isBlock flags choose
 * the toolbar title and whether the block-user checkbox is hidden. When mldFinish emits true, the
 * activity returns RESULT_OK with SHOW_DIALOG set from viewModel.isBlock().
 */
package pro360.com.pro_app.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ChatReportActivityBinding
import pro360.com.pro_app.databinding.ToolbarBackBinding
import pro360.com.pro_app.ui.block.ui.ReportDescriptionFragment
import pro360.com.pro_app.ui.block.ui.ReportOptionFragment
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.BottomSheetListDialog
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IUnsavedChangesListener
import pro360.com.pro_app.ui.setting.template.TemplateImageListAdapter

class ChatReportActivity : BaseActivity() {
    companion object {
        private const val DATA_QUOTE_BID = "DATA_QUOTEBID"
        private const val REQUEST_ID = "request_id"
        private const val REPORT_TYPE = "REPORT_TYPE"
        /**
         * These flags belong to the companion, so every instance of the activity shares them. They
         * keep their values until the next call to start, and each step emission reads them.
         */
        var isCase = false
        var isBlock = false

        /**
         * context must be an AppCompatActivity, otherwise the cast throws ClassCastException. The
         * result comes back to the caller under request code 360. The flags are assigned after the
         * launch call is made.
         */
        fun start(context: Context, quoteBid: MyBidsResponseQuoteBid?, type: ReportType, requestId: String = "", isCase: Boolean = false, isBlock: Boolean = false) {
            val intent = Intent(context, ChatReportActivity::class.java)
                .putExtra(DATA_QUOTE_BID, quoteBid)
                .putExtra(REPORT_TYPE, type)
                .putExtra(REQUEST_ID, requestId)
            (context as AppCompatActivity).startActivityForResult(intent, 360)
            this.isCase = isCase
            this.isBlock = isBlock
        }

        /**
         * The key under which the result intent carries viewModel.isBlock() when the flow
         * finishes.
         */
        const val SHOW_DIALOG = "show_dialog"
    }

    lateinit var binding: ChatReportActivityBinding
    private lateinit var toolbarBinding: ToolbarBackBinding
    val viewModel: ChatReportViewModel by viewModels()
    /**
     * Each fragment is created lazily and only once, so every replace for a page reuses the same
     * fragment object and its state.
     */
    private val reportOptionFragment: ReportOptionFragment by lazy { ReportOptionFragment() }
    private val reportDescriptionFragment: ReportDescriptionFragment by lazy { ReportDescriptionFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChatReportActivityBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        toolbarBinding = binding.toolbarPanel

        // The adapter is attached with no data here. The list scrolls horizontally.
        val quoteBidAdapter = TemplateImageListAdapter<String>(true)
        binding.listImage.adapter = quoteBidAdapter
        binding.listImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // API 33 and later use the typed getter. Older versions use the deprecated getter with a
        // safe cast, so a missing or mistyped extra gives null and create is skipped.
        val bid = if (android.os.Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DATA_QUOTE_BID, MyBidsResponseQuoteBid::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(DATA_QUOTE_BID) as? MyBidsResponseQuoteBid
        }
        bid?.let { viewModel.create(it) }

        val type = if (android.os.Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(REPORT_TYPE, ReportType::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(REPORT_TYPE) as? ReportType
        }
        type?.let { viewModel.setReportType(it) }

        // start always puts this extra, defaulting to "". A launch that does not use start can
        // pass null here.
        viewModel.setRequestId(intent.getStringExtra(REQUEST_ID))

        // Each step emission sets the toolbar title from isCase. Only MAIN_TOPIC and DESCRIPTION
        // swap the fragment in the container.
        viewModel.step.observe(this) {
            when (it) {
                NowPage.DESCRIPTION -> {
                    // 切換Fragment
                    supportFragmentManager.beginTransaction().apply {
                        setReorderingAllowed(true)
                        replace(R.id.fl_report_container, reportDescriptionFragment)
                        addToBackStack(ReportDescriptionFragment::class.java.name)
                        commit()
                    }
                    // 主題名稱
                    toolbarBinding.textToolbarTitle.text = getString(if (isCase) R.string.report_case_title else R.string.report)
                }
                // FINAL keeps the current fragment and changes the description fragment's view in
                // place. If that fragment has no view yet, the safe calls skip the hiding.
                NowPage.FINAL -> {
                    // 問題描述頁的檢舉使用者勾選框
                    val view = reportDescriptionFragment.view

                    // isCase 或 isBlock 時隱藏檢舉使用者勾選框
                    if (isCase || isBlock) {
                        view?.findViewById<CheckBox>(R.id.cb_block_user)?.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tv_block_user)?.visibility = View.GONE
                    }
                    // 主題名稱
                    toolbarBinding.textToolbarTitle.text = getString(if (isCase) R.string.report_case_title else R.string.report)
                    // 隱藏Back按鈕
                    toolbarBinding.btnBack.visibility = View.INVISIBLE
                }
                // Every MAIN_TOPIC emission adds a new back stack entry, including the one caused
                // by returning from DESCRIPTION.
                NowPage.MAIN_TOPIC -> {
                    supportFragmentManager.beginTransaction().apply {
                        setReorderingAllowed(true)
                        replace(R.id.fl_report_container, reportOptionFragment)
                        addToBackStack(ReportOptionFragment::class.java.name)
                        commit()
                    }

                    // 主題名稱
                    toolbarBinding.textToolbarTitle.text = getString(if (isCase) R.string.report_case_title else R.string.report)
                }
                else -> {
                    // 主題名稱
                    toolbarBinding.textToolbarTitle.text = getString(if (isCase) R.string.report_case_title else R.string.report)
                }
            }
        }

        // loading蒙版
        viewModel.mldLoading.observe(this) { waiting ->
            if (waiting) {
                showWaitingDialog()
            } else {
                hideWaitingDialog()
            }
        }

        // The initial page is set after the observer is registered, so the option fragment is
        // shown on first creation.
        viewModel.nowPage(NowPage.MAIN_TOPIC)
    }

    override fun onStart() {
        super.onStart()

        // 選擇審查種類
        binding.btnType.clicks().subscribe {
            BottomSheetListDialog(this).apply {
                // A quote request id that is null, empty or "0" selects the shop_chat_report_issue
                // list; any other id selects report_reason. The index of the picked row maps to a
                // string in that list, which becomes viewModel.reason.
                val list = if (viewModel.quoteBid.quoteRequest?.id.isNullOrEmpty() || viewModel.quoteBid.quoteRequest?.id == "0") {
                    resources.getStringArray(R.array.shop_chat_report_issue).toList()
                } else {
                    resources.getStringArray(R.array.report_reason).toList()
                }
                adapter.setData(list)
                // This subscription is added to the activity's subscriptions, so each opening of
                // the sheet adds another one.
                adapter.onItemClick().subscribe {
                    viewModel.reason = list[it]
                }.addTo(subscriptions)

                show()
            }
        }.addTo(subscriptions)

        /**
         * 回到上一步
         */
        toolbarBinding.btnBack.clicks().subscribe {
            onBackPressed()
        }.addTo(subscriptions)

        binding.btnFinishInput.clicks().subscribe {
            closeKeyboard()
        }.addTo(subscriptions)

        // Clearing the background removes the red border that a failed send may have set. It also
        // removes any background the layout gave the field.
        binding.editMessage.textChanges().subscribe {
            viewModel.changeMessage(it.toString())
            binding.editMessage.background = null
        }.addTo(subscriptions)

        /**
         * 送出審查
         */
        binding.btnSend.clicks().subscribe {
            // Both checks run before returning, so an empty reason and an empty message are
            // highlighted together, with a single error dialog.
            var isCanSend = true
            if (viewModel.reason.isNullOrEmpty()) {
                binding.btnType.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
                isCanSend = false
            }
            if (viewModel.message.isNullOrEmpty()) {
                binding.editMessage.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
                isCanSend = false
            }

            if (!isCanSend) {
                showErrorDialog(getString(R.string.report_no_write_reason_message))
                return@subscribe
            }

            showWaitingDialog()

            // On success only the waiting dialog is hidden. The activity itself closes only when
            // mldFinish emits true.
            viewModel.save().subscribe({
                hideWaitingDialog()
            }, {
                hideWaitingDialog()
                showErrorDialog(it.message.orEmpty())
            })
        }.addTo(subscriptions)

        // post defers the measurement until after layout, so the positions and heights are real.
        // Example: scroll view top 200, height 1600, panel top 400 gives 200 + 1600 − 400 = 1400,
        // so the panel fills to the bottom unless dp_300 resolves to more pixels. 300 is used if
        // resources is null.
        binding.svContent.post {
            val iaSv = IntArray(2)
            val iaContent = IntArray(2)
            binding.svContent.getLocationInWindow(iaSv)
            binding.panelContent.getLocationInWindow(iaContent)
            val iHeight = iaSv[1] + binding.svContent.height - iaContent[1]
            val iMinHeight = resources?.getDimension(R.dimen.dp_300)?.toInt() ?: 300

            if (iHeight > iMinHeight) {
                binding.panelContent.minHeight = iaSv[1] + binding.svContent.height - iaContent[1]
            } else {
                binding.panelContent.minHeight = iMinHeight
            }
        }

        // The observer is tied to the activity lifecycle. The result intent tells the caller,
        // through SHOW_DIALOG, whether the report was a block.
        viewModel.mldFinish.observe(this) {
            if(it) {
                val intent = Intent()
                intent.putExtra(SHOW_DIALOG, viewModel.isBlock())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * In edit mode, back only closes the keyboard. From DESCRIPTION, back pops the entry and sets
     * MAIN_TOPIC, which makes the observer replace the fragment again. From SUB_TOPIC, back stays
     * on MAIN_TOPIC and asks the option fragment to step back. From MAIN_TOPIC, back finishes the
     * activity. Any other step ignores back.
     */
    override fun onBackPressed() {
        if (viewModel.isEditMode()) {
            closeKeyboard()
        } else {
            when (viewModel.step.value) {
                NowPage.DESCRIPTION -> {
                    supportFragmentManager.popBackStack()
                    viewModel.nowPage(NowPage.MAIN_TOPIC)
                }
                NowPage.MAIN_TOPIC -> {
                    finish()
                }
                NowPage.SUB_TOPIC -> {
                    viewModel.nowPage(NowPage.MAIN_TOPIC)

                    reportOptionFragment.prePage()
                }
                else -> Unit
            }
        }
    }

    /**
     * Discard finishes at once. Save finishes only after the save succeeds. A failed save shows
     * the error message and keeps the activity open.
     */
    fun leaveCheck() {
        DialogManager.unsavedChangesDialog(this, object : IUnsavedChangesListener {
            override fun discard() {
                finish()
            }

            override fun save() {
                viewModel.save().subscribe({
                    this@ChatReportActivity.finish()
                }, {
                    this@ChatReportActivity.showErrorDialog(it.message.orEmpty())
                })
            }
        })
    }

    /**
     * The text is shown as the dialog title. The single positive button only dismisses the dialog.
     */
    fun showErrorDialog(title: String) {
        MaterialDialog.Builder(this).apply {
            title(title)
            positiveText(getString(R.string.action_determine))
            onPositive { dialog: MaterialDialog, which: DialogAction ->
                dialog.dismiss()
            }

            show()
        }
    }
}
