/*
 * Wraps a Retrofit-generated QuoteCategoriesApi so callers get RxJava Singles for reading quote
 * categories, genres, groups and search results, and for editing the settings of one quote service
 * category. Almost every method forwards its arguments to the matching api call and passes the
 * Single through applyRequestProcess from RequestProcessService, so callers receive the response
 * type after that shared step. Edit methods build a request object whose nested data repeats the
 * quoteServiceCategoryID that is also passed as the first api argument. A few methods shape their
 * input first: Boolean switches become "1" or "0", an optional search term gains a leading slash,
 * and the charge list computes a date range. quoteServiceCategory(serviceID, categoryID) combines
 * the list call with addQuoteServiceCategory to find or create a record.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteCategoriesApi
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
import com.sydetec.pro_app.lib.model.quote_services.EditServiceCategoryResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryResponse
import com.sydetec.pro_app.lib.utils.StringUtils

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import retrofit2.Retrofit

/**
 * Needs a configured Retrofit instance. The api proxy is built from it once in init and shared by
 * every method of the instance.
 */
class QuoteCategoriesService(private val retrofit: Retrofit): RequestProcessService() {
    private var api: QuoteCategoriesApi

    init {
        api = retrofit.create(QuoteCategoriesApi::class.java)
    }

    /**
     * Takes no arguments. The overload below sends genre_id to api.index and returns the same
     * response type.
     */
    fun index(): Single<MyCategoriesResponse> {
        return api.index().compose(applyRequestProcess())
    }

    fun index(genre_id: String): Single<MyCategoriesResponse> {
        return api.index(genre_id).compose(applyRequestProcess())
    }

    fun listAsTree(): Single<ListAsTreeResponse> {
        return api.listAsTree().compose(applyRequestProcess())
    }

    fun indexOfGenres(): Single<QuoteCategoryGenreIndexResponse> {
        return api.indexOfGenres().compose(applyRequestProcess())
    }

    fun indexOfVendorCategories(): Single<MyCategoriesVendorCategoriesResponse> {
        return api.indexOfVendorCategories().compose(applyRequestProcess())
    }

    fun othersCategoryList(id: String): Single<OtherCategoryListResponse> {
        return api.othersCategoryList(id).compose(applyRequestProcess())
    }

    /**
     * Declared as Single<CommonResultResponse?>, like the auto message calls further down, so
     * callers treat the value as nullable.
     */
    fun hasSameList(serviceId: String, categoryId: String): Single<CommonResultResponse?> {
        return api.hasSameList(serviceId, categoryId).compose(applyRequestProcess())
    }

    /**
     * Two overloads share this name. The no-argument one calls api.indexOfSubgenres() and returns
     * QuoteCategorySubGenreIndexResponse, while the genre_id one returns
     * MyCategoriesGenreResponse, so the choice of arguments changes the result type.
     */
    fun indexOfSubGenres(): Single<QuoteCategorySubGenreIndexResponse> {
        return api.indexOfSubgenres().compose(applyRequestProcess())
    }

    fun indexOfSubgenresForShop(): Single<QuoteCategorySubGenreIndexResponse> {
        return api.indexOfSubgenresForShop().compose(applyRequestProcess())
    }

    fun indexOfSubGenres(genre_id: String): Single<MyCategoriesGenreResponse> {
        return api.indexOfSubgenres(genre_id).compose(applyRequestProcess())
    }

    /**
     * Both selected_ids and filter_ids are filled with the same category_ids list, then
     * StringUtils.toHashMap turns the local dataDef into the parameter map for api.related. For
     * ["12", "34"], both fields hold ["12", "34"].
     */
    fun relatedByCategoryId(category_ids: List<String>): Single<MyCategoriesResponse> {
        data class dataDef(
            var selected_ids: List<String>,
            var filter_ids: List<String>,
        )

        val data = dataDef(category_ids, category_ids)
        val param = StringUtils.toHashMap(data)
        return api.related(param).compose(applyRequestProcess())
    }

