/*
 * Carries two optional lists of FAQ items across a Parcel: faq first, then user_faq. Each list is
 * written as a presence flag, then a size, then its items. createFromParcel must read these fields
 * in the same order that writeToParcel writes them. A Parcel stores no field names, so a mismatch
 * would shift every later read.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

/**
 * Обертка для массивов вопросов-ответов.
 * @property faq Вопросы-ответы к услуге.
 * @property user_faq Вопросы-ответы, добавленные пользователем.
 */
data class QuoteServiceQuoteFaqAnswersResponse(
    val faq: List<QuoteServiceQuoteFaqAnswersResponseFaqItem>?,
    val user_faq: List<QuoteServiceQuoteFaqAnswersResponseFaqItem>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuoteServiceQuoteFaqAnswersResponse> {
            // Rebuilds both lists in the order they were written. Each item reads itself through
            // its own CREATOR, so the item count read here must match the count that was written.
            override fun createFromParcel(parcel: Parcel): QuoteServiceQuoteFaqAnswersResponse {
                // Каждый список предваряется флагом наличия (0 - null, иначе 1) и размером
                val faq = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size comes before the items. An empty list is written as flag 1 and size
                    // 0, so it comes back as an empty list, not null.
                    val faqSize = parcel.readInt()
                    val faqList = ArrayList<QuoteServiceQuoteFaqAnswersResponseFaqItem>(faqSize)
                    for (i in 0 until faqSize) {
                        faqList.add(QuoteServiceQuoteFaqAnswersResponseFaqItem.CREATOR.createFromParcel(parcel))
                    }
                    faqList
                }

                val userFaq = if (parcel.readInt() == 0) {
                    null
                } else {
                    val userFaqSize = parcel.readInt()
                    val userFaqList = ArrayList<QuoteServiceQuoteFaqAnswersResponseFaqItem>(userFaqSize)
                    for (i in 0 until userFaqSize) {
                        userFaqList.add(QuoteServiceQuoteFaqAnswersResponseFaqItem.CREATOR.createFromParcel(parcel))
                    }
                    userFaqList
                }

                return QuoteServiceQuoteFaqAnswersResponse(
                    faq,
                    userFaq
                )
            }

            override fun newArray(size: Int): Array<QuoteServiceQuoteFaqAnswersResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For faq = [a, b] and user_faq = null, the stream is 1, 2, a, b, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (faq == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(faq.size)
            for (item in faq) {
                item.writeToParcel(parcel, flags)
            }
        }

        // The early return is harmless only because user_faq is the last field written.
        if (user_faq == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(user_faq.size)
        for (item in user_faq) {
            item.writeToParcel(parcel, flags)
        }
    }
}
