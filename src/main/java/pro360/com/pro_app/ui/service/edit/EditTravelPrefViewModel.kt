/*
 * Tracks which travel-preference rows are checked and sends them as "1"/"0" flags to the
 * edit-travel-preference web call. create must run first. It sizes checkedList to the rows, may
 * seed it from the request's saved flags, and then emits on the subject. Each toggle emits again,
 * and every observable maps the emission to the current state: the whole list, whether any row is
 * checked, or the remote row's state.
 */
package pro360.com.pro_app.ui.service.edit

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.EditTravelPrefActivity.PrefTravel
import pro360.com.pro_app.viewmodel.BaseViewModel

class EditTravelPrefViewModel:BaseViewModel() {
    lateinit var request: EditServiceCategoryViewRequest
    var list:List<PrefTravel> = arrayListOf()

    private val updateCheckedList:BehaviorSubject<Boolean> = BehaviorSubject.create()
    private lateinit var checkedList:MutableList<Boolean>

    var is_service_professional_travels_to_me:String = "0"
    var is_customer_travel_to_me:String = "0"
    var is_over_phone_or_internet:String = "0"

    fun create(request: EditServiceCategoryViewRequest, data: List<PrefTravel>, isInSettingFlow: Boolean) {
        this.request = request
        this.list = data
        // Sized to match list so each row index points to its own flag. Every flag starts false.
        checkedList = MutableList(list.size) { false }

        // In the setting flow the rows start unchecked. Otherwise they are seeded from the saved
        // category flags.
        if(!isInSettingFlow) {
            setInit(checkedList)
        }
        // A BehaviorSubject replays its latest value, so views that subscribe after create still
        // get the initial state.
        updateCheckedList.onNext(true)
    }

    fun setInit(checkedList: MutableList<Boolean>) {
        if(checkedList.isNotEmpty()) {
            list.forEachIndexed { index, prefTravel ->
                checkedList[index] = when(prefTravel.type) {
                    "travel_vendor" -> {
                        request.quoteServiceCategory.is_service_professional_travels_to_me == "1"
                    }
                    "travel_customer" -> {
                        request.quoteServiceCategory.is_customer_travel_to_me == "1"
                    }
                    "remote" -> {
                        request.quoteServiceCategory.is_over_phone_or_internet == "1"
                    }
                    else -> false
                }
            }
        }
    }

    var hintUserToSave = false
    fun itemClicked(position:Int) {
        // Throws if create has not run or position is outside list.
        checkedList[position] = !checkedList[position]
        updateCheckedList.onNext(true)
        hintUserToSave = true
    }

    fun checkedListChanged():Observable<List<Boolean>> = updateCheckedList.map { checkedList }

    fun nextClicked():Single<CommonSimpleResponse> {
        // Flags for types not present in list keep their earlier values, which are "0" at the
        // start.
        checkedListValue()
        hintUserToSave = false
        return webService.quoteCategoriesService.editTravelPref(
                request.quoteServiceCategory.id,
                is_service_professional_travels_to_me,
                is_customer_travel_to_me,
                is_over_phone_or_internet
        )
    }

    /**
     * For example, rows [travel_vendor, remote] checked [true, false] set vendor to "1" and remote
     * to "0", and leave customer unchanged.
     */
    fun checkedListValue() {
        list.forEachIndexed { index, prefTravel ->
            val flag = if(checkedList[index]) "1" else "0"
            when(prefTravel.type) {
                "travel_vendor" -> {
                    is_service_professional_travels_to_me = flag
                }
                "travel_customer" -> {
                    is_customer_travel_to_me = flag
                }
                "remote" -> {
                    is_over_phone_or_internet = flag
                }
            }
        }
    }

    /**
     * True once at least one row is checked. An empty list gives false.
     */
    fun enableNext():Observable<Boolean> = updateCheckedList.map { checkedList.any { it } }

    // The checked state of the last "remote" entry decides the result
    fun hasRemoteService():Observable<Boolean> = updateCheckedList.map {
        // Stays false when list has no "remote" row.
        var hasRemote = false
        list.forEachIndexed { index, prefTravel ->
            if(prefTravel.type == "remote") {
                hasRemote = checkedList[index]
            }
        }
        hasRemote
    }
}
