/*
 * Lists, views, checks, saves and deletes quote templates through QuoteTemplateApi. Unlike the
 * Single-based services, each call returns an Observable composed with
 * applyRequestObservableProcess.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.QuoteTemplateApi
import com.sydetec.pro_app.lib.model.BeforeQuote
import com.sydetec.pro_app.lib.model.CommonCheckResponse
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.MyTemplatesResponse
import com.sydetec.pro_app.lib.model.MyTemplatesViewResponse
import com.sydetec.pro_app.lib.model.QuoteTemplate
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * The pro's quote templates. A template with an empty id is created, any other is updated.
 */
class QuoteTemplatesService(private val retrofit: Retrofit) : RequestProcessService() {
    private val api: QuoteTemplateApi = retrofit.create(QuoteTemplateApi::class.java)

    fun index(categoryId: String): Observable<MyTemplatesResponse> =
        api.index(categoryId).compose(applyRequestObservableProcess())

    fun view(id: String): Observable<MyTemplatesViewResponse> =
        api.view(id).compose(applyRequestObservableProcess())

    fun check(body: BeforeQuote): Observable<CommonCheckResponse> =
        api.check(body).compose(applyRequestObservableProcess())

    /**
     * The id is sent twice: once as a separate argument and once inside the template body.
     */
    fun add(template: QuoteTemplate): Observable<CommonSimpleResponse> =
        api.add(template.id, template).compose(applyRequestObservableProcess())

    /**
     * Passes template.id and the template just as add does, so the caller chooses between add and
     * update.
     */
    fun update(template: QuoteTemplate): Observable<CommonSimpleResponse> =
        api.update(template.id, template).compose(applyRequestObservableProcess())

    /**
     * Removes a template by its id alone, without sending the template body.
     */
    fun delete(id: String): Observable<CommonSimpleResponse> =
        api.delete(id).compose(applyRequestObservableProcess())
}
