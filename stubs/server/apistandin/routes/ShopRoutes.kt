/*
 * Stand-in for the app's API server (see ../ApiServer.kt): the pro's shop (nshop): shop categories
 * per service, the shop's job-preference and pricing forms per category, items (edit, publish,
 * delete), keyword search, orders (list by tab, view, confirm, complete, cancel, refund) and the
 * chat with an order's buyer.
 * Item status (as the app reads it): 0 draft, 1 off shelf, 2 on shelf, 3 in review, 4 failed review,
 * 9 deleted. Order status: 1 unpaid, 2 paid (to confirm), 3 confirmed, 4 completion applied,
 * 5 completed, 6 refund asked, 7 cancelled, 8 in mediation. Errors: 801 item gone, 818 SafePay not
 * set up (user's is_safepay_ready), 821 shop category gone.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject

fun shopItemOut(c: Call, i: JsonObject) = i.copy().apply {
    val prices = i.getAsJsonArray("plans")?.map { it.asJsonObject.get("price").asInt }.orEmpty()
    addProperty("min_price", prices.minOrNull()?.toString()); addProperty("max_price", prices.maxOrNull()?.toString())
    addProperty("category_name", c.category(i.str("quote_category_id"))?.str("name"))
    // review state: 0 waiting, 2 refused, 1 passed
    addProperty("audit_status", when (i.str("item_status")) { "3" -> "0"; "4" -> "2"; else -> "1" })
}

/** The order tab (filter_id) each order status is listed under; "0" is every order. */
val SHOP_ORDER_TABS = mapOf("1" to listOf("2"), "2" to listOf("3", "4", "6", "8"), "3" to listOf("5"), "4" to listOf("7"))

/** The order's banner: (colour, text, sub text) by status. */
fun shopOrderBanner(status: String?) = when (status) {
    "1" -> obj("color" to "grey", "text" to "Waiting for payment")
    "2" -> obj("color" to "blue", "text" to "Paid, please confirm the order")
    "3" -> obj("color" to "blue", "text" to "Confirmed, in progress")
    "4" -> obj("color" to "blue", "text" to "Waiting for the customer to accept completion")
    "5" -> obj("color" to "green", "text" to "Completed")
    "6" -> obj("color" to "red", "text" to "The customer asked to cancel", "sub_text" to "Agree to refund or reject the request")
    "7" -> obj("color" to "grey", "text" to "Cancelled")
    else -> obj("color" to "red", "text" to "In mediation")
}

fun shopOrderOut(c: Call, o: JsonObject) = obj("NshopOrder" to o.without("items", "provider_user_id", "quote_service_id", "quote_bid_id"),
    "NshopOrderItem" to o.get("items").asJsonArray.map { it.asJsonObject.copy().apply {
        addProperty("nshop_order_id", o.str("id"))
        add("reserves", el(getAsJsonArray("reserves")?.map { r -> r.asJsonObject.let { obj("id" to it.str("id"), "begin_time" to it.str("begin"), "end_time" to it.str("end")) } }))
    } },
    "ConsumerUser" to obj("user_photo" to c.store.row("users", o.str("consumer_user_id"))?.o("UserAvatar")?.str("amazon_s3_original_url")),
    "Banner" to shopOrderBanner(o.str("order_status")),
    "QuoteService" to c.service(o.str("quote_service_id"))?.let { obj("id" to it.str("id"), "business_name" to it.str("business_name"), "service_photo" to it.get("Attachment")) })

/** The order's stages: done ones in colour 1, the next one in 2, later ones in 3. */
fun shopOrderEvents(o: JsonObject): List<JsonObject> {
    val cancelled = o.str("cancelled_time")
    val steps = listOf("order_created" to ("Ordered" to o.str("created")), "order_payment" to ("Paid" to o.str("paid_time")),
        "order_confirm" to ("Confirmed" to o.str("confirmed_time")),
        if (cancelled != null) "order_cancel" to ("Cancelled" to cancelled) else "order_complete" to ("Completed" to o.str("completed_time")))
    val next = steps.indexOfFirst { it.second.second == null }
    return steps.mapIndexed { i, (icon, textTime) ->
        obj("order" to (i + 1).toString(), "icon" to icon, "icon_color" to if (textTime.second != null) "1" else if (i == next) "2" else "3",
            "text" to textTime.first, "time" to textTime.second)
    }
}

