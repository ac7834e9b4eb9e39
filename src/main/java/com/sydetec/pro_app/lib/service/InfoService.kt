/*
 * Fetches the overview, reports dynamic-link clicks and uploads files. The three upload entry
 * points differ only in how they name the file and where its data comes from. All of them lead
 * into send, so the request shape is defined in one place, and every call goes through
 * applyRequestProcess.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.InfoAPI
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.overview.InfoOverviewResponse
import com.sydetec.pro_app.lib.model.overview.UploadFileResponse
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import java.io.File
import java.net.URLEncoder

/**
 * Uploads go as one multipart "file" part plus a "description"; filter "1" asks the server to
 * screen the file (chat), "0" not. The answer's data is the public URL of the stored file.
 */
class InfoService(private val retrofit: Retrofit) : RequestProcessService() {
    private val api: InfoAPI = retrofit.create(InfoAPI::class.java)

    fun overview(): Single<InfoOverviewResponse> = api.overview().compose(applyRequestProcess())

    /**
     * A null url is passed on to the api as it is.
     */
    fun dynamicLinkClicked(url: String?): Single<CommonSimpleResponse> =
        api.dynamicLinkClicked(url).compose(applyRequestProcess())

    /**
     * The raw file name serves both as the description and as the part's file name, and
     * asRequestBody reads the file from disk when the body is written.
     */
    fun upload(mediaType: MediaType?, file: File, filter: Boolean): Single<UploadFileResponse> =
        send(file.name, MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mediaType)), filter)

    /** As upload, with the file name URL-encoded so names outside ASCII survive the header. */
    fun uploadWithEncode(fileType: MediaType?, file: File, filter: Boolean): Single<UploadFileResponse> {
        // URLEncoder uses form encoding, so "my photo.jpg" becomes "my+photo.jpg" and each
        // non-ASCII byte becomes a %XX escape.
        val name = URLEncoder.encode(file.name, "UTF-8")
        return send(name, MultipartBody.Part.createFormData("file", name, file.asRequestBody(fileType)), filter)
    }

    /**
     * For data that is already in memory. The filter flag is always on here.
     */
    fun uploadByteArrayWithEncode(mediaType: MediaType?, fileName: String, data: ByteArray): Single<UploadFileResponse> {
        val name = URLEncoder.encode(fileName, "UTF-8")
        return send(name, MultipartBody.Part.createFormData("file", name, data.toRequestBody(mediaType)), true)
    }

    private fun send(description: String, part: MultipartBody.Part, filter: Boolean): Single<UploadFileResponse> =
        api.upload(description.toRequestBody("text/plain".toMediaTypeOrNull()), part, if (filter) "1" else "0")
            .compose(applyRequestProcess())
}
