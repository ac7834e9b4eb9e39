/*
 * Pairs a date string with the period strings listed for it.
 */
package pro360.com.pro_app.ui.request.data

data class CalendarModelPeriods(
        val date: String,
        val periods: List<String>
)
