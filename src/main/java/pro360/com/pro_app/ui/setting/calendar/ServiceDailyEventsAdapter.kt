/*
 * Shows one row per calendar day from a list of ItemLocalDate, using one of three layouts: a plain
 * "no service" day, a "normal" service day with no events, or a day whose pause events are listed
 * in a nested RecyclerView. getItemViewType picks the layout from isService and whether itemEvent
 * has entries, onCreateViewHolder inflates the matching holder, and onBindViewHolder sends each
 * holder to noServiceView, pauseEventsView or normalView. All of these read the shared lists,
 * which setData replaces. Clicks either create a whole-day pause at once through the view model,
 * or open ServiceSettingPauseActivity with the hosting activity's resultLauncher and a default
 * 08:00–18:00 range for that day.
 */
package pro360.com.pro_app.ui.setting.calendar

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydetec.pro_app.lib.model.quote_services.EventData
import com.sydetec.pro_app.lib.model.quote_services.QuoteServicePauseEvent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pro360.com.pro_app.R
import pro360.com.pro_app.R.id as ViewId
import pro360.com.pro_app.ui.setting.calendar.ServiceForCalendarActivity.ItemDayEvent
import pro360.com.pro_app.ui.setting.calendar.ServiceForCalendarActivity.ItemLocalDate
import pro360.com.pro_app.utils.DateUtilsHelper

