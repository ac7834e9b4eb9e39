/*
 * Shows a screen for editing a shop category's service notice and saving it through
 * SalesSettingsEditViewModel. The start helper packs the three ids into the intent. onCreate hands
 * that intent to the view model, then builds the views and observers. onStart then calls
 * categoryById, whose response fills the text field and may replace the view model's
 * shopCategoryId. Tapping finish sends the text to salesSettings; a result with error 0 closes the
 * screen, while category errors open a blocking dialog and mldLoading shows or hides one shared
 * waiting dialog.
 */
package pro360.com.pro_app.ui.shop.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.moengage.inapp.MoEInAppHelper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivitySalesSettingEditBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.ui.shop.viewmodel.SalesSettingsEditViewModel
import pro360.com.pro_app.utils.MoengageUtils
import pro360.com.pro_app.utils.highlightUpperLimit

class SalesSettingsEditActivity : BaseActivity() {

    companion object {
        const val SHOP_CATEGORY_ID = "SHOP_CATEGORY_ID"
        const val QUOTE_SERVICE_ID = "QUOTE_SERVICE_ID"
        const val QUOTE_CATEGORY_ID = "QUOTE_CATEGORY_ID"

        /**
         * The quote ids may be null and are still put into the intent as null extras, while the
         * shop category id is always present.
         */
        fun start(
            context: Context,
            shopCategoryId: String,
            quoteServiceId: String?,
            quoteCategoryId: String?
        ) {
            val intent = Intent(context, SalesSettingsEditActivity::class.java)
                .putExtra(SHOP_CATEGORY_ID, shopCategoryId)
                .putExtra(QUOTE_SERVICE_ID, quoteServiceId)
                .putExtra(QUOTE_CATEGORY_ID, quoteCategoryId)
            context.startActivity(intent)
        }
    }

    val viewModel: SalesSettingsEditViewModel by viewModels()
    private lateinit var binding: ActivitySalesSettingEditBinding
    private lateinit var toolbarBinding: ToolbarCloseBackBinding
    private lateinit var dialog: MaterialDialog
    /**
     * Used only by the counter text and its colour; nothing in this class stops typing past it.
     */
    private val TEXT_MAX_COUNT = 500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any observer is attached and before onStart calls categoryById, so the view
        // model already holds the intent's ids when loading starts.
        viewModel.initData(intent)

        binding = ActivitySalesSettingEditBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        toolbarBinding = binding.toolbarPanel
        toolbarBinding.textToolbarTitle.text = getString(R.string.shop_service_notice_title)
        // Only the back button remains for leaving; its click subscription is added in onStart.
        toolbarBinding.btnClose.visibility = View.GONE

        // Created once and reused by the mldLoading observer for every show and cancel.
        dialog = DialogManager.waitingDialog(this)

        binding.btnFinish.setOnClickListener {
            viewModel.salesSettings(binding.etServiceNotice.text.toString())
        }

        binding.etServiceNotice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable?) {
                val size = edit?.length ?: 0

                // The counter turns red once the limit is reached: 500 characters gives red, 499
                // gives grey.
                val countColor = if (size >= TEXT_MAX_COUNT) R.color.md_red_3600 else R.color.grey_600
                // The current length is passed as a string so that number is coloured inside the
                // formatted count, for example "120" in a 120-of-500 counter.
                binding.tvDescCount.text = getString(R.string.shop_enter_hint_count, edit.toString().length, TEXT_MAX_COUNT).highlightUpperLimit(this@SalesSettingsEditActivity, size.toString(), countColor)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewModel.mldSettingsResult.observe(this, Observer {
            // Any other error value leaves the screen open, and this observer shows no message for
            // it.
            if (it.error == 0) {
                finish()
            }
        })

        viewModel.mldServiceCategory.observe(this, Observer { resp ->
            binding.etServiceNotice.setText(resp?.service_notice ?: "")
            // When the response has no id, the view model keeps its earlier shopCategoryId.
            resp.id?.let {
                viewModel.shopCategoryId = it
            }
        })

        viewModel.mldServiceCategoryErrorCode.observe(this, Observer { error ->
            // 821: the shop category no longer exists
            if (error.errorCode == 821) {
                notExistCategoryDialog()
            } else {
                commonConfirmDialog(error)
            }
        })

        viewModel.mldLoading.observe(this, Observer {
            if (it) dialog.show()
            else dialog.cancel()
        })
    }

    /**
     * The dialog can't be cancelled, so its single button, which returns to MainActivity, is the
     * only way out.
     */
    private fun notExistCategoryDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.error_happened))
                .setMessage(getString(R.string.shop_sales_setting_noti_error_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.btn_learn), { dialog, _ ->
                    dialog?.dismiss()
                    MainActivity.backToMainActivity(this)
                })
        val dialog = builder.create()
        dialog.show()
    }

    private fun commonConfirmDialog(error: ErrorHandler) {
        val builder = AlertDialog.Builder(this)
        // Falls back to a generic failure text when the error carries no message.
        builder.setMessage(error.message ?: getString(R.string.dialog_appointment_failure))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.action_determine), { dialog, _ ->
                    dialog?.dismiss()
                })
        val dialog = builder.create()
        dialog.show()
    }

    override fun onStart() {
        super.onStart()

        subscriptions.add(toolbarBinding.btnBack.clicks().subscribe {
            finish()
        })

        // Runs on every onStart, so coming back to the screen reloads the category and overwrites
        // any unsaved text in the field.
        viewModel.categoryById()

        MoEInAppHelper.getInstance().showInApp(this)
        // Every in-app click action is passed to MoengageUtils together with this activity.
        MoEInAppHelper.getInstance().setClickActionListener { clickAction ->
            MoengageUtils().onAction(this, clickAction)
            true
        }
    }
}
