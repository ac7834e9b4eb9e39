/*
 * Works in epoch milliseconds in the system zone. convertTimeToLong turns a day's Allow entries
 * into START/END points. addReserveTime sorts those points together with the edited reservation
 * and merges them, through filerPeriodTime, into non-overlapping ranges stored as filterArray.
 * Every change to the ranges or to the chosen start or end reruns checkTime, which publishes a
 * CheckState. getServiceReservesPeriod merges each month's data into one map. Add, update and
 * remove send the chosen times as "yyyy-MM-dd HH:mm:ss" and publish the server response, or a -1
 * response built from the exception, with mldContactCustomerEvent true while a request runs.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.ReserveItem
import com.sydetec.pro_app.lib.model.quote_service_reserves.AddServiceReservesRequest
import com.sydetec.pro_app.lib.model.quote_service_reserves.AddServiceReservesResponse
import com.sydetec.pro_app.lib.model.quote_service_reserves.Allow
import com.sydetec.pro_app.lib.model.quote_service_reserves.Data
import com.sydetec.pro_app.lib.model.quote_service_reserves.RemoveServiceReservesRequest
import com.sydetec.pro_app.lib.model.quote_service_reserves.RemoveServiceReservesResponse
import com.sydetec.pro_app.lib.model.quote_service_reserves.ServiceReservesPeriod
import com.sydetec.pro_app.lib.model.quote_service_reserves.UpdateServiceReservesRequest
import com.sydetec.pro_app.lib.model.quote_service_reserves.UpdateServiceReservesResponse
import com.sydetec.pro_app.lib.model.quote_service_reserves.UpdateShopReservesRequest
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.chat.ServiceReservesPeriodActivity.RangeTimeLong
import pro360.com.pro_app.ui.chat.ServiceReservesPeriodActivity.ResTimeLong
import pro360.com.pro_app.ui.chat.ServiceReservesPeriodActivity.TimeType
import pro360.com.pro_app.viewmodel.BaseViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Booking a time with the consumer of a chat on the service's calendar: the month's bookable
 * ranges and reservations, the chosen day and "HH:mm" start and end, checked against the ranges;
 * adds a reservation, or moves or removes the one being edited (a shop order's is moved only).
 */
class ServiceReservesPeriodViewModel : BaseViewModel() {
    /**
     * PASS means start and end fall in one range, ERROR_LEFT that the start is in no range, and
     * ERROR_RIGHT that the end is in no range or in a different one. ERROR_ALL means both are
     * outside every range, and NONE means there is not enough input to check.
     */
    enum class CheckState { PASS, ERROR_LEFT, ERROR_RIGHT, ERROR_ALL, NONE }

    private val zone = ZoneId.systemDefault()
    private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private var quoteServiceId = ""
    private var quoteBidId: String? = null
    /**
     * The selected day's merged ranges that checkTime compares against; while it is empty the
     * state is NONE.
     */
    private var filterArray: List<RangeTimeLong> = listOf()

    var mldCurrentReserveItem: ReserveItem? = null
    var currentYear = ""
    var currentMonth = ""
    /** The days loaded so far ("yyyy-MM-dd" -> ranges and reservations); each month is added. */
    val mldServiceReservesPeriod = MutableLiveData<ServiceReservesPeriod>()
    val mldSelectedDate = MutableLiveData<LocalDate>()
    val mldStartTime = MutableLiveData<String>()
    val mldEndTime = MutableLiveData<String>()
    val mldDisplayNextDayText = MutableLiveData(false)
    val mldCheckTime = MutableLiveData(CheckState.NONE)
    val mldButtonEnable = MutableLiveData(false)
    val mldContactCustomerEvent = MutableLiveData<Boolean>()
    val mldAddReserves = MutableLiveData<AddServiceReservesResponse>()
    val mldUpdateReserves = MutableLiveData<UpdateServiceReservesResponse>()
    val mldRemoveReserves = MutableLiveData<RemoveServiceReservesResponse>()

