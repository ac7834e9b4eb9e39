/*
 * Holds the items of one shop category and runs the item actions that the list offers. initData
 * must run first: it reads the category from the intent, and every later call takes its ids from
 * that category. Loads and actions run in viewModelScope. A successful publish, unpublish, delete
 * or stock change calls loadingData again, so the list refreshes through mldRecentShopItemsResp.
 * Item errors go to mldItemErrorCode, and the category lookup reports to its own pair of LiveData.
 */
package pro360.com.pro_app.ui.shop.viewmodel

import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import com.sydetec.pro_app.lib.model.shop.ShopItem
import com.sydetec.pro_app.lib.model.shop.ShopItemEditResp
import com.sydetec.pro_app.lib.model.shop.ShopItemsResp
import com.sydetec.pro_app.lib.model.shop.ShopServiceCategoryResp
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.ui.shop.ui.ServiceCategoryItemsActivity
import pro360.com.pro_app.ui.shop.ui.adapter.ServiceCategoryItemsAdapter
import pro360.com.pro_app.viewmodel.BaseViewModel
import retrofit2.Response

/** The items of one shop category, and what the list's actions do to them. */
@Suppress("UNCHECKED_CAST")
class ServiceCategoryItemsViewModel : BaseViewModel() {

    /**
     * Null until initData finds a category in the intent; after that, the list and category calls
     * send null ids.
     */
    var dataCategory: ShopCategory? = null
    /**
     * The category's id, or empty when no category was found.
     */
    var shopCategoryId: String = ""

    val mldLoading = MutableLiveData<Boolean>()
    val mldRecentShopItemsResp = MutableLiveData<ShopItemsResp>()
    val mldServiceCategory = MutableLiveData<ShopServiceCategoryResp>()
    /** The answer of a stock change; null hides the notice bar again. */
    val mldItemSetRemain = MutableLiveData<ShopItemEditResp?>()
    val mldItemErrorCode = MutableLiveData<ErrorHandler>()
    val mldServiceCategoryErrorCode = MutableLiveData<ErrorHandler>()
    /** An action picked in an item's bottom sheet, with that item. */
    val mldAction = MutableLiveData<Pair<ServiceCategoryItemsAdapter.Actions, ShopItem>>()

