/*
 * Builds a new EditTravelPrefViewModel on every invocation. Its no-argument constructor leaves the
 * scope and parameters unread.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditTravelPrefViewModel

internal object EditTravelPrefViewModelDefinition :
    Function2<Scope, ParametersHolder, EditTravelPrefViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditTravelPrefViewModel =
        EditTravelPrefViewModel()
}
