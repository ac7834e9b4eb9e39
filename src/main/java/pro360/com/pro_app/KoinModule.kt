package pro360.com.pro_app

import com.sydetec.common.manager.FacebookManager
import com.sydetec.common.manager.GoogleManager
import androidx.lifecycle.SavedStateHandle
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pro360.com.pro_app.ui.ServerMaintainViewModel
import pro360.com.pro_app.ui.SplashViewModel
import pro360.com.pro_app.ui.register.OnboardAreaViewModel
import pro360.com.pro_app.ui.service.addcategory.AddCategoryViewModel
import pro360.com.pro_app.ui.register.OnboardBudgetViewModel
import pro360.com.pro_app.ui.register.OnboardRegisterEmailViewModel
import pro360.com.pro_app.ui.register.OnboardTravelViewModel
import pro360.com.pro_app.ui.register.OnboardUserNameViewModel
import pro360.com.pro_app.ui.register.OnboardVerifyEmailViewModel
import pro360.com.pro_app.ui.request.JobCenterFilterType
import pro360.com.pro_app.ui.request.JobCenterViewModel
import pro360.com.pro_app.ui.request.RequestDetailViewModel
import pro360.com.pro_app.ui.request.RequestListViewModel
import pro360.com.pro_app.ui.request.reject.RejectRequestViewModel
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.tips.TipsViewModel
import pro360.com.pro_app.ui.work.WorkViewModel
import pro360.com.pro_app.ui.chat.ChatViewModel
import pro360.com.pro_app.ui.chat.safepay.EditPaymentViewModel
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordListViewModel
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordViewModel
import pro360.com.pro_app.ui.chat.safepay.SafePayRepository
import pro360.com.pro_app.ui.service.ServiceViewModel
import pro360.com.pro_app.ui.service.addcategory.StartAddCategoryViewModel
import pro360.com.pro_app.ui.service.edit.EditBudgetViewModel
import pro360.com.pro_app.ui.service.edit.EditCategoryMainViewModel
import pro360.com.pro_app.ui.service.edit.EditJobPreferenceViewModel
import pro360.com.pro_app.ui.service.edit.EditPricingMessageViewModel
import pro360.com.pro_app.ui.service.edit.EditPricingViewModel
import pro360.com.pro_app.ui.service.edit.EditServiceAreaViewModel
import pro360.com.pro_app.ui.service.edit.EditServiceDescriptionViewModel
import pro360.com.pro_app.ui.service.edit.EditServiceHoursSettingViewModel
import pro360.com.pro_app.ui.service.edit.EditServiceHoursViewModel
import pro360.com.pro_app.ui.service.edit.EditTravelPrefViewModel
import pro360.com.pro_app.ui.service.edit.auto_message.AutoMessageEditorViewModel
import pro360.com.pro_app.ui.service.edit.auto_message.CreateAutoMessageViewModel
import pro360.com.pro_app.ui.service.edit.auto_message.EditAutoMessageViewModel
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
    factory { AddCategoryViewModel() }
    factory { OnboardTravelViewModel(get()) }
    factory { OnboardAreaViewModel(get()) }
    factory { OnboardRegisterEmailViewModel(get()) }
    factory { OnboardVerifyEmailViewModel(get()) }
    factory { OnboardUserNameViewModel(get()) }
    factory { OnboardBudgetViewModel(get()) }
    // Requests area: the job center's filters are one per app, shared by its list, detail and repository.
    single { JobCenterFilterType() }
    factory { RequestListViewModel() }
    factory { RequestDetailViewModel() }
    factory { JobCenterViewModel() }
    factory { RejectRequestViewModel() }
    factory { MainViewModel() }
    factory { WorkViewModel() }
    factory { TipsViewModel() }
    factory { ChatViewModel(SafePayRepository(get())) }
    factory { EditPaymentViewModel(SafePayRepository(get())) }
    factory { PaymentRecordListViewModel(SafePayRepository(get())) }
    factory { PaymentRecordViewModel(SafePayRepository(get())) }
    // service area
    factory { StartAddCategoryViewModel() }
    factory { ServiceViewModel() }
    factory { EditCategoryMainViewModel() }
    factory { EditServiceDescriptionViewModel() }
    factory { EditTravelPrefViewModel() }
    factory { EditServiceAreaViewModel() }
    factory { EditJobPreferenceViewModel() }
    factory { EditServiceHoursViewModel() }
    factory { EditServiceHoursSettingViewModel() }
    factory { EditPricingViewModel() }
    factory { EditBudgetViewModel() }
    factory { EditPricingMessageViewModel() }
    factory { EditAutoMessageViewModel() }
    factory { CreateAutoMessageViewModel() }
    factory { AutoMessageEditorViewModel() }
    // Profile tab and business profile (by viewModel(): no saved state is handed over, so the
    // company position lives in the view model's own handle).
    factory { ProfileViewModel(Application.instance, SavedStateHandle()) }
}
