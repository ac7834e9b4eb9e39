package pro360.com.pro_app

import com.sydetec.common.manager.FacebookManager
import com.sydetec.common.manager.GoogleManager
import androidx.lifecycle.SavedStateHandle
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pro360.com.pro_app.ui.ServerMaintainViewModel
import pro360.com.pro_app.ui.SplashViewModel
import pro360.com.pro_app.ui.profile.ProfileViewModel

val appModule = module {
    // The WebServiceManager is not defined here: the Application builds the one instance from
    // its asset and registers it (Application.settingConfig).
    single(named("webClientId")) { BuildConfig.GOOGLE_ID_TOKEN }
    single<FacebookManager>() { FacebookManager() }
    // Shares the webClientId qualifier, so Google sign-in always uses the build's client id.
    single<GoogleManager>() { GoogleManager(androidContext(), get(named("webClientId"))) }

    /*** ViewModel */
    // ViewModels use factory, so each get() builds a new instance; each screen area adds its own
    // view models here with the constructors they have.
    factory { SplashViewModel() }
    factory { ServerMaintainViewModel() }
    // Profile tab and business profile (by viewModel(): no saved state is handed over, so the
    // company position lives in the view model's own handle).
    factory { ProfileViewModel(Application.instance, SavedStateHandle()) }
}
