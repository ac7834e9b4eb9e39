/*
 * Feeds the auto-message editor its text. create must run before reset, because both read the
 * lateinit creator. The first text is the current note, or the default when there is no note, or
 * empty when both are null. reset always restores the default, or empty when it is null.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

import androidx.lifecycle.MutableLiveData
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.EditMessageCreator
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The auto-message text editor: starts from the current text; reset goes back to the default. */
class AutoMessageEditorViewModel : BaseViewModel() {
    val noteEvent = MutableLiveData<String>()
    /** The re-colouring text watcher stays off: it sets the text itself, which would call it again. */
    val editTextListenerEvent = MutableLiveData(false)
    private lateinit var creator: EditMessageCreator

    fun create(creator: EditMessageCreator) {
        this.creator = creator
        noteEvent.value = creator.note ?: creator.defaultNote.orEmpty()
    }

    fun reset() {
        noteEvent.value = creator.defaultNote.orEmpty()
    }
}
