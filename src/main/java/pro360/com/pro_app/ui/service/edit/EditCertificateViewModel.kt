/*
 * Loads, and records agreement to, a category's certificate terms. loadingCertInfo fetches the
 * terms and the required certifications together and posts them as one CertificateInfo, also
 * keeping each part in a field. certTermsAgree posts the server's reply.
 */
package pro360.com.pro_app.ui.service.edit

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.cert.CategoryCertResp
import com.sydetec.pro_app.lib.model.cert.CertTermsResp
import io.reactivex.rxkotlin.Singles
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.EditCertificateActivity.CertificateInfo
import pro360.com.pro_app.viewmodel.BaseViewModel

/** A category's certificate terms (to agree to) and the certifications it asks for. */
class EditCertificateViewModel : BaseViewModel() {
    lateinit var request: EditServiceCategoryViewRequest
    val mldBtnEvent = MutableLiveData(false)
    val mldCertificateInfo = MutableLiveData<CertificateInfo>()
    val mldCertTermsAgree = MutableLiveData<CommonSimpleResponse>()
    var certTermsInfo: CertTermsResp? = null
    var categoryCert: CategoryCertResp? = null

    /**
     * Must run before request is read.
     */
    fun create(request: EditServiceCategoryViewRequest) {
        this.request = request
    }

    fun loadingCertInfo(quoteCategoryId: Int) {
        // Either call failing posts an empty CertificateInfo and leaves the fields at their
        // earlier values.
        createSubscription.add(Singles.zip(webService.certService.certTerms(quoteCategoryId), webService.certService.categoryCert(quoteCategoryId))
            .subscribe({ (terms, certs) ->
                certTermsInfo = terms
                categoryCert = certs
                mldCertificateInfo.value = CertificateInfo(terms, certs)
            }, { mldCertificateInfo.value = CertificateInfo() }))
    }

    fun certTermsAgree(quoteCategoryId: Int, certTermsLogId: Int) {
        // A failure becomes a response with code -1 and the exception message, so observers handle
        // one type.
        createSubscription.add(webService.certService.certTermsAgree(quoteCategoryId, certTermsLogId)
            .subscribe({ mldCertTermsAgree.value = it }, { mldCertTermsAgree.value = CommonSimpleResponse(-1, it.message) }))
    }
}
