/*
 * Shows a shop item's saved details and lets the user turn reservation and a stock limit on or
 * off, pick a pricing plan tab, then save, or save and publish. The fragment gets the parent
 * activity's CreateEditItemViewModel in onAttach and its own ItemPublishViewModel in onCreate, and
 * seeds the latter with ids read from the parent. That makes the call order matter. onViewCreated
 * wires listeners and LiveData observers, then starts loadingItemDetail. The loaded detail drives
 * publishView and planView. A save first records actionType, so the edit-result observer knows
 * whether to finish or to publish through the parent, whose success shows a dialog.
 */
package pro360.com.pro_app.ui.shop.item

import io.reactivex.functions.Consumer
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.utils.WebUrlList
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.michael.easydialog.EasyDialog
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import java.text.DecimalFormat
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogPublishSuccessBinding
import pro360.com.pro_app.databinding.FragmentItemPublishBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.service.edit.EditServiceHoursSettingActivity
import pro360.com.pro_app.ui.shop.InputFilterMinMax
import pro360.com.pro_app.ui.shop.item.model.PlanAnswerData
import pro360.com.pro_app.ui.shop.item.viewmodel.CreateEditItemViewModel
import pro360.com.pro_app.ui.shop.item.viewmodel.ItemPublishViewModel
import pro360.com.pro_app.utils.KeywordString

class ItemPublishFragment : BaseFragment() {

    /**
     * Bounds given to InputFilterMinMax for the remaining-count field.
     */
    val MIN = 0
    val MAX = 9999
    private var _binding: FragmentItemPublishBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    var parentViewModel: CreateEditItemViewModel? = null
    lateinit var settingResultLauncher: ActivityResultLauncher<Intent>
    var viewModel: ItemPublishViewModel? = null
    /**
     * Keeps the empty-remain error hidden until the user has pressed save or next at least once.
     */
    var isFirstTime: Boolean = true
    /**
     * Set just before itemNewOrEdit, so the mldEditItem observer can choose between finishing and
     * publishing.
     */
    var actionType: ActionType = ActionType.NONE
    /**
     * Tab labels indexed by plan position; filled from a string array in onCreate.
     */
    var planTitle = mutableListOf<String>()

    companion object {
        // Step number written to the parent's currentPage and mldstepView.
        const val PAGE = 4
        fun newInstance() = ItemPublishFragment()
    }

    enum class ActionType {
        NONE, SAVE, SAVE_ON_SHELF
    }

