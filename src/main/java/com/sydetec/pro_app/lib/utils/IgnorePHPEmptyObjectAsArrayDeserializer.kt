/*
 * Parses JSON into T with a new default Gson, then goes through ignoredList in order. Each key
 * whose value is present, not null and not an array is passed with its raw element and the current
 * object to convertFunc. The object it returns replaces the current one.
 */
package com.sydetec.pro_app.lib.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class IgnorePHPEmptyObjectAsArrayDeserializer<T> (
    javaClass: Class<T>,
    private val ignoredList: List<String>,
    private val convertFunc: (key:String,elem:JsonElement,value:T) -> T
    ): JsonDeserializer<T> {

    private val myClass = javaClass

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): T {
        val gson = Gson()
        // Parsing uses a new Gson, so adapters registered on the caller's Gson do not apply to
        // this first pass.
        var current = gson.fromJson(json, myClass)
        // getAsJsonObject throws when the top-level element is not a JSON object.
        val asJsonObject = json.getAsJsonObject()
        for (key in ignoredList) {
            if (!asJsonObject.has(key)) {
                continue
            }
            val elem = asJsonObject[key]
            // only non-array values (e.g. PHP's empty object for an empty array) get converted
            if (elem == null || elem.isJsonNull || elem.isJsonArray) {
                continue
            }
            // Conversions chain: each call receives the object returned for the previous key.
            current = convertFunc(key, elem, current)
        }
        return current
    }
}
