/*
 * Stand-in for the app's API server (see ../ApiServer.kt): quote bids (work and request lists,
 * detail, status changes, quoting), their activities, the conversation and voice contact.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject

/** The bid's request; a shop chat (quote_request_id "0") has none, only its buyer (consumer_user_id). */
fun Call.request(b: JsonObject) = store.row("quote_requests", b.str("quote_request_id"))
    ?: obj("id" to "0", "user_id" to b.str("consumer_user_id"), "title" to "", "has_phone" to "0", "phone_no" to "", "is_closed" to "0").takeIf { b.str("quote_request_id") == "0" }!!
fun Call.service(id: String?) = store.row("quote_services", id)
fun Call.category(id: String?) = store.row("quote_categories", id)
fun Call.activities(bidId: String?) = store.rows("quote_activities").filter { it.str("quote_bid_id") == bidId }

/**
 * QuoteFormSubmissionField of a request: every form answer as free text, and the answers whose form field carries a
 * job_center_type ("time", "price", "other") as the app's JobCenterType reads them (its label_for_pro and answer),
 * which the request rows show in their time, price and other lines.
 */
fun formSummary(q: JsonObject): JsonObject {
    val forms = q.getAsJsonArray("forms")?.map { it.asJsonObject }.orEmpty()
    return obj("freeText" to forms.map { it.str("answer") },
        "jobCenterTypes" to forms.filter { it.str("job_center_type") in setOf("time", "price", "other") }
            .map { obj("job_center_type" to it.str("job_center_type"), "label_for_pro" to it.str("label_for_pro").orEmpty(), "responses" to it.str("answer").orEmpty()) },
        "responses" to emptyList<Any>())
}

/** A request with its consumer (User + UserProfile + UserAvatar) and category nested. */
fun requestOut(c: Call, req: JsonObject) = req.without("forms").apply {
    // has_phone is a JSON boolean for the app (QuoteRequest.has_phone: Boolean?)
    addProperty("has_phone", req.str("has_phone") == "1")
    add("User", userNested(c.store.row("users", req.str("user_id"))))
    add("QuoteCategory", c.category(req.str("quote_category_id")))
    add("label", el(listOfNotNull(c.category(req.str("quote_category_id"))?.str("name"))))
    add("QuoteFormSubmissionField", formSummary(req))
}

fun activityOut(c: Call, a: JsonObject, b: JsonObject) = a.copy().apply {
    val consumer = c.request(b).str("user_id")
    // a payment row (types 60-75: param1 the payment, param2 its card) has its text in `type`, which the app shows above the card
    val payment = c.store.row("payments", a.str("param1"))?.takeIf { a.str("type_id")?.toIntOrNull() in 60..75 }
    addProperty("quote_activity_type_id", a.str("type_id")); addProperty("modified", a.str("modified") ?: a.str("created"))
    addProperty("type", payment?.let { (if (a.str("param2") == "request_payment") "Payment requested: " else "Payment: ") + it.str("title") }.orEmpty())
    addProperty("provider", b.str("provider_user_id")); addProperty("provider_user_id", b.str("provider_user_id"))
    addProperty("requestor", consumer); addProperty("requestor_user_id", consumer); addProperty("receiver_user_id", if (a.str("action_user_id") == consumer) b.str("provider_user_id") else consumer)
}

/** The bid row plus its computed counts (messages, activities of the consumer not yet read by the pro). */
fun bidOut(c: Call, b: JsonObject) = b.copy().apply {
    val acts = c.activities(b.str("id"))
    val consumer = c.request(b).str("user_id")
    addProperty("message_count", acts.count { it.str("type_id") == "22" }.toString())
    addProperty("unread_count", acts.count { it.str("action_user_id") == consumer && it.str("created")!! > (b.str("provider_last_read_on") ?: "") })
}

