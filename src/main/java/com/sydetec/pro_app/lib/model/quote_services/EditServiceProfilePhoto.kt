package com.sydetec.pro_app.lib.model.quote_services

data class EditServiceProfilePhoto(
    val Attachment: AttachmentFile
) {
    /**
     * filename is the only field sent.
     */
    data class AttachmentFile (
        val filename: String
    )
}
