/*
 * Koin definition lambda that returns a new ServiceSettingPauseViewModel on each invocation. It
 * takes no dependencies from the scope and ignores the supplied parameters.
 */
package pro360.com.pro_app

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.setting.calendar.ServiceSettingPauseViewModel

internal object AppModuleDefinition52 : Lambda<ServiceSettingPauseViewModel>(2), Function2<Scope, ParametersHolder, ServiceSettingPauseViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceSettingPauseViewModel {
        return ServiceSettingPauseViewModel()
    }
}
