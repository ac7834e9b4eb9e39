/*
 * Returns a new TipsViewModel per invocation. Both the scope and the parameters are ignored.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.tips.TipsViewModel

internal object TipsViewModelDefinition : Function2<Scope, ParametersHolder, TipsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TipsViewModel = TipsViewModel()
}
