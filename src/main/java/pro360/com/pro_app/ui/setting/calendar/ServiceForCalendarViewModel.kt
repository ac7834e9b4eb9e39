/*
 * Holds calendar state for a pro's services. create turns the service list into selectable
 * companies and sets the current year and month to now, and selectService changes the chosen
 * company id. The fetch methods read that id, currentYear and currentMonth, call the web services,
 * and publish results through LiveData fields that the screen observes. mldContactCustomerEvent is
 * true while a fetch runs. getCurrentServiceData zips pause events, schedule hours and monthly
 * reservations, then stores the reservations and allowed week times in plain fields before posting
 * the pause events.
 */
package pro360.com.pro_app.ui.setting.calendar

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.QuoteViewResponse
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceHoursResponse
import com.sydetec.pro_app.lib.model.quote_categories.HoursDota
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_service_reserves.ServiceReservesPeriod
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAllPauseEvents
import com.sydetec.pro_app.lib.model.quote_services.QuoteServicePauseEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

import pro360.com.pro_app.viewmodel.BaseViewModel

class ServiceForCalendarViewModel : BaseViewModel() {
    /**
     * Set only by create, so reading it before create has run throws.
     */
    lateinit var serviceList:List<MyServicesResponseQuoteService>
    /**
     * Stays null until a combined fetch succeeds, and is replaced on each later success.
     */
    var serviceReservesPeriod:ServiceReservesPeriod? = null
    /**
     * Cleared and refilled by getCurrentServiceData from the schedule response's allow_week_time
     * map.
     */
    var allowWeekTime = HashMap<String,List<HoursDota>>()
    var mldCompanys=MutableLiveData<List<ServiceForCalendarActivity.ItemCompany>>()
    /**
     * Starts as an empty string, so the guarded fetch methods do nothing until an id is set.
     */
    var mldCurrentCompanyId=MutableLiveData("")
    var mldAllPauseEvents=MutableLiveData<QuoteServiceAllPauseEvents>()
    var mldServiceHours=MutableLiveData<EditServiceHoursResponse>()
    /**
     * Both are decimal strings set by create. The month is unpadded, e.g. "3", and is zero-padded
     * only for the reservation query.
     */
    var currentYear = ""
    var currentMonth = ""
    var mldError=MutableLiveData<CommonSimpleResponse>()
    /**
     * Loading flag: set true before a guarded fetch starts and false in doFinally, whether the
     * fetch succeeds or fails.
     */
    val mldContactCustomerEvent=MutableLiveData<Boolean>()
    var mldToChatRoom = MutableLiveData<QuoteViewResponse>()

    /**
     * Maps each service to an ItemCompany made from its quoteService id and business_name, in list
     * order, so list positions match selectService positions. serviceId becomes the current
     * company even if it is not in the list.
     */
    fun create(serviceList:List<MyServicesResponseQuoteService>, serviceId:String){
        this.serviceList = serviceList
        val companysTemp = ArrayList<ServiceForCalendarActivity.ItemCompany>()
        for(item in serviceList){
            companysTemp.add(
                ServiceForCalendarActivity.ItemCompany(
                    item.quoteService.id,
                    item.quoteService.business_name
                )
            )
        }
        // YearMonth.monthValue is 1..12, stored without a leading zero.
        currentYear = YearMonth.now().year.toString()
        currentMonth = YearMonth.now().monthValue.toString()
        mldCompanys.value = companysTemp
        mldCurrentCompanyId.value = serviceId
    }


    fun selectService(position:Int){
        // A null company list yields a null id. A position outside the list throws from List.get.
        val item= mldCompanys.value?.get(position)
        mldCurrentCompanyId.value=item?.id
    }

