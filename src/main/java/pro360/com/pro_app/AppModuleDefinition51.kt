/*
 * Koin definition lambda that produces a ServiceForCalendarViewModel through its no-argument
 * constructor. The scope and parameter holder are accepted only to match the Function2 signature
 * Koin expects.
 */
package pro360.com.pro_app

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.setting.calendar.ServiceForCalendarViewModel

internal object AppModuleDefinition51 : Lambda<ServiceForCalendarViewModel>(2), Function2<Scope, ParametersHolder, ServiceForCalendarViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceForCalendarViewModel {
        return ServiceForCalendarViewModel()
    }
}
