package pro360.com.pro_app.viewmodel

import androidx.annotation.StringRes

/** An error dialog's text: title and content given as strings. */
data class AlertSimpleModel(val title: String, val content: String?, val errorCode: Int? = null)

/** An error dialog's text with the content given as a string resource. */
data class AlertSimpleModelRes(val title: String, @StringRes val content: Int, val errorCode: Int)
