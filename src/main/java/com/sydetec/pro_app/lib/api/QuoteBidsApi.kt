/*
 * Declares the Retrofit endpoints for quote bids: paged bid lists, single-bid views, status
 * changes, fee previews, surveys, voice-contact appointments, matches and invitations. Retrofit
 * builds each URL by substituting @Path values by name into the template and serializes any @Body
 * through the configured converter. Every method returns a Single that sends the request when
 * subscribed and emits one parsed response or an error. Values marked encoded = true are inserted
 * verbatim, so callers pass preformatted segments. The other values are percent-encoded, so each
 * stays inside one segment.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.CommonStatusResponse
import com.sydetec.pro_app.lib.model.MyBidsResponse
import com.sydetec.pro_app.lib.model.QuoteViewResponse
import com.sydetec.pro_app.lib.model.quote_bids.AcceptNarrowMatchResponse
import com.sydetec.pro_app.lib.model.quote_bids.AvailableTimeRequest
import com.sydetec.pro_app.lib.model.quote_bids.AvailableTimesResponse
import com.sydetec.pro_app.lib.model.quote_bids.BuildQuoteRequest
import com.sydetec.pro_app.lib.model.quote_bids.BuildQuoteResponse
import com.sydetec.pro_app.lib.model.quote_bids.CaseMatchResponse
import com.sydetec.pro_app.lib.model.quote_bids.ConsumerInviteRequest
import com.sydetec.pro_app.lib.model.quote_bids.ConsumerSurveyRequest
import com.sydetec.pro_app.lib.model.quote_bids.ConsumerSurveyResponse
import com.sydetec.pro_app.lib.model.quote_bids.DeleteDeadlineNewResponse
import com.sydetec.pro_app.lib.model.quote_bids.InviteProRequest
import com.sydetec.pro_app.lib.model.quote_bids.InviteProResponse
import com.sydetec.pro_app.lib.model.quote_bids.MarkFavoriteRequest
import com.sydetec.pro_app.lib.model.quote_bids.PreviewQuoteFeeResponse
import com.sydetec.pro_app.lib.model.quote_bids.PrimeRequest
import com.sydetec.pro_app.lib.model.quote_bids.RequestReviewRequest
import com.sydetec.pro_app.lib.model.quote_bids.ReviewsQuoteRequest
import com.sydetec.pro_app.lib.model.quote_bids.StartDialRequest
import com.sydetec.pro_app.lib.model.quote_bids.SwitchToManualQuoteResponse
import com.sydetec.pro_app.lib.model.quote_bids.UnreadCountResponse
import com.sydetec.pro_app.lib.model.quote_bids.WorkRequirementResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuoteBidsApi {

    /**
     * For example, ids 12 and 3 with reason x give
     * provider_accept_narrow_match/12/narrow_status_id:3/x.json; reason is percent-encoded, so a
     * slash in it cannot split the path.
     */
    @POST("quote_bids/provider_accept_narrow_match/{quote_bid_id}/narrow_status_id:{narrow_status_id}/{reason}.json")
    fun acceptNarrowMatch(
        @Path("quote_bid_id") quoteBidID: String,
        @Path("narrow_status_id") narrow_status_id: String,
        @Path("reason") reason: String,
        @Body request: PrimeRequest
    ): Single<AcceptNarrowMatchResponse>

    /**
     * The new/v1 routes use plain slash-separated segments without the .json suffix that the older
     * routes carry.
     */
    @GET("new/v1/voice_contact/get_available_times/quote_bid_id/{quote_bid_id}")
    fun getAvailableTimes(
        @Path("quote_bid_id") quoteBidId: String
    ): Single<AvailableTimesResponse>

    /**
     * The template already supplies the quote_bid_id: prefix, so callers pass the bare id.
     */
    @GET("quote_bids/get_consumer_survey/quote_bid_id:{id}.json")
    fun getConsumerSurvey(
        @Path("id") id: String
    ): Single<ConsumerSurveyResponse>

    @POST("new/v1/voice_contact/start/quote_bid_id/{quote_bid_id}")
    fun startDial(
        @Path("quote_bid_id") quoteBidId: String,
        @Body request: StartDialRequest
    ): Single<CommonSimpleResponse>

    @POST("new/v1/voice_contact/set_appointment_time/quote_bid_id/{quote_bid_id}")
    fun setAvailableTime(
        @Path("quote_bid_id") quoteBidId: String,
        @Body request: AvailableTimeRequest
    ): Single<CommonSimpleResponse>

    /**
     * Sends no body, only the bid id in the path.
     */
    @POST("new/v1/voice_contact/cancel_appointment/quote_bid_id/{quote_bid_id}")
    fun cancelAvailable(
        @Path("quote_bid_id") quoteBidId: String
    ): Single<CommonSimpleResponse>

    @POST("quote_bids/add_consumer_survey/quote_bid_id:{id}.json")
    fun addConsumerSurvey(
        @Path("id") id: String,
        @Body request: ConsumerSurveyRequest
    ): Single<CommonSimpleResponse>

    /**
     * Placeholder names match case-sensitively, so the uppercase names in the annotations must
     * equal those in the template exactly.
     */
    @POST("new/v1/quote_bids/match/quote_request_id/{REQUEST_ID}/quote_service_id/{SERVICE_ID}")
    fun jobCenterCaseMatch(@Path("REQUEST_ID") requestId: String,
                           @Path("SERVICE_ID") serviceId: String): Single<CaseMatchResponse>

    /**
     * The integer ids become their decimal text in the path, and the InviteProRequest goes in the
     * body.
     */
    @POST("new/v1/quote_bids/invite_pro/quote_request_id/{quote_request_id}/quote_service_id/{quote_service_id}")
    fun invitePro(@Path("quote_request_id") quoteRequestId: Int,
                  @Path("quote_service_id") quoteServiceId: Int,
                  @Body request: InviteProRequest): Single<InviteProResponse>

    /**
     * Page size and status filter are fixed; quotedList(3) requests
     * quote_bids/index/type:myworks/page:3/page_size:20/status_ids:345.json.
     */
    @GET("quote_bids/index/type:myworks/page:{page}/page_size:20/status_ids:345.json")
    fun quotedList(
        @Path("page") page: Int
    ): Single<MyBidsResponse>

    /**
     * Same listing as quotedList plus a fixed favorite tag, with status_ids:12345 in place of 345.
     */
    @GET("quote_bids/index/type:myworks/page:{page}/page_size:20/provider_tag:favorite/status_ids:12345.json")
    fun markedList(
        @Path("page") page: Int
    ): Single<MyBidsResponse>

    /**
     * Retrofit fills placeholders by name, so the argument order, with category_ids before
     * has_phone, need not follow the URL order. The three encoded values are written unescaped, so
     * each must already be valid path text.
     */
    @GET("quote_bids/index/type:myworks/page:{page}/page_size:20/{is_provider_read}/{has_phone}/{category_ids}/status_ids:1.json")
    fun requestGeneralList(
        @Path("page") page: Int,
        @Path("is_provider_read", encoded = true) is_provider_read: String,
        @Path("category_ids", encoded = true) category_ids: String,
        @Path("has_phone", encoded = true) has_phone: String
    ): Single<MyBidsResponse>

    /**
     * Eleven placeholders build one path. Only keyword and discount are percent-encoded, so a
     * space in the keyword becomes %20 and a slash becomes %2F rather than splitting the path. The
     * other values are inserted exactly as the caller formats them, some after literal prefixes
     * such as page: and filter_id:.
     */
    @GET("quote_bids/index/type:myworks/page:{page}/filter_id:{filter_id}/{unread}/{category_ids}/keyword:{keyword}/{zip_codes}/{has_phone}/discount:{discount}/{filter_favorite}/{quote_service_id}/{discount_upper_bound}.json")
    fun generalQuoteList(
        @Path("page") page: Int,
        @Path("filter_id", encoded = true) filter_id: String,
        @Path("unread", encoded = true) unread: String,
        @Path(
            "category_ids",
            encoded = true
        ) category_ids: String,
        @Path("keyword") keyword: String,
        @Path("zip_codes", encoded = true) zip_codes: String,
        @Path("has_phone", encoded = true) has_phone: String,
        @Path("discount") discount: String,
        @Path("filter_favorite", encoded = true) filter_favorite: String,
        @Path("quote_service_id", encoded = true) quote_service_id: String,
        @Path("discount_upper_bound", encoded = true) discount_upper_bound: String
    ): Single<MyBidsResponse>

    @POST("quote_bids/change_status/self_hire/{id}.json")
    fun markProHired(
        @Path("id") id: String
    ): Single<CommonSimpleResponse>

    @GET("quote_bids/work_requirement/{quote_bid_id}.json")
    fun workRequirement(
        @Path("quote_bid_id") quoteBidId: String
    ): Single<WorkRequirementResponse>

    /**
     * isAutoQuote is a String filling the is_auto_quote: segment, so the caller chooses its
     * textual form.
     */
    @GET("quote_bids/preview_quote_fee/{quoteBidID}/is_auto_quote:{isAutoQuote}.json")
    fun previewQuoteFee(
        @Path("quoteBidID") quoteBidID: String,
        @Path("isAutoQuote") isAutoQuote: String
    ): Single<PreviewQuoteFeeResponse>

    @POST("quote_bids/provider_receive_phone/{quote_bid_id}.json")
    fun providerReceivePhone(
        @Path("quote_bid_id") quoteBidID: String
    ): Single<CommonStatusResponse>

    /**
     * Sends the same PrimeRequest body type as acceptNarrowMatch.
     */
    @POST("quote_bids/switch_to_manual_quote/{id}.json")
    fun switchToManualQuote(
        @Path("id") id: String,
        @Body request: PrimeRequest
    ): Single<SwitchToManualQuoteResponse>


    /**
     * Posts the BuildQuoteRequest to the change_status/rating route and parses a
     * BuildQuoteResponse.
     */
    @POST("quote_bids/change_status/rating/{id}.json")
    fun buildQuote(
        @Path("id") id: String,
        @Body request: BuildQuoteRequest
    ): Single<BuildQuoteResponse>

    /**
     * The update flag is passed as text into the is_update_bid_id: segment.
     */
    @GET("quote_bids/unread_count/is_update_bid_id:{update}.json")
    fun unreadCount(
        @Path("update") update: String
    ): Single<UnreadCountResponse>

    /**
     * Unlike the neighbouring change_status routes, this one is sent as a GET with no body.
     */
    @GET("quote_bids/change_status/hired/{id}.json")
    fun markHired(
        @Path("id") id: String
    ): Single<CommonSimpleResponse>

    /**
     * The leading slash makes Retrofit resolve this route from the host root rather than appending
     * it to any path in the base URL.
     */
    @POST("/quote_bids/change_status/interest/{id}.json")
    fun markNotInterest(
        @Path("id") id: String
    ): Single<CommonStatusResponse>

    @POST("quote_bids/change_status/read/{id}.json")
    fun markRead(
        @Path("id") id: String
    ): Single<CommonStatusResponse>

    @POST("quote_bids/change_status/unarchive/{id}.json")
    fun markUnArchive(
        @Path("id") id: String
    ): Single<CommonSimpleResponse>

    @POST("quote_bids/change_status/archive/{id}.json")
    fun markArchive(
        @Path("id") id: String
    ): Single<CommonSimpleResponse>

    /**
     * This route and consumerWantProviderQuote both send a ConsumerInviteRequest body but parse
     * different response types.
     */
    @POST("quote_bids/want_to_contact_provider/{quote_bid_id}.json")
    fun wantToContactProvider(
        @Path("quote_bid_id") quoteBidId: String,
        @Body request: ConsumerInviteRequest
    ): Single<CommonStatusResponse>


    @POST("quote_bids/consumer_want_provider_quote/{quote_bid_id}.json")
    fun consumerWantProviderQuote(
        @Path("quote_bid_id") quoteBidId: String,
        @Body request: ConsumerInviteRequest
    ): Single<CommonSimpleResponse>

    @POST("quote_bids/provider_request_review/{id}.json")
    fun providerRequestReview(
        @Path("id") id: String,
        @Body request: RequestReviewRequest
    ): Single<CommonSimpleResponse>

    /**
     * Uses the singular quote_bid path, not quote_bids.
     */
    @GET("quote_bid/{id}.json")
    fun quoteBidView(
        @Path("id") id: String
    ): Single<QuoteViewResponse>

    /**
     * Parses into a response type from the quote_services model package.
     */
    @GET("quote_bids/quote_feedbacks/{id}.json")
    fun quoteBidRecord(
        @Path("id") id: String
    ): Single<QuoteServiceQuoteFeedbacksResponse>


    @POST("quote_bids/change_status/reviews/{id}.json")
    fun markReviews(
        @Path("id") id: String,
        @Body request: ReviewsQuoteRequest
    ): Single<CommonSimpleResponse>

    /**
     * Favoriting goes through the generic edit route, with the MarkFavoriteRequest body carrying
     * the change.
     */
    @POST("quote_bids/edit/{id}.json")
    fun markFavorite(
        @Path("id") id: String,
        @Body request: MarkFavoriteRequest
    ): Single<CommonSimpleResponse>

    /**
     * A POST with only the bid id in the path and no body.
     */
    @POST("new/v1/quote_bids/remove/quote_bid_id/{quote_bid_id}")
    fun deleteDeadlineFromNewRequest(
        @Path("quote_bid_id") quoteBidId: String
    ): Single<DeleteDeadlineNewResponse>

}
