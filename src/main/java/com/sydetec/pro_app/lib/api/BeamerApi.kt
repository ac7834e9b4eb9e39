package com.sydetec.pro_app.lib.api

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface BeamerApi {
    /**
     * The userId goes in as a query parameter: Retrofit rejects path placeholders inside the query
     * string.
     */
    @GET("v0/posts/count?filterByUserId=true")
    fun postCount(@Query("userId") userId: String) : Single<String>
}
