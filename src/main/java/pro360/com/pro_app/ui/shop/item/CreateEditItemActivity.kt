/*
 * Runs a multi-step shop item create/edit flow that shows one fragment per step. The view model
 * gets the launch intent first, and its LiveData then drives everything else: which fragment is
 * shown, going back a step, the step indicator, the title, the loading dialog and the error
 * dialogs. The system back key and the toolbar back button both call viewModel.preStep(). When
 * mldPreStep emits true, removeFragment() either pops one step off the fragment back stack or asks
 * before leaving. Keyboard visibility is pushed into the view model and also shows or hides a
 * "done" bar.
 */
package pro360.com.pro_app.ui.shop.item

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityCreateNewItemBinding
import pro360.com.pro_app.databinding.DialogPublishErrorBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.ui.shop.item.viewmodel.CreateEditItemViewModel
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.utils.WebUrlList

open class CreateEditItemActivity : BaseActivity() {
    companion object {
        const val SHOP_QUOTE_SERVICE_ID = "SHOP_QUOTE_SERVICE_ID"
        const val SHOP_QUOTE_CATEGORY_ID = "SHOP_QUOTE_CATEGORY_ID"
        const val SHOP_ITEM_ID = "SHOP_ITEM_ID"
        const val SHOP_STATUS = "SHOP_STATUS"

        /**
         * itemId defaults to null for a new item. itemStatus is an enum, so it goes into the
         * intent through the Serializable putExtra overload.
         */
        fun start(
            context: Context,
            quoteServiceId: String,
            quoteCategoryId: String,
            itemId: String? = null,
            itemStatus: ItemStatus
        ) {
            context.startActivity(
                Intent(context, CreateEditItemActivity::class.java)
                    .putExtra(SHOP_QUOTE_SERVICE_ID, quoteServiceId)
                    .putExtra(SHOP_QUOTE_CATEGORY_ID, quoteCategoryId)
                    .putExtra(SHOP_ITEM_ID, itemId)
                    .putExtra(SHOP_STATUS, itemStatus)
            )
        }
    }

    /**
     * Parcelable written by hand: createFromParcel must read the three strings in the same order
     * writeToParcel writes them, or the fields get swapped.
     */
    public data class EditItemData(
        val serviceId: String?,
        val categoryId: String?,
        val itemId: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(serviceId)
            parcel.writeString(categoryId)
            parcel.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up when it rebuilds a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<EditItemData> {
            override fun createFromParcel(parcel: Parcel): EditItemData {
                return EditItemData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EditItemData?> {
                return arrayOfNulls(size)
            }
        }


    }

    private lateinit var binding: ActivityCreateNewItemBinding

    /**
     * Waiting dialog created once in onCreate; mldLoading shows and cancels this same instance.
     */
    private var dialog: MaterialDialog? = null

    protected lateinit var toolbarBinding: ToolbarCloseBackBinding

    protected val viewModel: CreateEditItemViewModel by viewModels()

    /**
     * Slot 0 holds null so that step numbers 1 to 4 index their indicator views directly.
     */
    private val stepList = ArrayList<TextView?>()

    /**
     * Each lazy fragment is built at most once per activity, so going back to a step reuses the
     * same instance.
     */
    private val itemEditMainFragment by lazy { ItemEditMainFragment() }
    private val itemInfoFragment by lazy { ItemInfoFragment() }
    private val itemPriceFragment by lazy { ItemPriceFragment() }
    private val itemDescriptionFragment by lazy { ItemDescriptionFragment() }
    private val itemPublishFragment by lazy { ItemPublishFragment() }
    private val itemRemainReserveFragment by lazy { ItemRemainReserveFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent is given to the view model before any observer is attached;
        // viewModel.itemStatus is read further down in this method.
        viewModel.initData(intent)
        binding = ActivityCreateNewItemBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)
        // toolbarBinding must be set before btnInit(), which attaches listeners to its buttons.
        toolbarBinding = binding.toolbar
        btnInit()
        // stepList must be filled before mldstepView can emit, because stepView() indexes into it.
        stepViewInit()
        dialog = DialogManager.waitingDialog(this)

        // The stage indicator is shown only when creating a new item; edit mode hides it.
        binding.clStage.visibility =
            if (viewModel.itemStatus == ItemStatus.EDIT) View.GONE else View.VISIBLE

        viewModel.mldJobPreference.observe(this) {
            toolbarBinding.textToolbarTitle.text = getString(
                R.string.category_add_item,
                it.quote_form_fields?.quoteCategory?.display_name
            )
        }

        // Delete and unpublish close the screen only when the response reports error 0; any other
        // code leaves the user here.
        viewModel.mldItemDelete.observe(this) {
            if (it.error == 0) {
                finish()
            }
        }
        viewModel.mldItemUnPublish.observe(this) {
            if (it.error == 0) {
                finish()
            }
        }

        // Waits for a single session emission before opening the preview page. A shortId that is
        // not numeric opens nothing.
        viewModel.mldPreview.observe(this) { shortId ->
            Application.instance.session()
                .take(1)
                .subscribe { _ ->
                    shortId.toIntOrNull()?.let { MainSettingActivity.start(this, WebUrlList.Type.ShopItemPreview(it).url) }
                }
        }

        // A null step emission is ignored; any other value swaps in the matching fragment.
        viewModel.mldNextStep.observe(this, Observer {
            it?.let {
                addFragment(it)
            }
        })

        viewModel.mldPreStep.observe(this, Observer {
            if (it) {
                removeFragment()
            }
        })

        viewModel.mldChangeTitle.observe(this, Observer {
            toolbarBinding.textToolbarTitle.text = it
        })

        viewModel.mldstepView.observe(this, Observer {
            it?.let {
                stepView(it)
            }
        })

        viewModel.mldLoading.observe(this) {
            if (it) dialog?.show() else dialog?.cancel()
        }

        // Error 801 on a new item gets the generic dialog, but in edit mode it gets a dialog that
        // closes the screen. Error 818 opens the payment-setup dialog. Every other code gets the
        // generic dialog.
        viewModel.mldErrorCode.observe(this, Observer {
            when (it.errorCode) {
                801 -> {
                    if (viewModel.itemStatus == ItemStatus.NEW) {
                        commonConfirmDialog(it)
                    } else {
                        notExistItemDialog(it)
                    }
                }
                //支払い未設定エラー
                818 -> errorSafePayDialog(it)
                else -> {
                    commonConfirmDialog(it)

                }
            }
        })

    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart, so the keyboard listener is set again every time the activity
        // returns to the foreground.
        setKeyboardListener(this)
    }


