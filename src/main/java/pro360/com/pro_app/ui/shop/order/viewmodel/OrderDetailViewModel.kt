/*
 * Backs an order detail screen: a stored order id drives coroutines in viewModelScope that call
 * ShopRepository or BlockRepository and publish results through LiveData. Each repository result
 * is cast to a Retrofit Response, and only a successful response's body is posted. The order
 * actions set mldLoading to true before starting and back to false once a NetworkResult arrives.
 * The block checks read the consumer id from the last loaded order, so loadingOrderDetail must
 * have succeeded first; otherwise they send no request.
 */
package pro360.com.pro_app.ui.shop.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.block.CheckBlockStatusResponse
import com.sydetec.pro_app.lib.model.block.request.BlockUserRequest
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopOrderChatResp
import com.sydetec.pro_app.lib.model.shop.ShopOrderResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import pro360.com.pro_app.ui.block.BlockRepository
import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.viewmodel.BaseViewModel
import retrofit2.Response

class OrderDetailViewModel : BaseViewModel() {

    val mldLoading: MutableLiveData<Boolean> = MutableLiveData()
    val mldShopOrderResp: MutableLiveData<ShopOrderResp> = MutableLiveData()
    val mldGeneralResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    val mldShopOrderChatResponse: MutableLiveData<ShopOrderChatResp> = MutableLiveData()

    /**
     * The action methods parse this with toIntOrNull, so an empty or non-numeric id ends the call
     * with loading cleared and no request sent; for example "12" becomes 12, while "abc" becomes
     * null and the call stops.
     */
    private var orderId: String = ""

    /**
     * This is a plain field rather than LiveData, written later by checkBlockStatus's coroutine,
     * so a read made before that coroutine finishes still sees the earlier value.
     */
    var isBlockSelf: Boolean = false

    private val _isUnlock = MutableLiveData<Boolean>()
    val isUnlock: LiveData<Boolean> get() = _isUnlock

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun loadingOrderDetail() {
        mldLoading.value = true
        viewModelScope.async {
            when (val networkResult = ShopRepository.orderView(orderId)) {
                is ShopRepository.NetworkResult -> {
                    // A safe cast means data that is not a Response gives null, and a failed HTTP
                    // status fails the check too; in both cases the LiveData keeps its old value
                    // while loading is still cleared.
                    val response = networkResult.data as? Response<ShopOrderResp>
                    if (response?.isSuccessful == true) {
                        mldShopOrderResp.value = response.body()
                    }
                    mldLoading.value = false
                }
            }
        }
    }

    fun orderConfirm() {
        mldLoading.value = true
        viewModelScope.async {
            // run with return@async lets the coroutine reset loading and exit before any network
            // call when the id cannot be parsed.
            val id = orderId.toIntOrNull() ?: run {
                mldLoading.value = false
                return@async
            }
            when (val networkResult = ShopRepository.orderConfirm(id)) {
                is ShopRepository.NetworkResult -> {
                    val response = networkResult.data as? Response<GeneralResponse>
                    if (response?.isSuccessful == true) {
                        // The confirm, apply-complete, cancel and reject-cancel actions all post
                        // to this same LiveData, so an observer cannot tell from the value alone
                        // which action produced it.
                        mldGeneralResponse.value = response.body()
                    }
                    mldLoading.value = false
                }
            }
        }
    }

    fun orderApplyComplete() {
        mldLoading.value = true
        viewModelScope.async {
            val id = orderId.toIntOrNull() ?: run {
                mldLoading.value = false
                return@async
            }
            when (val networkResult = ShopRepository.orderApplyComplete(id)) {
                is ShopRepository.NetworkResult -> {
                    val response = networkResult.data as? Response<GeneralResponse>
                    if (response?.isSuccessful == true) {
                        mldGeneralResponse.value = response.body()
                    }
                    mldLoading.value = false
                }
            }
        }
    }

    fun orderCancel() {
        mldLoading.value = true
        viewModelScope.async {
            val id = orderId.toIntOrNull() ?: run {
                mldLoading.value = false
                return@async
            }
            when (val networkResult = ShopRepository.orderCancel(id)) {
                is ShopRepository.NetworkResult -> {
                    val response = networkResult.data as? Response<GeneralResponse>
                    if (response?.isSuccessful == true) {
                        mldGeneralResponse.value = response.body()
                    }
                    mldLoading.value = false
                }
            }
        }
    }

    fun orderRejectCancel() {
        mldLoading.value = true
        viewModelScope.async {
            val id = orderId.toIntOrNull() ?: run {
                mldLoading.value = false
                return@async
            }
            when (val networkResult = ShopRepository.orderRejectCancel(id)) {
                is ShopRepository.NetworkResult -> {
                    val response = networkResult.data as? Response<GeneralResponse>
                    if (response?.isSuccessful == true) {
                        mldGeneralResponse.value = response.body()
                    }
                    mldLoading.value = false
                }
            }
        }
    }

    /**
     * This uses its own id argument rather than the stored orderId, and posts to the chat LiveData
     * instead of the shared general one.
     */
    fun orderChatByOrderId(nshopOrderId: String) {
        mldLoading.value = true
        viewModelScope.async {
            val id = nshopOrderId.toIntOrNull() ?: run {
                mldLoading.value = false
                return@async
            }
            when (val networkResult = ShopRepository.orderChatByOrderId(id)) {
                is ShopRepository.NetworkResult -> {
                    val response = networkResult.data as? Response<ShopOrderChatResp>
                    if (response?.isSuccessful == true) {
                        mldShopOrderChatResponse.value = response.body()
                    }
                    mldLoading.value = false
                }
            }
        }
    }


    fun checkBlockStatus() {
        // Delay 100ms before hitting the API
        viewModelScope.async {
            // The 100 ms sleep runs on the IO dispatcher so the main thread is not blocked; the
            // rest of the coroutine then reads mldShopOrderResp on viewModelScope's main
            // dispatcher.
            withContext(Dispatchers.IO) {
                Thread.sleep(100)
            }

            val consumerUserId = mldShopOrderResp.value?.data?.nshopOrder?.consumerUserId
            // A null at any step of this chain leaves response null, which falls to the else
            // branch and sets isBlockSelf to false.
            val response = consumerUserId
                ?.toInt()
                ?.let { BlockUserRequest(it) }
                ?.let { BlockRepository.checkBlockStatus(it) }
            if (response is BlockRepository.NetworkResult) {
                val data =
                    response.data as? Response<CheckBlockStatusResponse>
                // Only the exact string "1" counts as blocked; a null body or any other value
                // gives false.
                isBlockSelf = data?.body()?.is_chat_blocked_self() == "1"
            } else {
                isBlockSelf = false
            }
        }
    }

    fun unBlockUser() {
        // addTask is paired with removeTask at the end of this coroutine, which runs whether or
        // not a request was made.
        addTask()
        viewModelScope.async {
            withContext(Dispatchers.IO) {
                Thread.sleep(100)
            }
            val consumerUserId = mldShopOrderResp.value?.data?.nshopOrder?.consumerUserId

            val response = consumerUserId
                ?.toInt()
                ?.let { BlockUserRequest(it) }
                ?.let { BlockRepository.unBlockUser(it) }

            if (response is BlockRepository.NetworkResult) {
                val data = response.data as? Response<Any>
                // isUnlock receives the HTTP success flag; if the data is not a Response, isUnlock
                // keeps its previous value.
                data?.let { _isUnlock.value = it.isSuccessful }
            }
            removeTask()
        }
    }


}
