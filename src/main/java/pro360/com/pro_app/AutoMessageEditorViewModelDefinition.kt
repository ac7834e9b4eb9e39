/*
 * Builds a new AutoMessageEditorViewModel each time Koin invokes it. The scope and parameters go
 * unused because the constructor takes no arguments.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.auto_message.AutoMessageEditorViewModel

internal object AutoMessageEditorViewModelDefinition :
    Function2<Scope, ParametersHolder, AutoMessageEditorViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AutoMessageEditorViewModel =
        AutoMessageEditorViewModel()
}
