/*
 * Stand-in for the app's API server (see ../ApiServer.kt): the pro's shop (nshop): shop categories
 * per service, items (edit, publish, delete) and orders (list by tab, view, confirm, cancel).
 * Item status: 0 draft, 1 published, 2 unpublished, 3 in review. Order status: 1 paid, 2 confirmed,
 * 3 completion applied, 4 cancel requested, 5 cancelled.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject

fun shopItemOut(c: Call, i: JsonObject) = i.copy().apply {
    val prices = i.getAsJsonArray("plans")?.map { it.asJsonObject.get("price").asInt }.orEmpty()
    addProperty("min_price", prices.minOrNull()?.toString()); addProperty("max_price", prices.maxOrNull()?.toString())
    addProperty("category_name", c.category(i.str("quote_category_id"))?.str("name"))
}

fun shopOrderOut(c: Call, o: JsonObject) = obj("NshopOrder" to o.without("items", "provider_user_id", "quote_service_id"),
    "NshopOrderItem" to o.get("items").asJsonArray.map { it.asJsonObject.copy().apply { addProperty("nshop_order_id", o.str("id")) } },
    "ConsumerUser" to obj("user_photo" to c.store.row("users", o.str("consumer_user_id"))?.o("UserAvatar")?.str("amazon_s3_original_url")),
    "QuoteService" to c.service(o.str("quote_service_id"))?.let { obj("id" to it.str("id"), "business_name" to it.str("business_name"), "service_photo" to it.get("Attachment")) })

fun shopRoutes(r: Router) = with(r) {
    val myShop = { c: Call -> c.store.rows("shop_service_categories").filter { c.service(it.str("quote_service_id"))?.str("user_id") == c.myId } }
    val counted = { c: Call, sc: JsonObject -> sc.copy().apply {
        val items = c.store.rows("shop_items").filter { it.str("quote_service_id") == sc.str("quote_service_id") && it.str("quote_category_id") == sc.str("quote_category_id") }
        addProperty("published_count", items.count { it.str("item_status") == "1" }); addProperty("rejected_count", items.count { it.str("item_status") == "4" }); addProperty("total_count", items.size)
    } }
    get("new/v1/nshop_service_categories/index") { c -> el(myShop(c).filter { c.p["quote_service_id"] == null || it.str("quote_service_id") == c.p["quote_service_id"] }.map { counted(c, it) }) }
    get("new/v1/nshop_service_categories/view") { c -> myShop(c).firstOrNull { it.str("id") == c.p["id"] }?.let { counted(c, it).apply { addProperty("error", 0) } } ?: fail(404, "Not found") }
    post("new/v1/nshop_service_categories/add") { c ->
        myService(c, c.field("quote_service_id")) { s ->
            val cat = c.category(c.field("quote_category_id")) ?: return@myService fail(404, "No such category")
            if (myShop(c).any { it.str("quote_service_id") == s.str("id") && it.str("quote_category_id") == cat.str("id") }) return@myService fail(15, "Already added")
            c.store.insert("shop_service_categories", obj("quote_service_id" to s.str("id"), "quote_category_id" to cat.str("id"), "business_name" to s.str("business_name"),
                "category_name" to cat.str("name"), "service_notice" to "", "modified" to now())); ok()
        }
    }
    post("new/v1/nshop_service_categories/delete") { c -> myShop(c).firstOrNull { it.str("id") == c.field("id") }?.let { c.store.remove("shop_service_categories", it.str("id")); ok() } ?: fail(404, "Not found") }
    post("new/v1/nshop_service_categories/sales_settings") { c ->
        myShop(c).firstOrNull { it.str("id") == c.p["id"] }?.let { it.merge(c.body.without("id")); it.addProperty("modified", now()); ok() } ?: fail(404, "Not found")
    }

    // items
    get("new/v1/nshop_items/index") { c ->
        var items = c.store.rows("shop_items").filter { it.str("user_id") == c.myId && it.str("item_status") != "9" }
        c.p["quote_service_id"]?.let { v -> items = items.filter { it.str("quote_service_id") == v } }
        c.p["quote_category_id"]?.let { v -> items = items.filter { it.str("quote_category_id") == v } }
        items = items.sortedByDescending { it.str("modified") }
        c.p["recent"]?.toIntOrNull()?.let { items = items.take(it) }
        ok("data" to items.map { shopItemOut(c, it) })
    }
    get("new/v1/nshop_items/view") { c ->
        mineOr404(c, "shop_items", c.p["id"]) { i -> ok("data" to shopItemOut(c, i).apply { add("QuoteService", c.service(i.str("quote_service_id"))) }) }
    }
    post("new/v1/nshop_items/edit") { c ->
        val fields = c.body.without("id", "user_id", "item_status")
        fields.entrySet().filter { it.value.isJsonPrimitive && it.key != "item_name" && it.key != "item_desc" }.forEach { (k, v) -> fields.addProperty(k, v.asString) }
        val id = c.p["id"]
        if (id == null) {
            if (fields.str("item_name").isNullOrBlank()) return@post fail(1, "An item needs a name")
            myService(c, fields.str("quote_service_id")) {
                val row = c.store.insert("shop_items", fields.apply { addProperty("user_id", c.myId); addProperty("item_status", "0"); addProperty("sell_count", "0"); addProperty("view_count", "0"); addProperty("modified", now()) })
                obj("error" to 0, "message" to "OK", "id" to row.str("id")!!.toInt())
            }
        } else mineOr404(c, "shop_items", id) { i -> i.merge(fields); i.addProperty("modified", now()); obj("error" to 0, "message" to "OK", "id" to id.toInt()) }
    }
    mapOf("publish" to "1", "unpublish" to "2", "delete" to "9", "apply_review" to "3").forEach { (action, status) ->
        post("new/v1/nshop_items/$action") { c ->
            mineOr404(c, "shop_items", c.p["id"]) { i ->
                if (action == "publish") i.addProperty("published_date", now())
                i.addProperty("item_status", status); i.addProperty("modified", now()); ok()
            }
        }
    }

    // orders
    get("new/v1/nshop_orders/index_pro") { c ->
        val mine = c.store.rows("shop_orders").filter { it.str("provider_user_id") == c.myId }
        val tab = c.p["filter_id"]
        val list = mine.filter { tab.isNullOrEmpty() || tab == "0" || it.str("order_status") == tab }.sortedByDescending { it.str("created") }
        val size = c.int("page_size", 20).coerceAtLeast(1); val page = c.int("page", 1).coerceAtLeast(1)
        ok("data" to list.drop((page - 1) * size).take(size).map { shopOrderOut(c, it) }, "meta" to obj("page" to page, "total_count" to list.size, "total_page" to (list.size + size - 1) / size),
            "tab_count" to (listOf("0") + (1..5).map { it.toString() }).associateWith { t -> mine.count { t == "0" || it.str("order_status") == t } })
    }
    get("new/v1/nshop_orders/view") { c ->
        mineOr404(c, "shop_orders", c.p["id"], "provider_user_id") { o ->
            ok("data" to shopOrderOut(c, o).apply {
                add("History", obj("events" to listOfNotNull(obj("order" to "1", "text" to "Paid", "time" to o.str("paid_time")),
                    o.str("confirmed_time")?.let { obj("order" to "2", "text" to "Confirmed", "time" to it)  })))
                add("NshopOrderFeedback", el(emptyList<Any>()))
            })
        }
    }
    // order moves the pro may make: action -> (from states, to state)
    mapOf("confirm" to (listOf("1") to "2"), "apply_complete" to (listOf("2") to "3"), "cancel" to (listOf("1", "2", "4") to "5"), "reject_cancel" to (listOf("4") to "2")).forEach { (action, move) ->
        post("new/v1/nshop_orders/$action") { c ->
            mineOr404(c, "shop_orders", c.p["id"], "provider_user_id") { o ->
                if (o.str("order_status") !in move.first) fail(15, "Not possible in this state")
                else { o.addProperty("order_status", move.second); if (action == "confirm") o.addProperty("confirmed_time", now()); o.addProperty("modified", now()); ok() }
            }
        }
    }
    // the chat with the buyer of an order: the pro's bid room on the order's consumer, opened on first use
    post("new/v1/nshop_orders/chat") { c ->
        val o = c.store.row("shop_orders", c.p["nshop_order_id"]) ?: c.store.rows("shop_orders").firstOrNull { o -> o.get("items").asJsonArray.any { it.asJsonObject.str("nshop_item_id") == c.p["nshop_item_id"] } }
        if (o == null || o.str("provider_user_id") != c.myId) return@post fail(404, "Not found")
        ok("data" to obj("quote_bid_id" to null, "consumer_user_id" to o.str("consumer_user_id"), "quote_service_id" to o.str("quote_service_id")))
    }
}
