/*
 * Drives a screen that edits the prices of one service category, built on RxJava subjects that the
 * view reads through the hide() accessors. create() loads the pricing form and category view and
 * combines pricingForm, negotiationSwitchState and selectedJobType into the title, label and
 * price-note streams. It also defines pricingList, which start() turns into pricingItem rows with
 * the saved values, so start() must follow create(). Edits replace the list held in pricingItem,
 * and nextButtonClicked() checks the rows and sends them through editPricing. back() either
 * returns from one job type's prices to the job-type list and reloads the saved category, or emits
 * finishEvent.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.common.base.Optional
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_categories.CategoryViewBySlugResponse
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceForm
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.datamodel.EditPriceNoteCreator
import pro360.com.pro_app.viewmodel.BaseViewModel

import timber.log.Timber

/**
 * onClickJobType overrides the JobTypeHandler member, so a job-type picker can switch the scope of
 * the pricing list.
 */
class EditPricingViewModel : BaseViewModel(), JobTypeHandler {
    /**
     * Assigned in create(); updateRequest() later replaces only its quoteServiceCategory, which
     * start() and nextButtonClicked() read for saved prices.
     */
    lateinit var mRequest: EditServiceCategoryViewRequest
    /**
     * Built only in create(), so calling start() first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pricingList: Observable<List<PricingListDisplayModel>>
    var isInSettingFlow = true

    /**
     * Becomes true after a price edit, an average fill, a switch change or a new note, and false
     * on a job-type change or a return to the list; isUserEdited() reads it.
     */
    private val hintUserToSave = BehaviorSubject.createDefault(false)

    private val pricingForm = BehaviorSubject.create<PricingFormResponse>()

    private val categoryView = BehaviorSubject.create<CategoryViewBySlugResponse>()

    /**
     * Job-type key that means no job type is chosen; it is also used as the map key when the form
     * has no job types.
     */
    private val noneFormName = "none"

    /**
     * The empty default lets subscribers get a value before the services list arrives.
     */
    private val avatarEvent = BehaviorSubject.createDefault("")

    internal val requestLabelEvent = BehaviorSubject.createDefault("")

    /**
     * Optional lets the stream carry "no default note" as absent rather than null.
     */
    internal val defaultPriceNoteEvent: BehaviorSubject<Optional<String>> = BehaviorSubject.create()

    private val priceNoteEvent: BehaviorSubject<Optional<String>> = BehaviorSubject.create()
    /**
     * Note captured by onClickJobType() and restored when the selection returns to noneFormName.
     */
    private var tmpPriceNote : String = ""

    /**
     * Starts true and is set false once the pricing form request succeeds or fails.
     */
    private val showProgress = BehaviorSubject.createDefault(true)

    private val titleEvent = BehaviorSubject.create<String>()

    private val hasJobTypeEvent = BehaviorSubject.createDefault(false)

    private val showJobTypeFragmentEvent = BehaviorSubject.createDefault(false)

    private val showNegotiationSwitch = BehaviorSubject.createDefault(true)

    private val alwaysNegotiationPrice = BehaviorSubject.createDefault(false)

    /**
     * Starts at noneFormName, so the first pricing list uses the "none" scope.
     */
    internal val selectedJobType = BehaviorSubject.createDefault(noneFormName)

    /**
     * Holds the jobTypeId passed to create(); while non-empty, back() finishes instead of going
     * back to the job-type list.
     */
    private val autoMessageSpecifiedJobType = BehaviorSubject.createDefault("")

    /**
     * PublishSubject, so only views subscribed at the moment of emission receive it.
     */
    private val finishEvent = PublishSubject.create<Boolean>()

    private val loadFailedEvent = PublishSubject.create<Boolean>()

    private val showTutorialDialog = BehaviorSubject.createDefault(false)

    /**
     * Header indexes stay at Integer.MAX_VALUE until listForForm() records them; the hint and
     * tutorial streams emit these values.
     */
    private var pricingHeaderPosition = Integer.MAX_VALUE

    private var extraHeaderPosition = Integer.MAX_VALUE

    private var discountHeaderPosition = Integer.MAX_VALUE

    /**
     * Starts at -1, and onScrolled() sets 0; both satisfy the "<= 1" test in
     * checkShouldShowPricingHeaderTutorial().
     */
    private var onScrollEvent = BehaviorSubject.createDefault(-1)

    /**
     * Has no default, so every combineLatest that uses it, and enableNext, stays silent until
     * negotiationSwitch() is first called.
     */
    private val negotiationSwitchState = BehaviorSubject.create<Boolean>()

