/*
 * Binds a list of pricing items into a RecyclerView of section headers and editable price cells,
 * choosing the layout by whether an item's display model is a PricingHeader. setData swaps in the
 * whole list and redraws everything. Each bind then wires the row's views back to the view model,
 * passing the adapter position with every edit or click. Price cells report each keystroke through
 * priceTextChanged, compare the typed value against the cell's average range to show an up or down
 * alert, and tidy the value when the field loses focus. The field lastFocus is shared by all cells
 * so that only the most recently focused row reacts to focus loss.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import java.text.DecimalFormat

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemEditCategoryPricingBinding
import pro360.com.pro_app.databinding.ItemEditCategoryPricingHeaderBinding

class PricingListAdapter(val viewModel: EditPricingViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Distinct view-type codes returned by getItemViewType and matched in onCreateViewHolder; only
     * the fact that they differ matters here.
     */
    val TYPE_HEADER = 40
    val TYPE_CELL = 41
    
    /**
     * Position of the price cell that most recently gained focus, or -1 before any has; it is
     * never reset, so the focus listener still matches it when that same field loses focus.
     */
    private var lastFocus = -1
    
    /**
     * Disposables added by other code are disposed when the adapter leaves its RecyclerView;
     * clear, unlike dispose, leaves the container usable if the adapter is attached again.
     */
    val subscriptions = CompositeDisposable()
    
    /**
     * Replaced wholesale by setData; both view types index straight into it by adapter position.
     */
    private var list: List<PricingItem> = emptyList()
    
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        
        subscriptions.clear()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_HEADER gets a price cell holder.
        if(viewType == TYPE_HEADER) {
            val binding = ItemEditCategoryPricingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            
            return HeaderViewHolder(binding)
        }
        
        val binding = ItemEditCategoryPricingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        
        return ViewHolder(binding)
    }
    
    override fun getItemCount(): Int = list.size
    
    override fun getItemViewType(position: Int): Int {
        if(list[position].displayModel is PricingHeader) {
            return TYPE_HEADER
        }
        
        return TYPE_CELL
    }
    
    /**
     * The id is the position itself, so after setData a given id names whatever item now sits at
     * that slot.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val displayModel = list[position].displayModel
        
        when(displayModel) {
            is PricingHeader -> {
                holder as HeaderViewHolder

                holder.txt_subtitle.text = displayModel.info_for_pro
                
                // An empty subtitle is removed from layout rather than left as a blank line.
                if(displayModel.info_for_pro.isEmpty()) {
                    holder.txt_subtitle.visibility = View.GONE
                }
                else {
                    holder.txt_subtitle.visibility = View.VISIBLE
                }
                
                // Only Pricing and Discount headers show the tutorial button; the other two types
                // hide it with INVISIBLE, keeping its space, and drop any listener left from an
                // earlier bind of this recycled holder.
                when (displayModel.firstHeaderType) {
                    HeaderType.None -> {
                        holder.btn_tutorial.visibility = View.INVISIBLE

                        holder.btn_tutorial.setOnClickListener(null)
                    }
                    HeaderType.Pricing -> {
                        holder.btn_tutorial.visibility = View.VISIBLE

                        holder.btn_tutorial.setOnClickListener {
                            viewModel.pricingHintButtonClicked()
                        }
                    }
                    HeaderType.Discount -> {
                        holder.btn_tutorial.visibility = View.VISIBLE

                        holder.btn_tutorial.setOnClickListener {
                            viewModel.discountHintButtonClicked()
                        }
                    }
                    HeaderType.Extra -> {
                        holder.btn_tutorial.visibility = View.INVISIBLE

                        holder.btn_tutorial.setOnClickListener(null)
                    }
                }
                
                if(displayModel.hasAverage) {
                    holder.txt_avg.visibility = View.VISIBLE
                    
                    holder.txt_avg.setOnClickListener {
                        // The click reports this header's adapter position as captured at bind
                        // time.
                        viewModel.avgPriceHeaderClicked(position)
                    }
                }
                else {
                    holder.txt_avg.visibility = View.INVISIBLE
                }

                holder.txt_title.text = displayModel.title
                
                // The header's error line follows isError and collapses out of layout when false.
                if(displayModel.isError) {
                    holder.txt_error.visibility = View.VISIBLE
                }
                else {
                    holder.txt_error.visibility = View.GONE
                }
            }
            else -> {
                // Any non-header display model is treated as a PricingCell, matching
                // getItemViewType, which sent it to a cell holder.
                holder as ViewHolder
                displayModel as PricingCell

                val context = holder.itemView.context
                
                val value = list[position].value
                
                holder.txt_title.text = displayModel.title
                // These defaults are reset on every bind because the holder may be recycled from a
                // row in a different state; later steps override them.
                holder.txt_cannot_edit.visibility = View.GONE
                holder.group_edit.visibility = View.VISIBLE
                holder.txt_postfix.text = displayModel.postfix
                holder.img_add.visibility = View.INVISIBLE
                holder.btn_price_negotiation.visibility = View.GONE
                holder.img_price_alert.visibility = View.GONE
                
                if(displayModel.isDiscount) {
                    // Discount cells show a percent icon at the end of the field and accept at
                    // most two characters, so up to 99.
                    holder.edit_price.setCompoundDrawablesWithIntrinsicBounds(null,
                            null, 
                            holder.itemView.context.getDrawable(R.drawable.ic_percent),
                            null)
                    holder.edit_price.setFilters(arrayOf(InputFilter.LengthFilter(2)))
                }
                else {
                    holder.edit_price.setCompoundDrawablesWithIntrinsicBounds(null,
                            null,
                            null,
                            null)
                    // Other cells remove the icon and any length filter left over from a discount
                    // row.
                    holder.edit_price.setMaxWidth(Integer.MAX_VALUE)
                    holder.edit_price.setFilters(arrayOf())
                }
                
                // The pattern has no fraction digits, so an average of 149.6 is shown as 150,
                // while tapping it fills the field with avgValue.toInt(), which is 149.
                val df = DecimalFormat("#")
                
                if(displayModel.avgValue > 0f) {
                    holder.txt_avg_price.visibility = View.VISIBLE
                    holder.txt_avg_price.text = context.getString(R.string.average_dollar, df.format(displayModel.avgValue))

                    holder.txt_avg_price.setOnClickListener {
                        holder.edit_price.setText(displayModel.avgValue.toInt().toString())
                        holder.btn_price_negotiation.visibility = View.GONE
                    }
                }
                else {
                    holder.txt_avg_price.visibility = View.GONE
                    holder.txt_avg_price.setOnClickListener(null)
                }
                
                // Tapping the negotiation button hides it and moves focus and the soft keyboard
                // into the price field so a number can be typed.
                holder.btn_price_negotiation.setOnClickListener {
                    holder.btn_price_negotiation.visibility = View.GONE
                    holder.edit_price.requestFocus()
                    
                    val imm = holder.edit_price.context.getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
                    imm.showSoftInput(holder.edit_price, InputMethodManager.SHOW_IMPLICIT)
                }
                
                // The previous watcher captured an older position and display model; removing it
                // before the setText calls below stops the bound value from being reported as an
                // edit to the wrong item.
                if(holder.textWatcher != null) {
                    holder.edit_price.removeTextChangedListener(holder.textWatcher)
                }

                // Cleared for the same reason and replaced further down.
                holder.edit_price.onFocusChangeListener = null
                
                // A red border marks an error from the view model; the first keystroke resets it
                // to white.
                if(displayModel.isError) {
                    holder.edit_price.setBackgroundResource(R.drawable.round_corner_red)
                }
                else {
                    holder.edit_price.setBackgroundResource(R.drawable.round_corner_solid_white)
                }
                // Each character change sends the raw text to the view model for this position, so
                // typing 12 sends 1 and then 12.
                holder.textWatcher = object: TextWatcher {
                    override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.priceTextChanged(position, str.toString())
                        (holder as ViewHolder).edit_price.setBackgroundResource(R.drawable.round_corner_solid_white)
                        
                        val inputPrice = str.toString().toFloatOrNull()
                        // With no average, or with non-numeric text such as an empty field, the
                        // alert is hidden instead of comparing ranges.
                        if(displayModel.avgValue == 0f || inputPrice == null) {
                            (holder as ViewHolder).img_price_alert.visibility = View.GONE
                            return
                        }
                        
                        checkAvgRange(context, (holder as ViewHolder).img_price_alert, (holder as ViewHolder).txt_avg_price, inputPrice, displayModel.avgMin, displayModel.avgMax)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                
                // A negotiable price clears the field text and shows the button instead;
                // other negative values also clear the text.
                if(value == EditPricingViewModel.PRICE_NO_VALUE) {
                    holder.edit_price.setText("")
                }
                else if(value == EditPricingViewModel.PRICE_NEGOTIATION) {
                    holder.edit_price.setText("")
                    holder.btn_price_negotiation.visibility = View.VISIBLE
                    holder.img_price_alert.visibility = View.GONE
                }
                else if(value >= 0) {
                    holder.edit_price.setText(value.toString())
                }
                else {
                    holder.edit_price.setText("")
                }
                
                // Run for the bound value too, so a reused holder gets the alert state matching
                // this item rather than the previous one.
                if(displayModel.avgValue != 0f) {
                    checkAvgRange(context, holder.img_price_alert, holder.txt_avg_price, value.toFloat(), displayModel.avgMin, displayModel.avgMax)
                }
                
                // Attached only after the field text was set above, so binding does not fire it;
                // the setText calls in the average click and focus listeners do fire it and report
                // their text.
                holder.edit_price.addTextChangedListener(holder.textWatcher)
                
                // When the field loses focus, normalize the entered price or fall back to "negotiable"
                holder.edit_price.setOnFocusChangeListener { v, hasFocus ->
                    if(hasFocus) {
                        lastFocus = position
                    }
                    
                    // Only the row that last gained focus handles focus loss, so a stale holder
                    // losing focus does nothing.
                    if(lastFocus == position) {
                        val priceStr = (holder as ViewHolder).edit_price.text.toString()
                        // Empty or non-integer text counts as -1, and so does decimal text like
                        // 12.5.
                        val priceValue = priceStr.toIntOrNull() ?: -1
                        
                        // Extra and discount cells cannot be negotiable; a blank field becomes 0,
                        // which the watcher then reports to the view model.
                        if(!hasFocus && (displayModel.isExtra || displayModel.isDiscount) && priceValue < 0) {
                            holder.edit_price.setText("0")
                            return@setOnFocusChangeListener
                        }

                        // Ordinary cells without a positive price switch to negotiation, so 0 or a
                        // blank field shows the button and sends -1 to the view model.
                        if(!hasFocus && priceValue <= 0 && !displayModel.isExtra && !displayModel.isDiscount) {
                            holder.btn_price_negotiation.visibility = View.VISIBLE
                            holder.img_price_alert.visibility = View.GONE
                            
                            viewModel.priceTextChanged(position, "-1")
                        }
                        
                        // Reparsing drops leading zeros, so 007 becomes 7.
                        if(!hasFocus && priceValue > 0) {
                            holder.edit_price.setText(holder.edit_price.text.toString().toIntOrNull()?.toString())
                        }
                    }
                }
                
                // Checked last so it overrides the edit group and negotiation button shown by the
                // steps above.
                if(!displayModel.canEdit) {
                    holder.group_edit.visibility = View.GONE
                    holder.btn_price_negotiation.visibility = View.GONE
                    holder.txt_cannot_edit.visibility = View.VISIBLE
                }
                
                if(displayModel.isExtra) {
                    holder.img_add.visibility = View.VISIBLE
                }
            }
        }
    }
    
    /**
     * Shows a red arrow when the value is above avgMax or below avgMin, and restores grey average
     * text otherwise. Values whose integer part is not positive never alert: with avgMin 100 and
     * avgMax 200, 250 shows the up arrow, 50 the down arrow, and 0.5 or -1 the grey state.
     */
    private fun checkAvgRange(context: Context, imgPriceAlert: ImageView, txtAvgPrice: TextView, value: Float, avgMin: Float, avgMax: Float) {
        if(value > avgMax && value.toInt() > 0) {
            imgPriceAlert.visibility = View.VISIBLE
            imgPriceAlert.setImageResource(R.drawable.ic_arrow_up_3_red)
            txtAvgPrice.setTextColor(ContextCompat.getColor(context, R.color.color_FFFF0000))
            return
        }
        else if(value < avgMin && value.toInt() > 0) {
            imgPriceAlert.visibility = View.VISIBLE
            imgPriceAlert.setImageResource(R.drawable.ic_arrow_down_5_red)
            txtAvgPrice.setTextColor(ContextCompat.getColor(context, R.color.color_FFFF0000))
            return
        }
        
        imgPriceAlert.visibility = View.GONE
        txtAvgPrice.setTextColor(ContextCompat.getColor(context, R.color.grey_600))
    }
    
    /**
     * Replaces the list and rebinds every row without diffing, so each visible cell gets fresh
     * listeners carrying the new positions.
     */
    fun setData(data: List<PricingItem>) {
        list = data
        
        notifyDataSetChanged()
    }
    
    /**
     * Holds the cell views plus the current watcher, kept so the next bind can remove it before
     * adding its own.
     */
    class ViewHolder(binding: ItemEditCategoryPricingBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
        val txt_title: TextView = binding.txtTitle
        val edit_price: EditText = binding.editPrice
        val txt_postfix: TextView = binding.txtPostfix
        val txt_avg_price: TextView = binding.txtAvgPrice
        val img_price_alert: ImageView = binding.imgPriceAlert
        val group_edit: Group = binding.groupEdit
        val txt_cannot_edit: TextView = binding.txtCannotEdit
        val img_add: ImageView = binding.imgAdd
        val btn_price_negotiation: Button = binding.btnPriceNegotiation
    }
    
    /**
     * btn_tutorial is bound to the header's question image, which onBindViewHolder shows or hides
     * by header type.
     */
    class HeaderViewHolder(headerBinding: ItemEditCategoryPricingHeaderBinding) : RecyclerView.ViewHolder(headerBinding.root) {
        val txt_title: TextView = headerBinding.txtTitle
        val btn_tutorial: ImageView = headerBinding.imageQuestion
        val txt_avg: TextView = headerBinding.txtAvg
        val txt_subtitle: TextView = headerBinding.txtSubtitle
        val txt_error: TextView = headerBinding.txtError
    }
}
