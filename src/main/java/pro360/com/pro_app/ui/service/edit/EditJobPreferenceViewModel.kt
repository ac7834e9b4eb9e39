/*
 * Turns a service category's saved job preferences into one flat list of rows for an edit screen,
 * keeps a parallel list of check flags, and sends the edited choices back to the server. `create`
 * must run first. It fills `flatData` with field headers, their sorted options, optional reserve
 * rows and three trailing headers, and builds a matching list of `JobPreferenceCheckData` that is
 * emitted on `checkStateSubject`. While it does so, field rules are indexed into `trackingRule`
 * and each field's row range into `positionRecord`. `checkDisableItem` and `checkErrorState`
 * follow those maps to change flags on dependent fields, and `nextButtonClicked` validates the
 * flags and builds the request parameters from rows at the same indices.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context

import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryJobPreferenceRequest.CheckList
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryJobPreferenceRequest.DataFormRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryJobPreferenceRequest.VariableFeeData
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItem
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItemArray
import com.sydetec.pro_app.lib.model.quote_categories.QuoteFormField
import com.sydetec.pro_app.lib.model.quote_categories.ReserveQuoteFormField
import com.sydetec.pro_app.lib.model.quote_categories.Rules
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceForm
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceVariableFee

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.datamodel.EditReserveDataHeader
import pro360.com.pro_app.ui.service.edit.datamodel.EditReserveDataOptions
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * `request` and `flatData` are lateinit, so every method that reads them needs `create` to have
 * run.
 */
class EditJobPreferenceViewModel: BaseViewModel() {

  lateinit var request: EditServiceCategoryViewRequest
  /**
   * Mixed rows in display order: `QuoteFormField`, `OptionsItem`, variable items, a `true`
   * separator, reserve rows and header strings; a row's index is also its index in the check-state
   * list.
   */
  private lateinit var flatData: List<Any>
  /**
   * Starts as an empty list, so lookups by index only work after `create` has emitted the real
   * list.
   */
  val checkStateSubject: BehaviorSubject<List<JobPreferenceCheckData>> = BehaviorSubject.createDefault(ArrayList())
  /**
   * Flat index to disabled flag; `checkDisableItem` pushes the shared `disableItem` map through
   * it.
   */
  private val setDisableSubject: BehaviorSubject<HashMap<Int,Boolean>> = BehaviorSubject.createDefault(HashMap())
  /**
   * Running row offset while `create` flattens fields; each field's start index in
   * `positionRecord` is taken from it.
   */
  var currentPosition: Int = 0
  /**
   * Created with no initial value, so subscribers receive nothing until a position is pushed.
   */
  val positionSubject: BehaviorSubject<Int> = BehaviorSubject.create()

  /**
   * Set by `clickAtPosition` and `updateVariableFeeValue`, cleared by `nextButtonClicked` before
   * the request is sent.
   */
  var hintUserToSave: Boolean = false

  private var variableFeeValue: Pair<Int,Int> = Pair(0,0)

  /**
   * Target field id to option title to the ids of fields whose rules test that option; filled by
   * `checkCondition`.
   */
  var trackingRule: HashMap<String, HashMap<String, HashSet<String>>> = HashMap()
  /**
   * Dependent field id to the target it tests; a later condition overwrites an earlier one.
   */
  var backtrackingRule: HashMap<String, String> = HashMap()
  /**
   * Flat index to true when `checkDisableItem` left that row unchecked.
   */
  var disableItem: HashMap<Int,Boolean> = HashMap()
  /**
   * Field id to the start index and number of rows `create` added for it; for example, a header
   * plus three options starting at 5 gives PositionArea(5, 4), and the next field starts at 9.
   */
  var positionRecord: HashMap<String,PositionArea> = HashMap()

  data class PositionArea(
    var current: Int = 0,
    var size: Int = 0
  )

