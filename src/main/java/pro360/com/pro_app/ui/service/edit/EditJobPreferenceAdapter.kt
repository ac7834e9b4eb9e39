/*
 * A RecyclerView adapter that shows a job preference form as one flat list and passes the user's
 * choices to EditJobPreferenceViewModel. The view type of each position comes from the element
 * type in flatData: QuoteFormField and the row at lastHeaderPosition become headers, a Boolean
 * becomes the reserve announcement, and the reserve header and option models get their own rows.
 * Every other element is a checkbox row, and a variable-fee option becomes a min/max input
 * instead. Each position is also an index into checkState and isDisable, so the three lists must
 * be set to match. Clicks go to the view model or open dialogs, and the RxBinding subscriptions
 * are collected in one CompositeDisposable.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItem
import com.sydetec.pro_app.lib.model.quote_categories.QuoteFormField
import com.sydetec.pro_app.lib.model.quote_categories.ReserveOptionsItem

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogGeneralWeekdaySettingBinding
import pro360.com.pro_app.databinding.ItemCheckboxCategoryBinding
import pro360.com.pro_app.databinding.ItemReserveAnnouncementBinding
import pro360.com.pro_app.databinding.ItemReserveHeaderBinding
import pro360.com.pro_app.databinding.ItemReserveOptionsBinding
import pro360.com.pro_app.databinding.ItemSimpleHeaderBinding
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.service.edit.datamodel.EditReserveDataHeader
import pro360.com.pro_app.ui.service.edit.datamodel.EditReserveDataOptions

/**
 * The viewModel supplies the click handling, the position lookups (positionRecord,
 * backtrackingRule) and the request passed to the service-hours screen.
 */