    /**
     * The ViewModel is scoped to the host activity, so it is shared with the other steps. If the
     * host is not CreateEditItemActivity, parentViewModel stays null and every parent call becomes
     * a no-op. This runs before onCreate, which reads the parent's ids.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreateEditItemActivity) {
            parentViewModel = ViewModelProvider(context).get(CreateEditItemViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentItemPublishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPrevious.setOnClickListener {
            parentViewModel?.preStep()
        }

        binding.btnNextStep.setOnClickListener {
            // Cleared before validation, so later edits of the remain field can flag an empty
            // value as an error.
            isFirstTime = false
            // Comparing with false means nothing happens when viewModel is null or checkError
            // reports a problem.
            if (viewModel?.checkError() == false) {
                actionType = ActionType.SAVE_ON_SHELF
                // If getShopItemRequest returns null, no request is sent and actionType stays
                // changed.
                viewModel?.getShopItemRequest()?.apply {
                    viewModel?.itemNewOrEdit(this)
                }
            }
        }

        binding.btnPreview.setOnClickListener {
            // Runs only when itemId parses as an Int, so null or "abc" does nothing. take(1) uses
            // a single session emission and then stops.
            parentViewModel?.itemId?.toIntOrNull()?.let { itemId ->
                Application.getInstance().session().take(1).subscribe(
                    PreviewSubscriber(
                        this,
                        itemId
                    )
                )
            }
        }

        binding.btnSave.setOnClickListener {
            isFirstTime = false
            if (viewModel?.checkError() == false) {
                actionType = ActionType.SAVE
                viewModel?.getShopItemRequest()?.apply {
                    viewModel?.itemNewOrEdit(this)
                }
            }
        }

        binding.imgReserveQuestion.setOnClickListener {
            showHintDialogAtPosition(
                getString(R.string.shop_item_reserve_hint),
                binding.imgReserveQuestion
            )
        }

        binding.imgProductLimitHint.setOnClickListener {
            showHintDialogAtPosition(
                getString(R.string.shop_item_remain_hint),
                binding.imgProductLimitHint
            )
        }

        // Reset before the listeners below are attached, so these writes reach no listener.
        // publishView later sets the real state.
        binding.sbReserve.isChecked = false
        binding.sbRemain.isChecked = false

        binding.sbReserve.setOnCheckedChangeListener { _, isChecked ->
            binding.tvReserveDesc.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                // Reservation needs allow_week_time on the quote service. If it is missing, the
                // switch is turned back off and the user is asked to set service hours. If the
                // detail has not loaded yet, the switch stays on and nothing is sent.
                val calendarId = viewModel?.mldShopItemDetail?.value?.quoteService?.allow_week_time
                if (calendarId == null) {
                    viewModel?.mldShopItemDetail?.value?.let { shopItemDetail ->
                        binding.sbReserve.isChecked = false
                        binding.tvReserveDesc.visibility = View.GONE
                        showSetServiceTimeDialog(shopItemDetail)
                    }
                } else {
                    viewModel?.isAllowReserve(1)
                }
            } else {
                viewModel?.isAllowReserve(0)
            }
        }

        // Turning the limit off sends 0 and clears the field. Clearing fires the text watcher
        // below, which sends the parsed value of the empty text.
        binding.sbRemain.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel?.hasLimit(1)
                binding.llRemainCount.visibility = View.VISIBLE
            } else {
                viewModel?.hasLimit(0)
                binding.llRemainCount.visibility = View.GONE
                viewModel?.itemRemain(0)
                binding.etRemainCount.setText("")
            }
        }

        binding.etRemainCount.filters =
            arrayOf<InputFilter>(InputFilterMinMax(MIN, MAX))

        binding.etRemainCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // "12" becomes 12, while "" or non-numeric text becomes null.
                viewModel?.itemRemain(s.toString().toIntOrNull())
                // The error applies only when a limit is on and the field is empty, and only after
                // the first save attempt.
                if (!isFirstTime) {
                    viewModel?.mldErrorRemain?.value =
                        viewModel?.getHasLimit() == 1 && s.toString().isEmpty()
                }
            }
        })

        binding.imgClose.setOnClickListener {
            binding.clNotiBar.visibility = View.GONE
        }

        // Success needs a non-null response with error 0, and its data is then forwarded to
        // mldShopItemDetail. Otherwise a dialog shows the server message, or a fallback string
        // when there is none.
        viewModel?.mldShopItemResp?.observe(viewLifecycleOwner, Observer { response ->
            if (response != null && response.error == 0) {
                response.data?.let {
                    viewModel?.mldShopItemDetail?.value = it
                }
            } else {
                DialogManager.commonConfirmDialog(
                    requireActivity(),
                    null,
                    response?.message ?: getString(R.string.dialog_appointment_failure),
                    getString(R.string.action_determine),
                    false
                )
            }
        })

        // Each new detail value re-renders the whole view, including both switches and the remain
        // text.
        viewModel?.mldShopItemDetail?.observe(viewLifecycleOwner, Observer { shopItem ->
            publishView(shopItem)
        })

        // Only error 0 counts as a publish success. Other results are ignored here.
        parentViewModel?.mldItemPublish?.observe(viewLifecycleOwner, Observer { response ->
            if (response.error == 0) {
                publishSuccessDialog()
            }
        })

        // Rebuilds the combination rows from the selected plan's answers. removeAllViews keeps
        // rows from piling up when the user switches tabs.
        viewModel?.mldSelectPlanAnswer?.observe(viewLifecycleOwner, Observer { answer ->
            binding.tvPlanName.text = answer.name
            binding.tvPlanDesc.text = answer.description
            // For example, price "12345.678" is shown as "$ 12,345.68".
            binding.tvPrice.text = "$ ${pricePattern(answer.price)}"

            binding.llCombinList.removeAllViews()
            answer.answer?.onEach {
                val view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.item_shop_combin_list, binding.llCombinList, false)
                view.findViewById<TextView>(R.id.tv_plan_combin_name)
                    .setText(it.display)
                binding.llCombinList.addView(view)
            }
        })

        // Tabs appear when there is more than one plan, or a single plan with a name. A single
        // unnamed plan is selected directly with the tabs hidden. An empty list hides the tabs and
        // selects nothing. planTitle needs at least as many entries as there are plans, since
        // labels are read by index.
        viewModel?.mldPlanAnswers?.observe(viewLifecycleOwner, Observer { plans ->
            binding.tabPlans.removeAllTabs()

            if (plans.size > 1 || (plans.size == 1 && plans.first().name.isNullOrEmpty().not())) {
                binding.tabPlans.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.tvPlanDesc.visibility = View.VISIBLE

                plans.onEachIndexed { index, planAnswerData ->
                    val tab = binding.tabPlans.newTab().apply {
                        text = planTitle[index]
                    }
                    binding.tabPlans.addTab(tab)
                }
                // Makes the first plan the chosen one after the tabs are rebuilt.
                binding.tabPlans.getTabAt(0)?.select()
            } else {
                binding.tabPlans.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.tvPlanDesc.visibility = View.GONE
                if (plans.size == 1) {
                    viewModel?.selectPlan(0)
                }
            }
        })

        binding.tabPlans.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tabs are added in plan order, so a tab's position equals the plan index.
                    viewModel?.selectPlan(it.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // The red border and the notification bar together flag a missing remaining count. The
        // gray border clears the flag.
        viewModel?.mldErrorRemain?.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.llRemainCount.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_red_no_fill)
                binding.clNotiBar.visibility = View.VISIBLE
            } else {
                binding.llRemainCount.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_gray_no_fill)
                binding.clNotiBar.visibility = View.GONE
            }
        })

        viewModel?.mldEditItem?.observe(viewLifecycleOwner, Observer {
            if (it != null && it.error == 0) {
                // SAVE closes the screen, and SAVE_ON_SHELF asks the parent to publish. NONE does
                // nothing.
                when (actionType) {
                    ActionType.SAVE -> {
                        requireActivity().finish()
                    }
                    ActionType.SAVE_ON_SHELF -> {
                        parentViewModel?.itemPublish()
                    }
                    else -> {
                    }
                }
            } else {
                DialogManager.commonConfirmDialog(
                    requireActivity(),
                    null,
                    it?.message ?: getString(R.string.dialog_appointment_failure),
                    getString(R.string.action_determine),
                    false
                )
            }
        })

        // Started after every observer is attached, so the first response is not missed.
        viewModel?.loadingItemDetail()

        // Hides the action buttons while the keyboard is open.
        parentViewModel?.mldKeyboardListener?.observe(
            viewLifecycleOwner,
            Observer { isKeyBoardOpen ->
                binding.llAction.visibility = if (isKeyBoardOpen) View.GONE else View.VISIBLE
            })

        parentViewModel?.currentPage = PAGE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This ViewModel is scoped to the fragment. The parent's ids default to 0 when no parent
        // ViewModel is present.
        viewModel = ViewModelProvider(this).get(ItemPublishViewModel::class.java)
        planTitle.addAll(resources.getStringArray(R.array.shop_plans).toMutableList())
        viewModel?.setId(
            parentViewModel?.quoteServiceId ?: 0,
            parentViewModel?.quoteCategoryId ?: 0
        )
        viewModel?.setItemId(parentViewModel?.itemId)
        setResultLauncher()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Must be registered during onCreate, before the fragment starts. A RESULT_OK from the hours
     * screen reloads the detail, so a newly set allow_week_time is picked up.
     */
    fun setResultLauncher() {
        settingResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel?.loadingItemDetail()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports this step to the parent each time the fragment resumes.
        parentViewModel?.mldstepView?.value = PAGE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so destroyed views are not held while the fragment lives on.
        _binding = null
    }

