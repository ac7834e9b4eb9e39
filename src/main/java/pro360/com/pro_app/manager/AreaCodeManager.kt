/*
 * Loads and parses the zip asset synchronously in the constructor, then derives the county,
 * district and zip pair list once; both getters return these stored values.
 */
package pro360.com.pro_app.manager

import android.content.Context
import pro360.com.pro_app.ui.register.LoginRegisterFlowPageZip

/**
 * Counties, their districts and zip codes, read from the asset zip_tw.json
 * ({"data": [{county: [{district: zip}, ...]}, ...]}).
 */
class AreaCodeManager(context: Context) {

    /**
     * JvmName renames the property getters so they do not clash on the JVM with the explicit
     * getAreaZipTable and getReducedAreaZipTable functions below.
     */
    @get:JvmName("zipTable")
    val areaZipTable: LoginRegisterFlowPageZip = LoginRegisterFlowPageZip.fromJson(
        context.assets.open(ZIP_ASSET).bufferedReader().use { it.readText() }
    )

    /** (county, [(district, zip)]) in the asset's order. */
    @get:JvmName("reducedTable")
    val reducedAreaZipTable: List<Pair<String, List<Pair<String, String>>>> = areaZipTable.data.map { county ->
        county.keys.first() to county.values.first().map { it.keys.first() to it.values.first() }
    }

    fun getReducedAreaZipTable() = reducedAreaZipTable

    fun getAreaZipTable() = areaZipTable

    companion object {
        const val ZIP_ASSET = "zip_tw.json"
    }
}
