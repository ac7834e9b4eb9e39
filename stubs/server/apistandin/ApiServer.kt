/*
 * Stand-in for the app's API server, which can't be had here. A small HTTP + WebSocket server on
 * localhost, on the port of the asset's `host` (src/main/assets/webconfig_production.properties),
 * serving from the host root. Its data lives in memory ([Store], seeded from stubs/server/seed.json);
 * every answer is computed from the request and that data. Routes: one file per area in routes/,
 * each listed in [AREAS]. Test scope only: nothing in the app's own code knows it exists.
 */
package apistandin

import apistandin.routes.*
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.Properties

/** Each area's routes; an area helper adds its `fun xxxRoutes(r: Router)` here. */
val AREAS: List<(Router) -> Unit> = listOf(
    ::usersRoutes,
    ::quoteBidsRoutes,
    ::servicesRoutes,
    ::faqRoutes,
    ::feedbackRoutes,
    ::categoriesRoutes,
    ::serviceCategoryRoutes,
    ::vendorCategoryRoutes,
    ::requestsRoutes,
    ::requestAreaRoutes,
    ::consumerReviewRoutes,
    ::calendarRoutes,
    ::templatesRoutes,
    ::shopRoutes,
    ::paymentsRoutes,
    ::cardsRoutes,
    ::blockCertRoutes,
    ::loginRoutes,
    ::chatRoutes,
    ::profileRoutes,
)

const val API_KEY_HEADER = "X-PRO360-Rest-Api-Key"
const val SESSION_HEADER = "X-PRO360-User-Session-Token"
private const val RUNNING = "apistandin.running"

/** The app's web config asset: host, apikey, domain, ws. */
object Asset {
    val props: Properties by lazy {
        Properties().apply { File("src/main/assets/webconfig_production.properties").inputStream().use { load(it) } }
    }
    val host: HttpUrl get() = HttpUrl.Builder().scheme("http").host("localhost").build().resolve(props.getProperty("host"))!!
    val apiKey: String get() = props.getProperty("apikey")
}

class ApiServer(val port: Int = Asset.host.port) {
    val store = Store()
    val router = Router().also { r ->
        AREAS.forEach { it(r) }
        // multipart upload: a "description" part + one file part; the bytes are kept and served under /files/
        r.post("attachments/upload/{filter}") { c ->
            val file = c.parts.firstOrNull { it.fileName != null } ?: return@post fail(1, "No file")
            val name = "${store.rows("uploads").size + 1}-${file.fileName!!.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
            store.files[name] = file.type to file.bytes
            val url = fileUrl(name)
            store.insert("uploads", obj("user_id" to c.myId, "name" to name, "url" to url, "size" to file.bytes.size,
                "description" to c.parts.firstOrNull { it.name == "description" }?.let { String(it.bytes) }, "is_filter_text" to c.p["filter"]))
            ok("data" to url)
        }
    }
    private val web = MockWebServer()
    /** quote_bid_id -> open call-status sockets */
    private val sockets = HashMap<String, MutableList<WebSocket>>()
    @Volatile var maintenance = false

    init {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
    }

    /** Starts on the asset's port; a stand-in still running in this JVM (another class loader) is stopped first. */
    fun start() = apply {
        (System.getProperties()[RUNNING] as? AutoCloseable)?.close()
        web.start(InetAddress.getByName(Asset.host.host), port)
        System.getProperties()[RUNNING] = AutoCloseable { shutdown() }
    }
    fun shutdown() {
        web.shutdown()
        System.getProperties().remove(RUNNING)
    }
    /** Public URL of a stored upload. */
    fun fileUrl(name: String) = Asset.host.resolve("files/$name").toString()

    /** Back to the seed: data, sessions, uploads, maintenance. */
    fun reset() = synchronized(store) { store.reset(); maintenance = false; sockets.values.flatten().forEach { it.close(1001, "reset") }; sockets.clear() }

    fun handle(r: RecordedRequest): MockResponse = synchronized(store) {
        val url = r.requestUrl!!
        if (url.encodedPath == "/socket") return socket(url)
        if (url.pathSegments.firstOrNull() == "files" && r.method == "GET")
            return store.files[url.pathSegments.last()]?.let { (type, bytes) ->
                MockResponse().setHeader("Content-Type", type).setBody(okio.Buffer().write(bytes))
            } ?: json(fail(404, "Not found"), 404)
        beamerCall(store, r)?.let { return it }
        if (r.getHeader(API_KEY_HEADER) != Asset.apiKey) return json(fail(99999, "API key does not exist"))
        if (maintenance) return json(fail(503, "Server maintenance"), 299)
        val c = Call(this, r)
        val (route, caps) = router.find(c.method, c.seg) ?: return json(fail(404, "No route ${c.method} ${url.encodedPath}"), 404)
        // an optional capture left empty keeps a named segment of the same name (reason:...)
        caps.forEach { (k, v) -> if (v.isNotEmpty() || k !in c.p) c.p[k] = v }
        if (route.auth && c.user == null) return json(fail(401, "Please log in again"), 401)
        if (route.auth && c.me.str("is_blocked") == "1") return json(obj("error" to "5", "message" to "Account blocked"), 403)
        return try {
            when (val out = route.handler(c)) {
                is MockResponse -> out
                is JsonElement -> json(out)
                else -> json(ok())
            }
        } catch (e: NotLoggedIn) {
            json(fail(401, "Please log in again"), 401)
        } catch (e: Exception) {
            e.printStackTrace()
            json(fail(500, "Stand-in failed on ${r.method} ${url.encodedPath}: $e"), 500)
        }
    }

    private fun socket(url: HttpUrl): MockResponse {
        val bidId = url.queryParameter("quote_bid_id") ?: ""
        val userId = store.sessions[url.queryParameter("session_token") ?: ""]
        val bid = store.row("quote_bids", bidId)
        if (userId == null || bid == null || bid.str("provider_user_id") != userId) return json(fail(401, "Please log in again"), 401)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(store) {
                    sockets.getOrPut(bidId) { mutableListOf() } += webSocket
                    callStatus(bidId)?.let { webSocket.send(frame(bidId, it)) }
                }
            }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                synchronized(store) { sockets[bidId]?.remove(webSocket) }
                webSocket.close(1000, null)
            }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                synchronized(store) { sockets[bidId]?.remove(webSocket) }
            }
        })
    }

    private fun callStatus(bidId: String) = store.rows("quote_bid_calls").firstOrNull { it.str("quote_bid_id") == bidId }?.str("ws_status")
    private fun frame(bidId: String, status: String) = obj("quote_bid_id" to bidId, "status" to status).toString()

    /** Stores the bid's call status and pushes it to the sockets open on that bid. */
    fun pushCallStatus(bidId: String, status: String) = synchronized(store) {
        val call = store.rows("quote_bid_calls").firstOrNull { it.str("quote_bid_id") == bidId }
            ?: store.insert("quote_bid_calls", obj("quote_bid_id" to bidId))
        call.addProperty("ws_status", status)
        sockets[bidId]?.forEach { it.send(frame(bidId, status)) }
    }
}

fun json(body: JsonElement, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

/** Envelope of a success: error 0 plus the given members. */
fun ok(vararg members: Pair<String, Any?>): JsonObject = obj("error" to 0, "message" to "OK", *members)

/** Envelope of a refusal: error code, message and the user text in status. */
fun fail(code: Int, message: String, vararg members: Pair<String, Any?>): JsonObject =
    obj("error" to code, "message" to message, "status" to message, *members)

class NotLoggedIn : RuntimeException()