/**
 * The photos an edit sends: untagged ones are added (with an id), "update" swaps a photo's picture,
 * "delete" removes it. A photo's thumbnail is the one sent with it, else its picture itself (as the
 * profile's photo uploads get one): an updated picture brings its own thumbnail, never the old one's.
 */
fun editPhotos(item: JsonObject, sent: com.google.gson.JsonArray?) {
    val photos = item.getAsJsonArray("photos") ?: com.google.gson.JsonArray().also { item.add("photos", it) }
    val thumb = { p: JsonObject, sentThumb: String? -> p.addProperty("amazon_s3_thumb_url", sentThumb?.takeIf { it.isNotEmpty() } ?: p.str("amazon_s3_original_url")) }
    sent?.map { it.asJsonObject }?.forEach { p ->
        val old = photos.firstOrNull { it.asJsonObject.str("id") == p.str("id") }
        when (p.str("action")) {
            "delete" -> photos.remove(old)
            "update" -> old?.asJsonObject?.apply {
                val picture = str("amazon_s3_original_url")
                merge(p.without("action", "id"))
                if (str("amazon_s3_original_url") != picture || p.has("amazon_s3_thumb_url")) thumb(this, p.str("amazon_s3_thumb_url"))
            }
            else -> photos.add(p.without("action").apply {
                addProperty("id", (photos.maxOfOrNull { it.asJsonObject.str("id")?.toIntOrNull() ?: 0 } ?: 0) + 1); thumb(this, p.str("amazon_s3_thumb_url")) })
        }
    }
}

