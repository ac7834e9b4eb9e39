package com.sydetec.pro_app.lib.api

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface BeamerApi {
    /**
     * The userId fills a placeholder inside the query string, and Retrofit rejects path
     * placeholders there.
     */
    @GET("v0/posts/count?filterByUserId=true&userId={userId}")
    fun postCount(@Path("userId") userId: String) : Single<String>
}
