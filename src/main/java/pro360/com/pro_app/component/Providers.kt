/*
 * Interfaces through which a view model is handed the web service and the auth manager, each call
 * naming the view model that asks. Also a helper that builds a fragment by class name using
 * Fragment's class loader, and it throws if that loader is null.
 */
package pro360.com.pro_app.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sydetec.pro_app.lib.service.WebServiceManager
import pro360.com.pro_app.manager.AndroidAuthManager
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Hands view models the web service (the Application implements it). */
interface WebServiceProvider {
    fun provideWebService(viewModel: BaseViewModel): WebServiceManager
}

/** Hands view models the auth manager (the Application implements it). */
interface AndroidAuthManagerProvider {
    fun provideAuthManager(viewModel: BaseViewModel): AndroidAuthManager
}

/** Creates a fragment by class name through the manager's fragment factory. */
fun instantiate(fragmentManager: FragmentManager, className: String): Fragment =
    fragmentManager.fragmentFactory.instantiate(Fragment::class.java.classLoader!!, className)
