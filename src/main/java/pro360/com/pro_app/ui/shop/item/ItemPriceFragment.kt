/*
 * Runs one step of a multi-step create/edit item flow, where the user builds price plans, each
 * with a name, a description, a price and answers to option fields. The fragment-scoped
 * ItemPriceViewModel holds the plans and which one is selected. The activity-scoped
 * CreateEditItemViewModel supplies the pricing form, item detail, ids and step navigation. Text
 * watchers push each edit into the view model and restyle the counters and errors. Observers
 * rebuild the option rows and plan tabs, and refill the fields whenever the selected plan changes,
 * while tab selection feeds back through selectPlan. Error styling stays hidden until the Next
 * button first clears isFirstTime.
 */
package pro360.com.pro_app.ui.shop.item

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItem
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentItemPriceBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.shop.item.model.PlanAnswerData
import pro360.com.pro_app.ui.shop.item.viewmodel.CreateEditItemViewModel
import pro360.com.pro_app.ui.shop.item.viewmodel.ItemPriceViewModel
import pro360.com.pro_app.utils.ScrollToView
import pro360.com.pro_app.utils.highlightUpperLimit

class ItemPriceFragment : BaseFragment() {
    private var _binding: FragmentItemPriceBinding? = null

    /**
     * Throws outside the window from onCreateView to onDestroyView, so listeners and observers may
     * only touch it while the view exists; observers are bound to viewLifecycleOwner for that
     * reason.
     */
    private val binding get() = _binding!!

    /**
     * Set only when the host is CreateEditItemActivity; otherwise it stays null and every use
     * below becomes a no-op. onAttach runs before onCreate, so setId in onCreate can already read
     * its ids.
     */
    var parentViewModel: CreateEditItemViewModel? = null
    var viewModel: ItemPriceViewModel? = null
    /**
     * Cleared only by the Next button. While true it suppresses all error styling, and in the
     * pricing-form observer it lets init run even when the job type id is unchanged but empty.
     */
    var isFirstTime = true

