/*
 * Lets the user edit up to two opening periods for a weekday as rows of begin and end times picked
 * from fixed lists. The real state is four indices into initBeginItems and initEndItems, two for
 * period 1 and two for period 2. setData turns strings into indices through setPosition. Every
 * edit changes the indices, and updateData then rebuilds hourLists from them and refreshes the
 * list. Clicks on the time cells open a NumberPicker dialog whose choices are narrowed for the
 * second row, and checkLogic moves or drops period 2 after period 1 changes.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.HoursDota
import com.shawnlin.numberpicker.NumberPicker
import java.text.SimpleDateFormat
import java.util.Locale
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.initEndHourMinute
import pro360.com.pro_app.utils.initHourMinute

class WeekdayHoursSettingAdapter : RecyclerView.Adapter<WeekdayHoursSettingAdapter.ViewHolder>() {

    /**
     * Holds the views of one item_hours_setting row: the begin and end cells with their labels,
     * plus the add and delete icons.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cl_weekday_begin = itemView.findViewById<ConstraintLayout>(R.id.cl_weekday_begin)
        val tv_weekday_begin = itemView.findViewById<TextView>(R.id.tv_weekday_begin)
        val cl_weekday_end = itemView.findViewById<ConstraintLayout>(R.id.cl_weekday_end)
        val tv_weekday_end = itemView.findViewById<TextView>(R.id.tv_weekday_end)
        val img_add = itemView.findViewById<ImageView>(R.id.img_add)
        val img_delete = itemView.findViewById<ImageView>(R.id.img_delete)
    }

    var hourLists = mutableListOf<HoursDota>()
    /**
     * Setting it rebinds every row, so each row's enabled or greyed look follows the new value.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var format = SimpleDateFormat("HH:mm", Locale.getDefault())
    var initBeginItems = initHourMinute()
    var initEndItems = initEndHourMinute()

    /**
     * Index -1 marks a period as absent, and updateData leaves such a period out of hourLists.
     */
    var positionBegin1 = -1
    var positionEnd1 = -1
    var positionBegin2 = -1
    var positionEnd2 = -1

    /**
     * Replaces the rows with a copy of data and derives the indices from it before refreshing, so
     * later edits start from the shown times.
     */
    fun setData(data: List<HoursDota>) {
        hourLists.clear()
        hourLists.addAll(data)
        setPosition(data)
        notifyDataSetChanged()
    }

    private fun setPosition(list: List<HoursDota>) {
        // Only entries 0 and 1 set indices. A string is matched to its index in the list, and if a
        // string appears more than once the last match wins.
        list.forEachIndexed { index, it ->
            //set begin
            initBeginItems.forEachIndexed { p, begin ->
                if(begin == it.begin){
                    if(index == 0){
                        positionBegin1 = p
                    }else if(index == 1){
                        positionBegin2 = p
                    }
                }
            }
            //set end
            initEndItems.forEachIndexed { p, end ->
                if(end == it.end){
                    if(index == 0){
                        positionEnd1 = p
                    }else if(index == 1){
                        positionEnd2 = p
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hours_setting, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = hourLists[position]

        // One row shows only the add icon and two rows show only the delete icon, so at most two
        // periods can exist.
        when (hourLists.size) {
            1 -> {
                holder.img_add.visibility = View.VISIBLE
                holder.img_delete.visibility = View.INVISIBLE
            }
            2 -> {
                holder.img_add.visibility = View.INVISIBLE
                holder.img_delete.visibility = View.VISIBLE
            }
        }

        // set enable status and disable status
        if (isChecked) {
            holder.img_add.setImageResource(R.drawable.ic_action_add)
            holder.img_delete.setImageResource(R.drawable.ic_action_delete)
            holder.img_add.isClickable = true
            holder.img_delete.isClickable = true
            holder.img_add.isEnabled = true
            holder.img_delete.isEnabled = true
            holder.cl_weekday_begin.isClickable = true
            holder.cl_weekday_end.isClickable = true
            holder.cl_weekday_begin.isEnabled = true
            holder.cl_weekday_end.isEnabled = true
            holder.tv_weekday_begin.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.tv_weekday_end.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            holder.img_add.setImageResource(R.drawable.ic_action_add_disable)
            holder.img_delete.setImageResource(R.drawable.ic_action_delete_disable)
            holder.img_add.isClickable = false
            holder.img_delete.isClickable = false
            holder.img_add.isEnabled = false
            holder.img_delete.isEnabled = false
            holder.cl_weekday_begin.isClickable = false
            holder.cl_weekday_end.isClickable = false
            holder.cl_weekday_begin.isEnabled = false
            holder.cl_weekday_end.isEnabled = false
            holder.tv_weekday_begin.setTextColor(ContextCompat.getColor(context, R.color.grey_600))
            holder.tv_weekday_end.setTextColor(ContextCompat.getColor(context, R.color.grey_600))
        }

        holder.tv_weekday_begin.text = item.begin
        holder.tv_weekday_end.text = item.end

        // Row 0 loses its add and delete buttons when end1 is the last end item or does not lie
        // after begin1, because then no second period can follow it. This runs after the isChecked
        // branch, so it overrides the enabled state.
        if (position == 0 && (positionEnd1 >= initEndItems.size - 1 || positionEnd1 <= positionBegin1)) {
            holder.img_add.setImageResource(R.drawable.ic_action_add_disable)
            holder.img_delete.setImageResource(R.drawable.ic_action_delete_disable)
            holder.img_add.isClickable = false
            holder.img_delete.isClickable = false
            holder.img_add.isEnabled = false
            holder.img_delete.isEnabled = false
        }

        // position is the one captured at bind time; a rebind through notifyDataSetChanged gives
        // each listener its current row.
        holder.img_add.setOnClickListener {
            //set position
            if (position == 0) {
                //set begin and end of the second period
                positionBegin2 = (positionEnd1 + 1) % initBeginItems.size
                // The new period starts right after period 1 and lasts one step, wrapping with the
                // modulo. Example: positionEnd1 = 5 gives begin2 = 6 and end2 = 7.
                positionEnd2 = (positionBegin2 + 1) % initEndItems.size
            }
            updateData()
        }

        holder.img_delete.setOnClickListener {
            // Deleting row 0 moves period 2 into the first slot. Either way, slot 2 is then
            // cleared.
            if (position == 0) {
                positionBegin1 = positionBegin2
                positionEnd1 = positionEnd2
            }
            positionBegin2 = -1
            positionEnd2 = -1
            updateData()
        }

        holder.cl_weekday_begin.setOnClickListener {
            showPickerDialog(holder.itemView.context, holder.tv_weekday_begin, checkBeginPickerItems(position), object : Listener {
                override fun onEnter(time: String) {
                    //set position
                    var index = -1
                    // The picker shows a filtered list, so the chosen string is looked up again in
                    // the full list to get an index that fits the stored positions.
                    initBeginItems.forEachIndexed { idx, it ->
                        if (it == time) index = idx
                    }
                    if (position == 0) {
                        positionBegin1 = index
                        checkLogic()
                    } else if (position == 1) {
                        positionBegin2 = index
                        if ((positionBegin2 >= 0 && positionEnd2 >= 0)) {
                            // If end2 now falls between end1 + 1 and the new begin2, it is pushed
                            // one step past begin2. Example: end1 = 5, end2 = 7, begin2 chosen at
                            // 9 gives end2 = 10.
                            if (positionEnd1 + 1 <= positionEnd2 && positionEnd2 <= positionBegin2) {
                                positionEnd2 = (positionBegin2 + 1) % initEndItems.size
                            }
                        }
                        updateData()
                    }
                }
            })
        }
        holder.cl_weekday_end.setOnClickListener {
            showPickerDialog(holder.itemView.context, holder.tv_weekday_end, checkEndPickerItems(position), object : Listener {
                override fun onEnter(time: String) {
                    //set position
                    var index = -1
                    initEndItems.forEachIndexed { idx, it ->
                        if (it == time) index = idx
                    }
                    // Changing row 0 goes through checkLogic so period 2 can be moved or dropped,
                    // while row 1 only needs a rebuild.
                    when (position) {
                        0 -> {
                            positionEnd1 = index
                            checkLogic()
                        }
                        1 -> {
                            positionEnd2 = index
                            updateData()
                        }
                    }
                }
            })
        }
    }

    /**
     * Period 1 goes in before period 2, so a valid period 2 becomes row 0 when period 1 has a -1
     * index.
     */
    fun updateData() {
        hourLists.clear()
        if (positionBegin1 >= 0 && positionEnd1 >= 0) hourLists.add(HoursDota(initBeginItems[positionBegin1], initEndItems[positionEnd1]))
        if (positionBegin2 >= 0 && positionEnd2 >= 0) hourLists.add(HoursDota(initBeginItems[positionBegin2], initEndItems[positionEnd2]))
        notifyDataSetChanged()
    }

    /**
     * The branches run in order: if period 1 cannot be followed, period 2 is dropped; if period 2
     * is absent, it stays absent; if the two overlap, period 2 moves to just after end1. Begin and
     * end indices are compared directly across the two lists. Example: begin1 = 2, end1 = 8,
     * begin2 = 6, end2 = 9 overlap, so begin2 becomes 9 and end2 becomes 10.
     */
    fun checkLogic() {
        //set begin2 ,end2
        //if positionEnd1 is over endItems.size,cannot calculation
        if(positionEnd1 >= initEndItems.size - 1){
            positionBegin2 = -1
            positionEnd2 = -1
        }else if( positionEnd1 <= positionBegin1){
            positionBegin2 = -1
            positionEnd2 = -1
        } else if (positionBegin2 < 0 || positionEnd2 < 0 ) {
            //nothing
        }else if( positionBegin1 <= positionEnd2 && positionEnd1 >= positionBegin2){
            positionBegin2 = (positionEnd1 +1) % initBeginItems.size
            positionEnd2 = (positionBegin2 + 1) % initEndItems.size
        }
        updateData()
    }

    override fun getItemCount(): Int = hourLists.size

    /**
     * Row 0 may pick any begin time, while row 1 may only pick begin times after end1; any other
     * row gets an empty list.
     */
    private fun checkBeginPickerItems(position: Int): List<String> {
        when (position) {
            0 -> return initBeginItems
            1 -> {
                val list = mutableListOf<String>()
                initBeginItems.forEachIndexed { index, it ->
                    if (index > positionEnd1) {
                        list.add(it)
                    }
                }
                return list
            }
            else -> return mutableListOf()
        }
    }

    /**
     * Row 1 is offered end indices up to begin1 or past begin2. Example: begin1 = 2 and begin2 = 6
     * offer 0 to 2 and 7 onward.
     */
    private fun checkEndPickerItems(position: Int): List<String> {
        when (position) {
            0 -> return initEndItems
            1 -> {
                val list = mutableListOf<String>()
                initEndItems.forEachIndexed { index, it ->
                    if (index <= positionBegin1 || index > positionBegin2) {
                        list.add(it)
                    }
                }
                return list
            }
            else -> return mutableListOf()
        }
    }

    fun showPickerDialog(context: Context, textView: TextView, items: List<String>, listener: WeekdayHoursSettingAdapter.Listener) {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = LayoutInflater.from(context)
        val customDialogView = layoutInflater.inflate(R.layout.dialog_duedate, null)
        builder.setView(customDialogView)
        val tv_enter = customDialogView.findViewById<TextView>(R.id.tv_enter)
        val numberPicker = customDialogView.findViewById<NumberPicker>(R.id.numberpicker)
        // displayedValues is cleared before the range changes and set again afterward, so the
        // label array is never paired with a range of a different size.
        numberPicker.displayedValues = null
        numberPicker.minValue = 0
        numberPicker.maxValue = items.size - 1
        numberPicker.displayedValues = items.toTypedArray()
        // The picker opens on the time currently shown in the cell, or on the first choice if that
        // text is not in items.
        numberPicker.value = items.indexOfFirst { it == textView.text.toString() }.takeIf { it != -1 } ?: 0

        val dialog = builder.create()
        // The chosen label, not its index, goes to the listener, which finds its own index in the
        // full list.
        tv_enter.setOnClickListener {
            listener.onEnter(items[numberPicker.value])
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Callback that receives the label picked in showPickerDialog.
     */
    interface Listener {
        fun onEnter(time: String)
    }

}
