package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.TapPayApi
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_bids.PrimeRequest
import com.sydetec.pro_app.lib.model.tappay.BindCardResponse
import com.sydetec.pro_app.lib.model.tappay.CardInfoList
import com.sydetec.pro_app.lib.model.tappay.CardInfoResponse
import com.sydetec.pro_app.lib.model.tappay.ChargeByPrimeResponse
import com.sydetec.pro_app.lib.model.tappay.ChargeConfigs
import com.sydetec.pro_app.lib.model.tappay.DefaultCardRequest
import io.reactivex.Single
import retrofit2.Retrofit

class TapPayService(private val retrofit: Retrofit) : RequestProcessService() {
    private val api: TapPayApi = retrofit.create(TapPayApi::class.java)

    fun cardInfo(): Single<CardInfoResponse> = api.cardInfo().compose(applyRequestProcess())

    fun cardInfoList(): Single<CardInfoList> = api.cardInfoList().compose(applyRequestProcess())

    fun bindCard(prime: String): Single<BindCardResponse> = api.bindCard(PrimeRequest(prime)).compose(applyRequestProcess())

    fun setDefaultCard(request: DefaultCardRequest): Single<CommonSimpleResponse> =
        api.setDefaultCard(request).compose(applyRequestProcess())

    fun chargeByPrime(prime: String): Single<ChargeByPrimeResponse> =
        api.chargeByPrime(PrimeRequest(prime)).compose(applyRequestProcess())

    fun chargeConfigs(): Single<ChargeConfigs> = api.chargeConfigs().compose(applyRequestProcess())
}
