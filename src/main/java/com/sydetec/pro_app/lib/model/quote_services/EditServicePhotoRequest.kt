/*
 * Sends photo changes as one list under the JSON key QuoteServicePhoto. The factory methods build
 * each entry: create leaves id null, edit copies an existing QuoteServiceMedia's id, type and URLs
 * but replaces caption and sort order, and delete marks an id for removal. The build helpers and
 * the extension wrap one or more entries into a request.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.QuoteServiceMedia

data class EditServicePhotoRequest(
    @SerializedName("QuoteServicePhoto") val quoteServicePhoto: List<RequestQuotePhoto>
) {

    data class RequestQuotePhoto(
        val id: String?,
        val type_id: String?,
        val caption: String?,
        val amazon_s3_original_url: String?,
        val amazon_s3_thumb_url: String?,
        val sort_order: String?,
        val delete: Boolean?
    ) {
        companion object {
            fun create(
                caption: String, amazon_s3_original_url: String, sort_order: String?,
                type_id: String = "0", amazon_s3_thumb_url: String? = null
            )
            = RequestQuotePhoto(
                null, type_id, caption, amazon_s3_original_url, amazon_s3_thumb_url,
                sort_order, null
            )

            fun edit(origin: QuoteServiceMedia, caption: String?, order: String?)
            = RequestQuotePhoto(
                origin.id, origin.type_id, caption, origin.amazon_s3_original_url,
                origin.amazon_s3_thumb_url, order, null
            )

            /**
             * Every field except id and delete is null, so this entry carries no values to update.
             */
            fun delete(origin: QuoteServiceMedia)
                    = RequestQuotePhoto(
                origin.id, null, null, null,
                null, null, true
            )

            fun build(photo: RequestQuotePhoto) = build(listOf(photo))
            /**
             * toMutableList copies the list, so later changes to the caller's list do not reach
             * the request.
             */
            fun build(change: List<RequestQuotePhoto>)
                    = EditServicePhotoRequest(change.toMutableList())
        }
    }
}

/** Wraps one photo change into a request. */
fun EditServicePhotoRequest.RequestQuotePhoto.build() = EditServicePhotoRequest.RequestQuotePhoto.build(this)
