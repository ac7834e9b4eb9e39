/*
 * Request body that wraps a single attachment filename under the JSON key Attachment.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

data class EditServiceProfilePhoto(
    @SerializedName("Attachment") val attachment: AttachmentFile
) {
    data class AttachmentFile (
        val filename: String
    )
}
