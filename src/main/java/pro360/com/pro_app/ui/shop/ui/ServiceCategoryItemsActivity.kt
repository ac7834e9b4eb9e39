/*
 * Lists the shop items of one service category, sorts them by review, publish and stock state, and
 * routes each item or toolbar action to the matching screen, dialog or view-model call. The launch
 * intent is handed to the view model before anything else, and the toolbar title, the dialogs and
 * every navigation read the category back from viewModel.dataCategory. Edit and settings requests
 * take two steps: the pending action and item are stored in fields, categoryById is requested, and
 * only when mldServiceCategory emits does the stored action decide where to go. List, loading,
 * remain, error and adapter-action results all arrive through LiveData observers registered once
 * in onCreate, while onStart reloads the list and rebinds the click streams each time the screen
 * becomes visible.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.moengage.inapp.MoEInAppHelper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import com.sydetec.pro_app.lib.model.shop.ShopItem
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityServiceCategoryItemsBinding
import pro360.com.pro_app.databinding.DialogActiveReplyBinding
import pro360.com.pro_app.databinding.DialogPublishErrorBinding
import pro360.com.pro_app.databinding.DialogRemainSettingBinding
import pro360.com.pro_app.databinding.ToolbarShopItemsBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.ui.shop.InputFilterMinMax
import pro360.com.pro_app.ui.shop.item.CreateEditItemActivity
import pro360.com.pro_app.ui.shop.item.ServiceItemActivity
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.ui.shop.ui.adapter.ItemListener
import pro360.com.pro_app.ui.shop.ui.adapter.ServiceCategoryItemsAdapter
import pro360.com.pro_app.ui.shop.viewmodel.ServiceCategoryItemsViewModel
import pro360.com.pro_app.utils.MoengageUtils
import pro360.com.pro_app.utils.WebUrlList

/**
 * Holds state between a user action and the view-model response that completes it: action and
 * shopItem are written before categoryById is requested and read when the category arrives.
 */
class ServiceCategoryItemsActivity : BaseActivity() {

    companion object {
        const val SHOP_CATEGORY = "SHOP_CATEGORY"
        /**
         * The category travels under SHOP_CATEGORY, so ShopCategory must be Parcelable or
         * Serializable for this putExtra overload to apply.
         */
        fun start(context: Context, item: ShopCategory) {
            context.startActivity(Intent(context, ServiceCategoryItemsActivity::class.java)
                .putExtra(SHOP_CATEGORY, item))
        }
    }

    /**
     * Waiting dialog driven by mldLoading; it is assigned in onCreate before the loading observer
     * is registered, so that observer never sees it uninitialized.
     */
    private lateinit var dialog: MaterialDialog

    val viewModel by viewModels<ServiceCategoryItemsViewModel>()

    private lateinit var binding : ActivityServiceCategoryItemsBinding
    private lateinit var toolbarBinding : ToolbarShopItemsBinding
    private var serviceCategoryItemsAdapter: ServiceCategoryItemsAdapter? = null
    /**
     * Records why categoryById was last requested; only EDIT_ITEM and SETTING lead anywhere when
     * the category response arrives.
     */
    private var action = CallToAction.NOTHING
    /**
     * Item chosen for editing; passed on as the item id, and its item_status decides between EDIT
     * and NEW.
     */
    private var shopItem: ShopItem? = null
    /**
     * Limits the empty-list dialog to the first empty response; later empty responses only toggle
     * the empty view.
     */
    private var isFirstTime: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the toolbar title is set, because the title reads
        // viewModel.dataCategory.
        viewModel.initData(intent)

        // The window helpers wrap setContentView in a fixed order, before and after, and the
        // toolbar binding is taken from the inflated root.
        binding = ActivityServiceCategoryItemsBinding.inflate(layoutInflater).also{
            extSetupWindowBeforeSetContentView()
            setContentView(it.root)
            extSetupWindowAfterSetContentView(it.root)
            toolbarBinding = it.toolbar
        }
        //setting Toolbar
        toolbarBinding.btnSearch.visibility = View.INVISIBLE
        toolbarBinding.tvToolbarTitle.text = viewModel.dataCategory?.category_name

