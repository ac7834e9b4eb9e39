/*
 * Builds an EditPaymentViewModel for Koin around a new SafePayRepository each call. The
 * repository's constructor argument is resolved from the scope by inferred type, and the
 * parameters go unused.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.chat.safepay.EditPaymentViewModel
import pro360.com.pro_app.ui.chat.safepay.SafePayRepository

internal object EditPaymentViewModelDefinition :
    Function2<Scope, ParametersHolder, EditPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditPaymentViewModel = EditPaymentViewModel(
        SafePayRepository(scope.get())
    )
}
