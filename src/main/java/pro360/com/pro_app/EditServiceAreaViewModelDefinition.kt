/*
 * Gives Koin a new EditServiceAreaViewModel on each invocation. Nothing is resolved from the
 * scope, and the parameters go unused.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditServiceAreaViewModel

internal object EditServiceAreaViewModelDefinition :
    Function2<Scope, ParametersHolder, EditServiceAreaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditServiceAreaViewModel =
        EditServiceAreaViewModel()
}
