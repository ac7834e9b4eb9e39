/*
 * Stand-in for the app's API server (see ../ApiServer.kt): safe-pay payments between consumer and
 * pro on a quote bid. payment_status_id as the app reads it (PaymentStatusKt getPaymentStatus): 1 not paid (requested),
 * 2 paid, 3 finished (paid out), 4 cancelled, 5 payout paused in talks, 6 payout paused under investigation,
 * 7 request cancelled, 8 waiting for refund, 9 refunded, 10 payment not complete.
 */
package apistandin.routes

import apistandin.*
import apistandin.Store.Companion.now
import com.google.gson.JsonObject

/**
 * Builds the pro's payment screens and chat cards from stored payment rows, and keeps saved cards.
 * paymentOut copies the row and adds the label, colour, sub label, unread count and actions for
 * its status, then repeats the title, message and actions in two card objects. Routes reach
 * payments through myBid or myPayment, both keyed on provider_user_id. add_payment stores a row in
 * status 1 with a fee of 2.8% truncated, so an amount of 6000 gives a fee of 168, and logs
 * activity type 60. Each move route changes the status only when the payment is in that move's one
 * from-state. bind_card clears all of the caller's defaults before inserting the new card as the
 * default.
 */
private val LABELS = mapOf("1" to "Waiting for payment", "2" to "Paid", "3" to "Paid out", "4" to "Cancelled", "5" to "Payout paused: in talks",
    "6" to "Payout paused: under investigation", "7" to "Request cancelled", "8" to "Refund requested", "9" to "Refunded", "10" to "Payment not complete")
/** Label colours as the app reads them: hex RRGGBB, the app adds the '#'. */
private val COLORS = mapOf("1" to "F57C00", "2" to "2E7D32", "3" to "2E7D32", "4" to "9E9E9E", "5" to "C62828", "6" to "C62828", "7" to "9E9E9E",
    "8" to "C62828", "9" to "616161", "10" to "F57C00")

/** "$6,000 for <title>": the payment as the card texts name it. */
private fun amountFor(p: JsonObject) = "$" + "%,d".format(p.str("amount")?.toIntOrNull() ?: 0) + " for ${p.str("title")}"

/** The chat card's title and message for the payment's state. */
private fun cardText(p: JsonObject): Pair<String, String> {
    val what = amountFor(p)
    return when (p.str("payment_status_id")) {
        "1" -> "Waiting for the consumer to pay" to "You asked for $what. You can cancel the request until the consumer pays."
        "2" -> "The consumer paid" to "$what is held by safe pay and paid out to you after the job."
        "3" -> "Paid out" to "$what was paid out to your bank account."
        "4" -> "Payment cancelled" to "The payment of $what was cancelled."
        "5" -> "Payout paused" to "The payout of $what is paused while we talk with you and the consumer."
        "6" -> "Payout paused" to "The payout of $what is paused while we look into it."
        "7" -> "Request cancelled" to "The request for $what was cancelled; the consumer can no longer pay it."
        "8" -> "The consumer asked for a refund" to "Approve the refund to give back $what."
        "9" -> "Refunded" to "$what went back to the consumer."
        "10" -> "Payment not complete" to "The consumer has not finished paying $what."
        else -> "" to ""
    }
}

/** The pro's actions in the payment's state, each with the question the app asks before it changes the payment. */
private fun actionsOf(p: JsonObject): List<JsonObject> {
    val what = amountFor(p)
    return when (p.str("payment_status_id")) {
        "1" -> listOf(obj("action" to "cancel_request_payment", "action_text" to "Cancel request", "pop_up_title" to "Cancel this payment request?",
            "pop_up_message" to "The consumer will no longer be able to pay $what."))
        "8" -> listOf(obj("action" to "approve_refund", "action_text" to "Approve refund", "pop_up_title" to "Approve the refund?",
            "pop_up_message" to "$what goes back to the consumer. This cannot be undone."))
        else -> emptyList()
    }
}

fun paymentOut(p: JsonObject): JsonObject {
    val st = p.str("payment_status_id")
    val subLabel = if (st in setOf("1", "4", "7", "10")) "" else "Paid by ${p.str("pay_type_text")}"
    val (title, message) = cardText(p)
    val color = COLORS[st] ?: "616161"
    val actions = actionsOf(p)
    return obj(
        "payment" to p.copy().apply {
            addProperty("label", LABELS[st]); addProperty("label_color", color); addProperty("sub_label", subLabel); addProperty("info", "")
            addProperty("unread_count", if (p.str("is_read") == "1") "0" else "1")
            add("actions", el(actions))
        },
        "payment_fees" to mapOf("fee_amount" to p.str("fee_amount")), "payment_logs" to emptyList<Any>(),
        "request_payment_card" to obj("card_title" to title, "card_message" to message, "actions" to actions),
        "payment_card" to obj("label" to LABELS[st], "label_color" to color, "sub_label" to subLabel, "sub_label_color" to "757575",
            "card_title" to title, "card_message" to message, "actions" to actions))
}

