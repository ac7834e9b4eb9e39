/*
 * Builds a new EditBudgetViewModel on each invocation. The scope and parameters are unused because
 * the constructor takes no arguments.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditBudgetViewModel

internal object EditBudgetViewModelDefinition :
    Function2<Scope, ParametersHolder, EditBudgetViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditBudgetViewModel =
        EditBudgetViewModel()
}
