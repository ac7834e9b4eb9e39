/*
 * Declares the Retrofit endpoints for a quote service: its reservation calendar, pause events,
 * shop order reservations, profile creation and edits, FAQ answers, feedback lists and replies,
 * hired lists and certificates. Retrofit implements the interface at runtime. Each call puts its
 * path values into the URL, serializes any @Body object as the request body, and parses the reply
 * into the declared response class. Every method returns a Single, so nothing is sent until a
 * caller subscribes, and it emits either the parsed reply or an error. No state is kept between
 * calls.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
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
import com.sydetec.pro_app.lib.model.quote_services.ServiceCertificateResponse
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths without a leading slash resolve against the Retrofit base URL, including any path segments
 * it has. Paths starting with "/" drop that path and start from the host root.
 */
interface QuoteServicesApi {

    /**
     * The three reservation writes send their request objects as the JSON body and differ only in
     * the last path segment: add, update or remove.
     */
    @POST("new/v1/quote_service_reserves/add")
    fun addServiceReserves(@Body request: AddServiceReservesRequest): Single<AddServiceReservesResponse>

    @POST("new/v1/quote_service_reserves/update")
    fun updateServiceReserves(@Body request: UpdateServiceReservesRequest): Single<UpdateServiceReservesResponse>

    @POST("new/v1/quote_service_reserves/remove")
    fun removeServiceReserves(@Body request: RemoveServiceReservesRequest): Single<RemoveServiceReservesResponse>

    /**
     * Both values are percent-encoded as single path segments, so a "/" inside yearMonths is
     * escaped rather than starting a new segment.
     */
    @GET("new/v1/quote_service_reserves/index/quote_service_id/{quote_service_id}/year_months/{year_months}")
    fun getServiceReservesPeriod(@Path("quote_service_id") quoteServiceId: String,
                                 @Path("year_months") yearMonths: String): Single<ServiceReservesPeriod>


    /**
     * Int ids are written as decimal text, so consumerUserId 15 and quoteServiceId 3 give
     * .../consumer_user_id/15/quote_service_id/3.
     */
    @GET("new/v1/nshop_order_reserves/index_pro/consumer_user_id/{consumer_user_id}/quote_service_id/{quote_service_id}")
    fun getShopOrderReserves(@Path("consumer_user_id") consumerUserId: Int,
                             @Path("quote_service_id") quoteServiceId: Int): Single<ShopOrderReserves>

    /**
     * The order reserve id goes in the path and the changes go in the body. The reply is parsed as
     * UpdateServiceReservesResponse, the same type updateServiceReserves returns.
     */
    @POST("new/v1/nshop_order_reserves/update/id/{id}")
    fun updateShopReserves(@Path("id") id: Int,
                           @Body request: UpdateShopReservesRequest): Single<UpdateServiceReservesResponse>

    /**
     * The pause event methods come in pairs. These take no time zone, while the overloads below
     * add a /timezone/{timezone} segment to the same paths, so the caller picks the variant by
     * passing a zone string or not.
     */
    @POST("new/v1/quote_service_pause_events/add")
    fun addQuoteServicePauseEvents(@Body request: QuoteServicePauseEvent): Single<CommonSimpleResponse>

    @POST("new/v1/quote_service_pause_events/remove/id/{id}")
    fun deleteQuoteServicePauseEvents(@Path("id") eventId: String): Single<CommonSimpleResponse>

    @POST("new/v1/quote_service_pause_events/update")
    fun updateQuoteServicePauseEvents(@Body request: QuoteServicePauseEvent): Single<CommonSimpleResponse>

    /**
     * Year and month are plain strings placed as separate segments; the caller formats them, and
     * nothing here converts them.
     */
    @GET("new/v1/quote_service_pause_events/view/quote_service_id/{quote_service_id}/year/{year}/month/{month}")
    fun getQuoteServicePauseEvents(@Path("quote_service_id") quoteServiceId: String,
                                   @Path("year") year: String,
                                   @Path("month") month: String): Single<QuoteServiceAllPauseEvents>

    /**
     * The time zone is one encoded segment, so a zone name containing "/" is sent with that slash
     * escaped as %2F and stays a single segment.
     */
    @POST("new/v1/quote_service_pause_events/add/timezone/{timezone}")
    fun addQuoteServicePauseEvents(@Path("timezone") timezone: String,
                                   @Body request: QuoteServicePauseEvent): Single<CommonSimpleResponse>

    @POST("new/v1/quote_service_pause_events/update/timezone/{timezone}")
    fun updateQuoteServicePauseEvents(@Path("timezone") timezone: String,
                                      @Body request: QuoteServicePauseEvent): Single<CommonSimpleResponse>

