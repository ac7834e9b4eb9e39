/*
 * Creates a PaymentRecordListViewModel for Koin, wrapping a new SafePayRepository on every call.
 * The repository's own dependency is resolved from the scope by its inferred type, and the
 * parameters go unused.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordListViewModel
import pro360.com.pro_app.ui.chat.safepay.SafePayRepository

internal object PaymentRecordListViewModelDefinition :
    Function2<Scope, ParametersHolder, PaymentRecordListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentRecordListViewModel = PaymentRecordListViewModel(SafePayRepository(scope.get()))
}
