/*
 * Holds one quote service, its FAQ questions and answers, and its photo list in replaying
 * subjects, and turns them into display streams for an edit screen. Uploads add a new photo entry
 * to the local list. The save methods build edit requests and send them through webService, then
 * signal finishEvent. The setData overloads must run first: every save returns false without a
 * loaded service, and completeUploading needs the service id.
 */
package pro360.com.pro_app.ui.service.info

import android.net.Uri

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.EditServiceInfoRequest
import com.sydetec.pro_app.lib.model.quote_services.EditServicePhotoRequest
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponseFaqItem
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswerRequest
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqQuestionsResponse

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.getFilePath
import pro360.com.pro_app.viewmodel.BaseViewModel

import timber.log.Timber

class ServiceInfoEditViewModel : BaseViewModel() {

    // region data
    private var data: BehaviorSubject<QuoteService> = BehaviorSubject.create()
    /**
     * The first item holds the question texts keyed by id and the second holds the saved answers;
     * faq() merges the two.
     */
    private var faqData: BehaviorSubject<
            Pair<QuoteServiceQuoteFaqQuestionsResponse,
                    QuoteServiceQuoteFaqAnswersResponse>> = BehaviorSubject.create()
    private var photoData: BehaviorSubject<List<QuoteServiceMedia>> = BehaviorSubject.create()

    /**
     * A null argument is ignored, so the subject keeps its previous value and its subscribers get
     * nothing new.
     */
    fun setData(initData: QuoteService?) {
        initData?.let { data.onNext(initData) }
    }

    fun setData(initData: Pair<QuoteServiceQuoteFaqQuestionsResponse,
            QuoteServiceQuoteFaqAnswersResponse>?) {
        initData?.let { faqData.onNext(initData) }
    }

    fun setData(initData: List<QuoteServiceMedia>?) {
        initData?.let { photoData.onNext(initData) }
    }
    // endregion

    // region view

    fun businessName(): Observable<String> = data.map { it.business_name }

    /**
     * A null list becomes an empty string, and numbers are joined with commas, so ["02-1","09"]
     * shows as "02-1,09"; the first save overload splits on the same comma.
     */
    fun phoneNumber(): Observable<String> = data.map { it.phone_number.orEmpty().joinToString(",") }

    fun address(): Observable<String> = data.map { it.address }

    fun website_url(): Observable<String> = data.map { it.website_url }

    /**
     * A missing line id is shown as an empty string rather than null.
     */
    fun line_id(): Observable<String> = data.map { it.line_id ?: "" }

    fun description(): Observable<String> = data.map { it.description }

    /**
     * Because photoData is a BehaviorSubject, each new subscriber first receives the current list
     * and then every later replacement.
     */
    fun photo(): Observable<List<QuoteServiceMedia>> = photoData.map { it }

    // question id -> (question text, answer text or "")
    fun faq(): Observable<Map<String, Pair<String, String>>> = faqData.map { data ->
        val faqOut: MutableMap<String, Pair<String, String>> = mutableMapOf()

        // Either half of the pair, or its inner field, may be null; each case is handled as "no
        // entries" below.
        val questions: Map<String?, String?>? = data.first?.questions
        val answers: List<QuoteServiceQuoteFaqAnswersResponseFaqItem?>? = data.second?.faq
        val ans = mutableMapOf<String, String?>()
        if (answers != null) {
            for (ansx in answers) {
                if (ansx == null) continue
                // Answers are indexed by id so each question can be paired with its answer; if two
                // items share an id, the later one wins, and items without an id are dropped.
                ansx.id?.let { ans[it] = ansx.answer }
            }
        }
        // Only questions with a non-null id and text appear in the result. For example, questions
        // {"5":"Q"} and answers [{id "5", answer "A"}] give {"5": ("Q","A")}, and a question with
        // no answer gets "".
        if (questions != null) {
            for ((k1, v1) in questions) {
                if (k1 == null || v1 == null) continue
                val v1_1: Pair<String, String>? = faqOut[k1]
                faqOut[k1] = v1_1 ?: (v1 to (ans[k1] ?: ""))
            }
        }

        faqOut
    }

    // endregion

    // region upload

    fun uploadFile(uri: Uri) {
        // If the Uri cannot be resolved to a file path, the method returns and nothing is
        // uploaded.
        uploadFile(File(uri.getFilePath(Application.instance) ?: return))
    }

    fun uploadFile(file: File) {
        showWaiting.onNext(true)
        // On success the returned data is treated as the uploaded URL. On failure the spinner is
        // cleared and the error is only printed, so the caller gets no signal.
        subscriptions.add(webService.imageUploader.start(file, Application.instance, true).subscribe({ completeUploading(it.data) }, { showWaiting.onNext(false); it.printStackTrace() }))
    }

