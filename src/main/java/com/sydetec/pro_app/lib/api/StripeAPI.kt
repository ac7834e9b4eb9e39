/*
 * Declares Retrofit endpoints for packages and Stripe card payments. They list packages, read the
 * stored customer, remove or set the auto-charge card, and charge either a card token or the saved
 * customer. Three methods share charge_by_token.json and two share charge_by_customer.json, and
 * only the body class tells those requests apart.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.stripe.ChargeByCustomerRequest
import com.sydetec.pro_app.lib.model.stripe.ChargeByTokenRequest
import com.sydetec.pro_app.lib.model.stripe.ChargePackageByCustomerRequest
import com.sydetec.pro_app.lib.model.stripe.ChargePackageByTokenRequest
import com.sydetec.pro_app.lib.model.stripe.GetCustomerResponse
import com.sydetec.pro_app.lib.model.stripe.PackageIndexResponse
import com.sydetec.pro_app.lib.model.stripe.SetAutoChargeCardRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StripeAPI {

    @GET("packages/index.json")
    fun packageIndex(): Single<PackageIndexResponse>

    @GET("stripes/get_customer/is_auto_quote:1.json")
    fun getCustomer(): Single<GetCustomerResponse>

    @POST("stripes/remove_card/is_auto_quote:1.json")
    fun removeAutoChargeCard(): Single<CommonSimpleResponse>

    @POST("stripes/charge_by_token.json")
    fun setAutoChargeCard(@Body setAutoChargeCardRequest: SetAutoChargeCardRequest): Single<CommonSimpleResponse>

    @POST("stripes/charge_by_token.json")
    fun chargeByToken(@Body chargeByTokenRequest: ChargeByTokenRequest): Single<CommonSimpleResponse>

    @POST("stripes/charge_by_customer.json")
    fun chargeByCustomer(@Body chargePackageByTokenRequest: ChargeByCustomerRequest): Single<CommonSimpleResponse>

    @POST("stripes/charge_by_token.json")
    fun chargePackageByToken(@Body chargePackageByTokenRequest: ChargePackageByTokenRequest): Single<CommonSimpleResponse>

    @POST("stripes/charge_by_customer.json")
    fun chargePackageByCustomer(@Body chargePackageByTokenRequest: ChargePackageByCustomerRequest): Single<CommonSimpleResponse>
}
