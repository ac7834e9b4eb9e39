/*
 * Creates a new EditServiceHoursSettingViewModel on each Koin call. The constructor takes no
 * arguments, so both the scope and the parameters are left unused.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditServiceHoursSettingViewModel

internal object EditServiceHoursSettingViewModelDefinition :
    Function2<Scope, ParametersHolder, EditServiceHoursSettingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditServiceHoursSettingViewModel =
        EditServiceHoursSettingViewModel()
}
