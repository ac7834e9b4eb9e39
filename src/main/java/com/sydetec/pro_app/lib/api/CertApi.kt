/*
 * Every call is an RxJava Single that sends its request on subscription and emits the parsed body
 * once. Apart from the overall status list and addCertificate, each endpoint takes a
 * quote_category_id path segment, so a category must be picked first.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.cert.CategoryCertResp
import com.sydetec.pro_app.lib.model.cert.CategoryCertStatusResp
import com.sydetec.pro_app.lib.model.cert.CertCertificateRequest
import com.sydetec.pro_app.lib.model.cert.CertQualificationResp
import com.sydetec.pro_app.lib.model.cert.CertStatusResp
import com.sydetec.pro_app.lib.model.cert.CertTermsResp
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Certificates a category may require before the pro can quote in it. */
interface CertApi {
    /**
     * Takes no id, unlike the per-category status call below.
     */
    @GET("new/v1/cert_certifications/categories_status")
    fun categoriesCertStatus(): Single<CertStatusResp>

    @GET("new/v1/cert_certifications/check_qualifications/quote_category_id/{quote_category_id}")
    fun checkCertQualifications(@Path("quote_category_id") quoteCategoryId: Int): Single<CertQualificationResp>

    @GET("new/v1/cert_certifications/index/quote_category_id/{quote_category_id}")
    fun categoryCert(@Path("quote_category_id") quoteCategoryId: Int): Single<CategoryCertResp>

    @GET("new/v1/cert_certifications/status/quote_category_id/{quote_category_id}")
    fun categoryCertStatus(@Path("quote_category_id") quoteCategoryId: Int): Single<CategoryCertStatusResp>

    @GET("new/v1/cert_terms/view/quote_category_id/{quote_category_id}")
    fun certTerms(@Path("quote_category_id") quoteCategoryId: Int): Single<CertTermsResp>

    /**
     * Both ids go in the path and no body is sent, so the terms log id must be known first; for
     * example, category 12 and log 3 give ".../quote_category_id/12/cert_terms_log_id/3".
     */
    @POST("new/v1/cert_terms/agree/quote_category_id/{quote_category_id}/cert_terms_log_id/{cert_terms_log_id}")
    fun certTermsAgree(@Path("quote_category_id") quoteCategoryId: Int, @Path("cert_terms_log_id") certTermsLogId: Int): Single<CommonSimpleResponse>

    /**
     * The only call here with a JSON body; it answers with the plain error/message envelope.
     */
    @POST("new/v1/cert_certificates/add")
    fun addCertificate(@Body body: CertCertificateRequest): Single<CommonSimpleResponse>
}
