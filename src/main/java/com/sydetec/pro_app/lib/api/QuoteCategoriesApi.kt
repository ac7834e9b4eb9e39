/*
 * Declares the Retrofit endpoints for browsing and searching quote categories, genres, subgenres,
 * groups and wrappers, and for reading and editing the settings a service keeps per category.
 * Every method returns an RxJava Single, so no request is made until something subscribes, and
 * each subscription makes its own HTTP call that ends in one parsed response or one error. Path
 * placeholders are filled from the annotated parameters and, unless marked encoded, are
 * percent-escaped by Retrofit. Several edit methods post to one shared endpoint and differ only in
 * body type, so what a call changes is decided by the fields its request object serializes.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonResultResponse
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.CommonStatusResponse
import com.sydetec.pro_app.lib.model.quote_categories.AutoMessageDeleteRequest
import com.sydetec.pro_app.lib.model.quote_categories.AutoMessageResponse
import com.sydetec.pro_app.lib.model.quote_categories.AutoMessageUpdateRequest
import com.sydetec.pro_app.lib.model.quote_categories.AutoQuoteChargeListResponse
import com.sydetec.pro_app.lib.model.quote_categories.AutocompleteResponse
import com.sydetec.pro_app.lib.model.quote_categories.CategoryMetaResponse
import com.sydetec.pro_app.lib.model.quote_categories.CategoryViewBySlugResponse
import com.sydetec.pro_app.lib.model.quote_categories.EditAutoQuoteOnRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditDirectReserveOnRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryAreaRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryBudgetRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryDescriptionRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryHoursRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryJobPreferenceRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryPricingRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceCategoryTravelPrefRequest
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceHoursResponse
import com.sydetec.pro_app.lib.model.quote_categories.FeatureByGenreResponse
import com.sydetec.pro_app.lib.model.quote_categories.GenreViewResponse
import com.sydetec.pro_app.lib.model.quote_categories.GroupIndexResponse
import com.sydetec.pro_app.lib.model.quote_categories.HighlightByGenreResponse
import com.sydetec.pro_app.lib.model.quote_categories.HighlightResponse
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.ListAsTreeResponse
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesGenreResponse
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponse
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesVendorCategoriesResponse
import com.sydetec.pro_app.lib.model.quote_categories.OtherCategoryListResponse
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import com.sydetec.pro_app.lib.model.quote_categories.PricingPreviewRequest
import com.sydetec.pro_app.lib.model.quote_categories.PricingPreviewResponse
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategoryGenreIndexResponse
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreIndexResponse
import com.sydetec.pro_app.lib.model.quote_categories.SearchResponse
import com.sydetec.pro_app.lib.model.quote_categories.ServiceHoursData
import com.sydetec.pro_app.lib.model.quote_categories.WrapperListResponse
import com.sydetec.pro_app.lib.model.quote_categories.WrapperViewResponse
import com.sydetec.pro_app.lib.model.quote_services.AddQuoteServiceCategoryResponse
import com.sydetec.pro_app.lib.model.quote_services.AutoQuoteOnResponse
import com.sydetec.pro_app.lib.model.quote_services.EditServiceCategoryResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryResponse

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * No path has a leading slash, so Retrofit resolves each one against the base URL of the Retrofit
 * instance that builds this interface; the paths under new/v1 carry no .json suffix, while all the
 * others do.
 */
interface QuoteCategoriesApi {

    /** Autocomplete category */
    @GET("quote_categories/auto_complete/{query}.json")
    fun autocomplete(@Path("query") query: String): Single<AutocompleteResponse>

    @GET("quote_category_genres/index.json")
    fun indexOfGenres(): Single<QuoteCategoryGenreIndexResponse>

    @GET("quote_category_genre/{genre}.json")
    fun genreView(@Path("genre") genre: String): Single<GenreViewResponse>

