/*
 * Forwards package listing, customer lookup, auto-charge card settings and four charge variants to
 * StripeAPI. Every method passes its request on unchanged and composes the Single with
 * applyRequestProcess. The charge calls differ only in their request type: by token or by
 * customer, for a single charge or for a package.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.StripeAPI
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.stripe.ChargeByCustomerRequest
import com.sydetec.pro_app.lib.model.stripe.ChargeByTokenRequest
import com.sydetec.pro_app.lib.model.stripe.ChargePackageByCustomerRequest
import com.sydetec.pro_app.lib.model.stripe.ChargePackageByTokenRequest
import com.sydetec.pro_app.lib.model.stripe.GetCustomerResponse
import com.sydetec.pro_app.lib.model.stripe.PackageIndexResponse
import com.sydetec.pro_app.lib.model.stripe.SetAutoChargeCardRequest
import io.reactivex.Single
import retrofit2.Retrofit

class StripeService(private val retrofit: Retrofit) : RequestProcessService() {
    private val api: StripeAPI = retrofit.create(StripeAPI::class.java)

    fun packageIndex(): Single<PackageIndexResponse> = api.packageIndex().compose(applyRequestProcess())

    fun getCustomer(): Single<GetCustomerResponse> = api.getCustomer().compose(applyRequestProcess())

    /**
     * Takes no argument, unlike setAutoChargeCard.
     */
    fun removeAutoChargeCard(): Single<CommonSimpleResponse> = api.removeAutoChargeCard().compose(applyRequestProcess())

    /**
     * The card to use arrives in a SetAutoChargeCardRequest, while removeAutoChargeCard needs no
     * card data from the caller.
     */
    fun setAutoChargeCard(request: SetAutoChargeCardRequest): Single<CommonSimpleResponse> =
        api.setAutoChargeCard(request).compose(applyRequestProcess())

    fun chargeByToken(request: ChargeByTokenRequest): Single<CommonSimpleResponse> =
        api.chargeByToken(request).compose(applyRequestProcess())

    fun chargeByCustomer(request: ChargeByCustomerRequest): Single<CommonSimpleResponse> =
        api.chargeByCustomer(request).compose(applyRequestProcess())

    /**
     * The package variants take their own request types, so package fields stay separate from the
     * plain charges.
     */
    fun chargePackageByToken(request: ChargePackageByTokenRequest): Single<CommonSimpleResponse> =
        api.chargePackageByToken(request).compose(applyRequestProcess())

    fun chargePackageByCustomer(request: ChargePackageByCustomerRequest): Single<CommonSimpleResponse> =
        api.chargePackageByCustomer(request).compose(applyRequestProcess())
}
