/*
 * Creates an EditJobPreferenceViewModel per invocation with its no-argument constructor, leaving
 * both the Koin scope and the parameters untouched.
 */
package pro360.com.pro_app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pro360.com.pro_app.ui.service.edit.EditJobPreferenceViewModel

internal object EditJobPreferenceViewModelDefinition :
    Function2<Scope, ParametersHolder, EditJobPreferenceViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditJobPreferenceViewModel =
        EditJobPreferenceViewModel()
}
