package pro360.com.pro_app.ui.chat.websocket

import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor

import android.content.pm.ApplicationInfo

import pro360.com.pro_app.Application

/**
 * Process-wide singleton; every caller shares one OkHttp client, one socket slot and one status
 * stream.
 */
class WebSocketManager {

    var wsHost = Application.instance.getWebConfig().ws
    var wsListener = WsListener()
    var client: OkHttpClient
    var webSocket: WebSocket? = null
    var publishSubject: PublishSubject<WsStatusResponse> = PublishSubject.create()

    companion object {
        @Volatile
        private var INSTANCE: WebSocketManager? = null
        private fun buildManager(): WebSocketManager {
            return WebSocketManager()
        }


        val instance: WebSocketManager
            get() {
                // Double-checked locking: the volatile read skips the lock once built, and the
                // second check inside the lock stops two threads from each creating a manager.
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: buildManager()
                        .also { INSTANCE = it }
                }
            }

    }

    init {
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response content, including the session token carried
        // in the socket URL query, so it is used only in debuggable builds.
        interceptor.level =
            if ((Application.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                HttpLoggingInterceptor.Level.BODY
            else
                HttpLoggingInterceptor.Level.NONE
        client = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).addInterceptor(interceptor).build()

    }

    private fun setRequest(wsAPI: String): Request {
        return Request.Builder().url(wsHost + wsAPI).build()
    }


    private fun connect(wsAPI: String) {
        // Only the latest socket is held; an earlier one is closed first.
        disconnect()
        webSocket = client.newWebSocket(setRequest(wsAPI), wsListener)
    }

    fun disconnect() {
        // 1000 is the normal-closure code defined for WebSocket close frames.
        webSocket?.close(1000, "Closed")
    }

    fun getCallStatus(quoteBidId: String): Observable<WsStatusResponse> {
        // Each connection gets its own subject, so an earlier socket's failure does not end the
        // new one's stream; hide() stops callers from pushing into it.
        publishSubject = PublishSubject.create()
        connect("/socket?quote_bid_id=$quoteBidId&session_token=${Prefs.getString("session_id", "")}")
        return publishSubject.hide()
    }


    inner class WsListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            // frames of an earlier, replaced socket are dropped
            if (webSocket !== this@WebSocketManager.webSocket) return


            val statusResponse = Gson().fromJson(text, WsStatusResponse::class.java)
            publishSubject.onNext(statusResponse)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            if (webSocket !== this@WebSocketManager.webSocket) return
            // onError ends this connection's subject only; the next getCallStatus makes a new one.
            publishSubject.onError(t)
        }


    }

}
