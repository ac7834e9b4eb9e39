/*
 * Runs the first page of a multi-step flow for creating or editing a shop item inside
 * CreateEditItemActivity, collecting the item name, job type, travel preference, service area,
 * info labels and options, and keyword labels. Taps, text edits, dialogs and activity results
 * write into ItemInfoViewModel LiveData, and the observers registered in setLiveData redraw the
 * views and recompute one error flag per field. Shared state flows through the activity-scoped
 * CreateEditItemViewModel: job preferences, the pricing form and item detail come down from it,
 * and a built request goes back up through itemNewOrEdit. onAttach must fetch that parent model
 * before onCreate uses it to register observers, set ids and register result launchers.
 */
package pro360.com.pro_app.ui.shop.item

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.chip.Chip
import com.sydetec.pro_app.lib.model.quote_categories.TravelPreferencesForPro
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentItemInfoBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.shop.item.adapter.ItemInfoLabelAdapter
import pro360.com.pro_app.ui.shop.item.adapter.ItemInfoOptionAdapter
import pro360.com.pro_app.ui.shop.item.viewmodel.CreateEditItemViewModel
import pro360.com.pro_app.ui.shop.item.viewmodel.ItemInfoViewModel
import pro360.com.pro_app.utils.highlightUpperLimit

class ItemInfoFragment : BaseFragment() {
    companion object {
        /**
         * Written to parentViewModel.currentPage in onViewCreated and to mldstepView in onResume,
         * so the host knows this page is the one showing.
         */
        const val PAGE = 1
        fun newInstance() = ItemInfoFragment()
    }

    private var _binding: FragmentItemInfoBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, so only view-lifecycle observers and view listeners touch it.
     */
    private val binding get() = _binding!!

    /**
     * The adapters are built once in onViewCreated behind null checks and kept in these fields, so
     * they survive view recreation; onDestroyView only detaches them from the RecyclerViews.
     */
    var itemInfoOptionAdapter: ItemInfoOptionAdapter? = null
    var itemInfoLabelAdapter: ItemInfoLabelAdapter? = null

