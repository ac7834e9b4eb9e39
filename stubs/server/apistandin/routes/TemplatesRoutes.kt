/*
 * Stand-in for the app's API server (see ../ApiServer.kt): the pro's quote templates.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject

private val TEMPLATE_FIELDS = arrayOf("quote_service_id", "quote_category_id", "display_name", "flat_rate_at", "hourly_rate_at", "hourly_rate_for", "per_unit_at",
    "per_unit_for", "units_of", "price_note", "is_more_information_required", "on_site", "attachments")

/** The template fields of the body, flat or under "QuoteTemplate". */
private fun templateBody(c: Call) = c.model("QuoteTemplate").takeIf { it.size() > 0 } ?: c.body

fun templatesRoutes(r: Router) = with(r) {
    get("quote_templates/index/{category?}") { c ->
        val cat = c.p["category"].orEmpty()
        val list = c.store.rows("quote_templates").filter { it.str("user_id") == c.myId && (cat.isEmpty() || it.str("quote_category_id") == null || it.str("quote_category_id") == cat) }
        ok("quote_templates" to list.map { obj("QuoteTemplate" to it) }, "last_used_template_id" to c.store.db.o("last_used_templates").str(c.myId))
    }
    get("quote_template/{id}") { c -> mineOr404(c, "quote_templates", c.p["id"]) { ok("QuoteTemplate" to it) } }
    post("quote_template") { c ->
        val t = templateBody(c)
        if (t.str("display_name").isNullOrBlank()) return@post fail(1, "A template needs a name")
        val row = c.store.insert("quote_templates", JsonObject().merge(t, *TEMPLATE_FIELDS).apply { addProperty("user_id", c.myId); addProperty("modified", now()) })
        ok("data" to obj("QuoteTemplate" to row), "id" to row.str("id"))
    }
    add("PUT,POST", "quote_template/{id}", true) { c ->
        mineOr404(c, "quote_templates", c.p["id"]) { row -> row.merge(templateBody(c), *TEMPLATE_FIELDS); row.addProperty("modified", now()); ok("data" to obj("QuoteTemplate" to row)) }
    }
    delete("quote_template/{id}") { c -> mineOr404(c, "quote_templates", c.p["id"]) { c.store.remove("quote_templates", it.str("id")); ok() } }
    post("new/v1/quote_bid_checks/before_quote") { c ->
        if (c.me.str("is_phone_confirmed") != "1") fail(8, "Verify your phone before quoting", "is_invalid" to "1")
        else if (c.store.setting("blocked_user_config").asJsonObject.str("is_active") != "1") fail(690, "0", "is_invalid" to "1")
        else ok("is_invalid" to "0")
    }
}