    /**
     * Appends a new entry built from the URL and the loaded service's id to the photo list, and
     * starts from an empty list if none was set. It is not sent to the server until savePhoto
     * runs.
     */
    fun completeUploading(url: String) {
        Timber.e("upload:$url")
        showWaiting.onNext(true)
        // add the uploaded photo locally once the upload finishes
        run {
            // region local
            photoData.onNext(
                (photoData.value?.toMutableList() ?: mutableListOf()).also {
                    it.add(
                        QuoteServiceMedia(
                            "",
                            url,
                            url,
                            data.value!!.id,
                            null,
                            false,
                            null
                        )
                    )
                }
            )
            showWaiting.onNext(false)
            // endregion
        }
    }

    // region upload flow

    // endregion

    // endregion

    // region save

    fun save(
        business_name: String,
        phone_number: String,
        address: String,
        website_url: String,
        line_id: String
    ): Single<Boolean> {
        Timber.e("save")
        // Without a loaded service, this returns false at once and makes no network call.
        return if (data.hasValue()) {
            // The builder is seeded with the loaded service, and only the fields set below come
            // from the form.
            val builder = EditServiceInfoRequest.Builder(service = data.value!!)
            builder.business_name = business_name
            // An empty input splits to a list with one empty string, not an empty list.
            builder.phone_number = phone_number.split(",").toMutableList()
            builder.address = address
            builder.website_url = website_url
            builder.line_id = line_id
            // A successful edit emits finishEvent true and resolves to true; a network error
            // reaches the subscriber as an error.
            webService.quoteServicesService.editServiceInfo(data.value!!.id, builder.build())
                .doOnSuccess { finishEvent.onNext(true) }
                .map { true }
        } else {
            Single.just(false)
        }
    }

    fun save(description: String): Single<Boolean> {
        Timber.e("save")
        return if (data.hasValue()) {
            val builder = EditServiceInfoRequest.Builder(service = data.value!!)
            builder.description = description
            webService.quoteServicesService.editServiceInfo(data.value!!.id, builder.build())
                .doOnSuccess { finishEvent.onNext(true) }
                .map { true }
        } else {
            Single.just(false)
        }
    }

    fun save(
        faq: List<Pair<String, Pair<String, AtomicReference<String>>>>
    ): Single<Boolean> {
        Timber.e("save")
        return if (data.hasValue() && faqData.hasValue()) {
            // Each entry becomes its own add_faq_answers request, and flatMap merges them, so the
            // results can arrive in any order.
            Observable.fromArray(faq.toList())
                .flatMapIterable {it }
                .flatMap {
                    val id = it.first
                    // A null answer is sent as an empty string. A question id that is not numeric
                    // makes toInt throw, and the whole Single fails.
                    val answer = it.second.second.get() ?: ""
                    webService.quoteServicesService
                        .add_faq_answers(data.value!!.id, listOf(QuoteServiceQuoteFaqAnswerRequest.AnswerInner(answer, id.toInt())))
                        .toObservable()
                        .onErrorReturn { it.printStackTrace(); CommonSimpleResponse(-1, "") }
                }
                .toList()
                .map { it.all { it.error == 0 } }
                .doOnSuccess { finishEvent.onNext(it) }
                .map { it }
        } else {
            Single.just(false)
        }
    }

    fun savePhoto(photoList: List<QuoteServiceMedia>): Single<Boolean> {
        Timber.e("save")
        return if (data.hasValue() && photoData.hasValue()) {
            val reqBuilder = EditServicePhotoRequest.RequestQuotePhoto
            val photoListR = mutableListOf<EditServicePhotoRequest.RequestQuotePhoto>()
            // Each entry is mapped by id and delete flag. An existing photo flagged for deletion
            // becomes a delete request, and any other existing photo becomes an edit with an empty
            // caption if none is set. A new photo not flagged becomes a create. A new photo that
            // is flagged is skipped by continue.
            for (e in photoList) {
                photoListR.add(
                    when {
                        e.id != null -> {
                            if (e.delete == true) {
                                EditServicePhotoRequest
                                    .RequestQuotePhoto.delete(e)
                            } else {
                                EditServicePhotoRequest
                                    .RequestQuotePhoto
                                    .run { edit(e, e.caption ?: "", e.sort_order) }
                            }
                        }
                        e.id == null && e.delete != true -> {
                            EditServicePhotoRequest
                                .RequestQuotePhoto
                                .run { create(e.caption ?: "",
                                    e.amazon_s3_original_url ?: "",
                                e.sort_order ?: "") }
                        }
                        else -> null
                    } ?: continue
                )
            }
            // The whole list goes to the server in one editServicePhoto request for the loaded
            // service's id.
            val saveRes = webService.quoteServicesService
                .editServicePhoto(data.value!!.id, reqBuilder.build(photoListR))
                .doOnSuccess { finishEvent.onNext(true) }
                .map { true }
            return saveRes.doOnSuccess { finishEvent.onNext(it) }
                .map { it }
        } else {
            Single.just(false)
        }
    }
    // endregion

    // region action

    private val finishEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * hide() lets screens only observe the completion signal and not push events of their own.
     */
    fun finishEvent(): Observable<Boolean> = finishEvent.hide()
    // endregion
}