    private fun stepViewInit() {
        stepList.add(null)
        stepList.add(binding.step1)
        stepList.add(binding.step2)
        stepList.add(binding.step3)
        stepList.add(binding.step4)
    }

    /**
     * The componentVisibel hook runs before the swap. Steps 0 to 5 each map to their own fragment,
     * and any other value falls back to the info fragment.
     */
    open fun addFragment(step: Int) {
        componentVisibel(step)
        when (step) {
            0 -> replaceFragment(
                itemEditMainFragment,
                ItemEditMainFragment::class.java.name
            )
            1 -> replaceFragment(itemInfoFragment, ItemInfoFragment::class.java.name)
            2 -> replaceFragment(
                itemPriceFragment,
                ItemPriceFragment::class.java.name
            )
            3 -> replaceFragment(
                itemDescriptionFragment,
                ItemDescriptionFragment::class.java.name
            )
            4 -> replaceFragment(
                itemPublishFragment,
                ItemPublishFragment::class.java.name
            )
            5 -> replaceFragment(
                itemRemainReserveFragment,
                ItemRemainReserveFragment::class.java.name
            )
            else -> replaceFragment(itemInfoFragment, ItemInfoFragment::class.java.name)
        }
    }

    /**
     * Every swap adds a back-stack entry named after the fragment class. removeFragment() counts
     * these entries to decide between popping a step and leaving.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    /**
     * Cannot be cancelled, so its only button finishes the activity and the user cannot stay on an
     * item that does not exist.
     */
    private fun notExistItemDialog(errorHandler: ErrorHandler) {
        val builder = AlertDialog.Builder(this)
        val alertDialog =
            builder.setTitle(getString(R.string.error_happened)).setMessage(getString(R.string.shop_sales_setting_noti_error_message))
                .setCancelable(false).setPositiveButton(
                    getString(R.string.btn_learn)
                ) { dialogInterface: DialogInterface?, which: Int ->
                    finish()
                    dialogInterface?.dismiss()
                }.create()
        alertDialog.show()
    }

