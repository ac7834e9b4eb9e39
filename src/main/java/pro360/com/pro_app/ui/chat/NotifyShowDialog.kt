/*
 * A one-method callback: whoever holds it calls showBlockConfirmDialog, and the implementer shows
 * the sheet.
 */
package pro360.com.pro_app.ui.chat

/** Asks the screen to show the block-confirm sheet. */
interface NotifyShowDialog {
    fun showBlockConfirmDialog()
}
