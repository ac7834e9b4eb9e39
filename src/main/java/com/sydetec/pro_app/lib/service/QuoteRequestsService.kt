/*
 * Wraps the Retrofit-built QuoteRequestsApi so that each quote-request call returns a Single
 * passed through applyRequestProcess. That transformer moves the call onto the io scheduler,
 * delivers the result on the Android main thread and publishes any error to the inherited error
 * stream. Most methods hand their arguments straight to the api. copyRequest chooses between two
 * endpoints, while allRequestList and requestRecommendList first turn optional filters into path
 * fragments.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteRequestsApi
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.job_center.JobCenterResponse
import com.sydetec.pro_app.lib.model.quote_bids.RequestCopyRequest
import com.sydetec.pro_app.lib.model.quote_request.CategoryRecommendRequest
import com.sydetec.pro_app.lib.model.quote_request.CloseRequestResponse
import com.sydetec.pro_app.lib.model.quote_request.CopyRequest
import com.sydetec.pro_app.lib.model.quote_request.EditRequestRequest
import com.sydetec.pro_app.lib.model.quote_request.EditRequestResponse
import com.sydetec.pro_app.lib.model.quote_request.LastActiveResponse
import com.sydetec.pro_app.lib.model.quote_request.MyRequestsResponse
import com.sydetec.pro_app.lib.model.quote_request.SearchAddRequest
import com.sydetec.pro_app.lib.model.quote_request.SearchAddResponse
import com.sydetec.pro_app.lib.model.quote_request.ViewRequestResponse
import io.reactivex.Single
import retrofit2.Retrofit

class QuoteRequestsService(private val retrofit: Retrofit) : RequestProcessService() {

    /**
     * Created once from the injected Retrofit when the service is built, and shared by every
     * method below.
     */
    private var api: QuoteRequestsApi = retrofit.create(QuoteRequestsApi::class.java)

    /**
     * Callers that pass only a page get pages of 20.
     */
    fun myrequests(page: Int, page_size: Int = 20): Single<MyRequestsResponse> {
        return api.myrequests(page, page_size).compose(applyRequestProcess())
    }

    fun quoteRequest(id: String): Single<ViewRequestResponse> {
        return api.quoteRequest(id).compose(applyRequestProcess())
    }

    fun quoteRequestFirstTime(id: String): Single<ViewRequestResponse> {
        return api.quoteRequestFirstTime(id).compose(applyRequestProcess())
    }

    fun searchAdd(request: SearchAddRequest): Single<SearchAddResponse> {
        return api.searchAdd(request).compose(applyRequestProcess())
    }

    fun editRequest(request: EditRequestRequest): Single<EditRequestResponse> {
        return api.editRequest(request).compose(applyRequestProcess())
    }

    fun closeRequest(id: String): Single<CloseRequestResponse> {
        return api.closeRequest(id).compose(applyRequestProcess())
    }

    fun archiveRequest(id: String): Single<CommonSimpleResponse> {
        return api.archiveRequest(id).compose(applyRequestProcess())
    }

    /**
     * A blank type (empty or whitespace only) uses the endpoint without a body; otherwise the type
     * is wrapped as a body, e.g. type "x" becomes copyRequestWithBody(id,
     * RequestCopyRequest("x")).
     */
    fun copyRequest(id: String, type: String): Single<CopyRequest> {
        if (type.isBlank()) {
            return api.copyRequest(id).compose(applyRequestProcess())
        }
        val request = RequestCopyRequest(type)
        return api.copyRequestWithBody(id, request).compose(applyRequestProcess())
    }

    fun lastActive(quoteCategoryId: Int): Single<LastActiveResponse> {
        return api.lastActive(quoteCategoryId).compose(applyRequestProcess())
    }

    fun allRequestList(page: Int, discount: String, filterArea: List<String>, filterCategoryIds: List<String>): Single<JobCenterResponse> {
        // One discount string drives two arguments: non-empty "5" sends isDiscount "1" and
        // discountStr "5", while "" sends "0" and "".
        val isDiscount = if (discount.isNotEmpty()) "1" else "0"
        val discountStr = if (discount.isNotEmpty()) discount else ""
        // The zip code list is sent in its "[a, b]" form with the spaces stripped
        val areaStr = if (filterArea.isNotEmpty()) ("/zip_codes/" + filterArea).replace(" ", "") else ""
        // Ids are joined with commas inside brackets and no spaces, e.g. ["3","7"] gives
        // "/category_ids/[3,7]"; an empty list sends "".
        val filterCategoryStr = if (filterCategoryIds.isNotEmpty()) "/category_ids/" + filterCategoryIds.joinToString(",", "[", "]") else ""
        // The api takes the values in a different order from this method's parameters: page, flag,
        // area, category fragment, then the discount string.
        return api.jobCenterList(page, isDiscount, areaStr, filterCategoryStr, discountStr).compose(applyRequestProcess())
    }

    fun requestRecommendList(categoryId: String?, requestId: String?): Single<CategoryRecommendRequest> {
        // categoryId wins when both ids are non-blank; requestId is used only if categoryId is
        // null or blank, and neither gives "". Unlike allRequestList's fragments, these have no
        // leading slash.
        val categoryStr = if (!categoryId.isNullOrBlank())
            "quote_category_id/" + categoryId
        else if (!requestId.isNullOrBlank())
            "quote_request_id/" + requestId
        else ""
        return api.recommendRequestList(categoryStr).compose(applyRequestProcess())
    }
}
