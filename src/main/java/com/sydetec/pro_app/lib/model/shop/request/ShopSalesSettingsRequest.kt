/*
 * Parcelable request body carrying an optional service notice, which is null by default.
 */
package com.sydetec.pro_app.lib.model.shop.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopSalesSettingsRequest(
    val service_notice: String? = null
) : Parcelable
