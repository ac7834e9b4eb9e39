/*
 * Loads, once per create, one category's job preference form, certificate terms and
 * certifications, and caches them for the screen and for nextPage. nextPage then asks the server
 * for the service-category, builds the request for the setting flow and reloads the account data.
 * create must run before the other methods.
 */
package pro360.com.pro_app.ui.service.addcategory

import com.sydetec.pro_app.lib.model.cert.CategoryCertResp
import com.sydetec.pro_app.lib.model.cert.CertTermsResp
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The intro to adding a category to a service: the category's form and certificate needs decide
 * the steps shown; next adds the category to the service (or finds it there) for the setting flow.
 */
class StartAddCategoryViewModel : BaseViewModel() {
    private lateinit var item: CategoryItem
    private lateinit var service: MyServicesResponseQuoteService
    private lateinit var preference: Observable<Triple<JobPreferenceResponse, CertTermsResp, CategoryCertResp>>

    fun create(item: CategoryItem, service: MyServicesResponseQuoteService) {
        this.item = item
        this.service = service
        val categoryId = item.quoteCategory.id
        val cert = webService.certService
        // Only a job preference failure fails the whole zip. A failing cert call is replaced by an
        // all-null response, which reads as having no terms or certifications.
        preference = Singles.zip(
            webService.quoteCategoriesService.jobPreference(categoryId),
            cert.certTerms(categoryId.toInt()).onErrorReturnItem(CertTermsResp(null, null, null, null)),
            cert.categoryCert(categoryId.toInt()).onErrorReturnItem(CategoryCertResp(null, null, null))
        ) { pref, terms, certs -> Triple(pref, terms, certs) }.toObservable().replay(1).autoConnect()
    }

    fun jobPreference(): Observable<Triple<JobPreferenceResponse, CertTermsResp, CategoryCertResp>> = preference

    /**
     * Only the job preference is taken from the triple; if loading failed, nextPage fails too.
     */
    fun nextPage(): Single<EditServiceCategoryViewRequest> = preference.firstOrError().flatMap { (pref) ->
        webService.quoteCategoriesService.quoteServiceCategory(service.quoteService.id, item.quoteCategory.id)
            .map { EditServiceCategoryViewRequest(it, service.quoteService, pref) }
    }.doOnSuccess { authManager.reloadAll() }
}
