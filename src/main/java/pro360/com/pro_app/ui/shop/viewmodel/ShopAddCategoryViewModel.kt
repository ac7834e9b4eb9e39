/*
 * Narrows the shared add-category flow to categories that can be sold in the shop and sends the
 * chosen one through ShopRepository. The genre list comes from the shop-only endpoint and replaces
 * what genreIndex returns. The list's choice is kept in mldSelect, and addCategory posts the
 * server's answer to mldGeneralResponse.
 */
package pro360.com.pro_app.ui.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreGenreData
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryAddRequest
import io.reactivex.Observable
import kotlinx.coroutines.async
import pro360.com.pro_app.ui.service.addcategory.AddCategoryViewModel
import pro360.com.pro_app.ui.shop.ShopRepository
import retrofit2.Response

/** Picks a category that a service may sell in the shop (genres of shop categories only) and adds it. */
class ShopAddCategoryViewModel : AddCategoryViewModel() {
    val mldLoading = MutableLiveData<Boolean>()
    /** The category picked in the list, or null. */
    val mldSelect = MutableLiveData<CategoryItem?>(null)
    val mldGeneralResponse = MutableLiveData<GeneralResponse>()

    /**
     * replay(1).autoConnect() starts the request at the first subscriber and hands the cached list
     * to every later subscriber, so the endpoint is called once per view model.
     */
    private val shopGenres: Observable<List<QuoteCategorySubGenreGenreData>> by lazy {
        // The response is a map, and only its values are kept, in the map's own order.
        webService.quoteCategoriesService.indexOfSubgenresForShop().map { it.values.toList() }
            .toObservable().replay(1).autoConnect()
    }

    override fun genreIndex(): Observable<List<QuoteCategorySubGenreGenreData>> = shopGenres

    fun addCategory(request: ShopCategoryAddRequest) {
        mldLoading.value = true
        viewModelScope.async {
            @Suppress("UNCHECKED_CAST")
            (ShopRepository.addCategory(request).data as? Response<GeneralResponse>)
                ?.takeIf { it.isSuccessful }?.body()?.let { mldGeneralResponse.value = it }
            mldLoading.value = false
        }
    }
}
