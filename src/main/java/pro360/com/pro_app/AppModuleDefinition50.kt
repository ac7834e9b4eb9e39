/*
 * Koin definition lambda that constructs a SelectServiceForCalendarViewModel with no arguments.
 * Neither the scope nor the parameters are consulted, so every call yields an independent
 * instance.
 */
package pro360.com.pro_app

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.setting.calendar.SelectServiceForCalendarViewModel

internal object AppModuleDefinition50 : Lambda<SelectServiceForCalendarViewModel>(2), Function2<Scope, ParametersHolder, SelectServiceForCalendarViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectServiceForCalendarViewModel {
        return SelectServiceForCalendarViewModel()
    }
}
