/*
 * Callback and text types for DialogManager's dialogs. On confirm, DialogManager calls every
 * positive name. For a negative answer, alerts call onNegativeClicked and layout dialogs call both
 * negative names.
 */
package pro360.com.pro_app.ui.common

/**
 * Answer of DialogManager's alert and confirm dialogs. Screens implement it under several names;
 * each is a no-op unless overridden, and the dialog calls every positive (or negative) one.
 */
interface IAlertDialogListener {
    fun onPositiveClicked() {}
    fun onNegativeClicked() {}
    fun runOnOk() {}
    fun onPositive() {}
    fun onConfirm() {}
}

/** Answer of the general layout dialogs; either pair of names may be overridden. */
interface DialogGeneralListener {
    fun onPositive() {}
    fun onNegative() {}
    fun onPositiveClicked() {}
    fun onNegativeClicked() {}
}

/** Texts of a general layout dialog; an empty negativeText hides that button. */
data class DialogGeneralText(
    val title: String,
    val message: String,
    val positiveText: String,
    val negativeText: String = ""
)

/**
 * Answer of unsavedChangesDialog: save for the positive button and discard for the negative one.
 * Both must be implemented, since neither has a default.
 */
interface IUnsavedChangesListener {
    fun discard()
    fun save()
}

/** Receives the phone number typed into the verify dialog. */
fun interface VerifyListener {
    fun onVerify(phone: String)
}
