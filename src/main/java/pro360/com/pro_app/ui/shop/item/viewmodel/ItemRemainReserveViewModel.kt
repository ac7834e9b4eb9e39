/*
 * Edits only the stock-limit and reservation settings of a shop item and reports save failures
 * through a separate error LiveData. The caller sets the ids and flags, or copies them from an
 * existing item with setData. checkError enforces the limit rule before itemNewOrEdit sends the
 * request built by getShopItemRequest. A save succeeds only when the server body is present and
 * its error code is 0, and every other outcome becomes an ErrorHandler.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import com.sydetec.pro_app.lib.model.shop.ShopItemEditResp
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest
import kotlinx.coroutines.async
import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.viewmodel.BaseViewModel

class ItemRemainReserveViewModel : BaseViewModel() {

    //REPO 응답 변수
    val mldEditItem = MutableLiveData<ShopItemEditResp>()
    /**
     * Receives a code and a message, with -99 standing in whenever the server supplies no code.
     */
    val mldErrorResp = MutableLiveData<ErrorHandler>()


    private var quoteServiceId: Int = 0
    private var quoteCategoryId: Int = 0
    private var itemId: Int = 0
    private var is_allow_reserve: Int? = null
    private var has_limit: Int? = null
    private var item_remain: Int? = null

    var mldErrorRemain = MutableLiveData<Boolean>(false)

    fun setId(quoteServiceId: Int, quoteCategoryId: Int) {
        this.quoteServiceId = quoteServiceId
        this.quoteCategoryId = quoteCategoryId
    }

    fun setItemId(itemId: String?) {
        // Null or non-numeric text becomes 0.
        this.itemId = itemId?.toIntOrNull() ?: 0
    }

    fun isAllowReserve(is_allow_reserve: Int) {
        this.is_allow_reserve = is_allow_reserve
    }

    fun hasLimit(has_limit: Int) {
        this.has_limit = has_limit
    }

    fun getHasLimit(): Int? = has_limit

    fun itemRemain(item_remain: Int?) {
        this.item_remain = item_remain
    }

    // 수정시
    fun setData(shopItem: ShopItemDetail?) {
        // A null item clears both flags to null.
        this.is_allow_reserve = shopItem?.is_allow_reserve?.toIntOrNull()
        this.has_limit = shopItem?.has_limit?.toIntOrNull()
        if( this.has_limit == 1 )
            this.item_remain = shopItem?.item_remain?.toIntOrNull()
    }

    fun getShopItemRequest(): ShopItemEditRequest {
        return ShopItemEditRequest(
            quoteCategoryId, quoteServiceId, has_limit = has_limit, item_remain = item_remain, is_allow_reserve = is_allow_reserve)
    }

    fun itemNewOrEdit(request: ShopItemEditRequest) {
        viewModelScope.async {
            ShopRepository.itemNewOrEdit(itemId, request).data?.let {
                if (it.isSuccessful) {
                    val resp = it.body()
                    val error = resp?.error

                    // 에러 방어.
                    if( resp == null || error != 0 ) {
                        mldErrorResp.value = ErrorHandler(error ?: -99, resp?.message)
                    } else {
                        mldEditItem.value = resp
                    }

                } else {
                    // A failed HTTP status reports -99 together with the response's status
                    // message.
                    mldErrorResp.value = ErrorHandler(-99, it.message())
                }
            }
        }
    }

    fun checkError(): Boolean {
        // A limited item (has_limit 1) must have a remaining count; only a failure sets
        // mldErrorRemain, to true.
        val hasError = (has_limit == 1 && item_remain == null)
        if( hasError )
            mldErrorRemain.value = hasError
        return  hasError
    }
}
