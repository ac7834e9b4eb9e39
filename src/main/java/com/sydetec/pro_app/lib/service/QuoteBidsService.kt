/*
 * Wraps the Retrofit QuoteBidsApi interface for quote bids: each public call forwards its
 * arguments to one API method and composes the resulting Single with applyRequestProcess() from
 * RequestProcessService. Most methods are direct pass-throughs, and a few turn booleans or
 * nullable values into the strings the API expects. Listing calls all go through generalQuoteList,
 * which turns typed filter arguments into "key:value" strings. That method is reached through a
 * curried lambda, and public list lambdas fix the numeric filter id and which filters a caller may
 * set.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteBidsApi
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

import retrofit2.Retrofit

/**
 * Holds no mutable state besides the API proxy, so each call builds its request only from the
 * arguments it is given.
 */
class QuoteBidsService(private val retrofit: Retrofit) : RequestProcessService() {

    /**
     * Built once from the injected Retrofit instance when the service is constructed and never
     * reassigned afterwards; every method below calls through this one proxy.
     */
    private var api: QuoteBidsApi = retrofit.create(QuoteBidsApi::class.java)

    /**
     * Consumer-side hire mark, using api.markHired; the pro-side confirmation below uses
     * api.markProHired instead.
     */
    fun markHired(id: String): Single<CommonSimpleResponse> =
        api.markHired(id)
            .compose(applyRequestProcess())

    // Pro endpoint confirm hired
    fun proMarkHired(id: String): Single<CommonSimpleResponse> =
        api.markProHired(id)
            .compose(applyRequestProcess())

    fun markArchived(id: String): Single<CommonSimpleResponse> =
        api.markArchive(id)
            .compose(applyRequestProcess())

    fun markUnArchived(id: String): Single<CommonSimpleResponse> =
        api.markUnArchive(id)
            .compose(applyRequestProcess())

    /**
     * The boolean becomes the tag text: true sends MarkFavoriteRequest("favorite"), false sends an
     * empty tag string. The same "favorite" value is what generalQuoteList filters on when mark is
     * true.
     */
    fun markFavorite(id: String, mark: Boolean): Single<CommonSimpleResponse> {
        val tag = if (mark) "favorite" else ""
        return api.markFavorite(id, MarkFavoriteRequest(tag))
            .compose(applyRequestProcess())
    }

    /**
     * Unlike the mark calls above, this and markRead return CommonStatusResponse instead of
     * CommonSimpleResponse.
     */
    fun markNotInterest(id: String): Single<CommonStatusResponse> = 
        api.markNotInterest(id)
            .compose(applyRequestProcess())

    fun markRead(id: String): Single<CommonStatusResponse> = 
        api.markRead(id)
            .compose(applyRequestProcess())

    /**
     * The rating travels as a string, and the tag list is sent as given, including when it is
     * empty.
     */
    fun markReviews(
        id: String,
        rating: String,
        feedback: String,
        tag: List<String>
    ): Single<CommonSimpleResponse> =
        api.markReviews(
            id,
            ReviewsQuoteRequest(
                rating,
                feedback,
                tag
            )
        )
            .compose(applyRequestProcess())

    /**
     * Wraps the free-text message in a RequestReviewRequest body sent with the bid id.
     */
    fun providerRequestReview(
        id: String,
        message: String
    ): Single<CommonSimpleResponse> =
        api.providerRequestReview(
            id,
            RequestReviewRequest(message)
        )
            .compose(applyRequestProcess())

    fun buildQuote(
        id: String,
        buildQuoteRequest: BuildQuoteRequest
    ): Single<BuildQuoteResponse> =
        api.buildQuote(id, buildQuoteRequest)
            .compose(applyRequestProcess())

    /**
     * Paging is driven only by the page number, with no filter arguments, unlike the lambda-based
     * lists below.
     */
    fun quotedList(
        page: Int
    ): Single<MyBidsResponse> =
        api.quotedList(page)
            .compose(applyRequestProcess())

    fun markedList(
        page: Int
    ): Single<MyBidsResponse> =
        api.markedList(page)
            .compose(applyRequestProcess())


    /**
     * A null prime is passed into PrimeRequest unchanged, so the call still goes out with an empty
     * nonce field.
     */
    fun switchToManualQuote(
        quoteBidID: String,
        prime: String?
    ): Single<SwitchToManualQuoteResponse> =
        api.switchToManualQuote(quoteBidID, PrimeRequest(prime))
            .compose(applyRequestProcess())