        // Item taps follow the same two-step path as the EDIT actions: store the item, request the
        // category, then navigate from the mldServiceCategory observer.
        serviceCategoryItemsAdapter = ServiceCategoryItemsAdapter( viewModel, object: ItemListener {
            override fun onListener(context: Context, item: ShopItem) {
                action = CallToAction.EDIT_ITEM
                shopItem = item
                viewModel.categoryById()
            }
        })

        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listView.adapter = serviceCategoryItemsAdapter

        dialog = DialogManager.waitingDialog(this)

        // A null or empty data list shows the empty layout instead of the list; the first such
        // response also opens the empty-list dialog.
        viewModel.mldRecentShopItemsResp.observe(this) { resp ->
            if (resp.data.isNullOrEmpty()) {
                binding.clEmpty.visibility = View.VISIBLE
                binding.listView.visibility = View.GONE
                if (isFirstTime){
                    ItemsEmptyDialog()
                    isFirstTime = false
                }

            } else {
                binding.clEmpty.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
                // Sorts by three descending keys. Audit status "0" ranks 3, "1" ranks 2, any other
                // value 1. Ties then put item_status "1" first. Ties after that rank stock:
                // unlimited or more than 10 left is 2, 1 to 10 left is 1, and 0, empty or unknown
                // is 0. Example: two items with audit "1" and status "1", one limited with remain
                // "5" (rank 1) and one unlimited (rank 2), so the unlimited one comes first.
                // sortedWith is stable, so full ties keep the response order.
                val output = resp.data?.sortedWith(compareByDescending<ShopItem> {
                    when (it.audit_status) {
                        "0" -> 3
                        "1" -> 2
                        else -> 1
                    }
                }.thenByDescending {
                    when (it.item_status) {
                        "1" -> 2
                        else -> 1
                    }
                }.thenByDescending {
                    when (it.has_limit) {
                        "1" -> {
                            // With has_limit "1", a null or empty remain ranks as sold out, the
                            // same as "0".
                            if (it.item_remain?.isNotEmpty() == true) {
                                // A non-numeric remain counts as sold out.
                                when (it.item_remain!!.toIntOrNull() ?: 0) {
                                    0 -> 0
                                    in 1..10 -> 1
                                    else -> 2
                                }
                            } else 0
                        }
                        "0" -> 2
                        else -> 0
                    }
                })
                // The adapter receives a fresh mutable list built from the sorted copy, not the
                // response list itself.
                output?.let { serviceCategoryItemsAdapter?.setData(it.toMutableList()) }

            }
        }

        // The emitted value is not used; the category is read from viewModel.dataCategory, and
        // nothing happens if it is null.
        viewModel.mldServiceCategory.observe(this) {
            when (action) {
                CallToAction.EDIT_ITEM -> {
                    viewModel.dataCategory?.let { cat ->
                        val itemStatus = if (shopItem != null &&
                            shopItem?.item_status != "0") {
                            CreateEditItemActivity.ItemStatus.EDIT
                        } else {
                            CreateEditItemActivity.ItemStatus.NEW
                        }
                        ServiceItemActivity.start(this,
                            cat.quote_service_id ?: "",
                            cat.quote_category_id ?: "",
                            shopItem?.id,
                            itemStatus)
                    }
                }
                CallToAction.SETTING ->{
                    viewModel.dataCategory?.let { cat ->
                        val shopCategoryId = viewModel.shopCategoryId
                        // The item count comes from the last list response and falls back to 0 if
                        // no list has arrived yet.
                        SalesSettingsActivity.start(this,
                            shopCategoryId,
                            cat.quote_service_id ?: "",
                            cat.quote_category_id ?: "",
                            viewModel.mldRecentShopItemsResp.value?.data?.size?:0)
                    }
                }
                else -> {}
            }
        }

        viewModel.mldLoading.observe(this) {
            if (it) {
                dialog.show()
            } else {
                dialog.cancel()
            }
        }

