/*
 * Small callables that TemplateEditActivity attaches to its price-mode sheet and to its delete
 * request. Each one reaches into the activity's view model, its waiting dialog or finish.
 */
package pro360.com.pro_app.ui.setting.template

import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import io.reactivex.Notification
import io.reactivex.functions.Consumer
import pro360.com.pro_app.R

// Handlers of TemplateEditActivity's price sheet and delete request.

/** Applies the pricing mode picked in the sheet. */
class PriceRateClickHandler(private val activity: TemplateEditActivity) : Consumer<Int> {
    /**
     * The sheet's index goes straight to selectPriceRate, where 0 is flat rate, 1 is hourly and
     * anything else is on site.
     */
    override fun accept(which: Int) = activity.viewModel.selectPriceRate(which)
}

/** Ends the waiting dialog once the delete request answers or fails. */
class DeleteTemplateStartHandler(private val activity: TemplateEditActivity) {
    operator fun invoke(event: Notification<CommonSimpleResponse>) {
        // The dialog is hidden on a value or an error, but not on completion. A successful
        // response arrives before completion, so this prevents hiding the dialog a second time.
        if (!event.isOnComplete) activity.hideWaitingDialog()
    }
}

/** Closes the editor when the template is gone; else shows why. */
class DeleteTemplateResultHandler(private val activity: TemplateEditActivity) {
    operator fun invoke(response: CommonSimpleResponse) {
        // An error of 0 means the delete succeeded. Any other value shows the server's message, or
        // an empty message if it is null, with a confirm button.
        if (response.error == 0) activity.finish()
        else MaterialDialog.Builder(activity).content(response.message ?: "").positiveText(activity.getString(R.string.action_confirm)).show()
    }
}
