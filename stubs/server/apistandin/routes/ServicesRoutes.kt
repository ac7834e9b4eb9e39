/*
 * Stand-in for the app's API server (see ../ApiServer.kt): the pro's businesses (quote services):
 * list, view, sign-up add, edits, publish/archive, certificates, schedule match.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject

/** Service-category links of a service. */
fun Call.serviceCategories(serviceId: String?) = store.rows("quote_service_categories").filter { it.str("quote_service_id") == serviceId }

/**
 * A service's reviews as the app's review list holds them: feedback on a quote (model "QuoteBids")
 * or on a shop order ("Nshop"); the recommendations (model "Recommend") are listed apart.
 */
fun Call.reviews(serviceId: String?) = store.rows("feedbacks").filter { it.str("quote_service_id") == serviceId && it.str("model") in setOf("QuoteBids", "Nshop") }
fun stars(f: JsonObject) = f.str("is_satisfied")?.toIntOrNull() ?: 0

/** The service row with its review count and score total (feedback_count, feedback_score_total) counted from its stored reviews. */
fun Call.serviceOut(s: JsonObject, vararg leaveOut: String) = s.without(*leaveOut).apply {
    val reviews = reviews(s.str("id"))
    addProperty("feedback_count", reviews.size); addProperty("feedback_score_total", reviews.sumOf(::stars))
}

/** MyServicesResponseQuoteService: {"QuoteService":{..},"User","Attachment","QuoteCategories":{id:name},...}. */
fun serviceFull(c: Call, s: JsonObject): JsonObject {
    val owner = c.store.row("users", s.str("user_id"))
    val links = c.serviceCategories(s.str("id"))
    val cats = links.mapNotNull { c.category(it.str("quote_category_id")) }
    val names = cats.associate { it.str("id")!! to it.str("name") }
    val bids = c.store.rows("quote_bids").filter { it.str("quote_service_id") == s.str("id") }
    return obj("QuoteService" to c.serviceOut(s, "photos", "QuoteServicePhoto", "QuoteServiceContact", "schedule_match").apply {
            add("User", userOut(owner)); addProperty("hired_count", bids.count { it.str("quote_status_id") == "3" }.toString()) },
        "User" to userOut(owner), "Attachment" to s.get("Attachment"),
        "QuoteCategories" to names, "QuoteCategoriesWithShop" to names, "QuoteCategoriesPlusRelatedCategories" to names,
        "QuoteCategoriesSlug" to cats.associate { it.str("slug")!! to it.str("name") }, "QuoteServiceTag" to emptyList<Any>(),
        "QuoteCategoriesQuoteService" to links.map { obj("quote_category_id" to it.str("quote_category_id"), "quote_service_id" to it.str("quote_service_id")) },
        "ServiceCertificate" to null, "QuoteServiceCategory" to null,
        "min_price" to links.mapNotNull { it.str("price_note")?.filter(Char::isDigit)?.toIntOrNull() }.minOrNull()?.toString(), "min_price_unit" to "visit",
        "job_preference" to emptyList<Any>(), "hired_list" to bids.filter { it.str("quote_status_id") == "3" }.map { b -> obj("quote_bid_id" to b.str("id"), "title" to c.request(b).str("title"), "hired_on" to b.str("hired_on")) },
        "quote_feedback_count" to emptyMap<String, Int>(), "QuoteServiceContact" to s.get("QuoteServiceContact"),
        "is_single_travel_preference" to (links.size <= 1), "is_direct_reserve_on" to if (links.any { it.str("is_direct_reserve_on") == "1" }) "1" else "0",
        "QuoteServicePhoto" to (s.get("QuoteServicePhoto") ?: el(emptyList<Any>())))
}

fun myService(c: Call, id: String?, then: (JsonObject) -> Any?) = mineOr404(c, "quote_services", id, "user_id", then)

