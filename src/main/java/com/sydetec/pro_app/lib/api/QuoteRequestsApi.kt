/*
 * Declares Retrofit calls for a consumer's quote requests (listing, viewing, editing, closing,
 * archiving, copying and search-based adding) plus the pro job center list and category
 * recommendations. Each returns a Single that performs its HTTP call on subscription. Several
 * templates fix filters such as type_id:1, so callers cannot change them.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.job_center.JobCenterResponse
import com.sydetec.pro_app.lib.model.quote_bids.RequestCopyRequest
import com.sydetec.pro_app.lib.model.quote_request.CategoryRecommendRequest
import com.sydetec.pro_app.lib.model.quote_request.CloseRequestRequest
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuoteRequestsApi {

    /**
     * category_ids and zip_codes follow discount with no separator, and all four string values go
     * in unescaped, so each optional part must bring its own leading slash or be empty; with
     * discount "0" and both parts empty, the path becomes .../discount/0/discount_upper_bound/
     * plus the bound.
     */
    @GET("new/v1/quote_requests/job_center/page/{page}/discount/{discount}{category_ids}{zip_codes}/discount_upper_bound/{discount_upper_bound}")
    fun jobCenterList(@Path("page") page : Int,
                      @Path(value = "discount",encoded = true) discount: String,
                      @Path(value = "category_ids",encoded = true) category_ids: String,
                      @Path(value = "zip_codes",encoded = true) zip_codes: String,
                      @Path(value = "discount_upper_bound",encoded = true) discount_upper_bound: String
    ): Single<JobCenterResponse>

    @GET("new/v1/quote_requests/last_active/quote_category_id/{quote_category_id}")
    fun lastActive(@Path("quote_category_id") quoteCategoryId : Int): Single<LastActiveResponse>

    @GET("quote_requests/index/page:{page}/page_size:{pageSize}/type_id:1.json")
    fun myrequests(@Path("page")page: Int, @Path("pageSize")page_size: Int): Single<MyRequestsResponse>

    @GET("quote_request/{id}/type_id:1.json")
    fun quoteRequest(@Path("id") id: String): Single<ViewRequestResponse>

    @POST("quote_requests/edit.json")
    fun editRequest(@Body request: EditRequestRequest): Single<EditRequestResponse>

    /**
     * With only an id, Kotlin fills in the default CloseRequestRequest built here and sends that
     * body; passing a request replaces it.
     */
    @POST("quote_requests/change_status/close/{id}.json")
    fun closeRequest(@Path("id") id: String, @Body request: CloseRequestRequest = CloseRequestRequest("99900")): Single<CloseRequestResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the other calls here.
     */
    @POST("/quote_requests/change_status/archive/{id}.json")
    fun archiveRequest(@Path("id") id: String): Single<CommonSimpleResponse>

    /**
     * Same endpoint as copyRequestWithBody, but posts with no body.
     */
    @POST("quote_requests/copy/{id}.json")
    fun copyRequest(@Path("id") id: String): Single<CopyRequest>

    @GET("quote_request/{id}/type_id:1/not_timing:1.json")
    fun quoteRequestFirstTime(@Path("id") id: String): Single<ViewRequestResponse>

    @POST("quote_requests/copy/{id}.json")
    fun copyRequestWithBody(@Path("id") id: String, @Body request: RequestCopyRequest): Single<CopyRequest>

    @POST("quote_requests/search_add.json")
    fun searchAdd(@Body request: SearchAddRequest): Single<SearchAddResponse>

    /**
     * The value goes in unescaped, so an empty string requests recommend_list/ and a value
     * containing slashes adds several path levels.
     */
    @GET("new/v1/quote_categories/recommend_list/{optionalPath}")
    fun recommendRequestList(@Path(value = "optionalPath",encoded = true) optionalPath: String): Single<CategoryRecommendRequest>

}
