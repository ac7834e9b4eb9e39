package pro360.com.pro_app.utils

import android.content.Context
import com.sydetec.pro_app.lib.WebDataConfig

import java.io.IOException
import java.util.Properties

/**
 * Reads host, API key, domain and web socket host from a properties file in the app's assets; a
 * missing file or key leaves that value empty.
 */
class WebConfig (context: Context, fileName:String) {

    val HOST: String
    val API_KEY: String
    val DOMAIN: String
    val ws: String
    val profile_get_id: String
    val webDataConfig: WebDataConfig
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
        profile_get_id = properties.getProperty("profile_get_id", WebUrlList.Type.Identity.url)
        webDataConfig = WebDataConfig(HOST, API_KEY)
    }

}
