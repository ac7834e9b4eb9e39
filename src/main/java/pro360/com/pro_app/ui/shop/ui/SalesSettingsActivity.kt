/*
 * Shows the sales settings screen for one shop service category. `start` packs the category ids
 * and a count into the Intent, `onCreate` hands that Intent to the view model and registers
 * LiveData observers, and `onStart` fetches the category and subscribes to toolbar clicks. The
 * fetched category fills the title and also supplies the name and fee fields that the delete and
 * fee-info dialogs read later, so those dialogs show nulls until a fetch has succeeded. A
 * successful delete and the "category gone" error both lead back to the main activity.
 */
package pro360.com.pro_app.ui.shop.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.ClickData
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopServiceCategoryResp
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivitySalesSettingsBinding
import pro360.com.pro_app.databinding.DialogShopFeeInfoBinding
import pro360.com.pro_app.databinding.ToolbarShopSalesSettingsBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.ui.shop.viewmodel.SalesSettingsViewModel
import pro360.com.pro_app.utils.MoengageUtils

class SalesSettingsActivity : BaseActivity() {

    val viewModel: SalesSettingsViewModel by viewModels()
    private lateinit var binding: ActivitySalesSettingsBinding
    private lateinit var toolbarBinding: ToolbarShopSalesSettingsBinding
    private lateinit var dialog: MaterialDialog

    companion object {
        const val SHOP_CATEGORY_ID = "SHOP_CATEGORY_ID"
        const val QUOTE_SERVICE_ID = "QUOTE_SERVICE_ID"
        const val QUOTE_CATEGORY_ID = "QUOTE_CATEGORY_ID"
        const val SHOP_CATEGORY_COUNT = "SHOP_CATEGORY_COUNT"

        /**
         * The quote ids may be null, and putExtra then stores null under those keys, so whatever
         * reads them must cope with missing values; count is stored as an Int extra.
         */
        fun start(context: Context,
                  shopCategoryId: String,
                  quoteServiceId: String?, quoteCategoryId: String?,
                  count: Int
        ) {
            context.startActivity(
                Intent(context, SalesSettingsActivity::class.java)
                    .putExtra(SHOP_CATEGORY_ID, shopCategoryId)
                    .putExtra(QUOTE_SERVICE_ID, quoteServiceId)
                    .putExtra(QUOTE_CATEGORY_ID, quoteCategoryId)
                    .putExtra(SHOP_CATEGORY_COUNT, count)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reads the launching Intent here, before the click listeners that use its
        // ids are registered.
        viewModel.initData(intent)
        binding = ActivitySalesSettingsBinding.inflate(layoutInflater)
        with(binding.root) {
            this@SalesSettingsActivity.extSetupWindowBeforeSetContentView()
            setContentView(this)
            this@SalesSettingsActivity.extSetupWindowAfterSetContentView(this)
        }

        toolbarBinding = binding.toolbar
        toolbarBinding.tvToolbarTitle.text = getString(R.string.shop_sales_setting)
        // One waiting dialog is created per activity and reused; the mldLoading observer below
        // shows and cancels this same instance.
        dialog = DialogManager.waitingDialog(this)

        binding.clServiceInstructions.setOnClickListener {
            val shopCategoryId = viewModel.shopCategoryId
            SalesSettingsEditActivity.start(
                this,
                shopCategoryId,
                viewModel.quoteServiceId,
                viewModel.quoteCategoryId
            )
        }

        binding.llShopFeeInfo.setOnClickListener {
            shopFeeInfoDialog()
        }

        viewModel.run {
            // When data is null, the format string receives a null category name rather than
            // skipping the update.
            mldServiceCategory.observe(this@SalesSettingsActivity, { data: ShopServiceCategoryResp? ->
                binding.tvTitle.text = getString(R.string.shop_sales_setting_title, data?.category_name)
            })
            mldServiceCategoryErrorCode.observe(this@SalesSettingsActivity, { errorHandler: ErrorHandler ->
                when (errorHandler.errorCode) {
                    // the shop category no longer exists
                    821 -> {
                        notExistCategoryDialog()
                    }
                    else -> {
                        commonConfirmDialog(errorHandler)
                    }
                }
            })
            mldDeleteResult.observe(this@SalesSettingsActivity, { onMainToast: GeneralResponse ->
                if(onMainToast.error == null || onMainToast.error != 0) {
                    DialogManager.commonConfirmDialog(
                        this@SalesSettingsActivity,
                        message = onMainToast.message ?: getString(R.string.dialog_appointment_failure),
                        buttonText = getString(R.string.action_determine),
                    )
                } else {
                    MainActivity.backToMainActivity(this@SalesSettingsActivity)
                }
            })
            mldLoading.observe(this@SalesSettingsActivity, { isVisible: Boolean ->
                if(isVisible) { dialog.show() } else { dialog.cancel() }
            })
        }
    }

    override fun onStart() {
        super.onStart()

        // These subscriptions and categoryById run on every onStart, so coming back from the edit
        // screen re-fetches the category and refreshes the title.
        subscriptions.add(toolbarBinding.btnBack.clicks().subscribe {
            finish()
        })

        subscriptions.add(toolbarBinding.btnDelete.clicks().subscribe {
            deleteDialog()
        })

        viewModel.categoryById()

        MoEInAppHelper.getInstance().showInApp(this)
        // Returning true from the click listener reports the in-app click as handled after
        // MoengageUtils processes it.
        MoEInAppHelper.getInstance().setClickActionListener { clickData: ClickData ->
            MoengageUtils().onAction(this, clickData)
            true
        }
    }

    private fun deleteDialog() {
        // The message reads the category name from the last fetched value and the count from the
        // view model, so either can be null or stale if no fetch has completed.
        val text = DialogGeneralText(
            title = getString(R.string.delete_shop_category_alert_title),
            message = getString(
                R.string.shop_category_del_desc,
                viewModel.mldServiceCategory.value?.category_name, viewModel.categoryCount
            ),
            positiveText = getString(R.string.action_delete),
            negativeText = getString(R.string.action_cancel)
        )

        DialogManager.showGeneralLayoutDialog(
            this,
            layoutInflater,
            null,
            text,
            object: DialogGeneralListener {
                override fun onPositive() {
                    // The id is kept as a String. A non-numeric value such as "abc" makes the
                    // positive button do nothing, while "42" calls deleteCategory(42).
                    viewModel.shopCategoryId.toIntOrNull()?.let {
                        viewModel.deleteCategory(it)
                    }
                }
                override fun onNegative() { }
            }
        )
    }

    private fun notExistCategoryDialog() {
        val dialog = AlertDialog.Builder(this)
        // The dialog is not cancelable, so its single button is the only way out, and that button
        // always navigates back to the main activity.
        dialog.setTitle(getString(R.string.error_happened))
            .setMessage(getString(R.string.shop_sales_setting_noti_error_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.btn_learn)) { di, _ ->
                di?.dismiss()
                MainActivity.backToMainActivity(this)
            }
        dialog.create().show()
    }

    private fun commonConfirmDialog(errorHandler: ErrorHandler) {
        AlertDialog.Builder(this).apply {
            // This falls back to a generic failure string when the error carries no message. The
            // dialog only dismisses itself and leaves the user on this screen.
            setMessage(errorHandler.message ?: getString(R.string.dialog_appointment_failure))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.action_determine)) { di, _ ->
                    di?.dismiss()
                }
        }.create().show()
    }

