/*
 * Retrofit declarations for an overview fetch, a multipart upload and a click report; each Single
 * emits one parsed response or an error.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.overview.InfoOverviewResponse
import com.sydetec.pro_app.lib.model.overview.UploadFileResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface InfoAPI {
    @GET("apis/info/overview.json")
    fun overview (): Single<InfoOverviewResponse>

    /**
     * Retrofit omits a null file part, leaving only the description; is_filter_text is inserted
     * unescaped, so its text lands in the path as given.
     */
    @Multipart
    @POST("attachments/upload/{is_filter_text}.json")
    fun upload(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part?,
        @Path("is_filter_text", encoded = true) is_filter_text: String
    ): Single<UploadFileResponse>

    /**
     * The relative URL already carries a query string, so url is appended after it; a null url is
     * omitted.
     */
    @POST("clicks/hash?=")
    fun dynamicLinkClicked(@Query("url") url: String?
    ): Single<CommonSimpleResponse>
}
