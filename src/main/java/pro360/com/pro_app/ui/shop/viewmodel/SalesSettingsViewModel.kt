/*
 * Holds the state for a sales settings screen. It reads category and quote ids plus a category
 * count from the launching Intent, then deletes a category or loads one by id through
 * ShopRepository and publishes the results through LiveData. initData must run before
 * categoryById, which needs shopCategoryId to parse as an integer. Both requests set mldLoading to
 * true before the call and back to false once it finishes.
 */
package pro360.com.pro_app.ui.shop.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopServiceCategoryResp
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryDelRequest
import kotlinx.coroutines.async
import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.viewmodel.BaseViewModel
import retrofit2.Response

class SalesSettingsViewModel : BaseViewModel() {

    var shopCategoryId: String = ""
    var quoteServiceId: String = ""
    var quoteCategoryId: String = ""
    var categoryCount: Int = 0
    val mldLoading = MutableLiveData<Boolean>()
    val mldDeleteResult = MutableLiveData<GeneralResponse>()

    val mldServiceCategory = MutableLiveData<ShopServiceCategoryResp>()
    val mldServiceCategoryErrorCode = MutableLiveData<ErrorHandler>()

    fun initData(intent: Intent) {
        // Missing extras become an empty string or 0, never null, so later code only has to handle
        // empty values.
        shopCategoryId = intent.getStringExtra("SHOP_CATEGORY_ID") ?: ""
        categoryCount = intent.getIntExtra("SHOP_CATEGORY_COUNT", 0)
        quoteServiceId = intent.getStringExtra("QUOTE_SERVICE_ID") ?: ""
        quoteCategoryId = intent.getStringExtra("QUOTE_CATEGORY_ID") ?: ""
    }

    fun deleteCategory(categoryId: Int) {
        mldLoading.value = true
        viewModelScope.async {
            val resp = ShopRepository.deleteCategory(ShopCategoryDelRequest(categoryId))
            (resp.data as? Response<GeneralResponse>)?.apply {
                if (isSuccessful) mldDeleteResult.value = body()
            }
            mldLoading.value = false
        }
    }

    fun categoryById() {
        mldLoading.value = true
        viewModelScope.async {
            // For example "12" gives 12, while "" or "abc" gives null, so the coroutine clears
            // loading and returns without sending any request.
            val categoryId = shopCategoryId.toIntOrNull() ?: return@async run {
                mldLoading.value = false
            }
            val resp = ShopRepository.categoryById(categoryId, quoteServiceId, quoteCategoryId)
            (resp.data as? Response<ShopServiceCategoryResp>)?.run {
                if (isSuccessful) {
                    val idStr = body()?.id

                    when {
                        // A successful HTTP response still counts as an error when the body or its
                        // id is missing or empty. -99 is used when the body gives no error code.
                        body() == null || idStr.isNullOrEmpty() -> {
                            mldServiceCategoryErrorCode.value = ErrorHandler(body()?.error ?: -99, body()?.message)
                        }
                        else -> {
                            // The returned id replaces the stored one, so a later categoryById
                            // call uses it.
                            shopCategoryId = idStr
                            mldServiceCategory.value = body()
                        }
                    }
                }
            }
            mldLoading.value = false
        }
    }
}
