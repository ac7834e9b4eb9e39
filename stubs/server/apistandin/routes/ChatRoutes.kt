/*
 * Stand-in for the app's API server (see ../ApiServer.kt): what the chat room calls besides the bid,
 * conversation, voice-contact, payment, calendar and block routes: switching a waiting auto quote to
 * a manual quote, and reports.
 */
package apistandin.routes

import apistandin.*
import com.google.gson.JsonObject

/** A bid's reservations (the calendar's "reserves") as the bid's "reserve" list (ReserveItem). */
fun reservesOf(c: Call, b: JsonObject) = c.store.rows("reserves").filter { it.str("quote_bid_id") == b.str("id") }
    .map { obj("id" to it.str("id"), "begin_time" to it.str("begin"), "end_time" to it.str("end")) }

fun chatRoutes(r: Router) = with(r) {
    // a waiting task (auto quote the consumer has not contacted) becomes a manual quote; the lead fee is charged
    post("quote_bids/switch_to_manual_quote/{id}") { c ->
        myBid(c) { b ->
            if (b.str("is_auto_quote") != "1" || b.str("is_want_to_contact_provider") == "1" || b.str("is_contact_charge") == "1")
                return@myBid fail(15, "This quote is not waiting for the consumer")
            chargeFee(c, feeOf(c, b), c.field("prime"))?.let { return@myBid it }
            b.addProperty("is_auto_quote", "0"); b.addProperty("quote_last_update_on", Store.now())
            addActivity(c, b, "50", "manual_quote")
            ok("status" to "Switched to a manual quote", "balance" to c.me.str("available_wallet_amount"))
        }
    }
    // a report on a bid or request (pro_report_fake): the description is required
    post("quote_reports/add") { c ->
        val message = c.field("message")?.trim().orEmpty()
        val bidId = c.field("quote_bid_id")
        when {
            message.isEmpty() -> fail(1, "Describe the problem")
            bidId != null && c.store.row("quote_bids", bidId)?.str("provider_user_id") != c.myId -> fail(404, "Not found")
            else -> {
                c.store.insert("quote_reports", obj("user_id" to c.myId, "quote_bid_id" to bidId, "quote_request_id" to c.field("quote_request_id"),
                    "quote_service_id" to c.field("quote_service_id"), "type" to c.field("type"), "param" to c.field("param"), "message" to message,
                    "quote_report_topic_id" to c.field("quote_report_topic_id"), "quote_report_sub_topic_id" to c.field("quote_report_sub_topic_id")))
                ok()
            }
        }
    }
}
