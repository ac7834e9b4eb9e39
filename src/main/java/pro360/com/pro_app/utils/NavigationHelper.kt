/*
 * Takes the first services value from the auth manager and finds the service's index. It opens the
 * profile at that index, or with null when the id is not found; errors are only printed.
 */
package pro360.com.pro_app.utils

import android.content.Context
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.profile.ProfileActivity

object NavigationHelper {
    /** Opens the profile of the user's service with this id. */
    fun navigateToProfile(context: Context, serviceId: String) {
        Application.instance.authManager.services().take(1).subscribe({ services ->
            val position = services.quote_services.indexOfFirst { it.quoteService.id == serviceId }
            ProfileActivity.start(context, position.takeIf { it >= 0 })
        }, { it.printStackTrace() })
    }
}
