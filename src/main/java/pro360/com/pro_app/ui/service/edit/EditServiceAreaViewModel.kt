/*
 * Keeps the chosen zips in one subject and the shown county index in another. The screen's lists
 * and check states are derived from both, so every click changes only one of them. The table holds
 * each county as a pair of name and districts, and each district as a pair of label and zip.
 * create must run before start and save.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The service area of one service-category: counties on the left, the selected county's districts
 * on the right (row 0 = the whole county), kept as a set of zip codes. In the area sets the key
 * "0" stands for the county row: checked when every district is in, selected when only some are.
 */
class EditServiceAreaViewModel : BaseViewModel() {
    lateinit var request: EditServiceCategoryViewRequest
    private val table = Application.instance.provideAreaCode(this).reducedAreaZipTable
    private lateinit var allLabel: String
    private val zips = BehaviorSubject.createDefault<Set<String>>(setOf())
    private val county = BehaviorSubject.createDefault(0)
    var hintUserToSave = false

    fun create(context: Context, request: EditServiceCategoryViewRequest, isInSettingFlow: Boolean, isInAutoQuoteSettingFlow: Boolean) {
        this.request = request
        // The template is filled with a literal "%s", which areaList later replaces with the
        // county name.
        allLabel = context.getString(R.string.all_district, "%s")
        // The category's own area wins; otherwise the service's area, otherwise none.
        zips.onNext((request.quoteServiceCategory.service_area ?: request.service.service_area ?: listOf()).toSet())
    }

    /** Opens on the first county that holds a chosen zip. */
    fun start() {
        val first = table.indexOfFirst { (_, districts) -> districts.any { it.second in zips.value!! } }
        // Moves only when first is above 0, since index 0 is already shown and -1 means none was
        // found, and only if the user has not picked another county yet. Example: chosen zips only
        // in county 3 open county 3.
        if (first > 0 && county.value == 0) county.onNext(first)
    }

    fun countyList(): List<String> = table.map { it.first }

    fun selectedCounty(): Observable<Int> = county.hide()

    /** The number of chosen districts after each county, empty where none is chosen. */
    fun selectionText(): Observable<List<String>> = zips.map { set ->
        table.map { (_, districts) -> districts.count { it.second in set }.let { if (it == 0) "" else "($it)" } }
    }

    /**
     * Row 0 is the whole-county row with key "0"; the district pairs follow, so row n is district
     * n-1.
     */
    fun areaList(): Observable<List<Pair<String, String>>> = county.map { i ->
        listOf(allLabel.replace("%s", table[i].first) to "0") + table[i].second
    }

    fun areaCheckState(): Observable<Set<String>> = Observable.combineLatest(zips, county) { set, i ->
        val districts = table[i].second.map { it.second }
        // A county with no districts passes all, so it shows checked.
        if (districts.all { it in set }) set + "0" else set
    }

    fun areaSelectState(): Observable<Set<String>> = Observable.combineLatest(zips, county) { set, i ->
        val districts = table[i].second.map { it.second }
        // "0" is marked only when some but not all districts are chosen.
        if (districts.any { it in set } && !districts.all { it in set }) setOf("0") else setOf()
    }

    /**
     * Next is allowed while any zip is chosen, in any county.
     */
    fun enableNext(): Observable<Boolean> = zips.map { it.isNotEmpty() }

    fun countyClicked(position: Int) = county.onNext(position)

    /** Row 0 toggles the whole county, row n the county's n-th district. */
    fun areaClicked(position: Int) {
        val districts = table[county.value!!].second.map { it.second }
        val set = zips.value!!
        zips.onNext(when {
            // Example: row 0 with every district chosen removes them all; with only some chosen,
            // it adds the rest; row 2 flips districts[1].
            position == 0 && districts.all { it in set } -> set - districts.toSet()
            position == 0 -> set + districts
            districts[position - 1] in set -> set - districts[position - 1]
            else -> set + districts[position - 1]
        })
        // Any change asks the user to save; save clears the flag.
        hintUserToSave = true
    }

    /** [applyAll]: the area goes to every category of the service, else to this one only. */
    fun save(applyAll: Boolean): Single<CommonSimpleResponse> {
        hintUserToSave = false
        // Passing the service id in a list applies the area to all its categories; null limits it
        // to this one.
        return webService.quoteCategoriesService.editServiceArea(
            request.quoteServiceCategory.id, zips.value!!.toList(), if (applyAll) listOf(request.service.id) else null)
    }
}