  /**
   * Builds `flatData` and the check-state list in lockstep, registers rules, emits the states and
   * then runs the disable pass once for every index.
   */
  fun create(context: Context, request: EditServiceCategoryViewRequest){
    this.request = request
    val checkStateList = ArrayList<JobPreferenceCheckData>()
    // These three strings go at the end of `flatData` and pair with the three state entries added
    // last.
    val header = listOf(context.getString(R.string.match_setting),context.getString(R.string.aotu_quote_use_job_preference_above),context.getString(R.string.allow_broad_match_title))
    flatData = request.run {
      jobPreference.quote_form_fields?.quoteFormField?.let {
        // A field whose `a` side has an input variable item sorts first; other pairs are ordered
        // by numeric `display_order`.
        it.sortedWith(Comparator<QuoteFormField>{ a, b ->
          if (a.hasInputVariableItem()) {
            return@Comparator -1
          }
          a.display_order.toInt().compareTo(b.display_order.toInt())
        }).flatMap {
          ArrayList<Any>().apply fieldItems@{
            // A field with no saved preference adds no rows, but it still gets a zero-size range
            // and its rules are still registered.
            val jpValues = quoteServiceCategory.quote_job_preference ?: HashMap()
            val currentJobPreference = jpValues[it.id.toInt()]
            // The header row gets an unchecked state so that indices stay aligned.
            currentJobPreference?.let { jobPreell ->
              this.add(it)
              checkStateList.add(JobPreferenceCheckData(false))
            }
            // Each option is checked when the saved collection holds its title.
            if(currentJobPreference is JobPreferenceForm){
              (it.options_array as OptionsItemArray).sortedWith(optionsItemComparator()).apply {
                this@fieldItems.addAll(this)
                checkStateList.addAll(this.map { optionItem ->
                  JobPreferenceCheckData(currentJobPreference.any { it == optionItem.title })
                })
              }
            } else if(currentJobPreference is JobPreferenceVariableFee){
              (it.options_array as OptionsItemArray).sortedWith(optionsItemFeeComparator()).apply {
                this@fieldItems.addAll(this)
                checkStateList.addAll(this.map { optionItem ->
                  JobPreferenceCheckData(currentJobPreference.values.any { it == optionItem.title })
                })
                checkStateList.add(JobPreferenceCheckData(min = currentJobPreference["min"]?.toInt()
                    ?: 0, max = currentJobPreference["max"]?.toInt() ?: 0, checked = false))
              }
            }
            // The extra min/max state entry added above pairs with this `variableItem` row.
            if(currentJobPreference is JobPreferenceVariableFee && it.type == "variablefeetype" && it.hasInputVariableItem()){
              this.add(it.variableItem)
            }

            // `this.size` counts every row added for this field, including the header.
            positionRecord[it.id] = PositionArea(currentPosition, this.size)
            checkLogic(it)
            currentPosition += this.size
          }
        }
      }?: listOf()
    }

    // Each reserve field with a saved preference gives a header row followed by its sorted
    // options, and each option carries its checked flag inside `EditReserveDataOptions`.
    var reserveData: List<Any> = request.run {
        jobPreference.reserve_form_fields?.let {reserveFormFields ->
            reserveFormFields.sortedWith(Comparator<ReserveQuoteFormField> { a, b ->
                return@Comparator a.display_order.toInt().compareTo(b.display_order.toInt())
            }).flatMap { formFieldItem ->
                val jpValues = quoteServiceCategory.quote_job_preference ?: HashMap()
                ArrayList<Any>().apply {
                    val temp: MutableList<Any> = mutableListOf()
                    val currentJobPreference = jpValues[formFieldItem.id.toInt()]
                    currentJobPreference?.let {
                        add(EditReserveDataHeader(formFieldItem))
                        val jobPreellHeader = currentJobPreference
                        formFieldItem.optiosArray.sortedWith(reserveOptionsComparator()).apply options@{
                            // Only a `JobPreferenceForm` value produces option rows here; a header
                            // appears for any saved value.
                            if(jobPreellHeader is JobPreferenceForm) {
                                map { optionItem ->
                                    JobPreferenceCheckData(jobPreellHeader.any { it == optionItem.title })
                                }.apply {
                                    mapIndexed{ index, jobPreferenceCheckData ->
                                        temp.add(EditReserveDataOptions(this@options[index], jobPreellHeader.any { it == this@options[index].title }))
                                    }
                                }
                            }
                        }
                    }
                    // Options collected in `temp` are appended after the header added above.
                    addAll(temp)
                }
            }
        }?: listOf()
    }

    //if flatData has reserveData
    if(reserveData.isNotEmpty()){
        // This entry matches the `true` separator row inserted before the reserve rows.
        checkStateList.add(JobPreferenceCheckData(false))
        flatData = flatData.plus(listOf(true)).plus(reserveData)
        // Reserve rows keep their checked state in their own objects; the state list only gets
        // unchecked placeholders to keep indices aligned.
        reserveData.forEach {
            checkStateList.add(JobPreferenceCheckData(false))
        }
    }

    flatData = flatData.plus(header)
    // space
    checkStateList.add(JobPreferenceCheckData(false))
    checkStateList.add(JobPreferenceCheckData(false))
    // The last entry is the broad-match flag; `nextButtonClicked` reads it back from the final
    // index.
    checkStateList.add(JobPreferenceCheckData(checked = request.quoteServiceCategory.allow_broad_match == "1"))
    // Emitted before the disable pass because `checkLogicDisableCondition` reads the states from
    // `checkStateSubject.value`.
    checkStateSubject.onNext(checkStateList)
    //初次初始化當check rule目標已經過選取disable其他
    checkStateList.mapIndexed{ index,item ->
      checkDisableItem(checkStateList, index)
    }
  }

