/*
 * Wraps ShopItemsRespApi for shop item calls and returns the api's Deferred Retrofit Responses as
 * they are. Unlike the Single-based services, no call here goes through the inherited
 * transformers, so threading and errors are left to the caller and the Response, and error() sees
 * none of them. itemList and itemNewOrEdit build optional path fragments from nullable arguments.
 * The other methods pass an item or category id straight through.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.ShopItemsRespApi
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopItemDetailResp
import com.sydetec.pro_app.lib.model.shop.ShopItemEditResp
import com.sydetec.pro_app.lib.model.shop.ShopItemsResp
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit

class ShopItemsService(private val retrofit: Retrofit): RequestProcessService() {
    /**
     * lazy creates the api on first access and reuses that instance afterwards.
     */
    val shopItemsRespApi by lazy { retrofit.create(ShopItemsRespApi::class.java) }

    fun itemList(recent: Int?, quoteCategoryId: Int?, quoteServiceId: Int?) : Deferred<Response<ShopItemsResp>> {
        // Each non-null argument appends "/name/value" in the fixed order recent,
        // quote_category_id, quote_service_id. For example, recent=1 and quoteServiceId=5 give
        // "/recent/1/quote_service_id/5", and all nulls give "".
        var paramStr = ""
        paramStr += if (recent != null) ("/" + "recent" + "/" + recent) else ""
        paramStr += if (quoteCategoryId != null) ("/" + "quote_category_id" + "/" + quoteCategoryId) else ""
        paramStr += if (quoteServiceId != null) ("/" + "quote_service_id" + "/" + quoteServiceId) else ""
        return shopItemsRespApi.itemList(paramStr)
    }

    fun itemNewOrEdit(itemId: Int?, body: ShopItemEditRequest) : Deferred<Response<ShopItemEditResp>> {
        var paramStr = ""
        // A null itemId sends an empty fragment; itemId 12 sends "/id/12", with the same body
        // either way.
        paramStr += if (itemId != null) ("/" + "id" + "/" + itemId) else ""
        return shopItemsRespApi.itemNewOrEdit(paramStr, body)
    }

    fun jobPreference(quoteCategoryId: Int) : Deferred<Response<JobPreferenceResponse>> {
        return shopItemsRespApi.jobPreference(quoteCategoryId)
    }

    fun pricingForm(quoteCategoryId: Int) : Deferred<Response<PricingFormResponse>> {
        return shopItemsRespApi.pricingForm(quoteCategoryId)
    }

    fun itemDetail(itemId: Int) : Deferred<Response<ShopItemDetailResp>>{
        return shopItemsRespApi.itemDetail(itemId)
    }

    fun itemPublish(itemId: Int): Deferred<Response<GeneralResponse>> {
        return shopItemsRespApi.itemPublish(itemId)
    }

    fun itemUnPublish(itemId: Int): Deferred<Response<GeneralResponse>> {
        return shopItemsRespApi.itemUnPublish(itemId)
    }

    fun itemDelete(itemId: Int): Deferred<Response<GeneralResponse>> {
        return shopItemsRespApi.itemDelete(itemId)
    }

    fun itemApplyReview(itemId: Int): Deferred<Response<GeneralResponse>> {
        return shopItemsRespApi.itemApplyReview(itemId)
    }
}
