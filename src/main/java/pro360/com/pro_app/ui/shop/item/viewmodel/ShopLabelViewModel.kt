/*
 * Keeps the state of a label picker for a shop quote category. init loads the category id and the
 * preselected labels from the Intent, searchCategory posts the labels found for a keyword to
 * mldKeyword, and addLabel, deleteLabel and filter keep mldfilterCategories equal to mldCategories
 * minus the labels already added, so init should run before the others.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sydetec.pro_app.lib.model.shop.ShopLabelResp

import kotlinx.coroutines.async

import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.viewmodel.BaseViewModel

class ShopLabelViewModel : BaseViewModel() {

    var mldKeyword: MutableLiveData<ShopLabelResp> = MutableLiveData()

    /**
     * Source list for filter; filter only reads it and derives mldfilterCategories from it.
     */
    var mldCategories: MutableList<String> = mutableListOf()
    val mldfilterCategories: MutableLiveData<MutableList<String>> = MutableLiveData(mutableListOf())
    val mldAddLabels: MutableLiveData<MutableList<String>?> = MutableLiveData(mutableListOf())

    var quoteCategoryId = ""

    fun init(intent: Intent) {

        this.quoteCategoryId = intent.getStringExtra("SHOP_QUOTE_CATEGORY_ID") ?: ""

        mldAddLabels.value?.clear()
        this.mldAddLabels.value =
            intent.getStringArrayListExtra("SHOP_LABELS")?.toMutableList() ?: mutableListOf()
    }

    fun searchCategory(keyword: String) {
        viewModelScope.async {
            val result =
                ShopRepository.searchCategoryLabels(quoteCategoryId, keyword)
            if (result.data?.isSuccessful == true) {
                mldKeyword.value = result.data.body()
                return@async
            }
        }
    }

    fun addLabel(selectPosition: Int) {
        // The position indexes the filtered list, not mldCategories: with categories [A, B, C] and
        // added [B], the filtered list is [A, C] and position 1 picks C.
        val selectedCategory = mldfilterCategories.value?.get(selectPosition)

        val addedLabels = mldAddLabels.value
        // At most 8 labels can be added
        if ((addedLabels?.size ?: 0) < 8) {
            if (!selectedCategory.isNullOrEmpty() && addedLabels != null && !addedLabels.contains(selectedCategory)) {
                addedLabels.add(selectedCategory)
            }
            // Setting the same list instance again still notifies observers, which the in-place
            // add alone would not do.
            mldAddLabels.value = addedLabels
            filter()
        }
    }

    fun deleteLabel(labelText: String) {
        mldAddLabels.value?.remove(labelText)
        mldAddLabels.value = mldAddLabels.value
        filter()
    }

    fun filter() {
        val categories: MutableList<String> = arrayListOf()
        mldCategories.forEach {
            // A null added-label list makes this null, so no category passes and the filtered list
            // ends up empty.
            if (mldAddLabels.value?.contains(it) == false) {
                categories.add(it)
            }
        }
        mldfilterCategories.value =
            categories.toMutableList()
    }

}
