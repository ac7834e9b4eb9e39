/*
 * Builds and sends the app's quote-service requests: each method turns its arguments into the
 * request object or path text that the matching QuoteServicesApi call takes, then routes the
 * resulting Single through applyRequestProcess() from RequestProcessService. No state is shared
 * between calls apart from the api proxy made at construction, so the methods can be called in any
 * order. Optional filters are passed as ready-made path fragments, where an empty string means the
 * filter is left out. Nothing runs until the caller subscribes to the returned Single.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteServicesApi
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_service_reserves.AddServiceReservesRequest
import com.sydetec.pro_app.lib.model.quote_service_reserves.AddServiceReservesResponse
import com.sydetec.pro_app.lib.model.quote_service_reserves.RemoveServiceReservesRequest
import com.sydetec.pro_app.lib.model.quote_service_reserves.RemoveServiceReservesResponse
import com.sydetec.pro_app.lib.model.quote_service_reserves.ServiceReservesPeriod
import com.sydetec.pro_app.lib.model.quote_service_reserves.ShopOrderReserves
import com.sydetec.pro_app.lib.model.quote_service_reserves.UpdateServiceReservesRequest
import com.sydetec.pro_app.lib.model.quote_service_reserves.UpdateServiceReservesResponse
import com.sydetec.pro_app.lib.model.quote_service_reserves.UpdateShopReservesRequest
import com.sydetec.pro_app.lib.model.quote_services.CommentFeedbackRequest
import com.sydetec.pro_app.lib.model.quote_services.EditServiceAreaRequest
import com.sydetec.pro_app.lib.model.quote_services.EditServiceCategoryRequest
import com.sydetec.pro_app.lib.model.quote_services.EditServiceInfoRequest
import com.sydetec.pro_app.lib.model.quote_services.EditServicePhotoRequest
import com.sydetec.pro_app.lib.model.quote_services.EditServiceProfilePhoto
import com.sydetec.pro_app.lib.model.quote_services.EditServicePublish
import com.sydetec.pro_app.lib.model.quote_services.EditTravelWaysRequest
import com.sydetec.pro_app.lib.model.quote_services.NshopCommentFeedbackRequest
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAddRequest
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAddResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAllPauseEvents
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategorysRequest
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategorysResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceEditContact
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceExternalReviewLinkResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceHired
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceNewContact
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceNewUser
import com.sydetec.pro_app.lib.model.quote_services.QuoteServicePauseEvent
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswerRequest
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqQuestionsResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServicesUser
import com.sydetec.pro_app.lib.model.quote_services.ServiceCertificateResponse
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Inherits applyRequestProcess() from RequestProcessService, and every public method here ends by
 * composing with it. Callers therefore get back a transformed Single rather than the raw Retrofit
 * one.
 */
class QuoteServicesService(private val retrofit: Retrofit) : RequestProcessService() {

    /**
     * Built once from the injected Retrofit instance, so every call on this service shares one
     * proxy and that instance's base URL, converters and call adapters.
     */
    val api: QuoteServicesApi = retrofit.create(QuoteServicesApi::class.java)

    /**
     * Packs the user, the service and the category IDs into a single QuoteServiceAddJson body, so
     * all three go out in one request.
     */
    fun add(user: QuoteServicesUser, quoteService: QuoteService, quoteCategory: List<String>): Single<QuoteServiceAddResponse> =
        api.add(QuoteServiceAddJson(user, quoteService, quoteCategory)).compose(applyRequestProcess())

    fun addServiceNewUser(quoteServiceNewUser: QuoteServiceNewUser): Single<QuoteServiceAddResponse> =
        api.addServiceNewUser(quoteServiceNewUser).compose(applyRequestProcess())

    fun addServiceNewContact(quoteServiceNewContact: QuoteServiceNewContact): Single<QuoteServiceAddResponse> =
        api.addServiceNewContact(quoteServiceNewContact).compose(applyRequestProcess())

    /**
     * Overload that sends only a name, nested as QuoteServiceAddRequest(ServiceData(name)), to a
     * different endpoint than the three-argument add.
     */
    fun add(serviceName: String): Single<QuoteServiceAddResponse> =
        api.addServiceName(
            QuoteServiceAddRequest(
                QuoteServiceAddRequest.ServiceData(serviceName)
            )
        ).compose(applyRequestProcess())

