/*
 * Resolves a WebDataConfig by building a new WebConfig on each call and returning its
 * webDataConfig. The WebConfig is built from one unqualified dependency and one qualified as
 * "WEB_CONFIG_FILE".
 */
package pro360.com.pro_app

import com.sydetec.pro_app.lib.WebDataConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pro360.com.pro_app.utils.WebConfig

internal object WebDataConfigDefinition : Function2<Scope, ParametersHolder, WebDataConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebDataConfig =
        WebConfig(scope.get(), scope.get(named("WEB_CONFIG_FILE"))).webDataConfig
}
