/*
 * Edits one quick reply. create seeds the title and content subjects and remembers their starting
 * values, and text changes update the subjects. save checks the content before choosing add or
 * edit on the server. A failed check goes out on the status event and ends save with false,
 * without any server call. A successful save makes the saved text the new baseline, so isChanged
 * turns false.
 */
package pro360.com.pro_app.ui.chat.canmessage

import com.sydetec.pro_app.lib.model.user.EditCanMessageRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Why a quick reply cannot be saved. */
sealed class EditCanMessageStatus {
    object EmptyContent : EditCanMessageStatus()
    object OverContent : EditCanMessageStatus()
}

/**
 * Title and content of one quick reply, new or edited; saving adds or edits it on the server
 * (user_can_messages) once the content is neither empty nor over MAX_CONTENT_LENGTH.
 */
class EditCanMessageViewModel : BaseViewModel() {
    val MAX_CONTENT_LENGTH = 500

    private var canMessageId = "0"
    private var isNew = true
    private var originTitle = ""
    private var originContent = ""
    private val title = BehaviorSubject.createDefault("")
    private val content = BehaviorSubject.createDefault("")
    private val status = PublishSubject.create<EditCanMessageStatus>()

    fun create(data: CanMessageListActivity.CanMessageData, startEditCanData: EditCanMessageActivity.StartEditCanData) {
        val message = startEditCanData.canMessage.userCanMessage
        // A quick reply with id "0" counts as new even when the flag is false.
        isNew = startEditCanData.newCanMessage || message.id == "0"
        canMessageId = message.id
        // For a new reply the baseline is empty, so any prefilled title or content counts as a
        // change.
        originTitle = if (isNew) "" else message.title
        originContent = if (isNew) "" else message.content
        title.onNext(message.title)
        content.onNext(message.content)
    }

    fun titleTextChanges(text: String) = title.onNext(text)
    fun contentTextChanges(text: String) = content.onNext(text)

    fun textCount(): Observable<Int> = content.map { it.length }
    /**
     * Uses the same rule as save, so the button and save agree: 500 characters enable it and 501
     * do not.
     */
    fun saveButtonEnabled(): Observable<Boolean> = content.map { it.isNotBlank() && it.length <= MAX_CONTENT_LENGTH }
    fun canMessageStatusEvent(): Observable<EditCanMessageStatus> = status.hide()

    /**
     * Compares against the last saved values, or the starting ones if nothing has been saved.
     */
    fun isChanged() = title.value != originTitle || content.value != originContent

    /** True once the server holds the quick reply; a refused or failed save gives false. */
    fun save(): Single<Boolean> {
        val text = content.value!!
        when {
            text.isBlank() -> { status.onNext(EditCanMessageStatus.EmptyContent); return Single.just(false) }
            text.length > MAX_CONTENT_LENGTH -> { status.onNext(EditCanMessageStatus.OverContent); return Single.just(false) }
        }
        val request = EditCanMessageRequest(EditCanMessageRequest.Body(title.value!!, text))
        val service = webService.userService
        // Error 0 counts as saved. A failed call also gives false rather than an error.
        return (if (isNew) service.addCanMessage(request) else service.editCanMessage(canMessageId, request))
            .map { it.error == 0 }
            .onErrorReturnItem(false)
            .doOnSuccess { if (it) { originTitle = title.value!!; originContent = text } }
    }
}
