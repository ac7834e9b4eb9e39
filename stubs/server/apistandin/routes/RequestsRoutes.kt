/*
 * Stand-in for the app's API server (see ../ApiServer.kt): the job center (open requests in the
 * pro's categories) and taking a case from it.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject

/** JobCenterResponseData: the request's own fields plus User, Label and form summary. */
fun jobOut(c: Call, q: JsonObject) = q.without("forms").apply {
    // the job center's User carries the requester's first_name itself
    add("User", userNested(c.store.row("users", q.str("user_id")))?.apply { add("first_name", o("UserProfile").get("first_name")) })
    add("Label", el(listOfNotNull(c.category(q.str("quote_category_id"))?.str("name"), if (q.str("has_phone") == "1") "phone" else null)))
    add("QuoteFormSubmissionField", formSummary(q))
    addProperty("bid_count_limit", "5"); addProperty("provider_read_count", c.store.rows("quote_bids").count { it.str("quote_request_id") == q.str("id") }.toString())
    addProperty("site_fee", q.str("manual_fee")); addProperty("direct_fee", q.str("manual_fee")); addProperty("call_customer_status", q.str("contact_call_status"))
    addProperty("is_allow_contact_charge", if (q.str("contact_charge_fee") != "0") "1" else "0")
    addProperty("is_customer_travel", "0"); addProperty("is_provider_travel", "1"); addProperty("is_remote", "0")
}

fun requestsRoutes(r: Router) = with(r) {
    get("new/v1/quote_requests/job_center") { c ->
        val myCats = c.myLinks().map { it.str("quote_category_id") }.toSet()
        val taken = c.store.rows("quote_bids").filter { it.str("provider_user_id") == c.myId }.map { it.str("quote_request_id") }.toSet()
        var list = c.store.rows("quote_requests").filter {
            it.str("quote_category_id") in myCats && it.str("id") !in taken && it.str("is_closed") != "1" && it.str("user_id") != c.myId && it.str("remain_quote_count") != "0"
        }
        c.list("category_ids").takeIf { it.isNotEmpty() }?.let { ids -> list = list.filter { it.str("quote_category_id") in ids } }
        c.list("zip_codes").takeIf { it.isNotEmpty() }?.let { z -> list = list.filter { it.str("zip_code") in z } }
        if (c.param("discount") == "1") list = list.filter { (it.str("manual_fee_discount")?.toFloatOrNull() ?: 1f) < 1f }
        c.param("discount_upper_bound")?.toFloatOrNull()?.let { max -> list = list.filter { (it.str("manual_fee_discount")?.toFloatOrNull() ?: 1f) <= max } }
        val page = c.page("data", list.sortedByDescending { it.str("created") }.map { jobOut(c, it) })
        page.apply { add("meta_data", remove("_meta_data")) }
    }
    post("new/v1/quote_bids/match") { c ->
        val q = c.store.row("quote_requests", c.p["quote_request_id"]) ?: return@post fail(999, "No such request")
        val s = c.service(c.p["quote_service_id"])
        when {
            s == null || s.str("user_id") != c.myId -> fail(612, "Not your business")
            c.me.str("is_phone_confirmed") != "1" -> fail(614, "Phone not verified")
            q.str("user_id") == c.myId -> fail(618, "Your own request")
            q.str("is_closed") == "1" || q.str("is_archived") == "1" -> fail(616, "Closed")
            q.str("remain_quote_count") == "0" -> fail(617, "Full")
            else -> {
                c.store.rows("quote_bids").firstOrNull { it.str("quote_request_id") == q.str("id") && it.str("provider_user_id") == c.myId }?.let { return@post ok("data" to it) }
                q.addProperty("remain_quote_count", ((q.str("remain_quote_count")?.toIntOrNull() ?: 1) - 1).toString())
                val bid = c.store.insert("quote_bids", obj("quote_request_id" to q.str("id"), "quote_service_id" to s.str("id"), "provider_user_id" to c.myId,
                    "quote_status_id" to "1", "provider_status_id" to "1", "is_provider_readed" to "1", "is_provider_archived" to "0", "is_interested" to "1", "is_auto_quote" to "0",
                    "is_contact_charge" to "0", "is_want_to_contact_provider" to "0", "is_narrow_match" to "0", "provider_tag" to "", "provider_last_read_on" to now()))
                // the request's activity by the requester, as every bid has
                c.store.insert("quote_activities", obj("quote_bid_id" to bid.str("id"), "type_id" to "1", "action_user_id" to q.str("user_id"), "param1" to null, "param2" to null))
                ok("data" to bid)
            }
        }
    }
}

/** How many requests the consumer has made (the request detail's consumer record). */
fun Call.requestCount(userId: String?) = store.rows("quote_requests").count { it.str("user_id") == userId }

/** What other pros said about a consumer (request detail), and the pro's own review of one. */
fun consumerReviewRoutes(r: Router) = with(r) {
    get("new/v1/quote_review_consumers/request") { c ->
        val uid = c.p["requestor_user_id"]
        val all = c.store.rows("consumer_reviews").filter { it.str("requestor_user_id") == uid }
        val list = all.filter { c.p["is_review_only"] != "1" || !it.str("note").isNullOrBlank() }.sortedByDescending { it.str("created") }
        val size = c.int("page_size", 10).coerceAtLeast(1); val page = c.int("page", 1).coerceAtLeast(1)
        val bids = c.store.rows("quote_bids").filter { c.request(it).str("user_id") == uid && it.str("quote_sent_on") != null }
        ok("data" to obj("request_count" to c.requestCount(uid).toString(),
            "last_quote_sent_on" to bids.mapNotNull { it.str("quote_sent_on") }.maxOrNull(),
            // scores are likes ("1") and dislikes ("0"); the recommendation is a 1-5 level from the share of likes
            "recommend_score" to all.takeIf { it.isNotEmpty() }?.let { r -> (1 + Math.round(4.0 * r.count { it.str("score") == "1" } / r.size)).toString() },
            "quote_review_consumers" to list.drop((page - 1) * size).take(size).map { it.without("requestor_user_id", "provider_user_id", "quote_bid_id") }))
    }
    post("new/v1/quote_review_consumers/add") { c ->
        myBid(c, c.field("quote_bid_id")) { b ->
            val score = c.field("score")?.takeIf { it == "1" || it == "0" } ?: return@myBid fail(1, "Score 1 (like) or 0 (dislike)")
            if (c.store.rows("consumer_reviews").any { it.str("quote_bid_id") == b.str("id") }) return@myBid fail(15, "Already reviewed")
            val q = c.request(b)
            c.store.insert("consumer_reviews", obj("requestor_user_id" to q.str("user_id"), "provider_user_id" to c.myId, "quote_bid_id" to b.str("id"), "title" to q.str("title"),
                "note" to c.field("note"), "score" to score, "is_hired" to if (b.str("quote_status_id") == "3") "1" else "0", "is_provider_refunded" to b.str("is_provider_refunded")))
            ok()
        }
    }
}
