/*
 * Retrofit declaration that fetches the blog index once as a Single parsed into
 * BlogsIndexResponse.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.blogs.BlogsIndexResponse

import io.reactivex.Single

import retrofit2.http.GET

interface  BlogApi {
    @GET("blogs/index.json")
    fun blogsIndex (): Single<BlogsIndexResponse>
}
