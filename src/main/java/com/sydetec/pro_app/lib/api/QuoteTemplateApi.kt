/*
 * Declares Retrofit endpoints for quote templates and a before-quote check, each returning an
 * RxJava Observable that emits one parsed reply and completes, or emits an error. update, delete
 * and view address one template by the id in the path, while index lists templates for the value
 * passed as categoryID.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.BeforeQuote
import com.sydetec.pro_app.lib.model.CommonCheckResponse
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.MyTemplatesResponse
import com.sydetec.pro_app.lib.model.MyTemplatesViewResponse
import com.sydetec.pro_app.lib.model.QuoteTemplate
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface QuoteTemplateApi {

    /**
     * Posts a BeforeQuote body to a new/v1 endpoint and yields a CommonCheckResponse, separate
     * from the template paths below.
     */
    @POST("new/v1/quote_bid_checks/before_quote")
    fun check(@Body body: BeforeQuote): Observable<CommonCheckResponse>

    @POST("quote_template{id}.json")
    fun add(@Path("id") id: String,@Body body: QuoteTemplate): Observable<CommonSimpleResponse>

    @PUT("quote_template/{id}.json")
    fun update(@Path("id") id: String,@Body body: QuoteTemplate):Observable<CommonSimpleResponse>

    @DELETE("quote_template/{id}.json")
    fun delete(@Path("id") id:String):Observable<CommonSimpleResponse>

    @GET("quote_templates/index/{id}.json")
    fun index(@Path("id") categoryID:String):Observable<MyTemplatesResponse>

    @GET("quote_template/{id}.json")
    fun view(@Path("id") id:String):Observable<MyTemplatesViewResponse>
}
