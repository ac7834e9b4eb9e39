/*
 * Wraps the block, report-type and chat-room web calls in suspend functions that return a
 * NetworkResult instead of throwing. Each function gets the current web service from the
 * Application, calls one endpoint on its blockRequestService, awaits it and wraps the Retrofit
 * Response in Success. Any Throwable raised on the way becomes Error. Callers branch on the
 * subtype and read the status and body from the Response themselves.
 */
package pro360.com.pro_app.ui.block

import com.sydetec.pro_app.lib.model.block.CheckBlockStatusResponse
import com.sydetec.pro_app.lib.model.block.request.BlockUserRequest
import com.sydetec.pro_app.lib.model.block.request.DeleteChatRoomRequest
import com.sydetec.pro_app.lib.model.block.request.ReportTypeListResponse
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.service.WebServiceManager
import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.AndroidAuthManager
import retrofit2.Response

object BlockRepository {
    /**
     * Read from the Application on each use, so a rebuilt web service (new session) is the one used.
     */
    val webService: WebServiceManager
        get() = Application.instance.provideWebService()
    /**
     * Like webService, this is looked up on the Application on every access rather than cached.
     */
    val authManager: AndroidAuthManager
        get() = Application.instance.provideAuthManager()

    /**
     * The private constructor limits results to the two subclasses. Error always carries null data
     * and a non-null exception, and Success always carries a null exception.
     */
    sealed class NetworkResult<T> private constructor(
        val data: T?,
        val exception: Throwable?
    ) {
        class Success<T>(data: T) : NetworkResult<T>(data, null)
        class Error<T>(exception: Throwable) : NetworkResult<T>(null, exception)
    }

     /**
      * type is passed unchanged to getBlockTypeList, with no range check here.
      */
     suspend fun typeList(type: Int):NetworkResult<Response<ReportTypeListResponse>> =
        try {
            NetworkResult.Success(
                webService
                    .blockRequestService
                    .getBlockTypeList(type)
                    .await()
            )
        } catch (error: Throwable) {
            // Failures from the call or from await are returned as a value, so callers never need
            // their own try/catch.
            NetworkResult.Error(error)
        }

    suspend fun blockUser(request: BlockUserRequest):NetworkResult<Response<GeneralResponse>> =
        try {
            NetworkResult.Success(
                webService
                    .blockRequestService
                    .blockUser(request)
                    .await()
            )
        } catch (error: Throwable) {
            NetworkResult.Error(error)
        }

    suspend fun unBlockUser(request: BlockUserRequest):NetworkResult<Response<GeneralResponse>> =
        try {
            NetworkResult.Success(
                webService
                    .blockRequestService
                    .unBlockUser(request)
                    .await()
            )
        } catch (error: Throwable) {
            NetworkResult.Error(error)
        }

    /**
     * Takes the same request type as blockUser and unBlockUser, so one BlockUserRequest can drive
     * all three calls.
     */
    suspend fun checkBlockStatus(request: BlockUserRequest):NetworkResult<Response<CheckBlockStatusResponse>> =
        try {
            NetworkResult.Success(
                webService
                    .blockRequestService
                    .checkBlockStatus(request)
                    .await()
            )
        } catch (error: Throwable) {
            NetworkResult.Error(error)
        }

    suspend fun deleteChatRoom(request: DeleteChatRoomRequest):NetworkResult<Response<GeneralResponse>> =
        try {
            // The endpoint is called through the service's delectChatRoom method.
            NetworkResult.Success(
                webService
                    .blockRequestService
                    .delectChatRoom(request)
                    .await()
            )
        } catch (error: Throwable) {
            NetworkResult.Error(error)
        }
}