    fun publishSuccessDialog() {
        val view = DialogPublishSuccessBinding.inflate(layoutInflater)
        // Fills the message with the category name of the currently loaded detail. Pressing next
        // closes the whole activity.
        view.tvDesc.text =
            getString(
                R.string.shop_publish_success_desc,
                viewModel?.mldShopItemDetail?.value?.category_name
            )
        view.btnNext.setOnClickListener {
            requireActivity().finish()
        }

        MaterialDialog.Builder(requireActivity())
            .canceledOnTouchOutside(true)
            .customView(view.root, false)
            .show()
    }

    private fun publishView(shopItem: ShopItemDetail) {
        // Only the first photo is used, with its thumbnail URL preferred and the original as a
        // fallback when the thumbnail is null or empty.
        shopItem.photos?.takeIf { it.isNotEmpty() }?.apply {
            Glide
                .with(requireActivity())
                .load(
                    first().amazon_s3_thumb_url.takeIf { it.isNullOrEmpty().not() }
                        ?: first().amazon_s3_original_url
                )
                .error(R.drawable.ic_no_photo_video)
                .apply(
                    RequestOptions.centerCropTransform().transform(
                        CenterCrop(),
                        GranularRoundedCorners(
                            requireActivity().resources.getDimension(R.dimen.dp_5),
                            requireActivity().resources.getDimension(R.dimen.dp_5),
                            requireActivity().resources.getDimension(R.dimen.dp_5),
                            requireActivity().resources.getDimension(R.dimen.dp_5)
                        )
                    )
                )
                .into(binding.imgPhoto)
        }

        binding.tvItemName.text = shopItem.item_name
        binding.tvItemDesc.text = shopItem.item_desc
        // Flags arrive as strings, and only "1" counts as on. "0", null or any other value means
        // off.
        binding.sbReserve.isChecked = shopItem.is_allow_reserve == "1"
        binding.tvReserveDesc.visibility =
            if (shopItem.is_allow_reserve != "1") View.GONE else View.VISIBLE

        binding.sbRemain.isChecked = shopItem.has_limit == "1"
        // The stored count is written only when a limit is set. Writing it also fires the text
        // watcher, which forwards the number to the view model.
        if (shopItem.has_limit == "1") {
            binding.etRemainCount.setText(shopItem.item_remain)
        }

        // The business name inside the hint gets its own color and a click listener that opens the
        // hours settings.
        binding.tvReserveDesc.setText(
            KeywordString.Builder()
                .text(
                    getString(
                        R.string.shop_item_reserve_desc,
                        shopItem.quoteService?.business_name ?: ""
                    )
                )
                .textColor(ContextCompat.getColor(requireActivity(), R.color.grey_800))
                .keyword(shopItem.quoteService?.business_name ?: "")
                .keywordColor(ContextCompat.getColor(requireActivity(), R.color.color_53821D))
                .setListener(ReserveKeywordListener(shopItem,this))
                .build()
                .stringBuilder, TextView.BufferType.SPANNABLE
        )
        // Needed so the clickable span in the text reacts to taps.
        binding.tvReserveDesc.movementMethod = LinkMovementMethod.getInstance()

        planView(shopItem)
    }

