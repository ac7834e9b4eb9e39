/*
 * Feeds the price note screen. create posts the request label and either the saved note or the
 * default note, never both; reset posts the default note again.
 */
package pro360.com.pro_app.ui.service.edit

import androidx.lifecycle.MutableLiveData
import pro360.com.pro_app.ui.service.edit.datamodel.EditPriceNoteCreator
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The price note editor: shows the saved note, or the default note until one is written. */
class EditPricingMessageViewModel : BaseViewModel() {
    val requestLabelEvent = MutableLiveData<String>()
    val defaultNoteEvent = MutableLiveData<String?>()
    val noteEvent = MutableLiveData<String>()
    /** The re-colouring text watcher stays off: it sets the text itself, which would call it again. */
    val editTextListenerEvent = MutableLiveData(false)
    private lateinit var creator: EditPriceNoteCreator

    fun create(creator: EditPriceNoteCreator) {
        this.creator = creator
        requestLabelEvent.value = creator.requestLabel
        // A null or empty note counts as none, so the default is shown.
        if (creator.note.isNullOrEmpty()) defaultNoteEvent.value = creator.defaultNote
        else noteEvent.value = creator.note!!
    }

    fun reset() {
        // Needs create first, as creator is set there.
        defaultNoteEvent.value = creator.defaultNote
    }
}
