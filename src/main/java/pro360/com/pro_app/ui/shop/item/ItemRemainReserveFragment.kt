/*
 * Runs one step of the shop item create or edit flow, where the user turns reservations and a
 * stock limit on or off and enters the remaining count. It reads the item detail from the
 * activity-scoped CreateEditItemViewModel and mirrors it into the switches and count field. It
 * writes every switch change and count edit into its own ItemRemainReserveViewModel. The next-step
 * button validates that model and passes its request to the parent's itemNewOrEdit. The parent
 * model has to be fetched in onAttach before onCreate seeds IDs from it; a successful edit result
 * finishes the host activity.
 */
package pro360.com.pro_app.ui.shop.item

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.michael.easydialog.EasyDialog
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentItemRemainReserveBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.service.edit.EditServiceHoursSettingActivity
import pro360.com.pro_app.ui.shop.InputFilterMinMax
import pro360.com.pro_app.ui.shop.item.viewmodel.CreateEditItemViewModel
import pro360.com.pro_app.ui.shop.item.viewmodel.ItemRemainReserveViewModel
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.utils.KeywordString

class ItemRemainReserveFragment : BaseFragment() {
    /**
     * MAX and MIN bound the remaining count field to 0 through 9999 via the input filter set up in
     * onViewCreated.
     */
    val MAX = 9999
    var MIN = 0
        private set
    /**
     * Scoped to this fragment, while parentViewModel is shared with the host activity and stays
     * null if the host is not CreateEditItemActivity.
     */
    var viewModel: ItemRemainReserveViewModel? = null
    var parentViewModel: CreateEditItemViewModel? = null

    private var _binding: FragmentItemRemainReserveBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Keeps the empty-count error hidden until the user first taps next, so a fresh screen does
     * not open already marked red.
     */
    var isFirstTime = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreateEditItemActivity) {
            parentViewModel = ViewModelProvider(context).get(CreateEditItemViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ItemRemainReserveViewModel::class.java)

        // Missing parent IDs fall back to 0 here.
        viewModel?.setId(parentViewModel?.quoteServiceId ?: 0, parentViewModel?.quoteCategoryId ?: 0)
        viewModel?.setItemId(parentViewModel?.itemId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentItemRemainReserveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNextStep.setOnClickListener {
            // Cleared before validation so that later text edits in the count field update the
            // error state live.
            isFirstTime = false
            if (viewModel?.checkError() == false) {
                // nextStep is raised before the request is sent, and only when checkError reports
                // no error.
                parentViewModel?.nextStep = true
                viewModel?.getShopItemRequest()?.let { request -> parentViewModel?.itemNewOrEdit(request) }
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

        // Reset while no listener is attached yet, so nothing fires here; the real state arrives
        // when setLiveData's observer calls updateView.
        binding.sbReserve.isChecked = false
        binding.sbRemain.isChecked = false

        binding.sbReserve.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.tvReserveDesc.visibility = if (isChecked) View.VISIBLE else View.GONE

            if (isChecked) {
                // Reservations need the service's weekly hours; ask to set them first
                if (parentViewModel?.mldShopItemDetail?.value?.quoteService?.allow_week_time == null) {
                    // The reserve switch only reverts when the detail is loaded. Setting it to
                    // false re-enters this listener with isChecked false, which calls
                    // isAllowReserve(0).
                    parentViewModel?.mldShopItemDetail?.value?.let {
                        binding.sbReserve.isChecked = false
                        binding.tvReserveDesc.visibility = View.GONE
                        showSetServiceTimeDialog(it)
                    }
                } else {
                    // The 1 and 0 flags match the "1" strings that updateView reads from
                    // ShopItemDetail.
                    viewModel?.isAllowReserve(1)
                }
            } else {
                viewModel?.isAllowReserve(0)
            }
        }

        binding.sbRemain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewModel?.hasLimit(1)
                binding.llRemainCount.visibility = View.VISIBLE
            } else {
                // Turning the limit off stores 0, but the setText("") below fires
                // afterTextChanged, where "".toIntOrNull() is null. The count therefore ends as
                // null.
                viewModel?.hasLimit(0)
                binding.llRemainCount.visibility = View.GONE
                viewModel?.itemRemain(0)
                binding.etRemainCount.setText("")
            }
        }

        binding.etRemainCount.filters = arrayOf<InputFilter>(InputFilterMinMax(MIN, MAX))
        binding.etRemainCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text is stored as null.
                viewModel?.itemRemain(s.toString().toIntOrNull())

                if(!isFirstTime){
                    // This is an error only when a limit is on and the field is empty. For
                    // example, hasLimit 1 with "" gives true, and the observer turns the border
                    // red and shows the notice bar.
                    viewModel?.mldErrorRemain?.value  = viewModel?.getHasLimit() == 1 && "${s}".isEmpty()
                }
            }
        })

        binding.imgClose.setOnClickListener {
            binding.clNotiBar.visibility = View.GONE
        }
        setLiveData()
        // Hides the action bar while the parent reports that the keyboard is open.
        parentViewModel?.mldKeyboardListener?.observe(viewLifecycleOwner, {
            binding.llAction.visibility = if(it) View.GONE else View.VISIBLE
        })
        // The elvis return only triggers when there is no parent model, at the end of the method
        // anyway.
        parentViewModel?.apply { currentPage = PAGE } ?: return
    }

    private fun updateView(shopItem: ShopItemDetail) {
        // Setting isChecked here fires the listeners from onViewCreated. Loading an item with
        // reservations on therefore re-runs the weekly-hours check and pushes the flags back into
        // viewModel.
        binding.sbReserve.isChecked = shopItem.is_allow_reserve == "1"
        binding.tvReserveDesc.visibility =
            if (shopItem.is_allow_reserve == "1") View.VISIBLE else View.GONE
        binding.sbRemain.isChecked = shopItem.has_limit == "1"
        if (shopItem.has_limit == "1") {
            // This setText goes through afterTextChanged, so the loaded count also reaches
            // viewModel.
            binding.etRemainCount.setText(shopItem.item_remain)
        }

        // Builds the reserve description with the business name colored as a tappable keyword that
        // opens the service hours settings.
        val keywordString = KeywordString.Builder()
            .text(
                getString(
                    R.string.shop_item_reserve_desc,
                    shopItem.quoteService?.business_name ?: ""
                )
            )
            .textColor(ContextCompat.getColor(requireActivity(), R.color.grey_800))
            .keyword(shopItem.quoteService?.business_name ?: "")
            .keywordColor(ContextCompat.getColor(requireActivity(), R.color.color_53821D))
            .setListener(object : KeywordString.ClickListener {
                override fun onClick(widget: View) {
                    // If the service has no id, the tap does nothing.
                    shopItem.quoteService?.id?.let { id ->
                        EditServiceHoursSettingActivity.start(
                            requireActivity(),
                            id,
                            shopItem.quoteService?.business_name ?: ""
                        )
                    }
                }
            }).build()

        binding.tvReserveDesc.setText(
            keywordString.stringBuilder,
            TextView.BufferType.SPANNABLE
        )
        // Without LinkMovementMethod the clickable keyword span would not receive taps.
        binding.tvReserveDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setLiveData() {
        // The title shows the remain/reserve label in edit mode; otherwise it shows the add-item
        // label with the category name. Each new detail value also refreshes the whole view.
        parentViewModel?.mldShopItemDetail?.observe(viewLifecycleOwner, { shopItem ->
            parentViewModel?.mldChangeTitle?.value =
                if (parentViewModel?.itemStatus == CreateEditItemActivity.ItemStatus.EDIT) getString(
                    R.string.shop_remain_reserve
                ) else getString(R.string.category_add_item, shopItem.category_name)

            updateView(shopItem)

        })

        viewModel?.mldEditItem?.observe(viewLifecycleOwner, {
            // Only an error code of 0 counts as success and closes the activity.
            if (it?.error == 0) {
                requireActivity().finish()
            }
        })

        // Swaps the count field between a red and a gray outline and shows or hides the notice bar
        // to match.
        viewModel?.mldErrorRemain?.observe(viewLifecycleOwner, { isError ->
            if (isError) {
                binding.llRemainCount.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.round_corner_red_no_fill
                )
                binding.clNotiBar.visibility = View.VISIBLE
            } else {
                binding.llRemainCount.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.round_corner_gray_no_fill
                )
                binding.clNotiBar.visibility = View.GONE
            }
        })

        viewModel?.mldErrorResp?.observe(viewLifecycleOwner, {
            commonConfirmDialog(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view lifecycle.
        _binding = null
    }

    companion object {
        fun newInstance(): ItemRemainReserveFragment {
            return ItemRemainReserveFragment()
        }

        /**
         * PAGE is written into the parent's currentPage when this step's view is created.
         */
        const val PAGE = 5

    }

    /**
     * Shows a tip popup anchored to the tapped icon; it closes on a touch outside.
     */
    private fun showHintDialogAtPosition(text: String, attachedView: View) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_tip_text, null).apply {
                findViewById<TextView>(R.id.text_view).apply { this.text = text }
            }
        EasyDialog(requireContext())
            .setLayout(contentView)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_4A4A4A
                )
            )
            .setLocationByAttachedView(attachedView)
            .setGravity(1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .show()
    }

    /**
     * Uses the server message if present, otherwise a generic failure string. The dialog cannot be
     * cancelled, so only its button closes it.
     */
    private fun commonConfirmDialog(error: ErrorHandler) {
        val builder = AlertDialog.Builder(requireActivity())
        builder
            .setMessage(
                error.message ?: getString(R.string.dialog_appointment_failure)
            )
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.action_determine),
                DialogInterface.OnClickListener
                { dialog, id -> dialog?.dismiss() })
        val alert = builder.create()
        alert.show()
    }

    /**
     * Prompts the user to set service hours before allowing reservations. The positive button
     * opens the hours settings with quote_service_id, or an empty string if that is null. Either
     * button closes the dialog, and the reserve switch stays off until the user turns it on again.
     */
    fun showSetServiceTimeDialog(shopItem: ShopItemDetail) {
        val dialog: MaterialDialog = MaterialDialog.Builder(requireActivity())
            .canceledOnTouchOutside(false)
            .customView(R.layout.dialog_general_weekday_setting, false)
            .show()
        val view: View = dialog.view

        view.findViewById<TextView>(R.id.tv_general_title).text =
            getString(R.string.set_service_time_before_calendar_title)
        view.findViewById<TextView>(R.id.tv_general_description).text =
            getString(R.string.set_service_time_before_calendar_message)
        view.findViewById<TextView>(R.id.btn_general_positive).text =
            getString(R.string.action_setting_now)
        view.findViewById<TextView>(R.id.btn_general_negative).text =
            getString(R.string.do_later)

        view.findViewById<TextView>(R.id.btn_general_positive).setOnClickListener {
            EditServiceHoursSettingActivity.start(
                requireActivity(),
                shopItem.quote_service_id ?: "",
                shopItem.quoteService?.business_name ?: ""
            )
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.btn_general_negative).setOnClickListener {
            dialog.dismiss()
        }
    }
}