fun shopRoutes(r: Router) = with(r) {
    val myShop = { c: Call -> c.store.rows("shop_service_categories").filter { c.service(it.str("quote_service_id"))?.str("user_id") == c.myId } }
    val counted = { c: Call, sc: JsonObject -> sc.copy().apply {
        val items = c.store.rows("shop_items").filter { it.str("quote_service_id") == sc.str("quote_service_id") && it.str("quote_category_id") == sc.str("quote_category_id") && it.str("item_status") != "9" }
        addProperty("published_count", items.count { it.str("item_status") == "2" }); addProperty("rejected_count", items.count { it.str("item_status") == "4" }); addProperty("total_count", items.size)
    } }
    val myItem = { c: Call, id: String?, then: (JsonObject) -> Any? ->
        val i = c.store.row("shop_items", id)
        if (i == null || i.str("user_id") != c.myId || i.str("item_status") == "9") fail(801, "This item no longer exists") else then(i)
    }
    get("new/v1/nshop_service_categories/index") { c -> el(myShop(c).filter { c.p["quote_service_id"] == null || it.str("quote_service_id") == c.p["quote_service_id"] }.map { counted(c, it) }) }
    get("new/v1/nshop_service_categories/view") { c -> myShop(c).firstOrNull { it.str("id") == c.p["id"] }?.let { counted(c, it).apply { addProperty("error", 0) } } ?: fail(821, "This shop category no longer exists") }
    post("new/v1/nshop_service_categories/add") { c ->
        myService(c, c.field("quote_service_id")) { s ->
            val cat = c.category(c.field("quote_category_id"))?.takeIf { it.str("is_shop") == "1" } ?: return@myService fail(820, "This category is not sold in the shop")
            if (myShop(c).any { it.str("quote_service_id") == s.str("id") && it.str("quote_category_id") == cat.str("id") }) return@myService fail(15, "Already added")
            c.store.insert("shop_service_categories", obj("quote_service_id" to s.str("id"), "quote_category_id" to cat.str("id"), "business_name" to s.str("business_name"),
                "category_name" to cat.str("name"), "service_notice" to "", "fee_plan_min" to "100", "fee_plan_fee_rate" to "0.1", "created" to now(), "modified" to now())); ok()
        }
    }
    post("new/v1/nshop_service_categories/delete") { c ->
        myShop(c).firstOrNull { it.str("id") == c.field("id") }?.let { sc ->
            c.store.remove("shop_service_categories", sc.str("id"))
            c.store.rows("shop_items").filter { it.str("quote_service_id") == sc.str("quote_service_id") && it.str("quote_category_id") == sc.str("quote_category_id") }
                .forEach { it.addProperty("item_status", "9") }
            ok()
        } ?: fail(821, "This shop category no longer exists")
    }
    post("new/v1/nshop_service_categories/sales_settings") { c ->
        val notice = c.field("service_notice").orEmpty()
        if (notice.length > 500) return@post fail(1, "The notice is longer than 500 characters")
        myShop(c).firstOrNull { it.str("id") == c.p["id"] }?.let { it.addProperty("service_notice", notice); it.addProperty("modified", now()); ok() } ?: fail(821, "This shop category no longer exists")
    }
    // keywords of items of a category that contain the typed text
    get("new/v1/nshop_labels/search") { c ->
        val q = c.p["keyword"].orEmpty()
        val labels = c.store.rows("shop_labels").filter { c.p["quote_category_id"].isNullOrEmpty() || it.str("quote_category_id") == c.p["quote_category_id"] }
            .mapNotNull { it.str("label") }.filter { it.contains(q, true) }
        ok("labels" to labels)
    }
    // the shop's forms of a category: its questions (job preference) and its plan options (pricing)
    val shopForm = { c: Call, part: String -> c.store.rows("shop_forms").firstOrNull { it.str("quote_category_id") == c.p["quote_category_id"] }?.get(part) ?: fail(404, "No shop form") }
    get("new/v1/nshop_items/job_preference") { c -> shopForm(c, "job_preference") }
    get("new/v1/nshop_items/pricing_form") { c -> shopForm(c, "pricing_form") }
    // the genres of the shop's categories: quote_category_subgenres/index/is_shop:1 (RequestAreaRoutes)

    // items
    get("new/v1/nshop_items/index") { c ->
        var items = c.store.rows("shop_items").filter { it.str("user_id") == c.myId && it.str("item_status") != "9" }
        c.p["quote_service_id"]?.let { v -> items = items.filter { it.str("quote_service_id") == v } }
        c.p["quote_category_id"]?.let { v -> items = items.filter { it.str("quote_category_id") == v } }
        // recent:1 is a flag: the items newest changed first
        items = items.sortedByDescending { it.str("modified") }
        ok("data" to items.map { shopItemOut(c, it) })
    }
    get("new/v1/nshop_items/view") { c ->
        myItem(c, c.p["id"]) { i -> ok("data" to shopItemOut(c, i).apply { add("QuoteService", c.service(i.str("quote_service_id"))?.let { c.serviceOut(it) }) }) }
    }
    post("new/v1/nshop_items/edit") { c ->
        val fields = c.body.without("id", "user_id", "item_status")
        fields.entrySet().filter { it.value.isJsonPrimitive && it.key != "item_name" && it.key != "item_desc" }.forEach { (k, v) -> fields.addProperty(k, v.asString) }
        fields.str("item_name")?.let { if (it.length !in 5..60) return@post fail(1, "An item's name has 5 to 60 characters") }
        fields.getAsJsonArray("plans")?.forEach { p ->
            val min = myShop(c).firstOrNull { it.str("quote_category_id") == (fields.str("quote_category_id") ?: c.store.row("shop_items", c.p["id"])?.str("quote_category_id")) }?.str("fee_plan_min")?.toIntOrNull() ?: 0
            if (p.asJsonObject.get("price").asInt < min) return@post fail(1, "A plan's price is at least $min")
        }
        val id = c.p["id"]
        val photos = fields.remove("photos")?.takeIf { it.isJsonArray }?.asJsonArray
        if (id == null) {
            if (fields.str("item_name").isNullOrBlank()) return@post fail(1, "An item needs a name")
            myService(c, fields.str("quote_service_id")) {
                val row = c.store.insert("shop_items", fields.apply { addProperty("user_id", c.myId); addProperty("item_status", "0"); addProperty("sell_count", "0"); addProperty("view_count", "0"); addProperty("created", now()); addProperty("modified", now()) })
                editPhotos(row, photos)
                obj("error" to 0, "message" to "OK", "id" to row.str("id")!!.toInt())
            }
        } else myItem(c, id) { i -> i.merge(fields); editPhotos(i, photos); i.addProperty("modified", now()); obj("error" to 0, "message" to "OK", "id" to id.toInt()) }
    }
    mapOf("publish" to "2", "unpublish" to "1", "delete" to "9", "apply_review" to "3").forEach { (action, status) ->
        post("new/v1/nshop_items/$action") { c ->
            myItem(c, c.p["id"]) { i ->
                if (action == "publish") {
                    if (c.me.str("is_safepay_ready") != "1") return@myItem fail(818, "Set up SafePay before selling")
                    if (i.getAsJsonArray("plans")?.size() ?: 0 == 0) return@myItem fail(1, "An item needs a plan")
                    i.addProperty("published_date", now())
                }
                i.addProperty("item_status", status); i.addProperty("modified", now()); ok()
            }
        }
    }

    // orders
    get("new/v1/nshop_orders/index_pro") { c ->
        val mine = c.store.rows("shop_orders").filter { it.str("provider_user_id") == c.myId }
        val tab = c.p["filter_id"]
        val list = mine.filter { tab.isNullOrEmpty() || tab == "0" || it.str("order_status") in SHOP_ORDER_TABS[tab].orEmpty() }.sortedByDescending { it.str("created") }
        val size = c.int("page_size", 20).coerceAtLeast(1); val page = c.int("page", 1).coerceAtLeast(1)
        ok("data" to list.drop((page - 1) * size).take(size).map { shopOrderOut(c, it) }, "meta" to obj("page" to page, "total_count" to list.size, "total_page" to (list.size + size - 1) / size),
            "tab_count" to (listOf("0") + SHOP_ORDER_TABS.keys).associateWith { t -> mine.count { t == "0" || it.str("order_status") in SHOP_ORDER_TABS[t].orEmpty() } })
    }
    get("new/v1/nshop_orders/view") { c ->
        mineOr404(c, "shop_orders", c.p["id"], "provider_user_id") { o ->
            ok("data" to shopOrderOut(c, o).apply {
                add("History", obj("banner" to shopOrderBanner(o.str("order_status")), "events" to shopOrderEvents(o)))
                add("NshopOrderFeedback", el(emptyList<Any>()))
            })
        }
    }
    // order moves the pro may make: action -> (from states, to state, time field)
    mapOf("confirm" to Triple(listOf("2"), "3", "confirmed_time"), "apply_complete" to Triple(listOf("3"), "4", "complete_applied_time"),
        "cancel" to Triple(listOf("1", "2", "3", "6"), "7", "cancelled_time"), "reject_cancel" to Triple(listOf("6"), "3", null)).forEach { (action, move) ->
        post("new/v1/nshop_orders/$action") { c ->
            mineOr404(c, "shop_orders", c.p["id"], "provider_user_id") { o ->
                if (o.str("order_status") !in move.first) fail(15, "Not possible in this state")
                else { o.addProperty("order_status", move.second); move.third?.let { o.addProperty(it, now()) }; o.addProperty("modified", now()); ok() }
            }
        }
    }
    // the chat with the buyer of an order: a bid room of the pro's service with the buyer, opened on first use
    post("new/v1/nshop_orders/chat") { c ->
        val o = c.store.row("shop_orders", c.p["nshop_order_id"]) ?: c.store.rows("shop_orders").firstOrNull { o -> o.get("items").asJsonArray.any { it.asJsonObject.str("nshop_item_id") == c.p["nshop_item_id"] } }
        if (o == null || o.str("provider_user_id") != c.myId) return@post fail(404, "Not found")
        val bidId = o.str("quote_bid_id") ?: c.store.insert("quote_bids", obj("created" to now(), "quote_request_id" to "0", "quote_service_id" to o.str("quote_service_id"), "provider_user_id" to c.myId,
            "consumer_user_id" to o.str("consumer_user_id"), "nshop_order_id" to o.str("id"), "quote_status_id" to "1", "provider_status_id" to "1")).str("id")!!.also { o.addProperty("quote_bid_id", it) }
        ok("quote_bid_id" to bidId)
    }
}
