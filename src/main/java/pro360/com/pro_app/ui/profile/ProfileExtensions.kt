/*
 * Extension functions the profile screens call on model, application and auth-manager classes:
 * category checks on a service, a purchase count that is always zero, and a profile-view tracker
 * that only writes a debug log.
 */
package pro360.com.pro_app.ui.profile

import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.AndroidAuthManager
import timber.log.Timber

// Members the profile screens call on classes of other layers.

fun MyServicesResponseQuoteService.hasCategory(): Boolean = quoteService.quoteCategoryIDs().isNotEmpty()

/** A business nobody has filled in yet: no category and no description. */
fun QuoteService.isnotEditBefore(): Boolean = quoteCategoryIDs().isEmpty() && description.isNullOrEmpty()

/** In-app purchases of this install; this build has no store billing, so none (unpaid). */
fun Application.purchases(): Int = 0

/** Tracking of a profile view (analytics stand-in: logged only). */
fun AndroidAuthManager.viewOtherProfileSelected(deviceId: String, serviceSlug: String, categorySlug: String, categoryId: String, fromOther: Boolean) {
    // Logs through Timber at debug level only; nothing else happens.
    Timber.d("profile viewed: device=%s service=%s category=%s/%s other=%s", deviceId, serviceSlug, categorySlug, categoryId, fromOther)
}
