/*
 * Stand-in for the app's API server (see ../ApiServer.kt): the pro's calendar: pause events,
 * reserves on bids, shop-order reserves, and the month view built from them and the service's week hours.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.YearMonth

private fun overlaps(begin: String?, end: String?, day: String) = (begin ?: "").take(10) <= day && (end ?: begin ?: "").take(10) >= day

fun calendarRoutes(r: Router) = with(r) {
    val pauseFields = arrayOf("quote_service_id", "begin_time", "end_time", "title", "description")
    post("new/v1/quote_service_pause_events/add") { c ->
        myService(c, c.field("quote_service_id")) { s ->
            if ((c.field("begin_time") ?: "") > (c.field("end_time") ?: "")) return@myService fail(1, "The end is before the beginning")
            c.store.insert("pause_events", JsonObject().merge(c.body, *pauseFields).apply { addProperty("quote_service_id", s.str("id")) }); ok()
        }
    }
    post("new/v1/quote_service_pause_events/update") { c ->
        val e = c.store.row("pause_events", c.field("id")) ?: return@post fail(404, "Not found")
        myService(c, e.str("quote_service_id")) { e.merge(c.body, "begin_time", "end_time", "title", "description"); e.addProperty("modified", now()); ok() }
    }
    post("new/v1/quote_service_pause_events/remove") { c ->
        val e = c.store.row("pause_events", c.p["id"]) ?: return@post fail(404, "Not found")
        myService(c, e.str("quote_service_id")) { c.store.remove("pause_events", e.str("id")); ok() }
    }
    get("new/v1/quote_service_pause_events/view") { c ->
        myService(c, c.p["quote_service_id"]) { s ->
            val month = YearMonth.of(c.int("year", 2000), c.int("month", 1))
            val events = c.store.rows("pause_events").filter { it.str("quote_service_id") == s.str("id") }
            val days = (1..month.lengthOfMonth()).map { month.atDay(it).toString() }
            obj("data" to events.filter { e -> days.any { overlaps(e.str("begin_time"), e.str("end_time"), it) } }.map { it.without("quote_service_id", "created", "modified") },
                "list" to days.associateWith { d -> events.filter { overlaps(it.str("begin_time"), it.str("end_time"), d) }
                    .map { obj("id" to it.str("id"), "type" to "pause", "title" to it.str("title"), "begin_time" to it.str("begin_time"), "end_time" to it.str("end_time")) } }
                    .filterValues { it.isNotEmpty() })
        }
    }

    // reserves on bids
    post("new/v1/quote_service_reserves/add") { c ->
        myService(c, c.field("quote_service_id")) { s ->
            val bid = c.field("quote_bid_id")?.let { id -> c.store.row("quote_bids", id)?.takeIf { it.str("provider_user_id") == c.myId } }
            val row = c.store.insert("reserves", obj("quote_service_id" to s.str("id"), "quote_bid_id" to bid?.str("id"), "quote_request_id" to bid?.str("quote_request_id"),
                "begin" to c.field("begin"), "end" to c.field("end"), "is_active" to "1"))
            ok("data" to obj("id" to row.str("id"), "quote_service_id" to s.str("id"), "begin" to row.str("begin"), "end" to row.str("end")))
        }
    }
    post("new/v1/quote_service_reserves/update") { c ->
        val row = c.store.row("reserves", c.field("id")) ?: return@post fail(404, "Not found")
        myService(c, row.str("quote_service_id")) { row.merge(c.body, "begin", "end"); ok() }
    }
    post("new/v1/quote_service_reserves/remove") { c ->
        val row = c.store.row("reserves", c.field("id")) ?: return@post fail(404, "Not found")
        myService(c, row.str("quote_service_id")) { c.store.remove("reserves", row.str("id")); ok() }
    }
    // month view: "yyyy-MM-dd" -> {allow (week hours), reserve, shop_reserve, google_reserve}
    get("new/v1/quote_service_reserves/index") { c ->
        myService(c, c.p["quote_service_id"]) { s ->
            val months = Regex("\\d{6}").findAll(c.p["year_months"].orEmpty()).map { YearMonth.of(it.value.take(4).toInt(), it.value.drop(4).toInt()) }.toList()
            val week = s.getAsJsonObject("allow_week_time")
            val orders = c.store.rows("shop_orders").filter { it.str("quote_service_id") == s.str("id") && it.str("order_status") != "5" }
            el(months.flatMap { m -> (1..m.lengthOfMonth()).map { m.atDay(it) } }.associate { day: LocalDate ->
                val d = day.toString()
                d to obj("allow" to week?.getAsJsonArray(day.dayOfWeek.value.toString())?.mapIndexed { i, h -> obj("begin" to "$d ${h.asJsonObject.str("begin")}:00", "end" to "$d ${h.asJsonObject.str("end")}:00", "order" to i) }.orEmpty(),
                    "reserve" to c.store.rows("reserves").filter { it.str("quote_service_id") == s.str("id") && overlaps(it.str("begin"), it.str("end"), d) }.mapIndexed { i, rv ->
                        val q = c.store.row("quote_requests", rv.str("quote_request_id"))
                        rv.copy().apply { addProperty("order", i); addProperty("category", c.category(q?.str("quote_category_id"))?.str("name")); addProperty("area", q?.str("zip_code"))
                            addProperty("consumer_name", c.store.row("users", q?.str("user_id"))?.o("UserProfile")?.str("first_name")) } },
                    "shop_reserve" to orders.flatMap { o -> o.getAsJsonArray("items").map { it.asJsonObject }.flatMap { i -> i.getAsJsonArray("reserves")?.map { it.asJsonObject }.orEmpty().filter { overlaps(it.str("begin"), it.str("end"), d) }
                        .map { rv -> obj("nshop_order_id" to o.str("id"), "nshop_order_item_id" to i.str("id"), "item_name" to i.str("item_name"), "plan_name" to i.str("plan_name"),
                            "consumer_name" to o.str("consumer_name"), "begin" to rv.str("begin"), "end" to rv.str("end")) } } },
                    "google_reserve" to emptyList<Any>())
            })
        }
    }
    // a consumer's shop-order reserves with this service (chat)
    get("new/v1/nshop_order_reserves/index_pro") { c ->
        myService(c, c.p["quote_service_id"]) { s ->
            val orders = c.store.rows("shop_orders").filter { it.str("quote_service_id") == s.str("id") && it.str("consumer_user_id") == c.p["consumer_user_id"] }
            ok("data" to orders.flatMap { o -> o.getAsJsonArray("items").map { it.asJsonObject }.flatMap { i -> i.getAsJsonArray("reserves")?.map { it.asJsonObject }.orEmpty().map { rv ->
                obj("id" to rv.str("id"), "nshop_order_id" to o.str("id"), "item_name" to i.str("item_name"), "plan_name" to i.str("plan_name"), "consumer_name" to o.str("consumer_name"),
                    "consumer_phone" to o.str("consumer_phone"), "begin_time" to rv.str("begin"), "end_time" to rv.str("end"), "quote_service_id" to s.str("id"), "type" to "shop", "is_active" to "1", "title" to i.str("item_name"))
            } } })
        }
    }
    post("new/v1/nshop_order_reserves/update") { c ->
        val rv = c.store.rows("shop_orders").filter { it.str("provider_user_id") == c.myId }.flatMap { o -> o.getAsJsonArray("items").flatMap { it.asJsonObject.getAsJsonArray("reserves")?.map { r -> r.asJsonObject }.orEmpty() } }
            .firstOrNull { it.str("id") == c.p["id"] } ?: return@post fail(404, "Not found")
        if ((c.field("begin") ?: "") > (c.field("end") ?: "")) return@post fail(1, "The end is before the beginning")
        rv.addProperty("begin", c.field("begin")); rv.addProperty("end", c.field("end")); ok()
    }
}