    /**
     * The default empty serviceId sends an empty fragment, so no selection is made. Otherwise it
     * sends "selected_service_id:<id>" with no leading slash: serviceId "42" gives
     * "selected_service_id:42". The page defaults to 1.
     */
    fun myservices(page: Int = 1, serviceId: String = ""): Single<MyServicesResponse> =
        api.myservices(page, if (serviceId != "") "selected_service_id:$serviceId" else "")
            .compose(applyRequestProcess())

    fun quote_service(id: String = ""): Single<MyServicesResponseQuoteService> =
        api.quote_service(id).compose(applyRequestProcess())

    /**
     * A null limit sends "", while any non-null value is appended as a segment: limit "5" gives
     * "/hired_list_limit:5". An empty string is not null, so it still yields "/hired_list_limit:".
     */
    fun quoteServiceSlug(serviceId: String = "", slug: String = "", limit: String? = null): Single<MyServicesResponseQuoteService> =
        api.quoteServiceSlug(serviceId, slug, if (limit == null) "" else "/hired_list_limit:$limit").compose(applyRequestProcess())

    fun faq_questions(): Single<QuoteServiceQuoteFaqQuestionsResponse> =
        api.faq_questions().compose(applyRequestProcess())

    fun faqAnswers(id: String): Single<QuoteServiceQuoteFaqAnswersResponse> =
        api.faqAnswers(id).compose(applyRequestProcess())

    /**
     * The ID is converted with String.toInt() before the request is built. A non-numeric or empty
     * service_id therefore throws NumberFormatException right here, at call time, rather than
     * through the returned Single.
     */
    fun add_faq_answers(service_id: String, list: List<QuoteServiceQuoteFaqAnswerRequest.AnswerInner>): Single<CommonSimpleResponse> =
        api.add_faq_answers(QuoteServiceQuoteFaqAnswerRequest(service_id.toInt(), list)).compose(applyRequestProcess())

    fun external_review(id: String): Single<QuoteServiceExternalReviewLinkResponse> =
        api.external_review(id).compose(applyRequestProcess())

    /**
     * Each optional argument becomes its own "/name/value" path fragment, or "" when absent. For
     * example, page "2" and sort "date" give "/page/2" and "/sort/date". categoryId, page and sort
     * are skipped when null or empty, but page_size is tested only for null, so an empty page_size
     * still sends "/page_size/".
     */
    fun feedbacks(
        id: String,
        categoryId: String? = null,
        page: String? = null,
        page_size: String? = null,
        sort: String? = null
    ): Single<QuoteServiceQuoteFeedbacksResponse> = api.feedbacks(
        id,
        if (categoryId.isNullOrEmpty()) "" else "/quote_category_id/$categoryId",
        if (page.isNullOrEmpty()) "" else "/page/$page",
        if (page_size == null) "" else "/page_size/$page_size",
        if (sort.isNullOrEmpty()) "" else "/sort/$sort"
    ).compose(applyRequestProcess())


    fun hired(id: String, categoryId: String, limit: String, page: String): Single<QuoteServiceHired> =
        api.hired(id, categoryId, limit, page).compose(applyRequestProcess())

    /**
     * Same limit rule as review below: null sends "", and "3" sends "/limit:3".
     */
    fun recommend(id: String, limit: String? = null): Single<QuoteServiceQuoteFeedbacksResponse> =
        api.recommend(id, if (limit == null) "" else "/limit:$limit").compose(applyRequestProcess())

    fun review(id: String, limit: String? = null): Single<QuoteServiceQuoteFeedbacksResponse> =
        api.review(id, if (limit == null) "" else "/limit:$limit").compose(applyRequestProcess())


    /**
     * commentID may be null; it is placed into CommentFeedbackRequest unchanged, next to the
     * comment text.
     */
    fun saveFeedbackComments(feedbackID: String, comment: String, commentID: String?): Single<CommonSimpleResponse> =
        api.saveFeedbackComments(feedbackID, CommentFeedbackRequest(comment, commentID))
            .compose(applyRequestProcess())