    //支払い未設定エラー
    private fun errorSafePayDialog(errorHandler: ErrorHandler) {
        // choice starts at 0 and is changed by the two option views. Only choice 0 does anything
        // when Next is pressed.
        var choice = 0
        val dialogBinding = DialogPublishErrorBinding.inflate(layoutInflater)
        dialogBinding.clCollection.setOnClickListener {
            dialogBinding.clCertification.background = null
            dialogBinding.clCollection.background = ContextCompat.getDrawable(
                this,
                R.drawable.round_corner_green_no_fill
            )
            choice = 0
        }
        dialogBinding.clCertification.setOnClickListener {
            dialogBinding.clCollection.background = null
            dialogBinding.clCertification.background = ContextCompat.getDrawable(
                this,
                R.drawable.round_corner_green_no_fill
            )
            choice = 1
        }
        // For 818 the certification option is hidden, so choice stays 0 and Next always opens the
        // SafePay settings page.
        if (errorHandler.errorCode == 818) {
            dialogBinding.clCollection.visibility  = View.VISIBLE
            dialogBinding.clCertification.visibility  = View.GONE
        }
        // Next does not dismiss the dialog; it closes through the close icon or a tap outside.
        dialogBinding.btnNext.setOnClickListener {
            when (choice) {
                0 -> MainSettingActivity.start(this, WebUrlList.Type.SafePay.url)
                1 -> {
                }
            }
        }
        // Sets the starting highlight to match choice before the dialog is shown; with the initial
        // 0 the collection option is highlighted.
        if (choice == 0) {
            dialogBinding.clCertification.background = null
            dialogBinding.clCollection.background = ContextCompat.getDrawable(
                this,
                R.drawable.round_corner_green_no_fill
            )
        } else if (choice == 1) {
            dialogBinding.clCollection.background = null
            dialogBinding.clCertification.background = ContextCompat.getDrawable(
                this,
                R.drawable.round_corner_green_no_fill
            )
        }
        val dialog = MaterialDialog.Builder(this).canceledOnTouchOutside(true)
            .customView(dialogBinding.root, false).show()

        dialogBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun commonConfirmDialog(errorHandler: ErrorHandler) {
        // Uses the server message when there is one, otherwise a fixed failure text.
        val string = errorHandler.message ?: getString(R.string.dialog_appointment_failure)
        val builder = AlertDialog.Builder(this).setMessage(string).setCancelable(false)
            .setPositiveButton(
                getString(R.string.action_determine)
            ) { dialogInterface: DialogInterface?, which: Int -> dialogInterface?.dismiss() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Asks before leaving. Confirming finishes the activity; cancelling leaves the flow where it
     * was.
     */
    open fun backAction(context: Context) {
        val generalText = DialogGeneralText(
            context.getString(R.string.dialog_shop_item_back_title),
            context.getString(R.string.dialog_shop_item_back_description),
            context.getString(R.string.dialog_shop_item_btn_enter),
            context.getString(R.string.dialog_shop_item_btn_cancel)
        )
        DialogManager.showGeneralLayoutDialog(
            context,
            layoutInflater,
            dialogGeneralText = generalText,
            dialogGeneralListener = object : DialogGeneralListener {
                override fun onPositive() {
                    finish()
                }

                override fun onNegative() {}

            })
    }

    /**
     * super is not called, so back never pops fragments or finishes the activity by itself; the
     * view model decides through mldPreStep.
     */
    override fun onBackPressed() {
        viewModel.preStep()
    }

    /**
     * One entry or fewer means the first step is showing, and popping it would leave the container
     * empty, so the user is asked to confirm leaving instead. Example: after steps 1 and 2 the
     * count is 2, so a pop returns to step 1.
     */
    open fun removeFragment() {
        if (supportFragmentManager.backStackEntryCount <= 1) {
            backAction(this)
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Marks the indicators before the current step as done, the current one as started and the
     * later ones as default. Example: step 3 marks 1 and 2 done, 3 started and 4 default, and sets
     * progress to (3−1)×30 = 60.
     */
    open fun stepView(step: Int) {
        for (index in 1 until 5) {
            if (index < step) {
                stepDone(stepList[index])
            } else if (index == step) {
                stepStart(stepList[index])
            } else {
                stepDefault(stepList[index])
            }
        }
        // Step 1 gives progress 0 and step 4 gives 90.
        binding.progressBar.progress = (step - 1) * 30
    }

    open fun btnInit() {
        toolbarBinding.btnClose.setOnClickListener { backAction(this) }
        // The toolbar back button follows the same path as the system back key.
        toolbarBinding.btnBack.setOnClickListener { viewModel.preStep() }
    }

    open fun stepDone(textview: TextView?) {
        textview?.setTextColor(ContextCompat.getColor(this, R.color.white))
        textview?.setBackgroundResource(R.drawable.step_done)
    }

    open fun stepStart(textview: TextView?) {
        textview?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        textview?.setBackgroundResource(R.drawable.step_start)
    }

    open fun stepDefault(textview: TextView?) {
        textview?.setTextColor(ContextCompat.getColor(this, R.color.md_grey_1000))
        textview?.setBackgroundResource(R.drawable.step_default)
    }

    /**
     * Mirrors keyboard visibility into mldKeyboardListener and shows the done bar only while the
     * keyboard is open. Tapping its finish text closes the keyboard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(
            activity
        ) { visible ->
            viewModel.mldKeyboardListener.value = (visible)
            if (visible)
                binding.clDone.root.visibility = View.VISIBLE
            else
                binding.clDone.root.visibility = View.GONE
        }

        if(binding.clDone.tvFinishInput != null)
            binding.clDone.tvFinishInput.setOnClickListener {
                view -> closeKeyBoard(view)
            }
    }

    //获取触屏事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // autoCloseKeyboard sees every touch before normal dispatch, and the touch is still passed
        // on afterwards.
        autoCloseKeyboard(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Empty hook that subclasses can override; addFragment calls it with the step before every
     * fragment swap.
     */
    open fun componentVisibel(step: Int) {
    }

    /**
     * EDIT hides the stage indicator and changes how error 801 is handled.
     */
    enum class ItemStatus {
        NEW,
        EDIT
    }
}
