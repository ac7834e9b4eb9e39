/*
 * A dated time range in which end and single may be absent.
 */
package pro360.com.pro_app.ui.request.data

data class CalendarModelTime(
        val date: String,
        val begin: String,
        val end: String?,
        val single: Int?
)
