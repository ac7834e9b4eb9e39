package pro360.com.pro_app.ui.setting.calendar

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServicePauseEvent
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.time.LocalDate
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * One pause of a business: its days, hours (or all day), title and description, checked before it
 * is added, changed or deleted. Checks only mark fields once validation is on (setExecuted).
 */
class ServiceSettingPauseViewModel : BaseViewModel() {

    /** PASS; Error1: the end day is before the begin day; Error2: on one day, the end is not after the begin. */
    enum class CheckState { PASS, Error1, Error2 }

    val mldTitle = MutableLiveData("")
    val mldSelectedBeginDate = MutableLiveData<LocalDate>(LocalDate.now())
    val mldSelectedEndDate = MutableLiveData<LocalDate>(LocalDate.now())
    val mldBeginTime = MutableLiveData(DEFAULT_BEGIN)
    val mldEndTime = MutableLiveData(DEFAULT_END)
    val mldAllDaySwitch = MutableLiveData(false)
    val mldResponse = MutableLiveData<CommonSimpleResponse>()
    val mldCheckCalendarIsLegal = MutableLiveData(CheckState.PASS)
    val mldCheckAllIsLegal = MutableLiveData(true)
    private var description = ""
    private var executed = false

    fun isExecuted() = executed

    fun setExecuted(executed: Boolean) {
        this.executed = executed
        if (executed) checkAll()
    }

    fun setAllDay(allDay: Boolean) = changed { mldAllDaySwitch.value = allDay }

    fun setBeginTime(time: String) = changed { mldBeginTime.value = time }

    fun setEndTime(time: String) = changed { mldEndTime.value = time }

    fun setSelectedBeginDate(date: LocalDate) = changed { mldSelectedBeginDate.value = date }

    fun setSelectedEndDate(date: LocalDate) = changed { mldSelectedEndDate.value = date }

    /** The title observer runs the checks. */
    fun setTitle(title: String) {
        mldTitle.value = title
    }

    fun setDescription(description: String) {
        this.description = description
    }

    private fun changed(change: () -> Unit) {
        change()
        if (executed) checkAll()
    }

    /** Local "HH:mm" times that cover a whole day. */
    fun checkIsAllDay(begin: String, end: String) = begin == "00:00" && end == "23:59"

    private fun beginTime() = if (mldAllDaySwitch.value == true) "00:00" else mldBeginTime.value ?: DEFAULT_BEGIN
    private fun endTime() = if (mldAllDaySwitch.value == true) "23:59" else mldEndTime.value ?: DEFAULT_END

    fun checkIsLegal(): Boolean {
        val begin = mldSelectedBeginDate.value ?: LocalDate.now()
        val end = mldSelectedEndDate.value ?: begin
        val state = when {
            end.isBefore(begin) -> CheckState.Error1
            end == begin && endTime() <= beginTime() -> CheckState.Error2
            else -> CheckState.PASS
        }
        mldCheckCalendarIsLegal.value = state
        return state == CheckState.PASS
    }

    /** Dates in order and a title: the only state in which the event can be saved. */
    fun checkAll(): Boolean = (checkIsLegal() && !mldTitle.value.isNullOrBlank()).also { mldCheckAllIsLegal.value = it }

    /** The event in the API's time format (UTC). */
    private fun event(id: String?, serviceId: String): QuoteServicePauseEvent {
        val helper = DateUtilsHelper()
        fun utc(date: LocalDate?, time: String) = helper.format.format(helper.convertNoUTCTime("$date $time:00"))
        return QuoteServicePauseEvent(id, serviceId, utc(mldSelectedBeginDate.value, beginTime()), utc(mldSelectedEndDate.value, endTime()),
            mldTitle.value, description)
    }

    private fun send(request: Single<CommonSimpleResponse>) {
        addTask()
        request.doFinally { removeTask() }
            .subscribe({ mldResponse.value = it }, { mldResponse.value = CommonSimpleResponse(-1, it.message) })
            .addTo(createSubscription)
    }

    fun addPauseEvents(serviceId: String) {
        executed = true
        if (checkAll()) send(webService.quoteServicesService.addQuoteServicePauseEvents(event(null, serviceId)))
    }

    fun updatePauseEvents(eventId: String, serviceId: String) {
        executed = true
        if (checkAll()) send(webService.quoteServicesService.updateQuoteServicePauseEvents(event(eventId, serviceId)))
    }

    fun deletePauseEvents(eventId: String) = send(webService.quoteServicesService.deleteQuoteServicePauseEvents(eventId))

    companion object {
        private const val DEFAULT_BEGIN = "08:00"
        private const val DEFAULT_END = "18:00"
    }
}
