/*
 * Holds the editing state for one shop item: job type, name, travel preference, service area and
 * info-label options. It exposes them to the screen through LiveData. quoteFormFieldsData must run
 * first to cache the question fields, their labels and their option lists, and pricingFormData
 * then shows the job-type menu and the unfiltered labels. setItemDetail fills everything from a
 * saved item, and setInfoOption stores edited options and recomputes which labels are visible.
 * getInfoIsError, checkError and getShopItemRequest read the shared state to validate it and build
 * the edit request.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItemArray
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import com.sydetec.pro_app.lib.model.quote_categories.QuoteFormField
import com.sydetec.pro_app.lib.model.quote_categories.Rules
import com.sydetec.pro_app.lib.model.shop.InfoTag
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.shop.item.adapter.ItemInfoLabelAdapter
import pro360.com.pro_app.ui.shop.item.adapter.ItemInfoOptionAdapter
import pro360.com.pro_app.viewmodel.BaseViewModel

class ItemInfoViewModel : BaseViewModel() {
    /**
     * Both ids stay 0 until setId runs, and getShopItemRequest sends whatever is stored.
     */
    private var quoteServiceId: Int = 0
    private var quoteCategoryId: Int = 0

    /**
     * Assigned only by pricingFormData; while null, getJobTypeList returns just the trailing
     * "other" entry.
     */
    private var pricingForms: PricingFormResponse? = null

    fun setId(quoteServiceId: Int, quoteCategoryId: Int) {
        this.quoteServiceId = quoteServiceId
        this.quoteCategoryId = quoteCategoryId
    }

    // 所有問題資料
    private val quoteFormFields = mutableListOf<QuoteFormField>()

    // 過濾後問題資料
    private var filterQuoteFormFields = mutableListOf<QuoteFormField>()

    // 所有標籤資料 label_for_profile_shop
    private val infoLabel = mutableListOf<ItemInfoLabelAdapter.ItemInfoLabel>()

    // 所有選項
    private val infoOption = mutableMapOf<String, List<ItemInfoOptionAdapter.InfoOption>>()

    /**
     * Each entry pairs a city name with its (district name, zip code) pairs; every area lookup
     * below walks this table in order.
     */
    private val areaZipTable: List<Pair<String, List<Pair<String, String>>>> = Application.instance.provideAreaCode().reducedAreaZipTable

    var selectOptionLabel: String = ""

    /**
     * jobTypeId is overwritten by getJobTypeList with the id of the last critical field, and
     * checkLogicDisableCondition compares rule targets against it to tell job-type rules from
     * option rules.
     */
    var jobType: String? = ""
    var jobTypeId: String? = ""

    /**
     * Set true by every filterInfo call and not reset anywhere here.
     */
    var setSelectInfoInit = false

    val mldJobType = MutableLiveData<QuoteFormField.FormatOption>()
    // 設定是否顯示jobTpe 選單
    // [job_type] / 我想要某服務
    val mldisDisplayJobType = MutableLiveData<Boolean>(false)
    // [name] / 幫我取個五字以內的名字
    val mldName = MutableLiveData<String>("")

    // [travel_preference_type] / 服務範圍
    val mldTravel = MutableLiveData<String>()
    // [service_area]
    // 單區
    val mldSingleAreaList = MutableLiveData<List<String>>()
    // 多區
    val mldMultiAreaList = MutableLiveData<List<String>>()

    // [label]
    // 0. 所有標籤/選項
    val mldFilterInfoLabel = MutableLiveData<List<ItemInfoLabelAdapter.ItemInfoLabel>>()

    // 1. label 被選中的所有選項
    val mldSelectOption = MutableLiveData<List<ItemInfoOptionAdapter.InfoOption>>()
    // 2. 判斷哪幾個label 已選項
    val mldLabel = MutableLiveData<List<String>>()

    // [ZipCode] 單區郵遞區號
    val mldSingleSelectCity = MutableLiveData<String>()
    val mldSingleSelectDist = MutableLiveData<String>()

    // check error

    val mldErrorJobType = MutableLiveData<Boolean>(false)

    /**
     * Name and travel start flagged as errors, while the job-type flag gets its real start value
     * from pricingFormData.
     */
    val mldErrorName = MutableLiveData<Boolean>(true)

    val mldErrorTravel = MutableLiveData<Boolean>(true)

    val mldErrorArea = MutableLiveData<Boolean>(false)

    val mldErrorInfo = MutableLiveData<Boolean>(false)

    /**
     * Refilled by each getInfoIsError call with the field ids that have a checked option, and
     * handed out by getErrorRequestLabel.
     */
    private val mlCheckRequestLabelSelected = mutableSetOf<String>()

    /**
     * Clears and rebuilds all three caches, so calling it twice does not duplicate labels or
     * options.
     */
    fun quoteFormFieldsData(jobPreferenceResponse: JobPreferenceResponse) {
        quoteFormFields.clear()
        infoLabel.clear()
        infoOption.clear()

        jobPreferenceResponse.quote_form_fields?.quoteFormField?.apply {
            // Fields with an input variable item sort first, then by display_order as Int, e.g.
            // input "3", plain "1", input "2" becomes input 2, input 3, plain 1.
            val data = this.sortedWith(Comparator { a, b ->
                val aInput = a.hasInputVariableItem()
                if (aInput != b.hasInputVariableItem()) return@Comparator if (aInput) -1 else 1
                else return@Comparator a.display_order.toInt().compareTo(b.display_order.toInt())
            })

            val list = data?.filter {
                // Fields priced "critical" are dropped here; the job-type choices come from the
                // pricing form's critical list instead.
                it.pricing_type_shop != "critical"
            }

            list?.apply {
                quoteFormFields.addAll(this)
            }
        }

        // One unchecked label per kept field; a missing required flag becomes "0".
        quoteFormFields.forEach {
            infoLabel.add(
                    ItemInfoLabelAdapter.ItemInfoLabel(
                            id = it.id,
                            textLabel = it.label_for_profile_shop ?: "",
                            isRequired = it.is_shop_jp_required() ?: "0",
                            isCheck = false
                    )
            )

            val options = it.options_array
            // Only fields whose options_array is an OptionsItemArray get an option list, keyed by
            // field id and ordered by item.order; each option keeps the field id, which
            // setInfoOption later uses as the map key.
            if (options is OptionsItemArray) {
                infoOption[it.id] = options.sortedWith(compareBy { item -> item.order }).map { item ->
                    ItemInfoOptionAdapter.InfoOption(
                            id = it.id,
                            title = item.title,
                            displayText = item.display_text,
                            isChecked = false
                    )
                }.toMutableList()
            }
        }
    }

    fun pricingFormData(pricingForm: PricingFormResponse) {
        pricingForms = pricingForm

        // The job-type menu is shown, and counted as an error until chosen, only when the pricing
        // form has a job type.
        mldisDisplayJobType.value = pricingForms?.hasJobType()

        mldErrorJobType.value = pricingForms?.hasJobType()

        // Empty arguments make filterInfo keep every field, so all labels are listed.
        filterInfo("", "")
    }

    // 物件清單單品編輯訊息
    fun setItemDetail(context: Context, shopItem: ShopItemDetail) {
        // getJobTypeList also assigns jobTypeId, which the filterInfo call below relies on.
        this.jobType = shopItem.job_type

        var selectedJob: QuoteFormField.FormatOption? = null
        getJobTypeList(context).onEach {
            // The last option whose title equals the saved job type wins; selectedJob stays null
            // when none matches.
            if (it.title == shopItem.job_type){
                selectedJob = it
            }
        }

        mldName.value = shopItem.item_name ?: ""
        mldTravel.value = shopItem.travel_preference_type ?: ""
        val serviceArea = mutableListOf<String>()
        shopItem.service_area?.onEach {
            // Each saved area is rewritten as its integer string before it is used.
            serviceArea.add(it.toInt().toString())
        }

        // travel_vendor keeps the whole list, travel_customer resolves only the first zip to a
        // city and district, and any other type sets neither.
        if (shopItem.travel_preference_type == "travel_vendor") {
            mldMultiAreaList.value = serviceArea
        } else if (shopItem.travel_preference_type == "travel_customer") {
            singleArea(serviceArea)
        }

        // Saved tags are matched by field id (as an Int string) and option title, setting
        // isChecked on the cached option objects in place.
        shopItem.info_tags?.onEach {
            it.quote_form_field_id?.let { fieldId ->
                infoOption["${fieldId.toInt()}"]?.forEach { opt ->
                    if (opt.title == it.tag_name) opt.isChecked = true
                }
            }
        }

        // Restricts the label list to fields whose rules pass for the restored job type.
        this.filterInfo(this.jobTypeId ?: "", this.jobType ?: "")

        mldJobType.value = selectedJob

        mldLabel.value = shopItem.labels?.toMutableList()
    }

    /**
     * A field is kept when it has no rules, when either argument is empty, or when its conditions
     * pass against title; "any" with no conditions fails, "all" with none passes, and any other
     * logic fails. Conditions here read only rule and value, never target, e.g. rule "contain"
     * with value "清潔" passes for title "居家清潔".
     */
    fun filterInfo(jobTypeId: String, title: String) {
        setSelectInfoInit = true
        filterQuoteFormFields.clear()
        val label = mutableListOf<ItemInfoLabelAdapter.ItemInfoLabel>()

        @Suppress("NAME_SHADOWING")
        val data = quoteFormFields.filter { it.rules == null || jobTypeId.isEmpty() || title.isEmpty() || when (it.rules!!.logic) {
            "any" -> {
                if (it.rules!!.conditions.isEmpty()) false
                else {
                    it.rules!!.conditions.any {
                        when (it.rule) {
                            "equal" -> title == it.value
                            "nequal" -> title != it.value
                            "contain" -> title.contains(it.value)
                            "ncontain" -> !title.contains(it.value)
                            else -> false
                        }
                    }
                }
            }
            "all" -> {
                if (it.rules!!.conditions.isEmpty()) true
                else {
                    it.rules!!.conditions.all {
                        when (it.rule) {
                            "equal" -> title == it.value
                            "nequal" -> title != it.value
                            "contain" -> title.contains(it.value)
                            "ncontain" -> !title.contains(it.value)
                            else -> false
                        }
                    }
                }
            }
            else -> {
                false
            }
        }}
        // Replaces the filtered list, and the labels rebuilt from it all start unchecked.
        filterQuoteFormFields = data.toMutableList()

        filterQuoteFormFields.onEach {
            label.add(
                    ItemInfoLabelAdapter.ItemInfoLabel(
                            id = it.id,
                            textLabel = it.label_for_profile_shop ?: "",
                            isRequired = it.is_shop_jp_required() ?: "0",
                            isCheck = false
                    )
            )
        }

        mldFilterInfoLabel.value = label
    }

    /**
     * Same any/all rule handling as filterInfo, but each condition is judged by
     * checkLogicDisableCondition, so visibility also depends on which options are checked; a field
     * with null rules or null conditions is always kept.
     */
    fun isLogicDisableOrNot() {
        val label = mutableListOf<ItemInfoLabelAdapter.ItemInfoLabel>()

        quoteFormFields.filter { it.rules?.conditions == null || when (it.rules!!.logic) {
            "any" -> {
                if (it.rules!!.conditions.isEmpty()) false
                else {
                    it.rules!!.conditions.any {
                        checkLogicDisableCondition(it)
                    }
                }
            }
            "all" -> {
                if (it.rules!!.conditions.isEmpty()) true
                else {
                    it.rules!!.conditions.all {
                        checkLogicDisableCondition(it)
                    }
                }
            }
            else -> {
                false
            }
        }}.onEach {
            label.add(
                    ItemInfoLabelAdapter.ItemInfoLabel(
                            id = it.id,
                            textLabel = it.label_for_profile_shop ?: "",
                            isRequired = it.is_shop_jp_required() ?: "0",
                            isCheck = false
                    )
            )
        }

        mldFilterInfoLabel.value = label
    }

    /**
     * A condition whose target equals jobTypeId is tested against the stored jobType; when jobType
     * is null both "contain" and "ncontain" give false.
     */
    private fun checkLogicDisableCondition(it: Rules.Conditions): Boolean {
        // 檢查jobType
        val target = it.target
        val value = it.value
        return if (target == jobTypeId) {
            when (it.rule) {
                "equal" -> {
                    return jobType == value
                }
                "nequal" -> {
                    return jobType != it.value
                }
                "contain" -> {
                    return jobType?.contains(it.value) == true
                }
                "ncontain" -> {
                    return jobType?.contains(it.value) == false
                }
                else -> {
                    return false
                }
            }
        } else {
            // Options are consulted only if the target field is among the labels currently shown;
            // otherwise the list stays empty and the result is false. isLogicDisableOrNot calls
            // this before replacing mldFilterInfoLabel, so the previous visible set is used.
            var mainOption: List<ItemInfoOptionAdapter.InfoOption> = mutableListOf()
            mldFilterInfoLabel.value?.forEach() {
                if (it.id == target) {
                    mainOption = infoOption[target] ?: mutableListOf()
                }
            }

            // For "equal" and "contain" the result is the checked state of the last matching
            // option; for "nequal" and "ncontain" it turns true once any matching option is
            // checked and stays true. E.g. A checked, B unchecked, rule "nequal" B gives true from
            // A.
            var check = false
            for (mainOp in mainOption) {
                when (it.rule) {
                    "equal" -> {
                        if (mainOp.title == value) {
                            check = mainOp.isChecked
                        }
                    }
                    "nequal" -> {
                        if (mainOp.title != it.value) {
                            if (check) {
                                continue
                            }
                            check = mainOp.isChecked
                        }
                    }
                    "contain" -> {
                        if (mainOp.title.contains(it.value)) {
                            check = mainOp.isChecked
                        }
                    }
                    "ncontain" -> {
                        if (mainOp.title.contains(it.value).not()) {
                            if (check) {
                                continue
                            }
                            check = mainOp.isChecked
                        }
                    }
                    else -> {
                        continue
                    }
                }
            }
            return check
        }
    }

    /**
     * Collects the format options of every critical field, then always appends an "other" option
     * whose display text is "其他".
     */
    fun getJobTypeList(context: Context): List<QuoteFormField.FormatOption> {
        val confirmArray = mutableListOf<QuoteFormField.FormatOption>()
        pricingForms?.quote_form_fields?.critical?.forEach {
            jobTypeId = it.quoteFormField.id
            it.quoteFormField.format_options?.let(confirmArray::addAll)
        }

        confirmArray.add(QuoteFormField.FormatOption(
                title = context.getString(R.string.add_item_job_type_other),
                display_text = "其他"
        ))
        return confirmArray
    }

    // 計算選擇縣市+行政區數量字串
    fun areaListString(context: Context, areaList: List<String>?): String {
        // A city key is present once any of its district zips appears in areaList; only that
        // presence is used below.
        val select = mutableMapOf<String, Int>()
        var areaListString = ""
        areaZipTable.onEach {
            var districtCount = 0
            it.second.onEach { district ->
                areaList?.onEach { zip ->
                    if (district.second == zip) {
                        select[it.first] = districtCount++
                    }
                }
            }

            if (select.containsKey(it.first)) {
                // The comma goes before every matched city except the first, since by then select
                // holds more than one city.
                if (select.size > 1) {
                    areaListString += context.getString(R.string.comma_2)
                }

                // All districts picked gives the all-district string; otherwise the form is "city
                // (picked/total)", e.g. 3 of 12 districts gives "city (3/12)".
                areaListString += if (it.second.size == districtCount) context.getString(R.string.all_district, it.first)
                else "${it.first} (${districtCount}/${it.second.size})"
            }
        }

        return areaListString
    }

    /**
     * City names in table order.
     */
    fun cityList(context: Context): MutableList<String> {
        return mutableListOf<String>().apply {
            areaZipTable.forEach { this.add(it.first) }
        }
    }

    /**
     * District names of the given city, or an empty list when the city is not in the table.
     */
    fun distList(context: Context, city: String): MutableList<String> {
        return mutableListOf<String>().apply {
            areaZipTable.forEach {
                if (it.first == city) {
                    it.second.forEach {
                        this.add(it.first)
                    }
                }
            }
        }
    }

    /**
     * Only the first zip is looked up; it sets both the city and district LiveData, and nothing
     * changes when it matches no district.
     */
    fun singleArea(areaList: List<String?>?) {
        if (areaList.isNullOrEmpty()) return
        areaZipTable.forEach { city ->
            city.second.forEach {
                if (it.second == areaList[0]) {
                    mldSingleSelectCity.value = city.first
                    mldSingleSelectDist.value = it.first
                }
            }
        }
    }

    /**
     * Returns the zip of the selected city and district, or an empty list when either is unset or
     * not found.
     */
    fun getZipCode(): MutableList<String> {
        val list = mutableListOf<String>()
        areaZipTable.forEach {
            if (it.first == mldSingleSelectCity.value) {
                it.second.forEach {
                    if (it.first == mldSingleSelectDist.value) {
                        list.add(it.second)
                    }
                }
            }
        }
        return list
    }

    fun selectLabel(label: String) {
        // The label argument is a field id; the value is null for fields without an option list.
        mldSelectOption.value = infoOption[label]
    }

    fun setInfoOption(newInfoOption: List<ItemInfoOptionAdapter.InfoOption>?) {
        // The first option's id names the field, so the list must be non-empty; storing it then
        // re-evaluates which labels are visible.
        val key = newInfoOption?.get(0)?.id
        if (newInfoOption != null) key?.let { infoOption.put(key, newInfoOption) }

        isLogicDisableOrNot()
    }

    fun getInfoIsError(): Boolean {
        var isError = false
        // Only visible labels marked as required are checked.
        val label = mldFilterInfoLabel.value?.let { labelList ->
            labelList.filter {
                it.isRequiredItem
            }.map { it.id }
        } ?: mutableListOf<String>()
        mlCheckRequestLabelSelected.clear()
        label.onEach {
            val opts = infoOption[it]
            var isSelected = false

            // isSelected ends true once any option of the field is checked.
            opts?.forEach {
                if (isSelected.not() && it.isChecked.not()) isSelected = false
                else isSelected = true
                if (it.isChecked) mlCheckRequestLabelSelected.add(it.id)
            }

            // Any required field with no checked option, or with no option list at all, makes the
            // result true.
            if (!isError && isSelected) {
            } else {
                isError = true
            }
        }

        return isError
    }

    fun getInfoOption(): MutableList<InfoTag> {
        val data = mutableListOf<InfoTag>()
        // Only checked options of visible labels become tags; a field id that is not numeric gives
        // a null quote_form_field_id.
        mldFilterInfoLabel.value?.onEach {
            infoOption[it.id]?.filter { option ->
                option.isChecked
            }?.onEach { option ->
                data.add(InfoTag(
                        quote_form_field_id = option.id.toIntOrNull(),
                        tag_name = option.title
                ))
            }
        }

        return data
    }

    fun getShopItemRequest(): ShopItemEditRequest {
        val jobType = jobType ?: ""
        val itemName = mldName.value ?: ""
        val travelPreferenceType = mldTravel.value ?: ""
        // service_area
        var serviceArea: List<String?>? = null

        // The area list sent depends on the travel type: multi-area for travel_vendor, single-area
        // for travel_customer, otherwise null.
        serviceArea = if (mldTravel.value == "travel_vendor") {
            (mldMultiAreaList.value ?: mutableListOf()).toList()
        } else if (mldTravel.value == "travel_customer") {
            (mldSingleAreaList.value ?: mutableListOf()).toList()
        } else {
            null
        }

        //info_tags
        val infoTags = getInfoOption()

        // Labels are passed through as last set by setItemDetail or the screen, possibly null.
        val labels = mldLabel.value

        return ShopItemEditRequest(
                quote_category_id = quoteCategoryId,
                quote_service_id = quoteServiceId,
                job_type = jobType,
                item_name = itemName,
                travel_preference_type = travelPreferenceType,
                service_area = serviceArea,
                info_tags = infoTags,
                labels = labels
        )
    }

    fun getErrorRequestLabel() = mlCheckRequestLabelSelected

    fun checkError(): Boolean {
        // A null flag counts as no error.
        val isError = mldErrorJobType.value ?: false
                || mldErrorName.value ?: false
                || mldErrorTravel.value ?: false
                || mldErrorArea.value ?: false
                || mldErrorInfo.value ?: false

        // Reassigning the unchanged values makes LiveData notify observers again, so each field
        // can redraw its error state.
        if (isError) {
            mldErrorJobType.value = mldErrorJobType.value
            mldErrorName.value = mldErrorName.value
            mldErrorTravel.value = mldErrorTravel.value
            mldErrorArea.value = mldErrorArea.value
            mldErrorInfo.value = mldErrorInfo.value
        }

        return isError
    }
}
