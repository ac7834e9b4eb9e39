package pro360.com.pro_app.ui.setting

import pro360.com.pro_app.viewmodel.BaseViewModel

/** The user's settings view model, as the Koin module builds it (AppModuleDefinition49); no screen asks for it yet. */
class UserSettingViewModel : BaseViewModel()