    @GET("new/v1/quote_service_pause_events/view/quote_service_id/{quote_service_id}/year/{year}/month/{month}/timezone/{timezone}")
    fun getQuoteServicePauseEvents(@Path("quote_service_id") quoteServiceId: String,
                                   @Path("year") year: String,
                                   @Path("month") month: String,
                                   @Path("timezone") timezone: String): Single<QuoteServiceAllPauseEvents>

    /**
     * Four methods post to this same add.json path: add, addServiceName, addServiceNewUser and
     * addServiceNewContact. Only the body class differs, so the fields that class serializes
     * decide what is sent, and all four replies parse into QuoteServiceAddResponse.
     */
    @POST("quote_services/add.json")
    fun add(@Body body: QuoteServiceAddJson): Single<QuoteServiceAddResponse>

    /**
     * The leading slash makes this call and profileReady resolve from the host root, ignoring any
     * path in the base URL. For example, serviceID "42" gives
     * /quote_services/change_status/archive/42.json.
     */
    @POST("/quote_services/change_status/archive/{serviceID}.json")
    fun archiveService(@Path("serviceID") serviceID: String): Single<CommonSimpleResponse>

    @POST("/quote_services/change_status/profile_ready/{id}.json")
    fun profileReady(@Path("id") id: String): Single<CommonSimpleResponse>

    /**
     * This method and the seven edit methods below all post to edit/{id}.json with the service id
     * in the path. Only the body class differs, so the fields it serializes decide what the server
     * receives.
     */
    @POST("quote_services/edit/{id}.json")
    fun editServiceNewContact(@Path("id") id: String,
                              @Body request: QuoteServiceEditContact): Single<CommonSimpleResponse>

    @POST("quote_services/add.json")
    fun addServiceName(@Body body: QuoteServiceAddRequest): Single<QuoteServiceAddResponse>

    @POST("quote_services/add.json")
    fun addServiceNewUser(@Body body: QuoteServiceNewUser): Single<QuoteServiceAddResponse>

    @POST("quote_services/add.json")
    fun addServiceNewContact(@Body body: QuoteServiceNewContact): Single<QuoteServiceAddResponse>

    @GET("quote_services/external_review/link/{id}.json")
    fun external_review(@Path("id") id: String): Single<QuoteServiceExternalReviewLinkResponse>

    @POST("quote_services/edit/{id}.json")
    fun editServiceInfo(@Path("id") id: String,
                        @Body request: EditServiceInfoRequest): Single<CommonSimpleResponse>

    @POST("quote_services/edit/{id}.json")
    fun editServiceArea(@Path("id") id: String,
                        @Body request: EditServiceAreaRequest): Single<CommonSimpleResponse>

    @POST("quote_services/edit/{id}.json")
    fun editServicePhoto(@Path("id") id: String,
                         @Body request: EditServicePhotoRequest): Single<CommonSimpleResponse>

    @POST("quote_services/edit/{id}.json")
    fun editServiceProfilePhoto(@Path("id") id: String,
                         @Body request: EditServiceProfilePhoto): Single<CommonSimpleResponse>

    @POST("quote_services/edit/{id}.json")
    fun editServiceQuoteCategory(@Path("id") id: String,
                                 @Body request: EditServiceCategoryRequest): Single<CommonSimpleResponse>

    @POST("quote_services/edit/{id}.json")
    fun editServiceTravelWays(@Path("id") id: String,
                              @Body request: EditTravelWaysRequest): Single<CommonSimpleResponse>

    @POST("quote_services/edit/{id}.json")
    fun editServicePublish(@Path("id") id: String,
                           @Body request: EditServicePublish): Single<CommonSimpleResponse>

    /**
     * All categories go in one request: the whole QuoteServiceCategorysRequest is sent as the
     * body, and a single QuoteServiceCategorysResponse comes back.
     */
    @POST("new/v1/quote_service_categories/batch_add")
    fun batchAdd(@Body request: QuoteServiceCategorysRequest): Single<QuoteServiceCategorysResponse>

    /**
     * Takes no arguments. Answers are posted with add_faq_answers and read back by id with
     * faqAnswers.
     */
    @GET("quote_services/quote_faq/questions.json")
    fun faq_questions(): Single<QuoteServiceQuoteFaqQuestionsResponse>

    @POST("quote_services/add_quote_faq.json")
    fun add_faq_answers(@Body answer: QuoteServiceQuoteFaqAnswerRequest): Single<CommonSimpleResponse>