        // A null value hides the notice bar, error 0 shows the success bar, and any other error
        // value leaves the bar unchanged.
        viewModel.mldItemSetRemain.observe(this, Observer {
            if (it ==null) {
                closeNoticeBar()
            } else if (it.error == 0) {
                setRemainSuccess()
            }
        })

        // 801 reopens the list after the dialog, 818 offers the payment setup page, and other
        // codes show the server message.
        viewModel.mldItemErrorCode.observe(this) {
            when (it.errorCode) {
                801 -> notExistItemDialog(it)
                818 -> errorSafePayDialog(it)
                else -> commonConfirmDialog(it)
            }
        }

        // 821 means the category itself is gone, so its dialog closes this screen.
        viewModel.mldServiceCategoryErrorCode.observe(this) {
            when (it.errorCode) {
                821 -> notExistCategoryDialog()
                else -> commonConfirmDialog(it)
            }
        }

        // The pair holds an adapter action and its item. Each handled action casts the second
        // value to ShopItem, so the adapter must send a ShopItem or the cast throws.
        viewModel.mldAction.observe(this) {
            when (it.first) {
                ServiceCategoryItemsAdapter.Actions.EDIT,
                ServiceCategoryItemsAdapter.Actions.CHECK,
                ServiceCategoryItemsAdapter.Actions.CONTINUE_EDIT -> {
                    action = CallToAction.EDIT_ITEM
                    shopItem = it.second as ShopItem
                    viewModel.categoryById()
                }
                ServiceCategoryItemsAdapter.Actions.PREVIEW -> {
                    (it.second as ShopItem).id?.toIntOrNull()?.let { itemId ->
                        Application.getInstance().session().take(1)
                            .subscribe { _ ->
                                // opens the web preview of the item
                                MainSettingActivity.start(this, WebUrlList.Type.ShopItemPreview(itemId).url)
                            }
                    }
                }
                // Unpublish and publish both need a numeric id; otherwise the tap does nothing.
                ServiceCategoryItemsAdapter.Actions.OFF_SHELF -> {
                    (it.second as ShopItem).id?.toIntOrNull()?.let { itemId->
                        viewModel.itemUnPublish(itemId)
                    }
                }
                ServiceCategoryItemsAdapter.Actions.ON_SHELF -> {
                    (it.second as ShopItem).id?.toIntOrNull()?.let { itemId->
                        viewModel.itemPublish(itemId)
                    }
                }
                ServiceCategoryItemsAdapter.Actions.DELETE -> {
                    deleteDialog((it.second as ShopItem).id)
                }
                // The quantity dialog opens only for items with a numeric id.
                ServiceCategoryItemsAdapter.Actions.CHANGE_QUANTITY -> {
                    (it.second as ShopItem).let { item ->
                        item.id?.toIntOrNull()?.let { itemId->
                            changeQuantityDialog(itemId,item)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on every return to the screen, so the list is reloaded after the edit or settings
     * screens close.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadingData()

        subscriptions.add(toolbarBinding.btnBack.clicks().subscribe { finish() })
        subscriptions.add(toolbarBinding.btnSearch.clicks().subscribe { })
        // Settings uses the same two-step path as editing: set the action, then wait for the
        // category response.
        subscriptions.add(toolbarBinding.btnSetting.clicks().subscribe {
            action = CallToAction.SETTING
            viewModel.categoryById()
        })

        // Adding an item skips the category request and uses the category already held; if it is
        // null, the tap does nothing.
        subscriptions.add(binding.btnAddItem.clicks().subscribe{
            viewModel.dataCategory?.let { cat ->
                ServiceItemActivity.start(this,
                    cat.quote_service_id ?: "",
                    cat.quote_category_id ?: "",
                    null,
                    CreateEditItemActivity.ItemStatus.NEW)
            }
        })

        //moengage callback listener for in-app
        MoEInAppHelper.getInstance().showInApp(this)
        MoEInAppHelper.getInstance().setClickActionListener{ callBackData ->
            MoengageUtils().onAction(this,callBackData)
            true
        }
    }

    /**
     * Shows the success notice; the close handler is set again on each success, replacing the
     * previous one.
     */
    private fun setRemainSuccess() {
        binding.clNotiBar.visibility = View.VISIBLE
        binding.imgClose.setOnClickListener {
            binding.clNotiBar.visibility = View.GONE
        }
    }

    private fun closeNoticeBar() {
        binding.clNotiBar.visibility = View.GONE
    }

    /**
     * Cannot be dismissed without its button, which reloads the list so the missing item drops
     * out.
     */
    private fun notExistItemDialog(error: ErrorHandler) {
        val alertDialog = AlertDialog.Builder(this)

        alertDialog.setTitle(getString(R.string.error_happened))
            .setMessage(getString(R.string.shop_sales_setting_noti_error_message))
            .setCancelable(false)
            .setPositiveButton(
            getString(R.string.btn_learn)) { dialog, _ ->
            viewModel.loadingData()
            dialog?.dismiss()
        }

        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Cannot be cancelled; its only button dismisses it and finishes the activity, because the
     * category no longer exists.
     */
    private fun notExistCategoryDialog() {
        val alertDialog = AlertDialog.Builder(this)

        alertDialog.setTitle(getString(R.string.error_happened))
            .setMessage(getString(R.string.shop_sales_setting_noti_error_message))
            .setCancelable(false)
            .setPositiveButton(
            getString(R.string.btn_learn)) { dialog, _ ->
            dialog?.dismiss()
            finish()
        }

        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Falls back to a fixed string when the error carries no message.
     */
    private fun commonConfirmDialog(error: ErrorHandler) {
        val alertDialog = AlertDialog.Builder(this)

        alertDialog.setMessage(error.message ?: getString(R.string.dialog_appointment_failure)).setCancelable(false).setPositiveButton(
            getString(R.string.action_determine)) { dialog, _ -> dialog?.dismiss() }

        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * choice tracks the highlighted tile, 0 for collection and 1 for certification. With code 818
     * only the collection tile is visible, so choice stays 0 and Next opens the SafePay page.
     * Tapping a tile moves the green outline to it.
     */
    private fun errorSafePayDialog(error: ErrorHandler) {
        val dialogBinding = DialogPublishErrorBinding.inflate(layoutInflater)
        var choice: Int = 0

        dialogBinding.clCollection.setOnClickListener {
            dialogBinding.clCertification.setBackground(null)
            dialogBinding.clCollection.setBackground(ContextCompat.getDrawable(this,R.drawable.round_corner_green_no_fill))
            choice = 0
        }

        dialogBinding.clCertification.setOnClickListener {
            dialogBinding.clCollection.setBackground(null)
            dialogBinding.clCertification.setBackground(ContextCompat.getDrawable(this,R.drawable.round_corner_green_no_fill))
            choice = 1
        }

        if (error.errorCode == 818) {
            dialogBinding.clCollection.visibility = View.VISIBLE
            dialogBinding.clCertification.visibility = View.GONE
        }
        dialogBinding.btnNext.setOnClickListener {
            //0: SafePay / 1: Certification
            when(choice) {
                0 -> MainSettingActivity.start(this, WebUrlList.Type.SafePay.url)
                1 -> {}
            }
        }

        //view set
        when(choice) {
            0 -> {
                dialogBinding.clCertification.setBackground(null)
                dialogBinding.clCollection.setBackground(ContextCompat.getDrawable(this,R.drawable.round_corner_green_no_fill))
            }
            1 -> {
                dialogBinding.clCollection.setBackground(null)
                dialogBinding.clCertification.setBackground(ContextCompat.getDrawable(this,R.drawable.round_corner_green_no_fill))
            }
        }

        val dialog = MaterialDialog.Builder(this)
            .canceledOnTouchOutside(true)
            .customView(dialogBinding.root, false)
            .show()

        dialogBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The delete call runs only after confirmation, and only when the id parses as an integer.
     */
    private fun deleteDialog(itemId: String?) {
        val content = DialogGeneralText(getString(R.string.delete_item_alert_title),getString(R.string.shop_delete_item_description),getString(R.string.action_delete),getString(R.string.action_cancel))
        DialogManager.showGeneralLayoutDialog(this,
            layoutInflater,
            text = content,
            listener = object : DialogGeneralListener {
                override fun onPositive() {
                    itemId?.toIntOrNull()?.let { viewModel.itemDelete(it) }
                }

                override fun onNegative() {}
            })
    }

    /**
     * Offers to create a new item in this category; the description is formatted with the category
     * name, and both buttons close the dialog.
     */
    private fun ItemsEmptyDialog(){
        val  dialogBinding = DialogActiveReplyBinding.inflate(layoutInflater)
        val dialog = MaterialDialog.Builder(this).customView(dialogBinding.root,false).canceledOnTouchOutside(true).build()

        dialogBinding.tvTitle.text = getString(R.string.shop_list_empty_title)
        dialogBinding.tvDescription.text = getString(R.string.shop_list_empty_description, viewModel.dataCategory?.category_name)
        dialogBinding.btnReplyTo.text = getString(R.string.add_item)
        dialogBinding.btnReplyLater.text = getString(R.string.being_not)

        dialogBinding.btnReplyTo.setOnClickListener {
            viewModel.dataCategory?.let { cat ->
                ServiceItemActivity.start(this,
                    cat.quote_service_id ?: "",
                    cat.quote_category_id ?: "",
                    null,
                    CreateEditItemActivity.ItemStatus.NEW)
            }
            dialog.dismiss()
        }

        dialogBinding.btnReplyLater.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Dialog for setting the remaining quantity of an item.
     */
    fun changeQuantityDialog(itemId: Int?, item: ShopItem){
        // The dialog is shown first and wired afterwards; the prefill at the end runs last so that
        // the watcher below already sees it.
        val dialogBinding = DialogRemainSettingBinding.inflate(layoutInflater)
        val dialog = MaterialDialog.Builder(this).canceledOnTouchOutside(true).customView(dialogBinding.root, false).show()

        // Adds InputFilterMinMax with bounds "0" and "9999"; TextView filters also apply to
        // setText, so the plus, minus and prefill writes pass through it.
        dialogBinding.etNumber.filters = arrayOf(InputFilterMinMax("0","9999"))
        dialogBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Next is enabled only while the field has text. Because the prefill below goes
                // through this watcher, an empty prefill leaves Next disabled.
                dialogBinding.btnNext.isEnabled = !s.isNullOrEmpty()
            }
        })

        dialogBinding.btnAdd.setOnClickListener {
            // Empty or non-numeric text counts as 0, so plus on an empty field writes "1".
            dialogBinding.etNumber.setText(((dialogBinding.etNumber.text.toString().toIntOrNull()?:0) + 1).toString())
        }

        dialogBinding.btnMinus.setOnClickListener {
            // Empty or non-numeric text counts as 1 here, so minus on an empty field writes "0".
            dialogBinding.etNumber.setText(((dialogBinding.etNumber.text.toString().toIntOrNull()?:1) - 1).toString())
        }

        dialogBinding.btnNext.setOnClickListener {
            // Text that does not parse as an integer sends nothing and leaves the dialog open.
            dialogBinding.etNumber.text.toString().toIntOrNull()?.let {
                viewModel.itemSetRemain(itemId,it)
                dialog.dismiss()
            }
        }

        dialogBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // Only limited items start with their current remain; unlimited items start empty, with
        // Next disabled.
        if (item.has_limit == "1") {
            dialogBinding.etNumber.setText(item.item_remain)
        } else {
            dialogBinding.etNumber.setText("")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Resets the flag after the back press has been handled.
        isFirstTime = true
    }

    /**
     * The value kept in action; the category observer acts only on EDIT_ITEM and SETTING and
     * ignores the rest.
     */
    enum class CallToAction {
        NOTHING,
        NEW_ITEM,
        EDIT_ITEM,
        SETTING
    }
}
