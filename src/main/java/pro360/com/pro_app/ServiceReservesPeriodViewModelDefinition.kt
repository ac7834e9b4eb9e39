/*
 * Produces a fresh ServiceReservesPeriodViewModel each time Koin invokes it. The constructor takes
 * nothing, so the scope and parameters are never read.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.chat.ServiceReservesPeriodViewModel

internal object ServiceReservesPeriodViewModelDefinition :
    Function2<Scope, ParametersHolder, ServiceReservesPeriodViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceReservesPeriodViewModel =ServiceReservesPeriodViewModel()
}
