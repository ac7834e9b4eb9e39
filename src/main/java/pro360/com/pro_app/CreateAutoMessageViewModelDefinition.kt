/*
 * Creates a fresh CreateAutoMessageViewModel on every Koin invocation. The constructor needs no
 * dependencies, so neither the scope nor the parameters are read.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.auto_message.CreateAutoMessageViewModel

internal object CreateAutoMessageViewModelDefinition :
    Function2<Scope, ParametersHolder, CreateAutoMessageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateAutoMessageViewModel =
        CreateAutoMessageViewModel()
}