/** Runs [then] on a payment whose pro is the caller. */
fun myPayment(c: Call, then: (JsonObject) -> Any?) = mineOr404(c, "payments", c.p["payment_id"], "provider_user_id", then)

fun paymentsRoutes(r: Router) = with(r) {
    get("new/v1/third_party_payments/payment_status") { c ->
        myBid(c, c.p["quote_bid_id"]) { b ->
            ok("is_provider_newebpay_merchant" to c.me.str("is_newebpay_merchant"), "is_pay_on" to c.me.str("is_newebpay_merchant_pay_on"),
                "data" to c.store.rows("payments").filter { it.str("quote_bid_id") == b.str("id") }.map(::paymentOut), "payment_fee_rate" to mapOf("credit_card" to 0.028f))
        }
    }
    post("new/v1/third_party_payments/add_payment") { c ->
        myBid(c, c.p["quote_bid_id"]) { b ->
            val amount = c.field("amount")?.toIntOrNull() ?: return@myBid fail(1, "Amount is required")
            val fee = (amount * 0.028f).toInt().toString()
            val p = c.store.insert("payments", obj("quote_bid_id" to b.str("id"), "user_id" to c.request(b).str("user_id"), "provider_user_id" to c.myId, "title" to c.field("title").orEmpty(),
                "note" to c.field("note").orEmpty(), "amount" to amount.toString(), "total_amount" to amount.toString(), "fee_amount" to fee, "discounted_amount" to "0",
                "total_bank_amount" to amount.toString(), "bank_fee_amount" to "0", "payment_status_id" to "1", "is_read" to "1", "pay_type" to "1", "pay_type_text" to "credit card", "newebpay_order_id" to "", "modified" to now()))
            addActivity(c, b, "60", p.str("id"), "request_payment") // the chat's row for the request: its card
            ok("third_party_payment_id" to p.str("id"), "title" to p.str("title"), "amount" to p.str("amount"), "payment_fees" to mapOf("fee_amount" to fee))
        }
    }
    // status moves the pro may make: from -> to
    mapOf("cancel_request_payment" to ("1" to "7"), "approve_refund" to ("8" to "9"), "approve_export_instruct" to ("2" to "3"),
        "apply_refund" to ("2" to "8"), "cancel_refund" to ("8" to "2"), "cancel_payment" to ("1" to "4")).forEach { (action, move) ->
        get("new/v1/third_party_payments/$action") { c ->
            myPayment(c) { p ->
                if (p.str("payment_status_id") != move.first) fail(15, "Not possible in this state")
                else { p.addProperty("payment_status_id", move.second); p.addProperty("modified", now()); ok() }
            }
        }
    }
    get("new/v1/third_party_payments/read_payment") { c -> myPayment(c) { it.addProperty("is_read", "1"); ok() } }
    post("new/v1/third_party_payments/edit_refund_info") { c ->
        myPayment(c) { p -> listOf("bank_code", "bank_account", "file_path").forEach { k -> c.field(k)?.let { p.addProperty(if (k == "file_path") "refund_file" else "refund_$k", it) } }; ok() }
    }
}

/** Saved credit cards (TapPay): the default card answers card_info; binding a prime adds a card. */
fun cardsRoutes(r: Router) = with(r) {
    val mine = { c: Call -> c.store.rows("cards").filter { it.str("user_id") == c.myId } }
    get("new/v1/tappay/card_info") { c -> ok("card_info" to mine(c).firstOrNull { it.str("is_default") == "1" }?.str("card_info")) }
    get("new/v1/tappay/card_list") { c -> ok("data" to mine(c).map { obj("id" to it.str("id"), "card_info" to it.str("card_info"), "is_default" to it.str("is_default"), "is_valid" to it.str("is_valid")) }) }
    post("new/v1/tappay/bind_card") { c ->
        val prime = c.field("prime")
        if (prime.isNullOrBlank()) return@post fail(10, "No card prime", "bank_result_code" to "TRA10001", "bank_result_msg" to "Invalid prime")
        mine(c).forEach { it.addProperty("is_default", "0") }
        val card = c.store.insert("cards", obj("user_id" to c.myId, "card_info" to "VISA|Bank|" + prime.takeLast(4).padStart(4, '0'), "is_default" to "1", "is_valid" to "1"))
        ok("card_info" to card.str("card_info"))
    }
    post("new/v1/tappay/set_default_card") { c ->
        val id = c.field("stripe_customer_id") ?: c.field("id")
        if (mine(c).none { it.str("id") == id }) fail(404, "No such card") else { mine(c).forEach { it.addProperty("is_default", if (it.str("id") == id) "1" else "0") }; ok() }
    }
}
