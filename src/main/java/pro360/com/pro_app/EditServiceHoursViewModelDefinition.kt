/*
 * Returns a fresh EditServiceHoursViewModel per invocation. Nothing is resolved from the Koin
 * scope, and the supplied parameters are ignored.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditServiceHoursViewModel

internal object EditServiceHoursViewModelDefinition :
    Function2<Scope, ParametersHolder, EditServiceHoursViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditServiceHoursViewModel =
        EditServiceHoursViewModel()
}
