/*
 * Supplies Koin with the default_web_client_id string resource, read through the Android context
 * registered with Koin. That context must be set before this is resolved.
 */
package pro360.com.pro_app

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultWebClientIdDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String {
        return scope.androidContext().getString(R.string.default_web_client_id)
    }

}
