/*
 * Runs the screen for editing a service category's job preferences as a checklist backed by
 * EditJobPreferenceViewModel. onCreate binds the layout, creates the view model from the request
 * and fills the list adapter from its flat data. onStart subscribes to view-model streams and
 * button clicks, collecting each into subscriptions. The next or top-save click runs
 * nextButtonClicked, and its Int state goes to pageDone, which opens the auto-quote page, opens
 * the main edit page or finishes. A result from a launched activity rebuilds the list, and the
 * companion builds the launching intent and fills the pricing dialog's variable-fee panel.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryJobPreferenceBinding
import pro360.com.pro_app.databinding.DialogPricingInfoBinding
import pro360.com.pro_app.databinding.ViewVariableFeeInfoBinding
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.datamodel.EditReserveDataHeader
import pro360.com.pro_app.ui.service.edit.datamodel.EditReserveDataOptions

class EditJobPreferenceActivity : BaseEditCategoryActivity() {
    private val viewModel by viewModel<EditJobPreferenceViewModel>()
    private lateinit var binding: ActivityEditCategoryJobPreferenceBinding

    /**
     * Lazy, so the intent is read on first use, after the activity exists; it is false when the
     * extra is absent.
     */
    private val hideSave by lazy { intent.getBooleanExtra(DATA_HIDE_SAVE, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCategoryJobPreferenceBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)

        extSetupWindowAfterSetContentView(view)
        toolbarBinding = binding.toolbarPanel

        // The view model is created with the request before the adapter asks it for flatListData
        // below.
        viewModel.create(this, request)

        binding.listCheck.adapter = EditJobPreferenceAdapter(viewModel)
        (binding.listCheck.adapter as EditJobPreferenceAdapter).setData(viewModel.flatListData())

        toolbarBinding.txtToolbarTitle.text = getString(R.string.step_job_preference_title)
        toolbarBinding.progressBar.progress = 60
        // With hideSave the bottom next button is hidden and nextButton wraps the toolbar save
        // button, so either button drives the same click flow.
        if (hideSave) {
            toolbarBinding.btnClose.visibility = View.GONE
            toolbarBinding.btnTopSave.visibility = View.VISIBLE
            binding.btnNext.visibility = View.GONE
            nextButton = ProgressButton(toolbarBinding.btnTopSave, binding.progressBarNext)
        } else {
            nextButton = ProgressButton(binding.btnNext, binding.progressBarNext)
        }

        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(binding.btnPriceInfo.clicks()
            .subscribe {

                // The dialog view is inflated and shown first; its panel and price text are filled
                // afterwards on the views already attached to the shown dialog.
                val dialog = DialogPricingInfoBinding.inflate(LayoutInflater.from(this))
                MaterialDialog.Builder(this)
                    .customView(dialog.root, true)
                    .positiveText(getString(R.string.action_understand))
                    .show()
                val jobPreference = viewModel.jobPreference()
                // Only the string "1" counts as a variable fee; any other value, null included,
                // hides the panel and shows the single auto_fee.
                if (jobPreference.quote_form_fields?.quoteCategory?.is_variable_fee != "1") {
                    dialog.panelVariableFee.visibility = View.GONE
                    dialog.txtPrice.text = jobPreference.fees?.auto_fee
                } else {
                    addViewToVariableFeePanel(dialog.panelVariableFee, jobPreference, this)
                }
            })

        subscriptions.add(viewModel.checkState()
            .subscribe {
                (binding.listCheck.adapter as EditJobPreferenceAdapter).setCheckedState(it)
            }
        )

        subscriptions.add(viewModel.setDisable()
            .subscribe {
                (binding.listCheck.adapter as EditJobPreferenceAdapter).setItemDisable(it)
            })
        subscriptions.add(viewModel.moveToPosition()
            .subscribe { pos ->
                binding.listCheck.post {
                    // Runs inside post so the list has been laid out before the child is read. The
                    // offset adds the list's y to the child's y, so a list at 200 with the child
                    // at 350 scrolls to 550.
                    val offset =
                        (binding.listCheck.y + binding.listCheck.getChildAt(pos).y).toInt()
                    binding.nestedview.smoothScrollTo(0, offset)
                }
            })

        // onErrorReturn maps a failed request to -1, so the click stream stays subscribed and
        // pageDone only stops the loading state.
        subscriptions.add(nextButton.clickButton()
            .flatMapSingle { viewModel.nextButtonClicked().onErrorReturn { -1 } }
            .subscribe {
                pageDone(it)
            })

        subscriptions.add(viewModel.enableNext().subscribe {
            // Only btnNext is toggled here; the toolbar save button used when hideSave is set
            // keeps its own state.
            binding.btnNext.isEnabled = it
        })

        subscriptions.add(
            binding.btnUpAction.clicks().subscribe {
                binding.nestedview.smoothScrollTo(0, 0)
            })



        // The up button appears once scrollY passes half the height of the scroll view's first
        // child. For content 2000 tall, it shows after scrollY 1000.
        binding.nestedview.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY > (v as ViewGroup).getChildAt(0).height / 2) {
                binding.btnUpAction.visibility = View.VISIBLE
            } else {
                binding.btnUpAction.visibility = View.INVISIBLE
            }
        }
    }

    override fun saveAndFinish() {
        // Reuses the next-button request and the same pageDone routing to save before leaving.
        subscriptions.add(viewModel.nextButtonClicked()
            .subscribe {
                pageDone(it)
            })
    }

    override fun isUserEdited(): Boolean {
        return viewModel.hintUserToSave
    }

    private fun pageDone(state: Int) {
        // Loading is cleared first, so the button resets on every path, error or success. State 0
        // is the only success value.
        nextButton.notLoading()
        if (state != 0) {
            // 4: the credit card status is invalid; other errors are ignored here
            if (state == 4) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.error_credit_card_invalid),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            return
        }
        // An auto-quote flow always goes to the auto-quote page; a setting flow goes there only
        // when the job preference supports auto quote.
        if (isInAutoQuoteSettingFlow || (isInSettingFlow && viewModel.request.jobPreference.isSupportAutoQuote)) {
            startAutoQuotePage()
        } else {
            if (isInSettingFlow) {
                startEditMainPageActivity()
            } else {
                finish()
            }
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity is started, as
     * registerForActivityResult requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Works on a copy of the adapter's flat rows, so filtering does not change the
                // list the adapter holds.
                val flatDataTemp = (binding.listCheck.adapter as EditJobPreferenceAdapter).flatData.toMutableList()

                // Keeps only rows that are not Boolean, EditReserveDataHeader or
                // EditReserveDataOptions values.
                var checkPertendDataTemp = flatDataTemp.filter { rowDate ->
                    rowDate !is Boolean && rowDate !is EditReserveDataHeader && rowDate !is EditReserveDataOptions
                }

                // Check states are filtered by the same indexes of flatDataTemp, so each kept
                // state stays paired by position with its kept row.
                val checkPertendData = viewModel.checkStateData()?.filterIndexed { index, _ ->
                    flatDataTemp[index] !is Boolean && flatDataTemp[index] !is EditReserveDataHeader && flatDataTemp[index] !is EditReserveDataOptions
                }?.toMutableList()

                viewModel.updateFlatData(checkPertendDataTemp)
                if (checkPertendData != null) {
                    viewModel.updateCheckStateSubject(checkPertendData)
                }
                (binding.listCheck.adapter as EditJobPreferenceAdapter).setData(viewModel.flatListData())
            }
        }

    fun setKeyboardListener(activity: Activity) {
        // The clDone bar is shown only while the soft keyboard is open, and its tvFinishInput
        // closes the keyboard.
        KeyboardVisibilityEvent.setEventListener(
            activity
        ) { isOpen ->
            if (binding.clDone == null) {
                return@setEventListener
            }
            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }
        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener {
                closeKeyBoard(it)
            }
        }
    }

    companion object {
        fun start(
            context: Context, editRequest: EditServiceCategoryViewRequest,
            isInSettingFlow: Boolean,
            isInAutoQuoteSettingFlow: Boolean = false,
            isHideSave: Boolean = false,
            isReserveEvent: Boolean = false
        ) {
            // Only the hide-save key uses the shared constant; the other extras use literal keys.
            val intent = Intent(context, EditJobPreferenceActivity::class.java)
                .putExtra("DATA_EDIT_QUOTE_SERVICE_VIEW_DATA", editRequest)
                .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
                .putExtra("DATA_IS_IN_AUTO_QUOTE_SETTING_FLOW", isInAutoQuoteSettingFlow)
                .putExtra(DATA_HIDE_SAVE, isHideSave)
                .putExtra("DATA_IS_RESERVE_EVENT", isReserveEvent)

            context.startActivity(intent)
        }

        // Adds one title row per variable-fee field, followed by its range and option rows
        fun addViewToVariableFeePanel(panel: LinearLayout, preference: JobPreferenceResponse, context: Context) {
            // Only form fields whose params carry a variable block get a section; with no quote
            // form fields, nothing is added.
            preference.quote_form_fields?.quoteFormField?.filter { it.params?.variable != null }?.forEach {
                val v = ViewVariableFeeInfoBinding.inflate(LayoutInflater.from(context),
                    panel, false)
                // The title uses label_for_pro and falls back to display_text when it is null.
                v.txtTitle.text = context.getString(R.string.fee_according_to_job_preference,(it.label_for_pro ?: it.display_text))
                // The info text is cleared, so the section title row shows no fee.
                v.txtInfo.text = ""
                panel.addView(v.root)
                // A missing postfix becomes an empty string, so no "null" text reaches the labels.
                val postfix = (it.params?.postfix ?: "")

                it.params?.variable?.range?.forEach {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.view_variable_fee_info, panel, false)
                    // Shows min to max minus one plus the postfix. With min 1, max 5 and no
                    // postfix, it shows "1~4". A null max becomes 0, giving "-1" as the upper
                    // bound.
                    view.findViewById<TextView>(R.id.txt_title).text = "${it.min}~${((it.max?.toInt() ?: 0) - 1)}${postfix}"

                    view.findViewById<TextView>(R.id.txt_info).text = context.getString(R.string.string_value_cost, it.auto_fee)
                    panel.addView(view)
                }

                it.params?.variable?.options?.forEach {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.view_variable_fee_info, panel, false)
                    // Option rows show the option key as the title and that option's auto_fee as
                    // the cost.
                    view.findViewById<TextView>(R.id.txt_title).text = "${it.key}"

                    view.findViewById<TextView>(R.id.txt_info).text = context.getString(R.string.string_value_cost, it.value.auto_fee)
                    panel.addView(view)
                }

            }
        }

        /**
         * Shared by start, which writes this extra, and hideSave, which reads it.
         */
        val DATA_HIDE_SAVE = "DATA_HIDE_SAVE"
    }
}
