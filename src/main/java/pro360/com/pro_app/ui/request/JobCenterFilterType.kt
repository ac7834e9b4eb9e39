/*
 * Holds job-center filters in BehaviorSubjects, which replay their latest value to subscribers,
 * and flattens the current selections into plain request values on demand.
 */
package pro360.com.pro_app.ui.request

import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreData
import io.reactivex.subjects.BehaviorSubject

class JobCenterFilterType {
    val filterDiscount: BehaviorSubject<DiscountType> = BehaviorSubject.createDefault(DiscountType.ALL)
    /**
     * Outer keys group selections; filterArea() sends only each Pair's second element.
     */
    val filterArea: BehaviorSubject<MutableMap<String, MutableSet<Pair<String, String>>>> = BehaviorSubject.create()
    val filterCategory: BehaviorSubject<MutableMap<String, MutableSet<QuoteCategorySubGenreData.Category>>> = BehaviorSubject.create()


    // Discount as a price multiplier; empty means no discount filter
    fun filterDiscount(): String{
        return when(filterDiscount.value){
            DiscountType.ALL -> ""
            DiscountType.TWENTY_OFF -> "0.8"
            DiscountType.FORTY_OFF -> "0.6"
            else -> ""
        }
    }
    fun filterArea(): List<String>{
        // An unset subject gives an empty list; every group's values are merged, keeping
        // duplicates across groups.
        return (filterArea.value ?: mapOf()).values.flatMap { it.map {p -> p.second } }
    }

    fun filterCategories(): List<String>{
        return (filterCategory.value ?: mapOf()).values.flatMap { it.map { p -> p.id } }
    }
}
