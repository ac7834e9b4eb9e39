/*
 * Part of the stand-in for the app's API server (see ApiServer.kt): a request as the routes see it,
 * the router (method + path pattern), and small JSON helpers.
 */
package apistandin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

/**
 * One request. Path `controller/action/<id>/name:value.json`: [seg] holds the plain segments
 * (empty ones and ".json" dropped), [p] the `name:value` ones; `new/v1/controller/action/key/value`:
 * [seg] holds the first four, [p] the key/value pairs. Query parameters and `{captures}` land in [p].
 */
class Call(val server: ApiServer, val req: RecordedRequest) {
    val store get() = server.store
    val method: String = req.method!!
    val seg = mutableListOf<String>()
    val p = HashMap<String, String>()
    private val bytes: ByteArray = req.body.readByteArray()
    private val contentType = req.getHeader("Content-Type") ?: ""

    init {
        val url = req.requestUrl!!
        val raw = url.pathSegments.map { it.removeSuffix(".json") }
        val all = raw.filter { it.isNotEmpty() }
        if (all.size >= 4 && all[0] == "new" && all[1] == "v1") {
            seg += all.take(4)
            raw.drop(4).dropLastWhile { it.isEmpty() }.chunked(2).forEach { p[it[0]] = it.getOrElse(1) { "" } }
        } else all.forEach { s ->
            val m = NAMED.matchEntire(s)
            if (m != null) p[m.groupValues[1]] = m.groupValues[2] else seg += s
        }
        url.queryParameterNames.forEach { n -> p[n] = url.queryParameter(n) ?: "" }
    }

    /** The session's user row, or null when the session header is missing or unknown. */
    val user: JsonObject? by lazy { req.getHeader(SESSION_HEADER)?.let { store.sessions[it] }?.let { store.row("users", it) } }
    /** The logged-in user (routes with auth only get here with one). */
    val me: JsonObject get() = user ?: throw NotLoggedIn()
    val myId: String get() = me.str("id")!!

    fun param(name: String): String? = p[name]
    fun int(name: String, default: Int) = p[name]?.toIntOrNull() ?: default
    /** "[3,7]", "[100, 104]" or "3,7" -> ["3","7"]; missing/empty -> []. */
    fun list(name: String): List<String> = p[name].orEmpty().trim('[', ']').split(',').map { it.trim() }.filter { it.isNotEmpty() }

    val text: String get() = String(bytes, Charsets.UTF_8)
    /** JSON body ({} when there is none or it is not an object). */
    val body: JsonObject by lazy {
        if (contentType.contains("json") || text.trimStart().startsWith("{"))
            runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject() else JsonObject()
    }
    /** application/x-www-form-urlencoded fields. */
    val form: Map<String, String> by lazy {
        if (!contentType.startsWith("application/x-www-form-urlencoded")) emptyMap()
        else text.split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    class Part(val name: String, val fileName: String?, val type: String, val bytes: ByteArray)
    /** multipart/form-data parts. */
    val parts: List<Part> by lazy {
        val boundary = contentType.toMediaTypeOrNull()?.parameter("boundary") ?: return@lazy emptyList()
        val out = mutableListOf<Part>()
        MultipartReader(okio.Buffer().write(bytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val cd = part.headers["Content-Disposition"].orEmpty()
                out += Part(Regex("name=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: "",
                    Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1),
                    part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
            }
        }
        out
    }

    /**
     * A body value by dotted path ("User.email", "QuoteServiceCategory.id"), from the JSON body or
     * the form; a bare name is also looked up one level down, inside any model wrapper.
     */
    fun field(path: String): String? {
        form[path]?.let { return it }
        var e: JsonElement? = body
        path.split('.').forEach { k -> e = (e as? JsonObject)?.get(k) }
        (e ?: if ('.' !in path) body.entrySet().firstNotNullOfOrNull { (it.value as? JsonObject)?.get(path) } else null)
            ?.let { return if (it.isJsonPrimitive) it.asString else if (it.isJsonNull) null else it.toString() }
        return null
    }

    /** The JSON object under [name] in the body (a model wrapper such as "QuoteService"), or {}. */
    fun model(name: String): JsonObject = body.get(name) as? JsonObject ?: JsonObject()

    /** Page [items] by page:/page_size: (or `page`, `limit`) into `name: [...]` plus `_meta_data`. */
    fun page(name: String, items: List<JsonElement>, pageSize: Int = 20, vararg more: Pair<String, Any?>): JsonObject {
        val size = int("page_size", int("limit", pageSize)).coerceAtLeast(1)
        val page = int("page", 1).coerceAtLeast(1)
        val slice = items.drop((page - 1) * size).take(size)
        val total = (items.size + size - 1) / size
        return ok(name to slice, "_meta_data" to obj("total_pages" to total, "current_page" to page, "count" to slice.size), *more)
    }

    companion object { private val NAMED = Regex("^([A-Za-z_][A-Za-z0-9_]*):(.*)$", RegexOption.DOT_MATCHES_ALL) }
}

/** Routes by method + pattern ("quote_bid/{id}", "users/push_notify/fcm/{kind?}", "new/v1/tips/index"). */
class Router {
    class Route(val method: String, val parts: List<String>, val auth: Boolean, val handler: (Call) -> Any?)
    val routes = mutableListOf<Route>()

    fun get(pattern: String, auth: Boolean = true, h: (Call) -> Any?) = add("GET", pattern, auth, h)
    fun post(pattern: String, auth: Boolean = true, h: (Call) -> Any?) = add("POST", pattern, auth, h)
    fun delete(pattern: String, auth: Boolean = true, h: (Call) -> Any?) = add("DELETE", pattern, auth, h)
    fun add(method: String, pattern: String, auth: Boolean, h: (Call) -> Any?) {
        method.split(',').forEach { routes += Route(it, pattern.trim('/').split('/'), auth, h) }
    }

    /** The matching route with the most literal segments, and its captures. */
    fun find(method: String, seg: List<String>): Pair<Route, Map<String, String>>? = routes
        .filter { it.method == method }
        .mapNotNull { r -> match(r.parts, seg)?.let { r to it } }
        .maxByOrNull { (r, _) -> r.parts.count { !it.startsWith("{") } }

    private fun match(parts: List<String>, seg: List<String>): Map<String, String>? {
        val required = parts.count { !it.endsWith("?}") }
        if (seg.size < required || seg.size > parts.size) return null
        val caps = HashMap<String, String>()
        parts.forEachIndexed { i, part ->
            val s = seg.getOrNull(i)
            if (part.startsWith("{")) caps[part.trim('{', '}', '?')] = s ?: ""
            else if (part != s) return null
        }
        return caps
    }
}

// ---- JSON helpers ----

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, el(v)) } }

fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), el(x)) } }
    is Iterable<*> -> JsonArray().apply { v.forEach { add(el(it)) } }
    else -> JsonPrimitive(v.toString())
}

/** A member as a string (null when missing or JSON null). */
fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.o(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject().also { add(name, it) }
fun JsonObject.copy(): JsonObject = deepCopy()
/** Copies this object without the named members. */
fun JsonObject.without(vararg names: String): JsonObject = deepCopy().apply { names.forEach { remove(it) } }
/** Sets each primitive/object member of [from] on this object (an edit). */
fun JsonObject.merge(from: JsonObject, vararg only: String): JsonObject = apply {
    from.entrySet().filter { only.isEmpty() || it.key in only }.forEach { (k, v) -> add(k, v) }
}