    fun quoteBidView(
        id: String
    ): Single<QuoteViewResponse> =
        api.quoteBidView(id)
            .compose(applyRequestProcess())

    fun quoteBidRecord(
        id: String
    ): Single<QuoteServiceQuoteFeedbacksResponse> =
        api.quoteBidRecord(id)
            .compose(applyRequestProcess())

    /**
     * Each optional filter becomes a "key:value" string, or an empty string when it is off.
     * Example: filterCategoryIds ["3","7"] gives "category_ids:[3,7]", and filterArea
     * ["100","104"] gives "zip_codes:[100, 104]". The zip list uses List.toString(), so items are
     * separated by ", ", while categories use joinToString with ",".
     */
    private fun generalQuoteList(
        page: Int,
        filterID: Int,
        unread: Boolean,
        filterCategoryIds: List<String>,
        searchKeyword: String,
        filterArea: List<String>,
        has_phone: Boolean,
        discount: String,
        mark: Boolean,
        serviceId: String
    ): Single<MyBidsResponse> {
        // Unread-only is sent as a fixed field condition; false sends an empty string rather than
        // a "0" value.
        val unread_filter = if (unread) "is_provider_readed:0" else ""
        val category_ids_filter =
            if (filterCategoryIds.isNotEmpty()) "category_ids:" + filterCategoryIds.joinToString(
                ",",
                prefix = "[",
                postfix = "]"
            ) else ""
        val zip_code_filter =
            if (filterArea.isNotEmpty()) "zip_codes:" + filterArea.toString() else ""
        val has_phone_filter = if (has_phone) "has_phone:true" else ""
        // A non-empty discount sets two parameters. Example: discount "500" sends discount "1" and
        // discount_upper_bound "discount_upper_bound:500", while an empty discount sends "0" and
        // "".
        val discounted = if (discount.isNotEmpty()) "1" else "0"
        val discount_amount_filter = if (discount.isNotEmpty()) "discount_upper_bound:" + discount else ""
        // Combines field and value in one string separated by "/", matching the tag written by
        // markFavorite.
        val tag_filter = if (mark) "filter_field:provider_tag/filter_value:favorite" else ""
        // An empty serviceId means no service restriction, and any other value is embedded as-is.
        val quote_service_id = if (serviceId != "") "quote_service_id:$serviceId" else ""

        // The keyword is the only filter passed raw, without a "key:" prefix, and filterID is sent
        // as its decimal string.
        return api.generalQuoteList(
            page = page,
            filter_id = filterID.toString(),
            unread = unread_filter,
            category_ids = category_ids_filter,
            keyword = searchKeyword,
            zip_codes = zip_code_filter,
            has_phone = has_phone_filter,
            discount = discounted,
            filter_favorite = tag_filter,
            quote_service_id = quote_service_id,
            discount_upper_bound = discount_amount_filter
        ).compose(applyRequestProcess())
    }

    // Curried form of generalQuoteList, taking its arguments one at a time in the same order
    private val curriedGeneralList: (Int) -> (Int) -> (Boolean) -> (List<String>) -> (String) -> (List<String>) -> (Boolean) -> (String) -> (Boolean) -> (String) -> Single<MyBidsResponse> =
        { page -> { filterID -> { unread -> { filterCategoryIds -> { searchKeyword -> { filterArea -> { has_phone -> { discount -> { mark -> { serviceId ->
            generalQuoteList(page, filterID, unread, filterCategoryIds, searchKeyword, filterArea, has_phone, discount, mark, serviceId)
        } } } } } } } } } }

    /**
     * Turns every optional filter off: unread false, empty category and area lists, no phone,
     * empty discount, no mark and empty service id. Only page, filter id and keyword vary between
     * the work lists.
     */
    private val workListFilter: (Int, Int, String) -> Single<MyBidsResponse> = { page, filterID, searchKeyword ->
        curriedGeneralList(page)(filterID)(false)(emptyList())(searchKeyword)(emptyList())(false)("")(false)("")
    }

