package pro360.com.pro_app.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A push notification's data (see SplashActivity.getNotificationModel), handed to MainActivity. */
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