    fun initData(intent: Intent) {
        // API 33 added the typed getParcelableExtra, and older versions use the untyped,
        // deprecated one.
        dataCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ServiceCategoryItemsActivity.SHOP_CATEGORY, ShopCategory::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(ServiceCategoryItemsActivity.SHOP_CATEGORY)
        }
        shopCategoryId = dataCategory?.id ?: ""
    }

    fun loadingData() {
        mldLoading.value = true
        viewModelScope.async {
            // The category keeps its ids as strings and they are parsed here, so a missing or
            // non-numeric id becomes null.
            fetchLoadingData(dataCategory?.quote_category_id?.toIntOrNull(), dataCategory?.quote_service_id?.toIntOrNull())
        }
    }

    /**
     * Either id may be null and is passed through as is.
     */
    private suspend fun fetchLoadingData(quoteCategoryId: Int?, quoteServiceId: Int?) {
        var gdata: Any?

        gdata = ShopRepository.itemList(
                quoteCategoryId = quoteCategoryId,
                quoteServiceId = quoteServiceId
        ).data

        // A failed or empty response leaves the previous list value unchanged.
        if (gdata != null && (gdata as Response<*>).isSuccessful)
            (mldRecentShopItemsResp as MutableLiveData<Any?>).value = (gdata as Response<*>).body()

        // Loading is cleared whether or not the fetch succeeded.
        mldLoading.value = false
    }

    fun categoryById() {
        // A non-numeric or empty shopCategoryId ends the call with no request and no loading flag.
        val categoryId = shopCategoryId.toIntOrNull() ?: return
        mldLoading.value = true
        viewModelScope.async {
            // categoryById gets the service and category ids as their raw strings, unlike
            // loadingData, which parses them first.
            val resp = ShopRepository.categoryById(categoryId, dataCategory?.quote_service_id, dataCategory?.quote_category_id)
            (resp.data as? Response<ShopServiceCategoryResp>)?.takeIf { it.isSuccessful }?.body().let { body ->
                if (body == null || body.error != 0 || body.id.isNullOrEmpty()) {
                    // A missing body posts code -99 with no message. A body with a nonzero error,
                    // or with error 0 but an empty id, posts its own code and message. Example:
                    // error 0 with id "" gives ErrorHandler(0, message).
                    mldServiceCategoryErrorCode.value = ErrorHandler(body?.error ?: -99, body?.message)
                } else {
                    mldServiceCategory.value = body
                }
            }
            mldLoading.value = false
        }
    }

    /**
     * All three actions go through itemAction, but unpublish runs its own request and result
     * handling inside the lambda.
     */
    fun itemPublish(itemId: Int) = itemAction { ShopRepository.itemPublish(itemId) }

    fun itemUnPublish(itemId: Int) = itemAction { fetchItemUnPublish(itemId) }

    fun itemDelete(itemId: Int) = itemAction { ShopRepository.itemDelete(itemId) }

    /** Runs one item call; error 0 reloads the list, any other code goes to mldItemErrorCode. */
    private fun itemAction(call: suspend () -> Any?) {
        viewModelScope.launch {
            val result = call()
            // Only a ShopRepository.NetworkResult is read here. The unpublish lambda returns Unit,
            // so this check fails for it, and fetchItemUnPublish has already handled the answer.
            if (result is ShopRepository.NetworkResult<*>) {
                val body = (result.data as? Response<GeneralResponse>)?.takeIf { it.isSuccessful }?.body()
                // A failed HTTP call or a missing body posts nothing, and these actions never
                // touch the loading flag.
                if (body?.error == 0) loadingData()
                else body?.error?.let { mldItemErrorCode.value = ErrorHandler(it, body.message) }
            }
        }
    }

    /**
     * Unpublishes one item and reloads the list only when the response error is 0.
     */
    private suspend fun fetchItemUnPublish(
            itemId: Int?
    ) {
        if (itemId == null) return

        var gdata: Any?
        gdata = ShopRepository.itemUnPublish(itemId).data

        // An HTTP failure leaves the list and the error LiveData as they were.
        if (gdata != null && (gdata as Response<*>).isSuccessful) {
            val generalResponse: GeneralResponse? = (gdata as Response<*>).body() as GeneralResponse?
            val err = generalResponse?.error
            // Any nonzero error code is posted with the server message; a missing body posts nothing.
            if (generalResponse == null || err == null || err != 0) {
                generalResponse?.error?.let {
                    mldItemErrorCode.value = ErrorHandler(errorCode = it, message = generalResponse.message)
                }
            } else if (err == 0) {
                loadingData()
            }
        }
    }

    /**
     * The call returns at once, and its result reaches the screen only through mldItemSetRemain,
     * mldItemErrorCode and the reloaded list.
     */
    fun itemSetRemain(itemId: Int?, remain: Int?) {
        viewModelScope.launch { setRemain(itemId, remain) }
    }

    /**
     * Sets stock for one item; only on a success response with error 0 does it reload data and start
     * the follow-up step.
     */
    private suspend fun setRemain(
            itemId: Int?,
            remain: Int?
    ) {
        // Either missing argument ends the call quietly, with no request and no error posted.
        if (itemId == null) return
        if (remain == null) return

        // Only availability and stock are sent; every other field keeps its default
        val shopItemEditRequest = ShopItemEditRequest(
                has_limit = 1,
                item_remain = remain
        )

        var gdata: Any?
        gdata = ShopRepository.itemNewOrEdit(itemId = itemId, request = shopItemEditRequest).data

        if (gdata != null && (gdata as Response<*>).isSuccessful) {
            val shopItemEditResp: ShopItemEditResp? = (gdata as Response<*>).body() as ShopItemEditResp?
            val err = shopItemEditResp?.error
            // A null body or null error is treated as failure, but then no ErrorHandler is built, so
            // nothing is posted.
            if (shopItemEditResp == null || err == null || err != 0) {
                shopItemEditResp?.error?.let {
                    mldItemErrorCode.value = ErrorHandler(errorCode = it, message = shopItemEditResp.message)
                }
            } else if (err == 0) {
                // loadingData starts its own coroutine and is not awaited, so the notice shows
                // while the list reloads.
                loadingData()
                itemSetRemainInner(shopItemEditResp)
            }
        }
    }

    /** Shows the stock notice bar with the answer, and hides it again after a while. */
    private suspend fun itemSetRemainInner(resp: ShopItemEditResp) {
        mldItemSetRemain.value = resp
        // The delay runs in viewModelScope, so clearing the ViewModel cancels it, and the notice
        // is then never reset to null.
        delay(NOTICE_MILLIS)
        mldItemSetRemain.value = null
    }

    companion object {
        /**
         * How long the stock notice stays, in milliseconds: 3000 is 3 seconds.
         */
        const val NOTICE_MILLIS = 3000L
    }
}
