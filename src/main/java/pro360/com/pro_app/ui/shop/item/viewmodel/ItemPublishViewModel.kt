/*
 * Holds the state of a shop item being published or edited and exposes it to observers through
 * LiveData. Callers fill the ids and the reserve and limit flags through the setters, or load them
 * from an existing item with setData. setData also turns the item's plans into PlanAnswerData
 * entries, and selectPlan picks one of them. getShopItemRequest packs the fields into a request,
 * and checkError guards the limit rule before itemNewOrEdit sends it. Network calls run in
 * viewModelScope and post their results to the LiveData fields.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import com.sydetec.pro_app.lib.model.shop.ShopItemDetailResp
import com.sydetec.pro_app.lib.model.shop.ShopItemEditResp
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest
import kotlinx.coroutines.async
import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.ui.shop.item.model.PlanAnswerData
import pro360.com.pro_app.viewmodel.BaseViewModel

class ItemPublishViewModel : BaseViewModel() {

    /**
     * Starts as an empty list, so selectPlan finds a non-null value before setData runs; it is
     * replaced only when the item has at least one plan.
     */
    var mldPlanAnswers = MutableLiveData<MutableList<PlanAnswerData>>(mutableListOf())
    val mldSelectPlanAnswer = MutableLiveData<PlanAnswerData>()

    val mldEditItem = MutableLiveData<ShopItemEditResp>()
    val mldShopItemResp = MutableLiveData<ShopItemDetailResp>()
    val mldShopItemDetail = MutableLiveData<ShopItemDetail>()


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
        // A null or non-numeric id becomes 0, for example "12" gives 12 while "12a" gives 0.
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
    fun setData(shopItem: ShopItemDetail) {
        // Each string flag is parsed to Int, and text that cannot be parsed becomes null.
        this.is_allow_reserve = shopItem.is_allow_reserve?.toIntOrNull()
        this.has_limit = shopItem.has_limit?.toIntOrNull()
        // item_remain is read only when has_limit is exactly 1; otherwise it keeps whatever value
        // was set earlier.
        if( this.has_limit == 1 )
            this.item_remain = shopItem.item_remain?.toIntOrNull()

        // Null or empty plans leave mldPlanAnswers unchanged.
        shopItem.plans?.let {
            if( it.isNotEmpty() ) {
                val planAnswers = mutableListOf<PlanAnswerData>()
                it.forEach { plan ->
                    val answerOptions = mutableListOf<PlanAnswerData.SelectOptionsItem>()
                    plan.plan_tags?.forEach { tag ->
                        answerOptions.add(
                            PlanAnswerData.SelectOptionsItem(
                            tag.quote_form_field_id, tag.form_field_display_text,
                                tag.plan_tag_name, tag.tag_display_text)
                        )
                    }
                    // Each plan becomes one PlanAnswerData, with its tags as select options in
                    // their original order.
                    planAnswers.add(PlanAnswerData(plan.id, plan.plan_name, plan.plan_desc, answerOptions, plan.price.toString()))
                }
                mldPlanAnswers.value = planAnswers
            }
        }
    }


    fun selectPlan(index: Int) {
        // An index equal to or beyond the list size leaves the selection unchanged, for example
        // index 3 on a list of 3.
        if( mldPlanAnswers.value != null && mldPlanAnswers.value!!.size > index ) {
            mldSelectPlanAnswer.value = mldPlanAnswers.value!![index]
        }

    }

    /**
     * The first two positional arguments are the category id and then the service id, so swapping
     * them would send the ids in the wrong slots.
     */
    fun getShopItemRequest(): ShopItemEditRequest {
        return ShopItemEditRequest(
            quoteCategoryId, quoteServiceId, has_limit = has_limit, item_remain = item_remain, is_allow_reserve = is_allow_reserve)
    }

    // 최신(수정된) shop_item 정보 요청
    fun loadingItemDetail() {
        viewModelScope.async {
            // When the repository returns no data, nothing is posted, and only a successful
            // response updates mldShopItemResp.
            ShopRepository.itemDetail(itemId).data?.let {
                if (it.isSuccessful) {
                    mldShopItemResp.value = it.body()
                }
            }
        }
    }

    fun itemNewOrEdit(request: ShopItemEditRequest) {
        viewModelScope.async {
            ShopRepository.itemNewOrEdit(itemId, request).data?.let {
                if (it.isSuccessful) {
                    mldEditItem.value = it.body()
                } else {
                    // A failed HTTP call posts no body, which the screen shows as a failed save.
                    mldEditItem.value = null
                }
            }
        }
    }

    fun checkError(): Boolean {
        // For example, has_limit 1 with item_remain null gives true, while has_limit 0 gives false
        // whatever the count; the LiveData is only ever set to true here.
        val hasError = (has_limit == 1 && item_remain == null)
        if( hasError )
            mldErrorRemain.value = hasError
        return  hasError
    }
}
