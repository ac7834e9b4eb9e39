/*
 * Builds and shows dialogs, using MaterialDialog or an AlertDialog with a custom layout. Each
 * function settles its duplicated parameters by taking the first non-null one, then forwards
 * button taps through the listener helpers at the top. Layout and verify dialogs are not
 * cancelable and are returned so the caller can dismiss them. waitingDialog is returned unshown,
 * and the rest are shown and not returned.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.afollestad.materialdialogs.MaterialDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogGeneralLayoutBinding
import pro360.com.pro_app.databinding.DialogVerifyCardBinding

/**
 * The app's common dialogs. Callers name the same parameter in several ways (message/content,
 * confirmText/positiveButtonText/buttonText/btnCaption/doneBtnText ...): every name is accepted.
 */
object DialogManager {

    /**
     * Calls all four positive callbacks in this order, so a listener overriding several of them
     * has each one run once per tap.
     */
    private fun IAlertDialogListener.positive() {
        onPositiveClicked(); runOnOk(); onPositive(); onConfirm()
    }

    /**
     * Layout dialogs call both names of a pair, so overriding either one is enough.
     */
    private fun DialogGeneralListener.positive() { onPositive(); onPositiveClicked() }
    private fun DialogGeneralListener.negative() { onNegative(); onNegativeClicked() }

    /** An alert with a message only. */
    fun commonAlertDialog(activity: Context, message: String) = commonAlertDialog(activity, null, message)

    /** An alert with an optional title and cancel button and a confirm button. */
    fun commonAlertDialog(
        activity: Context, title: String? = null, message: String = "", cancelText: String? = null,
        confirmText: String? = null, listener: IAlertDialogListener? = null, cancelBtnText: String? = null,
        doneBtnText: String? = null, doneBtnClick: IAlertDialogListener? = null
    ) {
        // listener wins over doneBtnClick and cancelText over cancelBtnText. The confirm label
        // falls back from confirmText to doneBtnText to the confirm string.
        val answer = listener ?: doneBtnClick
        val cancel = cancelText ?: cancelBtnText
        val builder = MaterialDialog.Builder(activity)
            .content(message)
            .canceledOnTouchOutside(false)
            .positiveText(confirmText ?: doneBtnText ?: activity.getString(R.string.action_confirm))
            .onPositive { _, _ -> answer?.positive() }
        if (!title.isNullOrEmpty()) builder.title(title)
        // The cancel button appears only for a non-empty cancel text, and it calls only
        // onNegativeClicked.
        if (!cancel.isNullOrEmpty()) builder.negativeText(cancel).onNegative { _, _ -> answer?.onNegativeClicked() }
        builder.show()
    }

    /** A message with one confirm button. */
    fun commonConfirmDialog(
        context: Context, title: String? = null, message: String = "", confirmText: String? = null,
        cancelable: Boolean = true, listener: IAlertDialogListener? = null, content: String? = null,
        positiveButtonText: String? = null, buttonText: String? = null, btnCaption: String? = null
    ) {
        // content wins over message, and the label is the first non-null of the four label names,
        // else the confirm string. cancelable decides whether back or an outside tap closes the
        // dialog without an answer.
        val builder = MaterialDialog.Builder(context)
            .content(content ?: message)
            .cancelable(cancelable)
            .positiveText(confirmText ?: positiveButtonText ?: buttonText ?: btnCaption
                ?: context.getString(R.string.action_confirm))
            .onPositive { _, _ -> listener?.positive() }
        if (!title.isNullOrEmpty()) builder.title(title)
        builder.show()
    }

    /** Title, description and a positive and (unless its text is empty) a negative button. */
    fun showGeneralLayoutDialog(
        context: Context, layoutInflater: LayoutInflater, parent: ViewGroup? = null,
        dialogGeneralText: DialogGeneralText? = null, listener: DialogGeneralListener? = null,
        text: DialogGeneralText? = null, dialogGeneralListener: DialogGeneralListener? = null
    ): AlertDialog = layoutDialog(context, layoutInflater, parent, (dialogGeneralText ?: text)!!,
        listener ?: dialogGeneralListener, true)

