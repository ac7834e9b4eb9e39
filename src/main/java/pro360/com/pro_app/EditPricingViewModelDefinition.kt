/*
 * Creates a fresh EditPricingViewModel per call. Its no-argument constructor means the scope and
 * parameters are ignored.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditPricingViewModel

internal object EditPricingViewModelDefinition :
    Function2<Scope, ParametersHolder, EditPricingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditPricingViewModel =
        EditPricingViewModel()
}