/** MyBidsResponseQuoteBid: {"QuoteBid","QuoteService","QuoteRequest","QuoteStatus","QuoteActivity",...}. */
fun bidFull(c: Call, b: JsonObject): JsonObject {
    val last = c.activities(b.str("id")).maxByOrNull { it.str("created")!! }
    return obj("QuoteBid" to bidOut(c, b), "QuoteService" to c.service(b.str("quote_service_id"))?.let { c.serviceOut(it) }, "QuoteRequest" to requestOut(c, c.request(b)),
        "QuoteStatus" to obj("id" to b.str("quote_status_id")), "QuoteActivity" to last?.let { activityOut(c, it, b) },
        "QuoteReviewConsumerRequestCount" to c.requestCount(c.request(b).str("user_id")).toString(), "QuoteReviewConsumer" to null,
        "QuoteBidCall" to c.store.rows("quote_bid_calls").firstOrNull { it.str("quote_bid_id") == b.str("id") }?.without("ws_status"),
        "reserve" to reservesOf(c, b), "QuoteRequestReserve" to null)
}

fun addActivity(c: Call, b: JsonObject, type: String, param1: String? = null, param2: String? = null) =
    c.store.insert("quote_activities", obj("quote_bid_id" to b.str("id"), "type_id" to type, "action_user_id" to c.myId, "param1" to param1, "param2" to param2, "created" to now()))

/** Runs [then] on the caller's own bid, or answers "not found". */
fun myBid(c: Call, id: String? = c.p["id"], then: (JsonObject) -> Any?) = mineOr404(c, "quote_bids", id, "provider_user_id", then)

/** Charges a quote/lead fee: wallet first, then the saved card when a card prime is sent. */
fun chargeFee(c: Call, fee: Int, prime: String?): JsonObject? {
    val me = c.me
    if (me.str("is_phone_confirmed") != "1") return fail(8, "Verify your phone before quoting")
    val wallet = me.str("available_wallet_amount")?.toIntOrNull() ?: 0
    if (wallet >= fee) { me.addProperty("available_wallet_amount", (wallet - fee).toString()); return null }
    if (prime.isNullOrEmpty()) return fail(10, "Insufficient balance", "balance" to wallet.toString())
    if (c.store.rows("cards").none { it.str("user_id") == c.myId }) return fail(10, "No credit card", "bank_result_code" to "TRA10001", "bank_result_msg" to "No card")
    return null
}

fun feeOf(c: Call, b: JsonObject): Int {
    val req = c.request(b)
    val base = (if (b.str("is_contact_charge") == "1") req.str("contact_charge_fee") else if (b.str("is_auto_quote") == "1") req.str("auto_fee") else req.str("manual_fee"))?.toIntOrNull() ?: 0
    return b.str("discounted_total_site_fee")?.toIntOrNull() ?: (base * (req.str("manual_fee_discount")?.toFloatOrNull() ?: 1f)).toInt()
}

