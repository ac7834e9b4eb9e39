/*
 * Holds the editable pricing plans of a shop item as PlanAnswerData entries in mldPlanAnswers.
 * mldSelectPlanIndex picks the plan that setName, setDescription, setPrice and selectOption change
 * in place. init must run before plans are created, because each new plan gets one answer slot per
 * form field that has options. setData replaces the list with plans from the server, and
 * getShopItemRequest converts them back for saving. checkError finds the first invalid plan.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.quote_categories.OptionsItem
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse.QuoteFormField
import com.sydetec.pro_app.lib.model.shop.Plan
import com.sydetec.pro_app.lib.model.shop.PlanTag
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest
import kotlin.Pair
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.shop.item.model.PlanAnswerData
import pro360.com.pro_app.ui.shop.item.model.PlanAnswerData.SelectOptionsItem
import pro360.com.pro_app.viewmodel.BaseViewModel

class ItemPriceViewModel : BaseViewModel() {
    var jobTypeId: String? = ""
    var feePlanMin: String? = null
    var mldTopicFormField = MutableLiveData(mutableListOf<QuoteFormField>())
    var planTitle = mutableListOf<String>()
    var mldPlanAnswers = MutableLiveData(mutableListOf<PlanAnswerData>())
    /**
     * Through indexValid this limits the selectable indexes to 0..3, and it also caps the list at
     * four plans.
     */
    val PLAN_MAX_COUNT = 4
    /**
     * Passed into each plan's checkError. It is set from the first server plan's name, set by
     * addPlan and cleared when deletePlan empties the list.
     */
    var isHasPlan = false
    var isFirstTime = true

    fun init(context: Context, quoteFromField: List<QuoteFormField>?) {
        planTitle.clear()
        planTitle.addAll(context.resources.getStringArray(R.array.shop_plans).toMutableList())
        // Fields with id "none" are dropped. A null input leaves the value null, so new plans then
        // have no answer slots.
        mldTopicFormField.value = quoteFromField?.filter { it.id != "none" }?.toMutableList()
        // The list starts with exactly one blank plan.
        mldPlanAnswers.value = mutableListOf<PlanAnswerData>().apply {
            createNewPlan(context).let { planData ->
                add(planData)
            }
        }
    }

    private var quoteServiceId: Int = 0
    private var quoteCategoryId: Int = 0
    fun setId(quoteServiceId: Int, quoteCategoryId: Int) {
        this.quoteServiceId = quoteServiceId
        this.quoteCategoryId = quoteCategoryId
    }

    fun setData(shopItem: ShopItemDetail) {
        // A null or empty plan list keeps the current plans, for example the blank one from init.
        if (!shopItem.plans.isNullOrEmpty()) {
            val list = mutableListOf<PlanAnswerData>()
            shopItem.plans?.forEach { plan ->
                mutableListOf<SelectOptionsItem>().apply {
                    plan.plan_tags?.forEach { answer ->
                        add(
                            SelectOptionsItem(answer.quote_form_field_id, answer.form_field_display_text, answer.plan_tag_name, answer.tag_display_text)
                        )
                    }
                }.let { answer ->
                    list.add(
                        PlanAnswerData(plan.id, plan.plan_name, plan.plan_desc, answer, plan.price.toString(), feePlanMin)
                    )
                }
            }
            // Example: a first plan named "" leaves isHasPlan false, while "Basic" makes it true.
            if (list.size >= 1) {
                isHasPlan = list[0].name?.isNotEmpty() == true
            }
            mldPlanAnswers.value = list
        }
    }

    fun getShopItemRequest(): ShopItemEditRequest {
        return ShopItemEditRequest(
            quote_category_id = quoteCategoryId,
            quote_service_id = quoteServiceId,
            plans = dataTrans()
        )
    }

    fun dataTrans(): List<Plan> {
        val plans = mutableListOf<Plan>()
        mldPlanAnswers.value?.forEach { planData ->
            val planTags = mutableListOf<PlanTag>()
            planData.answer?.forEach { selectOptionsItem ->
                planTags.add(PlanTag(plan_tag_name = selectOptionsItem.title, quote_form_field_id = selectOptionsItem.id))
            }
            plans.add(
                Plan(planData.id, planData.description, planData.name, planTags, planData.price?.toIntOrNull() ?: 0)
            )
        }
        return plans
    }

    /**
     * An index past the end of the list is ignored silently, and the same holds for
     * setDescription.
     */
    fun setName(name: String) {
        mldSelectPlanIndex.value?.let {
            mldPlanAnswers.value?.getOrNull(it)?.name = name
        }
    }

    fun setDescription(description: String) {
        mldSelectPlanIndex.value?.let {
            mldPlanAnswers.value?.getOrNull(it)?.description = description
        }
    }

    fun setPrice(price: String): PlanAnswerData? {
        // A null selection falls back to plan 0. The updated plan is returned so the caller can
        // refresh it.
        val index = mldSelectPlanIndex.value ?: 0
        mldPlanAnswers.value?.getOrNull(index)?.price = price
        return mldPlanAnswers.value?.getOrNull(index)
    }

    fun indexValid(index: Int): Boolean {
        return index >= 0 && index < PLAN_MAX_COUNT
    }

    val mldSelectPlanIndex = MutableLiveData(0)
    val mldSelectErrorPlanIndex = MutableLiveData(0)
    fun selectPlan(index: Int) {
        if (indexValid(index)) {
            mldSelectPlanIndex.value = index
        }
    }

    fun addPlan(context: Context) {
        // The current size is the index the new plan would take. With four plans, indexValid(4) is
        // false and nothing is added.
        if (indexValid(mldPlanAnswers.value?.size ?: 0)) {
            (mldPlanAnswers.value ?: mutableListOf()).let {
                it.add(createNewPlan(context = context))
                if (isHasPlan.not())
                    isHasPlan = true

                // The list is mutated in place, so re-assigning it is what notifies observers.
                mldPlanAnswers.value = it
            }
        }
    }

    fun deletePlan(context: Context, index: Int) {
        if (indexValid(index)) {
            // The index must also be below the current list size for removeAt.
            mldPlanAnswers.value?.removeAt(index)
            (mldPlanAnswers.value ?: mutableListOf()).let {
                // Removing the last plan while isHasPlan is true restores one blank plan. If
                // isHasPlan is false, the list can stay empty.
                if (it.isEmpty() && isHasPlan) {
                    isHasPlan = false
                    it.add(createNewPlan(context))
                }
                mldPlanAnswers.value = it
            }

        }
    }


    val mldSelectPlanAnswer = MutableLiveData<PlanAnswerData>()
    fun currentPlanPage(index: Int) {
        mldPlanAnswers.value?.let {
            if (it.isEmpty().not()) {
                // An index past the list (a deleted plan) leaves the shown plan as it is.
                mldPlanAnswers.value?.getOrNull(index)?.let { plan -> mldSelectPlanAnswer.value = plan }
            }
        }
    }

    /**
     * data.first is a form field id. Every answer slot with that id takes the option's title and
     * display text, and then the selected plan is republished.
     */
    fun selectOption(data: Pair<String, OptionsItem>) {
        mldSelectPlanIndex.value?.also { index ->
            mldPlanAnswers.value?.getOrNull(index)?.let {
                it.answer?.forEach { item ->
                    if (item.id == data.first) {
                        item.title = data.second.title
                        item.display = data.second.display_text
                    }
                }
            }
            currentPlanPage(index)
        }
    }

    fun createNewPlan(context: Context): PlanAnswerData {
        val selectOptionsItem = mutableListOf<SelectOptionsItem>()
        mldTopicFormField.value?.forEach {
            // Fields without options get no answer slot.
            if (it.optionsArray.isNotEmpty()) {
                selectOptionsItem.add(
                    SelectOptionsItem(it.id, it.display_text, "", context.getString(R.string.shop_chose_job_type))
                )
            }
        }
        // A null id marks the plan as not yet saved.
        return PlanAnswerData(null, "", "", selectOptionsItem, "", feePlanMin)
    }

    fun checkError(): Boolean {
        var errorIndex = 0
        var isError = false
        mldPlanAnswers.value?.forEachIndexed { index, it ->
            if (isError.not()) {
                isError = it.checkError(isHasPlan)
                mldTopicFormField.value?.forEach { qff ->
                    it.answer?.forEach { selectItem ->
                        if (qff.id == selectItem.id) {
                            // An empty title in any slot that matches a form field flags the plan.
                            // Example: plan 0 is complete and plan 1 has an empty title, which
                            // gives errorIndex 1.
                            if (isError || selectItem.title.isNullOrEmpty()) {
                                isError = true
                            }
                        }
                    }
                }
                if (isError) {
                    errorIndex = index
                }
            }
        }
        if (isError) {
            // If no error is found, the previous error index is kept.
            mldSelectErrorPlanIndex.value = errorIndex
        }
        return isError
    }
}
