/*
 * Fetches the blog index as a Single and runs it through the shared applyRequestProcess
 * transformer.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.BlogApi
import com.sydetec.pro_app.lib.model.blogs.BlogsIndexResponse
import io.reactivex.Single
import retrofit2.Retrofit

class BlogService(private val retrofit: Retrofit) : RequestProcessService() {
    /**
     * Built eagerly when the service is created.
     */
    private val api: BlogApi = retrofit.create(BlogApi::class.java)

    fun blogsIndex(): Single<BlogsIndexResponse> = api.blogsIndex().compose(applyRequestProcess())
}
