/*
 * Koin definition lambda that creates a new RejectRequestViewModel on each invocation. It reads
 * nothing from the scope and ignores the supplied parameters.
 */
package pro360.com.pro_app

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.request.reject.RejectRequestViewModel

internal object AppModuleDefinition48 : Lambda<RejectRequestViewModel>(2), Function2<Scope, ParametersHolder, RejectRequestViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RejectRequestViewModel {
        return RejectRequestViewModel()
    }
}
