/*
 * Builds the WebServiceManager for Koin. It combines the WebDataConfig resolved from the scope
 * with the session holder and accept-language value read from Application.instance, and passes
 * null as the last argument.
 */
package pro360.com.pro_app

import com.sydetec.pro_app.lib.WebDataConfig
import com.sydetec.pro_app.lib.service.WebServiceManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleDefinition5 : Lambda<WebServiceManager>(2), Function2<Scope, ParametersHolder, WebServiceManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebServiceManager {
        val params: WebDataConfig = scope.get()
        return WebServiceManager(
            params,
            Application.instance.sessionHolder,
            Application.instance.mldAcceptLanguage,
            null
        )
    }
}