    fun highlighted(): Single<HighlightResponse> {
        return api.highlighted().compose(applyRequestProcess())
    }

    fun highlightByGenre(id: String): Single<HighlightByGenreResponse> {
        return api.highlightByGenre(id).compose(applyRequestProcess())
    }

    fun featuredByGenre(genre: String): Single<FeatureByGenreResponse> {
        return api.featuredByGenre(genre).compose(applyRequestProcess())
    }

    /**
     * The argument is passed unchanged to api.viewBySlug, whatever kind of value the caller holds.
     */
    fun viewCategoryBySlugOrID(slug: String): Single<CategoryViewBySlugResponse> {
        return api.viewBySlug(slug).compose(applyRequestProcess())
    }

    fun search(query: String): Single<SearchResponse> {
        return api.search(query).compose(applyRequestProcess())
    }

    fun autocomplete(query: String): Single<AutocompleteResponse> {
        return api.autocomplete(query).compose(applyRequestProcess())
    }

    /**
     * Null and "" both become "", so the api gets an empty value. Any other text gets a leading
     * slash, so "plumb" becomes "/plumb". The slash is added here, so api.autocompleteShop
     * receives it as part of the value.
     */
    fun autocompleteShop(query: String?): Single<AutocompleteResponse> {
        val q: String = if (query.isNullOrEmpty()) "" else "/${query}"
        return api.autocompleteShop(q).compose(applyRequestProcess())
    }

    fun autoCompleteCategoryConsumer(query: String): Single<AutocompleteResponse> {
        return api.autoCompleteCategoryConsumer(query).compose(applyRequestProcess())
    }

    fun genreView(genre: String): Single<GenreViewResponse> {
        return api.genreView(genre).compose(applyRequestProcess())
    }

    fun groupIndex(): Single<GroupIndexResponse> {
        return api.groupIndex().compose(applyRequestProcess())
    }

    /**
     * Unlike groupIndex, this returns a single GroupIndexResponse.QuoteCategoryGroups item from
     * api.groupViewBySlug.
     */
    fun groupBySlug(slug: String): Single<GroupIndexResponse.QuoteCategoryGroups> {
        return api.groupViewBySlug(slug).compose(applyRequestProcess())
    }

    /**
     * categoryMeta and categoryGroupMeta both take a meta string and return CategoryMetaResponse.
     * They differ only in which api call they make.
     */
    fun categoryMeta(meta: String): Single<CategoryMetaResponse> {
        return api.categoryMeta(meta).compose(applyRequestProcess())
    }

    fun categoryGroupMeta(meta: String): Single<CategoryMetaResponse> {
        return api.categoryGroupMeta(meta).compose(applyRequestProcess())
    }

    fun wrapperView(slug: String): Single<WrapperViewResponse> {
        return api.wrapperView(slug).compose(applyRequestProcess())
    }

    fun wrapperList(): Single<WrapperListResponse> {
        return api.wrapperList().compose(applyRequestProcess())
    }

    fun jobPreference(categoryID: String): Single<JobPreferenceResponse> {
        return api.jobPreference(categoryID).compose(applyRequestProcess())
    }

    /**
     * Creates the pairing of a service and a category. quoteServiceCategory(serviceID, categoryID)
     * falls back to this when no existing record matches.
     */
    fun addQuoteServiceCategory(
        serviceID: String,
        categoryID: String,
    ): Single<AddQuoteServiceCategoryResponse> {
        return api.addQuoteServiceCategory(serviceID, categoryID)
            .compose(applyRequestProcess())
    }