    fun create(quoteServiceId: String, quoteBidId: String?, reserve: ReserveItem?) {
        this.quoteServiceId = quoteServiceId
        // An empty bid id is stored, and later sent, as null.
        this.quoteBidId = quoteBidId?.ifEmpty { null }
        mldCurrentReserveItem = reserve
    }

    fun getServiceReservesPeriod(yearMonth: YearMonth) {
        mldContactCustomerEvent.value = true
        // The month goes out as a four-digit year followed by a two-digit month with no separator,
        // so month 3 is written 03.
        subscriptions.add(webService.quoteServicesService.getServiceReservesPeriod(quoteServiceId, "%04d%02d".format(yearMonth.year, yearMonth.monthValue)).subscribe({
            mldContactCustomerEvent.value = false
            // A new map is built from the old days first and this month's after, so a repeated day
            // key takes the new value, and the new object makes observers fire.
            mldServiceReservesPeriod.value = ServiceReservesPeriod().apply {
                mldServiceReservesPeriod.value?.let { old -> putAll(old) }
                putAll(it)
            }
        }) {
            mldContactCustomerEvent.value = false
            it.printStackTrace()
        })
    }

    private fun millis(date: LocalDate, time: String?): Long {
        // Missing parts count as 0: "9" gives 9:00, null gives 00:00 and "xx:30" gives 00:30; the
        // appended zeros fill in a missing minute.
        val (h, m) = (time ?: "00:00").split(":").map { it.toIntOrNull() ?: 0 } + listOf(0, 0)
        // Hours are counted from the start of the day, so "24:00" lands on the next midnight.
        return date.atStartOfDay(zone).plusHours(h.toLong()).plusMinutes(m.toLong()).toInstant().toEpochMilli()
    }

    /** A day's ranges as START/END points in time; a range ending at or before its start ends the next day. */
    fun convertTimeToLong(date: LocalDate, allowList: MutableList<Allow>): MutableList<ResTimeLong> {
        val points = mutableListOf<ResTimeLong>()
        allowList.forEach {
            val begin = millis(date, it.begin)
            var end = millis(date, it.end)
            // For example, 22:00–02:00 ends at 02:00 the next day, and an equal pair such as
            // 09:00–09:00 becomes a full 24 hours.
            if (end <= begin) end = millis(date.plusDays(1), it.end)
            points.add(ResTimeLong(begin, TimeType.START))
            points.add(ResTimeLong(end, TimeType.END))
        }
        return points
    }

    /** Sorted START/END points merged into non-overlapping ranges; ranges that touch join. */
    fun filerPeriodTime(list: MutableList<ResTimeLong>): MutableList<ResTimeLong> {
        val merged = mutableListOf<ResTimeLong>()
        // depth counts the ranges currently open; a point is written only when a range opens from
        // depth 0 or closes back to 0.
        var depth = 0
        list.forEach {
            if (it.type == TimeType.START) {
                if (depth == 0) {
                    // An END followed by a START at the same instant is dropped, joining the
                    // ranges, so 09–12 and 12–15 become 09–15. If START sorts first at that tie,
                    // depth never returns to 0 at 12, and the result is the same. Overlaps merge
                    // too: 09–13 and 11–15 become 09–15.
                    if (merged.lastOrNull()?.let { last -> last.type == TimeType.END && last.timeLong == it.timeLong } == true) merged.removeAt(merged.size - 1)
                    else merged.add(it)
                }
                depth++
            } else if (it.type == TimeType.END && depth > 0) {
                depth--
                if (depth == 0) merged.add(it)
            }
        }
        return merged
    }

