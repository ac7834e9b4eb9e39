package pro360.com.pro_app.ui.shop.viewmodel

import androidx.lifecycle.MutableLiveData

import pro360.com.pro_app.ui.shop.ShopRepository

import retrofit2.Response

/**
 * Either id may be null and is passed through as is.
 */
private suspend fun ServiceCategoryItemsViewModel.fetchLoadingData(quoteCategoryId: Int?, quoteServiceId: Int?) {
    var gdata: Any?

    gdata = ShopRepository.itemList(
            quoteCtgId = quoteCategoryId,
            quoteSrvId = quoteServiceId
    ).data

    // A failed or empty response leaves the previous list value unchanged.
    if (gdata != null && (gdata as Response<*>).isSuccessful)
        (mldRecentShopItemsResp as MutableLiveData<Any?>).value = (gdata as Response<*>).body()

    // Loading is cleared whether or not the fetch succeeded.
    mldLoading.value = false
}
