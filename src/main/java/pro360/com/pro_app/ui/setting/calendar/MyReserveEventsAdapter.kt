/*
 * Renders a flat list that mixes month headings and per-day rows of reserve events. setData
 * replaces the whole list and triggers a full redraw. getItemViewType picks the day layout for
 * ItemLocalDate entries and the month layout for anything else, and onBindViewHolder routes each
 * item to dateView or eventsView. Each day row builds its own nested vertical list from an
 * ItemMyReserveAdapter that shares this adapter's viewModel.
 */
package pro360.com.pro_app.ui.setting.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.DateUtilsHelper

class MyReserveEventsAdapter(val viewModel: MyReserveViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type 0, used for String headings and for any other entry that is not an ItemLocalDate.
     */
    private var ITEM_DATE = 0
    private val ITEM_EVENTS = 1
    /**
     * Direct edits to this public list do not notify the RecyclerView. setData clears it, refills
     * it and calls notifyDataSetChanged.
     */
    var lists: MutableList<Any> = mutableListOf()

    fun setData(data: List<Any>) {
        lists.clear()
        lists.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * One day row: the date shown plus its event items, which feed the nested adapter. Null events
     * leave that nested list empty.
     */
    data class ItemLocalDate(var localDate: LocalDate, var itemEvent: List<Any>?)

    class EventsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWeekday: TextView = itemView.findViewById(R.id.tv_weekday)
        val tvDay: TextView = itemView.findViewById(R.id.tv_day)
        val rvPauseEvents: RecyclerView = itemView.findViewById(R.id.rv_events)
    }

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonth: TextView = itemView.findViewById(R.id.tv_month)
    }

    /**
     * Any view type other than ITEM_EVENTS inflates the month layout, so an unknown type falls
     * back to a heading.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_EVENTS) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_reserve_events, parent, false)
            return EventsViewHolder(
                view
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_reserve_date, parent, false)
            return DateViewHolder(
                view
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both the view type and the holder class are checked; a holder of the wrong class is left
        // unbound.
        if (holder.itemViewType == ITEM_EVENTS) {
            if (holder is EventsViewHolder) {
                eventsView(holder, lists[position])
            }
        } else {
            if (holder is DateViewHolder) {
                dateView(holder, lists[position])
            }
        }
    }

    /**
     * Only a non-empty String sets the month text. Empty strings and other types leave the view's
     * existing text unchanged.
     */
    fun dateView(holder: DateViewHolder, data: Any) {
        if (data is String) {
            if (data.isNotEmpty()) {
                holder.tvMonth.text = data
            }
        }
    }

    fun eventsView(holder: EventsViewHolder, data: Any) {
        if (data is ItemLocalDate) {
            // The LocalDate is passed as its ISO text to convertDate, then formatted with the
            // WEEKDAY pattern to give the weekday label.
            holder.tvWeekday.text = DateUtilsHelper().bestFormatForLocale(
                DateUtilsHelper().convertDate(data.localDate.toString()),
                DateUtilsHelper.DateFormats.WEEKDAY
            )
            holder.tvDay.text = data.localDate.dayOfMonth.toString()

            // Colours compare the row's date against the device's current date. With today the
            // 10th, the 10th is colorPrimary, the 9th is grey_600 and the 11th is black. Every
            // branch sets both views, so a recycled row never keeps an earlier colour.
            if (data.localDate == LocalDate.now()) {

                holder.tvWeekday.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.colorPrimary
                    )
                )
                holder.tvDay.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.colorPrimary
                    )
                )
            } else if (data.localDate < LocalDate.now()) {

                holder.tvWeekday.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.grey_600
                    )
                )
                holder.tvDay.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.grey_600
                    )
                )
            } else {

                holder.tvWeekday.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.black
                    )
                )
                holder.tvDay.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.black
                    )
                )
            }

            // A fresh inner adapter and layout manager are attached on every bind, so nested rows
            // never carry over from a recycled holder.
            val itemMyReserveAdapter = ItemMyReserveAdapter(viewModel)
            holder.rvPauseEvents.adapter = itemMyReserveAdapter
            holder.rvPauseEvents.layoutManager =
                LinearLayoutManager(
                    holder.itemView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            // When events are null, the new adapter keeps its initial empty list.
            if (data.itemEvent != null) {
                itemMyReserveAdapter.setData(data.itemEvent!!)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (lists[position] is ItemLocalDate) {
            return ITEM_EVENTS
        } else {
            return ITEM_DATE
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }
}