    /**
     * The work tabs differ only by filter id: 1 through 7 here, in declaration order, each with an
     * empty keyword.
     */
    val allWorkList: (Int) -> Single<MyBidsResponse> = { page -> workListFilter(page, 1, "") }
    val negotiateWorkList: (Int) -> Single<MyBidsResponse> = { page -> workListFilter(page, 2, "") }
    val archiveWorkList: (Int) -> Single<MyBidsResponse> = { page -> workListFilter(page, 3, "") }
    val newConsumerSourceList: (Int) -> Single<MyBidsResponse> = { page -> workListFilter(page, 4, "") }
    val unreadWorkList: (Int) -> Single<MyBidsResponse> = { page -> workListFilter(page, 5, "") }
    val markedWorkList: (Int) -> Single<MyBidsResponse> = { page -> workListFilter(page, 6, "") }
    val hiredWorkList: (Int) -> Single<MyBidsResponse> = { page -> workListFilter(page, 7, "") }
    /**
     * Search over work items uses filter id 10 and the caller's query as the keyword, with all
     * other filters off.
     */
    val searchWorkList: (Int, String) -> Single<MyBidsResponse> = { page, query -> workListFilter(page, 10, query) }

    /**
     * The request lists expose every filter to the caller and fix only the filter id: 8 here, 9
     * for auto-quote, 11 for not-auto-quote and 12 for contact. Arguments follow
     * generalQuoteList's order minus filterID.
     */
    val allRequestList: (Int, Boolean, List<String>, String, List<String>, Boolean, String, Boolean, String) -> Single<MyBidsResponse> =
        { page, unread, filterCategoryIds, searchKeyword, filterArea, has_phone, discount, mark, serviceId ->
            curriedGeneralList(page)(8)(unread)(filterCategoryIds)(searchKeyword)(filterArea)(has_phone)(discount)(mark)(serviceId)
        }
    val autoQuoteRequestList: (Int, Boolean, List<String>, String, List<String>, Boolean, String, Boolean, String) -> Single<MyBidsResponse> =
        { page, unread, filterCategoryIds, searchKeyword, filterArea, has_phone, discount, mark, serviceId ->
            curriedGeneralList(page)(9)(unread)(filterCategoryIds)(searchKeyword)(filterArea)(has_phone)(discount)(mark)(serviceId)
        }
    val notAutoQuoteRequestList: (Int, Boolean, List<String>, String, List<String>, Boolean, String, Boolean, String) -> Single<MyBidsResponse> =
        { page, unread, filterCategoryIds, searchKeyword, filterArea, has_phone, discount, mark, serviceId ->
            curriedGeneralList(page)(11)(unread)(filterCategoryIds)(searchKeyword)(filterArea)(has_phone)(discount)(mark)(serviceId)
        }
    val contactRequestList: (Int, Boolean, List<String>, String, List<String>, Boolean, String, Boolean, String) -> Single<MyBidsResponse> =
        { page, unread, filterCategoryIds, searchKeyword, filterArea, has_phone, discount, mark, serviceId ->
            curriedGeneralList(page)(12)(unread)(filterCategoryIds)(searchKeyword)(filterArea)(has_phone)(discount)(mark)(serviceId)
        }
    /**
     * Sends filter id 9, the same id as autoQuoteRequestList, with the query as keyword and every
     * other filter off.
     */
    val searchRequestList: (Int, String) -> Single<MyBidsResponse> = { page, query ->
        curriedGeneralList(page)(9)(false)(emptyList())(query)(emptyList())(false)("")(false)("")
    }

    /**
     * Defaults update to "0" when the caller passes nothing; the value is forwarded unchanged.
     */
    fun unreadCount(
        update: String = "0"
    ): Single<UnreadCountResponse> =
        api.unreadCount(update)
            .compose(applyRequestProcess())

    fun providerReceivePhone(
        quoteBidID: String
    ): Single<CommonStatusResponse> =
        api.providerReceivePhone(quoteBidID)
            .compose(applyRequestProcess())


    /**
     * The payment nonce (prime) goes in the request body while the decision and reason go as
     * separate parameters.
     */
    fun acceptNarrowMatch(
        quoteBidId: String,
        isAcceptFlow: Boolean,
        paymentNonce: String?,
        cancelReason: String? = null
    ): Single<AcceptNarrowMatchResponse> {
        // Accepting sends status "2" and declining sends "3"; nothing else selects the status.
        val select_quote_range_decision = if (isAcceptFlow) "2" else "3"
        // On decline the reason is prefixed with "reason:". A null cancelReason is interpolated by
        // Kotlin as the text "reason:null", while accepting always sends an empty reason.
        val decline_reason = if (isAcceptFlow) "" else "reason:$cancelReason"



        // Only the payment nonce goes into the body; a null nonce still produces a PrimeRequest.
        return api.acceptNarrowMatch(
            quoteBidID = quoteBidId,
            narrow_status_id = select_quote_range_decision,
            reason = decline_reason,
            request = PrimeRequest(paymentNonce)
        ).compose(applyRequestProcess())
    }

