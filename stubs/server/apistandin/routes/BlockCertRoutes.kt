/*
 * Stand-in for the app's API server (see ../ApiServer.kt): blocking a consumer in chat, report
 * types, and category certificates (cert status 0 none, 1 in review, 2 approved).
 */
package apistandin.routes

import apistandin.*
import com.google.gson.JsonObject

fun blockCertRoutes(r: Router) = with(r) {
    // the report topics of a group (the app's ReportType code: 1 job in progress, 2 one-on-one chat, 3 new request, 4 points), in their display order
    get("new/v1/report_types/index") { c ->
        ok("data" to c.store.rows("report_types").filter { it.str("report_group_type") == c.p["report_group_type"] }.sortedBy { it.str("display_order")?.toIntOrNull() ?: 0 })
    }
    val blocked = { c: Call, other: String? -> c.store.rows("blocked_users").firstOrNull { it.str("user_id") == c.myId && it.str("blocked_user_id") == other } }
    post("new/v1/blocked_users/add") { c ->
        val other = c.field("blocked_user_id")
        if (c.store.row("users", other) == null) fail(404, "No such user")
        else { if (blocked(c, other) == null) c.store.insert("blocked_users", obj("user_id" to c.myId, "blocked_user_id" to other)); ok() }
    }
    post("new/v1/blocked_users/remove") { c -> blocked(c, c.field("blocked_user_id"))?.let { c.store.remove("blocked_users", it.str("id")); ok() } ?: fail(404, "Not blocked") }
    post("new/v1/blocked_users/check") { c ->
        val other = c.field("blocked_user_id")
        ok("is_chat_blocked_self" to if (blocked(c, other) != null) "1" else "0",
            "is_chat_blocked" to if (c.store.rows("blocked_users").any { it.str("user_id") == other && it.str("blocked_user_id") == c.myId }) "1" else "0")
    }
    post("new/v1/quote_bids/delete_chat_room") { c ->
        myBid(c, c.field("quote_bid_id")?.substringBefore('.')) { b -> b.addProperty("is_provider_archived", "1"); b.addProperty("is_chat_deleted", "1"); ok() }
    }

    val certStatus = { c: Call, cat: String? -> c.store.rows("certificates").filter { it.str("user_id") == c.myId && it.str("quote_category_id") == cat }.maxOfOrNull { it.str("status")!!.toInt() } ?: 0 }
    get("new/v1/cert_certifications/categories_status") { c ->
        ok("data" to c.myLinks().map { it.str("quote_category_id")!! }.distinct().filter { c.category(it)?.str("is_cert_required") == "1" }
            .associate { it to obj("quote_category_id" to it, "status" to certStatus(c, it)) })
    }
    get("new/v1/cert_certifications/check_qualifications") { c ->
        val cat = c.p["quote_category_id"]
        val ok = c.category(cat)?.str("is_cert_required") != "1" || certStatus(c, cat) == 2
        ok("data" to obj("quote_category_id" to cat, "quote_status" to if (ok) "1" else "0", "status" to certStatus(c, cat).toString()))
    }
    post("new/v1/cert_certificates/add") { c ->
        val cat = c.field("quote_category_id")
        if (c.category(cat) == null) fail(404, "No such category")
        else { c.store.insert("certificates", obj("user_id" to c.myId, "quote_category_id" to cat, "name" to c.field("name").orEmpty(), "url" to c.field("url"), "status" to "1")); ok() }
    }
}