    /**
     * Maps a form field id to its inflated question row and is rebuilt on every mldTopicFormField
     * emission; with duplicate ids the last row wins.
     */
    private var viewOptions = HashMap<String, View>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreateEditItemActivity) {
            parentViewModel = ViewModelProvider(context)[CreateEditItemViewModel::class.java]
        }
    }

    /**
     * The name and description maxima only turn the counter red at or above the limit; nothing
     * here truncates the text.
     */
    private val PLAN_NAME_MAX = 15
    private val PLAN_DESC_MAX = 30
    /**
     * Minimum character length for name and description: "abcd" (4) shows the minimum-count error,
     * "abcde" (5) clears it.
     */
    private val PLAN_WORD_MIN = 5
    /** The plan help, a new dialog each time it is asked for. */
    private val showHelp: ShopTypeHelper? get() = ShopTypeHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentItemPriceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isFirstTime is cleared before validation so that later edits show errors; a null view
        // model returns early, and nextStep is set before the item request is sent.
        binding.btnNextStep.setOnClickListener {
            isFirstTime = false
            val hasError = viewModel?.checkError() ?: return@setOnClickListener
            if (hasError) return@setOnClickListener
            parentViewModel?.nextStep = true
            viewModel?.getShopItemRequest()?.let {
                parentViewModel?.itemNewOrEdit(it)
            }
        }

        binding.btnPrevious.setOnClickListener {
            parentViewModel?.preStep()
        }

        // In edit mode the step button saves in place and there is no step to go back to.
        if (parentViewModel?.itemStatus == CreateEditItemActivity.ItemStatus.EDIT) {
            binding.btnNextStep.text = getString(R.string.action_save)
            binding.btnPrevious.visibility = View.GONE
        } else {
            binding.btnNextStep.text = getString(R.string.action_next_step)
            binding.btnPrevious.visibility = View.VISIBLE
        }

        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The value goes to the view model before any check, so it stays current even
                // while errors are suppressed. The counter reads count against PLAN_NAME_MAX, and
                // for example 15 characters turns the count red.
                viewModel?.setName(s.toString())

                val textCount = s.toString().length
                val textCountColor =
                    if (textCount >= PLAN_NAME_MAX) R.color.md_red_3600 else R.color.grey_600
                binding.etNameCount.text =
                    highlightUpperLimit(
                        requireActivity().getString(
                            R.string.shop_enter_hint_count,
                            textCount,
                            PLAN_NAME_MAX
                        ), requireActivity(), textCount.toString(), textCountColor
                    )

                // Programmatic setText from the selected-plan observer also lands here, so before
                // the first Next no error appears while plans are loaded or switched.
                if (isFirstTime) return

                // Three outcomes: empty shows the required message, 1 to 4 characters shows the
                // minimum-count message, and 5 or more hides the error and restores the gray
                // border.
                if (s.toString().isNotEmpty() && s.toString().length >= PLAN_WORD_MIN) {
                    binding.errorName.visibility = View.GONE
                    binding.llEditName.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_gray_no_fill
                    )
                } else {
                    if (s.toString().isNotEmpty()) {
                        if (s.toString().isNotEmpty() && s.toString().length < PLAN_WORD_MIN) {
                            binding.errorName.text =
                                getString(R.string.shop_item_plan_name_min_count_error, PLAN_WORD_MIN)
                        }
                    } else {
                        binding.errorName.text = getString(R.string.shop_data_required_error)
                    }
                    binding.errorName.visibility = View.VISIBLE
                    binding.llEditName.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.round_corner_red_no_fill
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        // Same rules as the name, with PLAN_DESC_MAX for the counter, and it reuses the name's
        // minimum-count message.
        binding.editDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel?.setDescription(s.toString())

                val textCount = s.toString().length
                val textCountColor =
                    if (textCount >= PLAN_DESC_MAX) R.color.md_red_3600 else R.color.grey_600
                binding.etDescCount.text =
                    highlightUpperLimit(
                        requireActivity().getString(
                            R.string.shop_enter_hint_count,
                            textCount,
                            PLAN_DESC_MAX
                        ), requireActivity(), textCount.toString(), textCountColor
                    )

                if (isFirstTime) return

                if (s.toString().isNotEmpty() && s.toString().length >= PLAN_WORD_MIN) {
                    binding.errorDescription.visibility = View.GONE
                    binding.llEditDescription.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_gray_no_fill
                    )
                } else {
                    if (s.toString().isNotEmpty()) {
                        if (s.toString().isNotEmpty() && s.toString().length < PLAN_WORD_MIN) {
                            binding.errorDescription.text =
                                getString(R.string.shop_item_plan_name_min_count_error, PLAN_WORD_MIN)
                        }
                    } else {
                        binding.errorDescription.text = getString(R.string.shop_data_required_error)
                    }
                    binding.errorDescription.visibility = View.VISIBLE
                    binding.llEditDescription.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.round_corner_red_no_fill
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        binding.editPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // setPrice returns the updated plan data; its errorPrice() result, or empty text,
                // decides the error.
                val data = viewModel?.setPrice(s.toString())

                if (isFirstTime) return

                if (s.toString().isEmpty() || (data?.errorPrice() == true)) {
                    // The message shows feePlanMin as an integer, and 0 when it is missing or not
                    // a whole number.
                    binding.errorPrice.text =
                        getString(
                            R.string.shop_item_plan_price_error,
                            viewModel?.feePlanMin?.toIntOrNull() ?: 0
                        )
                    binding.errorPrice.visibility = View.VISIBLE
                    binding.llEditPrice.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.round_corner_red_no_fill
                    )
                } else {
                    binding.errorPrice.visibility = View.GONE
                    binding.llEditPrice.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_gray_no_fill
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        binding.llAddPlan.setOnClickListener {
            closeKeyboardFocus()

            // The plan count and the plan flag are read before addPlan so the code can tell the
            // first add apart from later ones.
            val lastPlanSize = viewModel?.mldPlanAnswers?.value?.size
            val isHadPlan = viewModel?.isHasPlan ?: false

            viewModel?.addPlan(requireActivity())

            viewModel?.mldPlanAnswers?.value?.let { planAnswers ->
                if (planAnswers.size <= 0) return@setOnClickListener

                // The first add from a single plan with no plan flag selects tab 0 rather than the
                // new tab; otherwise the last tab, the one just added, is selected.
                if (lastPlanSize == 1 && !isHadPlan) {
                    binding.tabLayout.getTabAt(0)?.select()
                    return@let
                }

                binding.tabLayout.getTabAt(planAnswers.size - 1)?.select()
            }
        }

        binding.llDeletePlan.setOnClickListener {
            deletePlanDialog(requireContext())
        }

        // Both user taps and programmatic select() calls reach onTabSelected, which makes the tab
        // position the view model's selected plan.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    viewModel?.selectPlan(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // In edit mode the add-plan control is drawn filled; when creating it is drawn outlined.
        if (parentViewModel?.itemStatus == CreateEditItemActivity.ItemStatus.EDIT) {
            binding.llAddPlan.setBackgroundResource(R.drawable.round_solid_primary)
            binding.imgPlan.setImageResource(R.drawable.ic_shop_add_item)
            binding.tvPlan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        } else {
            binding.llAddPlan.setBackgroundResource(R.drawable.round_stroke_primary_solid_white)
            binding.imgPlan.setImageResource(R.drawable.ic_shop_add_item_green)
            binding.tvPlan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        }

        setLiveData()

        // Each item detail emission sets the activity title, which depends on the mode, and loads
        // the item into this view model.
        parentViewModel?.mldShopItemDetail?.observe(viewLifecycleOwner) {
            parentViewModel?.mldChangeTitle?.value =
                if (parentViewModel?.itemStatus == CreateEditItemActivity.ItemStatus.EDIT) getString(R.string.shop_price_desc)
                else getString(R.string.category_add_item, it.category_name)
            viewModel?.setData(it)
        }

        parentViewModel?.mldKeyboardListener?.observe(viewLifecycleOwner) {
            // The step buttons are hidden while the parent reports the keyboard as shown.
            binding.llAction.visibility = if (it) View.GONE else View.VISIBLE
        }

        // currentPage is set once per view, while mldstepView is refreshed in onResume.
        parentViewModel?.currentPage = PAGE

        binding.imgHelper.setOnClickListener {
            checkIfFragmentAttached {
                showHelp?.show(parentFragmentManager, "ShopTypeHelper")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment so the plans survive view recreation; ids fall back to 0 when
        // there is no parent view model.
        viewModel = ViewModelProvider(this)[ItemPriceViewModel::class.java].also {
            it.setId(parentViewModel?.quoteServiceId ?: 0, parentViewModel?.quoteCategoryId ?: 0)
        }
    }

    private fun setLiveData() {
        // This observer is tied to viewLifecycleOwner, so it is removed together with each
        // view.
        parentViewModel?.mldPricingForm?.observe(viewLifecycleOwner) {
            // Forms without a job type use "none" as the key into critical_option_combination.
            val jobTypeId = if (it.hasJobType()) {
                parentViewModel?.jobTypeId
            } else {
                "none"
            }

            val lastJobTypeId = viewModel?.jobTypeId
            // init runs only on first entry with no stored job type, or when the job type changed.
            // Re-emitting the same job type, for example after view recreation, keeps the existing
            // plans; a missing combination yields an empty field list.
            if ((isFirstTime && (lastJobTypeId == null || lastJobTypeId.isEmpty())) || (lastJobTypeId != jobTypeId)) {
                viewModel?.jobTypeId = jobTypeId
                viewModel?.feePlanMin = it.fee_plan_min_price
                viewModel?.init(
                    requireActivity(),
                    it.quote_form_fields.critical_option_combination?.get(jobTypeId)?.toMutableList() ?: mutableListOf()
                )
            }
        }

        viewModel?.mldTopicFormField?.observe(viewLifecycleOwner) {
            // Rows and the id map are rebuilt from scratch, so stale rows never linger. An empty
            // list hides the section and leaves viewOptions empty.
            binding.llFormFields.removeAllViews()
            viewOptions.clear()

            if (it.size > 0) {
                binding.llFormFields.visibility = View.VISIBLE
            } else {
                binding.llFormFields.visibility = View.GONE
                return@observe
            }

            it.forEach { item ->
                val view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.view_shop_question, binding.llFormFields, false)
                view.findViewById<TextView>(R.id.tv_ness_title)?.let { txtDescription ->
                    txtDescription.text = item.label_for_profile_shop
                }

                view.findViewById<LinearLayout>(R.id.btn_select)?.let { btn ->
                    btn.setOnClickListener {
                        // The dialog is opened for this row's field, and the choice is stored
                        // against the plan that is selected at that moment.
                        optionDialog(item)
                    }
                }

                binding.llFormFields.addView(view)

                viewOptions[item.id] = view
            }
        }

        viewModel?.mldPlanAnswers?.observe(viewLifecycleOwner) { answerList ->
            if (answerList.size <= 1 && viewModel?.isHasPlan == false) {
                // A single plan with no plan flag hides the tabs and delete control. Otherwise the
                // add control is hidden once four plans exist.
                binding.llPlan.visibility = View.GONE
                binding.llDeletePlan.visibility = View.GONE
            } else {
                binding.llPlan.visibility = View.VISIBLE
                binding.llDeletePlan.visibility = View.VISIBLE
                binding.llAddPlan.visibility = if (answerList.size < 4) View.VISIBLE else View.GONE
            }

            // Tabs are recreated on every emission, with titles taken by index from planTitle.
            // Adding the first tab to an empty TabLayout selects it, which calls selectPlan(0).
            binding.tabLayout.removeAllTabs()
            answerList.forEachIndexed { index, _ ->
                val tab = binding.tabLayout.newTab()
                tab.text = viewModel?.planTitle?.get(index)
                binding.tabLayout.addTab(tab)
            }
        }

        viewModel?.mldSelectPlanAnswer?.observe(viewLifecycleOwner) {
            it?.let { item ->
                binding.editName.setText(item.name)
                binding.editDescription.setText(item.description)
                binding.editPrice.setText(item.price)
                // Each answer's display text goes into the row with the matching field id, and
                // answers with no row are skipped.
                item.answer?.forEachIndexed { _, itemAnswer ->
                    val txt = viewOptions[itemAnswer.id]?.findViewById<TextView>(R.id.txt_selected_item)
                    txt?.text = itemAnswer.display
                }

                // Before the first Next the fields are filled but no error styling is applied.
                if (isFirstTime) return@observe

                binding.errorName.visibility = if (item.errorName()) View.VISIBLE else View.GONE
                binding.llEditName.background = if (item.errorName()) {
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_red_no_fill
                    )
                } else {
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.round_corner_gray_no_fill
                    )
                }

                binding.errorDescription.visibility = if (item.errorDescription()) View.VISIBLE else View.GONE
                binding.llEditDescription.background = if (item.errorDescription()) {
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_red_no_fill
                    )
                } else {
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.round_corner_gray_no_fill
                    )
                }

                // An answer with a null or empty title gets a red row and a visible error message;
                // a non-empty title clears both.
                item.answer?.forEachIndexed { _, itemAnswer ->
                    if (itemAnswer.title?.isNotEmpty() == true) {
                        viewOptions[itemAnswer.id]?.findViewById<LinearLayout>(R.id.btn_select)?.let { btn ->
                            btn.background = ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.round_corner_gray_no_fill
                            )
                        }

                        viewOptions[itemAnswer.id]?.findViewById<TextView>(R.id.error_message)?.let { txt ->
                            txt.visibility = View.GONE
                        }
                    } else {
                        viewOptions[itemAnswer.id]?.findViewById<LinearLayout>(R.id.btn_select)?.let { btn ->
                            btn.background = ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.round_corner_red_no_fill
                            )
                        }

                        viewOptions[itemAnswer.id]?.findViewById<TextView>(R.id.error_message)?.let { txt ->
                            txt.visibility = View.VISIBLE
                        }
                    }
                }

                binding.errorPrice.visibility = if (item.errorPrice()) View.VISIBLE else View.GONE
                binding.llEditPrice.background = if (item.errorPrice()) {
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_red_no_fill
                    )
                } else {
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.round_corner_gray_no_fill
                    )
                }
            }
        }

        viewModel?.mldSelectPlanIndex?.observe(viewLifecycleOwner) {
            // The selected plan index is forwarded to the view model each time it changes.
            viewModel?.currentPlanPage(it)
        }
        viewModel?.mldSelectErrorPlanIndex?.observe(viewLifecycleOwner){
            // select() on a tab that is already selected fires onTabReselected, which does nothing
            // here, so selectPlan is called directly to refresh that plan.
            if(binding.tabLayout.getTabAt(it)?.isSelected == true){
                viewModel?.selectPlan(it)
            }else{
                binding.tabLayout.getTabAt(it)?.select()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The current step is published on every resume, so the step indicator is right again
        // after returning to this page.
        parentViewModel?.mldstepView?.value = PAGE
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is closed on pause so it does not stay open over the next screen.
        closeKeyboardFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Asks the user to confirm before deleting the selected plan.
     */
    private fun deletePlanDialog(context: Context) {
        val dialogGeneralText = DialogGeneralText(
            context.getString(R.string.shop_delete_plan_title),
            context.getString(R.string.shop_delete_plan_description),
            context.getString(R.string.action_delete),
            context.getString(R.string.action_cancel)
        )
        DialogManager.showGeneralLayoutDialog(
            context,
            layoutInflater,
            dialogGeneralText = dialogGeneralText,
            listener = object : DialogGeneralListener {
                override fun onPositive() {
                    // Only acts when a plan index is selected. After the delete the same position
                    // is reselected, or the last plan if the position is now past the end: with 3
                    // plans, deleting index 2 leaves 2 and selects index 1.
                    viewModel?.mldSelectPlanIndex?.value?.let { position ->
                        viewModel?.deletePlan(requireActivity(), position)
                        viewModel?.mldPlanAnswers?.value?.let { planAnswers ->
                            if (planAnswers.isNotEmpty()) {
                                binding.tabLayout.getTabAt(
                                    if (planAnswers.size - 1 <= position) planAnswers.size - 1
                                    else position
                                )
                                    ?.select()
                            }
                        }
                    }
                    // Scrolls back to the tabs after confirming, whether or not a plan was
                    // deleted.
                    ScrollToView.scrollToView(binding.nsvPricePlan, binding.tabLayout)
                }

                override fun onNegative() {}
            }
        )
    }

    /**
     * Shows a single-choice dialog for one option field, preselecting the selected plan's current
     * answer.
     */
    private fun optionDialog(field: PricingFormResponse.QuoteFormField) {
        // The options are sorted by their order, and a "no limit" entry is always added last. Its title is
        // the value stored and matched, and its display text is what the user sees.
        val choiceList = field.optionsArray.sortedBy { it.order }.toMutableList().apply {
            add(
                OptionsItem(
                    title = "不限",
                    display_text = getString(R.string.add_item_combination_no_limit)
                )
            )
        }

        // -1 means no preselection, which stays the case when the plan has no answer for this
        // field or its title matches no choice.
        var defaultChoice = -1
        var answer: PlanAnswerData? = null
        viewModel?.mldPlanAnswers?.value?.let { planAnswers ->
            val planIndex = viewModel?.mldSelectPlanIndex?.value
            // The answer is taken from the selected plan, or plan 0 when no index is selected.
            answer = planAnswers[planIndex ?: 0]
        }

        // The preselection matches on title, not display text; if several choices share the title,
        // the last match wins.
        answer?.answer?.forEachIndexed { index, optionsItem ->
            if (optionsItem.id == field.id) {
                choiceList.forEachIndexed { i, _ ->
                    if (choiceList[i].title == optionsItem.title) {
                        defaultChoice = i
                    }
                }
            }
        }

        // alwaysCallSingleChoiceCallback makes every tap store the choice at once as a
        // field-id-and-option pair in the view model.
        MaterialDialog.Builder(requireActivity())
            .items(choiceList.map { it.display_text })
            .alwaysCallSingleChoiceCallback()
            .negativeText(getString(R.string.action_cancel))
            .itemsCallbackSingleChoice(defaultChoice) { _, _, which, _ ->
                viewModel?.selectOption(Pair(field.id, choiceList[which]))
                // Returning true keeps the tapped item marked as selected in the dialog.
                true
            }
            .onPositive { _, _ -> }
            .show()
    }

    companion object {
        /**
         * Step index written to the parent's currentPage and mldstepView.
         */
        const val PAGE = 2

        fun newInstance(): ItemPriceFragment {
            return ItemPriceFragment()
        }
    }
}
