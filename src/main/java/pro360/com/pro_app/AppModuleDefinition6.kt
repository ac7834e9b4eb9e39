/*
 * Koin definition lambda that creates a JobCenterFilterType through its no-argument constructor.
 * Whether the instance is shared depends on how the module registers this lambda.
 */
package pro360.com.pro_app

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.request.JobCenterFilterType

internal object AppModuleDefinition6 : Lambda<JobCenterFilterType>(2), Function2<Scope, ParametersHolder, JobCenterFilterType> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JobCenterFilterType {
        return JobCenterFilterType()
    }
}
