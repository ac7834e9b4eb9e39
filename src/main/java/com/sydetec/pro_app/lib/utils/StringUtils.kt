/*
 * Provides shared helpers for JSON conversion, email checks, and parsing and formatting dates,
 * many with Chinese labels. One Gson instance handles JSON, and a Traditional Chinese
 * CustomPrettyTime produces the relative-time text. A single shared formatter, set to GMT in the
 * init block, parses "yyyy-MM-dd HH:mm:ss" text, so parsed dates are read as GMT. Most formatting
 * helpers build a new SimpleDateFormat per call with the default locale, so their output follows
 * the device's time zone.
 */
package com.sydetec.pro_app.lib.utils

import com.google.gson.Gson
import com.sydetec.pro_app.lib.utils.prettytime.CustomPrettyTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object StringUtils {
    private val mapper = Gson()
    private val prettyTime = CustomPrettyTime(Locale.TRADITIONAL_CHINESE)
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Round-trips through JSON, so the map holds whatever types Gson produces for each value, such
     * as Double for numbers, rather than the original objects.
     */
    fun toHashMap(data: Any?): DataMap = fromJson(toJson(data), DataMap::class.java)

    init {
        timeFormat.timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * The inner return exits the whole function, so only "" gives true, while null and any
     * non-empty text give false.
     */
    fun isEmpty(string: String?): Boolean {
        return string?.let {
            return string == ""
        } ?: false
    }

    fun <T> fromJson(json: String?, kClass: Class<T>) =
        mapper.fromJson(json, kClass)

    fun toJson(data: Any?): String = mapper.toJson(data)

    fun isValidEmailAddress(email: CharSequence): Boolean {
        val ePattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"
        val p = Pattern.compile(ePattern)
        val m = p.matcher(email)
        return m.matches()
    }

    class DataMap : HashMap<String, Any>()

    /**
     * Any failure prints the stack trace and falls back to the current time, so callers always get
     * a Date and bad input shows up as "now".
     */
    fun parseYyyyMmDdHHMmSs(string: String): Date {
        var date = try {
            timeFormat.parse(string)
        } catch (tr: Throwable) {
            tr.printStackTrace()
            Date()
        }
        return date
    }

    //取得昨日
    fun yesterday(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return cal.time
    }

    //是否為今年年份
    fun isThisYear(date: Date): Boolean {
        // Both years come from the same default-zone formatter, so a date just after midnight GMT
        // on 1 January may count as the previous year locally.
        val nowYearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val nowYear = nowYearFormat.format(Date())
        val specifyYear = nowYearFormat.format(date)
        return nowYear == specifyYear
    }

    /**
    含中文： yyyy年M月d日
    @see formatyyyyMd_Slash
     */
    fun formatYearMonthDayForConsumer(text: String) = formatYearMonthDayForConsumer(parseYyyyMmDdHHMmSs(text))

    /**
    含中文： yyyy年M月d日
     */
    fun formatYearMonthDayForConsumer(date: Date): String {
        return SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(date)
    }

    /**
    解析 yyyy-MM-dd HH:mm:ss (GMT) 字串
    @see formatYearMonthDayForConsumer
     */
    fun formatYearMonthDay(text: String): Date {
        return parseYyyyMmDdHHMmSs(text)
    }

    fun yyyyMMWithoutFormat(date: Date?): String {
        return SimpleDateFormat("yyyyMM", Locale.getDefault()).format(date)
    }

    /**
     * 今天 => 今天，昨天 => 昨天，其餘 => yyyy/M/d
     */
    fun formatIntervalDay(date: Date): String {
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val monthFormat = SimpleDateFormat("yyyy/M/d", Locale.getDefault())

        // Compares calendar-day strings rather than instants, so any time on today's date gives
        // 今天, while a day matching yesterday() gives 昨天.
        return when (dayFormat.format(date)) {
            dayFormat.format(Date()) -> "今天"
            dayFormat.format(yesterday()) -> "昨天"
            else -> monthFormat.format(date)
        }
    }

    /**
     * 今天 => kk:mm
     *
     */
    fun formatIntervalDate(date: Date): String {
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val monthFormat = SimpleDateFormat("M/d", Locale.getDefault())
        val timeFormat = SimpleDateFormat("kk:mm", Locale.getDefault())
        val fullFormat = SimpleDateFormat("yyyy/M/d", Locale.getDefault())

        // Dates in another year get the full date; within this year, today shows the time, with kk
        // running 1–24.
        return if (date.year != Date().year) {
            fullFormat.format(date)
        } else {
            when (dayFormat.format(date)) {
                dayFormat.format(Date()) -> timeFormat.format(date)
                dayFormat.format(yesterday()) -> "昨天"
                else -> monthFormat.format(date)
            }
        }
    }

    /**
     * 7天內=> 幾天前
     * 該年 ? M/d
     * 非該年 ? yyyy/M/d
     */
    fun formatIntervalAgo(date: Date): String {
        val fullFormat = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
        val monthFormat = SimpleDateFormat("M/d", Locale.getDefault())

        // Relative text from prettyTime decides the branch. For example, "3天" parses to 3 and
        // becomes "3天前", "10天" exceeds 7 and shows M/d, and any text containing 月 also shows M/d.
        val intervalStr = prettyTime.formatUnrounded(date)

        return if (isThisYear(date)) {
            if (intervalStr.contains("天")) {
                if (Integer.parseInt(intervalStr.replace("天", "")) > 7) {
                    monthFormat.format(date)
                } else {
                    "${intervalStr}前"
                }
            } else if (intervalStr.contains("月")) {
                monthFormat.format(date)
            } else {
                "${intervalStr}前"
            }
        } else fullFormat.format(date)
    }

    //毫秒格式化
    fun formatInterval(timestamp: Long): CharSequence {
        // The argument is an offset added to now, so prettyTime describes the gap to that future
        // or past instant.
        val intervalStr = prettyTime.formatUnrounded(Date(System.currentTimeMillis() + timestamp))
        return intervalStr
    }

    fun formatyyyyMMdd(date: Date?): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }

    fun formatyyyyMMddHHmm(date: Date?): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
    }

    /**
     * yyyy/M/d
     */
    fun formatyyyyMd_Slash(date: Date?): String {
        return SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(date)
    }

    fun formatHHmm(date: Date?): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }

    fun getIntervalDay(startDate: String): Int {
        val start = try {
            timeFormat.parse(startDate)
        } catch (e: ParseException) {
            // An unparseable start date becomes now, so the result is 0.
            Calendar.getInstance().time
        }

        val end = Calendar.getInstance().time

        val diffInMillis = end.time - start.time
        // Integer division truncates, so a start 36 hours ago gives 129,600,000 / 86,400,000 = 1
        // day, and a future start gives zero or a negative count.
        return (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
    }
}