    private val showPricingHint = PublishSubject.create<Boolean>()

    private val showDiscountHint = PublishSubject.create<Boolean>()

    /**
     * Current rows with their entered values; every edit reads the latest list with take(1) and
     * pushes a replaced list.
     */
    internal val pricingItem = BehaviorSubject.create<List<PricingItem>>()

    internal val pricingChangeEvent = BehaviorSubject.create<Boolean>()

    /**
     * Carries the index of the first header marked as an error by checkEditState().
     */
    private val scrollToListChildView = PublishSubject.create<Int>()
    val toEditPriceNotePageEvent = MutableLiveData<EditPriceNoteCreator>()

    companion object {
        // PRICE_NEGOTIATION marks a saved weekday value that is not an integer, and PRICE_NO_VALUE
        // marks header rows and cells with no value.
        val PRICE_NEGOTIATION = -1
        val PRICE_NO_VALUE = -2
    }

    /**
     * A var so callers can swap the rule; the default prefers infoForPro, falls back to
     * labelForPro, then to "".
     */
    var findCurrentDescription: (String?, String?) -> String = { infoForPro, labelForPro ->
        infoForPro ?: labelForPro ?: ""
    }

    /**
     * True once start() has emitted a list (pricingChangeEvent is only ever set true) or while
     * negotiation is off; emits nothing until both subjects have a value.
     */
    val enableNext: Observable<Boolean> = Observables.combineLatest(pricingChangeEvent, negotiationSwitchState) { pricingChanged, isNegotiation ->
        pricingChanged || !isNegotiation
    }

