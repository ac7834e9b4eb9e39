/*
 * Serves as a consumer of a session string. Each session opens a web view on the certification
 * page, titled with q_name. The URL is DOMAIN, the certification path, a slash and the cert id,
 * which is empty when null.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import com.sydetec.pro_app.lib.model.cert.CategoryCertResp
import io.reactivex.functions.Consumer
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.utils.WebUrlList

/** Opens the web page of one certification, signed in with the session it is handed. */
class CertSessionHandler(private val cert: CategoryCertResp.CertCertification, private val context: Context) : Consumer<String> {
    override fun accept(session: String) {
        WebViewActivity.start(
            context,
            Application.instance.webConfig.DOMAIN + WebUrlList.Type.Certification.url + "/" + cert.id.orEmpty(),
            cert.q_name.orEmpty(),
            session
        )
    }
}