fun servicesRoutes(r: Router) = with(r) {
    get("quote_services/index") { c ->
        val mine = c.store.rows("quote_services").filter { it.str("user_id") == c.myId && it.str("is_archived") != "1" }
        val sel = c.param("selected_service_id")
        val ordered = mine.sortedByDescending { it.str("id") == sel }
        c.page("quote_services", ordered.map { serviceFull(c, it) }, 20,
            "quote_category_selection" to mine.flatMap { c.serviceCategories(it.str("id")) }.mapNotNull { c.category(it.str("quote_category_id")) }.distinct())
    }
    get("quote_service/{id}", auth = false) { c ->
        val s = c.store.row("quote_services", c.p["id"]) ?: c.store.rows("quote_services").firstOrNull { it.str("slug") == c.param("slug") }
        s?.let { serviceFull(c, it).apply {
            // the service's reviews in the category asked for (slug:<category id>), as its review list holds them, star by star
            val reviews = c.reviews(s.str("id")).filter { f -> c.param("slug") == null || f.str("quote_category_id") == c.param("slug") }
            add("quote_feedback_count", el((1..5).associate { n -> n.toString() to reviews.count { stars(it) == n } }))
            getAsJsonObject("QuoteService").apply { addProperty("feedback_count_this_genre", reviews.size.toString())
                addProperty("feedback_score_total_this_genre", reviews.sumOf(::stars).toString()) }
            addProperty("error", 0) } } ?: fail(404, "No such service")
    }

    // sign-up (no session: creates the user, logs in) or a new business for the logged-in pro
    post("quote_services/add", auth = false) { c ->
        var user = c.user
        var session: String? = null
        if (user == null) {
            val email = c.field("User.email").orEmpty()
            val social = listOf("User.id_token", "User.facebook_user_id").any { !c.field(it).isNullOrEmpty() }
            if (email.isEmpty() || (c.field("User.password").isNullOrEmpty() && !social)) return@post fail(1, "E-mail and password are required")
            // a phone verified (by SMS or voice code) that this device asked a code for (sign-up wizard) becomes the account's phone
            val codes = c.store.rows("phone_verifications")
            val verified = codes.lastOrNull { v -> !v.str("verify_code").isNullOrEmpty() && codes.any { it.str("phone") == v.str("phone") && it.str("device_id") == c.field("User.device_id") } }
            val phone = c.field("User.phone") ?: verified?.str("phone").orEmpty()
            if (c.store.rows("users").any { it.str("email").equals(email, true) }) return@post fail(2, "Account already exists")
            user = c.store.insert("users", obj("username" to email.substringBefore('@'), "email" to email, "password" to c.field("User.password"),
                "phone" to phone, "google_user_id" to c.field("User.id_token"), "facebook_user_id" to c.field("User.facebook_user_id"),
                "is_active" to "1", "is_email_confirmed" to if (c.store.rows("email_verifications").any { it.str("email").equals(email, true) && it.str("verified") == "1" }) "1" else "0", "is_phone_confirmed" to if (c.field("User.verify_code").isNullOrEmpty() && verified == null) "0" else "1",
                "is_identity_confirmed" to "0", "is_blocked" to "0", "available_wallet_amount" to "0", "auto_quote_offer_count" to 0, "credit_card_debt" to 0, "onboard_state" to "new",
                "UserProfile" to obj("first_name" to c.field("User.name").orEmpty(), "phone_no" to phone), "UserAvatar" to obj()))
            session = c.store.login(user.str("id")!!)
        } else if (user.str("is_blocked") == "1") return@post obj("error" to "5")
        val qs = c.model("QuoteService").let { if (it.size() == 0) c.model("Service") else it }
        val name = qs.str("business_name") ?: qs.str("name") ?: c.field("business_name") ?: c.field("User.name") ?: return@post fail(1, "Business name is required")
        val cats = (c.body.get("QuoteCategory")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()).filter { c.category(it) != null }
        val s = c.store.insert("quote_services", qs.without("id").apply {
            addProperty("user_id", user.str("id")); addProperty("business_name", name); addProperty("slug", "service-" + (c.store.rows("quote_services").size + 1))
            addProperty("quote_category_ids", cats.joinToString(",")); addProperty("is_public", "0"); addProperty("is_archived", "0"); addProperty("is_profile_ready", "0")
        })
        cats.forEach { c.store.insert("quote_service_categories", obj("quote_service_id" to s.str("id"), "quote_category_id" to it, "is_auto_quote_on" to "0", "budget" to "0", "balance" to "0", "is_direct_reserve_on" to "0")) }
        user.addProperty("quote_service_count", c.store.rows("quote_services").count { it.str("user_id") == user.str("id") }.toString())
        ok("session_id" to (session ?: ""), "user_id" to user.str("id"), "service_id" to s.str("id"), "data" to serviceFull(c, s))
    }

    // edits: QuoteService fields are set on the row; other model wrappers (photos, contact, ...) are kept as sent
    post("quote_services/edit/{id}") { c ->
        myService(c, c.p["id"]) { s ->
            c.body.entrySet().forEach { (k, v) ->
                if (profileEdit(c, s, k, v)) return@forEach
                if (k == "QuoteService" && v.isJsonObject) s.merge(v.asJsonObject.without("id", "user_id"))
                else if (v.isJsonObject || v.isJsonArray) s.add(k, v) else if (k != "id") s.add(k, v)
            }
            s.get("QuoteCategory")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.let { ids ->
                s.remove("QuoteCategory"); s.addProperty("quote_category_ids", ids.joinToString(","))
                ids.filter { id -> c.serviceCategories(s.str("id")).none { it.str("quote_category_id") == id } }.forEach {
                    c.store.insert("quote_service_categories", obj("quote_service_id" to s.str("id"), "quote_category_id" to it, "is_auto_quote_on" to "0", "budget" to "0", "balance" to "0"))
                }
                c.store.table("quote_service_categories").asList().removeIf { val l = it as JsonObject; l.str("quote_service_id") == s.str("id") && l.str("quote_category_id") !in ids }
            }
            s.addProperty("modified", now()); ok()
        }
    }
    post("quote_services/change_status/archive/{id}") { c -> myService(c, c.p["id"]) { it.addProperty("is_archived", "1"); it.addProperty("is_public", "0"); ok() } }
    post("quote_services/change_status/profile_ready/{id}") { c -> myService(c, c.p["id"]) { it.addProperty("is_profile_ready", "1"); ok() } }
    get("service_certificate/index") { c ->
        myService(c, c.param("service_id")) { s -> el(c.store.rows("certificates").filter { it.str("service_id") == s.str("id") }.map { obj("ServiceCertificate" to it, "SecurityResource" to emptyList<Any>()) }) }
    }
    get("new/v1/quote_services/get_schedule_match") { c -> myService(c, c.p["quote_service_id"]) { ok("data" to (it.get("schedule_match") ?: obj())) } }
    post("new/v1/quote_services/edit_schedule_match") { c -> myService(c, c.p["quote_service_id"]) { it.add("schedule_match", c.body); ok() } }
}