    //永遠只顯示固定一個scope 的資料
    fun create(context: Context, request: EditServiceCategoryViewRequest, jobTypeId: String, isInSettingFlow: Boolean) {
        mRequest = request
        this.isInSettingFlow = isInSettingFlow

        // Rebuilt whenever the form or the selected job type changes; replay(1).refCount() shares
        // one computation and replays the last list to later subscribers while any subscription is
        // alive.
        pricingList = Observables.combineLatest(pricingForm, selectedJobType) { pricingForm, selectedJobTypeFromForm ->
            val currentScopeJob = if (pricingForm.hasJobType()) {
                selectedJobTypeFromForm
            } else noneFormName
            val data = mutableListOf<PricingListDisplayModel>()
            val criticalCombinationData = pricingForm.quote_form_fields.critical_option_combination
                    ?.get(currentScopeJob) ?: emptyList()
            val criticalAverageQuotePricingData = pricingForm.quote_form_fields.average_quote_pricing
                    ?.critical?.get(currentScopeJob)
                    ?: PricingFormResponse.AverageQuotePricingData.Combination(mapOf())

            // Unlike the other lookups, the combination sets are always keyed by the selected job
            // type.
            val combinationSets = pricingForm.quote_form_fields.combination_set_critical?.get(selectedJobTypeFromForm)

            // The critical field is the one whose id matches the first option of the first
            // combination set; when none matches, the list is empty.
            val criticalItem = criticalCombinationData.firstOrNull { it.id == combinationSets?.firstOrNull()?.firstOrNull()?.id }
                    ?: return@combineLatest data

            data.addAll(listForForm(context, criticalItem, combinationSets ?: emptyList(),
                    pricingForm.quote_form_fields.critical_option_combination
                            ?: emptyMap(), criticalAverageQuotePricingData, pricingForm, selectedJobTypeFromForm))
            data.toList() //toList() return Immutable list
        }.replay(1).refCount()

        // The avatar comes from the user's service whose quoteService id equals the request's
        // service id, or "" when there is none.
        subscriptions.add(authManager.services().subscribe { myServices ->
            val service = myServices.quote_services
                    .firstOrNull { it.quoteService.id == request.service.id }
            avatarEvent.onNext(service?.attachment?.amazon_s3_original_url ?: "")
        })

        run {
            val pricingFormData = webService
                    .quoteCategoriesService
                    .pricingForm(request.quoteServiceCategory.quote_category_id)
            subscriptions.add(pricingFormData.subscribe({
                pricingForm.onNext(it)
                // Forms with job types open on the job-type list first.
                hasJobTypeEvent.onNext(it.hasJobType())
                showJobTypeFragmentEvent.onNext(it.hasJobType())
                showProgress.onNext(false)
                // A non-empty jobTypeId jumps straight to that job type's prices.
                if (jobTypeId != "") {
                    autoMessageSpecifiedJobType.onNext(jobTypeId)
                    onClickJobType(jobTypeId)
                }
                val combinationSets = pricingForm.value?.quote_form_fields?.combination_set_critical
                // True only when combination_set_critical is an empty map: size 0 gives true,
                // while a null map makes the let null, and null == true is false.
                alwaysNegotiationPrice.onNext(combinationSets?.size?.let { it == 0 } == true)
            }, {
                // On failure the progress hides and the view is told the load failed.
                showProgress.onNext(false)
                loadFailedEvent.onNext(true)
            }))
        }
        subscriptions.add(Observables.combineLatest(pricingForm, negotiationSwitchState, selectedJobType)
        { form, isNegotiation, jobType ->
            val descriptions = form.quote_form_fields.pricing_description?.critical
            // While negotiating, the job type's own description is used and may be absent;
            // otherwise the "disabled" description is used, falling back to the string resource.
            val defaultNote = if (isNegotiation) descriptions?.get(jobType)
            else descriptions?.get("disabled") ?: context.getString(R.string.category_price_default_note)
            defaultPriceNoteEvent.onNext(Optional.fromNullable(defaultNote))
        }.subscribe())

        subscriptions.add(Observables.combineLatest(pricingForm, negotiationSwitchState, selectedJobType)
        { pricingFormResponse, negotiationSwitchState, selectedJobType ->
            if(selectedJobType == noneFormName && tmpPriceNote.isNotEmpty()){
                priceNoteEvent.onNext(Optional.of(tmpPriceNote))
            } else {
                if (!negotiationSwitchState) {
                    // With negotiation off, the category's saved price_note wins, then the form's
                    // "disabled" description, then the string resource.
                    val defaultPriceNote = mRequest.quoteServiceCategory.price_note
                    if (!defaultPriceNote.isNullOrEmpty()) {
                        priceNoteEvent.onNext(Optional.of(defaultPriceNote))
                    } else {
                        val priceNote = pricingFormResponse.quote_form_fields.pricing_description?.critical?.get("disabled")
                                ?: context.getString(R.string.category_price_default_note)
                        priceNoteEvent.onNext(Optional.of(priceNote))
                    }
                }
                if (negotiationSwitchState) {
                    // With negotiation on, the saved note for this job type wins, then the form's
                    // description for it; otherwise the note is absent.
                    val defaultPriceNote = mRequest
                            .quoteServiceCategory
                            .quote_pricing
                            ?.critical?.get(selectedJobType)?.price_note?.price_note

                    val negotiationNote = pricingFormResponse
                            .quote_form_fields
                            .pricing_description
                            ?.critical
                            ?.get(selectedJobType)

                    if (!defaultPriceNote.isNullOrEmpty()) {
                        priceNoteEvent.onNext(Optional.of(defaultPriceNote))
                    } else if (!negotiationNote.isNullOrEmpty()) {
                        priceNoteEvent.onNext(Optional.of(negotiationNote))
                    } else {
                        priceNoteEvent.onNext(Optional.absent<String>())
                    }
                }
            }
        }.subscribe())



        // For a job type, every critical field with an option of that order emits its
        // display_text, so the last match sets the title.
        subscriptions.add(selectedJobType.subscribe { jobType: String ->
            if (jobType == noneFormName) {
                titleEvent.onNext(request.jobPreference.quote_form_fields?.quoteCategory?.display_name ?: "")
            } else pricingForm.value?.quote_form_fields?.critical?.forEach { field ->
                field.quoteFormField.format_options
                        ?.find { it.order == jobType }
                        ?.display_text?.let(titleEvent::onNext)
            }
        })

        ///title 的部分會問題會放在
        ///1. pricingForm 若沒有jobType -> jobPreference.quote_form_fields?.quoteCategory?.display_name
        ///2. selectedJobType show display_text
        subscriptions.add(Observables.combineLatest(pricingForm, negotiationSwitchState, selectedJobType)
        { _, _, _ ->
            requestLabelEvent.onNext(request.jobPreference.quote_form_fields?.quoteCategory?.display_name ?: "")
        }.subscribe())

        // The category view is only stored; listForForm() reads it when the list is built, so a
        // later arrival does not rebuild the list. Errors are only logged.
        run {
            val categoryViewData = Application.instance.webServiceManager
                    .quoteCategoriesService
                    .viewCategoryBySlugOrID(request.quoteServiceCategory.quote_category_id)

            subscriptions.add(categoryViewData.subscribe({
                categoryView.onNext(it)
            }, { Timber.e(it) }))
        }
    }


