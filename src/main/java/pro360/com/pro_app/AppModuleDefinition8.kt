/*
 * Koin definition lambda that builds a GoogleManager from the Android context and the String
 * registered in the scope under the qualifier named webClientId.
 */
package pro360.com.pro_app

import com.sydetec.common.manager.GoogleManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AppModuleDefinition8 : Lambda<GoogleManager>(2), Function2<Scope, ParametersHolder, GoogleManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoogleManager {
        // Both lookups throw if Koin was started without an Android context or without that named
        // String.
        return GoogleManager(scope.androidContext(), scope.get<String>(named("webClientId")))
    }
}