    /**
     * The day's bookable ranges; on the day of the reservation being edited its own time counts as
     * bookable. They also become the ranges the chosen times are checked against.
     */
    fun addReserveTime(date: LocalDate, filterList: MutableList<ResTimeLong>): MutableList<RangeTimeLong> {
        val points = filterList.toMutableList()
        mldCurrentReserveItem?.let { reserve ->
            val begin = reserve.begin_time?.let { LocalDateTime.parse(it, serverFormat) } ?: return@let
            // The times must match serverFormat, or parse throws; a missing begin or end leaves
            // the points unchanged.
            val end = reserve.end_time?.let { LocalDateTime.parse(it, serverFormat) } ?: return@let
            // Only a reservation that begins on this date adds its own slot, so keeping or nudging
            // its time still passes the check.
            if (begin.toLocalDate() == date) {
                points.add(ResTimeLong(begin.atZone(zone).toInstant().toEpochMilli(), TimeType.START))
                points.add(ResTimeLong(end.atZone(zone).toInstant().toEpochMilli(), TimeType.END))
            }
        }
        // Sorted by time, then by TimeType order at ties; filerPeriodTime relies on sorted input.
        points.sortWith(compareBy<ResTimeLong>({ it.timeLong }, { it.type }))
        // The merged points alternate START and END and are paired into ranges; an unpaired last
        // point is dropped.
        val ranges = filerPeriodTime(points).chunked(2).filter { it.size == 2 }
            .map { RangeTimeLong(it[0].timeLong, it[1].timeLong) }.toMutableList()
        // Storing the ranges reruns checkTime, so the state follows a newly chosen day.
        setFilterArray(ranges)
        return ranges
    }

    fun setFilterArray(list: MutableList<RangeTimeLong>) {
        filterArray = list
        checkTime()
    }

    /** "HH:mm~HH:mm" per range, the end marked when it falls on a later day. */
    fun convertAllowList(context: Context, date: LocalDate, list: List<RangeTimeLong>): List<String> {
        val format = DateTimeFormatter.ofPattern("HH:mm")
        return list.map {
            val begin = java.time.Instant.ofEpochMilli(it.startTimeLong).atZone(zone)
            val end = java.time.Instant.ofEpochMilli(it.endTimeLong).atZone(zone)
            // For example, 22:00 to 02:00 the next day reads "22:00~02:00" with the next-day text,
            // while a range ending at the next midnight reads "~24:00" without it.
            val nextDay = if (end.toLocalDate() > date && end.toLocalTime() != LocalTime.MIDNIGHT) " " + context.getString(R.string.reserve_next_day) else ""
            "${format.format(begin)}~${if (end.toLocalTime() == LocalTime.MIDNIGHT && end.toLocalDate() > date) "24:00" else format.format(end)}$nextDay"
        }
    }

    fun setBeginTime(time: String) {
        mldStartTime.value = time
        checkTime()
    }

    fun setEndTime(time: String) {
        mldEndTime.value = time
        checkTime()
    }