    /**
     * Marks the tutorial dialog as shown, then turns each pricing list into rows with their saved
     * values.
     */
    fun start() {
        showTutorialDialog.onNext(true)
        subscriptions.add((pricingList.subscribe { data ->
            val items = data.map { displayModel ->
                when (displayModel) {
                    is PricingHeader -> PricingItem(displayModel, PRICE_NO_VALUE)
                    else -> {
                        // Any row that is not a header is treated as a PricingCell.
                        displayModel as PricingCell
                        val criticalObj = mRequest.quoteServiceCategory.quote_pricing
                                ?: QuoteServiceCategory.Pricing(hashMapOf())
                        // selectedJobType has a default, so the !! cannot fail here.
                        val selectedCritical = criticalObj.critical?.get(selectedJobType.value!!)
                        // The saved weekday string is looked up by the cell's combination key in
                        // the extra, discount or base map, chosen by the cell's flags.
                        val combData = if (displayModel.isExtra) {
                            selectedCritical?.extra?.get(displayModel.combination)?.weekday
                        } else if (displayModel.isDiscount) {
                            selectedCritical?.discount?.get(displayModel.combination)?.weekday
                        } else {
                            selectedCritical?.combination?.get(displayModel.combination)?.weekday
                        }
                        // A saved "500" gives 500; a saved string that is not an integer gives
                        // PRICE_NEGOTIATION; no saved entry gives PRICE_NO_VALUE.
                        combData?.let { weekdayData ->
                            PricingItem(displayModel, weekdayData.toIntOrNull() ?: PRICE_NEGOTIATION)
                        } ?: PricingItem(displayModel, PRICE_NO_VALUE)
                    }
                }
            }
            pricingItem.onNext(items)
            // Marks the list as loaded, which enables Next through enableNext.
            pricingChangeEvent.onNext(true)
        }))
    }

    override fun onClickJobType(jobTypeID: String) {
        // The note is captured before selectedJobType changes, because that emission recomputes
        // priceNoteEvent.
        tmpPriceNote = priceNoteEvent.value?.orNull() ?: ""
        hintUserToSave.onNext(false)
        showJobTypeFragmentEvent.onNext(false)
        showNegotiationSwitch.onNext(false)
        selectedJobType.onNext(jobTypeID)
    }

    fun onTutorialDialogDismiss() {
        showTutorialDialog.onNext(false)
    }

    // From a job type's pricing, going back returns to the job type list and reloads the saved category
    fun back() {
        // take(1) waits for the form, so nothing happens until it has loaded.
        subscriptions.add(pricingForm.take(1).subscribe { form ->
            if (form.hasJobType() && showJobTypeFragmentEvent.value == false && autoMessageSpecifiedJobType.value == "") {
                hintUserToSave.onNext(false)
                showJobTypeFragmentEvent.onNext(true)
                showNegotiationSwitch.onNext(true)
                selectedJobType.onNext(noneFormName)
                // Reloads the saved category so the list shows the prices as stored on the server.
                updateRequest()
                return@subscribe
            }
            finishEvent.onNext(true)
        })
    }

    /**
     * Fetches the saved category, replaces mRequest's copy, and calls start() again so the rows
     * take the new saved values.
     */
    private fun updateRequest() {
        val quoteServiceId = mRequest.quoteServiceCategory.quote_service_id
        val quoteCategoryId = mRequest.quoteServiceCategory.quote_category_id
        subscriptions.add(webService.quoteCategoriesService
                .quoteServiceCategory(quoteServiceId, quoteCategoryId)
                .subscribe({
                    mRequest.quoteServiceCategory = it
                    start()
                }, { Timber.e(it) }))
    }

