/*
 * Stand-in for the app's API server (see ../ApiServer.kt): the pro's calendar: pause events,
 * reserves on bids, shop-order reserves, and the month view built from them and the service's week hours.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter

private fun overlaps(begin: String?, end: String?, day: String) = (begin ?: "").take(10) <= day && (end ?: begin ?: "").take(10) >= day

private val stored = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val hhmm = DateTimeFormatter.ofPattern("HH:mm")

/**
 * The part of a stored booking ("yyyy-MM-dd HH:mm:ss" begin and end, wall time) that falls on [day], as the month
 * answer's day lists carry it: "HH:mm" begin and end (the calendar sorts and shows them so, ServicePauseAdapter);
 * a booking running past midnight ends that day at "24:00" and goes on from "00:00" the next. Null when none falls on it.
 */
private fun dayPart(begin: String?, end: String?, day: LocalDate): Pair<String, String>? {
    val b = begin?.let { runCatching { LocalDateTime.parse(it, stored) }.getOrNull() } ?: return null
    val e = end?.let { runCatching { LocalDateTime.parse(it, stored) }.getOrNull() }?.takeIf { it >= b } ?: b
    val from = day.atStartOfDay(); val to = day.plusDays(1).atStartOfDay()
    if (b >= to || e < from || (e == from && b < from)) return null
    return hhmm.format(maxOf(b, from)) to if (e >= to) "24:00" else hhmm.format(e)
}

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
    // month view: "yyyy-MM-dd" -> {allow (week hours), reserve, shop_reserve, google_reserve}; each booking as its part of the day ("HH:mm"), in time order
    get("new/v1/quote_service_reserves/index") { c ->
        myService(c, c.p["quote_service_id"]) { s ->
            val months = Regex("\\d{6}").findAll(c.p["year_months"].orEmpty()).map { YearMonth.of(it.value.take(4).toInt(), it.value.drop(4).toInt()) }.toList()
            // the week hours as the hours screen saves them (schedule_match), "HH:mm" ranges per weekday
            val week = s.getAsJsonObject("schedule_match")?.getAsJsonObject("allow_week_time") ?: s.getAsJsonObject("allow_week_time")
            val orders = c.store.rows("shop_orders").filter { it.str("quote_service_id") == s.str("id") && it.str("order_status") != "7" }
            el(months.flatMap { m -> (1..m.lengthOfMonth()).map { m.atDay(it) } }.associate { day: LocalDate ->
                val d = day.toString()
                d to obj("allow" to week?.getAsJsonArray(day.dayOfWeek.value.toString())?.mapIndexed { i, h -> obj("begin" to h.asJsonObject.str("begin"), "end" to h.asJsonObject.str("end"), "order" to i) }.orEmpty(),
                    "reserve" to c.store.rows("reserves").filter { it.str("quote_service_id") == s.str("id") }.mapNotNull { rv -> dayPart(rv.str("begin"), rv.str("end"), day)?.let { rv to it } }
                        .sortedBy { it.second.first }.mapIndexed { i, (rv, part) ->
                        val q = c.store.row("quote_requests", rv.str("quote_request_id"))
                        rv.copy().apply { addProperty("order", i); addProperty("category", c.category(q?.str("quote_category_id"))?.str("name")); addProperty("area", q?.str("zip_code"))
                            addProperty("consumer_name", c.store.row("users", q?.str("user_id"))?.o("UserProfile")?.str("first_name"))
                            addProperty("begin", part.first); addProperty("end", part.second) } },
                    "shop_reserve" to orders.flatMap { o -> o.getAsJsonArray("items").map { it.asJsonObject }.flatMap { i -> i.getAsJsonArray("reserves")?.map { it.asJsonObject }.orEmpty()
                        .mapNotNull { rv -> dayPart(rv.str("begin"), rv.str("end"), day)?.let { part -> obj("nshop_order_id" to o.str("id"), "nshop_order_item_id" to i.str("id"), "item_name" to i.str("item_name"),
                            "plan_name" to i.str("plan_name"), "consumer_name" to o.str("consumer_name"), "begin" to part.first, "end" to part.second) } } }.sortedBy { it.str("begin") } },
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
