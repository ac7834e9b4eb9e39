/*
 * Part of the stand-in for the app's API server (see ApiServer.kt): its in-memory data, seeded from
 * stubs/server/seed.json. Each table is a JSON array of flat rows with string ids; the routes nest
 * them into the app's model wrappers when they answer.
 */
package apistandin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

class Store(private val seed: File = File("stubs/server/seed.json")) {
    lateinit var db: JsonObject
        private set
    /** session token -> user id */
    val sessions = HashMap<String, String>()
    /** upload name -> (content type, bytes) */
    val files = HashMap<String, Pair<String, ByteArray>>()

    init { reset() }

    fun reset() {
        db = JsonParser.parseString(seed.readText()).asJsonObject
        sessions.clear(); files.clear()
    }

    fun table(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
    fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }
    fun row(name: String, id: String?): JsonObject? = rows(name).firstOrNull { it.str("id") == id }
    /** A non-table seed entry (settings such as "app_version"). */
    fun setting(name: String): JsonElement = db.get(name)

    /** Adds [row] with the next id and a `created` time unless given. */
    fun insert(name: String, row: JsonObject): JsonObject {
        if (!row.has("id")) row.addProperty("id", ((rows(name).maxOfOrNull { it.str("id")?.toIntOrNull() ?: 0 } ?: 0) + 1).toString())
        if (!row.has("created")) row.addProperty("created", now())
        table(name).add(row)
        return row
    }

    fun remove(name: String, id: String?): Boolean = table(name).asList().removeIf { (it as JsonObject).str("id") == id }

    /** A new session for the user. */
    fun login(userId: String): String = UUID.randomUUID().toString().replace("-", "").also { sessions[it] = userId }

    companion object {
        /** Server time as the app reads it: yyyy-MM-dd HH:mm:ss, UTC. */
        fun now(offsetMillis: Long = 0): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + offsetMillis))
    }
}