    /**
     * Builds the rows in order: the base price section or sections, then discount, then extra,
     * recording each section's header index.
     */
    private fun listForForm(
            context: Context,
            form: PricingFormResponse.QuoteFormField,
            criticalCombination: List<List<PricingFormResponse.CombinationSetData>>,
            criticalOptionCombination: Map<String, List<PricingFormResponse.QuoteFormField>>,
            avgPricingMap: PricingFormResponse.AverageQuotePricingData.Combination,
            formResponse: PricingFormResponse,
            jobType: String
    ): List<PricingListDisplayModel> {
        val data = mutableListOf<PricingListDisplayModel>()
        // Groups the combination rows by the order of their first option, sorted by that order;
        // each group becomes its own section.
        val groupedCombination = criticalCombination
                .groupBy({ it[0].order }, { it })
                .toSortedMap()
        // The job preferences map option ids to the choices they allow; an option with no entry
        // passes every filter.
        val preferences = (mRequest.quoteServiceCategory.quote_job_preference
                ?: mutableMapOf())
        pricingHeaderPosition = 0
        // Kotlin reads this as (size ?: 0) <= 1, so a job type with zero or one option field gets
        // one section.
        if (criticalOptionCombination[jobType]?.size ?: 0 <= 1) {

            // The header is flagged as having data when some average-price key contains every
            // option id of the first row, with a non-zero average and no excluded option.
            val hasData = avgPricingMap.combination.keys.any { key ->
                criticalCombination[0].all {
                    key.contains(it.id) &&
                            avgPricingMap.combination[key]?.weekday?.avg != "0" &&
                            it.is_exclude() != 1
                }
            }
            data.add(PricingHeader(context.getString(R.string.base_price), findCurrentDescription(form.info_for_pro, form.label_for_pro), hasData, HeaderType.Pricing, false, false))
            // A row is kept when the form is a "none" form, or when each option has no preference
            // or its title is among the chosen ones.
            data.addAll(itemPricingList(form, criticalCombination.filter {
                it.all {
                    (form.is_none() == 1)
                            || (!preferences.containsKey(it.id.toInt())
                            || (preferences[it.id.toInt()] as JobPreferenceForm).contains(it.title))
                }
            }, formResponse, jobType, avgPricingMap))
        } else {
            // Only the first group's header gets HeaderType.Pricing; the others get
            // HeaderType.None.
            groupedCombination.toList().forEachIndexed { index, combinationsMap ->
                val hasData = avgPricingMap.combination.keys.any { key ->
                    combinationsMap.second[0].all {
                        key.contains(it.id) &&
                                avgPricingMap.combination[key]?.weekday?.avg != "0" &&
                                it.is_exclude() != 1
                    }
                }
                // The group's header is its first row's first option, and its id and title decide
                // whether the group is shown.
                val headerIdx = combinationsMap.second[0][0].id.toInt()
                val headerValue = combinationsMap.second[0][0].title ?: ""
                // Skip groups whose header option is not among the chosen job preferences
                if (preferences[headerIdx] != null && !(preferences[headerIdx] as JobPreferenceForm).contains(headerValue)) {
                    return@forEachIndexed
                }

                val headerType = combinationsMap.second[0][0]

                val typeIfPricing = if (index == 0) HeaderType.Pricing else HeaderType.None
                data.add(PricingHeader(headerType.display_text ?: "",
                        findCurrentDescription(form.info_for_pro, form.label_for_pro),
                        hasData,
                        typeIfPricing, false, false))
                data.addAll(itemPricingList(form, combinationsMap.second.filter { combRow ->
                    combRow.all { it ->
                        (!preferences.containsKey(it.id.toInt())
                                || (preferences[it.id.toInt()] as JobPreferenceForm).contains(it.title))
                    }
                }, formResponse, jobType, avgPricingMap))
            }
        }

        if ((formResponse.quote_form_fields.critical_option_discount?.get(jobType)?.size ?: 0) > 0) {
            val discountData = formResponse.quote_form_fields.critical_option_discount?.get(jobType)
                    ?: listOf()
            // The header index is taken before it is added; for example, one base header plus four
            // cells puts the discount header at 5.
            val headerPosition = data.size
            data.add(PricingHeader(context.getString(R.string.optional_extra_discount), context.getString(R.string.set_discount_option), false, HeaderType.Discount, true, false))
            data.addAll(discountPricingList(context, discountData))
            discountHeaderPosition = headerPosition
            Timber.e("discountHeaderPosition : $headerPosition")
        }

        if ((formResponse.quote_form_fields.critical_option_extra?.get(jobType)?.size ?: 0) > 0) {
            val extraData = formResponse.quote_form_fields.critical_option_extra?.get(jobType)
                    ?: listOf()
            val headerPosition = data.size
            // The description depends on the category view's is_add_extra flag being "1".
            val headerDescription = if (categoryView.value?.quote_category?.quoteCategory?.is_add_extra() == "1")
                R.string.is_add_extra_description
            else R.string.display_extra_service_price
            data.add(PricingHeader(context.getString(R.string.optional_extra_service),
                    context.getString(headerDescription), false, HeaderType.Extra, true, false))
            data.addAll(extraPricingList(context, extraData))
            // When a section is absent, its recorded position is left as it was.
            extraHeaderPosition = headerPosition
        }
        return data
    }

    private fun discountPricingList(
            context: Context,
            extraData: List<PricingFormResponse.QuoteFormField>
    ): List<PricingCell> {
        // Makes one cell per format option of each field, keyed "fieldId.order", for example
        // "7.2"; format_options must not be null.
        return extraData.map { extraItem ->
            extraItem.format_options!!.map {
                PricingCell(it.display_text
                        ?: "", true, context.getString(R.string.discount_percent), true, false,
                        "${extraItem.id}.${it.order}", isAvgPriceButton = false)
            }
        }.flatten()
    }

