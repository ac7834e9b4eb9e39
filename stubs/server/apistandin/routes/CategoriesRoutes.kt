/*
 * Stand-in for the app's API server (see ../ApiServer.kt): categories and the pro's service-category
 * settings (auto quote, budget, pricing, job preference, travel, auto message).
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject

/** QuoteServiceCategoryItem: {"QuoteServiceCategory":{..},"QuoteCategory":{..}}. */
fun serviceCategoryItem(c: Call, l: JsonObject) = obj("QuoteServiceCategory" to l, "QuoteCategory" to c.category(l.str("quote_category_id")))

/** Runs [then] on a service-category link of one of the caller's services. */
fun myLink(c: Call, id: String?, then: (JsonObject) -> Any?): Any? {
    val l = c.store.row("quote_service_categories", id)
    return if (l == null || c.service(l.str("quote_service_id"))?.str("user_id") != c.myId) fail(404, "Not found") else then(l)
}
fun Call.myLinks() = store.rows("quote_service_categories").filter { service(it.str("quote_service_id"))?.str("user_id") == myId }

fun categoriesRoutes(r: Router) = with(r) {
    get("quote_service_category") { c -> el(c.myLinks().map { serviceCategoryItem(c, it) }) }
    get("quote_service_categories/index/{zero}/{id?}") { c -> el(c.myLinks().filter { c.p["id"].isNullOrEmpty() || it.str("id") == c.p["id"] }.map { serviceCategoryItem(c, it) }) }
    get("quote_categories/auto_complete/{query}", auth = false) { c ->
        val q = c.p["query"].orEmpty()
        val found = c.store.rows("quote_categories").filter { it.str("name")!!.contains(q, true) || it.str("slug")!!.contains(q, true) }.map { obj("QuoteCategory" to c.categoryOut(it.str("id"))?.apply { addProperty("display_text", it.str("name")) }) }
        ok("data" to found, "quote_categories" to found, "app_not_support_slug" to emptyList<Any>())
    }
    get("quote_category/{slug}", auth = false) { c ->
        c.store.rows("quote_categories").firstOrNull { it.str("slug") == c.p["slug"] || it.str("id") == c.p["slug"] }?.let {
            ok("QuoteCategory" to it, "quote_category" to obj("QuoteCategory" to c.categoryOut(it.str("id")), "QuoteFormField" to emptyList<Any>()))
        } ?: fail(404, "No such category")
    }

    // every setting screen posts to the same edit route: the QuoteServiceCategory fields (or top-level ones) are stored
    post("quote_service_categories/edit/{id}") { c ->
        myLink(c, c.p["id"]) { l ->
            val fields = (c.model("QuoteServiceCategory").takeIf { it.size() > 0 } ?: c.body).copy()
            fields.remove("direct_reserve_on")?.let { fields.add("is_direct_reserve_on", it) }
            if (fields.str("is_auto_quote_on") == "1" || fields.str("is_direct_reserve_on") == "1") {
                if (c.store.setting("blocked_user_config").asJsonObject.str("is_active") != "1") return@myLink fail(690, "0", "need_item" to listOf("identity"))
                if ((fields.str("budget") ?: l.str("budget"))?.toDoubleOrNull() ?: 0.0 <= 0) return@myLink fail(9, "Set a budget first", "budget" to l.str("budget"))
            }
            // an area saved for every category of the given services
            fields.remove("apply_to_service_ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.forEach { sid ->
                c.serviceCategories(sid).filter { c.service(sid)?.str("user_id") == c.myId }.forEach { it.add("service_area", fields.get("service_area")) }
            }
            if (fields.has("pricing_mode")) fields.addProperty("is_pricing_ready", "1")
            l.merge(fields.without("id", "quote_service_id", "quote_category_id")); l.addProperty("modified", now())
            fields.str("budget")?.let { l.addProperty("next_budget", it); l.addProperty("is_low_budget", if ((it.toDoubleOrNull() ?: 0.0) < 500) "1" else "0") }
            ok("status" to "saved", "data" to serviceCategoryItem(c, l), "budget" to l.str("budget"), "balance" to l.str("balance"))
        }
    }
    post("quote_service_categories/add") { c ->
        myService(c, c.param("quote_service_id")) { s ->
            val cat = c.category(c.param("quote_category_id")) ?: return@myService fail(404, "No such category")
            if (c.serviceCategories(s.str("id")).any { it.str("quote_category_id") == cat.str("id") }) return@myService fail(15, "Category already added")
            val l = c.store.insert("quote_service_categories", obj("quote_service_id" to s.str("id"), "quote_category_id" to cat.str("id"), "is_auto_quote_on" to "0", "budget" to "0", "balance" to "0", "is_direct_reserve_on" to "0"))
            s.addProperty("quote_category_ids", c.serviceCategories(s.str("id")).joinToString(",") { it.str("quote_category_id")!! })
            ok("data" to serviceCategoryItem(c, l))
        }
    }
    get("new/v1/quote_vendor_categories/has_same_list") { c ->
        val cats = c.myLinks().filter { it.str("quote_service_id") != c.p["quote_service_id"] }.map { it.str("quote_category_id") }
        ok("result" to if (c.p["quote_category_id"] in cats) "1" else "0")
    }
    get("quote_bids/auto_quote_charge_list") { c ->
        myLink(c, c.param("quote_service_category_id")) { l ->
            val from = c.param("start_date").orEmpty(); val to = c.param("end_date").orEmpty() + " 23:59:59"
            val bids = c.store.rows("quote_bids").filter { b ->
                b.str("quote_service_id") == l.str("quote_service_id") && b.str("is_auto_quote") == "1" && c.request(b).str("quote_category_id") == l.str("quote_category_id") &&
                    (b.str("quote_sent_on") ?: b.str("created")!!).let { it >= from && it <= to }
            }
            el(bids.map { b -> obj("QuoteBid" to b, "QuoteRequest" to requestOut(c, c.request(b)), "Transaction" to obj("id" to b.str("id"), "created" to (b.str("quote_sent_on") ?: b.str("created")),
                "transaction_type_id" to "14", "amount" to feeOf(c, b).toString(), "description" to "Auto quote: " + c.request(b).str("title"))) })
        }
    }
    val link = { c: Call -> c.myLinks().firstOrNull { it.str("quote_service_id") == c.p["quote_service_id"] && it.str("quote_category_id") == c.p["quote_category_id"] } }
    // auto messages: a map of kind -> {"enabled","message"} on the service-category link
    get("new/v1/quote_service_categories/get_auto_message") { c -> link(c)?.let { ok("auto_message" to it.o("auto_message"), "settings" to c.store.setting("auto_message_settings")) } ?: fail(404, "Not found") }
    post("new/v1/quote_service_categories/update_auto_message") { c ->
        link(c)?.let { l -> (c.body.get("auto_message") as? JsonObject)?.entrySet()?.forEach { (k, v) -> l.o("auto_message").add(k, v) }; ok() } ?: fail(404, "Not found")
    }
    post("new/v1/quote_service_categories/delete_auto_message") { c ->
        link(c)?.let { l -> val keys = c.body.entrySet().flatMap { (_, v) -> if (v.isJsonArray) v.asJsonArray.map { it.asString } else listOf(v.asString) }
            if (keys.isEmpty()) l.add("auto_message", JsonObject()) else keys.forEach { l.o("auto_message").remove(it) }; ok() } ?: fail(404, "Not found")
    }
}

