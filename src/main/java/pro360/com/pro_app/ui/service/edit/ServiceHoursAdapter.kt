/*
 * Builds and shows one row per weekday with that day's opening ranges, or a closed label when it
 * has none. setData takes a context to read the saved language, country and variant, gets the
 * weekday names for that locale and orders them with daysOfWeekSortOfArray. It then pairs each
 * name with the ranges stored under its index in allow_week_time. onBindViewHolder formats each
 * day's ranges into lines and marks a range whose end equals its start as running into the next
 * day.
 */
package pro360.com.pro_app.ui.service.edit

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sydetec.pro_app.lib.model.quote_categories.HoursDota
import com.sydetec.pro_app.lib.model.quote_categories.ServiceHoursData

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pro360.com.pro_app.R
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.daysOfWeekSortOfArray

class ServiceHoursAdapter(): RecyclerView.Adapter<ServiceHoursAdapter.ViewHolder>(){

    /**
     * Refilled from scratch by each setData call.
     */
    var lists: MutableList<WeekdaysHours> = mutableListOf()
    fun setData(context: Context, data: ServiceHoursData) {
        lists.clear()

        // When allow_week_time is null the list stays empty, and the notify below clears every
        // row.
        data.allow_week_time?.let {
            val weekdays: MutableList<String> = mutableListOf()
            val country = PrefsManager.getValue(context, PrefsLangType.COUNTRY)
            val language = PrefsManager.getValue(context, PrefsLangType.LANGUAGE)
            val variant = PrefsManager.getValue(context, PrefsLangType.VARIANT)

            // An empty or missing variant builds the locale from language and country alone.
            val locale = if(!variant.isNullOrEmpty()){
                Locale(language, country, variant)
            } else{
                Locale(language, country)
            }

            // English shows the short weekday names, and every other language shows the full
            // names.
            if(language == Locale.ENGLISH.language){
                val weekdaysFromSymbols =
                    DateFormatSymbols.getInstance(locale).shortWeekdays
                weekdays.addAll(weekdaysFromSymbols.daysOfWeekSortOfArray())
            }
            else{
                val weekdaysFromSymbols =
                    DateFormatSymbols.getInstance(locale).weekdays
                weekdays.addAll(weekdaysFromSymbols.daysOfWeekSortOfArray())
            }

            for ((index, s) in weekdays.withIndex()){
                // The weekday arrays from DateFormatSymbols hold an empty entry, which is skipped
                // here but still uses up an index. Map keys therefore follow positions in the
                // sorted list, not a count of shown days.
                if(s.isNotEmpty()){
                    // A day with no key is added with no ranges and shows as closed, while a key
                    // mapped to null adds no row at all.
                    if(it.containsKey(index.toString())){
                        it[index.toString()]?.let { hours ->
                            lists.add(WeekdaysHours(s, hours))
                        }
                    }
                    else{
                        lists.add(WeekdaysHours(s, mutableListOf()))
                    }
                }
            }
        }

        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvWeekday = itemView.findViewById<TextView>(R.id.tv_weekday)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
    }

    /**
     * Pairs a display name with that day's ranges, where an empty list means closed.
     */
    data class WeekdaysHours(val weekday: String, val hours: List<HoursDota>)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: WeekdaysHours = lists[position]
        val sb = StringBuilder()

        /**
         * Ranges are parsed as 24-hour "HH:mm" only to compare their ends; the shown text keeps
         * the raw strings.
         */
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        holder.tvWeekday.text = item.weekday
        if(item.hours.isEmpty()){
            sb.append(holder.itemView.context.getString(R.string.service_closed))
        }
        else{
            item.hours.forEachIndexed { index, time ->
                sb.append(time.begin).append(" - ").append(time.end)

                // Only an exact match counts: 09:00 - 09:00 gets the next-day marker while 22:00 -
                // 06:00 does not. A null parse falls back to the current time on that side.
                if(simpleDateFormat.parse(time.end) ?: Date() == simpleDateFormat.parse(time.begin) ?: Date()){
                    sb.append(" ").append(holder.itemView.context.getString(R.string.next_day_with_brackets))
                }

                // Breaks go only between ranges, so 09:00 - 12:00 and 13:00 - 18:00 show as two
                // lines with no trailing break.
                if(index < item.hours.size-1){
                    sb.append("\n")
                }
            }
        }
        holder.tvTime.text = sb
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_service_hours, parent, false))
    }

    override fun getItemCount(): Int {
        return lists.size
    }

}