    private fun extraPricingList(
            context: Context,
            extraData: List<PricingFormResponse.QuoteFormField>
    ): List<PricingCell> {
        // Same shape as discountPricingList(), with a dollar unit and the two boolean flags
        // swapped.
        return extraData.map { extraItem ->
            extraItem.format_options!!.map {
                PricingCell(it.display_text
                        ?: "", true, context.getString(R.string.dollar), false, true,
                        "${extraItem.id}.${it.order}", isAvgPriceButton = false)
            }
        }.flatten()
    }

    /**
     * Turns each combination row into a cell with its title, unit, average prices and combination
     * key.
     */
    private fun itemPricingList(
            form: PricingFormResponse.QuoteFormField,
            list: List<List<PricingFormResponse.CombinationSetData>>,
            formResponse: PricingFormResponse,
            jobType: String,
            avgPricingMap: PricingFormResponse.AverageQuotePricingData.Combination
    ): List<PricingCell> {
        return list.map {
            val data = it[0]
            val values = it.subList(1, it.size)
            // A one-option row shows its own text; a longer row joins the texts of all options
            // after the first, so [A, B, C] shows "B-C".
            val title: String = if (it.size == 1) {
                data.display_text ?: ""
            } else {
                values.joinToString("-") { value -> value.display_text ?: "" }
            }
            // A row containing any excluded option cannot be edited.
            val canEdit = !it.any { data -> data.is_exclude() == 1 }
            var unit = ""

            // The unit comes from the first critical field's option for this job type when the
            // form has job types; otherwise the form-wide pricing_unit is used; either is prefixed
            // with "/".
            val option = formResponse.quote_form_fields.critical
                    ?.get(0)?.quoteFormField?.format_options?.firstOrNull { it.order == jobType }

            val formUnit = option?.unit

            if (formResponse.hasJobType() && option != null && formUnit.isNullOrEmpty().not()) {
                unit = "/" + formUnit
            } else {
                val pricingUnit = formResponse.quote_form_fields.pricing_unit
                if (pricingUnit.isNullOrEmpty().not()) {
                    unit = "/" + formResponse.quote_form_fields.pricing_unit
                }
            }

            // The option ids are joined with "-", for example 12 and 34 give "12-34"; this key
            // finds the average prices and is the saved price key.
            val key = it.joinToString("-") { combination -> "${combination.id}" }
            // With no average entry the cell gets 0 for min, max and avg.
            val weekDay = avgPricingMap.combination[key]?.weekday
                    ?: PricingFormResponse.AverageQuotePricingData.WeekDay("0", "0", "0")
            val avg = weekDay.avg.toFloat()
            val min = weekDay.min.toFloat()
            val max = weekDay.max.toFloat()
            PricingCell(title, canEdit, unit, false, false, key, min, max, avg, false)
        }
    }

    fun negotiationSwitch(isOn: Boolean) = negotiationSwitchState.onNext(isOn)

    fun switchChanged() {
        hintUserToSave.onNext(true)
    }


    /**
     * True when the saved pricing has an entry for any job type offered by the first critical
     * field; needs a loaded pricing form.
     */
    private fun checkAtLeastOneJobType(): Boolean {
        val firstCriticalJobTypes = pricingForm.value!!.quote_form_fields.critical?.getOrNull(0)?.quoteFormField?.format_options?.map { it.order } ?: emptyList()

        return firstCriticalJobTypes.any { jobType ->
            mRequest.quoteServiceCategory.quote_pricing?.critical?.get(jobType) != null
        }
    }