    /**
     * Two overloads share this name: this one lists subgenres with no filter, while the one taking
     * an id filters by genre_id and parses into a different response type, so swapping them
     * changes what the caller must unpack.
     */
    @GET("quote_category_subgenres/index.json")
    fun indexOfSubgenres(): Single<QuoteCategorySubGenreIndexResponse>

    /**
     * The is_shop:1 filter is fixed in the template rather than taken as a parameter, so callers
     * cannot ask for any other value.
     */
    @GET("quote_category_subgenres/index/is_shop:1.json")
    fun indexOfSubgenresForShop(): Single<QuoteCategorySubGenreIndexResponse>

    @GET("quote_categories/highlight.json")
    fun highlighted(): Single<HighlightResponse>

    /**
     * The id is escaped and placed after genre_id:, so "12" yields
     * quote_categories/highlight/genre_id:12.json.
     */
    @GET("quote_categories/highlight/genre_id:{id}.json")
    fun highlightByGenre(@Path("id") id: String): Single<HighlightByGenreResponse>

    @GET("quote_category_subgenres/index/genre_id:{id}.json")
    fun indexOfSubgenres(@Path("id") genre_id: String): Single<MyCategoriesGenreResponse>

    @GET("quote_categories/featured/genre:{genre}.json")
    fun featuredByGenre(@Path("genre") genre: String): Single<FeatureByGenreResponse>

    /**
     * categoryGroupMeta and categoryMeta both parse into CategoryMetaResponse but read from the
     * group and the category meta endpoints respectively.
     */
    @GET("quote_category_groups/meta/{meta}.json")
    fun categoryGroupMeta(@Path("meta") meta: String): Single<CategoryMetaResponse>

    @GET("quote_categories/meta/{meta}.json")
    fun categoryMeta(@Path("meta") meta: String): Single<CategoryMetaResponse>

    /**
     * The three auto-message calls address one message by the same two positional string ids,
     * service first and category second; swapping the arguments silently builds a different URL.
     */
    @GET("new/v1/quote_service_categories/get_auto_message/quote_service_id/{SERVICE_ID}/quote_category_id/{CATEGORY_ID}")
    fun getAutoMessage(@Path("SERVICE_ID") serviceId: String, @Path("CATEGORY_ID")categoryId: String): Single<AutoMessageResponse>

    @POST("new/v1/quote_service_categories/update_auto_message/quote_service_id/{SERVICE_ID}/quote_category_id/{CATEGORY_ID}")
    fun updateAutoMessage(@Path("SERVICE_ID") serviceId: String, @Path("CATEGORY_ID")categoryId: String, @Body request: AutoMessageUpdateRequest): Single<CommonSimpleResponse>

    @POST("new/v1/quote_service_categories/delete_auto_message/quote_service_id/{SERVICE_ID}/quote_category_id/{CATEGORY_ID}")
    fun deleteAutoMessage(@Path("SERVICE_ID") serviceId: String, @Path("CATEGORY_ID")categoryId: String, @Body request: AutoMessageDeleteRequest): Single<CommonSimpleResponse>

    /**
     * Unlike autocomplete, this template has no slash before {query} and the value goes in
     * unescaped, so the caller supplies the separator: "/abc" gives
     * quote_categories/auto_complete/abc/shop.json, while "abc" is joined onto auto_complete in
     * one segment, and any reserved characters go into the URL as typed.
     */
    @GET("quote_categories/auto_complete{query}/shop.json")
    fun autocompleteShop(@Path(value = "query",encoded = true)query: String): Single<AutocompleteResponse>

    /** Autocomplete category for consumer */
    @GET("quote_categories/auto_complete/{query}/consumer.json")
    fun autoCompleteCategoryConsumer(@Path("query") query: String): Single<AutocompleteResponse>

    /**
     * Slug lookups here and in wrapperView and groupViewBySlug are escaped, so a slug containing a
     * slash stays one encoded segment instead of adding path levels.
     */
    @GET("quote_category/{slug}.json")
    fun viewBySlug(@Path("slug") slug: String): Single<CategoryViewBySlugResponse>

