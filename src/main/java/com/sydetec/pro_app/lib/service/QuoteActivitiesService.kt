/*
 * Exposes quote-activity endpoints as Single streams over one Retrofit-created QuoteActivitiesApi.
 * Each call composes applyRequestProcess from RequestProcessService; the activity-type list is
 * first reshaped from a JSON object into a typed list.
 */
package com.sydetec.pro_app.lib.service

import com.google.gson.Gson
import com.sydetec.pro_app.lib.api.QuoteActivitiesApi
import com.sydetec.pro_app.lib.model.quote_activities.InboxResponse
import com.sydetec.pro_app.lib.model.quote_activities.ListQuoteActivityResponse
import com.sydetec.pro_app.lib.model.quote_activities.QuoteActivityType
import io.reactivex.Single
import retrofit2.Retrofit

class QuoteActivitiesService(private val retrofit: Retrofit) : RequestProcessService() {
    private var api: QuoteActivitiesApi

    init {
        api = retrofit.create(QuoteActivitiesApi::class.java)
    }

    fun markRead(id: Long): Single<ListQuoteActivityResponse> {
        return api.markRead(id)
            .compose(applyRequestProcess())
    }

    fun listQuoteActivities(id: Long): Single<ListQuoteActivityResponse> {
        return api.listQuoteActivities(id)
            .compose(applyRequestProcess())
    }

    fun listQuoteActivityTypes(): Single<List<QuoteActivityType>> {
        // A new Gson instance is built on each call.
        val gson = Gson()

        // The endpoint returns a JSON object whose values are activity types; keys are dropped and
        // each value is parsed in entry order, so {"a":{…},"b":{…}} yields two QuoteActivityType
        // items, and an empty object yields an empty list.
        return api.listQuoteActivityTypes()
            .map { jsonObject ->
                jsonObject.entrySet().map { entry ->
                    val element = entry.value
                    gson.fromJson(element, QuoteActivityType::class.java)
                }.toList()
            }
            .compose(applyRequestProcess())
    }

    fun inboxList(): Single<InboxResponse> {
        return api.inboxList()
            .compose(applyRequestProcess())
    }
}
