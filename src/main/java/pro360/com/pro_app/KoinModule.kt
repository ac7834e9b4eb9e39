package pro360.com.pro_app

import com.sydetec.common.manager.FacebookManager
import com.sydetec.common.manager.GoogleManager
import com.sydetec.pro_app.lib.WebDataConfig
import com.sydetec.pro_app.lib.service.WebServiceManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pro360.com.pro_app.ui.ServerMaintainViewModel
import pro360.com.pro_app.ui.SplashViewModel
import pro360.com.pro_app.ui.beamer.BeamerViewModel
import pro360.com.pro_app.ui.beamer.NoticeViewModel
import pro360.com.pro_app.ui.chat.ChatViewModel
import pro360.com.pro_app.ui.chat.ServiceReservesPeriodViewModel
import pro360.com.pro_app.ui.chat.safepay.EditPaymentViewModel
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordListViewModel
import pro360.com.pro_app.ui.chat.safepay.PaymentRecordViewModel
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.profile.ProfileViewModel
import pro360.com.pro_app.ui.register.OnboardAreaViewModel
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
import pro360.com.pro_app.ui.service.ServiceViewModel
import pro360.com.pro_app.ui.service.addcategory.AddCategoryViewModel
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
import pro360.com.pro_app.ui.setting.SettingViewModel
import pro360.com.pro_app.ui.setting.UserSettingViewModel
import pro360.com.pro_app.ui.setting.calendar.SelectServiceForCalendarViewModel
import pro360.com.pro_app.ui.setting.calendar.ServiceForCalendarViewModel
import pro360.com.pro_app.ui.setting.calendar.ServiceSettingPauseViewModel
import pro360.com.pro_app.ui.tips.TipsViewModel
import pro360.com.pro_app.ui.work.WorkViewModel

val appModule = module {
    // The cast lets other definitions ask for Application by type as well as Context.
    single<Application> { androidApplication() as Application }
    single(named("WEB_CONFIG_FILE")) {
        // Any build type not listed falls to the else branch and loads the beta file, so a new
        // build type silently gets beta config unless it is added here.
        when (ProApplication.BUILD_TYPE) {
            BuildConfig.BUILD_TYPE_DEVELOPMENT -> "google-services-dev.json"
            BuildConfig.BUILD_TYPE_SANDBOX -> "google-services-sandbox.json"
            BuildConfig.BUILD_TYPE_ACCEPTANCE -> "google-services-acceptance.json"
            BuildConfig.BUILD_TYPE_GENERAL -> "google-services.json"
            else -> "google-services-beta.json"
        }
    }
    single(named("webClientId")) {
        // This mapping defaults to the sandbox client id, while the config file mapping defaults
        // to beta. A sandbox build therefore gets its id through else, and a build type missing
        // from both lists pairs the beta file with the sandbox id.
        when (ProApplication.BUILD_TYPE) {
            BuildConfig.BUILD_TYPE_BETA -> BuildConfig.GOOGLE_CLIENT_ID_BETA
            BuildConfig.BUILD_TYPE_DEVELOPMENT -> BuildConfig.GOOGLE_CLIENT_ID_DEVELOPMENT
            BuildConfig.BUILD_TYPE_ACCEPTANCE -> BuildConfig.GOOGLE_CLIENT_ID_ACCEPTANCE
            BuildConfig.BUILD_TYPE_GENERAL -> BuildConfig.GOOGLE_CLIENT_ID_GENERAL
            else -> BuildConfig.GOOGLE_CLIENT_ID_SANDBOX
        }
    }
    // Built once from the file name chosen by build type. Every singleton that needs it reads the
    // same instance for the whole process.
    single<WebDataConfig> {
        createGoogleWebDataConfig(
            context = get(),
            fileName = get(named("WEB_CONFIG_FILE"))
        )
    }
    // The second bare get() is resolved by type and picks up the WebDataConfig single above, so
    // that binding must stay registered. The web client id is looked up by qualifier, so the
    // string name must match the one declared in this module exactly.
    single<WebServiceManager> { createWebServiceManager(context = get(), get(), BuildConfig.WEB_API_DOMAIN, get(named("webClientId"))) }
    // Registered as a single, so every consumer starts from the same initial filter value, ALL.
    // The enum value itself cannot change, so any later filter change has to be kept elsewhere.
    single<JobCenterFilterType> { JobCenterFilterType.ALL }
    single<FacebookManager>() { FacebookManager() }
    // Shares the webClientId qualifier with WebServiceManager, so Google sign-in and the web
    // service always use the same client id for a given build.
    single<GoogleManager>() { GoogleManager(get(), get(named("webClientId"))) }

    /*** ViewModel */
    factory { SplashViewModel(get(), get(),get(),get(),get()) }
    // ViewModels use factory, so each get() builds a new instance. Their constructor arguments are
    // resolved by type from the singles above, and a missing binding only fails when that screen
    // asks for its ViewModel.
    factory { ServerMaintainViewModel(get(), get()) }
    factory { AddCategoryViewModel(get()) }
    factory { StartAddCategoryViewModel(get()) }
    factory { OnboardTravelViewModel(get()) }
    factory { OnboardAreaViewModel(get()) }
    factory { OnboardRegisterEmailViewModel(get()) }
    factory { OnboardVerifyEmailViewModel(get()) }
    factory { OnboardUserNameViewModel(get()) }
    factory { OnboardBudgetViewModel(get()) }
    factory { MainViewModel(get(), get(), get()) }
    factory { WorkViewModel(get()) }
    factory { RequestListViewModel(get(), get()) }
    factory { RequestDetailViewModel(get()) }
    factory { JobCenterViewModel(get(), get()) }
    factory { ServiceViewModel(get()) }
    factory { BeamerViewModel(get()) }
    factory { NoticeViewModel(get()) }
    factory { ProfileViewModel(get(), get(),get()) }
    factory { SettingViewModel(get()) }
    factory { ChatViewModel(get(), get()) }
    factory { TipsViewModel(get()) }
    factory { ServiceReservesPeriodViewModel(get()) }
    factory { EditCategoryMainViewModel(get()) }
    factory { EditServiceDescriptionViewModel(get()) }
    factory { EditTravelPrefViewModel(get(), get()) }
    factory { EditServiceAreaViewModel(get(), get(), get()) }
    factory { EditJobPreferenceViewModel(get(), get(), get()) }
    factory { EditServiceHoursViewModel(get()) }
    factory { EditServiceHoursSettingViewModel(get()) }
    factory { EditPricingViewModel(get(), get()) }
    factory { EditBudgetViewModel(get()) }
    factory { EditPricingMessageViewModel(get(), get()) }
    factory { EditAutoMessageViewModel(get()) }
    factory { CreateAutoMessageViewModel(get()) }
    factory { AutoMessageEditorViewModel(get()) }
    factory { EditPaymentViewModel(get()) }
    factory { PaymentRecordListViewModel(get()) }
    factory { PaymentRecordViewModel(get()) }
    factory { RejectRequestViewModel(get()) }
    factory { UserSettingViewModel(get()) }
    factory { SelectServiceForCalendarViewModel(get()) }
    factory { ServiceForCalendarViewModel(get()) }
    factory { ServiceSettingPauseViewModel(get()) }
}