    fun deleteFeedbackComments(commentID: String): Single<CommonSimpleResponse> =
        api.deleteFeedbackComments(commentID).compose(applyRequestProcess())

    /**
     * The returned Single is typed with the request class itself, so the server reply is decoded
     * as an NshopCommentFeedbackRequest.
     */
    fun saveNshopFeedbackComments(feedbackID: Int, comment: String?, commentID: Int? = null): Single<NshopCommentFeedbackRequest> =
        api.saveNshopFeedbackComments(NshopCommentFeedbackRequest(feedbackID, comment, commentID))
            .compose(applyRequestProcess())

    fun deleteNshopFeedbackComments(commentID: Int?): Single<CommonSimpleResponse> =
        api.deleteNshopFeedbackComments(commentID).compose(applyRequestProcess())

    fun editServiceCategory(id: String, categoryList: List<String>): Single<CommonSimpleResponse> =
        api.editServiceQuoteCategory(id, EditServiceCategoryRequest(categoryList))
            .compose(applyRequestProcess())

    /**
     * Copies the service's current category IDs into a LinkedHashSet, drops categoryID, and sends
     * every remaining ID through the same endpoint as editServiceCategory. Duplicates collapse and
     * first-seen order is kept: IDs ["3","5","3"] with "5" removed send ["3"]. If categoryID is
     * not present, the unchanged set is sent. The set is a fresh copy, so the service object
     * itself is not modified.
     */
    fun removeCategory(service: QuoteService, categoryID: String): Single<CommonSimpleResponse> =
        service.quoteCategoryIDs().toMutableSet().apply { remove(categoryID) }.let {
            api.editServiceQuoteCategory(service.id, EditServiceCategoryRequest(it.toList()))
        }.compose(applyRequestProcess())

    fun editServiceTravelWays(id: String, request: EditTravelWaysRequest): Single<CommonSimpleResponse> =
        api.editServiceTravelWays(id, request)
            .compose(applyRequestProcess())

    fun editServiceNewContact(id: String, request: QuoteServiceEditContact): Single<CommonSimpleResponse> =
        api.editServiceNewContact(id, request)
            .compose(applyRequestProcess())

    fun editServiceInfo(id: String, request: EditServiceInfoRequest): Single<CommonSimpleResponse> =
        api.editServiceInfo(id, request)
            .compose(applyRequestProcess())

    fun editServicePhoto(id: String, request: EditServicePhotoRequest): Single<CommonSimpleResponse> =
        api.editServicePhoto(id, request)
            .compose(applyRequestProcess())

    /**
     * The zip list is wrapped two levels deep, as
     * EditServiceAreaRequest(RequestQuoteService(ziplist)), to form the body.
     */
    fun editServiceArea(id: String, ziplist: List<String>): Single<CommonSimpleResponse> =
        api.editServiceArea(
            id,
            EditServiceAreaRequest(
                EditServiceAreaRequest.RequestQuoteService(
                    ziplist
                )
            )
        )
            .compose(applyRequestProcess())

    /**
     * The flag goes out as the string "1" for true and "0" for false, inside InnerQuoteService.
     */
    fun editServicePublish(id: String, enable: Boolean): Single<CommonSimpleResponse> =
        api.editServicePublish(
            id,
            EditServicePublish(
                EditServicePublish.InnerQuoteService(
                    if (enable) "1" else "0"
                )
            )
        )
            .compose(applyRequestProcess())

    /**
     * Only the photo URL string is sent, wrapped as an AttachmentFile inside
     * EditServiceProfilePhoto.
     */
    fun editServiceProfilePhoto(id: String, photoURL: String): Single<CommonSimpleResponse> =
        api.editServiceProfilePhoto(
            id,
            EditServiceProfilePhoto(
                EditServiceProfilePhoto.AttachmentFile(
                    photoURL
                )
            )
        )
            .compose(applyRequestProcess())

    fun profileReady(id: String): Single<CommonSimpleResponse> =
        api.profileReady(id)
            .compose(applyRequestProcess())

