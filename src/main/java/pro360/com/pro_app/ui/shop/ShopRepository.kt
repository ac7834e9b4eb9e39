/*
 * Wraps the app's shop, quote-category and shop-order web calls so each one returns a
 * NetworkResult instead of throwing. Every method follows the same path: it calls a method on one
 * of the three services held by webService, suspends on await() until the reply arrives, and wraps
 * the Retrofit Response in Success or any thrown Throwable in Error. Callers tell the two cases
 * apart by type and read data or exception. No method keeps state between calls, so they can be
 * called in any order.
 */
package pro360.com.pro_app.ui.shop

import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import com.sydetec.pro_app.lib.model.shop.ShopItemDetailResp
import com.sydetec.pro_app.lib.model.shop.ShopItemEditResp
import com.sydetec.pro_app.lib.model.shop.ShopItemsResp
import com.sydetec.pro_app.lib.model.shop.ShopLabelResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderChatResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderListResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderResp
import com.sydetec.pro_app.lib.model.shop.ShopServiceCategoryResp
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryAddRequest
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryDelRequest
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest
import com.sydetec.pro_app.lib.model.shop.request.ShopSalesSettingsRequest
import com.sydetec.pro_app.lib.service.WebServiceManager

import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.AndroidAuthManager
import pro360.com.pro_app.ui.shop.ShopRepository.NetworkResult.Error
import pro360.com.pro_app.ui.shop.ShopRepository.NetworkResult.Success

import retrofit2.Response

/**
 * Singleton, so every caller shares the one pair of managers below.
 */
object ShopRepository {

    /**
     * Both managers are read from Application.instance when the object is first used, so the
     * Application instance must already be set by then; otherwise that first use fails.
     */
    val webService: WebServiceManager = Application.instance.provideWebService()
    val authManager: AndroidAuthManager = Application.instance.provideAuthManager()



    /////SHOP/////
    suspend fun itemList(recent: Int? = null,
                         quoteCategoryId: Int? = null,
                         quoteServiceId: Int? = null
    ): NetworkResult<Response<ShopItemsResp>> {
        // Catching Throwable means network, parsing and any other failure thrown by the call or
        // await() all end in Error rather than reaching the caller.
        return try {
            val call =  webService.shopItemsService.itemList(
                recent = recent,
                quoteCategoryId = quoteCategoryId,
                quoteServiceId = quoteServiceId
            ).await()
            // The Retrofit Response is wrapped as it is, so an HTTP error status still arrives
            // inside Success; callers must check the status and body themselves.
            Success(call)
        } catch (e: Throwable) {
            // The exception is kept whole so the caller can inspect its type and message.
            Error(e)
        }
    }

