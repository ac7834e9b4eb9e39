package pro360.com.pro_app.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The data keys of a push (SplashActivity.getNotificationModel), handed to MainActivity as a
 * parcelable extra; a missing key is "".
 */
@Parcelize
data class PushNotificationModel(
    val type: String,
    val quoteBidID: String,
    val quote_service_id: String,
    val status_id: String,
    val nshop_order_id: String,
    val nshop_item_id: String,
    val service_id: String,
    val category_id: String
) : Parcelable