    private fun planView(shopItem: ShopItemDetail) {
        // Looks up option combinations under the job type id when the pricing form has a job type,
        // and under "none" otherwise. Plans are set up only if a combination exists for that key.
        val key =
            if (parentViewModel?.mldPricingForm?.value?.hasJobType() == true)
                parentViewModel?.jobTypeId
            else "none"

        if (parentViewModel?.mldPricingForm?.value?.quote_form_fields?.critical_option_combination?.get(
                key
            ) != null
        ) {
            viewModel?.setData(shopItem)
        }
    }

    fun showSetServiceTimeDialog(shopItem: ShopItemDetail) {
        // Touching outside does not close the dialog, so the user must pick one of the two
        // buttons.
        val materialDialog = MaterialDialog.Builder(requireActivity())
            .canceledOnTouchOutside(false)
            .customView(R.layout.dialog_general_weekday_setting, false)
            .show()
        var dialog = materialDialog.view

        dialog.findViewById<TextView>(R.id.tv_general_title)
            .setText(getString(R.string.set_service_time_before_calendar_title))

        dialog.findViewById<TextView>(R.id.tv_general_description)
            .setText(getString(R.string.set_service_time_before_calendar_message))

        dialog.findViewById<TextView>(R.id.btn_general_positive)
            .setText(getString(R.string.action_setting_now))

        dialog.findViewById<TextView>(R.id.btn_general_negative)
            .setText(getString(R.string.do_later))

        // Launches the hours settings through settingResultLauncher, so a successful return
        // reloads the item. Missing ids or names are passed as empty strings.
        dialog.findViewById<TextView>(R.id.btn_general_positive).setOnClickListener {
            EditServiceHoursSettingActivity.start(
                requireActivity(),
                settingResultLauncher,
                shopItem.quote_service_id ?: "",
                shopItem.quoteService?.business_name ?: ""
            )
            materialDialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.btn_general_negative).setOnClickListener {
            materialDialog.dismiss()
        }
    }

    /**
     * Shows a tip bubble anchored to the tapped icon, which closes on an outside touch.
     */
    private fun showHintDialogAtPosition(text: String, attacheView: View) {
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_tip_text, null)
        layout.findViewById<TextView>(R.id.text_view).text = text
        EasyDialog(requireContext())
            .setLayout(layout)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_4A4A4A
                )
            )
            .setLocationByAttachedView(attacheView)
            .setGravity(1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .show()
    }

    /**
     * Groups thousands and keeps up to two decimals. Null or unparsable text makes format throw,
     * and then the input comes back as is: "abc" stays "abc", and null becomes "".
     */
    private fun pricePattern(number: String?): String {
        return try {
            DecimalFormat("#,###.##").format(number?.toDoubleOrNull())
        } catch (e: Exception) {
            number.orEmpty()
        }
    }
}

/** Opens the web preview of the saved item once the session token arrives. */
private fun PreviewSubscriber(frag: ItemPublishFragment, itemId: Int) =
    Consumer<String> { MainSettingActivity.start(frag.requireActivity(), WebUrlList.Type.ShopItemPreview(itemId).url) }

/** The business name in the reserve hint opens the service's hours, whose result reloads the item. */
private fun ReserveKeywordListener(item: ShopItemDetail, frag: ItemPublishFragment) = object : KeywordString.ClickListener {
    // Uses the fragment's launcher, so a RESULT_OK from the hours screen reloads the detail. A
    // null id or name is sent as an empty string.
    override fun onClick(view: View) {
        EditServiceHoursSettingActivity.start(frag.requireActivity(), frag.settingResultLauncher,
            item.quote_service_id ?: "", item.quoteService?.business_name ?: "")
    }
}
