/*
 * Retrofit endpoints for shop items, each returning a Deferred Response to await and check. List
 * and edit take a pre-built path tail; the rest address one item by numeric id. Publish,
 * unpublish, delete and review post with no body and get the plain GeneralResponse.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopItemDetailResp
import com.sydetec.pro_app.lib.model.shop.ShopItemEditResp
import com.sydetec.pro_app.lib.model.shop.ShopItemsResp
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Shop items of the pro. param is a run of "/key/value" pairs built by ShopItemsService, inserted
 * unencoded.
 */
interface ShopItemsRespApi {
    /**
     * param is joined straight after "index", so it must start with "/" or be empty: "/page/2"
     * gives "new/v1/nshop_items/index/page/2", and "" gives ".../index".
     */
    @GET("new/v1/nshop_items/index{param}")
    fun itemList(@Path(value = "param", encoded = true) param: String): Deferred<Response<ShopItemsResp>>

    /**
     * Same path-tail rule as itemList, with the edited fields sent as the JSON body.
     */
    @POST("new/v1/nshop_items/edit{param}")
    fun itemNewOrEdit(@Path(value = "param", encoded = true) param: String, @Body body: ShopItemEditRequest): Deferred<Response<ShopItemEditResp>>

    /**
     * Job preference and pricing form are fetched per category, not per item.
     */
    @GET("new/v1/nshop_items/job_preference/quote_category_id/{quote_category_id}")
    fun jobPreference(@Path("quote_category_id") quoteCategoryId: Int): Deferred<Response<JobPreferenceResponse>>

    @GET("new/v1/nshop_items/pricing_form/quote_category_id/{quote_category_id}")
    fun pricingForm(@Path("quote_category_id") quoteCategoryId: Int): Deferred<Response<PricingFormResponse>>

    @GET("new/v1/nshop_items/view/id/{id}")
    fun itemDetail(@Path("id") itemId: Int): Deferred<Response<ShopItemDetailResp>>

    @POST("new/v1/nshop_items/publish/id/{id}")
    fun itemPublish(@Path("id") itemId: Int): Deferred<Response<GeneralResponse>>

    @POST("new/v1/nshop_items/unpublish/id/{id}")
    fun itemUnPublish(@Path("id") itemId: Int): Deferred<Response<GeneralResponse>>

    @POST("new/v1/nshop_items/delete/id/{id}")
    fun itemDelete(@Path("id") itemId: Int): Deferred<Response<GeneralResponse>>

    @POST("new/v1/nshop_items/apply_review/id/{id}")
    fun itemApplyReview(@Path("id") itemId: Int): Deferred<Response<GeneralResponse>>
}
