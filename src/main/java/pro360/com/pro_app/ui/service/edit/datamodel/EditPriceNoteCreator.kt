/*
 * Carries the price note editor's starting values between screens as a Parcelable. The Builder
 * starts with an empty label and null notes, so a build with no setters yields exactly those. Each
 * setter returns the builder for chaining.
 */
package pro360.com.pro_app.ui.service.edit.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the price note editor opens with: the request label, the default note and the current note. */
@Parcelize
data class EditPriceNoteCreator(val requestLabel: String, val defaultNote: String?, val note: String?) : Parcelable {
    class Builder {
        private var requestLabel = ""
        private var defaultNote: String? = null
        private var note: String? = null
        fun setRequestLabel(label: String) = apply { requestLabel = label }
        fun setDefaultNote(note: String?) = apply { defaultNote = note }
        fun setNote(note: String?) = apply { this.note = note }
        fun build() = EditPriceNoteCreator(requestLabel, defaultNote, note)
    }
}
