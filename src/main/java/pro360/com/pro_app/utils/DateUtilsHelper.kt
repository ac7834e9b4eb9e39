/*
 * One instance holds two shared SimpleDateFormat objects for the API pattern, one in UTC and one
 * in the device zone. The convert functions parse API text through parse(), which gives the
 * current time for bad input. The format functions build a locale pattern from a skeleton on every
 * call.
 */
package pro360.com.pro_app.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of the API ("yyyy-MM-dd HH:mm:ss", in UTC unless said otherwise) to Date and back, and
 * dates shown to the user in the locale's own order (bestFormatForLocale with a DateFormats
 * skeleton).
 */
class DateUtilsHelper {

    /** Skeletons for DateFormat.getBestDateTimePattern. */
    enum class DateFormats(val value: String) {
        /**
         * A skeleton names fields, not their order. MMM is a short month name, MMMM a full one and
         * M a number; EEE is a short weekday and EEEE a full one.
         */
        HOUR_MINUTES("HHmm"),
        HOUR_MINUTES_AM_PM("hmma"),
        WEEKDAY("EEE"),
        MONTH_MEDIUM("yyyyMMM"),
        MONTH_DAY("Md"),
        MONTH_DAY_WEEKDAY("MMMdEEE"),
        MONTH_DAY_WEEKDAY_WHOLE("MMMMdEEEE"),
        YEAR_MONTH_SHORT("yyyyM"),
        YEAR_MONTH_DAY("yyyyMd"),
        YEAR_MONTH_DAY_WHOLE("yyyyMMMMd"),
        DAY_WHOLE_SHORT_WITHOUT_SECOND("yyyyMdHHmm")
    }

    /** The API's time format, in UTC. */
    val format = SimpleDateFormat(PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** The same format in the device's time zone. */
    val formatNotUTC = SimpleDateFormat(PATTERN, Locale.US)

    /**
     * A null date gives an empty string. getBestDateTimePattern orders the skeleton's fields and
     * adds separators for the default locale; for example, "yyyyMd" in en_US gives "M/d/y", with
     * the month first.
     */
    fun bestFormatForLocale(date: Date?, format: DateFormats): String {
        date ?: return ""
        val locale = Locale.getDefault()
        // ICU may answer with stand-alone letters (c, L) that only Android's SimpleDateFormat reads;
        // their format forms (E, M) read the same on both.
        val pattern = DateFormat.getBestDateTimePattern(locale, format.value).replace('c', 'E').replace('L', 'M')
        return SimpleDateFormat(pattern, locale).format(date)
    }

    /** "yyyy-MM-dd" (a LocalDate's text) in the device's time zone. */
    fun convertDate(date: String): Date = parse(SimpleDateFormat("yyyy-MM-dd", Locale.US), date)

    /**
     * A null time becomes an empty string, which fails to parse and so yields the current time.
     */
    fun convertUTCTime(time: String?): Date = parse(format, time.orEmpty())

    fun convertUTCTimeWithoutSS(time: String): Date =
        parse(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }, time)

    fun convertNoUTCTime(time: String): Date = parse(formatNotUTC, time)

    fun convertDateToString(context: Context, date: Date): String =
        bestFormatForLocale(date, DateFormats.MONTH_DAY_WEEKDAY) + " " + formatHHmm(date)

    /**
     * The skeleton asks for a 24-hour hour and minutes.
     */
    fun formatHHmm(date: Date?): String = bestFormatForLocale(date, DateFormats.HOUR_MINUTES)

    fun formatyyyyMMdd(context: Context, date: Date?): String = bestFormatForLocale(date, DateFormats.YEAR_MONTH_DAY)

    fun formatyyyyMMddHHmm(context: Context, date: Date?): String =
        bestFormatForLocale(date, DateFormats.DAY_WHOLE_SHORT_WITHOUT_SECOND)

    /** Within a week: "3 days ago", "5 minutes ago"...; this year: month and day; else the full date. */
    fun formatIntervalAgo(context: Context, date: Date): String {
        val now = System.currentTimeMillis()
        return when {
            // A date from 0 up to just under 7 days in the past is told relative to now in minute
            // steps; for example, 3 hours earlier gives "3 hours ago". A future date gives a
            // negative difference and skips this branch.
            now - date.time in 0 until DateUtils.WEEK_IN_MILLIS ->
                DateUtils.getRelativeTimeSpanString(date.time, now, DateUtils.MINUTE_IN_MILLIS).toString()
            isThisYear(date) -> bestFormatForLocale(date, DateFormats.MONTH_DAY)
            else -> bestFormatForLocale(date, DateFormats.YEAR_MONTH_DAY)
        }
    }

    /** Today: the time; yesterday: "Yesterday"; this year: month and day; else the full date. */
    fun formatIntervalDate(context: Context, date: Date): String = when {
        DateUtils.isToday(date.time) -> formatHHmm(date)
        // Adding one day lands on today only when the date was yesterday.
        DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS) ->
            DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
        isThisYear(date) -> bestFormatForLocale(date, DateFormats.MONTH_DAY)
        else -> bestFormatForLocale(date, DateFormats.YEAR_MONTH_DAY)
    }

    /**
     * Compares calendar years in the device's default zone.
     */
    private fun isThisYear(date: Date): Boolean {
        val then = Calendar.getInstance().apply { time = date }
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
    }

    /** An unparsable text reads as now, as StringUtils.parseYyyyMmDdHHMmSs does. */
    private fun parse(format: SimpleDateFormat, text: String): Date = try {
        // A null result and any exception both give the current time, so empty text or text in
        // another layout reads as now.
        format.parse(text) ?: Date()
    } catch (e: Exception) {
        Date()
    }

    companion object {
        private const val PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
