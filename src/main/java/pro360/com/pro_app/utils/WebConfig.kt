package pro360.com.pro_app.utils

import android.content.Context
import com.sydetec.pro_app.lib.WebDataConfig

import java.io.IOException
import java.util.Properties

/**
 * Reads host, API key, domain and WebSocket URL from a properties file in the app's assets; a
 * missing file or key leaves that value empty.
 */
class WebConfig (context: Context, fileName:String) {

    val HOST: String
    val API_KEY: String
    val DOMAIN: String
    val ws: String
    @get:JvmName("domainValue")
    val dOMAIN get() = DOMAIN


    init {
        val properties = Properties()
        try{
            // An IOException is only logged, so loading continues with an empty Properties.
            properties.load(context.assets.open(fileName));

        }
        catch (e: IOException){
            e.printStackTrace()
        }
        HOST = properties.getProperty("host", "");
        API_KEY = properties.getProperty("apikey", "");
        DOMAIN = properties.getProperty("domain", "");
        ws = properties.getProperty("ws", "")
    }

    /** The site's page where the pro has the identity checked. */
    val profile_get_id: WebUrlList.Content = WebUrlList.getContent(context, WebUrlList.Type.Identity.url)

    /** What WebServiceManager needs of this config. */
    val webDataConfig: WebDataConfig get() = WebDataConfig(HOST, API_KEY)

}
