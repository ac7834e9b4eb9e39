/*
 * Holds zip data parsed from JSON as a list of entries, each mapping keys to lists of string maps.
 * The companion parses JSON into this class or into a flat string map.
 */
package pro360.com.pro_app.ui.register

import com.sydetec.pro_app.lib.utils.StringUtils

data class LoginRegisterFlowPageZip(var data: List<Map<String, List<Map<String, String>>>>) {
    companion object {

        fun fromJson(json: String?): LoginRegisterFlowPageZip = StringUtils.fromJson(json, LoginRegisterFlowPageZip::class.java)

        /**
         * Parses into a generic map first, then casts it to a string-to-string map.
         */
        fun fromJsonToZipMap(json: String): Map<String, String> = StringUtils.fromJson(json, MutableMap::class.java) as Map<String, String>
    }

    fun getPrefactureDataList(): List<Map<String, List<Map<String, String>>>> = data

    /**
     * Returns only the map's values and drops its keys.
     */
    fun getZipMapByPrefacture(prefacture: Map<String, List<Map<String, String>>>): Collection<List<Map<String, String>>> = prefacture.values
}
