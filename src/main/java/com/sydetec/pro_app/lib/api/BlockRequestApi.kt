/*
 * Each call returns a Deferred of the raw Response, so the caller awaits it and checks the HTTP
 * status before reading the body. Block, unblock and status check all post the same
 * BlockUserRequest and differ only in path.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.block.CheckBlockStatusResponse
import com.sydetec.pro_app.lib.model.block.request.BlockUserRequest
import com.sydetec.pro_app.lib.model.block.request.DeleteChatRoomRequest
import com.sydetec.pro_app.lib.model.block.request.ReportTypeListResponse
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Blocking and reporting another user, and removing a chat room. */
interface BlockRequestApi {
    /**
     * type is the report group number placed in the URL; for example, 2 requests
     * ".../report_group_type/2".
     */
    @GET("new/v1/report_types/index/report_group_type/{type}")
    fun getBlockTypeList(@Path("type") type: Int): Deferred<Response<ReportTypeListResponse>>

    @POST("new/v1/blocked_users/add")
    fun blockUser(@Body body: BlockUserRequest): Deferred<Response<GeneralResponse>>

    @POST("new/v1/blocked_users/remove")
    fun unBlockUser(@Body body: BlockUserRequest): Deferred<Response<GeneralResponse>>

    @POST("new/v1/blocked_users/check")
    fun checkBlockStatus(@Body body: BlockUserRequest): Deferred<Response<CheckBlockStatusResponse>>

    /**
     * Posts a DeleteChatRoomRequest to a quote bids path and answers with the plain
     * GeneralResponse.
     */
    @POST("new/v1/quote_bids/delete_chat_room")
    fun deleteChatRoom(@Body body: DeleteChatRoomRequest): Deferred<Response<GeneralResponse>>
}