    fun addQuoteServicePauseEvents(pauseEvent:QuoteServicePauseEvent){
        webService.quoteServicesService.addQuoteServicePauseEvents(pauseEvent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if(response.error == 0){
                    // Refetches the month's pause events after a successful add so
                    // mldAllPauseEvents shows the new event. Any nonzero error code is posted to
                    // mldError instead.
                    getQuoteServicePauseEvents()
                }else{
                    mldError.postValue(response)
                }
            }, { error -> error.printStackTrace() })
            .addTo(subscriptions)
    }

    fun getQuoteServicePauseEvents(){
        val companyId = mldCurrentCompanyId.value
        // Requests are made only when a company id is selected and the year and month are set.
        if(companyId == null || companyId.isEmpty() || currentYear.isEmpty() || currentMonth.isEmpty()){

        }else {
            mldContactCustomerEvent.value = true
            // Runs on a new thread after a one-second sleep. With no observeOn, the callbacks can
            // run off the main thread, which is why results go through postValue.
            Thread(Runnable {
                Thread.sleep(1000)
                webService.quoteServicesService.getQuoteServicePauseEvents(mldCurrentCompanyId.value?:"", currentYear, currentMonth)
                    .doFinally { mldContactCustomerEvent.postValue(false) }
                    .subscribe({ response ->
                        mldAllPauseEvents.postValue(response)
                    }, { error -> error.printStackTrace() })
                    .addTo(subscriptions)
            }).start()
        }
    }

    fun getCombinePauseReserveEvents(){
        val companyId = mldCurrentCompanyId.value
        if(companyId == null || companyId.isEmpty() || currentYear.isEmpty() || currentMonth.isEmpty()){

        }else {
            mldContactCustomerEvent.value = true
            Thread(Runnable {
                Thread.sleep(1000)
                Singles.zip(
                    webService.quoteServicesService.getQuoteServicePauseEvents(mldCurrentCompanyId.value?:"", currentYear, currentMonth),
                    webService.quoteServicesService.getServiceReservesPeriod(mldCurrentCompanyId.value?:"",currentYear+String.format("%02d",currentMonth.toInt()))
                ) { t1, t2 -> mergePauseReserve(t1, t2) }
                    .doFinally { mldContactCustomerEvent.postValue(false) }
                    .subscribe({ response ->
                        serviceReservesPeriod = response.reserveEvent
                        // The reservation field is set before the pause events are posted, so an
                        // observer of mldAllPauseEvents can read serviceReservesPeriod for the
                        // same month.
                        mldAllPauseEvents.postValue(response.pauseEvent)
                    }, { error -> error.printStackTrace() })
                    .addTo(subscriptions)
            }).start()
        }
    }

    fun getScheduleMatch(){
        webService.quoteCategoriesService.getScheduleMatch(mldCurrentCompanyId.value?:"")
            .subscribe({ response ->
                mldServiceHours.postValue(response)
            }, { error -> error.printStackTrace() })
    }

    fun getCurrentServiceData(){
        val companyId = mldCurrentCompanyId.value
        if(companyId == null || companyId.isEmpty() || currentYear.isEmpty() || currentMonth.isEmpty()){

        }else {
            mldContactCustomerEvent.value = true
            // Cleared before the request so week times from a previously selected company do not
            // remain. If the zip fails, the map stays empty.
            allowWeekTime.clear()
            Singles.zip(
                webService.quoteServicesService.getQuoteServicePauseEvents(
                    mldCurrentCompanyId.value ?: "",
                    currentYear,
                    currentMonth
                ),
                webService.quoteCategoriesService.getScheduleMatch(mldCurrentCompanyId.value ?: ""),
                webService.quoteServicesService.getServiceReservesPeriod(
                    mldCurrentCompanyId.value ?: "",
                    currentYear + String.format("%02d", currentMonth.toInt())
                )
            ) { t1, t2, t3 ->
                    mergeServiceData(
                        t1,
                        t2,
                        t3
                    )
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mldContactCustomerEvent.value = false }
                .subscribe({ response ->
                    if (response.serviceHours.data?.allow_week_time != null) {
                        // The null check just above guards both non-null assertions here.
                        allowWeekTime.putAll(response.serviceHours.data!!.allow_week_time!!)
                    }
                    // As in getCombinePauseReserveEvents, reservations are stored before pause
                    // events are posted so observers see both together.
                    serviceReservesPeriod = response.reserveEvent
                    mldAllPauseEvents.postValue(response.pauseEvent)
                }, { error -> error.printStackTrace() })
        }
    }


    /**
     * Posts the fetched bid view to mldToChatRoom for the screen to open its chat room.
     */
    fun getQuoteBid(quoteBidID: String) {

        subscriptions.add(webService.quoteBidsService.quoteBidView(quoteBidID)
            .subscribe({ response ->
                mldToChatRoom.postValue(response)
            }, { error -> error.printStackTrace() }))
    }

    // True when end lies within two minutes after one day past begin
    fun checkIsAllDay(begin:String,end:String):Boolean{
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val enddate = format.parse(end)
        try {
            calendar.time = format.parse(begin)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        calendar.add(Calendar.DATE, 1)
        // Example: begin "… 09:00" and end at 09:00 the next day give diff 0, which is true. An
        // end of 08:59 gives 1 minute, true. An end of 08:58 gives 2, false. An end of 09:01 gives
        // -1, also false.
        val diff=calendar.timeInMillis-enddate.time
        val minutes=TimeUnit.MILLISECONDS.toMinutes(diff)
        if(minutes in 0..1)
            return true
        return false
    }

    /**
     * Pairs the two zipped responses in getCombinePauseReserveEvents so both reach the single
     * subscribe callback together. mergeServiceData does the same for the three responses in
     * getCurrentServiceData.
     */
    data class mergePauseReserve(val pauseEvent: QuoteServiceAllPauseEvents,val  reserveEvent:ServiceReservesPeriod)
    data class mergeServiceData(val pauseEvent: QuoteServiceAllPauseEvents
                                ,val serviceHours:EditServiceHoursResponse
                                ,val reserveEvent:ServiceReservesPeriod)
}
