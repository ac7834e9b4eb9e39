package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_bids.PrimeRequest
import com.sydetec.pro_app.lib.model.tappay.BindCardResponse
import com.sydetec.pro_app.lib.model.tappay.CardInfoList
import com.sydetec.pro_app.lib.model.tappay.CardInfoResponse
import com.sydetec.pro_app.lib.model.tappay.ChargeByPrimeResponse
import com.sydetec.pro_app.lib.model.tappay.ChargeConfigs
import com.sydetec.pro_app.lib.model.tappay.DefaultCardRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Cards bound through TapPay: the prime from the card form is exchanged for a stored card. */
interface TapPayApi {
    @GET("new/v1/tappay/card_info")
    fun cardInfo(): Single<CardInfoResponse>

    @GET("new/v1/tappay/card_list")
    fun cardInfoList(): Single<CardInfoList>

    @POST("new/v1/tappay/bind_card")
    fun bindCard(@Body body: PrimeRequest): Single<BindCardResponse>

    @POST("new/v1/tappay/set_default_card")
    fun setDefaultCard(@Body body: DefaultCardRequest): Single<CommonSimpleResponse>

    @POST("new/v1/tappay/charge_by_prime")
    fun chargeByPrime(@Body body: PrimeRequest): Single<ChargeByPrimeResponse>

    @GET("new/v1/tappay/charge_configs")
    fun chargeConfigs(): Single<ChargeConfigs>
}
