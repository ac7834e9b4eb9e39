/*
 * Wraps CertApi for certificate status, qualification checks, terms and certificate upload, mostly
 * keyed by quote category id. Every method passes its arguments on unchanged and composes the
 * resulting Single with applyRequestProcess, so all calls share the same response handling from
 * RequestProcessService.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.CertApi
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.cert.CategoryCertResp
import com.sydetec.pro_app.lib.model.cert.CategoryCertStatusResp
import com.sydetec.pro_app.lib.model.cert.CertCertificateRequest
import com.sydetec.pro_app.lib.model.cert.CertQualificationResp
import com.sydetec.pro_app.lib.model.cert.CertStatusResp
import com.sydetec.pro_app.lib.model.cert.CertTermsResp
import io.reactivex.Single
import retrofit2.Retrofit

class CertService(private val retrofit: Retrofit) : RequestProcessService() {
    /**
     * Created eagerly at construction.
     */
    private val api: CertApi = retrofit.create(CertApi::class.java)

    /**
     * The only call here that takes no category id.
     */
    fun categoriesCertStatus(): Single<CertStatusResp> = api.categoriesCertStatus().compose(applyRequestProcess())

    fun checkCertQualifications(quoteCategoryId: Int): Single<CertQualificationResp> =
        api.checkCertQualifications(quoteCategoryId).compose(applyRequestProcess())

    fun categoryCert(quoteCategoryId: Int): Single<CategoryCertResp> =
        api.categoryCert(quoteCategoryId).compose(applyRequestProcess())

    fun categoryCertStatus(quoteCategoryId: Int): Single<CategoryCertStatusResp> =
        api.categoryCertStatus(quoteCategoryId).compose(applyRequestProcess())

    fun certTerms(quoteCategoryId: Int): Single<CertTermsResp> = api.certTerms(quoteCategoryId).compose(applyRequestProcess())

    /**
     * Needs both the category id and a terms-log id, and both go to the api as given.
     */
    fun certTermsAgree(quoteCategoryId: Int, certTermsLogId: Int): Single<CommonSimpleResponse> =
        api.certTermsAgree(quoteCategoryId, certTermsLogId).compose(applyRequestProcess())

    /**
     * The whole request object is sent as the body.
     */
    fun addCertificate(body: CertCertificateRequest): Single<CommonSimpleResponse> =
        api.addCertificate(body).compose(applyRequestProcess())
}