    /**
     * The id is sent twice, once as the path argument and once as id inside the body, and both
     * always carry quoteServiceCategoryID. The same pattern holds for every edit method from here
     * down to directReserveOn.
     */
    fun editDescription(
        quoteServiceCategoryID: String,
        description: String,
    ): Single<CommonSimpleResponse> {
        return api.editDescription(
            quoteServiceCategoryID,
            EditServiceCategoryDescriptionRequest(
                EditServiceCategoryDescriptionRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    description = description
                )
            )
        )
            .compose(applyRequestProcess())
    }

    /**
     * apply_to_service_ids may be null and is forwarded as it is. service_area is also sent as
     * given, so an empty list goes out empty.
     */
    fun editServiceArea(
        quoteServiceCategoryID: String,
        service_area: List<String>,
        apply_to_service_ids: List<String>?
    ): Single<CommonSimpleResponse> {
        return api.editServiceArea(
            quoteServiceCategoryID,
            EditServiceCategoryAreaRequest(
                EditServiceCategoryAreaRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    service_area = service_area,
                    apply_to_service_ids = apply_to_service_ids,
                )
            )
        ).compose(applyRequestProcess())
    }

    /**
     * The three travel flags are strings passed through without conversion. By contrast,
     * autoQuoteOn and directReserveOn turn a Boolean into "1" or "0" themselves.
     */
    fun editTravelPref(
        quoteServiceCategoryID: String,
        is_service_professional_travels_to_me: String,
        is_customer_travel_to_me: String,
        is_over_phone_or_internet: String,
    ): Single<CommonSimpleResponse> {
        return api.editTravelPref(
            quoteServiceCategoryID,
            EditServiceCategoryTravelPrefRequest(
                EditServiceCategoryTravelPrefRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    is_service_professional_travels_to_me = is_service_professional_travels_to_me,
                    is_customer_travel_to_me = is_customer_travel_to_me,
                    is_over_phone_or_internet = is_over_phone_or_internet,
                )
            )
        ).compose(applyRequestProcess())
    }

    /**
     * The map of job preference forms goes under quote_job_preference unchanged. allow_broad_match
     * and allow_related_match are strings passed through as given.
     */
    fun editJobPreference(
        quoteServiceCategoryID: String,
        jobPreference: Map<String, EditServiceCategoryJobPreferenceRequest.DataFormRequest>,
        allow_broad_match: String,
        allow_related_match: String,
    ): Single<CommonSimpleResponse> {
        return api.editJobPreference(
            quoteServiceCategoryID,
            EditServiceCategoryJobPreferenceRequest(
                EditServiceCategoryJobPreferenceRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    quote_job_preference = jobPreference,
                    allow_broad_match = allow_broad_match,
                    allow_related_match = allow_related_match,
                )
            )
        ).compose(applyRequestProcess())
    }

    /**
     * Sets only schedule_match_type for the category and returns CommonStatusResponse, unlike most
     * edits. ServiceHoursData is sent separately through setScheduleMatch, which is keyed by a
     * quote service id instead.
     */
    fun editServiceHours(
        quoteServiceCategoryID: String,
        scheduleMatchType: String
    ): Single<CommonStatusResponse> {
        return api.editServiceHours(
            quoteServiceCategoryID,
            EditServiceCategoryHoursRequest(
                EditServiceCategoryHoursRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    schedule_match_type = scheduleMatchType
                )
            )
        ).compose(applyRequestProcess())
    }

    /**
     * One call produces two request shapes. Mode 0 sends a fixed price_display and price_note,
     * while any other mode sends the pricing object plus a critical_order key taken from it. For
     * critical keys in the order "extra", "hourly", "discount", critical_order is "hourly".
     */
    fun editPricing(
        quoteServiceCategoryID: String,
        pricingMode: Int,
        pricingNote: String?,
        pricing: QuoteServiceCategory.Pricing?
    ): Single<CommonSimpleResponse> {
        // Mode 0 sends a fixed price_display label with the caller's text as price_note and never reads
        // pricing, so a null pricing is allowed only on this branch.
        if (pricingMode == 0)
            return api.editPricing(
                quoteServiceCategoryID,
                EditServiceCategoryPricingRequest(
                    EditServiceCategoryPricingRequest.QuoteServiceCategoryData(
                        id = quoteServiceCategoryID,
                        pricing_mode = pricingMode,
                        price_display = "洽談後報價",
                        price_note = pricingNote
                    )
                )
            )
                .compose(applyRequestProcess())

        // Pricing must be non-null when pricingMode is not 0, because the `!!` throws
        // NullPointerException before any request is sent. If critical is null, critical_order is
        // sent as null. If critical has no key besides "extra" and "discount", critical_order is
        // also sent as null. The key taken depends on the iteration order of the map.
        return api.editPricing(
            quoteServiceCategoryID,
            EditServiceCategoryPricingRequest(
                EditServiceCategoryPricingRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    pricing_mode = pricingMode,
                    quote_pricing = pricing,
                    critical_order = pricing!!.critical?.keys?.firstOrNull { key -> key != "extra" && key != "discount" },
                )
            )
        ).compose(applyRequestProcess())
    }

    /**
     * Returns EditServiceCategoryResponse rather than the CommonSimpleResponse most edits return.
     * The budget string is forwarded unchanged.
     */
    fun editBudget(
        quoteServiceCategoryID: String,
        budget: String,
    ): Single<EditServiceCategoryResponse> {
        return api.editBudget(
            quoteServiceCategoryID,
            EditServiceCategoryBudgetRequest(
                EditServiceCategoryBudgetRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    budget = budget
                )
            )
        )
            .compose(applyRequestProcess())
    }

    /**
     * true is sent as "1" and false as "0" in is_auto_quote_on.
     */
    fun autoQuoteOn(
        quoteServiceCategoryID: String,
        on: Boolean
    ): Single<CommonSimpleResponse> {
        return api.editAutoQuoteOn(
            quoteServiceCategoryID,
            EditAutoQuoteOnRequest(
                EditAutoQuoteOnRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    is_auto_quote_on = if (on) "1" else "0"
                )
            )
        )
            .compose(applyRequestProcess())
    }

    /**
     * Uses the same conversion as autoQuoteOn, but writes into the direct_reserve_on field of a
     * different request type.
     */
    fun directReserveOn(
        quoteServiceCategoryID: String,
        on: Boolean
    ): Single<CommonSimpleResponse> {
        return api.editDirectReserveOn(
            quoteServiceCategoryID,
            EditDirectReserveOnRequest(
                EditDirectReserveOnRequest.QuoteServiceCategoryData(
                    id = quoteServiceCategoryID,
                    direct_reserve_on = if (on) "1" else "0"
                )
            )
        )
            .compose(applyRequestProcess())
    }

    /**
     * page and pageSize go to the api as strings beside categoryID. The zip code, the
     * questionnaire answers (as form) and the three optional travel flags go in the
     * PricingPreviewRequest body. The flags default to null, so callers that omit them leave those
     * fields null in the request.
     */
    fun pricingPreview(
        categoryID: String,
        page: String,
        pageSize: String,
        zipCode: String,
        questionnaireMap: Map<String, String>,
        travel_vendor: Boolean? = null,
        travel_customer: Boolean? = null,
        remote: Boolean? = null,
    ): Single<PricingPreviewResponse> {
        return api.pricingPreview(
            categoryID,
            page,
            pageSize,
            PricingPreviewRequest(
                zip_code = zipCode,
                form = questionnaireMap,
                travel_vendor = travel_vendor,
                travel_customer = travel_customer,
                remote = remote,
            )
        ).compose(applyRequestProcess())
    }

    fun pricingForm(categoryID: String): Single<PricingFormResponse> {
        return api.pricingForm(categoryID).compose(applyRequestProcess())
    }

    /**
     * Asks for the charges of one quote service category over the current week so far, from Monday
     * to today. On a Thursday the range runs from the Monday three days earlier to that Thursday.
     * On a Monday both dates are the same day.
     */
    fun autoQuoteChargeList(quoteServiceCategoryID: String): Single<AutoQuoteChargeListResponse> {
        // Both dates are formatted in GMT, the zone of the server's timestamps, so the range is
        // in the server's days. Near midnight the GMT day can differ from the local day.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd").also {
            it.timeZone = TimeZone.getTimeZone("GMT")
        }
        // The week is taken to start on Monday, so setting DAY_OF_WEEK to 2 (Calendar.MONDAY)
        // moves the date to the Monday on or before today whatever the default locale defines.
        val calendar = Calendar.getInstance().also {
            it.firstDayOfWeek = Calendar.MONDAY
            it.set(Calendar.DAY_OF_WEEK, 2)
        }
        // calendar.time keeps the current time of day after the weekday change. Only the
        // yyyy-MM-dd part is formatted, so the time does not affect the string.
        val startDate = dateFormat.format(calendar.time)
        // The end date is today at the moment of the call, formatted with the same GMT formatter
        // as startDate.
        val endDate = dateFormat.format(Date())

        return api.autoQuoteChargeList(quoteServiceCategoryID, startDate, endDate)
            .compose(applyRequestProcess())
    }

    /**
     * The empty-string default selects the overload of api.quoteServiceCategory that takes no id.
     * Any non-empty id is passed to the id overload instead.
     */
    fun quoteServiceCategory(serviceCategoryID: String = ""): Single<QuoteServiceCategoryResponse> {
        return if (serviceCategoryID.isNotEmpty()) {
            api.quoteServiceCategory(serviceCategoryID)
                .compose(applyRequestProcess())
        } else {
            api.quoteServiceCategory()
                .compose(applyRequestProcess())
        }

    }

    fun quoteServiceCategory(
        serviceID: String,
        categoryID: String,
    ): Single<QuoteServiceCategory> {
        // Lists all records through the no-id call, then searches them for one with both this
        // quote_service_id and this quote_category_id.
        return quoteServiceCategory().flatMap {
            it
                .firstOrNull { quoteServiceCategoryItem ->
                    quoteServiceCategoryItem.quoteServiceCategory.quote_service_id == serviceID && quoteServiceCategoryItem.quoteServiceCategory.quote_category_id == categoryID
                }
                ?.let { category -> return@flatMap Single.just(category.quoteServiceCategory) }

            // Reached only when no record matched. It creates the pairing and unwraps
            // data.quoteServiceCategory, so both paths yield a QuoteServiceCategory. An error from
            // either the list call or the add call ends the returned Single with that error.
            return@flatMap addQuoteServiceCategory(
                serviceID,
                categoryID,
            ).map {
                it.data.quoteServiceCategory
            }
        }
    }

    /**
     * The auto message calls address a record by service id and category id rather than by quote
     * service category id, and they declare nullable results.
     */
    fun getAutoMessage(serviceId: String, categoryId: String): Single<AutoMessageResponse?> {
        return api.getAutoMessage(serviceId, categoryId).compose(applyRequestProcess())
    }

    /**
     * Update and delete each send the caller's request object as it is.
     */
    fun updateAutoMessage(serviceId: String, categoryId: String, request: AutoMessageUpdateRequest): Single<CommonSimpleResponse?> {
        return api.updateAutoMessage(serviceId,categoryId,request).compose(applyRequestProcess())
    }

    fun deleteAutoMessage(serviceId: String, categoryId: String, request: AutoMessageDeleteRequest): Single<CommonSimpleResponse?> {
        return api.deleteAutoMessage(serviceId,categoryId,request).compose(applyRequestProcess())
    }

    /**
     * Reads the schedule match for a quote service. setScheduleMatch below writes a
     * ServiceHoursData for the same kind of id.
     */
    fun getScheduleMatch(quoteServiceID: String): Single<EditServiceHoursResponse> {
        return api.getScheduleMatch(quoteServiceID).compose(applyRequestProcess())
    }

    fun setScheduleMatch(quoteServiceID: String, request: ServiceHoursData): Single<CommonSimpleResponse> {
        return api.setScheduleMatch(quoteServiceID, request).compose(applyRequestProcess())
    }

}