    // Marks editable cells without a price (and their section headers) as errors; returns whether all are filled
    private fun checkEditState(): Boolean {
        // The copied list still shares its cell and header objects with pricingItem, so the
        // isError flags are set on the shown rows.
        val data = pricingItem.value!!.toMutableList()

        var valuesMatchNumber = true

        var headerError = -1
        var firstHeaderPrint = 0

        // Walks each header and its cells from index 0, stopping at the first header with optional
        // set or at any row that is not a header.
        while (firstHeaderPrint < data.size) {
            val header = data[firstHeaderPrint].displayModel as? PricingHeader
            if (header == null || header.optional) break

            val headerPosition = firstHeaderPrint
            var headerFlag = true
            firstHeaderPrint++

            while (firstHeaderPrint < data.size && data[firstHeaderPrint].displayModel is PricingCell) {
                val pricingCell = (data[firstHeaderPrint].displayModel as PricingCell)
                pricingCell.isError = false
                // Only editable cells still at PRICE_NO_VALUE count as missing; for example [H,
                // 500, -2] marks the cell and H as errors and returns false.
                if (data[firstHeaderPrint].value == PRICE_NO_VALUE && pricingCell.canEdit) {
                    pricingCell.isError = true
                    valuesMatchNumber = false
                    headerFlag = false
                }
                firstHeaderPrint++
            }
            header.isError = !headerFlag
            // Only the first failing header's index is kept, as the scroll target.
            if (header.isError && headerError == -1) headerError = headerPosition
        }

        // The list is re-emitted and the view scrolls only when some value is missing.
        if (!valuesMatchNumber) {
            pricingItem.onNext(data)
            scrollToListChildView.onNext(headerError)
        }

        return valuesMatchNumber
    }

    fun nextButtonClicked(pricingNote: String): Single<CommonSimpleResponse> {

        // Needs negotiationSwitch() to have been called, or the !! throws.
        val negotiationState = negotiationSwitchState.value!!
        val isNegotiation = if (negotiationState) 1 else 0
        // With negotiation off, only the note is sent, with no pricing and no checks.
        if (!negotiationState) {
            return webService.quoteCategoriesService
                    .editPricing(mRequest.quoteServiceCategory.id, isNegotiation, pricingNote, null)
        } else {
            // Kotlin reads this as (value ?: false) && (job type is noneFormName), that is, a
            // job-type form showing its list.
            val checkAtLeastOneJT = hasJobTypeEvent.value ?: false && selectedJobType.value == noneFormName

            // The local codes -999 (no job type priced) and -1 (cells missing) return without a
            // network call.
            if(checkAtLeastOneJT && !checkAtLeastOneJobType()) return Single.just(CommonSimpleResponse(-999,""))

            if (!checkEditState()) return Single.just(CommonSimpleResponse(-1,""))


            // The selected job type's prices map each cell's combination key to its value (base,
            // extra and discount cells apart), for example {"12-34": 500, "7.2": -2}, beside the
            // other job types' saved prices. Unfilled cells are sent as PRICE_NO_VALUE (-2), and
            // negotiated cells as PRICE_NEGOTIATION (-1).
            return pricingValueList().firstOrError().flatMap { items ->
                val cells = items.filter { it.displayModel is PricingCell }.map { it.displayModel as PricingCell to it.value }
                // Builds, for the cells that pass the given filter, a map from combination key to
                // its value as a string.
                val prices = { kind: (PricingCell) -> Boolean -> HashMap(cells.filter { kind(it.first) }
                        .associate { (cell, value) -> cell.combination to QuoteServiceCategory.WeekDayItem(value.toString(), null) }) }
                // Copies the saved map so mRequest is left unchanged; with no job type selected,
                // the entry goes under noneFormName.
                val critical = HashMap(mRequest.quoteServiceCategory.quote_pricing?.critical ?: hashMapOf())
                critical[selectedJobType.value!!] = QuoteServiceCategory.CriticalItem(QuoteServiceCategory.PriceNote(pricingNote),
                        prices { !it.isExtra && !it.isDiscount }, prices { it.isExtra }, prices { it.isDiscount })
                webService.quoteCategoriesService
                        .editPricing(mRequest.quoteServiceCategory.id, isNegotiation, pricingNote, QuoteServiceCategory.Pricing(critical))
            }
        }
    }

    /**
     * These accessors use hide(), so views can only observe the subjects and cannot push values
     * into them.
     */
    fun avatar(): Observable<String> = avatarEvent.hide()

    fun requestLabel(): Observable<String> = requestLabelEvent.hide()

    fun priceNote(): Observable<Optional<String>> = priceNoteEvent.hide()

    fun showProgress(): Observable<Boolean> = showProgress.hide()

    fun title(): Observable<String> = titleEvent.hide()

    fun hasJobType(): Observable<Boolean> = hasJobTypeEvent.hide()

    fun showJobTypeFragment() = showJobTypeFragmentEvent.hide()

    fun pricingForm(): Observable<PricingFormResponse> = pricingForm.hide()

    fun finishEvent(): Observable<Boolean> = finishEvent.hide()

    fun loadFailedEvent(): Observable<Boolean> = loadFailedEvent.hide()

    fun showNegotiationSwitch(): Observable<Boolean> = showNegotiationSwitch.hide()

    fun negotiationSwitchState(): Observable<Boolean> = negotiationSwitchState.hide()

    fun alwaysNegotiationPrice() = alwaysNegotiationPrice.hide()

