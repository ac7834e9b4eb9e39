package pro360.com.pro_app.ui.service.addcategory

import android.os.Parcelable
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory
import kotlinx.parcelize.Parcelize

/**
 * What every edit-category screen works on: the service-category settings (replaced after a
 * reload), the service and the category's job preference form.
 */
@Parcelize
data class EditServiceCategoryViewRequest(
    var quoteServiceCategory: QuoteServiceCategory,
    val service: QuoteService,
    val jobPreference: JobPreferenceResponse
) : Parcelable
