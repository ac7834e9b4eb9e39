/*
 * Koin definition lambda that builds a FacebookManager with its no-argument constructor, without
 * resolving anything from the scope or the parameters.
 */
package pro360.com.pro_app

import com.sydetec.common.manager.FacebookManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleDefinition7 : Lambda<FacebookManager>(2), Function2<Scope, ParametersHolder, FacebookManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FacebookManager {
        return FacebookManager()
    }
}