    /**
     * index() lists categories unfiltered; the overload below narrows the list to one genre and
     * returns the same response type, so both can feed the same parsing code.
     */
    @GET("quote_categories/index.json")
    fun index(): Single<MyCategoriesResponse>

    @GET("quote_categories/index/genre_id:{id}.json")
    fun index(@Path("id") genre_id: String): Single<MyCategoriesResponse>

    @GET("quote_vendor_categories/pro_selection_list/quote_category_id:{quote_category_id}.json")
    fun othersCategoryList(@Path("quote_category_id") id : String): Single<OtherCategoryListResponse>

    @GET("quote_vendor_categories/index.json")
    fun indexOfVendorCategories(): Single<MyCategoriesVendorCategoriesResponse>

    /**
     * A call with no argument uses this fixed path; the overload below inserts the service
     * category id after index/0/.
     */
    @GET("quote_service_category/.json")
    fun quoteServiceCategory(): Single<QuoteServiceCategoryResponse>

    @GET("quote_service_categories/index/0/{serviceCategoryID}.json")
    fun quoteServiceCategory(@Path("serviceCategoryID")serviceCategoryID: String = ""): Single<QuoteServiceCategoryResponse>

    @GET("quote_category_wrappers/index.json")
    fun wrapperList(): Single<WrapperListResponse>

    @GET("quote_category_wrapper/{slug}.json")
    fun wrapperView(@Path("slug") slug: String): Single<WrapperViewResponse>

    @GET("quote_category_groups/index/display_type:image_row.json")
    fun groupIndex(): Single<GroupIndexResponse>

    /**
     * Parses the body straight into the nested QuoteCategoryGroups type rather than into the
     * GroupIndexResponse wrapper that groupIndex returns.
     */
    @GET("quote_category_group/{slug}.json")
    fun groupViewBySlug(@Path("slug") slug: String): Single<GroupIndexResponse.QuoteCategoryGroups>

    /** get Category List As Tree structure */
    @GET("quote_categories/index/type:tree.json")
    fun listAsTree(): Single<ListAsTreeResponse>

    /**
     * Get Categories tab Pricing form Details
     */

    @GET("quote_service_categories/pricing_form/{categoryID}.json")
    fun pricingForm(@Path("categoryID") categoryID: String): Single<PricingFormResponse>

    /**
     * Get Categories tab Job preference form Details
     */

    @GET("quote_service_categories/job_preference_form/{id}.json")
    fun jobPreference(@Path("id") categoryID: String): Single<JobPreferenceResponse>

    /**
     * Paging values travel as strings in the path beside the body: categoryID "7", page "2" and
     * pageSize "20" build quote_service_categories/pricing_preview/7/page:2/page_size:20.json.
     */
    @POST("quote_service_categories/pricing_preview/{categoryID}/page:{page}/page_size:{pageSize}.json")
    fun pricingPreview(@Path("categoryID")categoryID: String, @Path("page") page: String , @Path("pageSize") pageSize: String,
                       @Body request: PricingPreviewRequest): Single<PricingPreviewResponse>

    /**
     * All nine edit methods from here to editBudget post to the same edit endpoint with the
     * service category id; the body type selects the setting sent, and the response type varies
     * (status for hours, AutoQuoteOnResponse for direct reserve and auto quote,
     * EditServiceCategoryResponse for budget), so subscribe with the type each method declares.
     */
    @POST("quote_service_categories/edit/{id}.json")
    fun editServiceArea(@Path("id") serviceCategoryID: String, @Body request: EditServiceCategoryAreaRequest): Single<CommonSimpleResponse>

    @POST("quote_service_categories/edit/{id}.json")
    fun editTravelPref(@Path("id") serviceCategoryID: String, @Body request: EditServiceCategoryTravelPrefRequest): Single<CommonSimpleResponse>