    private fun shopFeeInfoDialog() {
        val data = viewModel.mldServiceCategory.value
        val infoBinding = DialogShopFeeInfoBinding.inflate(layoutInflater)
        // The dialog is shown before its views are filled; the title and WebView content are set
        // on the inflated binding afterwards.
        val dialog = AlertDialog.Builder(this).apply {
            setView(infoBinding.getRoot()).setCancelable(true)
        }.create()
        dialog.show()
        infoBinding.textTitle.text = getString(R.string.shop_charge_info_title)
        // Each field is escaped before being formatted into the HTML template, so markup
        // characters in a category name are shown literally instead of being rendered.
        val text = getString(
            R.string.shop_charge_info,
            htmlEncodeText(data?.category_name),
            htmlEncodeText(data?.fee_plan_fee_rate),
            htmlEncodeText(data?.fee_plan_min)
        )
        loadHtmlText(infoBinding, text)

        infoBinding.imageCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Only Strings are escaped. Other types, such as numbers, pass through unchanged, and null
     * stays null, which the string formatter prints as "null".
     */
    private fun htmlEncodeText(value: Any?): Any? =
        if (value is String) TextUtils.htmlEncode(value) else value

    private fun loadHtmlText(infoBinding: DialogShopFeeInfoBinding, inputString: String) {
        infoBinding.content.settings.javaScriptEnabled = true
        infoBinding.content.webViewClient = object : WebViewClient() {
            // Any link tapped in the fee text opens in WebViewActivity, with the URL passed as
            // both of its first two arguments. Returning true stops the dialog's WebView from
            // navigating itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                WebViewActivity.start(this@SalesSettingsActivity, url, url, null)
                return true
            }
        }
        // With a null base URL, the HTML string is loaded directly as UTF-8 text/html content.
        infoBinding.content.loadDataWithBaseURL(null, inputString, "text/html", "UTF-8", null)
    }

}