    /**
     * Overload for callers that pass all four values by position; it also shows the negative
     * button when its text is non-empty.
     */
    fun showGeneralLayoutDialog(fa: Context, li: LayoutInflater, data: DialogGeneralText, handler: DialogGeneralListener) =
        layoutDialog(fa, li, null, data, handler, true)

    /** As showGeneralLayoutDialog, with the positive button only. */
    fun showConfirmLayoutDialog(
        context: Context, layoutInflater: LayoutInflater, parent: ViewGroup? = null,
        dialogGeneralText: DialogGeneralText, listener: DialogGeneralListener?
    ): AlertDialog = layoutDialog(context, layoutInflater, parent, dialogGeneralText, listener, false)

    /**
     * Shared body of the layout dialogs. Being not cancelable, the dialog closes only through its
     * buttons. An empty title hides the title line, and withNegative false hides the negative
     * button whatever its text.
     */
    private fun layoutDialog(
        context: Context, inflater: LayoutInflater, parent: ViewGroup?, text: DialogGeneralText,
        listener: DialogGeneralListener?, withNegative: Boolean
    ): AlertDialog {
        val binding = DialogGeneralLayoutBinding.inflate(inflater, parent, false)
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create()
        binding.tvGeneralTitle.text = text.title
        binding.tvGeneralTitle.visibility = if (text.title.isEmpty()) View.GONE else View.VISIBLE
        binding.tvGeneralDescription.text = text.message
        binding.btnGeneralPositive.text = text.positiveText
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog does so after this one is gone.
        binding.btnGeneralPositive.setOnClickListener { dialog.dismiss(); listener?.positive() }
        binding.btnGeneralNegative.text = text.negativeText
        binding.btnGeneralNegative.visibility =
            if (withNegative && text.negativeText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.btnGeneralNegative.setOnClickListener { dialog.dismiss(); listener?.negative() }
        dialog.show()
        return dialog
    }

    /**
     * Asks for a phone number; the send button is enabled once a number is typed and hands it to
     * the listener. The dialog stays open so the caller can show an error in it.
     */
    fun showVerifyDialog(
        context: Context, parent: ViewGroup? = null, dialogText: DialogGeneralText, listener: VerifyListener
    ): AlertDialog {
        val binding = DialogVerifyCardBinding.inflate(LayoutInflater.from(context), parent, false)
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create()
        binding.tvTitle.text = dialogText.title
        binding.tvDesc.text = dialogText.message
        binding.btnNext.text = dialogText.positiveText
        binding.tvErrorMsg.visibility = View.GONE
        binding.btnNext.isEnabled = false
        // The send button starts disabled and is enabled only while the field holds non-blank
        // text; a field of spaces keeps it off.
        binding.etPhone.doAfterTextChanged { binding.btnNext.isEnabled = !it.isNullOrBlank() }
        // Each tap passes the trimmed number and leaves the dialog open. The caller closes it, or
        // shows an error in it, through the returned dialog.
        binding.btnNext.setOnClickListener { listener.onVerify(binding.etPhone.text.toString().trim()) }
        // Closing calls no listener.
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    /** A progress dialog, not shown yet. */
    fun waitingDialog(context: Context): MaterialDialog = MaterialDialog.Builder(context)
        .content(context.getString(R.string.data_reloading))
        .progress(true, 0)
        .cancelable(false)
        .build()

    /**
     * Save calls save and abandon calls discard. Closing the dialog with back or an outside tap
     * calls neither.
     */
    fun unsavedChangesDialog(activity: Context, listener: IUnsavedChangesListener) {
        MaterialDialog.Builder(activity)
            .title(activity.getString(R.string.not_saved))
            .positiveText(activity.getString(R.string.action_save))
            .negativeText(activity.getString(R.string.action_abandon))
            .onPositive { _, _ -> listener.save() }
            .onNegative { _, _ -> listener.discard() }
            .show()
    }
}