    @GET("quote_services/quote_faq/{id}.json")
    fun faqAnswers(@Path("id") id: String): Single<QuoteServiceQuoteFaqAnswersResponse>

    /**
     * The slug is percent-encoded, but limit is marked encoded = true, so Retrofit inserts it
     * verbatim, slashes included, between the slug and .json. With serviceId "5", slug "abc" and
     * limit "", the path is quote_service/5/slug:abc.json.
     */
    @GET("quote_service/{serviceId}/slug:{slug}{limit}.json")
    fun quoteServiceSlug(@Path("serviceId") serviceId: String,
                         @Path("slug") slug: String,
                         @Path("limit", encoded = true) limit: String): Single<MyServicesResponseQuoteService>

    @GET("quote_service/{id}.json")
    fun quote_service(@Path("id") id: String): Single<MyServicesResponseQuoteService>

    /**
     * The page Int is written as decimal text. With page 2 and serviceId "8", the path is
     * quote_services/index/type:myservices/page:2/8.json.
     */
    @GET("quote_services/index/type:myservices/page:{page}/{selected_service_id}.json")
    fun myservices(@Path("page") page: Int,
                   @Path("selected_service_id") serviceId: String): Single<MyServicesResponse>

    /**
     * As in review below, limit is raw text placed directly after the id, so a caller can append
     * extra segments or pass "" to get just quote_feedbacks/recommend/{id}.json.
     */
    @GET("quote_feedbacks/recommend/{id}{limit}.json")
    fun recommend(@Path("id") id: String,
                  @Path("limit", encoded = true) limit: String): Single<QuoteServiceQuoteFeedbacksResponse>

    @GET("quote_feedbacks/review/{id}{limit}.json")
    fun review(@Path("id") id: String,
               @Path("limit", encoded = true) limit: String): Single<QuoteServiceQuoteFeedbacksResponse>

    /**
     * Only the service id is encoded. The other four values are inserted verbatim with no
     * separators, so each must carry any slash it needs, or be "" to leave it out. For example, id
     * "7" with four empty strings gives /new/v1/quote_feedbacks/all/quote_service_id/7, and the
     * leading slash starts the path at the host root.
     */
    @GET("/new/v1/quote_feedbacks/all/quote_service_id/{quote_service_id}{quote_category_id}{page}{page_size}{sort}")
    fun feedbacks(@Path("quote_service_id") id: String,
                  @Path("quote_category_id", encoded = true) categoryId: String,
                  @Path("page", encoded = true) page: String,
                  @Path("page_size", encoded = true) pageSize: String,
                  @Path("sort", encoded = true) sort: String): Single<QuoteServiceQuoteFeedbacksResponse>

    /**
     * The template ends with {page}, so the page value is sent as the last path
     * segment.
     */
    @GET("new/v1/quote_services/hired_list/quote_service_id/{quote_service_id}/quote_category_id/{quote_category_id}/page_size/{page_size}/page/{page}")
    fun hired(@Path("quote_service_id") id: String,
              @Path("quote_category_id") categoryId: String,
              @Path("page_size") limit: String,
              @Path("page") page: String): Single<QuoteServiceHired>


    /**
     * The comment goes in the body and the feedback id in the path. deleteFeedbackComments below
     * takes the comment's own id, not the feedback's.
     */
    @POST("quote_feedback_comments/save/{feedbackID}.json")
    fun saveFeedbackComments(@Path("feedbackID") feedbackID: String,
                             @Body request: CommentFeedbackRequest): Single<CommonSimpleResponse>

    @GET("quote_feedback_comments/delete/id:{commentID}.json")
    fun deleteFeedbackComments(@Path("commentID") commentID: String): Single<CommonSimpleResponse>

    @POST("new/v1/nshop_order_feedbacks/add_comment")
    fun saveNshopFeedbackComments(@Body request: NshopCommentFeedbackRequest): Single<NshopCommentFeedbackRequest>

    /**
     * The id type is nullable, but Retrofit rejects a null path value with
     * IllegalArgumentException, so callers must supply one.
     */
    @POST("new/v1/nshop_order_feedbacks/delete_comment/id/{id}")
    fun deleteNshopFeedbackComments(@Path("id") commentID: Int?): Single<CommonSimpleResponse>

    /**
     * The leading slash resolves this path from the host root. serviceID is placed right after
     * "service_id:" within the same segment.
     */
    @GET("/service_certificate/index/service_id:{serviceID}.json")
    fun serviceCertificate(@Path("serviceID") serviceID: String): Single<ServiceCertificateResponse>
}