  /**
   * The caller must keep the check-state list aligned with the new rows.
   */
  fun updateFlatData(newList: List<Any>){
    flatData = newList
  }

  fun updateCheckStateSubject(newState: List<JobPreferenceCheckData>){
    checkStateSubject.onNext(newState)
  }

  /**
   * The current state list is taken once and passed to `clickAtPositionHandler`.
   */
  fun clickAtPosition(position: Int){
    hintUserToSave = true
    subscriptions.add(checkStateSubject.take(1).subscribe(clickAtPositionHandler(position,this)))
  }

  /**
   * Only acts on option rows. It finds the owning field by walking back to the nearest header,
   * then follows `trackingRule` breadth-first to every dependent field and sets that field's rows
   * to the clicked row's state.
   */
  fun checkDisableItem(list: List<JobPreferenceCheckData>, position: Int, toggleClick: Boolean = false ){
    if(flatData[position] is OptionsItem) {
      var targetId = ""
      //find target
      for (i in position downTo 0) {
        if (flatData[i] is QuoteFormField) {
          targetId = (flatData[i] as QuoteFormField).id
          break
        }
      }

      if (targetId.isNotEmpty()) {
        if (flatData[position] is OptionsItem) {
          //都收集将进行强制处理的目标
          var toDisabledList = HashSet<String>()
          //将目标进入队列中,并使用while进行循环
          var bufList = HashSet<String>()
          //讀取rule
          trackingRule[targetId]?.get((flatData[position] as OptionsItem).title)?.let {
            bufList.addAll(it)
          }
          //recursive check rules
          while (bufList.isNotEmpty()) {
            //当前的目标数组加入到其中
            toDisabledList.addAll(bufList)
            //读完了就清空
            bufList.clear()
            //读取目标
            toDisabledList.forEach {
              if (it.isNotEmpty()) {
                //本来的状态
                val originalState = list[position].checked
                //當前表格
                (flatData[positionRecord[it]?.current ?: 0] as QuoteFormField).let{ tempQuoteField ->
                  //获取logic状态
                  tempQuoteField.rules?.let {
                    //如果按照目标当前状态,与计算出来的状态不一致,则不需要处理之后
                    if(isLogicDisableOrNot(it, originalState) != originalState) return@forEach
                  }
                }

                //保存的位置数值
                val positionArea = positionRecord[it] ?: PositionArea()

                //处理所有附乘项目
                for (i in positionArea.current until (positionArea.current + positionArea.size)) {
                  //如果不是直接点击触发,且该项已被选取,就不再处理
                  if (!toggleClick && list[position].checked) break
                    // Each row in the dependent range takes the clicked row's state; for example,
                    // unchecking an option whose dependent spans 6..9 clears 6..9 and marks them
                    // disabled.
                    list[i].checked = originalState
                    list[i].isError = false
                    disableItem[i] = !list[i].checked
                }
                //追加规则
                trackingRule[it]?.let { rule ->
                  rule.forEach { item ->
                    bufList.addAll(item.value)
                  }
                }
              }
            }
            //移除所有已经送出的
            toDisabledList.clear()
          }
          // The same `disableItem` map instance is emitted each time.
          setDisableSubject.onNext(disableItem)
        }
      }
    }
  }



