/*
 * Moves a feedback list response through a Parcel as meta, then the feedback counter data, then an
 * optional list of feedback items. writeToParcel and createFromParcel must keep this order,
 * because the nested objects are read one after another from the same parcel. Only the list may be
 * null, and it is marked by a presence flag. Meta and quote_feedback_count are written
 * unconditionally.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.sydetec.pro_app.lib.model.parcelCreator

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.service.QuoteFeedbackCount

/**
 * Обертка для массивов отзывов.
 * @property meta Мета-информация ответа.
 * @property quote_feedback_count Данные, необходимые для работы со счетчиком отзывов.
 * @property quote_feedbacks Массив отзывов.
 */
data class QuoteServiceQuoteFeedbacksResponse(
    val meta: Meta,
    val quote_feedback_count: QuoteFeedbackCount,
    val quote_feedbacks:  List<QuoteServiceQuoteFeedbacksResponseItem>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuoteServiceQuoteFeedbacksResponse> {
            override fun createFromParcel(parcel: Parcel): QuoteServiceQuoteFeedbacksResponse {
                // Meta is read through parcelCreator rather than a CREATOR field, but it is still
                // read first, matching meta.writeToParcel below.
                val meta = parcelCreator<Meta>().createFromParcel(parcel)
                val count = QuoteFeedbackCount.CREATOR.createFromParcel(parcel)
                // Список предваряется флагом наличия (0 - null, иначе 1) и размером
                val feedbacks = if (parcel.readInt() == 0) {
                    null
                } else {
                    // An empty list is written as 1 then 0 and comes back empty, not null.
                    val feedbacksSize = parcel.readInt()
                    val feedbacksList = ArrayList<QuoteServiceQuoteFeedbacksResponseItem>(feedbacksSize)
                    for (i in 0 until feedbacksSize) {
                        feedbacksList.add(QuoteServiceQuoteFeedbacksResponseItem.CREATOR.createFromParcel(parcel))
                    }
                    feedbacksList
                }
                return QuoteServiceQuoteFeedbacksResponse(
                    meta,
                    count,
                    feedbacks
                )
            }

            override fun newArray(size: Int): Array<QuoteServiceQuoteFeedbacksResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        meta.writeToParcel(parcel, flags)
        quote_feedback_count.writeToParcel(parcel, flags)
        // With quote_feedbacks = null, the list part is a single 0. The early return works only
        // because the list is written last.
        if (quote_feedbacks == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(quote_feedbacks.size)
        for (item in quote_feedbacks) {
            item.writeToParcel(parcel, flags)
        }
    }

}
