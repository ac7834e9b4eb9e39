/*
 * Builds ProfileOnboardViewModel for ViewModelProvider, handing it the preferences, phone and
 * serviceId given to this factory.
 */
package pro360.com.pro_app.ui.register.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pro360.com.pro_app.ui.register.profile.ProfileSharedPreferences

class ProfileOnboardFactory(
    val prefs: ProfileSharedPreferences,
    val phone: String,
    val serviceId: String
): ViewModelProvider.Factory{


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when a supertype of ProfileOnboardViewModel is requested;
        // any other class throws below.
        if(modelClass.isAssignableFrom(ProfileOnboardViewModel::class.java)){
            return ProfileOnboardViewModel(prefs, phone, serviceId) as T
        }
            throw IllegalArgumentException("Unknown ViewModel class")
    }

}
