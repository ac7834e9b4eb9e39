/*
 * Stand-in for the app's API server (see ../ApiServer.kt): the profile screens' parts of a
 * business edit (photos merged by id, the logo by its file name, the publish switch), social
 * account links and account deletion.
 */
package apistandin.routes

import apistandin.*
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The profile parts of a quote_services/edit body, applied to service [s]; true when [key] was
 * handled here. Photos: a change without id is a new photo, with `delete` it goes, else its caption
 * and order change. The logo comes as {"filename": url}. is_public is the published switch, which
 * the app reads as is_show_my_address_to_all_visitor.
 */
fun profileEdit(c: Call, s: JsonObject, key: String, v: JsonElement): Boolean {
    if (key == "QuoteServicePhoto" && v.isJsonArray) {
        val photos = (s.get("QuoteServicePhoto") as? JsonArray)?.map { it.asJsonObject }.orEmpty().toMutableList()
        var nextId = c.store.rows("quote_services").flatMap { (it.get("QuoteServicePhoto") as? JsonArray)?.toList().orEmpty() }
            .maxOfOrNull { it.asJsonObject.str("id")?.toIntOrNull() ?: 0 } ?: 0
        v.asJsonArray.map { it.asJsonObject }.forEach { p ->
            val old = photos.firstOrNull { p.str("id") != null && it.str("id") == p.str("id") }
            when {
                old == null -> photos += p.without("delete", "id").apply {
                    addProperty("id", (++nextId).toString()); addProperty("quote_service_id", s.str("id"))
                    if (str("amazon_s3_thumb_url").isNullOrEmpty()) addProperty("amazon_s3_thumb_url", str("amazon_s3_original_url"))
                }
                p.get("delete")?.takeIf { it.isJsonPrimitive }?.asBoolean == true -> photos.remove(old)
                else -> old.merge(p.without("id", "delete").apply { entrySet().removeIf { it.value.isJsonNull } }, "caption", "sort_order")
            }
        }
        s.add("QuoteServicePhoto", el(photos))
        return true
    }
    if (key == "Attachment" && v.isJsonObject && v.asJsonObject.has("filename")) {
        val url = v.asJsonObject.str("filename")
        s.add("Attachment", obj("id" to s.str("id"), "amazon_s3_original_url" to url, "amazon_s3_thumb_url" to url))
        return true
    }
    if (key == "QuoteService" && v.isJsonObject) v.asJsonObject.str("is_public")?.let { s.addProperty("is_show_my_address_to_all_visitor", it) }
    return false
}

fun profileRoutes(r: Router) = with(r) {
    // a category's job preference form: its stored fields (none stored: an empty form)
    get("quote_service_categories/job_preference_form/{id}") { c ->
        val cat = c.category(c.p["id"]) ?: return@get fail(404, "No such category")
        ok("quote_form_fields" to obj("QuoteCategory" to cat, "QuoteFormField" to c.store.rows("quote_form_fields").filter { it.str("quote_category_id") == cat.str("id") }))
    }
    // links the social account a token signs in: the token names that account here
    post("users/connect_social/{type}") { c ->
        val token = c.field("id_token") ?: c.field("access_token")
        val field = when (c.p["type"]) { "google" -> "google_user_id"; "facebook" -> "facebook_user_id"; else -> return@post fail(3, "Unknown social type") }
        if (token.isNullOrEmpty()) return@post fail(1, "Sign-in failed")
        if (c.store.rows("users").any { it.str(field) == token && it.str("id") != c.myId }) return@post fail(2, "This account is linked to another user")
        c.me.addProperty(field, token)
        c.me.addProperty(if (field == "google_user_id") "is_google_connected" else "is_facebook_connected", "1")
        ok()
    }
    // deletes the account: the user, its sessions and its businesses are gone
    post("users/delete") { c ->
        val id = c.myId
        c.store.remove("users", id)
        c.store.sessions.values.removeIf { it == id }
        c.store.rows("quote_services").filter { it.str("user_id") == id }.forEach { it.addProperty("is_archived", "1") }
        ok("status" to "deleted")
    }
}
