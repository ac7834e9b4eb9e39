/*
 * Forwards block, unblock, block-status, report-type and chat-room deletion calls to the Retrofit
 * BlockRequestApi. Each method returns the api's Deferred<Response> as it is, with no
 * applyRequestProcess step, so the caller must await it and check both the HTTP status and the
 * body.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.BlockRequestApi
import com.sydetec.pro_app.lib.model.block.CheckBlockStatusResponse
import com.sydetec.pro_app.lib.model.block.request.BlockUserRequest
import com.sydetec.pro_app.lib.model.block.request.DeleteChatRoomRequest
import com.sydetec.pro_app.lib.model.block.request.ReportTypeListResponse
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Like the shop services, these return Deferred responses; the caller awaits and checks them.
 */
class BlockRequestService(private val retrofit: Retrofit) : RequestProcessService() {
    /**
     * Lazy, so the Retrofit proxy is built on the first call rather than when the service is
     * constructed.
     */
    private val api by lazy { retrofit.create(BlockRequestApi::class.java) }

    fun getBlockTypeList(type: Int): Deferred<Response<ReportTypeListResponse>> = api.getBlockTypeList(type)

    fun blockUser(request: BlockUserRequest): Deferred<Response<GeneralResponse>> = api.blockUser(request)

    fun unBlockUser(request: BlockUserRequest): Deferred<Response<GeneralResponse>> = api.unBlockUser(request)

    fun checkBlockStatus(request: BlockUserRequest): Deferred<Response<CheckBlockStatusResponse>> = api.checkBlockStatus(request)

    fun delectChatRoom(request: DeleteChatRoomRequest): Deferred<Response<GeneralResponse>> = api.deleteChatRoom(request)
}
