/*
 * Loads everything the service info screen shows and publishes it as one ModelForUI. start fires
 * five requests at the quote services API, and each one writes its response into its own
 * AtomicReference. zip then waits for all five to finish and builds the model from those
 * references. The model goes into a BehaviorSubject, which dataSource exposes to observers.
 */
package pro360.com.pro_app.ui.service.info

import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceExternalReviewLinkResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqQuestionsResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponse
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.viewmodel.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

class ServiceInfoViewModel : BaseViewModel() {
    /**
     * Holds nothing until the first zip completes. After that it replays the latest model to each
     * new subscriber.
     */
    private val dataSource: BehaviorSubject<ModelForUI> = BehaviorSubject.create()

    companion object {
        // A field stays null when its request failed, because its reference was never set.
        data class ModelForUI(
                val infos: MyServicesResponseQuoteService?,
                val questions: QuoteServiceQuoteFaqQuestionsResponse?,
                val answers: QuoteServiceQuoteFaqAnswersResponse?,
                val externalReviewLink: QuoteServiceExternalReviewLinkResponse?,
                val feedbacks: QuoteServiceQuoteFeedbacksResponse?
        )
    }

    fun start(serviceId: String) {
        // The streams only carry the placeholder 0, so these holders are what move the real
        // responses from each request to the zip handler.
        val questions = AtomicReference<QuoteServiceQuoteFaqQuestionsResponse>()
        val answers = AtomicReference<QuoteServiceQuoteFaqAnswersResponse>()
        val externalReviewLink = AtomicReference<QuoteServiceExternalReviewLinkResponse>()
        val feedbacks = AtomicReference<QuoteServiceQuoteFeedbacksResponse>()
        val infos = AtomicReference<MyServicesResponseQuoteService>()
        val quoteServices = webService.quoteServicesService

        // Each request stores its result and emits a placeholder; a failed request emits the placeholder too
        val faq_questions = quoteServices.faq_questions().flatMap {
            questions.set(it)
            Observable.just(0).single(0)
        }.toObservable().onErrorReturn { 0 }

        val faq_answers = quoteServices.faqAnswers(serviceId).flatMap {
            answers.set(it)
            Observable.just(0).single(0)
        }.toObservable().onErrorReturn { 0 }

        val faq_external_review = quoteServices.external_review(serviceId).flatMap {
            externalReviewLink.set(it)
            Observable.just(0).single(0)
        }.toObservable().onErrorReturn { 0 }

        val faq_feedbacks = quoteServices.feedbacks(serviceId).map {
            // Keep only the feedbacks left on bids
            val servicesWithBids = it.quote_feedbacks?.filter { it.quoteFeedback!!.model!! == "QuoteBids" }
            it.copy(quote_feedbacks = servicesWithBids)
        }.flatMap {
            feedbacks.set(it)
            Observable.just(0).single(0)
        }.toObservable().onErrorReturn { 0 }

        val faq_service = quoteServices.quote_service(serviceId).flatMap {
            infos.set(it)
            Observable.just(0).single(0)
        }.toObservable().onErrorReturn { 0 }

        val faqQuoteServices =
                arrayListOf<Observable<Int>>(faq_questions, faq_answers, faq_external_review, faq_feedbacks, faq_service)
        // Publish once all requests have finished
        Observable.zip(faqQuoteServices) { it -> it }
                .subscribe(
                        { dataSource.onNext(ModelForUI(infos.get(), questions.get(), answers.get(), externalReviewLink.get(), feedbacks.get())) }, { it.printStackTrace() }
                )
    }

    /**
     * hide stops callers from casting back to the subject and calling onNext.
     */
    fun dataSource(): Observable<ModelForUI> = dataSource.hide()

}