  /**
   * Groups rows from one field header up to the next, and flags a whole group as an error when
   * nothing in it is checked, its field has no input variable item, and the rule of the header
   * above does not evaluate to false.
   */
  internal fun checkErrorState(checkState: List<JobPreferenceCheckData>){
    // Leaves out the three trailing header entries; for example, 12 states means only indices 0..8
    // are scanned.
    val itemCount = checkState.size - 3
    var indexStart = 0
    while (indexStart < itemCount) {
      //subtitle 下全为false
      var currentErrorState = (flatData[indexStart] as QuoteFormField?)?.hasInputVariableItem()?.not()?: true

      var indexEnd = indexStart + 1
      //recode all item that under sub title
      while (flatData[indexEnd] !is QuoteFormField && indexEnd < itemCount) {
        if(checkState[indexEnd].checked) currentErrorState = false

        //处理disable status
        for(i3 in indexEnd downTo 0 ){
          // The nearest header above the row decides; a rule that evaluates to false clears the
          // error for the group.
          if(flatData[i3] is QuoteFormField){
            (flatData[i3] as QuoteFormField).rules?.let {
              if(!isLogicDisableOrNot(it, false))
                currentErrorState = false

            }
            break
          }
        }
        indexEnd++
      }
      // Every row of the group, header included, gets the same error flag.
      for(i in indexStart until indexEnd) checkState[i].isError = currentErrorState
      indexStart = indexEnd
    }
  }

  /**
   * Stores the pair and passes the current state list once to `updateVariableFeeHandler`.
   */
  fun updateVariableFeeValue(min: Int, max: Int, position: Int){
    hintUserToSave = true
    variableFeeValue = Pair<Int,Int>(min, max)
    subscriptions.add(checkStateSubject.take(1).subscribe(updateVariableFeeHandler(position, min, max)))
  }

