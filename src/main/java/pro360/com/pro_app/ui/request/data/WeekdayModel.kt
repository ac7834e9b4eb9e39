/*
 * A weekday label with optional periods, null when none are given.
 */
package pro360.com.pro_app.ui.request.data

data class WeekdayModel(val weekday: String,
                        val periods: List<String>? = null)