    /**
     * Both launchers are assigned in setResultLauncher from onCreate, because
     * registerForActivityResult has to be called before the fragment reaches the started state.
     */
    lateinit var addLabelResultLauncher: ActivityResultLauncher<Intent>
    lateinit var areaResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays null when the host is not CreateEditItemActivity; every use is null-safe, so in that
     * case the parent-driven steps just do nothing.
     */
    var parentViewModel: CreateEditItemViewModel? = null

    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and outlives its
     * views, unlike the parent model, which is shared at activity scope.
     */
    var viewModel: ItemInfoViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is CreateEditItemActivity) {
            // Using the activity as the store owner returns the same CreateEditItemViewModel
            // instance the activity and its other pages use.
            parentViewModel =
                ViewModelProvider(context).get(CreateEditItemViewModel::class.java)
        }
    }

    /**
     * Travel options offered by travelDialog and used to turn an mldTravel type key into its
     * label; initList rebuilds it each time mldJobPreference emits.
     */
    var allPrefList = mutableListOf<PrefTravel>()
    /**
     * The error observers draw nothing while this is true; the first tap on the next-step button
     * sets it to false and nothing sets it back.
     */
    var isFirstTime = true

    /**
     * Name length limits read by the mldName observer: a 4-character name is flagged as too short,
     * and at 60 characters the counter turns red.
     */
    private val ITEM_NAME_MAX = 60
    private val ITEM_NAME_MIN = 5

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentItemInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null checks keep the adapter instances and their listeners from a previous view, so any
        // data already set on them is reused rather than rebuilt.
        if (itemInfoLabelAdapter == null) {
            itemInfoLabelAdapter = ItemInfoLabelAdapter(object :
                ItemInfoLabelAdapter.InfoLabelListener {
                override fun onInfoLabelListener(id: String) {
                    viewModel?.selectLabel(id)
                }
            })
        }
        if (itemInfoOptionAdapter == null) {
            itemInfoOptionAdapter = ItemInfoOptionAdapter(object :
                ItemInfoOptionAdapter.OptionListener {
                // Flips isChecked on the option object inside the current list, then writes the
                // same list back into mldSelectOption so its observer redraws the adapter, stores
                // the options and recomputes the info error.
                override fun onOptionListener(position: Int, isChecked: Boolean) {
                    // select option in fragment
                    val data = viewModel?.mldSelectOption?.value
                    val option = data?.get(position)
                    option?.isChecked = isChecked
                    viewModel?.mldSelectOption?.value = data
                }
            })
        }

        binding.rvOption.adapter = itemInfoOptionAdapter
        binding.rvLabel.adapter = itemInfoLabelAdapter

        binding.btnNextStep.setOnClickListener {
            isFirstTime = false
            // checkError returns Boolean?, and only an explicit false counts as passing, so a null
            // view model never advances the flow.
            val error = viewModel?.checkError()
            if (error == false) {
                // go to next step
                parentViewModel?.nextStep = true
                viewModel?.getShopItemRequest()?.let { itemRequest ->
                    parentViewModel?.itemNewOrEdit(itemRequest)
                }
            }
        }

        // Edit mode locks the job type with a grey look, disabled button and Save text; create
        // mode sets every one of the same properties back explicitly, so the result never depends
        // on layout defaults.
        if (parentViewModel?.itemStatus == CreateEditItemActivity.ItemStatus.EDIT) {
            binding.txtSelectedJobType.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.grey_600
                )
            )
            binding.btnSelectJobType.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_gray_fill_background)
            binding.imgJobType.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.grey_300
                )
            )
            binding.btnSelectJobType.isEnabled = false
            binding.btnSelectJobType.isClickable = false

            binding.btnNextStep.text = getString(R.string.action_save)
        } else {
            binding.txtSelectedJobType.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.btnSelectJobType.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_gray_no_fill)
            binding.imgJobType.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.grey_600
                )
            )
            binding.btnSelectJobType.isEnabled = true
            binding.btnSelectJobType.isClickable = true

            binding.btnNextStep.text = getString(R.string.action_next_step)
        }
        binding.btnSelectJobType.setOnClickListener { jobTypeDialog() }
        binding.btnSelectTravel.setOnClickListener { travelDialog() }
        // Passes the current multi-area list, or an empty list, to the area picker; the chosen
        // list returns through areaResultLauncher.
        binding.btnSelectArea.setOnClickListener {
            ShopEditServiceAreaActivity.start(
                requireActivity(),
                areaResultLauncher,
                viewModel?.mldMultiAreaList?.value ?: arrayListOf()
            )
        }
        binding.btnSelectCity.setOnClickListener { cityDialog() }
        binding.btnSelectDist.setOnClickListener { distDialog() }

        // Every edit, including the programmatic setText from item detail, pushes the full text
        // into mldName, which drives the counter and the name error.
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel?.mldName?.value = s.toString()
            }
        })

        // Opens the label picker with the parent's category id and the current labels; the edited
        // list returns through addLabelResultLauncher.
        binding.llBtnLabel.setOnClickListener {
            ShopLabelActivity.start(
                requireActivity(),
                addLabelResultLauncher,
                parentViewModel?.quoteCategoryId.toString(),
                viewModel?.mldLabel?.value ?: arrayListOf()
            )
        }

        setLiveData()
        // When item detail arrives, edit mode uses a fixed title and create mode builds one from
        // the category name, then the name field and the view model are filled from the detail.
        parentViewModel?.mldShopItemDetail?.observe(viewLifecycleOwner, {
            parentViewModel?.mldChangeTitle?.value =
                if (parentViewModel?.itemStatus == CreateEditItemActivity.ItemStatus.EDIT)
                    getString(R.string.shop_item_info_title)
                else
                    getString(R.string.category_add_item, it.category_name)

            binding.editName.setText(it.item_name)
            viewModel?.setItemDetail(requireActivity(), it)
        })

        parentViewModel?.mldKeyboardListener?.observe(viewLifecycleOwner, {
            // Hides the action bar while the parent reports the keyboard as open, so it does not
            // sit above the keyboard.
            binding.llAction.visibility = if (it) View.GONE else View.VISIBLE
        })

        parentViewModel?.currentPage = PAGE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here, ahead of onViewCreated, so the adapter listeners and view observers find
        // it already set.
        viewModel = ViewModelProvider(this).get(ItemInfoViewModel::class.java)


        // These observe the fragment, not its view, so they stay active across view recreation
        // and are removed when this fragment is destroyed.
        parentViewModel?.mldJobPreference?.observe(this, {
            // Each job preference emission feeds the form fields to the view model and rebuilds
            // the travel options from the same object.
            viewModel?.quoteFormFieldsData(it)
            // pref travel
            initList(it.travel_preferences_for_pro)
        })
        parentViewModel?.mldPricingForm?.observe(this, {
            viewModel?.pricingFormData(it)
        })
        // Missing parent ids fall back to 0 for both the service and the category.
        viewModel?.setId(
            parentViewModel?.quoteServiceId ?: 0,
            parentViewModel?.quoteCategoryId ?: 0
        )
        setResultLauncher()
    }

    fun setResultLauncher() {
        // A missing DATA_AREA_LIST extra writes null, which the mldMultiAreaList observer treats
        // like an empty list: it hides the summary and shows the Add text.
        areaResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data?.extras
                    val multiAreaList =
                        data?.getStringArrayList("DATA_AREA_LIST")
                    viewModel?.mldMultiAreaList?.value = multiAreaList?.toMutableList()
                }
            }

        // Same pattern for labels: a missing SHOP_LABELS extra writes null, and the label observer
        // then shows the keyword prompt instead of chips.
        addLabelResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data?.extras
                    viewModel?.mldLabel?.value =
                        data?.getStringArrayList("SHOP_LABELS")?.toMutableList()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the page returns to the foreground, so the step indicator follows
        // whichever page is resumed.
        parentViewModel?.mldstepView?.value = PAGE
    }

    private fun setLiveData() {
        viewModel?.mldisDisplayJobType?.observe(viewLifecycleOwner, {
            binding.llJobType.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel?.mldJobType?.observe(viewLifecycleOwner, {
            // Acts only when the job type section is enabled and the value is non-null; a null or
            // empty display_text shows the placeholder and sets the job type error (the ?: true
            // covers null).
            val display = viewModel?.mldisDisplayJobType?.value == true &&
                    it != null
            if (display) {
                binding.txtSelectedJobType.text =
                    if (it.display_text.isNullOrEmpty()) getString(R.string.shop_chose_job_type) else it.display_text
                viewModel?.mldErrorJobType?.value = it.display_text?.isEmpty() ?: true

                // look up the job type id in the pricing form
                kotlin.run {
                    // Walks every critical field of the pricing form and stores the order of each
                    // option whose title matches; the last match wins, and with no match jobTypeId
                    // keeps its earlier value.
                    parentViewModel?.mldPricingForm?.value?.quote_form_fields?.critical?.forEach { item ->
                        item.quoteFormField.format_options?.forEach { option ->
                            if (option.title == it.title){
                                parentViewModel?.jobTypeId = option.order
                            }
                        }
                    }
                }
            }
        })
        viewModel?.mldName?.observe(viewLifecycleOwner, {
            // Counter colour: a length of 59 stays grey and 60 turns red; highlightUpperLimit
            // receives the current length text and the colour to apply.
            val color = if (it.length < ITEM_NAME_MAX) R.color.grey_600 else R.color.md_red_3600
            binding.etNameCount.text =
                highlightUpperLimit(
                    requireActivity().getString(R.string.shop_enter_hint_count, it.length, ITEM_NAME_MAX),
                    requireActivity(), it.length.toString(), color
                )
            // Empty input shows the required message and 1 to 4 characters show the minimum-length
            // message; the flag below is true in both cases, so "abcd" is an error and "abcde" is
            // not.
            if (!it.isNullOrEmpty()) {
                if (it.isNotEmpty() && it.length < ITEM_NAME_MIN) {
                    binding.errorName.text =
                        getString(R.string.shop_item_name_min_count_error, ITEM_NAME_MIN)
                }
            } else {
                binding.errorName.text = getString(R.string.shop_data_required_error)
            }
            viewModel?.mldErrorName?.value = (it.isNullOrEmpty()) || (it.length < ITEM_NAME_MIN)
        })

        // error area list
        viewModel?.mldSingleAreaList?.observe(viewLifecycleOwner, {
            // The area error depends on the travel type: vendor and customer types need a
            // non-empty list, remote never errors, and a null or unknown type leaves the flag as
            // it was.
            when (viewModel?.mldTravel?.value) {
                "travel_vendor" -> viewModel?.mldErrorArea?.value = it.isNullOrEmpty()
                "travel_customer" -> viewModel?.mldErrorArea?.value = it.isNullOrEmpty()
                "remote" -> viewModel?.mldErrorArea?.value = false
            }
        })
        // Multi-area mode: a non-empty list shows its summary text and switches the button to the
        // editing label; an empty or null list hides the summary and shows Add.
        viewModel?.mldMultiAreaList?.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                binding.tvAreaList.visibility = View.VISIBLE
                binding.tvAreaList.text = viewModel?.areaListString(requireContext(), it)

                binding.btnSelectArea.text = getString(R.string.action_editing)
            } else {
                binding.tvAreaList.visibility = View.GONE
                binding.btnSelectArea.text = getString(R.string.action_add)
            }

            when (viewModel?.mldTravel?.value) {
                "travel_vendor" -> viewModel?.mldErrorArea?.value = it.isNullOrEmpty()
                "travel_customer" -> viewModel?.mldErrorArea?.value = it.isNullOrEmpty()
                "remote" -> viewModel?.mldErrorArea?.value = false
            }
        })

        // Clearing the city also clears the district, and the district observer then clears the
        // single-area list, so the three values are reset together.
        viewModel?.mldSingleSelectCity?.observe(viewLifecycleOwner, { city ->
            if (!city.isNullOrEmpty()) {
                binding.txtSelectedCity.text = city
            } else {
                viewModel?.mldSingleSelectDist?.value = ""
                binding.txtSelectedCity.text = getString(R.string.shop_chose_city)
            }
        })
        viewModel?.mldSingleSelectDist?.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                // A chosen district sets the single-area list from getZipCode, which makes the
                // observer above recompute the area error.
                viewModel?.mldSingleAreaList?.value = viewModel?.getZipCode()
                binding.txtSelectedDist.text = it
            } else {
                viewModel?.mldSingleAreaList?.value = null
                binding.txtSelectedDist.text = getString(R.string.shop_chose_dist)
            }
        })
        viewModel?.mldTravel?.observe(viewLifecycleOwner, { type ->
            var txt = getString(R.string.shop_chose_travel)
            // The type picks which area block is visible and re-checks the area error against that
            // block's list, so switching types re-validates at once.
            when (type) {
                "travel_vendor" -> {
                    binding.llArea.visibility = View.VISIBLE
                    binding.llMultiArea.visibility = View.VISIBLE
                    binding.llSingleArea.visibility = View.GONE

                    viewModel?.mldErrorArea?.value =
                        viewModel?.mldMultiAreaList?.value.isNullOrEmpty()
                }
                "travel_customer" -> {
                    binding.llArea.visibility = View.VISIBLE
                    binding.llMultiArea.visibility = View.GONE
                    binding.llSingleArea.visibility = View.VISIBLE

                    viewModel?.mldErrorArea?.value =
                        viewModel?.mldSingleAreaList?.value.isNullOrEmpty()
                }
                "remote" -> {
                    binding.llArea.visibility = View.GONE
                    viewModel?.mldErrorArea?.value = false
                }
            }
            // The label comes from the last allPrefList entry with this type; when none matches,
            // the choose-travel placeholder stays. A null or empty type sets the travel error.
            for (item in allPrefList) {
                if (item.type == type) {
                    txt = item.displayText
                }
            }
            binding.txtSelectedTravel.text = txt
            viewModel?.mldErrorTravel?.value = type.isNullOrEmpty()
        })

        viewModel?.mldFilterInfoLabel?.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                binding.llInfo.visibility = View.VISIBLE
                // On the first non-empty list, setSelectInfoInit preselects index 0 in the adapter
                // and selects that label's id in the view model; later emissions only pass the new
                // data.
                if (viewModel?.setSelectInfoInit == true) {
                    viewModel?.setSelectInfoInit = false
                    itemInfoLabelAdapter?.setData(it, 0)
                    viewModel?.selectLabel(it[0].id)
                } else {
                    itemInfoLabelAdapter?.setData(it)
                }
            } else {
                // With no labels the info section is hidden and its error is cleared, so it cannot
                // block the next step.
                binding.llInfo.visibility = View.GONE
                viewModel?.mldErrorInfo?.value = false
            }
        })
        viewModel?.mldSelectOption?.observe(viewLifecycleOwner, {
            // The options are redrawn, then stored in the view model, and only after that is
            // getInfoIsError read to set the info error.
            itemInfoOptionAdapter?.setData(it)
            viewModel?.setInfoOption(it)
            viewModel?.mldErrorInfo?.value = viewModel?.getInfoIsError()
        })
        viewModel?.mldLabel?.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                binding.tvEnterKeyword.visibility = View.GONE
                binding.labelView.visibility = View.VISIBLE
                // Existing chips are removed before the list is re-added, so repeated emissions do
                // not duplicate them; each chip is disabled and has no close icon, so the list is
                // read-only here.
                binding.labelView.removeAllViews()

                for (title in it) {
                    val chipView: View =
                        layoutInflater.inflate(
                            R.layout.label_view,
                            binding.labelView,
                            false
                        )
                    val chip: Chip = chipView.findViewById(R.id.chip)
                    chip.text = title
                    chip.isCloseIconVisible = false
                    chip.isEnabled = false
                    chip.isClickable = false
                    binding.labelView.addView(chip)
                }
            } else {
                binding.tvEnterKeyword.visibility = View.VISIBLE
                binding.labelView.visibility = View.GONE
            }
        })

        // error visible
        viewModel?.mldErrorJobType?.observe(viewLifecycleOwner, {
            // Each error observer sets both the message visibility and the red or grey border, and
            // does nothing until isFirstTime has been cleared.
            if (!isFirstTime) {
                binding.errorJobType.visibility = if (it) View.VISIBLE else View.GONE
                binding.btnSelectJobType.background =
                    if (it) ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_red_no_fill
                    ) else
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.round_corner_gray_no_fill
                        )
            }
        })
        viewModel?.mldErrorName?.observe(viewLifecycleOwner, {
            if (!isFirstTime) {
                binding.errorName.visibility = if (it) View.VISIBLE else View.GONE
                binding.llEditName.background =
                    if (it) ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_red_no_fill
                    ) else
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.round_corner_gray_no_fill
                        )
            }
        })
        viewModel?.mldErrorTravel?.observe(viewLifecycleOwner, {
            if (!isFirstTime) {
                binding.errorTravel.visibility = if (it) View.VISIBLE else View.GONE
                binding.btnSelectTravel.background =
                    if (it) ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.round_corner_red_no_fill
                    ) else
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.round_corner_gray_no_fill
                        )
            }
        })
        viewModel?.mldErrorArea?.observe(viewLifecycleOwner, {
            if (!isFirstTime) {
                binding.errorArea.visibility = if (it) View.VISIBLE else View.GONE
                // Borders change only for the visible area block; in single mode, with the error
                // set, only an empty city or district turns red, for example a chosen city with no
                // district gives a grey city and a red district.
                if (binding.llMultiArea.visibility == View.VISIBLE) {
                    binding.btnSelectArea.background =
                        if (it) ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.round_corner_red_no_fill
                        ) else
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.round_stroke_primary_solid_white
                            )
                }
                if (binding.llSingleArea.visibility == View.VISIBLE) {
                    binding.btnSelectCity.background =
                        if (it) {
                            if (viewModel?.mldSingleSelectCity?.value.isNullOrEmpty()) {
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.round_corner_red_no_fill
                                )
                            } else {
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.round_corner_gray_no_fill
                                )
                            }
                        } else {
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.round_corner_gray_no_fill
                            )
                        }
                    binding.btnSelectDist.background =
                        if (it) {
                            if (viewModel?.mldSingleSelectDist?.value.isNullOrEmpty()) {
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.round_corner_red_no_fill
                                )
                            } else {
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.round_corner_gray_no_fill
                                )
                            }
                        } else {
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.round_corner_gray_no_fill
                            )
                        }
                }
            }
        })
        viewModel?.mldErrorInfo?.observe(viewLifecycleOwner, {
            if (!isFirstTime) {
                binding.errorInfo.visibility = if (it) View.VISIBLE else View.GONE
                // When the info error is set and the view model reports a label in error, the
                // adapter is told to mark that label.
                if (it && viewModel?.getErrorRequestLabel() != null) {
                    itemInfoLabelAdapter?.onError(it, viewModel?.getErrorRequestLabel()!!)
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Drops keyboard focus whenever the page pauses, for example when another step or activity
        // takes over.
        closeKeyboardFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters live on in fields, so they are detached from the RecyclerViews before the
        // binding is dropped, which keeps the old view hierarchy from staying reachable.
        binding.rvOption.adapter = null
        binding.rvLabel.adapter = null
        _binding = null
    }

    private fun jobTypeDialog() {
        val index: Int
        val jobTypeList = viewModel?.getJobTypeList(requireActivity()) ?: listOf()
        // Preselects the last entry whose title equals the current jobType; with no match the
        // index is -1 and nothing is preselected.
        index = jobTypeList.indexOfLast { it.title == viewModel?.jobType }

        // alwaysCallSingleChoiceCallback runs the callback on every tap, so a choice takes effect
        // at once; it sets jobType and mldJobType, then filters the info labels by jobTypeId and
        // jobType, and returning true accepts it.
        MaterialDialog.Builder(requireActivity())
            .items(jobTypeList.map { it.display_text })
            .alwaysCallSingleChoiceCallback()
            .negativeText(getString(R.string.action_cancel))
            .itemsCallbackSingleChoice(index) { dialog, itemView, i, text ->
                viewModel?.jobType = jobTypeList[i].title
                viewModel?.mldJobType?.value = jobTypeList.getOrNull(i)

                viewModel?.filterInfo(
                    viewModel?.jobTypeId ?: "",
                    viewModel?.jobType ?: ""
                )
                true
            }
            .onPositive { dialog, which -> }
            .show()
    }

    private fun travelDialog() {
        // Preselects the entry whose type matches the current travel value, or -1 when none is
        // set; each tap writes that entry's type key into mldTravel.
        val index = allPrefList.indexOfLast { viewModel?.mldTravel?.value == it.type }

        MaterialDialog.Builder(requireActivity())
            .items(allPrefList.map { it.displayText })
            .alwaysCallSingleChoiceCallback()
            .negativeText(getString(R.string.action_cancel))
            .itemsCallbackSingleChoice(index) { dialog, itemView, i, text ->
                allPrefList[i]
                viewModel?.mldTravel?.value = allPrefList[i].type
                true
            }
            .onPositive { dialog, which -> }
            .show()
    }

    private fun cityDialog() {
        // Index of the current city in the list, or -1 when none matches, in which case any pick
        // counts as a change.
        var index = -1
        val cityList = viewModel?.cityList(requireContext()) ?: listOf<String>()
        cityList.forEachIndexed { i, s ->
            if (s == viewModel?.mldSingleSelectCity?.value) {
                index = i
            }
        }

        MaterialDialog.Builder(requireActivity())
            .items(cityList)
            .alwaysCallSingleChoiceCallback()
            .negativeText(getString(R.string.action_cancel))
            .itemsCallbackSingleChoice(index) { dialog, itemView, i, text ->
                viewModel?.mldSingleSelectCity?.value = cityList[i]
                // Picking a different city clears the district, since districts depend on the
                // city; picking the same city again keeps it.
                if (index != i) {
                    viewModel?.mldSingleSelectDist?.value = ""
                }
                true
            }
            .onPositive { dialog, which -> }
            .show()
    }

    private fun distDialog() {
        // Districts are listed for the selected city, or for "" when no city is set; the loop
        // keeps the last matching position as the preselection.
        val list = viewModel?.distList(requireContext(), viewModel?.mldSingleSelectCity?.value ?: "") ?: listOf()
        var index = -1
        var nindex = 0
        for (s in list) {
            if (s == viewModel?.mldSingleSelectDist?.value) {
                index = nindex
            }
            nindex++
        }

        MaterialDialog.Builder(requireActivity())
            .items(list)
            .alwaysCallSingleChoiceCallback()
            .negativeText(getString(R.string.action_cancel))
            .itemsCallbackSingleChoice(index) { dialog, itemView, i, text ->
                viewModel?.mldSingleSelectDist?.value = list[i]
                true
            }
            .onPositive { dialog, which -> }
            .show()
    }

    /**
     * Pairs a travel type key, which is the value stored in mldTravel, with the label shown in the
     * dialog and on the button.
     */
    data class PrefTravel(var type: String, var displayText: String)

    /**
     * Given preferences add only the non-null, non-empty labels, always in vendor, customer,
     * remote order; for example, only a remote label gives a single entry. Null preferences add
     * all three types with built-in labels.
     */
    fun initList(travelPrefForPro: TravelPreferencesForPro?) {
        allPrefList.clear()

        if (travelPrefForPro != null) {
            travelPrefForPro.travel_vendor?.let {
                if (it.isNotEmpty()) allPrefList.add(
                    PrefTravel(
                        "travel_vendor",
                        it
                    )
                )
            }
            travelPrefForPro.travel_customer?.let {
                if (it.isNotEmpty()) allPrefList.add(
                    PrefTravel(
                        "travel_customer",
                        it
                    )
                )
            }
            travelPrefForPro.remote?.let {
                if (it.isNotEmpty()) allPrefList.add(
                    PrefTravel(
                        "remote",
                        it
                    )
                )
            }
        } else {
            allPrefList.add(
                PrefTravel(
                    "travel_vendor",
                    getString(R.string.travel_pref_service_professional_travels_to_me)
                )
            )
            allPrefList.add(
                PrefTravel(
                    "travel_customer",
                    getString(R.string.travel_pref_customer_travels_to_me)
                )
            )
            allPrefList.add(PrefTravel("remote", getString(R.string.travel_pref_remote)))
        }
    }
}
