/*
 * Builds a fresh EditServiceDescriptionViewModel whenever Koin invokes it. The constructor needs
 * no dependencies, so the scope and parameters are never consulted.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditServiceDescriptionViewModel

internal object EditServiceDescriptionViewModelDefinition :
    Function2<Scope, ParametersHolder, EditServiceDescriptionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditServiceDescriptionViewModel =
        EditServiceDescriptionViewModel()
}