    @POST("quote_service_categories/edit/{id}.json")
    fun editServiceHours(@Path("id") serviceCategoryID: String, @Body request: EditServiceCategoryHoursRequest): Single<CommonStatusResponse>

    @POST("quote_service_categories/edit/{id}.json")
    fun editDescription(@Path("id") serviceCategoryID: String, @Body request: EditServiceCategoryDescriptionRequest): Single<CommonSimpleResponse>

    @POST("quote_service_categories/edit/{id}.json")
    fun editJobPreference(@Path("id") serviceCategoryID: String, @Body request: EditServiceCategoryJobPreferenceRequest): Single<CommonSimpleResponse>

    @POST("quote_service_categories/edit/{id}.json")
    fun editDirectReserveOn(@Path("id") serviceCategoryID: String, @Body request: EditDirectReserveOnRequest): Single<AutoQuoteOnResponse>

    @POST("quote_service_categories/edit/{id}.json")
    fun editAutoQuoteOn(@Path("id") serviceCategoryID: String, @Body request: EditAutoQuoteOnRequest): Single<AutoQuoteOnResponse>

    @POST("quote_service_categories/edit/{id}.json")
    fun editPricing(@Path("id") serviceCategoryID: String, @Body request: EditServiceCategoryPricingRequest): Single<CommonSimpleResponse>

    @POST("quote_service_categories/edit/{id}.json")
    fun editBudget(@Path("id") serviceCategoryID: String, @Body request: EditServiceCategoryBudgetRequest): Single<EditServiceCategoryResponse>

    /**
     * The map is handed to the configured converter as the whole request body, so its keys become
     * the body's top-level fields.
     */
    @POST("quote_categories/related.json")
    fun related(@Body body: HashMap<String,Any>): Single<MyCategoriesResponse>

    @GET("quote_categories/search/{query}.json")
    fun search(@Path("query") query: String): Single<SearchResponse>

    /**
     * Posts with no body; both ids live only in the path, service id first.
     */
    @POST("quote_service_categories/add/quote_service_id:{SERVICE_ID}/quote_category_id:{CATEGORY_ID}.json")
    fun addQuoteServiceCategory(@Path("SERVICE_ID") serviceID: String, @Path("CATEGORY_ID") categoryID: String): Single<AddQuoteServiceCategoryResponse>

    /**
     * The dates are escaped path strings, so a slash inside one becomes %2F instead of splitting
     * the path; the caller must use whatever format the server expects.
     */
    @GET("quote_bids/auto_quote_charge_list/quote_service_category_id:{serviceCategoryID}/start_date:{startDate}/end_date:{endDate}.json")
    fun autoQuoteChargeList(@Path("serviceCategoryID") serviceCategoryID: String, @Path("startDate") startDate: String, @Path("endDate") endDate: String): Single<AutoQuoteChargeListResponse>

    @GET("new/v1/quote_vendor_categories/has_same_list/quote_service_id/{SERVICE_ID}/quote_category_id/{CATEGORY_ID}")
    fun hasSameList(@Path("SERVICE_ID") serviceId: String, @Path("CATEGORY_ID")categoryId: String): Single<CommonResultResponse>

    /* Pro Schedule Match*/
    @GET("new/v1/quote_services/get_schedule_match/quote_service_id/{quote_service_id}")
    fun getScheduleMatch(@Path("quote_service_id") quoteServiceID : String): Single<EditServiceHoursResponse>

    /**
     * Writes the schedule under the same quote_service_id path that getScheduleMatch reads,
     * sending ServiceHoursData as the body.
     */
    @POST("new/v1/quote_services/edit_schedule_match/quote_service_id/{quote_service_id}")
    fun setScheduleMatch(@Path("quote_service_id") quoteServiceID: String,
                         @Body request: ServiceHoursData
    ): Single<CommonSimpleResponse>
}