    fun previewQuoteFee(
        quoteBidID: String,
        isAutoQuote: Boolean
    ): Single<PreviewQuoteFeeResponse> {
        // True becomes "1" and false becomes "0", and the result is sent in the isAutoQuote
        // parameter.
        val is_manual = if (isAutoQuote) "1" else "0"

        return api.previewQuoteFee(
            quoteBidID = quoteBidID,
            isAutoQuote = is_manual
        ).compose(applyRequestProcess())
    }

    /**
     * Passes both ids straight through; neither is checked for emptiness here.
     */
    fun jobCenterCaseMatch(
        requestId: String,
        serviceId: String
    ): Single<CaseMatchResponse> =
        api.jobCenterCaseMatch(requestId, serviceId)
            .compose(applyRequestProcess())

    fun getConsumerSurvey(
        quoteBidId: String
    ): Single<ConsumerSurveyResponse> =
        api.getConsumerSurvey(quoteBidId)
            .compose(applyRequestProcess())

    /**
     * pay, unit and comment are all strings and are sent as given in one ConsumerSurveyRequest.
     */
    fun addConsumerSurvey(
        quoteBidId: String,
        pay: String,
        unit: String,
        comment: String
    ): Single<CommonSimpleResponse> =
        api.addConsumerSurvey(
            quoteBidId,
            ConsumerSurveyRequest(pay, unit, comment)
        ).compose(applyRequestProcess())

    /**
     * message is always null for this call, while the date range is optional and each end defaults
     * to null independently.
     */
    fun consumerWantProviderQuote(
        quoteBidId: String,
        reason: String,
        preserveNote: String,
        beginDate: String? = null,
        endDate: String? = null
    ): Single<CommonSimpleResponse> =
        api.consumerWantProviderQuote(
            quoteBidId,
            ConsumerInviteRequest(
                reason = reason,
                preserve_note = preserveNote,
                message = null,
                begin_date = beginDate,
                end_date = endDate
            )
        ).compose(applyRequestProcess())

    /**
     * Sets reason, preserve_note and message but not begin_date or end_date, so those take
     * whatever defaults ConsumerInviteRequest declares.
     */
    fun wantToContactProvider(
        quoteBidId: String,
        reason: String,
        preserveNote: String?,
        message: String?
    ): Single<CommonStatusResponse> =
        api.wantToContactProvider(
            quoteBidId,
            ConsumerInviteRequest(
                reason = reason,
                preserve_note = preserveNote,
                message = message
            )
        ).compose(applyRequestProcess())

    fun workRequirement(
        quoteBidId: String
    ): Single<WorkRequirementResponse> =
        api.workRequirement(quoteBidId)
            .compose(applyRequestProcess())

    fun deleteDeadlineFromNewRequest(
        quoteBidId: String
    ): Single<DeleteDeadlineNewResponse> =
        api.deleteDeadlineFromNewRequest(quoteBidId)
            .compose(applyRequestProcess())

    /**
     * The caller builds the StartDialRequest; this method adds nothing to it.
     */
    fun startDial(
        quoteBidId: String,
        request: StartDialRequest
    ): Single<CommonSimpleResponse> =
        api.startDial(quoteBidId, request)
            .compose(applyRequestProcess())

    fun getAvailableTimes(
        quoteBidId: String
    ): Single<AvailableTimesResponse> =
        api.getAvailableTimes(quoteBidId)
            .compose(applyRequestProcess())

    /**
     * Pairs with getAvailableTimes and cancelAvailable on the same bid id; the request body is
     * forwarded unchanged.
     */
    fun setAvailableTime(
        quoteBidId: String,
        request: AvailableTimeRequest
    ): Single<CommonSimpleResponse> =
        api.setAvailableTime(quoteBidId, request)
            .compose(applyRequestProcess())

    fun cancelAvailable(
        quoteBidId: String
    ): Single<CommonSimpleResponse> =
        api.cancelAvailable(quoteBidId)
            .compose(applyRequestProcess())

    /**
     * Takes both ids as Int, unlike the String ids used by the other calls, and forwards the
     * InviteProRequest unchanged.
     */
    fun invitePro(
        quoteRequestId: Int,
        quoteServiceId: Int,
        request: InviteProRequest
    ): Single<InviteProResponse> =
        api.invitePro(quoteRequestId, quoteServiceId, request)
            .compose(applyRequestProcess())
}