    /**
     * itemId defaults to null, which lets one method serve both new and existing items; the
     * service receives whatever id is given along with the request body.
     */
    suspend fun itemNewOrEdit(      itemId: Int? = null,
                                    request: ShopItemEditRequest
    ): NetworkResult<Response<ShopItemEditResp>> {
        return try {
            val call =  webService.shopItemsService.itemNewOrEdit(
                itemId = itemId,
                body = request
            ).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * serviceId may be null and is passed on unchanged.
     */
    suspend fun categoryList(serviceId: Int?): NetworkResult<Response<List<ShopCategory>>> {
        return try {
            val call =  webService.shopServiceCategoriesService.categoryList(serviceId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * The category id is a non-null Int, while the quote service and category ids are nullable
     * Strings here, unlike the Int quoteCategoryId taken by jobPreference and pricingForm.
     */
    suspend fun categoryById(nshopServiceCategoryId: Int,
                             quoteServiceId: String?,
                             quoteCategoryId: String?
    ): NetworkResult<Response<ShopServiceCategoryResp>> {
        return try {
            val call =  webService.shopServiceCategoriesService.categoryById(
                nshopServiceCategoryId = nshopServiceCategoryId,
                quoteServiceId = quoteServiceId,
                quoteCategoryId = quoteCategoryId
            ).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    suspend fun addCategory(request: ShopCategoryAddRequest): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopServiceCategoriesService.addCategory(request).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    suspend fun deleteCategory(request: ShopCategoryDelRequest): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopServiceCategoriesService.deleteCategory(request).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * The path id, the two optional quote ids and the settings body go to the service as four
     * separate named arguments.
     */
    suspend fun salesSettings(serviceCategoriesId: Int,
                              quoteServiceId: String?,
                              quoteCategoryId: String?,
                              request: ShopSalesSettingsRequest
    ): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopServiceCategoriesService.salesSettings(
                shopServiceCategoriesId = serviceCategoriesId,
                quoteServiceId = quoteServiceId,
                quoteCategoryId = quoteCategoryId,
                body = request
            ).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * Both the category id and the keyword may be null and are forwarded unchanged.
     */
    suspend fun searchCategoryLabels(quoteCategoryId: String?, keyword: String?): NetworkResult<Response<ShopLabelResp>> {
        return try {
            val call =  webService.shopServiceCategoriesService.searchCategoryLabels(quoteCategoryId, keyword).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }


    //Quotes
    suspend fun jobPreference(quoteCategoryId: Int
    ): NetworkResult<Response<JobPreferenceResponse>> {
        // Quote-category lookups go through the shop items service, the same one used for item
        // calls.
        return try {
            val call =  webService.shopItemsService.jobPreference(quoteCategoryId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    suspend fun pricingForm(quoteCategoryId: Int
    ): NetworkResult<Response<PricingFormResponse>> {
        return try {
            val call =  webService.shopItemsService.pricingForm(quoteCategoryId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /////SHOP/////
    suspend fun itemDetail(itemId: Int): NetworkResult<Response<ShopItemDetailResp>> {
        // The item calls from here down take only the item id and differ just in the service
        // method they reach.
        return try {
            val call =  webService.shopItemsService.itemDetail(itemId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * itemPublish and itemUnPublish both answer with a GeneralResponse, so the wrapper does not
     * show which state the item ended in; the caller must read the response.
     */
    suspend fun itemPublish(itemId: Int): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopItemsService.itemPublish(itemId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    suspend fun itemUnPublish(itemId: Int): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopItemsService.itemUnPublish(itemId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    suspend fun itemDelete(itemId: Int): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopItemsService.itemDelete(itemId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * Like the other item actions, this returns a GeneralResponse whose body the caller has to
     * check.
     */
    suspend fun itemApplyReview(itemId: Int): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopItemsService.itemApplyReview(itemId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }


    /////SHOP/////
    suspend fun orderList(page: Int?,
                          pageSize: Int?, filterId: Int?
    ): NetworkResult<Response<ShopOrderListResp>> {
        // page, pageSize and filterId are all nullable and are passed by name without defaults or
        // range checks, so callers choose the paging values.
        return try {
            val call =  webService.shopOrdersService.orderList(
                page = page,
                pageSize = pageSize,
                filterId = filterId
            ).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * The order id here is a nullable String, while the action calls below take an Int order id.
     */
    suspend fun orderView(orderId: String?
    ): NetworkResult<Response<ShopOrderResp>> {
        return try {
            val call =  webService.shopOrdersService.orderView(
                orderId = orderId
            ).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * The order actions in this group each take an Int id and answer with a GeneralResponse, which
     * the caller checks for the outcome.
     */
    suspend fun orderConfirm(orderId: Int): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopOrdersService.orderConfirm(orderId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    suspend fun orderApplyComplete(orderId: Int): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopOrdersService.orderApplyComplete(orderId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    suspend fun orderCancel(orderId: Int): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopOrdersService.orderCancel(orderId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    suspend fun orderRejectCancel(orderId: Int): NetworkResult<Response<GeneralResponse>> {
        return try {
            val call =  webService.shopOrdersService.orderRejectCancel(orderId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }

    /**
     * Loads the chat for an order by its Int id.
     */
    suspend fun orderChatByOrderId(nshopOrderId: Int): NetworkResult<Response<ShopOrderChatResp>> {
        return try {
            val call =  webService.shopOrdersService.orderChatByOrderId(nshopOrderId).await()
            Success(call)
        } catch (e: Throwable) {
            Error(e)
        }
    }


    /**
     * The private constructor means only the two nested classes can extend NetworkResult, so a
     * result is always a Success or an Error.
     */
    abstract class NetworkResult<T> private constructor(
        val data: T? = null, val exception: Throwable? = null
    ) {
        /**
         * Sets only data; exception stays null. Data may still be null if T allows it.
         */
        class Success<T>(data: T) :
            NetworkResult<T>(data)

        /**
         * Sets only exception; data stays null, so callers should check the type before reading
         * data.
         */
        class Error<T>(exception: Throwable) :
            NetworkResult<T>(exception = exception)
    }
}
