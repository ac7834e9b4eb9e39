/*
 * Builds the day order of a week, half-hour time lists and an image picker intent. Index i of
 * initHourMinute is i/2 hours and (i%2)*30 minutes, so 19 gives 09:30.
 */
package pro360.com.pro_app.utils

import android.content.Intent
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/** The days of a week, starting at the locale's first day. */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    // DayOfWeek.plus wraps round, so a Sunday start gives Sunday, Monday ... Saturday.
    return Array(7) { first.plus(it.toLong()) }
}

/**
 * DateFormatSymbols' weekday names (element 0 empty, 1 = Sunday ... 7 = Saturday) reordered to
 * Monday ... Sunday, keeping the empty element 0: index n is then ISO day n.
 */
@JvmName("daysOfWeekSortOf")
fun daysOfWeekSortOfArray(weekdays: Array<String>): Array<String> =
    arrayOf(weekdays[0]) + weekdays.copyOfRange(2, 8) + weekdays[1]

/**
 * The array needs at least 8 elements; copyOfRange(2, 8) throws on a shorter one.
 */
fun Array<String>.daysOfWeekSortOfArray(): Array<String> = daysOfWeekSortOfArray(this)

/** Start times of a day in half hours: 00:00 ... 23:30. */
fun initHourMinute(): List<String> = (0 until 48).map { "%02d:%02d".format(it / 2, it % 2 * 30) }

/** End times of a day in half hours: 00:00 ... 24:00. */
fun initEndHourMinute(): List<String> = initHourMinute() + "24:00"

/** Picks an image from the gallery. */
fun imagePickIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
