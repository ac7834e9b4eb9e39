package com.sydetec.pro_app.lib.model.overview

/** Answer to an upload: data is the public URL of the stored file. */
data class UploadFileResponse(val error: Int, val message: String?, val data: String)
