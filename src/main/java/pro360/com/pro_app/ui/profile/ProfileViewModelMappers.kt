/*
 * Pure mapping and combining steps of ProfileViewModel's Rx streams. They turn services, category
 * maps, FAQ responses, certificates and user data into the values the profile screen shows. All
 * are stateless except selectCategoryCombiner, which pushes its result into the view model's
 * selectedServiceCategory.
 */
package pro360.com.pro_app.ui.profile

import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryItem
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponseFaqItem
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqQuestionsResponse
import com.sydetec.pro_app.lib.model.quote_services.ServiceCertificateResponse
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import io.reactivex.Single
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.setting.datamodel.UserData

// The mapping steps of ProfileViewModel's streams.

fun singleTravelPreferenceMapper(service: MyServicesResponseQuoteService): Single<Boolean> =
    Single.just(service.is_single_travel_preference ?: false)

/** Every question, with the service's answer to it (null when unanswered). */
fun currentServiceFaqCombiner(questions: QuoteServiceQuoteFaqQuestionsResponse, answers: QuoteServiceQuoteFaqAnswersResponse): List<QuoteServiceQuoteFaqAnswersResponseFaqItem> {
    // Answers are keyed by id, and when two answers share an id the later one wins.
    val answered = answers.faq.orEmpty().associateBy { it.id }
    // Question ids come from both maps, questions_v2 first, with null keys dropped and each id
    // kept once. For example, v2 ids a and b plus legacy ids b and c give a, b, c.
    val ids = (questions.questions_v2.keys + questions.questions.keys).filterNotNull().distinct()
    return ids.map { id ->
        val answer = answered[id]
        // The v2 question text wins over the legacy text, and the placeholder comes only from v2.
        QuoteServiceQuoteFaqAnswersResponseFaqItem(answer?.answer, questions.questions_v2[id]?.question ?: questions.questions[id],
            questions.questions_v2[id]?.placeholder, id, answer?.quote_service_id)
    }
}

/** The service's public page, as a visitor sees it. */
fun viewOtherProfileUrlMapper(service: MyServicesResponseQuoteService, categories: Map<String, QuoteCategory>): String =
    Application.instance.webConfig.DOMAIN + "/service/" + service.quoteService.id

/** The names of the service's categories; empty when it has none. */
fun hasCategoryMapper(service: MyServicesResponseQuoteService, categories: Map<String, QuoteCategory>): String =
    service.quoteService.quoteCategoryIDs().mapNotNull { categories[it]?.display_name ?: categories[it]?.name }.joinToString("、")

fun servicePhotoMapper(service: MyServicesResponseQuoteService): List<QuoteServiceMedia> = service.sortedPhoto()

fun serviceIdentifyMapper(response: ServiceCertificateResponse): List<ServiceCertificateResponse.ServiceCertificateItem> =
    response.filter { it.serviceCertificate.type() == ServiceCertificateResponse.Type.Identify }

fun serviceLicenseMapper(response: ServiceCertificateResponse): List<ServiceCertificateResponse.ServiceCertificateItem> =
    response.filter { it.serviceCertificate.type() == ServiceCertificateResponse.Type.License }

/** The social network links the service filled in, one icon each. */
fun socialNetworkListMapper(service: MyServicesResponseQuoteService): List<ProfileViewModel.ContactModel> {
    // A service without contact data gives no icons.
    val contact = service.quoteServiceContact ?: return emptyList()
    return listOf(
        R.drawable.ic_facebook to contact.facebook, R.drawable.ic_instagram to contact.instagram,
        R.drawable.ic_behance to contact.behance, R.drawable.ic_dribbble to contact.dribbble, R.drawable.ic_github to contact.github
    ).filter { !it.second.isNullOrEmpty() }.map { ProfileViewModel.ContactModel(it.first, it.second!!) }
}

/** The service's categories in the order the service lists them. */
fun currentCategoriesCombiner(service: MyServicesResponseQuoteService, categories: Map<String, QuoteCategory>): List<QuoteCategory> =
    service.quoteService.quoteCategoryIDs().map { categories[it] ?: QuoteCategory(id = it) }

/** Emits the service category at [index] of the service's categories as the selected one. */
fun selectCategoryCombiner(index: Int, viewModel: ProfileViewModel, service: MyServicesResponseQuoteService, response: QuoteServiceCategoryResponse) {
    // An index outside the sorted list emits nothing.
    service.quoteService.getSortedServiceCategory(response).getOrNull(index)?.let { viewModel.selectedServiceCategory.onNext(it) }
}

fun emptyServiceCategoryMapper(item: QuoteServiceCategoryItem): Boolean = item == QuoteServiceCategoryItem.empty

/** Only a change of state is sent. */
fun publishServiceFilter(enable: Boolean, service: MyServicesResponseQuoteService): Boolean = service.quoteService.isPublic != enable

/** A service without a category can not be published. */
fun publicStateMapper(service: MyServicesResponseQuoteService): ProfileViewModel.ServicePublicState = when {
    // A service with no category is CanNotPublic even when isPublic is set, because this check
    // comes first.
    service.quoteService.quoteCategoryIDs().isEmpty() -> ProfileViewModel.ServicePublicState.CanNotPublic
    service.quoteService.isPublic -> ProfileViewModel.ServicePublicState.Public
    else -> ProfileViewModel.ServicePublicState.NotPublic
}

/** The last business can not be deleted. */
fun showDeletePanelMapper(services: MyServicesResponse): Boolean = services.quote_services.size > 1

fun setUserDataMapper(userOuter: DetailUserResponse.UserOuter): UserData = with(userOuter) {
    // The name is last name followed by first name with no separator, for example "A" and "B" give
    // "AB". The username is used when both are null or empty. The avatar is the thumbnail, or the
    // original when the thumbnail is empty, or null. Each confirmed flag is true only for "1".
    UserData(listOfNotNull(userProfile.last_name, userProfile.first_name).joinToString("").ifEmpty { user.username },
        userAvatar.amazon_s3_thumb_url?.ifEmpty { null } ?: userAvatar.amazon_s3_original_url?.ifEmpty { null },
        user.available_wallet_amount, user.phone, user.email, user.id, user.is_identity_confirmed == "1", user.is_phone_confirmed == "1")
}
