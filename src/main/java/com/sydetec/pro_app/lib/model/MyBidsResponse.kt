package com.sydetec.pro_app.lib.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * MyBidsResponse
 *
 * @param quote_bids list of quote bids
 * @param _meta_data paging metadata
 */
@Parcelize data class MyBidsResponse(
        val quote_bids: List<MyBidsResponseQuoteBid>,
        val _meta_data: CommonResponseMetaData
) : Parcelable
