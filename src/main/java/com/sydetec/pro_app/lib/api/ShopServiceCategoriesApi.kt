/*
 * Retrofit endpoints for shop service categories, each returning a Deferred Response. Several
 * paths end in a pre-built tail param placed right after a fixed segment or an id, so a non-empty
 * tail must begin with "/".
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import com.sydetec.pro_app.lib.model.shop.ShopLabelResp
import com.sydetec.pro_app.lib.model.shop.ShopServiceCategoryResp
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryAddRequest
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryDelRequest
import com.sydetec.pro_app.lib.model.shop.request.ShopSalesSettingsRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The categories a service sells in the shop. param is a run of "/key/value" pairs, inserted
 * unencoded.
 */
interface ShopServiceCategoriesApi {
    /**
     * Answers with a bare list of ShopCategory, not an envelope with error and message.
     */
    @GET("new/v1/nshop_service_categories/index{param}")
    fun categoryList(@Path(value = "param", encoded = true) param: String): Deferred<Response<List<ShopCategory>>>

    /**
     * The tail follows the id directly: id 7 with "/a/1" gives ".../view/id/7/a/1", but a tail
     * without the leading slash would merge into the id.
     */
    @GET("new/v1/nshop_service_categories/view/id/{id}{param}")
    fun categoryById(@Path("id") id: Int, @Path(value = "param", encoded = true) param: String): Deferred<Response<ShopServiceCategoryResp>>

    @POST("new/v1/nshop_service_categories/add")
    fun addCategory(@Body body: ShopCategoryAddRequest): Deferred<Response<GeneralResponse>>

    @POST("new/v1/nshop_service_categories/delete")
    fun deleteCategory(@Body body: ShopCategoryDelRequest): Deferred<Response<GeneralResponse>>

    /**
     * Same id-plus-tail path as categoryById, with the settings sent as the body.
     */
    @POST("new/v1/nshop_service_categories/sales_settings/id/{id}{param}")
    fun salesSettings(@Path("id") id: Int, @Path(value = "param", encoded = true) param: String,
                      @Body body: ShopSalesSettingsRequest): Deferred<Response<GeneralResponse>>

    @GET("new/v1/nshop_labels/search{param}")
    fun searchCategoryLabels(@Path(value = "param", encoded = true) param: String): Deferred<Response<ShopLabelResp>>
}
