/*
 * Holds the editing state for one shop category's sales settings. initData copies three ids from
 * the launching Intent, then categoryById loads the category and salesSettings saves a service
 * notice for it. Both calls run in viewModelScope, raise mldLoading while they work and clear it
 * on every path, and report failures through the same mldServiceCategoryErrorCode. initData must
 * run first, because an empty or non-numeric shopCategoryId makes both calls return without
 * sending a request.
 */
package pro360.com.pro_app.ui.shop.viewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopServiceCategoryResp
import com.sydetec.pro_app.lib.model.shop.request.ShopSalesSettingsRequest

import kotlinx.coroutines.async

import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.viewmodel.BaseViewModel

import retrofit2.Response

@Suppress("DEPRECATION")
class SalesSettingsEditViewModel : BaseViewModel() {
    val mldLoading = MutableLiveData<Boolean>()
    val mldSettingsResult = MutableLiveData<GeneralResponse>()
    var shopCategoryId: String = ""
    var quoteServiceId: String = ""
    var quoteCategoryId: String = ""
    val mldServiceCategory = MutableLiveData<ShopServiceCategoryResp>()
    val mldServiceCategoryErrorCode = MutableLiveData<ErrorHandler>()

    fun initData(intent: Intent) {
        // A missing extra becomes an empty string, and for the shop category id that later fails
        // toIntOrNull just as "abc" would.
        shopCategoryId = intent.getStringExtra("SHOP_CATEGORY_ID") ?: ""
        quoteServiceId = intent.getStringExtra("QUOTE_SERVICE_ID") ?: ""
        quoteCategoryId = intent.getStringExtra("QUOTE_CATEGORY_ID") ?: ""
    }

    fun salesSettings(serviceNotice: String) {
        mldLoading.value = true

        viewModelScope.async {
            val lIntId = shopCategoryId.toIntOrNull()
            if (lIntId == null) {
                mldLoading.value = false
                return@async //we need the id for this call
            }
            val resp = (ShopRepository.salesSettings(lIntId, quoteServiceId, quoteCategoryId,
                ShopSalesSettingsRequest(serviceNotice)
            ).data as? Response<GeneralResponse?>)

            // Failed HTTP calls post neither a result nor an error
            if (resp != null && resp.isSuccessful) {
                // Only an error field equal to 0 counts as success; any other value, or a missing
                // one, goes to the error branch.
                if (resp.body()?.error != null &&
                    resp.body()?.error == 0) {
                    mldSettingsResult.value = resp.body()
                }else{
                    // A successful reply with a null body also lands here because its error is
                    // null, so the code is -99 whenever the body carries no error.
                    mldServiceCategoryErrorCode.value = ErrorHandler(resp.body()?.error ?: -99, resp.body()?.message)
                }
            }

            mldLoading.value = false
        }
    }

    fun categoryById() {
        mldLoading.value = true

        viewModelScope.async {
            val toIntOrNull = shopCategoryId.toIntOrNull()
            if (toIntOrNull == null) {
                mldLoading.value = false
                return@async //we need the id for this call
            }
            val r1 = (ShopRepository.categoryById(
                toIntOrNull,
                quoteServiceId,
                quoteCategoryId
            ).data as? Response<ShopServiceCategoryResp?>)

            if (r1 != null && r1.isSuccessful) {
                if (r1.body()?.id != null && r1.body()?.id!!.isNotEmpty()) {
                    // The id the server returns replaces the one read from the Intent, so a later
                    // salesSettings call uses it.
                    r1.body()?.id?.let { shopCategoryId = it }
                    mldServiceCategory.value = r1.body()
                }else{
                    mldServiceCategoryErrorCode.value = ErrorHandler(r1.body()?.error ?: -99, r1.body()?.message)
                }
            }

            mldLoading.value = false
        }
    }

}
