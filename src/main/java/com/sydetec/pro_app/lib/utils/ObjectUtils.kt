package com.sydetec.pro_app.lib.utils

import android.net.Uri
import java.net.URLDecoder

/**
 * Splits the raw query on "&" and URL-decodes each key and value as UTF-8 into a map. A later
 * duplicate key overwrites an earlier one.
 */
fun Uri.queryMap() : Map<String, String> {
    val map = mutableMapOf<String, String>()
    encodedQuery
        ?.split("&")
        ?.filter { it.isNotEmpty() }
        ?.forEach {
            // With no "=", idx is -1 and substring throws, so that pair is logged and skipped:
            // "a=1&flag" gives {a=1}.
            val idx = it.indexOf("=")
            try {
                val key = URLDecoder.decode(it.substring(0, idx), "UTF-8")
                val value = URLDecoder.decode(it.substring(idx + 1), "UTF-8")
                map[key] = value
            } catch (ex : Exception) {
                ex.printStackTrace()
            }
        }
        return map;
}