  /**
   * Emits -1 without a network call when there are no form fields or a checked field has nothing
   * to send; otherwise it emits the `error` value of the server response.
   */
  fun nextButtonClicked(): Single<Int>{
    val checkState = checkStateSubject.value!!
    // The final state entry is the broad-match flag added by `create`.
    val broadState = if(checkState[checkState.size - 1].checked) "1" else "0"
    val isVariableFee = if(checkState[checkState.size - 1].checked) "1" else "0"
    val params: MutableMap<String, DataFormRequest> = HashMap()

    // An absent field list ends the call with -1.
    val quoteFormFields = jobPreference().quote_form_fields?.quoteFormField ?: return Single.just(-1)

    //check while processing field
    quoteFormFields.filter {  !it.hasInputVariableItem() }.filter {
        //find flatdata has this formfield
      flatData.any { item ->
        item is QuoteFormField && item.id == it.id
      }
    }.let {
      // Checked only for fields without an input variable item that appear as a header in
      // `flatData`.
      if(it.isNotEmpty()) {
        it.forEach {
          //find this tag that has check and the same field
          val currentFieldDisable = ArrayList<Any>()
            // An option counts for its field when it is checked, or when the nearest header above
            // it has a rule that evaluates to false.
            flatData.forEachIndexed { index, any ->
                if(any is OptionsItem && any.getFormField(jobPreference().quote_form_fields?.quoteFormField) == it){
                    for (i2 in index downTo 0){
                        if(flatData[i2]  is QuoteFormField){
                            //if title rule does not hold, count this option
                            if(((flatData[i2]) as QuoteFormField).rules?.let { !isLogicDisableOrNot(it,false) } == true) {
                                currentFieldDisable.add(flatData[index])
                                // Moves on to the next row, so an option counted through its
                                // header rule is not added a second time below.
                                return@forEachIndexed
                            }
                            break
                        }
                    }
                }

                if(any is OptionsItem && checkState[index].checked && any.getFormField(jobPreference().quote_form_fields?.quoteFormField) == it) {
                  currentFieldDisable.add(flatData[index])
                }
            }

          // A field with no checked option (and not switched off by a rule) is not sent.
          if(currentFieldDisable.isEmpty()) return Single.just(-1)
        }
      }
    }

    // A header creates an empty entry before its options are reached, so options only fill entries
    // for headers placed above them.
    flatData.forEachIndexed { index,it ->
      if(it is QuoteFormField){
        params[it.id] = if(it.hasInputVariableItem()) VariableFeeData()
                      else CheckList()
      }

      // Fee rows are always sent; other options only when checked.
      if(it is OptionsItem && (checkState[index].checked || it.isVariableFee())){
        // Options whose `getFormField` result is null are skipped.
        it.getFormField(jobPreference().quote_form_fields?.quoteFormField ?: listOf())?.run outter@{
            if(params[this.id] is CheckList ){
                (params[this.id] as CheckList).add(it.title)
            }
            if(params[this.id] is VariableFeeData ){
                val objs = params[this.id] as VariableFeeData
                // The fee row sends the min and max typed on its row. Other options are stored
                // under their order, for example "2" -> title.
                if(it.isVariableFee()){
                    objs["min"] = checkState[index].min.toString()
                    objs["max"] = checkState[index].max.toString()
                } else{
                    objs[it.order.toString()] = it.title
                }
            }

        }
      }
    }

    // Cleared before the call is made, so a failed request also clears it.
    hintUserToSave = false

    // Sends the category id, the parameters and the two flags, and maps the response to its
    // `error` value.
    return webService
        .quoteCategoriesService
        .editJobPreference(request.quoteServiceCategory.id, params, isVariableFee, broadState)
            .map {
                it.error
            }
  }

  /**
   * Registers each condition of the field's rules so that changes to the target option can reach
   * this field.
   */
  private fun checkLogic(quoteFormField: QuoteFormField){
    quoteFormField.rules?.let {
      for(condition in it.conditions){
        checkCondition(condition,quoteFormField)
      }
    }
  }

  /**
   * Adds `quoteFormField.id` under each option title of the target that matches the condition. For
   * example, target options A, B and C with "nequal" "A" put this field under B and C.
   */
  private fun checkCondition(condition: Rules.Conditions, quoteFormField: QuoteFormField){
    val inputVariableItem = request.jobPreference.quote_form_fields?.quoteFormField?.firstOrNull{ it.id == condition.target }
    var tempRecord = HashMap<String, HashSet<String>>()

    if(trackingRule.containsKey(condition.target)){
      tempRecord = trackingRule[condition.target] ?: HashMap()
    }else {
      // A target that is not yet tracked is seeded from its options; if it has no options array,
      // nothing is recorded.
      val optionArray = (inputVariableItem?.options_array as? OptionsItemArray) ?: return
      optionArray.forEach {
        tempRecord[it.title] = HashSet()
      }
    }
    when(condition.rule){
      "nequal" -> {
        val buffer = LinkedHashMap<String,HashSet<String>>()
        tempRecord.forEach {
          if(it.key != condition.value) buffer[it.key] = it.value
        }
        buffer.forEach {
          tempRecord[it.key]?.add(quoteFormField.id)
          backtrackingRule[quoteFormField.id] = condition.target
        }

      }
      "ncontain" -> {
        tempRecord.keys.filter {
          !it.contains(condition.value)
        }.forEach {
          tempRecord[it]?.add(quoteFormField.id)
          backtrackingRule[quoteFormField.id] = condition.target
        }
      }
      "equal" -> {
        val buffer = LinkedHashMap<String,HashSet<String>>()
        tempRecord.forEach {
          if(it.key == condition.value) buffer[it.key] = it.value
        }
        buffer.forEach {
          tempRecord[it.key]?.add(quoteFormField.id)
          backtrackingRule[quoteFormField.id] = condition.target
        }

      }
      "contain" -> {
        tempRecord.keys.filter {
          it.contains(condition.value)
        }.forEach {
          tempRecord[it]?.add(quoteFormField.id)
          backtrackingRule[quoteFormField.id] = condition.target
        }
      }
    }
    // Stores the map even when it came from `trackingRule`, which also covers the freshly seeded
    // case.
    trackingRule[condition.target] = tempRecord
  }

