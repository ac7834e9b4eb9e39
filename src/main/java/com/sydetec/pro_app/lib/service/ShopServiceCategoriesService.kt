/*
 * Calls the shop category endpoints and turns optional filters into extra path segments through
 * pairs. Each method returns the api's Deferred<Response> directly, with no applyRequestProcess
 * step, so callers must await and check the response themselves.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.ShopServiceCategoriesApi
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import com.sydetec.pro_app.lib.model.shop.ShopLabelResp
import com.sydetec.pro_app.lib.model.shop.ShopServiceCategoryResp
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryAddRequest
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryDelRequest
import com.sydetec.pro_app.lib.model.shop.request.ShopSalesSettingsRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Deferred responses like the other shop services. Null arguments leave their "/key/value" pair
 * out of the path.
 */
class ShopServiceCategoriesService(private val retrofit: Retrofit) : RequestProcessService() {
    /**
     * Lazy, so the proxy is created on the first call.
     */
    private val api by lazy { retrofit.create(ShopServiceCategoriesApi::class.java) }

    /**
     * Keeps the argument order and renders each value with toString. For example,
     * pairs("quote_service_id" to 5, "quote_category_id" to null) gives "/quote_service_id/5", and
     * all-null arguments give an empty string.
     */
    private fun pairs(vararg p: Pair<String, Any?>) =
        p.filter { it.second != null }.joinToString("") { "/${it.first}/${it.second}" }

    fun categoryList(quoteServiceId: Int?): Deferred<Response<List<ShopCategory>>> =
        api.categoryList(pairs("quote_service_id" to quoteServiceId))

    /**
     * The category id is a fixed argument, and only the two optional ids go through pairs.
     */
    fun categoryById(nshopServiceCategoryId: Int, quoteServiceId: String?, quoteCategoryId: String?): Deferred<Response<ShopServiceCategoryResp>> =
        api.categoryById(nshopServiceCategoryId, pairs("quote_service_id" to quoteServiceId, "quote_category_id" to quoteCategoryId))

    fun addCategory(request: ShopCategoryAddRequest): Deferred<Response<GeneralResponse>> = api.addCategory(request)

    fun deleteCategory(request: ShopCategoryDelRequest): Deferred<Response<GeneralResponse>> = api.deleteCategory(request)

    fun salesSettings(shopServiceCategoriesId: Int, quoteServiceId: String?, quoteCategoryId: String?,
                      body: ShopSalesSettingsRequest): Deferred<Response<GeneralResponse>> =
        api.salesSettings(shopServiceCategoriesId, pairs("quote_service_id" to quoteServiceId, "quote_category_id" to quoteCategoryId), body)

    /**
     * Only the keyword is encoded. Uri.encode turns "a b" into "a%20b" and "/" into "%2F", so the
     * keyword stays a single path segment.
     */
    fun searchCategoryLabels(quoteCategoryId: String?, keyword: String?): Deferred<Response<ShopLabelResp>> =
        api.searchCategoryLabels(pairs("quote_category_id" to quoteCategoryId,
            "keyword" to keyword?.let { android.net.Uri.encode(it) }))
}
