/*
 * Holds the shown county's index and the set of chosen zips, both as LiveData. `areas()` derives
 * the shown list from the table by that index. `toggle` and `toggleAll` edit the set in place and
 * then reassign it to notify observers.
 */
package pro360.com.pro_app.ui.register

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.service.WebServiceManager
import pro360.com.pro_app.Application
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The service area of the wizard: counties, the areas (name, zip) of the shown county and the
 * chosen zip codes.
 */
@Suppress("UNUSED_PARAMETER")
class OnboardAreaViewModel(webServiceManager: WebServiceManager) : BaseViewModel() {
    /**
     * Each entry pairs a county name with its list of (area name, zip) pairs.
     */
    private val table = Application.instance.provideAreaCode().reducedAreaZipTable
    val counties: List<String> = table.map { it.first }
    val county = MutableLiveData(0)
    val selectedZips = MutableLiveData<MutableSet<String>>(mutableSetOf())

    /**
     * A null index falls back to 0, and an index outside the table yields an empty list.
     */
    fun areas(): List<Pair<String, String>> = table.getOrNull(county.value ?: 0)?.second ?: emptyList()

    fun setSelected(zips: Set<String>) {
        selectedZips.value = zips.toMutableSet()
    }

    fun toggle(zip: String) {
        val zips = selectedZips.value!!
        if (!zips.remove(zip)) zips.add(zip)
        // Reassigning the same mutated instance is what notifies observers; editing the set alone
        // would not.
        selectedZips.value = zips
    }

    /**
     * An empty county never counts as all selected, so its header stays unchecked and `toggleAll`
     * adds nothing.
     */
    fun isAllSelected(): Boolean = areas().isNotEmpty() && areas().all { selectedZips.value!!.contains(it.second) }

    /** Selects every area of the shown county, or clears them all when all were selected. */
    fun toggleAll() {
        val zips = selectedZips.value!!
        if (isAllSelected()) zips.removeAll(areas().map { it.second }) else zips.addAll(areas().map { it.second })
        selectedZips.value = zips
    }
}
