/*
 * Wraps the Retrofit chat API, which is created once in the constructor; index fetches a
 * category's message list and passes it through applyRequestProcess, inherited from
 * RequestProcessService.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.ChatCanMessagesApi
import com.sydetec.pro_app.lib.model.chat_can_messages.IndexListResponse
import io.reactivex.Single
import retrofit2.Retrofit

class ChatCanMessagesService(private val retrofit: Retrofit) : RequestProcessService() {
    private var api: ChatCanMessagesApi

    init {
        api = retrofit.create(ChatCanMessagesApi::class.java)
    }

    /**
     * The category id goes to the API unchanged as a String.
     */
    fun index(categoryId: String): Single<IndexListResponse> {
        return api.index(categoryId)
                .compose(applyRequestProcess())
    }
}
