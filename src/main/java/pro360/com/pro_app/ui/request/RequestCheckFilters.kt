/*
 * Holds the request list filter state as BehaviorSubjects, so observers get the latest value on
 * subscribe, while the plain getters turn that state into strings and lists for a request.
 */
package pro360.com.pro_app.ui.request

import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import kotlin.Pair

class RequestCheckFilters {
    val filterCategories = BehaviorSubject.create<Array<Map.Entry<Int, String>>>()
    val filterSelectedCategoryViewModel = BehaviorSubject.createDefault<Set<Map.Entry<Int, String>>>(setOf())
    val filterSelectedAreaViewModel = BehaviorSubject.createDefault<Map<String, Set<Pair<String, String>>>>(mutableMapOf())
    val filterDiscount = BehaviorSubject.createDefault<DiscountType>(DiscountType.ALL)
    val filterPhone = BehaviorSubject.createDefault(false)
    val filterUnread = BehaviorSubject.createDefault(false)
    val filterMark = BehaviorSubject.createDefault(false)
    val filterBusiness = BehaviorSubject.createDefault("")

    fun filterBusiness(): String {
        return filterBusiness.value ?: ""
    }

    fun filterMark(): Boolean {
        return filterMark.value ?: false
    }

    fun filterUnread(): Boolean {
        return filterUnread.value ?: false
    }

    /**
     * Only the integer keys of the selected category entries are kept, as strings; an entry 5 to
     * "x" yields "5".
     */
    fun filterCategories(): List<String> {
        return (filterSelectedCategoryViewModel.value ?: mutableSetOf()).map { key ->
            key.key.toString()
        }
    }
    /**
     * Flattens every area group into the second values of its pairs, so a group holding pairs
     * ("a","1") and ("b","2") yields ["1","2"].
     */
    fun filterArea(): List<String> {
        return (filterSelectedAreaViewModel.value ?: mutableMapOf()).flatMap {
            it.value.map { and -> and.second }
        }
    }
    /**
     * DiscountType.ALL or a missing value gives an empty string.
     */
    fun filterDiscount(): String {
        return when (filterDiscount.value) {
            DiscountType.TWENTY_OFF -> "0.8"
            DiscountType.FORTY_OFF -> "0.6"
            else -> ""
        }
    }

    fun filterPhone(): Boolean {
        return filterPhone.value ?: false
    }

    /**
     * filterBusiness and filterCategories are left as they are; only the other six subjects get
     * their defaults again.
     */
    fun clear() {
        filterMark.onNext(false)
        filterUnread.onNext(false)
        filterDiscount.onNext(DiscountType.ALL)
        filterPhone.onNext(false)
        filterSelectedAreaViewModel.onNext(mutableMapOf())
        filterSelectedCategoryViewModel.onNext(Collections.emptySet())
    }
}
