package pro360.com.pro_app.ui.shop.model

/** An error code and message from a shop call, for the screens' error dialogs. */
data class ErrorHandler(val errorCode: Int, val message: String?)