    /**
     * The panel shows only while negotiation is not forced and the switch is visible.
     */
    fun showNegotiationPanel(): Observable<Boolean> = Observables.combineLatest(alwaysNegotiationPrice(), showNegotiationSwitch()) { alwaysNegotiation, showSwitch -> !alwaysNegotiation && showSwitch }

    fun autoMessageSpecifiedJobType(): Observable<String> = autoMessageSpecifiedJobType.hide()

    /**
     * Emits the pricing header index whenever the scroll position is at most 1 and the tutorial
     * dialog is not showing.
     */
    fun checkShouldShowPricingHeaderTutorial(): Observable<Int> {
        return Observables.combineLatest(onScrollEvent, showTutorialDialog) { position, showDialog ->
            position <= 1 && !showDialog
        }.filter { it }.map { pricingHeaderPosition }
    }

    fun showTutorialDialog(): Observable<Boolean> = showTutorialDialog.hide()

    fun onScrolled() {
        onScrollEvent.onNext(0)
    }

    /**
     * Replaces only the row at position; text that is not an integer, such as "" or "12a", stores
     * PRICE_NO_VALUE.
     */
    fun priceTextChanged(position: Int, value: String) {
        hintUserToSave.onNext(true)

        subscriptions.add(pricingItem.take(1).subscribe { list ->
            val result = list.mapIndexed { index, pricingItem ->
                if (index != position) pricingItem
                else pricingItem.copy(value = value.toIntOrNull() ?: PRICE_NO_VALUE)
            }
            pricingItem.onNext(result)
        })
    }

    /**
     * retry() resubscribes to pricingItem if an error reaches this stream.
     */
    fun pricingValueList(): Observable<List<PricingItem>> = pricingItem.hide().retry()

    /*
    * 自動輸入字眼做到fill 同一個section(by header)
    * */
    fun avgPriceHeaderClicked(position: Int) {
        // position is a header index; the cells after it, up to the next header, take their
        // average price.
        hintUserToSave.onNext(true)

        subscriptions.add(pricingItem.take(1).subscribe { list ->
            //如果header 是negotiation，就不會判斷要做fill in 或是do nothing

            val isNegotiationPrice = (list.getOrNull(position + 1)?.value == PRICE_NEGOTIATION)

            var currentPosition: Int

            val newList = list.toMutableList()

            currentPosition = position + 1
            while (currentPosition < newList.size && (newList[currentPosition].displayModel is PricingCell)) {
                newList.getOrNull(currentPosition)?.let {
                    val pricingCell = it.displayModel as PricingCell
                    if (!pricingCell.isAvgPriceButton && !isNegotiationPrice)
                        // avgValue.toInt() truncates, so 1234.9 becomes 1234; average-button cells
                        // are skipped.
                        newList[currentPosition] = PricingItem(pricingCell, pricingCell.avgValue.toInt())
                }
                currentPosition++
            }
            pricingItem.onNext(newList)
        })
    }

    /**
     * The position is read when the button is clicked, so it reflects the list built last.
     */
    fun showPricingHint(): Observable<Int> = showPricingHint.map { pricingHeaderPosition }

    fun showDiscountHint(): Observable<Int> = showDiscountHint.map { discountHeaderPosition }

    fun pricingHintButtonClicked() = showPricingHint.onNext(true)

    fun discountHintButtonClicked() = showDiscountHint.onNext(true)

    /**
     * delay() runs on a computation thread by default, so observeOn returns the index to the main
     * thread.
     */
    fun scrollToListChildView(): Observable<Int> = scrollToListChildView.hide().delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())

    fun editPriceNote(note: String) {
        // setValue on MutableLiveData has to run on the main thread.
        toEditPriceNotePageEvent.value = EditPriceNoteCreator.Builder()
                .setRequestLabel(requestLabelEvent.value ?: "")
                .setDefaultNote(defaultPriceNoteEvent.value?.orNull())
                .setNote(note)
                .build()
    }

    fun updatePriceNote(newNote: String?) {
        // Null, empty or unchanged notes are ignored, so only a real change marks the screen as
        // edited.
        if (!newNote.isNullOrEmpty() && priceNoteEvent.value?.orNull() != newNote) {
            priceNoteEvent.onNext(Optional.of(newNote))
            hintUserToSave.onNext(true)
        }
    }

    fun hintUserToSave(): Observable<Boolean> = hintUserToSave.hide()

    fun isUserEdited(): Boolean {
        // Safe because hintUserToSave is created with a default of false.
        return hintUserToSave.value!!
    }
}
