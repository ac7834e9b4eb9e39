/*
 * Koin definition lambda that creates a SplashViewModel through its no-argument constructor,
 * ignoring both the resolving scope and the parameter holder.
 */
package pro360.com.pro_app

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.SplashViewModel

internal object AppModuleDefinition9 : Lambda<SplashViewModel>(2), Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel {
        return SplashViewModel()
    }
}