/** QuoteServiceQuoteFeedbacksResponse over [list], paged by page/page_size (or limit). */
fun feedbacksOut(c: Call, all: List<JsonObject>, list: List<JsonObject>): JsonObject {
    val size = c.int("page_size", c.int("limit", 10)).coerceAtLeast(1); val page = c.int("page", 1).coerceAtLeast(1)
    val sorted = when (c.param("sort")) {
        "rating", "rating_desc" -> list.sortedByDescending { it.str("is_satisfied") }
        "rating_asc" -> list.sortedBy { it.str("is_satisfied") }
        else -> list.sortedByDescending { it.str("created") }
    }
    return ok("meta" to obj("page" to page, "total_page" to (list.size + size - 1) / size),
        "quote_feedback_count" to (1..5).associate { n -> n.toString() to all.count { it.str("is_satisfied") == n.toString() } },
        "quote_feedbacks" to sorted.drop((page - 1) * size).take(size).map { f ->
            obj("FeedbackAttachment" to f.get("attachments"), "QuoteFeedback" to f.without("attachments"), "User" to userOut(c.store.row("users", f.str("user_id"))),
                "QuoteFeedbackComment" to c.store.rows("feedback_comments").filter { it.str("quote_feedback_id") == f.str("id") }.map { cm ->
                    cm.copy().apply { addProperty("username", c.store.row("users", cm.str("comment_user_id"))?.str("username")) } })
        })
}

