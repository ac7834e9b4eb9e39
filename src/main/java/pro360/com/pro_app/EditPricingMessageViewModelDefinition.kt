/*
 * Returns a new EditPricingMessageViewModel on every Koin invocation. The constructor takes
 * nothing, so the scope and parameters are not read.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditPricingMessageViewModel

internal object EditPricingMessageViewModelDefinition :
    Function2<Scope, ParametersHolder, EditPricingMessageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditPricingMessageViewModel =
        EditPricingMessageViewModel()
}
