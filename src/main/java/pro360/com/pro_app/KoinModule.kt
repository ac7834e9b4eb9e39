package pro360.com.pro_app

import androidx.lifecycle.SavedStateHandle
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pro360.com.pro_app.ui.ServerMaintainViewModel
import pro360.com.pro_app.ui.register.OnboardAreaViewModel
import pro360.com.pro_app.ui.service.addcategory.AddCategoryViewModel
import pro360.com.pro_app.ui.register.OnboardBudgetViewModel
import pro360.com.pro_app.ui.register.OnboardRegisterEmailViewModel
import pro360.com.pro_app.ui.register.OnboardTravelViewModel
import pro360.com.pro_app.ui.register.OnboardUserNameViewModel
import pro360.com.pro_app.ui.register.OnboardVerifyEmailViewModel
import pro360.com.pro_app.ui.request.JobCenterViewModel
import pro360.com.pro_app.ui.request.RequestDetailViewModel
import pro360.com.pro_app.ui.request.RequestListViewModel
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.work.WorkViewModel
import pro360.com.pro_app.ui.service.ServiceViewModel
import pro360.com.pro_app.ui.service.addcategory.StartAddCategoryViewModel
import pro360.com.pro_app.ui.profile.ProfileViewModel

val appModule = module {
    // The WebServiceManager is built from this WebDataConfig by webServiceModule (below).
    single(named("WEB_CONFIG_FILE")) { BuildConfig.FILE_WEB_CONFIG }
    single(definition = WebDataConfigDefinition)
    single(named("webClientId"), definition = DefaultWebClientIdDefinition)
    single(definition = AppModuleDefinition7)
    // Shares the webClientId qualifier, so Google sign-in always uses the app's web client id.
    single(definition = AppModuleDefinition8)

    /*** ViewModel */
    // ViewModels use factory, so each get() builds a new instance; each screen area adds its own
    // view models here with the constructors they have.
    factory(definition = AppModuleDefinition9)
    factory { ServerMaintainViewModel() }
    factory { AddCategoryViewModel() }
    factory { OnboardTravelViewModel(get()) }
    factory { OnboardAreaViewModel(get()) }
    factory { OnboardRegisterEmailViewModel(get()) }
    factory { OnboardVerifyEmailViewModel(get()) }
    factory { OnboardUserNameViewModel(get()) }
    factory { OnboardBudgetViewModel(get()) }
    // Requests area: the job center's filters are one per app, shared by its list, detail and repository.
    single(definition = AppModuleDefinition6)
    factory { RequestListViewModel() }
    factory { RequestDetailViewModel() }
    factory { JobCenterViewModel() }
    factory(definition = AppModuleDefinition48)
    factory { MainViewModel() }
    factory { WorkViewModel() }
    factory(definition = TipsViewModelDefinition)
    factory(definition = ChatViewModelDefinition)
    factory(definition = EditPaymentViewModelDefinition)
    factory(definition = PaymentRecordListViewModelDefinition)
    factory(definition = AppModuleDefinition47)
    factory(definition = ServiceReservesPeriodViewModelDefinition)
    // service area
    factory { StartAddCategoryViewModel() }
    factory { ServiceViewModel() }
    factory(definition = EditCategoryMainViewModelDefinition)
    factory(definition = EditServiceDescriptionViewModelDefinition)
    factory(definition = EditTravelPrefViewModelDefinition)
    factory(definition = EditServiceAreaViewModelDefinition)
    factory(definition = EditJobPreferenceViewModelDefinition)
    factory(definition = EditServiceHoursViewModelDefinition)
    factory(definition = EditServiceHoursSettingViewModelDefinition)
    factory(definition = EditPricingViewModelDefinition)
    factory(definition = EditBudgetViewModelDefinition)
    factory(definition = EditPricingMessageViewModelDefinition)
    factory(definition = EditAutoMessageViewModelDefinition)
    factory(definition = CreateAutoMessageViewModelDefinition)
    factory(definition = AutoMessageEditorViewModelDefinition)
    // Profile tab and business profile (by viewModel(): no saved state is handed over, so the
    // company position lives in the view model's own handle).
    factory { ProfileViewModel(Application.instance, SavedStateHandle()) }
    // settings and calendar (their screens build them by viewModels())
    factory(definition = AppModuleDefinition49)
    factory(definition = AppModuleDefinition50)
    factory(definition = AppModuleDefinition51)
    factory(definition = AppModuleDefinition52)
}

// The WebServiceManager (from the WebDataConfig above): Application.settingConfig loads a new
// module on each call (a language change calls it again), so each call builds a new manager.
fun webServiceModule() = module { single(definition = AppModuleDefinition5) }
