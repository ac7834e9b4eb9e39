/*
 * Ties one payment action to a confirmation dialog: the positive button passes that action to the
 * record screen's view model.
 */
package pro360.com.pro_app.ui.chat.safepay

import com.sydetec.pro_app.lib.model.third_party_payments.Action
import pro360.com.pro_app.ui.common.IAlertDialogListener

/** Confirming the payment action's dialog runs that action. */
class PaymentActionDialogListener(private val activity: PaymentRecordActivity, private val action: Action) : IAlertDialogListener {
    override fun onPositiveClicked() {
        activity.viewModel.paymentActionClicked(action)
    }
}
