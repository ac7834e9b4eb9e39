package pro360.com.pro_app.ui.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sydetec.pro_app.lib.model.shop.ShopCategory
import com.sydetec.pro_app.lib.model.shop.ShopItemsResp

import kotlinx.coroutines.async

import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.utils.SingleLiveEvent
import pro360.com.pro_app.viewmodel.BaseViewModel

import retrofit2.Response

@Suppress("DEPRECATION")
class ProdMgmtViewModel : BaseViewModel() {

    val mldLoading = MutableLiveData<Boolean>()
    val mldRecentShopItemsResp = MutableLiveData<ShopItemsResp>() //all products
    val mldShopCategories = MutableLiveData<List<ShopCategory>>() //all categories
    var dataCategory: ShopCategory? = null
    /** A web page (dashboard path) for the screen to open, and a message for it to show. */
    val mldOpenLink = SingleLiveEvent<String>()
    val mldToast = SingleLiveEvent<String>()

    /** The "buy detail" link: the shop's page of the web dashboard. */
    fun moveToMyClicheLink() {
        mldOpenLink.value = MY_SHOP_PATH
    }

    fun toastMsg(message: String) {
        mldToast.value = message
    }

    fun loadingData(){
        mldLoading.value = true

        viewModelScope.async {

            // The second request starts only after this one returns, because both run one after
            // the other in the same coroutine.
            val d1 = ShopRepository.itemList(1, null, null)
            val r1 = (d1.data as? Response<ShopItemsResp?>)

            val d2 = ShopRepository.categoryList(null)
            val r2 = d2.data as? Response<MutableList<ShopCategory>?>

            // Categories and products are published only when both calls succeed, so one failure
            // leaves both LiveData values unchanged.
            if(r1 != null && r1.isSuccessful &&
                r2 != null && r2.isSuccessful) {
                mldRecentShopItemsResp.value = r1.body()
                mldShopCategories.value = r2.body()
            }

            // The loading flag is cleared on every path, including failed calls.
            mldLoading.value = false
        }
    }


    companion object {
        /** The shop's page of the web dashboard (a path, as the dashboard's other pages). */
        const val MY_SHOP_PATH = "/dashboard/shop"
    }
}
