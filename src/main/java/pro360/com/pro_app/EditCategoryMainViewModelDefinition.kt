/*
 * Produces a fresh EditCategoryMainViewModel each time Koin calls it. Nothing is resolved from the
 * scope, and the parameters are ignored.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditCategoryMainViewModel

internal object EditCategoryMainViewModelDefinition :
    Function2<Scope, ParametersHolder, EditCategoryMainViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditCategoryMainViewModel =
        EditCategoryMainViewModel()
}
