/*
 * Retrofit declaration that lists chat messages for one category; categoryId is percent-encoded
 * into the path just before the .json suffix.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.chat_can_messages.IndexListResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ChatCanMessagesApi {
    @GET("chat_can_messages/index/{categoryId}.json")
    fun index (@Path("categoryId") categoryId: String): Single<IndexListResponse>
}
