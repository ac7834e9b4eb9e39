/*
 * Retrofit endpoints for shop orders, each returning a Deferred Response. The list takes a
 * pre-built path tail; single orders are addressed by id. The state-change calls post with no body
 * and answer with GeneralResponse.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopOrderChatResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderListResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderResp
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Orders placed on the pro's shop items. param is a run of "/key/value" pairs built by
 * ShopOrdersService, inserted unencoded.
 */
interface ShopOrdersApi {
    /**
     * param follows "index_pro" with no separator; for example, "/page/1" gives
     * ".../index_pro/page/1".
     */
    @GET("new/v1/nshop_orders/index_pro{param}")
    fun orderList(@Path(value = "param", encoded = true) param: String): Deferred<Response<ShopOrderListResp>>

    /**
     * The id arrives as a nullable String; Retrofit rejects a null path value with an exception
     * before any request is sent.
     */
    @GET("new/v1/nshop_orders/view/id/{id}")
    fun orderView(@Path("id") orderId: String?): Deferred<Response<ShopOrderResp>>

    @POST("new/v1/nshop_orders/confirm/id/{id}")
    fun orderConfirm(@Path("id") orderId: Int): Deferred<Response<GeneralResponse>>

    @POST("new/v1/nshop_orders/apply_complete/id/{id}")
    fun orderApplyComplete(@Path("id") orderId: Int): Deferred<Response<GeneralResponse>>

    @POST("new/v1/nshop_orders/cancel/id/{id}")
    fun orderCancel(@Path("id") orderId: Int): Deferred<Response<GeneralResponse>>

    @POST("new/v1/nshop_orders/reject_cancel/id/{id}")
    fun orderRejectCancel(@Path("id") orderId: Int): Deferred<Response<GeneralResponse>>

    /**
     * Opens the chat from an item; the next call does the same from an order, posting to the same
     * chat path with a different key.
     */
    @POST("new/v1/nshop_orders/chat/nshop_item_id/{id}")
    fun orderChatByItemId(@Path("id") nshopItemId: Int): Deferred<Response<ShopOrderChatResp>>

    @POST("new/v1/nshop_orders/chat/nshop_order_id/{id}")
    fun orderChatByOrderId(@Path("id") nshopOrderId: Int): Deferred<Response<ShopOrderChatResp>>
}
