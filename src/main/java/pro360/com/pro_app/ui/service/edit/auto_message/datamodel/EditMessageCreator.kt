/*
 * Carries the text editor's two starting texts between screens as a Parcelable; either may be
 * null. The Builder starts both at null, each setter returns the builder for chaining, and build
 * copies the current values.
 */
package pro360.com.pro_app.ui.service.edit.auto_message.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the auto-message text editor opens with: the event's default text and the current text. */
@Parcelize
data class EditMessageCreator(val defaultNote: String?, val note: String?) : Parcelable {
    class Builder {
        private var defaultNote: String? = null
        private var note: String? = null
        fun setDefaultNote(note: String?) = apply { defaultNote = note }
        fun setNote(note: String?) = apply { this.note = note }
        fun build() = EditMessageCreator(defaultNote, note)
    }
}