class ServiceDailyEventsAdapter(val viewModel: ServiceForCalendarViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes; getItemViewType returns them and onCreateViewHolder and onBindViewHolder
     * branch on them, so all three must agree.
     */
    private var ITEM_NO_SERVICE = 0
    private val ITEM_NORMAL = 1
    private val ITEM_ALL_EVENTS = 2

    /**
     * Backing list for every row. It is public, so changing it directly skips the notify that
     * setData performs and leaves the shown rows out of step.
     */
    var lists: MutableList<ItemLocalDate> = mutableListOf()

    /**
     * Copies the given elements into the adapter's own list, so the caller's list object is not
     * kept, then redraws every row.
     */
    fun setData(data: List<ItemLocalDate>){
        lists.clear()
        lists.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The else branch covers ITEM_NORMAL and any other code, so an unknown type still gets a
     * NormalViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_NO_SERVICE) {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_no_service, parent, false)
            return NoServiceViewHolder(view)
        } else if (viewType == ITEM_ALL_EVENTS) {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_pause, parent, false)
            return PauseEventsViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_normal, parent, false)
            return NormalViewHolder(view)
        }
    }

    /**
     * The type checks on the holder guard each call; if a type and a holder ever disagreed, the
     * row would simply stay unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_NO_SERVICE -> {
                if (holder is NoServiceViewHolder) {
                    noServiceView(holder, lists[position])
                }
            }
            ITEM_ALL_EVENTS -> {
                if (holder is PauseEventsViewHolder) {
                    pauseEventsView(holder, lists[position])
                }
            }
            else -> {
                if (holder is NormalViewHolder) {
                    normalView(holder, lists[position])
                }
            }
        }
    }

    /**
     * localDate.toString() yields the ISO yyyy-MM-dd text that convertDate parses, and
     * bestFormatForLocale then renders only the weekday; the day number comes straight from
     * dayOfMonth.
     */
    fun noServiceView(holder: NoServiceViewHolder, itemLocalDate: ItemLocalDate) {
        holder.tvWeekday.text =
            DateUtilsHelper().bestFormatForLocale(
                DateUtilsHelper().convertDate(itemLocalDate.localDate.toString()),
                DateUtilsHelper.DateFormats.WEEKDAY
            )
        holder.tvDay.text =
            itemLocalDate.localDate.dayOfMonth.toString()
    }

    fun pauseEventsView(holder: PauseEventsViewHolder, itemLocalDate: ItemLocalDate) {
        holder.itemView.background =
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_grey_f8f8f8)
        holder.tvWeekday.text =
            DateUtilsHelper().bestFormatForLocale(
                DateUtilsHelper().convertDate(itemLocalDate.localDate.toString()),
                DateUtilsHelper.DateFormats.WEEKDAY
            )
        holder.tvDay.text =
            itemLocalDate.localDate.dayOfMonth.toString()

        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous day's pause list.
        val adapter = ServicePauseAdapter(viewModel)
        holder.rvPauseEvents.adapter = adapter
        holder.rvPauseEvents.layoutManager =
            LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)

        // With a null itemEvent, setData is never called and the nested list stays empty.
        itemLocalDate.itemEvent?.let { adapter.setData(it, itemLocalDate.isService) }

        // True when at least one ItemDayEvent spans the whole day according to checkIsAllDay.
        // Entries of other types count as false, and a null list gives false.
        val isAllDay = itemLocalDate.itemEvent?.any { item ->
            if (item is ItemDayEvent) {
                return@any viewModel.checkIsAllDay(item.begin, item.end)
            }
            return@any false
        } ?: false

        // The add button shows only on service days that lack an all-day pause; for example, a
        // service day with only a 09:00–12:00 pause shows it, while a non-service day never does.
        if (!isAllDay && itemLocalDate.isService) {
            holder.tvAddPauseEvent.visibility = View.VISIBLE
        } else {
            holder.tvAddPauseEvent.visibility = View.GONE
        }
        // Both branches set the colour because holders are recycled; setting only one would let
        // grey text carry over to a service day.
        if (itemLocalDate.isService){
            holder.tvWeekday.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
            holder.tvDay.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
        }
        else{
            holder.tvWeekday.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_AAAAAA))
            holder.tvDay.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_AAAAAA))
        }
        // Does nothing unless the row's context is ServiceForCalendarActivity, whose
        // resultLauncher is needed. The suggested range is 08:00 to 18:00 of this day, turned into
        // a Date by convertNoUTCTime and back to text by DateUtilsHelper's format. A missing
        // company id is passed as "".
        holder.tvAddPauseEvent.setOnClickListener {
            if (holder.itemView.context is ServiceForCalendarActivity) {
                val startTime = DateUtilsHelper().format.format(
                    DateUtilsHelper().convertNoUTCTime("${itemLocalDate.localDate} 08:00:00")
                )

                val endTime = DateUtilsHelper().format.format(
                    DateUtilsHelper().convertNoUTCTime("${itemLocalDate.localDate} 18:00:00")
                )

                ServiceSettingPauseActivity.start(
                    holder.itemView.context,
                    (holder.itemView.context as ServiceForCalendarActivity).resultLauncher,
                    viewModel.mldCurrentCompanyId.value ?: "",
                    true,
                    viewModel.allowWeekTime,
                    EventData(
                        null, startTime, endTime,
                        holder.itemView.context.getString(R.string.service_pause), ""
                    )
                )
            }
        }
    }

    /**
     * Binds a service day with no events: the same weekday and day texts, plus two actions, a
     * one-tap whole-day pause and a link to the pause settings screen.
     */
    fun normalView(holder: NormalViewHolder, itemLocalDate: ItemLocalDate) {
        holder.tvWeekday.text =
            DateUtilsHelper().bestFormatForLocale(
                DateUtilsHelper().convertDate(itemLocalDate.localDate.toString()),
                DateUtilsHelper.DateFormats.WEEKDAY
            )
        holder.tvDay.text = itemLocalDate.localDate.dayOfMonth.toString()

        holder.tvNormal.paintFlags= Paint.UNDERLINE_TEXT_FLAG
        // For a day D, the pause runs from "D 00:00" to "D 23:59", parsed in the default locale
        // and time zone and then reformatted by DateUtilsHelper's format. If parsing returns null,
        // the current time is used instead.
        holder.tvNormal.setOnClickListener {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

            val serviceStartDate = DateUtilsHelper().format.format(
                format.parse("${itemLocalDate.localDate} 00:00") ?: Date()
            )

            val serviceEndDate = DateUtilsHelper().format.format(
                format.parse("${itemLocalDate.localDate} 23:59") ?: Date()
            )

            val event = QuoteServicePauseEvent(
                null, viewModel.mldCurrentCompanyId.value ?: "", serviceStartDate,
                serviceEndDate, holder.itemView.context.getString(R.string.service_pause),
                ""
            )
            // The pause goes straight to the view model; no screen opens, and the row changes only
            // when new data reaches setData.
            viewModel.addQuoteServicePauseEvents(event)
        }

        // Same flow as the add-pause button in pauseEventsView: it opens the settings screen with
        // the 08:00–18:00 default for this day.
        holder.imgSettingEventPause.setOnClickListener {
            if (holder.itemView.context is ServiceForCalendarActivity) {
                val startTime = DateUtilsHelper().format.format(
                    DateUtilsHelper().convertNoUTCTime("${itemLocalDate.localDate} 08:00:00")
                )

                val endTime = DateUtilsHelper().format.format(
                    DateUtilsHelper().convertNoUTCTime("${itemLocalDate.localDate} 18:00:00")
                )

                ServiceSettingPauseActivity.start(
                    holder.itemView.context,
                    (holder.itemView.context as ServiceForCalendarActivity).resultLauncher,
                    viewModel.mldCurrentCompanyId.value ?: "",
                    true,
                    viewModel.allowWeekTime,
                    EventData(
                        null, startTime, endTime,
                        holder.itemView.context.getString(R.string.service_pause), ""
                    )
                )
            }
        }
    }

    /**
     * Any day whose itemEvent is non-empty gets ITEM_ALL_EVENTS, with or without service;
     * isService then only changes the text colour and the add button. A service day with a null or
     * empty list gets ITEM_NORMAL. All other days get ITEM_NO_SERVICE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = lists[position]
        return when {
            item.isService && item.itemEvent?.isNotEmpty() == true -> {
                ITEM_ALL_EVENTS
            }
            item.isService -> {
                ITEM_NORMAL
            }
            !item.isService && item.itemEvent?.isNotEmpty() == true -> {
                ITEM_ALL_EVENTS
            }
            else -> {
                ITEM_NO_SERVICE
            }
        }
    }

    /**
     * Each holder looks up its views once at creation, so binding does no repeated findViewById
     * calls.
     */
    class NoServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWeekday: TextView = itemView.findViewById(ViewId.tv_weekday)
        val tvDay: TextView = itemView.findViewById(ViewId.tv_day)
        val tvNoService: TextView = itemView.findViewById(ViewId.tv_no_service)
    }

    class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWeekday: TextView = itemView.findViewById(ViewId.tv_weekday)
        val tvDay: TextView = itemView.findViewById(ViewId.tv_day)
        val tvNormal: TextView = itemView.findViewById(ViewId.tv_normal)
        val imgSettingEventPause: ImageView = itemView.findViewById(ViewId.img_setting_event_pause)
    }

    class PauseEventsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWeekday: TextView = itemView.findViewById(ViewId.tv_weekday)
        val tvDay: TextView = itemView.findViewById(ViewId.tv_day)
        val rvPauseEvents: RecyclerView = itemView.findViewById(ViewId.rv_pause_events)
        val tvAddPauseEvent: TextView = itemView.findViewById(ViewId.tv_add_pause_event)
    }

    /**
     * One row per entry in lists; an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return lists.size
    }
}
