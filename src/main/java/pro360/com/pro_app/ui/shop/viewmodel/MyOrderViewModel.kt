/*
 * Loads the pro's orders page by page through ShopRepository and posts the results to LiveData for
 * the screen. The first page and later pages go to separate LiveData, so the screen can replace
 * its list or append to it. loadedPage remembers the deepest page that loaded with error 0, so
 * updateMyOrderData can fetch the same span again. mldLoading is raised before each request and
 * cleared after it, whatever the outcome.
 */
package pro360.com.pro_app.ui.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.shop.ItemOrder
import com.sydetec.pro_app.lib.model.shop.Meta
import com.sydetec.pro_app.lib.model.shop.ShopOrderChatResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderListResp
import kotlinx.coroutines.async
import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.viewmodel.BaseViewModel
import retrofit2.Response

/** The pro's orders, page by page, filtered by the selected status tab. */
@Suppress("UNCHECKED_CAST")
class MyOrderViewModel : BaseViewModel() {

    val mldLoading = MutableLiveData<Boolean>()
    /** The first page of a (re)load, with the tab counts. */
    val mldShopOrderListResp = MutableLiveData<ShopOrderListResp>()
    /** A further page, to append. */
    val mldShopOrderMoreListResp = MutableLiveData<ShopOrderListResp>()
    val mldMeta = MutableLiveData<Meta>()
    /** Every page loaded so far, fetched again (on return to the screen). */
    val mldShopOrderListUpdate = MutableLiveData<List<ItemOrder>>()
    val mldShopOrderChatResponse = MutableLiveData<ShopOrderChatResp>()

    /**
     * Starts at 1 and is only ever set to a page whose response had error 0.
     */
    private var loadedPage = 1

    fun loadingMyOrderData(page: Int, size: Int, filterId: Int? = null) {
        mldLoading.value = true
        viewModelScope.async {
            val response = ShopRepository.orderList(page, size, filterId).data as? Response<ShopOrderListResp>
            val body = response?.takeIf { it.isSuccessful }?.body()
            if (body != null) {
                // The body is posted even when its error code is nonzero, but only error 0 moves
                // loadedPage and the meta.
                if (page <= 1) mldShopOrderListResp.value = body else mldShopOrderMoreListResp.value = body
                if (body.error == 0) {
                    loadedPage = page
                    // A null meta leaves the last posted meta in place.
                    body.meta?.let { mldMeta.value = it }
                }
            }
            mldLoading.value = false
        }
    }

    fun updateMyOrderData(size: Int, filterId: Int? = null) {
        mldLoading.value = true
        viewModelScope.async {
            val orders = mutableListOf<ItemOrder>()
            var meta: Meta? = null
            // Fetches pages 1 to loadedPage again in order, and stops at the first failed page or
            // at the last page that meta reports. Example: with loadedPage 3 and totalPage 2, only
            // pages 1 and 2 are fetched.
            for (page in 1..loadedPage) {
                val body = (ShopRepository.orderList(page, size, filterId).data as? Response<ShopOrderListResp>)
                    ?.takeIf { it.isSuccessful }?.body()?.takeIf { it.error == 0 } ?: break
                body.data?.let { orders.addAll(it) }
                meta = body.meta
                if (page >= (meta?.totalPage ?: 0)) break
            }
            // If page 1 fails, meta stays null, so nothing is posted and the old list stays. A
            // failure on a later page posts the pages gathered before it.
            if (meta != null) {
                mldShopOrderListUpdate.value = orders
                mldMeta.value = meta!!
            }
            mldLoading.value = false
        }
    }

    fun orderChatByOrderId(nshopOrderId: String) {
        // A non-numeric id ends the call before any request, and loading is left untouched.
        val id = nshopOrderId.toIntOrNull() ?: return
        mldLoading.value = true
        viewModelScope.async {
            val response = ShopRepository.orderChatByOrderId(id).data as? Response<ShopOrderChatResp>
            response?.takeIf { it.isSuccessful }?.body()?.let { mldShopOrderChatResponse.value = it }
            mldLoading.value = false
        }
    }
}