    /** Start and end of the chosen times; an end at or before the start is on the next day. */
    private fun chosenRange(): Pair<LocalDateTime, LocalDateTime>? {
        val date = mldSelectedDate.value ?: return null
        val begin = mldStartTime.value ?: return null
        val end = mldEndTime.value ?: return null
        val beginAt = millis(date, begin)
        var endAt = millis(date, end)
        // For example, 23:00 and 01:00 on day D span from D 23:00 to D+1 01:00, and an equal start
        // and end span 24 hours.
        if (endAt <= beginAt) endAt = millis(date.plusDays(1), end)
        return beginAt.local() to endAt.local()
    }
    private fun Long.local(): LocalDateTime = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(this), zone)

    /** The start must lie in a bookable range and the end in the same one. */
    private fun checkTime() {
        val range = chosenRange()
        if (range == null || filterArray.isEmpty()) {
            mldCheckTime.value = CheckState.NONE
            return
        }
        // Non-null here, because chosenRange returns a value only when a date is set.
        val date = mldSelectedDate.value!!
        // An end at exactly the next midnight gets no next-day text, matching the "24:00" form in
        // convertAllowList.
        mldDisplayNextDayText.value = range.second.toLocalDate() > date && range.second.toLocalTime() != LocalTime.MIDNIGHT
        val begin = range.first.atZone(zone).toInstant().toEpochMilli()
        val end = range.second.atZone(zone).toInstant().toEpochMilli()
        // The start must lie in [start, end) and the end in (start, end], so a range's own end can
        // be chosen as the end but not as the start. With ranges 09–12 and 14–18: 10–11 passes,
        // 10–15 is ERROR_RIGHT, 13–15 is ERROR_LEFT and 12–13 is ERROR_ALL.
        val left = filterArray.firstOrNull { begin >= it.startTimeLong && begin < it.endTimeLong }
        val right = filterArray.firstOrNull { end > it.startTimeLong && end <= it.endTimeLong }
        mldCheckTime.value = when {
            left == null && right == null -> CheckState.ERROR_ALL
            left == null -> CheckState.ERROR_LEFT
            right == null || right != left -> CheckState.ERROR_RIGHT
            else -> CheckState.PASS
        }
    }

    /**
     * Null while the date, start or end is missing, and then the add and update calls return
     * without a request.
     */
    private fun chosenText(): Pair<String, String>? = chosenRange()?.let { serverFormat.format(it.first) to serverFormat.format(it.second) }

    fun addServiceReserves() {
        val (begin, end) = chosenText() ?: return
        mldContactCustomerEvent.value = true
        subscriptions.add(webService.quoteServicesService.addServiceReserves(AddServiceReservesRequest(quoteServiceId, quoteBidId, begin, end)).subscribe({
            mldContactCustomerEvent.value = false
            mldAddReserves.value = it
        }) {
            mldContactCustomerEvent.value = false
            // A failure is published on the same LiveData as a response with code -1 and the
            // exception's message.
            mldAddReserves.value = AddServiceReservesResponse(Data(null, null, null, null), -1, it.message)
        })
    }

    fun updateServiceReserves() {
        val (begin, end) = chosenText() ?: return
        // Updates only a reservation being edited that has an id.
        val id = mldCurrentReserveItem?.id ?: return
        mldContactCustomerEvent.value = true
        subscriptions.add(webService.quoteServicesService.updateServiceReserves(UpdateServiceReservesRequest(id, begin, end)).subscribe({
            mldContactCustomerEvent.value = false
            mldUpdateReserves.value = it
        }) {
            mldContactCustomerEvent.value = false
            mldUpdateReserves.value = UpdateServiceReservesResponse(-1, it.message, null)
        })
    }

    fun updateShopReserves() {
        val (begin, end) = chosenText() ?: return
        // The shop path needs a numeric id, and its result, success or failure, is published on
        // mldUpdateReserves just like a service update.
        val id = mldCurrentReserveItem?.id?.toIntOrNull() ?: return
        mldContactCustomerEvent.value = true
        subscriptions.add(webService.quoteServicesService.updateShopReserves(id, UpdateShopReservesRequest(begin, end)).subscribe({
            mldContactCustomerEvent.value = false
            mldUpdateReserves.value = it
        }) {
            mldContactCustomerEvent.value = false
            mldUpdateReserves.value = UpdateServiceReservesResponse(-1, it.message, null)
        })
    }

    fun removeServiceReserves() {
        // Without a current reservation id nothing is removed.
        val id = mldCurrentReserveItem?.id ?: return
        mldContactCustomerEvent.value = true
        subscriptions.add(webService.quoteServicesService.removeServiceReserves(RemoveServiceReservesRequest(id)).subscribe({
            mldContactCustomerEvent.value = false
            mldRemoveReserves.value = it
        }) {
            mldContactCustomerEvent.value = false
            mldRemoveReserves.value = RemoveServiceReservesResponse(-1, it.message)
        })
    }
}
