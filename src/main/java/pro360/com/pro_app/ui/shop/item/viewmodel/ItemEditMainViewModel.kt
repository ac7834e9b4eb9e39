/*
 * Publishes an item's name and its derived status as LiveData for the overview page. setData sets
 * both fields each time it is called.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import pro360.com.pro_app.ui.shop.item.model.ShopItemFactory
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The overview page's item name and status. */
class ItemEditMainViewModel : BaseViewModel() {
    val mldItemName = MutableLiveData<String>()
    val mldItemStatus = MutableLiveData<ShopItemFactory.ItemStatus>()

    fun setData(shopItemDetail: ShopItemDetail) {
        mldItemName.value = shopItemDetail.item_name
        // The status is derived by ShopItemFactory from the whole item detail.
        mldItemStatus.value = ShopItemFactory(shopItemDetail).shopItemStatus()
    }
}
