package pro360.com.pro_app.ui.shop.viewmodel

import com.sydetec.pro_app.lib.model.shop.ShopItemEditResp
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest

import kotlin.jvm.internal.Ref

import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.ui.shop.model.ErrorHandler

import retrofit2.Response

/**
 * Sets stock for one item; only on a success response with error 0 does it reload data and start
 * the follow-up step.
 */
private suspend fun ServiceCategoryItemsViewModel.itemSetRemain(
        itemId: Int?,
        remain: Int?
) {
    // Either missing argument ends the call quietly, with no request and no error posted.
    if (itemId == null) return
    if (remain == null) return

    // Only availability and stock are sent; every other field keeps its default
    val shopItemEditRequest = ShopItemEditRequest(
            itemAvailable = 1,
            stockRemain = remain
    )

    var gdata: Any?
    gdata = ShopRepository.itemNewOrEdit(shopItemId = itemId, shopItem = shopItemEditRequest).data

    if (gdata != null && (gdata as Response<*>).isSuccessful) {
        val shopItemEditResp: ShopItemEditResp? = (gdata as Response<*>).body() as ShopItemEditResp?
        val err = shopItemEditResp?.error
        // A null body or null error is treated as failure, but then no ErrorHandler is built, so
        // null is posted.
        if (shopItemEditResp == null || err == null || err != 0) {
            mldItemErrorCode.value = shopItemEditResp?.error?.let {
                ErrorHandler(error = it, message = shopItemEditResp.message)
            }
        } else if (err == 0) {
            loadingData()
            // The raw response is handed to the follow-up step through a Ref holder.
            ItemSetRemainInner(this, Ref.ObjectRef<Any>().let {
                it.element = gdata
                it
            }).start()
        }
    }
}