    fun serviceCertificate(serviceID: String): Single<ServiceCertificateResponse> =
        api.serviceCertificate(serviceID)
            .compose(applyRequestProcess())

    fun archiveService(serviceID: String): Single<CommonSimpleResponse> =
        api.archiveService(serviceID)
            .compose(applyRequestProcess())

    fun batchAdd(
        categorysRequest: QuoteServiceCategorysRequest,
    ): Single<QuoteServiceCategorysResponse> = api.batchAdd(categorysRequest)
        .compose(applyRequestProcess())

    /**
     * A timezone that is null or empty selects the api overload without a timezone argument; any
     * other value is passed first, before the event.
     */
    fun addQuoteServicePauseEvents(pauseEvent: QuoteServicePauseEvent, timezone: String? = null): Single<CommonSimpleResponse> = if (!timezone.isNullOrEmpty())
        api.addQuoteServicePauseEvents(timezone, pauseEvent)
            .compose(applyRequestProcess())
                    else api.addQuoteServicePauseEvents(pauseEvent)
        .compose(applyRequestProcess())

    /**
     * Picks between the two update overloads by the same null-or-empty timezone rule as
     * addQuoteServicePauseEvents.
     */
    fun updateQuoteServicePauseEvents(pauseEvent: QuoteServicePauseEvent, timezone: String? = null): Single<CommonSimpleResponse> = if (!timezone.isNullOrEmpty())
        api.updateQuoteServicePauseEvents(timezone, pauseEvent)
            .compose(applyRequestProcess())
                    else api.updateQuoteServicePauseEvents(pauseEvent)
        .compose(applyRequestProcess())

    fun deleteQuoteServicePauseEvents(eventId: String): Single<CommonSimpleResponse> =
        api.deleteQuoteServicePauseEvents(eventId)
            .compose(applyRequestProcess())

    /**
     * year and month are forwarded as strings without checking; the timezone overload is used only
     * when timezone is non-empty.
     */
    fun getQuoteServicePauseEvents(
        quoteServiceId: String,
        year: String,
        month: String,
        timezone: String? = null
    ): Single<QuoteServiceAllPauseEvents> = if (!timezone.isNullOrEmpty()) api.getQuoteServicePauseEvents(
        quoteServiceId,
        year,
        month,
        timezone
    )
        .compose(applyRequestProcess())
    else api.getQuoteServicePauseEvents(quoteServiceId, year, month)
        .compose(applyRequestProcess())

    // ============================================
    // Service Reserves API Methods
    // ============================================

    fun addServiceReserves(request: AddServiceReservesRequest): Single<AddServiceReservesResponse> =
        api.addServiceReserves(request)
            .compose(applyRequestProcess())

    /**
     * Unlike updateShopReserves, no separate ID is passed, so whatever identifies the reserves
     * must be inside the request object.
     */
    fun updateServiceReserves(request: UpdateServiceReservesRequest): Single<UpdateServiceReservesResponse> =
        api.updateServiceReserves(request)
            .compose(applyRequestProcess())

    /**
     * Takes the target as a numeric id path argument alongside the body, yet decodes the reply
     * into the same response type as updateServiceReserves.
     */
    fun updateShopReserves(id: Int, request: UpdateShopReservesRequest): Single<UpdateServiceReservesResponse> =
        api.updateShopReserves(id, request)
            .compose(applyRequestProcess())

    fun removeServiceReserves(request: RemoveServiceReservesRequest): Single<RemoveServiceReservesResponse> =
        api.removeServiceReserves(request)
            .compose(applyRequestProcess())

    /**
     * yearMonths is sent exactly as given, with no parsing or format check on this side.
     */
    fun getServiceReservesPeriod(quoteServiceId: String, yearMonths: String): Single<ServiceReservesPeriod> =
        api.getServiceReservesPeriod(quoteServiceId, yearMonths)
            .compose(applyRequestProcess())

    /**
     * Both IDs are Ints here, unlike the String service IDs taken by most other methods in this
     * class.
     */
    fun getShopOrderReserves(consumerUserId: Int, quoteServiceId: Int): Single<ShopOrderReserves> =
        api.getShopOrderReserves(consumerUserId, quoteServiceId)
            .compose(applyRequestProcess())
}