fun quoteBidsRoutes(r: Router) = with(r) {
    // work and request lists: quote_bids/index/type:myworks/page:N/filter_id:N/... or status_ids:345, provider_tag:favorite
    get("quote_bids/index") { c ->
        var bids = c.store.rows("quote_bids").filter { it.str("provider_user_id") == c.myId }
        val works = { b: JsonObject -> b.str("quote_status_id") != "1" && b.str("is_provider_archived") != "1" }
        val requests = { b: JsonObject -> b.str("quote_status_id") == "1" && b.str("is_provider_archived") != "1" && b.str("is_interested") != "0" }
        bids = bids.filter(when (c.param("filter_id")) {
            "1", "10" -> works
            "2" -> { b -> works(b) && b.str("quote_status_id") == "2" }
            "3" -> { b -> b.str("is_provider_archived") == "1" }
            "4" -> { b -> works(b) && b.str("is_auto_quote") == "1" }
            "5" -> { b -> works(b) && b.str("is_provider_readed") == "0" }
            "6" -> { b -> works(b) && b.str("provider_tag").orEmpty().contains("favorite") }
            "7" -> { b -> b.str("quote_status_id") == "3" || b.str("provider_status_id") == "3" }
            "8" -> requests
            "9" -> { b -> requests(b) && b.str("is_auto_quote") == "1" }
            "11" -> { b -> requests(b) && b.str("is_auto_quote") != "1" }
            "12" -> { b -> requests(b) && b.str("is_contact_charge") == "1" }
            else -> { _ -> true }
        })
        c.param("status_ids")?.let { ids -> bids = bids.filter { it.str("quote_status_id").orEmpty() in ids.map(Char::toString) } }
        (c.param("provider_tag") ?: c.param("filter_value"))?.takeIf { it.isNotEmpty() }?.let { t -> bids = bids.filter { it.str("provider_tag").orEmpty().contains(t) } }
        c.param("is_provider_readed")?.let { v -> bids = bids.filter { it.str("is_provider_readed") == v } }
        c.param("quote_service_id")?.takeIf { it.isNotBlank() }?.let { v -> bids = bids.filter { it.str("quote_service_id") == v } }
        c.list("category_ids").takeIf { it.isNotEmpty() }?.let { ids -> bids = bids.filter { c.request(it).str("quote_category_id") in ids } }
        c.list("zip_codes").takeIf { it.isNotEmpty() }?.let { zips -> bids = bids.filter { c.request(it).str("zip_code") in zips } }
        if (c.param("has_phone") == "true") bids = bids.filter { c.request(it).str("has_phone") == "1" }
        // discount:1 with discount_upper_bound:0.8 (the fee factor): requests at that discount or more
        val factor = { b: JsonObject -> c.request(b).str("manual_fee_discount")?.toFloatOrNull() ?: 1f }
        if (c.param("discount") == "1") bids = bids.filter { factor(it) < 1f }
        c.param("discount_upper_bound")?.toFloatOrNull()?.let { max -> bids = bids.filter { factor(it) <= max } }
        c.param("keyword")?.takeIf { it.isNotBlank() }?.let { k ->
            bids = bids.filter { b -> val q = c.request(b); listOf(q.str("title"), q.str("description"), c.store.row("users", q.str("user_id"))?.o("UserProfile")?.str("first_name")).any { it.orEmpty().contains(k, true) } }
        }
        c.page("quote_bids", bids.sortedByDescending { it.str("created") }.map { bidFull(c, it) })
    }
    get("quote_bid/{id}") { c -> myBid(c) { ok("quote_bid" to bidFull(c, it)) } }
    get("quote_bids/work_requirement/{id}") { c -> myBid(c) { ok("forms_field_lists" to c.request(it).get("forms")) } }
    get("quote_bids/unread_count") { c ->
        val mine = c.store.rows("quote_bids").filter { it.str("provider_user_id") == c.myId && it.str("is_provider_archived") != "1" }
        // count: the unread messages in the works (the work tab's badge)
        val works = mine.filter { it.str("quote_status_id") != "1" }.sumOf { bidOut(c, it).get("unread_count").asInt }
        ok("count" to works, "request_unread_count" to mine.count { it.str("quote_status_id") == "1" && it.str("is_provider_readed") == "0" },
            "work_unread_count" to works)
    }

    // status changes
    post("quote_bids/change_status/read/{id}") { c -> myBid(c) { it.addProperty("is_provider_readed", "1"); it.addProperty("provider_last_read_on", now()); ok("status" to "read") } }
    post("quote_bids/change_status/archive/{id}") { c -> myBid(c) { it.addProperty("is_provider_archived", "1"); addActivity(c, it, "5", null, "9"); ok() } }
    post("quote_bids/change_status/unarchive/{id}") { c -> myBid(c) { it.addProperty("is_provider_archived", "0"); addActivity(c, it, "5", null, "2"); ok() } }
    post("quote_bids/change_status/interest/{id}") { c -> myBid(c) { it.addProperty("is_interested", "0"); it.addProperty("is_provider_archived", "1"); ok("status" to "not interested") } }
    post("quote_bids/change_status/self_hire/{id}") { c ->
        myBid(c) { b ->
            if (b.str("quote_status_id") == "1") return@myBid fail(15, "Send a quote first")
            b.addProperty("provider_status_id", "3"); b.addProperty("provider_status_on", now()); addActivity(c, b, "35", "self_hire"); ok()
        }
    }
    get("quote_bids/change_status/hired/{id}") { c -> myBid(c) { it.addProperty("quote_status_id", "3"); it.addProperty("hired_on", now()); ok() } }
    post("quote_bids/edit/{id}") { c -> myBid(c) { b -> c.field("provider_tag")?.let { b.addProperty("provider_tag", it) }; ok() } }
    post("quote_bids/provider_request_review/{id}") { c ->
        myBid(c) { b ->
            if ((b.str("review_requested_at") ?: "") > now(-86_400_000)) fail(15, "A review was already requested today")
            else { b.addProperty("review_requested_at", now()); addActivity(c, b, "36", c.field("message")); ok() }
        }
    }
    post("quote_bids/provider_receive_phone/{id}") { c ->
        myBid(c) { b ->
            val req = c.request(b)
            if (req.str("has_phone") != "1") fail(7, "The consumer left no phone number")
            else { b.addProperty("is_provider_received_phone", "1"); ok("status" to req.str("phone_no")) }
        }
    }

    // quoting
    get("quote_bids/preview_quote_fee/{id}") { c ->
        myBid(c) { b ->
            val req = c.request(b); val fee = feeOf(c, b)
            val coupon = c.store.rows("coupons").firstOrNull { it.str("user_id") == c.myId && it.str("is_used") == "0" && it.str("expired_date")!! > now() }
            val pct = coupon?.str("discount_percent")?.toIntOrNull() ?: 0
            ok("original_site_fee" to req.str("manual_fee"), "site_fee" to (fee * (100 - pct) / 100).toString(), "title" to "Quote fee", "description" to "Charged when the quote is sent",
                "site_fee_reason" to coupon?.let { mapOf("coupon" to obj("reason" to it.str("campaign_title"), "quote_coupon_id" to it.str("id"), "discount_percent" to it.str("discount_percent"), "discount" to pct / 100f)) },
                "contact_charge_info" to if (req.str("contact_charge_fee") != "0") obj("original_site_fee" to req.str("contact_charge_fee"), "site_fee" to req.str("contact_charge_fee"), "site_fee_reason" to null) else null)
        }
    }
    post("quote_bids/change_status/rating/{id}") { c ->
        myBid(c) { b ->
            if (c.request(b).str("is_closed") == "1") return@myBid fail(4, "The request is closed")
            if (b.str("quote_status_id") == "1") chargeFee(c, feeOf(c, b), c.field("prime"))?.let { return@myBid it }
            b.merge(c.body, "price_note", "flat_rate_at", "hourly_rate_at", "is_on_site_visit_required_for_quote", "is_contact_charge")
            b.addProperty("quote_amount", c.field("flat_rate_at") ?: c.field("hourly_rate_at") ?: "0")
            b.addProperty("quote_status_id", "2"); b.addProperty("provider_status_id", "2"); b.addProperty("is_provider_readed", "1")
            if (b.str("quote_sent_on") == null) b.addProperty("quote_sent_on", now())
            b.addProperty("quote_last_update_on", now())
            c.field("last_used_template_id")?.takeIf { it.isNotEmpty() }?.let { c.store.db.o("last_used_templates").addProperty(c.myId, it) }
            addActivity(c, b, "2")
            ok("status" to "Quote sent", "balance" to c.me.str("available_wallet_amount"))
        }
    }
    post("quote_bids/provider_accept_narrow_match/{id}/{reason?}") { c ->
        myBid(c) { b ->
            when (c.param("narrow_status_id")) {
                "2" -> { chargeFee(c, feeOf(c, b), c.field("prime"))?.let { return@myBid it }; b.addProperty("narrow_status_id", "2"); ok("status" to "accepted", "balance" to c.me.str("available_wallet_amount")) }
                "3" -> { b.addProperty("narrow_status_id", "3"); b.addProperty("is_interested", "0"); b.addProperty("reason", c.param("reason")); ok("status" to "declined") }
                else -> fail(15, "Unknown decision")
            }
        }
    }
    post("new/v1/quote_bids/remove") { c -> myBid(c, c.p["quote_bid_id"]) { c.store.remove("quote_bids", it.str("id")); ok() } }

    // activities and conversation
    get("quote_activities/quote_bid/{id}") { c ->
        myBid(c) { b ->
            if (c.param("is_update_last_read_on") == "1") { b.addProperty("provider_last_read_on", now()); b.addProperty("is_provider_readed", "1") }
            el(c.activities(b.str("id")).sortedBy { it.str("created") }.map { activityOut(c, it, b) })
        }
    }
    post("messages/quote_conversation/{id}") { c ->
        myBid(c) { b ->
            val text = c.field("message")?.trim().orEmpty()
            when {
                text.isEmpty() -> fail(1, "Empty message")
                c.request(b).str("is_closed") == "1" -> fail(3, "The request is closed")
                c.store.rows("blocked_users").any { it.str("user_id") == c.request(b).str("user_id") && it.str("blocked_user_id") == c.myId } -> fail(5, "The consumer blocked you")
                else -> { addActivity(c, b, "22", text, "0"); ok("status" to "sent") }
            }
        }
    }
    get("messages/get_conversation/{id}") { c ->
        myBid(c) { b ->
            val me = c.me; val other = c.store.row("users", c.request(b).str("user_id"))!!
            el(c.activities(b.str("id")).filter { it.str("type_id") == "22" }.sortedBy { it.str("created") }.map { a ->
                val mine = a.str("action_user_id") == c.myId
                obj("Message" to obj("id" to a.str("id"), "created" to a.str("created"), "modified" to a.str("created"), "user_id" to c.myId, "other_user_id" to other.str("id"),
                    "message_content_id" to a.str("id"), "message_folder_id" to if (mine) "2" else "1", "message_type_id" to "1", "is_sender" to if (mine) "1" else "0", "is_read" to "1",
                    "is_deleted" to "0", "is_archived" to "0", "size" to a.str("param1")!!.length.toString(), "quote_bid_id" to b.str("id"), "is_review" to "0", "is_private" to "0", "is_auto" to "0",
                    "is_starred_by_user" to "0", "is_starred_by_otheruser" to "0"),
                    "User" to userNested(me), "OtherUser" to userNested(other), "MessageContent" to obj("id" to a.str("id"), "subject" to "", "message" to a.str("param1")))
            })
        }
    }

    // voice contact: the consumer's allowed times, dialling and appointments (status pushed on /socket)
    get("new/v1/voice_contact/get_available_times") { c ->
        myBid(c, c.p["quote_bid_id"]) {
            val day = java.text.SimpleDateFormat("yyyy-MM-dd").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            ok("available_times" to (1..3).flatMap { d -> listOf("10:00:00", "14:00:00", "19:00:00").map { "${day.format(java.util.Date(System.currentTimeMillis() + d * 86_400_000L))} $it" } })
        }
    }
    post("new/v1/voice_contact/start") { c -> myBid(c, c.p["quote_bid_id"]) { b -> call(c, b).addProperty("pro_phone_no", c.field("phone")); c.server.pushCallStatus(b.str("id")!!, "1"); ok() } }
    post("new/v1/voice_contact/set_appointment_time") { c ->
        myBid(c, c.p["quote_bid_id"]) { b ->
            val t = c.field("time") ?: c.field("appointment_time") ?: c.field("call_appointment_time") ?: return@myBid fail(1, "No time given")
            call(c, b).apply { addProperty("call_appointment_time", t); addProperty("call_appointment_status", "1"); c.field("phone")?.let { addProperty("pro_phone_no", it) } }
            c.request(b).addProperty("contact_call_status", "3"); c.server.pushCallStatus(b.str("id")!!, "4"); ok()
        }
    }
    post("new/v1/voice_contact/cancel_appointment") { c ->
        myBid(c, c.p["quote_bid_id"]) { b -> call(c, b).apply { add("call_appointment_time", null); addProperty("call_appointment_status", "0") }; c.request(b).addProperty("contact_call_status", "1"); ok() }
    }
}

private fun call(c: Call, b: JsonObject) = c.store.rows("quote_bid_calls").firstOrNull { it.str("quote_bid_id") == b.str("id") }
    ?: c.store.insert("quote_bid_calls", obj("quote_bid_id" to b.str("id"), "quote_request_id" to b.str("quote_request_id"), "provider_user_id" to c.myId, "call_status" to "1"))
