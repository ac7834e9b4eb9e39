/*
 * Koin definition lambda that returns a new UserSettingViewModel for each call, with no
 * dependencies taken from the scope or the parameter holder.
 */
package pro360.com.pro_app

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.setting.UserSettingViewModel

internal object AppModuleDefinition49 : Lambda<UserSettingViewModel>(2), Function2<Scope, ParametersHolder, UserSettingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserSettingViewModel {
        return UserSettingViewModel()
    }
}
