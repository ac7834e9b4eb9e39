/*
 * Loads one shop item's detail for a preview screen. initData must run first so that the item id
 * is read from the launching intent. loadingItemData then sets mldLoading to true, fetches the
 * detail through ShopRepository inside viewModelScope, and posts the body to mldShopItemResp only
 * when the response succeeded. Afterwards it clears the loading flag.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.shop.ShopItemDetailResp
import kotlinx.coroutines.async
import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.viewmodel.BaseViewModel
import retrofit2.Response

class ItemPreviewViewModel : BaseViewModel() {
    var itemId = 0
    val mldLoading = MutableLiveData<Boolean>()
    val mldShopItemResp = MutableLiveData<ShopItemDetailResp>()

    fun initData(intent: Intent) {
        // A missing extra leaves itemId at 0, and that 0 is then used for the fetch.
        itemId = intent.getIntExtra("SHOP_ITEM_ID", 0)
    }

    fun loadingItemData() {
        mldLoading.value = true
        viewModelScope.async {
            val data = ShopRepository.itemDetail(itemId).data as Response<ShopItemDetailResp>?
            val response = data
            response?.let {
                if (it.isSuccessful) {
                    try {
                        mldShopItemResp.value = it.body()
                    } catch (ex: Exception) {
                        Log.d("Exception", ex.message.toString())
                    }
                }
            }
            // This runs after both successful and unsuccessful responses, so observers can always
            // hide the loading state.
            mldLoading.value = false
        }
    }
}
