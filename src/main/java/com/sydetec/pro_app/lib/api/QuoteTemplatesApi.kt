/*
 * Declares Retrofit endpoints that list, create, read, update and delete quote templates, each
 * returning a Single with the parsed reply. Template ids are Ints written as decimal text in the
 * path, so 12 gives quote_template/12.json.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_template.AddNewTemplateRequest
import com.sydetec.pro_app.lib.model.quote_template.DeleteTemplateRequest
import com.sydetec.pro_app.lib.model.quote_template.ListQuoteTemplateResponse
import com.sydetec.pro_app.lib.model.quote_template.UpdateTemplateRequest
import com.sydetec.pro_app.lib.model.quote_template.ViewQuoteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface QuoteTemplatesApi {

    @GET("quote_templates/index.json")
    fun listQuoteTemplates(): Single<ListQuoteTemplateResponse>

    @POST("quote_template/.json")
    fun addNewTemplate(@Body newTemplate: AddNewTemplateRequest): Single<CommonSimpleResponse>

    @PUT("quote_template/{id}.json")
    fun updateTemplate(@Path("id") id: Int, @Body request: UpdateTemplateRequest): Single<CommonSimpleResponse>

    @GET("quote_template/{id}.json")
    fun viewQuoteTemplate(@Path("id") id: Int): Single<ViewQuoteResponse>

    @HTTP(method = "DELETE", path = "quote_template/{id}.json", hasBody = true)
    fun deleteTemplate(@Path("id") id: Int, @Body request: DeleteTemplateRequest): Single<CommonSimpleResponse>

}
