/*
 * Builds a MaterialDialog whose body is a shared layout with its own two buttons, and puts the
 * caller's content layout inside that layout. Button text set through the builder goes to those
 * buttons. show() then links their clicks to the callbacks stored on the builder.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog

import pro360.com.pro_app.databinding.DialogCommonBinding

class CommonDialogBuilder(context: Context, layoutRes: Int, contentViewRes: Int) : MaterialDialog.Builder(context) {

    private lateinit var commonBinding: DialogCommonBinding
    var customContentView: View? = null
    var dialog: MaterialDialog? = null
    init {
        commonBinding = DialogCommonBinding.inflate(LayoutInflater.from(context))
        customView(commonBinding.root, false)

        // With attachToRoot true, inflate returns the container, so customContentView points at
        // containerCustomView with the content inside it.
        customContentView = LayoutInflater.from(context)
            .inflate(contentViewRes, commonBinding.containerCustomView, true)
        this.titleGravity(GravityEnum.CENTER)

    }

    override fun show(): MaterialDialog {

        val dialog = super.show()
        // The listeners are set after super.show() because they need the built dialog. With no
        // positive callback, a positive click does nothing and the dialog stays open.
        commonBinding.btnPositive.setOnClickListener {
            this.onPositiveCallback?.apply {
                onClick(dialog, DialogAction.POSITIVE)
            }
        }
        commonBinding.btnNegative.setOnClickListener {
            // The negative button dismisses the dialog only when no callback is set; a callback
            // must dismiss it itself.
            if (this.onNegativeCallback == null) {
                dialog.dismiss()
            } else {
                this.onNegativeCallback?.onClick(dialog, DialogAction.NEGATIVE)
            }
        }

        return dialog
    }

    override fun positiveText(message: CharSequence): MaterialDialog.Builder {
        // super is not called, so the text reaches only the shared layout's button.
        commonBinding.btnPositive.text = message

        return this
    }

    override fun negativeText(message: CharSequence): MaterialDialog.Builder {
        commonBinding.btnNegative.text = message
        return this
    }
}
