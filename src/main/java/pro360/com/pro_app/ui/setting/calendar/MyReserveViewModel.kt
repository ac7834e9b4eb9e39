/*
 * Reservations are shown in two-month windows. create builds twelve of them, starting from the
 * first day of the current month, publishes the companies, picks the current one and selects
 * window 0. Selecting a window or a company calls load, which requests the period for the current
 * company and the window's month pair, then publishes the result. mldContactCustomerEvent is true
 * while a request runs. The bid helpers fetch a quote bid into the live data the chosen screen
 * watches, while shop chat and order navigation only publish an id.
 */
package pro360.com.pro_app.ui.setting.calendar

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.QuoteViewResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_service_reserves.ServiceReservesPeriod
import io.reactivex.rxkotlin.addTo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.viewmodel.AlertSimpleModelRes
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The reservations of one business, two months at a time, from this month up to a year ahead;
 * a reservation opens its chat, request, shop chat or order.
 */
class MyReserveViewModel : BaseViewModel() {

    /**
     * Empty until create runs; until then setCurrentMonthIndex ignores every index.
     */
    var monthsList: List<MyReserveActivity.ItemMonth> = emptyList()
        private set
    var currentMonthIndex = 0
        private set

    val mldCheckArrow = MutableLiveData<MyReserveActivity.EnableArrow>()
    val mldCompanys = MutableLiveData<List<MyReserveActivity.ItemCompany>>()
    val mldCurrentCompanyId = MutableLiveData("")
    val mldCurrentMonth = MutableLiveData<String>()
    val mldServiceReservesPeriod = MutableLiveData<ServiceReservesPeriod>()
    val mldToChatRoom = MutableLiveData<QuoteViewResponse>()
    val mldToShop1on1ChatRoom = MutableLiveData<String>()
    val mldRequestDetail = MutableLiveData<QuoteViewResponse>()
    val mldOrderDetail = MutableLiveData<String>()
    val mldContactCustomerEvent = MutableLiveData<Boolean>()

    fun create(context: Context, services: List<MyServicesResponseQuoteService>, serviceId: String) {
        val helper = DateUtilsHelper()
        val first = LocalDate.now().withDayOfMonth(1)
        val yearMonth = DateTimeFormatter.ofPattern("yyyyMM")
        // Window i covers the month i months from now and the month after it, so neighbouring
        // windows overlap by one month. For example, window 0 is this month and next, and window
        // 11 is 11 and 12 months ahead. currentYearMonth joins both months as yyyyMM, separated by
        // a comma.
        monthsList = (0 until MONTHS).map { i ->
            val thisMonth = first.plusMonths(i.toLong())
            val nextMonth = thisMonth.plusMonths(1)
            fun text(d: LocalDate) = helper.bestFormatForLocale(helper.convertDate(d.toString()), DateUtilsHelper.DateFormats.YEAR_MONTH_SHORT)
            MyReserveActivity.ItemMonth("${text(thisMonth)} ~ ${text(nextMonth)}", "${thisMonth.format(yearMonth)},${nextMonth.format(yearMonth)}", thisMonth, nextMonth)
        }
        mldCompanys.value = services.map { MyReserveActivity.ItemCompany(it.quoteService.id, it.quoteService.business_name) }
        // An empty serviceId falls back to the first service. With no services the id stays empty,
        // and load then makes no request.
        mldCurrentCompanyId.value = serviceId.ifEmpty { services.firstOrNull()?.quoteService?.id.orEmpty() }
        setCurrentMonthIndex(0)
    }

    fun setCurrentMonthIndex(index: Int) {
        // Out-of-range indexes return before anything changes or loads. Examples are -1 from
        // minusDays at window 0, or 12 from plusMonths at window 11.
        if (index !in monthsList.indices) return
        currentMonthIndex = index
        mldCurrentMonth.value = monthsList[index].displayText
        // With 12 windows, index 0 enables only the right arrow and index 11 only the left.
        mldCheckArrow.value = MyReserveActivity.EnableArrow(rightArrow = index < monthsList.size - 1, leftArrow = index > 0)
        load()
    }

    /** The two months before. */
    fun minusDays() = setCurrentMonthIndex(currentMonthIndex - 1)

    /** The two months after. */
    fun plusMonths() = setCurrentMonthIndex(currentMonthIndex + 1)

    fun selectService(position: Int) {
        // A position with no company returns before the id changes, so nothing is loaded.
        mldCurrentCompanyId.value = mldCompanys.value?.getOrNull(position)?.id ?: return
        load()
    }

    private fun load() {
        val serviceId = mldCurrentCompanyId.value.orEmpty()
        if (serviceId.isEmpty()) return
        mldContactCustomerEvent.value = true
        // doFinally turns the busy flag off after success, after error and on disposal alike.
        webService.quoteServicesService.getServiceReservesPeriod(serviceId, monthsList[currentMonthIndex].currentYearMonth)
            .doFinally { mldContactCustomerEvent.value = false }
            .subscribe({ mldServiceReservesPeriod.value = it }, {
                // Empties the lists, so no earlier period shows as this one, and says it failed.
                mldServiceReservesPeriod.value = ServiceReservesPeriod()
                alertDialog.onNext(AlertSimpleModelRes("", R.string.error_network, 0))
            })
            .addTo(createSubscription)
    }

    /**
     * Shared by chat and request detail; only the live data that gets the bid differs.
     */
    private fun quoteBid(quoteBidId: String, target: MutableLiveData<QuoteViewResponse>) {
        mldContactCustomerEvent.value = true
        webService.quoteBidsService.quoteBidView(quoteBidId)
            .doFinally { mldContactCustomerEvent.value = false }
            .subscribe({ target.value = it }, { alertDialog.onNext(AlertSimpleModelRes("", R.string.error_network, 0)) })
            .addTo(createSubscription)
    }

    fun getQuoteBid(quoteBidId: String) = quoteBid(quoteBidId, mldToChatRoom)

    fun getRequestDetail(quoteBidId: String) = quoteBid(quoteBidId, mldRequestDetail)

    fun toShop1on1ChatRoom(quoteBidId: String) {
        mldToShop1on1ChatRoom.value = quoteBidId
    }

    fun toOrderDetail(orderId: String) {
        mldOrderDetail.value = orderId
    }

    companion object {
        /**
         * The number of windows built by create; the last one starts 11 months after the current
         * month.
         */
        private const val MONTHS = 12
    }
}
