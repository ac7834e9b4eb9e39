package pro360.com.pro_app.ui.shop.model

/** A reservation shown in a day's list: who booked it, and its start and end ("yyyy-MM-dd HH:mm:ss"). */
data class ReserveData(val name: String?, val begin: String?, val end: String?)
