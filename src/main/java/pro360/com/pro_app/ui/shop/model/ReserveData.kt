package pro360.com.pro_app.ui.shop.model

/** A reservation shown in a day's list: who booked it, and its part of that day ("HH:mm" start and end). */
data class ReserveData(val name: String?, val begin: String?, val end: String?)
