/*
 * Returns a new EditAutoMessageViewModel whenever Koin invokes it. The constructor takes no
 * arguments, so the scope and parameters are never consulted.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.auto_message.EditAutoMessageViewModel

internal object EditAutoMessageViewModelDefinition :
    Function2<Scope, ParametersHolder, EditAutoMessageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditAutoMessageViewModel =
        EditAutoMessageViewModel()
}
