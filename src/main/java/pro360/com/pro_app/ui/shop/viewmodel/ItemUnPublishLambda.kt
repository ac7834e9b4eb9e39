package pro360.com.pro_app.ui.shop.viewmodel

import com.sydetec.pro_app.lib.model.shop.GeneralResponse

import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.ui.shop.model.ErrorHandler

import retrofit2.Response

/**
 * Unpublishes one item and reloads the list only when the response error is 0.
 */
private suspend fun ServiceCategoryItemsViewModel.itemUnPublish(
        itemId: Int?
) {
    if (itemId == null) return

    var gdata: Any?
    gdata = ShopRepository.itemUnPublish(shopItemId = itemId).data

    if (gdata != null && (gdata as Response<*>).isSuccessful) {
        val generalResponse: GeneralResponse? = (gdata as Response<*>).body() as GeneralResponse?
        val err = generalResponse?.error
        // Any nonzero error code is posted with the server message; a missing body posts null.
        if (generalResponse == null || err == null || err != 0) {
            mldItemErrorCode.value = generalResponse?.error?.let {
                ErrorHandler(error = it, message = generalResponse.message)
            }
        } else if (err == 0) {
            loadingData()
        }
    }
}