/** MyCategoriesResponseQuoteRequest: a category with its genre. */
fun categoryEntry(c: Call, cat: JsonObject) = obj("QuoteCategory" to cat, "ParentQuoteCategory" to obj("id" to cat.str("parent_id"), "name" to null),
    "QuoteCategoryGenre" to c.store.row("quote_category_genres", cat.str("genre_id")), "QuoteBid" to emptyList<Any>(), "QuoteCategoriesQuoteSubscriptionType" to emptyList<Any>())

/** Category groups for the sign-up flow: the vendor groups, and the categories related to a selection. */
fun vendorCategoryRoutes(r: Router) = with(r) {
    get("quote_vendor_categories/index", auth = false) { c ->
        ok("quote_vendor_categories" to c.store.rows("vendor_categories").map { v ->
            obj("QuoteVendorCategory" to v.without("category_ids"), "QuoteCategories" to v.getAsJsonArray("category_ids").mapNotNull { c.category(it.asString) }.map { obj("QuoteCategory" to it.copy().apply { addProperty("display_text", it.str("name")) }) })
        })
    }
    post("quote_categories/related", auth = false) { c ->
        val selected = c.body.getAsJsonArray("selected_ids")?.map { it.asString }.orEmpty()
        val filter = c.body.getAsJsonArray("filter_ids")?.map { it.asString }.orEmpty()
        val groups = c.store.rows("vendor_categories").filter { v -> v.getAsJsonArray("category_ids").any { it.asString in selected } }
        val related = groups.flatMap { v -> v.getAsJsonArray("category_ids").map { it.asString } }.distinct().filter { it !in filter }
            // each with its display_name, as the auto-complete answer names them (the wizard's page 1 shows it)
            .mapNotNull { c.categoryOut(it) }
        c.page("quote_categories", related.map { categoryEntry(c, it) })
    }
}