class EditJobPreferenceAdapter(val viewModel: EditJobPreferenceViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, so showTheTarget and the bind helpers need at least one holder to
     * have been created first; several places cast it to EditJobPreferenceActivity.
     */
    private lateinit var context: Context

    /**
     * View-type constants returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val TYPE_HEADER = 43
    private val TYPE_OPTION = 44
    private val TYPE_VARIABLE_FEE = 45

    private val TYPE_HAS_OLD_DATA = 46
    private val TYPE_RESERVE_DATA_HEADER = 47
    private val TYPE_RESERVE_DATA_OPTION = 48

    /**
     * The layout keeps three rows at the end: a String header at itemCount - 3, then two String
     * checkbox rows. With 10 items the header is at 7 and the checkbox rows are at 8 and 9.
     */
    private val lastHeaderPosition: Int
        get() {
            return itemCount - 3
        }

    /**
     * Holds the variable-fee and settings-dialog subscriptions for the whole adapter, so they
     * outlive single rows and dialogs.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Mixed element list; each type is read by position in getItemViewType and in the bind
     * helpers.
     */
    var flatData : List<Any> = listOf()

    /**
     * Maps a position to a mask flag. True disables and masks the row. False re-checks the row
     * once and then removes its entry (see bindCheckBox).
     */
    var isDisable : HashMap<Int,Boolean> = hashMapOf()

    /**
     * 每個位置對應的勾選、錯誤與數值範圍狀態
     */
    var checkState : List<EditJobPreferenceViewModel.JobPreferenceCheckData> = listOf()

    /**
     * Each of these setters swaps the list and redraws every row, since positions in the other
     * lists may have shifted.
     */
    fun setData(data: List<Any>) {
        flatData = data
        notifyDataSetChanged()
    }

    fun setCheckedState(checkState: List<EditJobPreferenceViewModel.JobPreferenceCheckData>) {
        this.checkState = checkState
        notifyDataSetChanged()

    }

    fun setItemDisable(isDisable: HashMap<Int, Boolean>) {
        this.isDisable = isDisable
        notifyDataSetChanged()

    }

    /**
     * Keeps the parent's context for later drawable lookups and activity casts. Any view type not
     * matched here, including TYPE_HEADER's siblings, falls through to the checkbox layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        if (viewType == TYPE_HEADER) {
            val headerBinding =
                ItemSimpleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(headerBinding)
        }

        else if (viewType == TYPE_HAS_OLD_DATA) {
            val reserveBinding = ItemReserveAnnouncementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReserveAnnouncementViewHolder(reserveBinding)
        } else if (viewType == TYPE_RESERVE_DATA_HEADER) {
            val reserveHeaderBinding = ItemReserveHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReserveHeaderViewHolder(reserveHeaderBinding)
        }

        else if (viewType == TYPE_RESERVE_DATA_OPTION) {
            val optionsBinding = ItemReserveOptionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReserveOptionViewHolder(optionsBinding)
        }

        else {
            val checkboxBinding = ItemCheckboxCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CheckBoxViewHolder(checkboxBinding)

        }
    }


    /**
     * Order matters: the lastHeaderPosition test sits in the first branch, so the String at that
     * index becomes a header and not a checkbox row.
     */
    override fun getItemViewType(position: Int): Int {
        val data = flatData[position]

        return when {
            data is QuoteFormField || position == lastHeaderPosition  -> {
                TYPE_HEADER
            }
            data is Boolean -> {
                TYPE_HAS_OLD_DATA
            }
            data is EditReserveDataHeader -> {
                TYPE_RESERVE_DATA_HEADER
            }
            data is EditReserveDataOptions -> {
                TYPE_RESERVE_DATA_OPTION
            }
            else -> {
                TYPE_OPTION
            }
        }
    }


    /**
     * Equal elements give equal ids, because the id is the element's hashCode widened to Long.
     */
    override fun getItemId(position: Int): Long =
        flatData[position].hashCode().toLong()

    override fun getItemCount(): Int = flatData.size


    /**
     * The same holder is reused for plain options, variable-fee inputs and the trailing String
     * rows; bindCheckBox sets every visibility on each bind.
     */
    class CheckBoxViewHolder(checkboxBinding: ItemCheckboxCategoryBinding) : RecyclerView.ViewHolder(checkboxBinding.root) {
        val txt_checkbox = checkboxBinding.txtCheckbox
        val checkbox = checkboxBinding.checkbox
        val panel_control = checkboxBinding.panelControl

        val group_checkbox = checkboxBinding.groupCheckbox
        val group_variable = checkboxBinding.groupVariable

        val txt_variable_range = checkboxBinding.txtVariableRange
        val txt_variable_postfix = checkboxBinding.txtVariablePostfix

        val edit_variable_max = checkboxBinding.editVariableMax
        val edit_variable_min = checkboxBinding.editVariableMin
        var item_mask = checkboxBinding.itemMask
        val ll_help = checkboxBinding.llHelp
        /**
         * The combineLatest subscription from the last setVariableFee bind, kept so the next bind
         * of this holder can remove it from subscriptions.
         */
        var variableFeeDisposable: Disposable? = null
    }

    class HeaderViewHolder(headerBinding: ItemSimpleHeaderBinding) :
        RecyclerView.ViewHolder(headerBinding.root) {
        val text = headerBinding.text
        val txt_error = headerBinding.txtError
    }

    class ReserveAnnouncementViewHolder(reserveBinding: ItemReserveAnnouncementBinding) :
        RecyclerView.ViewHolder(reserveBinding.root) {
        val btnPositive = reserveBinding.btnPositive
    }

    class ReserveHeaderViewHolder(reserveHeaderBinding: ItemReserveHeaderBinding) :
        RecyclerView.ViewHolder(reserveHeaderBinding.root) {
        val tvHeader = reserveHeaderBinding.tvReserveHeader
    }

    class ReserveOptionViewHolder(optionsBinding: ItemReserveOptionsBinding) :
        RecyclerView.ViewHolder(optionsBinding.root) {
        val tvOptionName = optionsBinding.tvOptionName
        val cbOption = optionsBinding.cbOption
        val panel_control = optionsBinding.panelControlOption
    }


    /**
     * Custom-view dialog for service-time settings. It can only be closed by its buttons, since
     * outside touches are ignored. The positive button opens EditServiceHoursActivity through the
     * activity's resultLauncher, so context must be an EditJobPreferenceActivity.
     */
    private fun showSettingDialog(context: Context) {
        val dialogBinding = DialogGeneralWeekdaySettingBinding
            .inflate(LayoutInflater.from(context))

        val dialog = MaterialDialog.Builder(context)
            .canceledOnTouchOutside(false)
            .customView(dialogBinding.root, false)
            .show()

        dialogBinding.tvGeneralTitle.text =
            context.getString(R.string.service_time_setting_new_feature_alert_title)
        dialogBinding.tvGeneralDescription.text =
            context.getString(R.string.service_time_setting_new_feature_alert_message)
        dialogBinding.btnGeneralPositive.text =
            context.getString(R.string.action_setting_now)
        dialogBinding.btnGeneralNegative.text =
            context.getString(R.string.action_cancel)
        dialogBinding.btnGeneralNegative.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        dialogBinding.btnGeneralNegative.background =
            ContextCompat.getDrawable(context, R.drawable.round_corner_green_no_fill)

        // These click subscriptions go into the adapter-wide composite, so they stay held after
        // the dialog is dismissed.
        subscriptions.add(dialogBinding.btnGeneralNegative.clicks()
            .subscribe {
                dialog.dismiss()
            })
        subscriptions.add(dialogBinding.btnGeneralPositive.clicks()
            .subscribe {
                EditServiceHoursActivity.start(
                    context,
                    (context as EditJobPreferenceActivity).resultLauncher,
                    viewModel.request,
                    false
                )
                dialog.dismiss()
            })
    }



    /**
     * Asks for confirmation before the last row is unchecked; confirming sends the same
     * clickAtPosition(itemCount - 1) that a direct click would.
     */
    private fun showFewerQuoteDialog(context: Context) {
        MaterialDialog
            .Builder(context)
            .content(context.getString(R.string.confirm_uncheck))
            .positiveText(context.getString(R.string.action_determine))
            .negativeText(context.getString(R.string.action_cancel))
            .onPositive{
                dialog,which ->

                viewModel.clickAtPosition(itemCount - 1)

            }
            .show()
    }


    /**
     * Here position is a field id, not a list index. Confirming looks up that field's current list
     * index in positionRecord and emits it on positionSubject, or 0 when the id is unknown.
     */
    private fun showMaskDialog(context: Context, position: String , currentString: String) {
        MaterialDialog
            .Builder(context)
            .content(currentString)
            .positiveText(context.getString(R.string.action_determine))
            .negativeText(context.getString(R.string.action_cancel))
            .onPositive{
                dialog,which ->
                viewModel.positionSubject
                    .onNext(viewModel.positionRecord[position]?.current ?: 0)

            }
            .show()
    }

    /**
     * Looks upward from the given position for the nearest question and shows a dialog
     * naming the question it depends on.
     */
    fun showTheTarget(position: Int) {

        var target = ""
        var targetValue = ""
        var config = ""

        // Walks backward, including position itself, and stops at the first QuoteFormField. If
        // there is none, target and config stay as initialised.
        for (index in position downTo 0)
        {
            if(flatData[index] is QuoteFormField)
            {
                val id = (flatData[index] as QuoteFormField).id

                // backtrackingRule maps a field id to the id of the field it depends on; the
                // current index of that field is then read from positionRecord to get its label.
                val currentTarget = viewModel.backtrackingRule[id] ?: ""

                target = currentTarget

                // An unknown target resolves to index 0, so flatData[0] must be a QuoteFormField
                // or this cast fails.
                config = (flatData[viewModel.positionRecord[currentTarget]?.current ?: 0] as QuoteFormField).label_for_pro ?: ""


                val guideRules = (flatData[index] as QuoteFormField).rules?.conditions


                if(guideRules != null)
                {
                    for(guideRule in guideRules)
                    {
                        if(guideRule.target == currentTarget)
                        {
                            targetValue = guideRule.value ?: ""
                        }
                    }
                }

                break
            }

        }

        // The depended-on field's label is inserted into the string resource; confirming then
        // scrolls or jumps via positionSubject to that field.
        val dialogMessage = context.getString(R.string.step_job_preference_dialog,config)
        showMaskDialog(context, target,dialogMessage)

    }

    /**
     * Every property is reset on each bind because holders are recycled between plain,
     * variable-fee and trailing rows.
     */
    private fun bindCheckBox(holder: CheckBoxViewHolder, position: Int){


        val objectData = flatData[position]

        // Only the very last row shows the help link, which opens the job support URL in
        // WebViewActivity.
        if(position == itemCount - 1)
        {
            holder.ll_help.visibility = View.VISIBLE
            holder.ll_help.setOnClickListener(View.OnClickListener {
                WebViewActivity.start(holder.itemView.context, holder.itemView.context.getString(R.string.job_support_url), "", null)
            })
        }else
        {
            holder.ll_help.visibility = View.GONE

        }

        // The three trailing positions (the String header and the two rows after it) use the error
        // checkbox drawable. For the header position this holder is never used, because
        // getItemViewType makes it a header.
        if(position >= flatData.size - 3)
        {
            holder.checkbox.background = ContextCompat.getDrawable(context, R.drawable.btn_checkbox_error_drawable)
        }else
        {
            holder.checkbox.background = ContextCompat.getDrawable(context, R.drawable.btn_checkbox_editjob)

        }
        holder.checkbox.isEnabled = true
        holder.item_mask.visibility = View.GONE
        holder.group_checkbox.visibility =  View.VISIBLE
        holder.group_variable.visibility =  View.GONE

        // Captures the bound position. Clicking a checked last row asks for confirmation first;
        // every other click toggles directly through the view model.
        holder.panel_control.setOnClickListener {

            if(position == itemCount - 1 && checkState[position].checked )
                showFewerQuoteDialog(holder.itemView.context)
            else
                viewModel.clickAtPosition(position)
        }

        holder.checkbox.isChecked = checkState[position].checked
        holder.checkbox.isSelected = checkState[position].isError

        // Rows after the trailing header hold plain Strings. The first of them (itemCount - 2) is
        // shown but cannot be changed.
        if(position > lastHeaderPosition) {

            holder.txt_checkbox.text = objectData  as String


            if(position == lastHeaderPosition + 1)
            {
                holder.checkbox.isEnabled = false
            }
        } else{

            // Rows before the trailing header are expected to be OptionsItem; variable-fee items
            // switch to the min/max layout.
            if(objectData is OptionsItem && objectData.isVariableFee())
            {
                setVariableFee(holder,position)
            }else
            {
                holder.txt_checkbox.text = (objectData as OptionsItem).display_text
            }
        }

        holder.item_mask.setOnClickListener(View.OnClickListener {

            this.showTheTarget(position)

        })


        // Runs last, so a mask entry overrides the checked state set from checkState above.
        if(isDisable.containsKey(position))
        {
            if( isDisable[position]!! )
            {
                holder.checkbox.isEnabled = false
                holder.checkbox.isChecked = false
                holder.item_mask.visibility = View.VISIBLE

            }else
            {
                holder.checkbox.isEnabled = true
                holder.checkbox.isChecked = true
                holder.item_mask.visibility = View.GONE
                // A false entry is one-shot: after it has re-checked the row once, later binds use
                // checkState again.
                isDisable.remove(position)

            }
        }
    }

    /**
     * Replaces the checkbox with two number inputs bounded by the matching form field's params,
     * and writes valid input back into checkState[position].
     */
    private fun setVariableFee(holder: CheckBoxViewHolder, position: Int) {

        val objectData = (flatData[position] as OptionsItem)
        // getFormField must find the field; if it returns null this non-null assertion throws.
        val quoteFromField = objectData.getFormField(viewModel.jobPreference().quote_form_fields?.quoteFormField ?: listOf())!!
        // Missing or non-numeric bounds become 0, so with no params the only accepted value is 0.
        val min = quoteFromField.params?.min?.toIntOrNull() ?: 0
        val max = quoteFromField.params?.max?.toIntOrNull() ?: 0
        val postfix = quoteFromField.params?.postfix ?: ""


        holder.checkbox.background = ContextCompat.getDrawable(context, R.drawable.btn_checkbox_error_drawable)
        holder.checkbox.isEnabled = false
        holder.group_checkbox.visibility =  View.GONE
        holder.group_variable.visibility =  View.VISIBLE

        holder.txt_variable_postfix.text = postfix
        // With min 100, max 500 and postfix "km" this shows "(100~500km)".
        holder.txt_variable_range.text = "(" + min + "~" + max + postfix +  ")"


       // The holder's earlier subscription is released first so it cannot write into the row it
       // was bound to; the current values then reach the combineLatest below right away.
       holder.variableFeeDisposable?.let { subscriptions.remove(it) }
       holder.variableFeeDisposable = null
       holder.edit_variable_min.setText(checkState[position].min.toString())
       holder.edit_variable_max.setText(checkState[position].max.toString())

        // Each bind adds a new subscription on the same EditTexts and keeps it on the holder, so
        // the next bind of a recycled holder can release it.
        subscriptions.add(

            Observables.combineLatest(
                holder.edit_variable_min.textChanges(),
                holder.edit_variable_max.textChanges()
            ) { inputMin, inputMax ->

                val minValue = inputMin.toString().toIntOrNull() ?: 0
                // Empty or non-numeric text counts as 0, which is rejected whenever min is above
                // 0.
                val maxValue = inputMax.toString().toIntOrNull() ?: 0

                // Out-of-range input falls back to the field's own bounds
                if(
                    minValue < min
                    || minValue > max
                    || maxValue < min
                    || maxValue > max
                )
                {
                    // One bad value resets both stored values. With bounds 100–500, input 50 and
                    // 300 stores 100 and 500; input 200 and 300 stores them as typed. The text
                    // fields themselves are not changed here.
                    checkState[position].min = min
                    checkState[position].max = max
                }
                else
                {
                    checkState[position].min = minValue
                    checkState[position].max = maxValue
                }

            }.subscribe().also { holder.variableFeeDisposable = it }
        )

        val checkMin = min
        val checkMax = max

        // When a field loses focus, out-of-range text is replaced by the nearer end of the range
        // for that field: the min field gets checkMin and the max field gets checkMax. With bounds
        // 100–500, typing 900 in the min field becomes 100.
        holder.edit_variable_min.setOnFocusChangeListener { v, hasFocus ->
            val inputMin = holder.edit_variable_min.text.toString().toIntOrNull() ?: 0
            if(!hasFocus && (inputMin < checkMin || inputMin > checkMax))
                holder.edit_variable_min.setText(checkMin.toString())

        }
        holder.edit_variable_max.setOnFocusChangeListener { v, hasFocus ->
            val inputMax = holder.edit_variable_max.text.toString().toIntOrNull() ?: 0

            if(!hasFocus && (inputMax < checkMin || inputMax > checkMax))
                holder.edit_variable_max.setText(checkMax.toString())
        }

    }

    /**
     * The announcement button opens EditServiceHoursActivity directly, without the confirmation
     * dialog used for reserve options.
     */
    private fun reserveAnnouncementView(
        holder: ReserveAnnouncementViewHolder,
        position: Int,
    ) {
        val objectData = flatData[position]

        holder.btnPositive.setOnClickListener {
            EditServiceHoursActivity.start(
                holder.itemView.context,
                (context as EditJobPreferenceActivity).resultLauncher,
                viewModel.request,
                false
            )
        }
    }

    private fun reserveHeaderView(holder: ReserveHeaderViewHolder, position: Int) {
        val objectData = flatData[position]

        when (objectData) {
            is EditReserveDataHeader -> {
                // label_for_pro is shown when present; otherwise display_text is used. Header rows
                // follow the same rule.
                if (objectData.reserveData.label_for_pro.isNullOrEmpty()) {
                    holder.tvHeader.text = objectData.reserveData.display_text
                } else {
                    holder.tvHeader.text = objectData.reserveData.label_for_pro

                }

            }
        }

    }

    private fun reserveOptionView(holder: ReserveOptionViewHolder, position: Int) {
        val objectData = flatData[position]

        when (objectData) {
            is EditReserveDataOptions -> {
                // A null options value leaves the recycled holder's previous text and check state
                // in place.
                if (objectData.options != null) {
                    holder.tvOptionName.text = (objectData.options as ReserveOptionsItem).display_text
                    holder.cbOption.isChecked = objectData.isEnable
                }
            }
        }
        // Tapping a reserve option never toggles it here; it only offers to open the service-hours
        // settings.
        holder.panel_control.setOnClickListener {
            showSettingDialog(holder.itemView.context)
        }
    }

    /**
     * Dispatches by holder class. Anything not matched is treated as a HeaderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is CheckBoxViewHolder)
        {

            bindCheckBox(holder,position)


        }else if (holder is ReserveAnnouncementViewHolder) {
            reserveAnnouncementView(holder, position)
        } else if (holder is ReserveHeaderViewHolder) {
            reserveHeaderView(holder, position)
        } else if (holder is ReserveOptionViewHolder) {
            reserveOptionView(holder, position)
        }else{
            val objectData = flatData[position]

            (holder as HeaderViewHolder)


            // The trailing header holds a String and has no checkState error display, so it
            // returns before the QuoteFormField cast.
            if(position == lastHeaderPosition)
            {
                holder.text.text = flatData[position] as String
                return
            }

            objectData as QuoteFormField

            // checkState[position].isError on a question header shows its error text, for example
            // when a required choice under it is missing.
            if(checkState[position].isError)
            {
                holder.txt_error.visibility = View.VISIBLE
            }else
            {
                holder.txt_error.visibility = View.GONE
            }

            if (objectData.label_for_pro.isNullOrEmpty()) {
                holder.text.text = objectData.display_text
            } else {
                holder.text.text = objectData.label_for_pro
            }
        }
    }

}
