/*
 * Shows one day's calendar entries in a RecyclerView: pause events (ItemDayEvent) and three kinds
 * of reservations (Reserve, ShopReserve, GoogleReserve). setData copies the entries, sorts them by
 * time of day, records whether any pause covers the whole day, and refreshes the list.
 * getItemViewType picks one of four row kinds per entry, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder sends each row to its own bind method. Row clicks go back to the
 * shared view model: reservations load their quote bid, and pause rows open the pause editor with
 * the full event data.
 */
package pro360.com.pro_app.ui.setting.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_service_reserves.GoogleReserve
import com.sydetec.pro_app.lib.model.quote_service_reserves.Reserve
import com.sydetec.pro_app.lib.model.quote_service_reserves.ShopReserve
import com.sydetec.pro_app.lib.model.quote_services.EventData
import java.text.SimpleDateFormat
import java.util.TimeZone
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.setting.calendar.ServiceForCalendarActivity.ItemDayEvent
import pro360.com.pro_app.utils.DateUtilsHelper

class ServicePauseAdapter(
    val viewModel: ServiceForCalendarViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows in display order. Only ItemDayEvent, Reserve, GoogleReserve and ShopReserve
     * may be put here, because the sort in setData casts any other type to ShopReserve and would
     * throw ClassCastException.
     */
    var lists = mutableListOf<Any>()
    /**
     * True when at least one pause event in the current data spans the whole day. It is read by
     * the divider rule in pauseEventsView.
     */
    var hasAllDay = false
    /**
     * Set on each setData call. It only affects whether the last pause row shows its divider.
     */
    var isService = true
    private var ITEM_PAUSE_EVENTS = 0
    private val ITEM_RESERVE_EVENTS_NOT_ACTIVE = 1
    private val ITEM_RESERVE_EVENTS_ACTIVE = 2
    private val ITEM_SHOP_RESERVE_EVENTS_ACTIVE = 3
    /**
     * Uses the device's default time zone. Parsing "HH:mm" with it gives a Date on the same base
     * day, so parsed times compare by time of day only.
     */
    val hhmmFormat = SimpleDateFormat("HH:mm")
    /**
     * Pause event begin and end strings are read as UTC wall-clock times in this pattern.
     */
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged. Both formatters
     * throw ParseException on a malformed begin string, and that exception leaves this method from
     * inside the sort.
     */
    fun setData(data: List<Any>, isService: Boolean) {
        lists.clear()
        lists.addAll(data)
        if (lists.size > 1) {
            // Order all entries by their time of day
            lists.sortWith(Comparator { o1, o2 ->
                val time1 = when (o1) {
                    is ItemDayEvent -> {
                        // A pause begin is a full UTC timestamp. Formatting it as local "HH:mm"
                        // and parsing that back removes the date part. For example, 09:30 UTC on a
                        // device at UTC+8 becomes 17:30, so it sorts after a reservation that
                        // begins at "14:00".
                        val date = timeFormat.parse(o1.begin)
                        if (date != null) {
                            val hhmmText = hhmmFormat.format(date)
                            hhmmFormat.parse(hhmmText ?: "")
                        } else {
                            null
                        }

                    }

                    is Reserve -> {
                        // Reservation begins are already "HH:mm" strings, so they are parsed
                        // straight onto the same base day as the pause times.
                        o1.begin?.let { hhmmFormat.parse(it) }
                    }

                    is GoogleReserve -> {
                        o1.begin?.let { hhmmFormat.parse(it) }
                    }

                    else -> {
                        (o1 as ShopReserve).begin?.let { hhmmFormat.parse(it) }
                    }
                }
                val time2 = when (o2) {
                    is ItemDayEvent -> {
                        val date = timeFormat.parse(o2.begin)
                        if (date != null) {
                            val hhmmText = hhmmFormat.format(date)
                            hhmmFormat.parse(hhmmText ?: "")
                        } else {
                            null
                        }

                    }

                    is Reserve -> {
                        o2.begin?.let { hhmmFormat.parse(it) }
                    }

                    is GoogleReserve -> {
                        o2.begin?.let { hhmmFormat.parse(it) }
                    }

                    else -> {
                        (o2 as ShopReserve).begin?.let { hhmmFormat.parse(it) }
                    }
                }

                // compareValues orders a null before any non-null value, so entries with no begin
                // time sort to the top.
                compareValues(time1, time2)
            })
        }

        // The loop stops at the first all-day pause. Reservations are skipped because only
        // ItemDayEvent rows can be all-day.
        for (item in lists) {
            if (item !is ItemDayEvent) continue
            hasAllDay = viewModel.checkIsAllDay(item.begin, item.end)
            if (hasAllDay) break
        }
        this.isService = isService
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // ShopReserve and GoogleReserve rows share the active reservation layout but use their own
        // holder type. Any view type not checked here, including the inactive reserve type, gets
        // the inactive layout.
        if (viewType == ITEM_PAUSE_EVENTS) {
            val inflater = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_pause, parent, false)
            return PauseViewHolder(inflater)
        } else if (viewType == ITEM_RESERVE_EVENTS_ACTIVE) {
            val inflater = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reserve_active, parent, false)
            return ReserveActiveViewHolder(inflater)
        } else if (viewType == ITEM_SHOP_RESERVE_EVENTS_ACTIVE) {
            val inflater = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reserve_active, parent, false)
            return ShopReserveViewHolder(inflater)
        } else {
            val inflater = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reserve_not_active, parent, false)
            return ReserveNotActiveViewHolder(inflater)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = lists[position]
        // The holder and item type checks stop a mismatched pair from being bound. The pause and
        // inactive branches still cast the item directly.
        when (holder.itemViewType) {
            ITEM_PAUSE_EVENTS -> {
                if (holder is PauseViewHolder) {
                    pauseEventsView(
                        holder = holder,
                        item = item as ItemDayEvent,
                        position = position
                    )
                }
            }

            ITEM_RESERVE_EVENTS_ACTIVE -> {
                if (holder is ReserveActiveViewHolder && item is Reserve) {
                    reserveEventsActiveView(
                        holder = holder,
                        item = item,
                        position = position
                    )
                }
            }

            // This view type covers two item classes, so the item's own class decides which bind
            // method runs.
            ITEM_SHOP_RESERVE_EVENTS_ACTIVE -> {
                if (holder is ShopReserveViewHolder && item is ShopReserve) {
                    shopReserveEventsActiveView(
                        holder = holder,
                        item = item,
                        position = position
                    )
                } else if (holder is ShopReserveViewHolder && item is GoogleReserve) {
                    googleReserveEventsActiveView(
                        holder = holder,
                        item = item,
                        position = position
                    )
                }
            }

            else -> {
                if (holder is ReserveNotActiveViewHolder) {
                    reserveEventsNotActiveView(
                        holder = holder,
                        item = item as Reserve,
                        position = position
                    )
                }
            }
        }
    }

    fun pauseEventsView(
        holder: PauseViewHolder,
        item: ItemDayEvent,
        position: Int
    ) {
        // An all-day pause shows the localized all-day text instead of a time range. Otherwise
        // both ends are turned from UTC into local "HH:mm".
        holder.tvTime.text = if (viewModel.checkIsAllDay(item.begin, item.end))
            holder.itemView.context.getString(R.string.all_day)
        else
            "${timeFormat(item.begin)}~${timeFormat(item.end)}"
        holder.tvTitle.text = item.title
        holder.tvDescription.text = item.description
        if (item.description.isNullOrEmpty()) {
            holder.tvDescription.visibility = View.GONE
        } else {
            holder.tvDescription.visibility = View.VISIBLE
        }

        // The divider shows when a pause event follows, or on the last row when no all-day row comes after it
        if (((!hasAllDay && isService) || position != lists.size - 1)
            && (position >= lists.size - 1 || lists[position + 1] is ItemDayEvent)
        ) {
            holder.divider.visibility = View.VISIBLE
        } else {
            holder.divider.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The row holds only summary data. The full EventData is looked up by id in the loaded
            // pause events, and null is passed when it is not found there.
            var event: EventData? = null
            viewModel.mldAllPauseEvents.value?.data?.let {
                event = it.find { it.id == item.id }
            }

            // The editor is started only from ServiceForCalendarActivity, because its
            // resultLauncher is needed. A missing company id is passed as an empty string.
            if (holder.itemView.context is ServiceForCalendarActivity) {
                ServiceSettingPauseActivity.start(
                    holder.itemView.context,
                    (holder.itemView.context as ServiceForCalendarActivity).resultLauncher,
                    viewModel.mldCurrentCompanyId.value ?: "",
                    false,
                    viewModel.allowWeekTime,
                    event
                )
            }
        }
    }

    fun reserveEventsActiveView(
        holder: ReserveActiveViewHolder,
        item: Reserve,
        position: Int
    ) {
        // Reservation times are shown as the raw begin and end strings, with no time-zone
        // conversion.
        holder.tvTime.text = "${item.begin}~${item.end}"
        holder.tvCategory.text = item.category
        // Empty area and consumer-name fields are hidden instead of being left blank. Visibility
        // is set on both branches because recycled holders keep the state from their last bind.
        if (item.area.isNullOrEmpty()) {
            holder.tvArea.visibility = View.GONE
        } else {
            holder.tvArea.visibility = View.VISIBLE
            holder.tvArea.text = item.area
        }
        if (item.consumer_name.isNullOrEmpty()) {
            holder.tvConsumerName.visibility = View.GONE
        } else {
            holder.tvConsumerName.visibility = View.VISIBLE
            holder.tvConsumerName.text = item.consumer_name
        }

        holder.itemView.setOnClickListener {
            // Rows without a quote_bid_id do nothing when clicked.
            item.quote_bid_id?.let {
                viewModel.getQuoteBid(it)
            }
        }
    }

    fun reserveEventsNotActiveView(
        holder: ReserveNotActiveViewHolder,
        item: Reserve,
        position: Int
    ) {
        // Inactive rows set every field directly and never change visibility, so empty values show
        // as blank text.
        holder.tvTime.text = "${item.begin}~${item.end}"
        holder.tvCategory.text = item.category
        holder.tvArea.text = item.area
        holder.tvConsumerName.text = item.consumer_name
        holder.itemView.setOnClickListener {
            item.quote_bid_id?.let {
                viewModel.getQuoteBid(it)
            }
        }
    }

    fun shopReserveEventsActiveView(
        holder: ShopReserveViewHolder,
        item: ShopReserve,
        position: Int
    ) {
        // item_name is shown in the category slot, and the area line is always hidden for shop
        // reservations.
        holder.tvTime.text = "${item.begin}~${item.end}"
        holder.tvCategory.text = item.item_name
        holder.tvArea.visibility = View.GONE
        if (item.consumer_name.isNullOrEmpty()) {
            holder.tvConsumerName.visibility = View.GONE
        } else {
            holder.tvConsumerName.visibility = View.VISIBLE
            holder.tvConsumerName.text = item.consumer_name
        }
        holder.itemView.setOnClickListener {
            item.quote_bid_id?.let {
                viewModel.getQuoteBid(it)
            }
        }
    }

    fun googleReserveEventsActiveView(
        holder: ShopReserveViewHolder,
        item: GoogleReserve,
        position: Int
    ) {
        // Binds the same way as shopReserveEventsActiveView but for GoogleReserve, using the same
        // holder and layout.
        holder.tvTime.text = "${item.begin}~${item.end}"
        holder.tvCategory.text = item.item_name
        holder.tvArea.visibility = View.GONE
        if (item.consumer_name.isNullOrEmpty()) {
            holder.tvConsumerName.visibility = View.GONE
        } else {
            holder.tvConsumerName.visibility = View.VISIBLE
            holder.tvConsumerName.text = item.consumer_name
        }
        holder.itemView.setOnClickListener {
            item.quote_bid_id?.let {
                viewModel.getQuoteBid(it)
            }
        }
    }

    /**
     * Pause events and shop or Google reservations map to fixed types. For other items, only a
     * Reserve whose is_active is exactly "1" is active; any other value, null, or a non-Reserve
     * item gets the inactive type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (lists[position]) {
            is ItemDayEvent -> {
                ITEM_PAUSE_EVENTS
            }

            is ShopReserve, is GoogleReserve -> {
                ITEM_SHOP_RESERVE_EVENTS_ACTIVE
            }

            else -> {
                val item = lists[position] as? Reserve
                if (item?.is_active == "1") {
                    ITEM_RESERVE_EVENTS_ACTIVE
                } else {
                    ITEM_RESERVE_EVENTS_NOT_ACTIVE
                }
            }
        }
    }

    override fun getItemCount() = lists.size

    /**
     * Parses a UTC "yyyy-MM-dd HH:mm" string and passes the Date to DateUtilsHelper.formatHHmm for
     * display. It throws ParseException on malformed input.
     */
    fun timeFormat(time: String): String {
        val date = timeFormat.parse(time)
        return DateUtilsHelper().formatHHmm(date)
    }

    /**
     * Each holder looks up its views once when it is created, so binding does not search the view
     * tree again.
     */
    class PauseViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val tvDescription = itemView.findViewById<TextView>(R.id.tv_description)
        val divider = itemView.findViewById<View>(R.id.divider)
    }

    class ReserveNotActiveViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvCategory = itemView.findViewById<TextView>(R.id.tv_category)
        val tvArea = itemView.findViewById<TextView>(R.id.tv_area)
        val tvConsumerName = itemView.findViewById<TextView>(R.id.tv_consumer_name)
    }

    class ReserveActiveViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvCategory = itemView.findViewById<TextView>(R.id.tv_category)
        val tvArea = itemView.findViewById<TextView>(R.id.tv_area)
        val tvConsumerName = itemView.findViewById<TextView>(R.id.tv_consumer_name)
    }

    /**
     * Used for both ShopReserve and GoogleReserve rows. It reads the same view ids from the active
     * reservation layout.
     */
    class ShopReserveViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvCategory = itemView.findViewById<TextView>(R.id.tv_category)
        val tvArea = itemView.findViewById<TextView>(R.id.tv_area)
        val tvConsumerName = itemView.findViewById<TextView>(R.id.tv_consumer_name)
    }
}
