/*
 * Writes two string-keyed maps into a Parcel and reads them back in the same order. The first is
 * questions, a map of string pairs. The second is questions_v2, whose values write and read
 * themselves through PlaceholderResponse. Each map is stored as its size followed by its entries.
 * There is no null flag, since both properties are non-null.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

/**
 * Класс-обертка для вопросов.
 * @property questions Свойства без значений-ответов.
 * @property questions_v2 Свойства с переводом и значением-ответом.
 */
data class QuoteServiceQuoteFaqQuestionsResponse(
    val questions: Map<String?, String?>,
    val questions_v2: Map<String?, PlaceholderResponse>
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuoteServiceQuoteFaqQuestionsResponse> {
            override fun createFromParcel(parcel: Parcel): QuoteServiceQuoteFaqQuestionsResponse {
                val questionsSize = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written, so iteration order
                // survives the round trip.
                val questionsMap = LinkedHashMap<String?, String?>(questionsSize)
                for (i in 0 until questionsSize) {
                    // The key and value are read in the order writeToParcel puts them. Null keys
                    // or values go through writeString and come back as null.
                    val key = parcel.readString()
                    val value = parcel.readString()
                    questionsMap[key] = value
                }

                val questionsV2Size = parcel.readInt()
                val questionsV2Map = LinkedHashMap<String?, PlaceholderResponse>(questionsV2Size)
                for (i in 0 until questionsV2Size) {
                    val key = parcel.readString()
                    val value = PlaceholderResponse.CREATOR.createFromParcel(parcel)
                    questionsV2Map[key] = value
                }

                return QuoteServiceQuoteFaqQuestionsResponse(questionsMap, questionsV2Map)
            }

            override fun newArray(size: Int): Array<QuoteServiceQuoteFaqQuestionsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write questions map
        parcel.writeInt(questions.size)
        for ((key, value) in questions) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // Write questions_v2 map
        parcel.writeInt(questions_v2.size)
        // For questions_v2 = {"k": p}, this writes 1, then "k", then p's own fields, matching the
        // read loop above.
        for ((key, value) in questions_v2) {
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
    }
}
