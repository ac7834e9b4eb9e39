/*
 * Turns a service category's fee settings into budget slider bounds, shows the chosen weekly
 * budget with an estimated contact count and a refund breakdown, and sends the budget to the
 * server. A view request pushed into request drives budgetSliderProperty (fee range, min, max,
 * step) and the initial sliderValue. Slider moves and the unlimited flag then combine with those
 * bounds in budgetModel, which weeklyCost maps further. create must run first, because it calls
 * init to build the lateinit streams and then emits the first request. save, autoQuoteON and
 * directReserveOn read the current request, and save also needs card info from
 * creditCardSettingViewModel.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.graphics.Color

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_categories.AutoQuoteChargeListResponse
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceForm
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceVariableFee
import com.sydetec.pro_app.lib.model.tappay.CardInfoResponse

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.math.min

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.payment.CreditCardSettingViewModel
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.viewmodel.BaseViewModel

class EditBudgetViewModel(): BaseViewModel() {

    /**
     * The highest budget is step times this count, so a step of 100 gives a ceiling of 20000; the
     * count is not added to the minimum.
     */
    private val BUDGET_MAX_STEPS = 200

    /**
     * Latest view request. save, autoQuoteON and directReserveOn read its value with !!, so they
     * throw if nothing has been emitted yet.
     */
    val request: BehaviorSubject<EditServiceCategoryViewRequest> = BehaviorSubject.create()

    /**
     * Slider position in steps above the minimum. It starts at 0 so budgetModel can emit before
     * the user moves the slider.
     */
    private val budgetSliderValue: BehaviorSubject<Float> = BehaviorSubject.createDefault(0f)

    /**
     * budgetModel reads this with !!, so it relies on this non-null initial false.
     */
    val budgetUnlimited: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    lateinit var budgetModel: Observable<BudgetModel>

    /**
     * Fee range from getQuoteFee, plus the slider bounds derived from its upper fee.
     */
    class BudgetProperty(
            val quoteFeeMin: Int,
            val quoteFeeMax: Int,
            val min: Int,
            val max: Int,
            val step: Int
    ): Any()

    /**
     * Replayed and reference-counted, so all subscribers share one computation per request and a
     * late subscriber gets the latest bounds.
     */
    private val budgetSliderProperty: Observable<BudgetProperty>

    /**
     * Initial slider position taken from the saved budget, for the view to place the slider.
     */
    val sliderValue: Observable<Float>

    var hintUserToSave: Boolean = false

    /**
     * One row of the weekly cost breakdown; itemName is a string resource id and bill is already
     * formatted text.
     */
    class WeeklyCost (

        val percentage: Int,
        val itemColor: Int,
        val itemName: Int,
        val bill: String,
        val contactUser: String
    ): Any()

    class WeeklyCosts (

        val percentageText: String,
        vararg val args: WeeklyCost
    ): Any()

    lateinit var weeklyCost: Observable<WeeklyCosts>

    /**
     * save combines its cardInfo stream, and start passes the country to it.
     */
    val creditCardSettingViewModel: CreditCardSettingViewModel = CreditCardSettingViewModel()

    /**
     * save fires this subject and editBudgetStatusEvent together when no card is bound.
     */
    val creditCardError: PublishSubject<Boolean> = PublishSubject.create()
    val editBudgetStatusEvent: PublishSubject<EditBudgetStatus> = PublishSubject.create()

    // 服務類型的明細
    val weeklyCostDetail: PublishSubject<AutoQuoteChargeListResponse> = PublishSubject.create()

    //點進配對結果 - 聊天室顯示的配對詳情
    val quoteBidDetail: PublishSubject<MyBidsResponseQuoteBid> = PublishSubject.create()

    /**
     * Cached, so the user brief request runs once and its answer is replayed to later subscribers.
     */
    val autoQuoteOffer: Single<Boolean>

    val isDiscountDisplay: Observable<Boolean>

    init {
        budgetSliderProperty = request.map {

            val (quoteFeeMin, quoteFeeMax) = getQuoteFee(it as EditServiceCategoryViewRequest)

            // Example: quoteFeeMax 1500 takes step 100, getBudgetMinValue gives 1500, and max is
            // 20000.
            val step = getBudgetStepValue(quoteFeeMax)
            val min = getBudgetMinValue(quoteFeeMax, step)
            val max = step * BUDGET_MAX_STEPS

            BudgetProperty(quoteFeeMin, quoteFeeMax,min, max,step)
        }.replay(1).refCount()

        /**
         * Example: a saved budget of 3000 with min 1500 and step 100 gives position 15. A missing
         * or non-numeric budget falls back to min, which is position 0.
         */
        sliderValue = Observables.combineLatest(request, budgetSliderProperty) { viewRequest, property ->
            val budget = viewRequest.quoteServiceCategory.budget?.toFloatOrNull() ?: property.min.toFloat()
            // Slider position counts the steps above the minimum budget
            (budget - property.min) / property.step
        }

        autoQuoteOffer = webService.userService.briefMe.map {

            val brief_me = it.user.brief_me?: false
            val auto = it.user.auto ?: false
            val recommend = it.user.recommend ?: false
            val reserve = it.user.reserve ?: false

            // Flags are checked in the order brief_me, auto, recommend, reserve, and the first
            // true one wins; with none set the progress stays ContinueAutoQuote.
            var autoQuoteProgress: AutoQuoteProgress = AutoQuoteProgress.ContinueAutoQuote

            if (brief_me) {
                autoQuoteProgress = AutoQuoteProgress.ContinueBriefMe
            }
            else if (auto) {
                autoQuoteProgress = AutoQuoteProgress.ContinueAutoQuote
            }
            else if (recommend) {

                autoQuoteProgress = AutoQuoteProgress.ContinueRecommend
            }else if (reserve) {

                    autoQuoteProgress = AutoQuoteProgress.Direct
                }

            autoQuoteProgress.requireAppAutoQuote
        }.cache()

        /**
         * A user with no data or no flag counts as not showing the discount.
         */
        isDiscountDisplay = authManager.userData().map { it.orNull()?.user?.is_discount_display ?: false }

    }

    fun start(country: String) {

        creditCardSettingViewModel.start(country)
    }

    /**
     * Builds the lateinit budgetModel and weeklyCost, using the context for string lookups. It
     * must run before either stream is read, which create ensures.
     */
    fun init(context: Context) {

        budgetModel = Observable.combineLatest(budgetSliderValue, budgetSliderProperty, BiFunction{ sliderValue: Float, budgetSliderProperty: BudgetProperty  ->

            val budget = when (budgetUnlimited.value!!) {
                // Unlimited replaces the number with display text, so weeklyCost cannot parse it
                // and uses 0 for the bills.
                true -> context.getString(R.string.budget_unlimited)
                else -> currentBudget(budgetSliderProperty, sliderValue).toInt().toString()
            }

            // Example: a budget of 3000 with fees from 100 to 300 gives floor(3000/300)=10 and
            // ceil(3000/100)=30, shown as "10-30"; when both ends are equal, one number is shown.
            val estimateQuoteNumber = when(budgetUnlimited.value!!) {
                true -> context.getString(R.string.unlimited)
                false -> Math.floor(budget.toDouble()/ budgetSliderProperty.quoteFeeMax).toInt().toString()
            }

            val estimateQuoteNumberMax = when(budgetUnlimited.value!!) {
                true -> context.getString(R.string.unlimited)
                false -> Math.ceil(budget.toDouble()/ budgetSliderProperty.quoteFeeMin).toInt().toString()
            }

            // A zero upper fee shows the free-contact text instead of the division results.
            val estimateQuoteNumberText = when (budgetSliderProperty.quoteFeeMax) {
                0 -> context.getString(R.string.free_contact)
                else -> if (estimateQuoteNumberMax == estimateQuoteNumber) estimateQuoteNumber else estimateQuoteNumber.plus("-").plus(estimateQuoteNumberMax)
            }

            BudgetModel(budget, estimateQuoteNumberText)

        }).replay(1).refCount()

        weeklyCost = budgetModel.map {

            val orderMonthCount = 20
            val budget = it.budget.toIntOrNull() ?: 0

            // Share of the budget, in percent, for each refund item
            val refundPercentages = listOf(20, 30, 25, 25)
            // Integer division rounds down, so a budget of 3000 yields 600, 900, 750 and 750.
            val refundBills = refundPercentages.map { percentage -> budget * percentage / 100 }

            val weeklyCostList = listOf(
                WeeklyCost(100, Color.LTGRAY, R.string.consume, it.budget, context.getString(R.string.view_x_contact, orderMonthCount)),
                WeeklyCost(refundPercentages[0], Color.YELLOW, R.string.refund_x, refundBills[0].toString(), context.getString(R.string.brief_me)),
                WeeklyCost(refundPercentages[1], Color.BLUE, R.string.refund_x, refundBills[1].toString(), context.getString(R.string.free_recommend)),
                WeeklyCost(refundPercentages[2], Color.CYAN, R.string.refund_x, refundBills[2].toString(), context.getString(R.string.free_contact_x_days, refundPercentages[2])),
                WeeklyCost(refundPercentages[3], Color.GREEN, R.string.refund_x, refundBills[3].toString(), context.getString(R.string.free_refer_money))
            )

            WeeklyCosts (
                context.getString(R.string.config_order_monthly, orderMonthCount),
                *weeklyCostList.toTypedArray()
            )

        }
    }

    /**
     * If the request carries no job preference, it is fetched first and the request is re-emitted
     * with it; on failure nothing is emitted. The charge list is fetched once into
     * weeklyCostDetail.
     */
    fun create(context: Context, request: EditServiceCategoryViewRequest) {

        init(context)

        if (request.jobPreference == null) {
            subscriptions.add(webService.quoteCategoriesService.jobPreference(request.quoteServiceCategory.quote_category_id)
                .subscribe ({
                    this.request.onNext(EditServiceCategoryViewRequest(request.quoteServiceCategory, request.service, it))
                }, { })
            )
        }
        else this.request.onNext(request)

        subscriptions.add(this.request.subscribe { })

        subscriptions.add(webService.quoteCategoriesService.autoQuoteChargeList(request.quoteServiceCategory.id).subscribe ({
            weeklyCostDetail.onNext(it)
        }, { }))
    }

    /**
     * Reloads the category from the server and re-emits the request, keeping the service and job
     * preference, so the slider bounds and position recompute.
     */
    fun updateQuoteServiceCategory(req: EditServiceCategoryViewRequest) {
        subscriptions.add(
            webService.quoteCategoriesService
                .quoteServiceCategory(req.service.id, req.quoteServiceCategory.quote_category_id)
                .subscribe({ requestQuoteServiceCategory ->
                    this.request.onNext(
                        EditServiceCategoryViewRequest(
                            requestQuoteServiceCategory,
                            req.service,
                            req.jobPreference
                        ))
                }, { })
        )
    }

    fun updateWeeklyCostDetail(request: EditServiceCategoryViewRequest) {
        subscriptions.add(webService.quoteCategoriesService.autoQuoteChargeList(request.quoteServiceCategory.id).subscribe ({
            weeklyCostDetail.onNext(it)
        }, { }))
    }

    fun budgetSliderChanged(value: Float) {
        budgetSliderValue.onNext(value)
    }

    /**
     * The argument is stored as is: true marks the budget unlimited.
     */
    fun isBudgetUnlimited(limited: Boolean) {
        budgetUnlimited.value = limited
    }

    fun userChanges() {hintUserToSave = true}

    /**
     * Clamped to max: with min 1500, step 100 and position 250, the raw 26500 becomes 20000.
     */
    private fun  currentBudget(budgetSliderProperty: BudgetProperty, sliderValue: Float) = min(budgetSliderProperty.min.plus(sliderValue * budgetSliderProperty.step), budgetSliderProperty.max.toFloat())

    /**
     * Thresholds are exclusive: exactly 1000 still takes step 50, and 1001 takes 100.
     */
    private fun getBudgetStepValue(quoteFeeMax: Int): Int =
        when {
            quoteFeeMax > 10000 -> 1000
            quoteFeeMax > 5000 -> 500
            quoteFeeMax > 2000 -> 200
            quoteFeeMax > 1000 -> 100
            else -> 50
        }

    /**
     * While twice the top fee, rounded up to a step, is below 500, that value is used: quoteFeeMax
     * 120 with step 50 gives 250. From 500 up, the top fee itself rounded up to a step is used:
     * 1500 with step 100 gives 1500. A zero fee gives 500.
     */
    private fun getBudgetMinValue(quoteFeeMax: Int, step: Int): Int {
        if (Math.ceil(2*quoteFeeMax.toDouble()/step).toInt()*step == 0) {
            return 500
        }else if(Math.ceil(2*quoteFeeMax.toDouble()/step).toInt()*step < 500) {
            return Math.ceil(2*quoteFeeMax.toDouble()/step).toInt()*step
        }else{
            return (Math.ceil(quoteFeeMax.toDouble() / step)*step).toInt()
        }
    }

    /**
     * Returns the (lowest, highest) auto fee for the category. The item is the last variable-fee
     * value in the saved preferences, or else the entry keyed by the variable fee form's id. With
     * no item, both ends are the job preference's flat auto fee, or 0.
     */
    private fun  getQuoteFee(request: EditServiceCategoryViewRequest): Pair<Int, Int> {

        val quote_job_preference = request.quoteServiceCategory.quote_job_preference
        val item = quote_job_preference?.values?.let { it.toList().findLast { it is JobPreferenceVariableFee } }
            ?: request.quoteServiceCategory.quote_job_preference?.let { it.get(request.jobPreference!!.quote_form_fields?.findVariableFeeForm()?.id?.toInt()) }


        item?.let {

            // A missing min or max becomes -1.
            val min = (item  as? JobPreferenceVariableFee)?.get("min")?.toInt() ?: -1

            val max = (item  as? JobPreferenceVariableFee)?.get("max")?.toInt() ?: -1

            return request.jobPreference?.quote_form_fields?.findVariableFeeForm().let {

                val fees = it?.params?.variable?.range?: listOf()

                // A range matches when its min is at most the value and its max is above it, and
                // the last match wins. Example: ranges [0,10) with fee 100 and [10,50) with fee
                // 300, with min 5 and max 20, give 100 and 300. With no match, Int.MAX_VALUE or
                // Int.MIN_VALUE is kept so that side cannot win the extremes below.
                val minPrice = fees.lastOrNull { it.min!!.toInt() <= min && min < it.max!!.toInt() }?.auto_fee?.toInt() ?: Int.MAX_VALUE

                val maxPrice = fees.lastOrNull { it.min!!.toInt() <= max && max < it.max!!.toInt() }?.auto_fee?.toInt() ?: Int.MIN_VALUE

                // Fees of the picked options: keys held in a form item, or values held in a
                // variable-fee item. Non-numeric fees are dropped.
                val feeFeatures =
                    it?.params?.variable?.options?.filter {
                        (item is JobPreferenceVariableFee).run{
                            if (!this)
                                (item as JobPreferenceForm).contains(it.key)
                            else (item as JobPreferenceVariableFee).containsValue(it.key)
                        }
                    }?.values?.map { it.auto_fee?.toIntOrNull() }?.filterNotNull() ?: listOf()


                // Adding an option fee of 50 to the example gives (50, 300).
                Pair(listOf(minPrice).plus(feeFeatures).minBy { it }!!, listOf(maxPrice).plus(feeFeatures).maxBy { it }!!)
            }
        }?: return Pair(request.jobPreference!!.fees?.auto_fee?.toIntOrNull()?: 0, request.jobPreference!!.fees?.auto_fee?.toIntOrNull()?: 0)
    }

    /**
     * Takes the first combination of slider position, bounds and card info, so it waits until all
     * three have emitted. Without a card, it emits UnbindCardError and creditCardError and returns
     * a response with code -1 without calling the server.
     */
    fun save(country: String): Single<CommonSimpleResponse> {

        return Observable.combineLatest(budgetSliderValue, budgetSliderProperty, creditCardSettingViewModel.cardInfo(), Function3 {sliderValue: Float, budgetSliderProperty: BudgetProperty, cardInfoResponse: CardInfoResponse ->

            when (cardInfoResponse.card_info.isNullOrEmpty()){

                true -> {
                    editBudgetStatusEvent.onNext(EditBudgetStatus.UnbindCardError)
                    creditCardError.onNext(true)
                    return@Function3 Single.just(CommonSimpleResponse(-1, ""))

                }
                // Unlimited sends a fixed large amount; otherwise it sends the clamped budget as
                // Float text, such as "3000.0".
                false -> return@Function3 webService.quoteCategoriesService.editBudget(request.value!!.quoteServiceCategory.id, (if (budgetUnlimited.value == true) "1000000000" else currentBudget(budgetSliderProperty, sliderValue).toString()))
            }

        }).firstOrError().flatMap{
            it
        }
    }

    //轉換是否讓系統自動報價
    fun autoQuoteON(on: Boolean): Single<CommonSimpleResponse> = webService.quoteCategoriesService.autoQuoteOn(request.value!!.quoteServiceCategory.id, on)
    //轉換是否直接開啟最佳廠商到場服務
    fun directReserveOn(on: Boolean): Single<CommonSimpleResponse> = webService.quoteCategoriesService.directReserveOn(request.value!!.quoteServiceCategory.id, on)

    /**
     * hide() exposes only the observable side, so views cannot push into the subject.
     */
    fun creditCardError(): Observable<Boolean> = creditCardError.hide()

    fun editBudgetStatusEvent(): Observable<EditBudgetStatus> = editBudgetStatusEvent.hide()

    fun getWeeklyCostDetail(): Observable<AutoQuoteChargeListResponse> = weeklyCostDetail.hide()
    /**
     * Loads a quote bid and pushes it to quoteBidDetail; errors are dropped.
     */
    fun toChatRoom(id: String) {
        subscriptions.add(webService.quoteBidsService.quoteBidView(id).subscribe ({
            quoteBidDetail.onNext(it.quote_bid)
        }, { }))
    }

    fun getQuoteBidDetail(): Observable<MyBidsResponseQuoteBid> = quoteBidDetail.hide()
    /**
     * Display text for the budget and the estimated contact count, both already strings.
     */
    class BudgetModel(val budget: String, val estimateQuoteNumber: String): Any()
}
