package pro360.com.pro_app.ui.request.reject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Interface for the free-text page to hand its text to the screen. */
interface IRejectReason {
    fun editTextInput(text: String)
}

/**
 * The pages of the decline flow: the first-level reasons (current reason ""), then the follow-up
 * options of the chosen one (or free text). Next on the last page sends the chosen option.
 */
class RejectRequestViewModel : ViewModel() {
    private val reasons = BehaviorSubject.createDefault(listOf<String>())
    private val option = BehaviorSubject.createDefault("")
    private val _resultEvent = MutableLiveData<String>()
    val resultEvent: LiveData<String> get() = _resultEvent
    private val _exitEvent = MutableLiveData<Boolean>()
    /** Back on the first page leaves the screen without a reason. */
    val exitEvent: LiveData<Boolean> get() = _exitEvent

    /** The reason whose options the page shows; "" on the first page. */
    fun currentReason(): Observable<String> = reasons.map { it.lastOrNull() ?: "" }

    fun updateOption(text: String) = option.onNext(text.trim())

    fun nextEnabled(): Observable<Boolean> = option.map { it.isNotEmpty() }

    /** Only the first page leads to another one. */
    fun hasNext(): Observable<Boolean> = reasons.map { it.isEmpty() }

    fun nextPage() {
        val chosen = option.value.orEmpty()
        if (chosen.isEmpty()) return
        option.onNext("")
        reasons.onNext(reasons.value.orEmpty() + chosen)
    }

    fun previousPage() {
        val list = reasons.value.orEmpty()
        if (list.isEmpty()) _exitEvent.value = true
        else {
            option.onNext("")
            reasons.onNext(list.dropLast(1))
        }
    }

    /** The reason is the option chosen last. */
    fun sendReason() {
        reasons.value?.lastOrNull()?.let { _resultEvent.value = it }
    }
}
