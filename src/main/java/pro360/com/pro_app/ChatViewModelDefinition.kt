/*
 * Gives Koin a ChatViewModel wrapping a new SafePayRepository on every call. The repository's
 * dependency is resolved from the scope by its inferred type, and the parameters are ignored.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.chat.ChatViewModel
import pro360.com.pro_app.ui.chat.safepay.SafePayRepository

internal object ChatViewModelDefinition : Function2<Scope, ParametersHolder, ChatViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChatViewModel =ChatViewModel(SafePayRepository(scope.get()))
}
