package pro360.com.pro_app

import android.content.Context

import java.io.IOException
import java.util.Properties

/**
 * Reads host, API key and domain from a properties file in the app's assets; a missing file leaves
 * all three unset.
 */
class WebConfig (context: Context, fileName:String) {

    val HOST: String
    val API_KEY: String
    val DOMAIN: String


    init {
        val properties = Properties()
        try{
            // An IOException is only logged, so loading continues with an empty Properties.
            properties.load(context.assets.open(fileName));

        }
        catch (e: IOException){
            e.printStackTrace()
        }
        HOST = properties.getProperty("host");
        API_KEY = properties.getProperty("apikey");
        DOMAIN = properties.getProperty("domain");
    }

}
