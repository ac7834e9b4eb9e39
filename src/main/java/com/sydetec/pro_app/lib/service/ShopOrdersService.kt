/*
 * Wraps ShopOrdersApi for shop order calls and returns Deferred Retrofit Responses straight from
 * the api. The inherited Single transformers are not used, so threading and error handling stay
 * with the caller. orderList builds an optional path fragment from nullable paging and filter
 * values; the other methods pass an order or item id through.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.ShopOrdersApi
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopOrderChatResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderListResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderResp
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit

class ShopOrdersService(private val retrofit: Retrofit): RequestProcessService() {
    /**
     * Created lazily on first use and then shared by every call.
     */
    val shopOrdersRespApi by lazy { retrofit.create(ShopOrdersApi::class.java) }


    fun orderList(page: Int?, pageSize: Int?, filterId: Int?=null) : Deferred<Response<ShopOrderListResp>>{
        // Null values are skipped, and the rest are appended in the order page, page_size,
        // filter_id. For example, page=2, pageSize=null and filterId=4 give "/page/2/filter_id/4".
        var paramStr = ""
        paramStr += if (page != null) ("/" + "page" + "/" + page) else ""
        paramStr += if (pageSize != null) ("/" + "page_size" + "/" + pageSize) else ""
        paramStr += if (filterId != null) ("/" + "filter_id" + "/" + filterId) else ""
        return shopOrdersRespApi.orderList(paramStr)
    }

    /**
     * orderView takes a String id while the other order calls take an Int; a null id fails the
     * call instead of reaching the server.
     */
    fun orderView(orderId: String?): Deferred<Response<ShopOrderResp>> {
        return shopOrdersRespApi.orderView(orderId)
    }

    fun orderConfirm(orderId: Int): Deferred<Response<GeneralResponse>> {
        return shopOrdersRespApi.orderConfirm(orderId)
    }

    fun orderApplyComplete(orderId: Int): Deferred<Response<GeneralResponse>> {
        return shopOrdersRespApi.orderApplyComplete(orderId)
    }

    fun orderCancel(orderId: Int): Deferred<Response<GeneralResponse>> {
        return shopOrdersRespApi.orderCancel(orderId)
    }

    fun orderRejectCancel(orderId: Int): Deferred<Response<GeneralResponse>> {
        return shopOrdersRespApi.orderRejectCancel(orderId)
    }

    /**
     * Chat can be fetched by shop item id here or by order id below; the two go to separate api
     * endpoints.
     */
    fun orderChatByItemId(nshopItemId: Int): Deferred<Response<ShopOrderChatResp>> {
        return shopOrdersRespApi.orderChatByItemId(nshopItemId)
    }

    fun orderChatByOrderId(nshopOrderId: Int): Deferred<Response<ShopOrderChatResp>> {
        return shopOrdersRespApi.orderChatByOrderId(nshopOrderId)
    }

}
