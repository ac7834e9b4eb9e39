/*
 * Holds the state for creating or editing one automatic message in a service category. create
 * loads the selections, per-key settings and existing messages. The user then picks an event and,
 * if it still has unused conditions, a condition. Each pick looks up a setting by the event key
 * joined with the condition key, and pushes its description, preview image and default text to
 * LiveData. Bottom-sheet lists go out through Rx subjects. save and delete send the message under
 * that joined key and report the result through LiveData.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.quote_categories.AutoMessage
import com.sydetec.pro_app.lib.model.quote_categories.AutoMessageDeleteRequest
import com.sydetec.pro_app.lib.model.quote_categories.AutoMessageUpdateRequest
import com.sydetec.pro_app.lib.model.quote_categories.Condition
import com.sydetec.pro_app.lib.model.quote_categories.Selections
import com.sydetec.pro_app.lib.model.quote_categories.SettingMap

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.AutoMessageCreator
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.EditMessageCreator
import pro360.com.pro_app.viewmodel.BaseViewModel

class CreateAutoMessageViewModel : BaseViewModel() {

    /**
     * Set from each selection call's userClicked flag and by updateMessage on a real change.
     * Replays from create pass false, so loading a saved message does not raise it.
     */
    var hintUserToSave = false
    private var mServiceId: String = ""
    private var mCategoryId: String = ""

    private val selections = BehaviorSubject.create<Map<String, Selections>>()
    private val settingMap = BehaviorSubject.create<Map<String, SettingMap>>()
    private val autoMessage = BehaviorSubject.create<Map<String, AutoMessage>>()
    /**
     * Default text from the last matching setting. editMessageClicked hands it to the editor
     * together with the current note.
     */
    private var defaultMessage: String = ""

    /**
     * Only subscribers present when eventClicked runs receive the list; nothing is replayed to
     * later ones.
     */
    private val eventListEvent = PublishSubject.create<List<BottomSheetMessageItem>>()
    /**
     * Starts empty so a late subscriber always gets a list. selectedEvent reads its latest value
     * back to decide hasCondition.
     */
    val conditionListEvent = BehaviorSubject.createDefault<List<BottomSheetMessageItem>>(emptyList())

    val isCreateEvent = MutableLiveData<Boolean>()
    private val selectedEvent = BehaviorSubject.create<Selections>()
    private val selectedCondition = BehaviorSubject.create<Condition>()
    val eventTextEvent = MutableLiveData("")
    val conditionTextEvent = MutableLiveData("")
    val hasConditionEvent = MutableLiveData(false)
    val showContentEvent = MutableLiveData(false)
    val eventDescriptionEvent = MutableLiveData<String>()
    val chatRoomPreviewEvent = MutableLiveData<String>()
    val messagePreviewEvent = MutableLiveData<String>()
    val toMessageEditorEvent = MutableLiveData<EditMessageCreator>()
    val saveResultEvent = MutableLiveData<String>()
    val deleteResultEvent = MutableLiveData<String>()

    fun create(creator: AutoMessageCreator) {
        mServiceId = creator.serviceId
        mCategoryId = creator.categoryId
        selections.onNext(creator.response?.settings?.selections ?: emptyMap())
        settingMap.onNext(creator.response?.settings?.setting_map ?: emptyMap())
        autoMessage.onNext(creator.response?.auto_message ?: emptyMap())
        isCreateEvent.value = creator.isCreate

        // selectedEvent must run before selectedCondition, because the condition is looked up in
        // the event just stored. The saved message then replaces the default text that
        // combineEventCondition put in the preview.
        creator.selectedItem?.let {
            selectedEvent(it.data.type ?: "", false)
            selectedCondition(it.data.condition ?: "", false)
            messagePreviewEvent.value = it.message
        }
    }

    fun eventClicked() {
        val items = selections.value?.filter {
            canAddEvent(it.key)
        }?.map {
            // recommend is true only when the selection's value is exactly 1.
            BottomSheetMessageItem(
                type = "event",
                key = it.value.key ?: "",
                text = it.value.text ?: "",
                recommend = it.value.recommend == 1
            )
        } ?: emptyList()
        eventListEvent.onNext(items)
    }

    // An event with conditions stays available until every condition has a message
    private fun canAddEvent(key: String) : Boolean {
        // For an event with 3 conditions and 2 saved messages whose keys contain its key, 3 != 2,
        // so the event is still offered. With 3 such messages it is hidden.
        selections.value?.get(key)?.conditions?.takeIf { it.isNotEmpty() }?.let {
            return (selections.value?.get(key)?.conditions?.size ?: 0) !=
                (autoMessage.value?.filter { it.key.contains(key) }?.count() ?: 0)
        }

        // An event without conditions is offered only when no message uses its key. Before create
        // sets autoMessage, this returns false.
        return autoMessage.value?.containsKey(key) == false
    }

    fun selectedEvent(key: String, userClicked: Boolean) {
        hintUserToSave = userClicked
        selections.value?.get(key)?.let {
            selectedEvent.onNext(it)
            eventTextEvent.value = it.text
        }

        // A condition is offered only when no message exists under the event key plus the
        // condition key. For example, condition "b" of event "a" is dropped once key "ab" is
        // saved.
        val items = selections.value?.get(key)?.conditions?.filter {
            autoMessage.value?.containsKey(key + it.key) == false
        }?.map {
            BottomSheetMessageItem(
                type = "condition",
                key = it.value.key ?: "",
                text = it.value.text ?: "",
                recommend = false
            )
        } ?: emptyList()
        conditionListEvent.onNext(items)
        // While conditions remain to pick, the content stays hidden until selectedCondition shows
        // it. The previous condition text is cleared in both cases.
        val hasCondition = conditionListEvent.value?.isNotEmpty() == true
        hasConditionEvent.value = hasCondition
        showContentEvent.value = !hasCondition
        conditionTextEvent.value = ""

        if (!hasCondition)
            // With no condition to choose, the setting is looked up under the event key alone.
            combineEventCondition(selectedEvent.value)
    }

    fun selectedCondition(key: String, userClicked: Boolean) {
        hintUserToSave = userClicked
        // Does nothing when the key is not among the current event's conditions, so earlier state
        // stays as it was.
        selectedEvent.value?.conditions?.get(key)?.let {
            selectedCondition.onNext(it)
            conditionTextEvent.value = it.text
            hasConditionEvent.value = true
            showContentEvent.value = true
            combineEventCondition(selectedEvent.value, selectedCondition.value)
        }
    }

    fun editMessageClicked(text: String) {
        toMessageEditorEvent.value = EditMessageCreator.Builder()
            .apply {
                setDefaultNote(defaultMessage)
                setNote(text)
            }
            .build()
    }

    fun updateMessage(newNote: String?) {
        // Only a real change marks unsaved work, so getting the same note back from the editor
        // leaves the hint unchanged.
        if (messagePreviewEvent.value != newNote) {
            messagePreviewEvent.value = newNote
            hintUserToSave = true
        }
    }

    fun save() {
        val key = selectedEvent.value?.key.let {
            // The message key is the event key followed directly by the condition key, or the
            // event key alone when no condition of this event was chosen; it must match the keys
            // read in canAddEvent and selectedEvent.
            it + if (selectedCondition.hasValue() &&
                selectedCondition.value?.key?.let { c -> selectedEvent.value?.conditions?.containsKey(c) } == true
            ) selectedCondition.value?.key else ""
        }
        getWebService().quoteCategoriesService
            .updateAutoMessage(
                mServiceId,
                mCategoryId,
                AutoMessageUpdateRequest(
                    mapOf(key to AutoMessage("1", messagePreviewEvent.value))
                )
            )
            .subscribe({
                // An empty string means success; otherwise the server's message is shown. delete
                // uses the same rule.
                saveResultEvent.value = if (it?.error == 0) "" else it?.message
            }, {
                it.printStackTrace()
                // On a failed request the exception's message is posted, which may be null.
                saveResultEvent.value = it.message
            })
            .addTo(subscriptions)
    }

    fun delete() {
        val key = selectedEvent.value?.key.let {
            // The condition key is appended whenever any condition has been chosen, without
            // checking that it belongs to the current event.
            it + if (selectedCondition.hasValue()) selectedCondition.value?.key else ""
        }
        getWebService().quoteCategoriesService
            .deleteAutoMessage(
                mServiceId,
                mCategoryId,
                AutoMessageDeleteRequest(listOf(key))
            )
            .subscribe({
                deleteResultEvent.value = if (it?.error == 0) "" else it?.message
            }, {
                it.printStackTrace()
                deleteResultEvent.value = it.message
            })
            .addTo(subscriptions)
    }

    fun eventList(): Observable<List<BottomSheetMessageItem>> {
        // hide exposes the stream without letting callers push into the subject.
        return eventListEvent.hide()
    }

    private fun combineEventCondition(event: Selections?, condition: Condition? = null) {
        // Event "a" with condition "b" gives "ab"; with no condition it gives "a".
        val key = event?.key.let {
            it + (condition?.key ?: "")
        }
        // When no setting matches, the description, preview image and default text keep their
        // previous values.
        settingMap.value?.get(key)?.let {
            eventDescriptionEvent.value = it.info
            chatRoomPreviewEvent.value = it.image
            defaultMessage = it.default_text ?: ""
            // Resets the preview to the default and overwrites any edited text. create restores a
            // saved message after this call.
            messagePreviewEvent.value = defaultMessage
        }
    }
}