  /**
   * "any" is true when one condition holds and false for an empty list; "all" is false when one
   * fails and true for an empty list; any other logic value returns `originalState`.
   */
  private fun isLogicDisableOrNot(rule: Rules, originalState: Boolean): Boolean{
    //Logic  all or any,all:成立,any:成立一个,when = OR
    when(rule.logic){
      "any" ->{
        if(rule.conditions.isEmpty()) return false
        rule.conditions.forEach {
          if(checkLogicDisableCondition(it,originalState)) return true
        }
        return false
      }
      "all" ->{
        if(rule.conditions.isEmpty()) return true
        rule.conditions.forEach {
          if(!checkLogicDisableCondition(it,originalState)) return false
        }
        return true
      }
      else -> return originalState
    }

  }

  /**
   * Walks the target's indices from its start to start plus size. For "equal" and "contain" the
   * state becomes the checked flag of the last matching option. For "nequal" and "ncontain" it
   * turns true once any non-matching option is checked and then stays true.
   */
  private fun checkLogicDisableCondition(it: Rules.Conditions, originalState: Boolean): Boolean{
    var state = originalState
    // Reads the last emitted states, not the list given to `checkDisableItem`.
    val currentList = checkStateSubject.value!!
    // A target with no recorded range falls back to start 0 and size 0, so only index 0 is
    // examined.
    val startPosition = positionRecord[it.target]?.current ?: 0
    val endPosition = startPosition + (positionRecord[it.target]?.size ?: 0)
    // 如果該選項沒有變數展開就直接判斷內容
    for (i in startPosition..endPosition) {
        if (flatData[i] is OptionsItem) {
            when (it.rule) {
              "nequal" -> {
                // 不屬於該選項,但是該選項是true. 結果就是true
                // 如果不等於該選項,而且該選項是false,那結果就是false
                if ((flatData[i] as OptionsItem).title != it.value) {
                  if (state || currentList[i].checked) {
                    state = true
                  } else {
                    state = false
                  }
                }
              }
              "ncontain" -> {
                if (!(flatData[i] as OptionsItem).title.contains(it.value)) {
                  if (state || currentList[i].checked) {
                    state = true
                  } else {
                    state = false
                  }
                }

              }
              "equal" -> {
                if ((flatData[i] as OptionsItem).title == it.value) state = currentList[i].checked
              }
              "contain" -> {
                if ((flatData[i] as OptionsItem).title.contains(it.value)) state = currentList[i].checked
              }
            }
          }

    }

    return state

  }


  /**
   * One per flat row; `min` and `max` matter only on the fee entry, and `isError` is set by
   * `checkErrorState` and cleared by `checkDisableItem`.
   */
  class JobPreferenceCheckData(
          var checked: Boolean,
          var min: Int = 0,
          var max: Int = 0,
          var isError: Boolean = false
  )

  /**
   * Each emission is copied into a new list, but the entries are the same mutable objects.
   */
  fun checkState(): Observable<List<JobPreferenceCheckData>> = checkStateSubject.map { it.toList() }

  fun setDisable(): Observable<HashMap<Int,Boolean>> = setDisableSubject

  fun moveToPosition(): BehaviorSubject<Int> = positionSubject

  /**
   * Reads from `request`, so it needs `create` to have run.
   */
  fun jobPreference(): JobPreferenceResponse = request.jobPreference

  fun flatListData(): List<Any> = flatData

  fun checkStateData(): List<JobPreferenceCheckData>? = checkStateSubject.value

  /**
   * Emits true once and completes.
   */
  fun enableNext(): Observable<Boolean> {
    return Observable.just(true)
  }

}