fun feedbackRoutes(r: Router) = with(r) {
    val of = { c: Call, id: String? -> c.store.rows("feedbacks").filter { it.str("quote_service_id") == id } }
    get("new/v1/quote_feedbacks/all", auth = false) { c ->
        val all = of(c, c.p["quote_service_id"])
        feedbacksOut(c, all, all.filter { c.p["quote_category_id"].isNullOrEmpty() || it.str("quote_category_id") == c.p["quote_category_id"] })
    }
    get("quote_feedbacks/recommend/{id}", auth = false) { c -> of(c, c.p["id"]).let { feedbacksOut(c, it, it.filter { f -> (f.str("is_satisfied")?.toIntOrNull() ?: 0) >= 4 }) } }
    get("quote_feedbacks/review/{id}", auth = false) { c -> of(c, c.p["id"]).let { feedbacksOut(c, it, it) } }
    post("quote_feedback_comments/save/{id}") { c ->
        val f = c.store.row("feedbacks", c.p["id"])
        if (f == null || c.service(f.str("quote_service_id"))?.str("user_id") != c.myId) return@post fail(404, "Not found")
        val text = c.field("comment")?.trim().orEmpty()
        if (text.isEmpty()) return@post fail(1, "Empty comment")
        val mine = c.store.rows("feedback_comments").firstOrNull { it.str("quote_feedback_id") == f.str("id") && it.str("comment_user_id") == c.myId && (c.field("comment_id") ?: c.field("id")).let { id -> id.isNullOrEmpty() || id == it.str("id") } }
        mine?.addProperty("comment", text) ?: c.store.insert("feedback_comments", obj("quote_feedback_id" to f.str("id"), "comment_user_id" to c.myId, "comment" to text))
        ok()
    }
    get("quote_feedback_comments/delete") { c -> mineOr404(c, "feedback_comments", c.param("id"), "comment_user_id") { c.store.remove("feedback_comments", it.str("id")); ok() } }
    get("new/v1/quote_services/hired_list", auth = false) { c ->
        val bids = c.store.rows("quote_bids").filter { b -> b.str("quote_service_id") == c.p["quote_service_id"] && b.str("quote_status_id") == "3" &&
            (c.p["quote_category_id"].isNullOrEmpty() || c.request(b).str("quote_category_id") == c.p["quote_category_id"]) }
        val size = c.int("page_size", 10).coerceAtLeast(1); val page = c.p["page"]?.trim(')')?.toIntOrNull() ?: 1
        ok("hired_list" to bids.drop((page - 1) * size).take(size).map { b -> val q = c.request(b)
            obj("quote_bid_id" to b.str("id"), "title" to q.str("title"), "hired_on" to b.str("hired_on"), "zip_code" to q.str("zip_code"), "address" to q.str("zip_code"),
                "consumer_name" to c.store.row("users", q.str("user_id"))?.o("UserProfile")?.str("first_name")) },
            "meta" to obj("page" to page, "total_count" to bids.size.toString(), "total_page" to (bids.size + size - 1) / size))
    }
}

fun faqRoutes(r: Router) = with(r) {
    get("quote_services/quote_faq/questions", auth = false) { c ->
        val qs = c.store.rows("faq_questions")
        ok("questions" to qs.associate { it.str("id")!! to it.str("question") }, "questions_v2" to qs.associate { it.str("id")!! to obj("question" to it.str("question"), "placeholder" to it.str("placeholder")) })
    }
    get("quote_services/quote_faq/{id}", auth = false) { c ->
        val answers = c.store.rows("faq_answers").filter { it.str("quote_service_id") == c.p["id"] && !it.str("answer").isNullOrBlank() }
        ok("faq" to answers.map { a -> val q = c.store.row("faq_questions", a.str("question_id"))
            obj("id" to a.str("question_id"), "quote_service_id" to a.str("quote_service_id"), "question" to q?.str("question"), "placeholder" to q?.str("placeholder"), "answer" to a.str("answer")) },
            "user_faq" to emptyList<Any>())
    }
    post("quote_services/add_quote_faq") { c ->
        myService(c, c.field("service_id")) { s ->
            c.body.getAsJsonArray("answers")?.map { it.asJsonObject }?.forEach { a ->
                val qid = a.str("question_id"); val row = c.store.rows("faq_answers").firstOrNull { it.str("quote_service_id") == s.str("id") && it.str("question_id") == qid }
                if (row != null) row.addProperty("answer", a.str("answer")) else c.store.insert("faq_answers", obj("quote_service_id" to s.str("id"), "question_id" to qid, "answer" to a.str("answer")))
            }
            ok()
        }
    }
    get("quote_services/external_review/link/{id}") { c -> myService(c, c.p["id"]) { ok("short_url" to Asset.props.getProperty("domain") + "/review/" + it.str("slug")) } }
}
