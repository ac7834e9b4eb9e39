/*
 * Koin definition lambda that builds a PaymentRecordViewModel. It resolves the WebServiceManager
 * from the calling scope and wraps it in a new SafePayRepository, ignoring any supplied
 * parameters.
 */
package pro360.com.pro_app

import com.sydetec.pro_app.lib.service.WebServiceManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordViewModel
import pro360.com.pro_app.ui.chat.safepay.SafePayRepository

internal object AppModuleDefinition47 : Lambda<PaymentRecordViewModel>(2), Function2<Scope, ParametersHolder, PaymentRecordViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentRecordViewModel {
        // Koin's get throws here if the scope has no WebServiceManager definition.
        val webServiceManager: WebServiceManager = scope.get()
        return PaymentRecordViewModel(SafePayRepository(webServiceManager))
    }
}
