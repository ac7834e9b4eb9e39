/*
 * Stand-in for the app's API server (see ../ApiServer.kt): sign-in and sign-up routes that the other
 * areas don't serve: password reset by mail, e-mail codes of the sign-up wizard, a category's job
 * preference form, the card screens' settings, removing a saved card.
 */
package apistandin.routes

import apistandin.*
import java.util.UUID

fun loginRoutes(r: Router) = with(r) {
    // forgot password: a reset link (its hash) for a known e-mail; reset: the hash sets a new password once
    post("users/forgot_password", auth = false) { c ->
        val u = c.store.rows("users").firstOrNull { it.str("email").equals(c.field("email"), true) }
            ?: return@post fail(1, "No account with this e-mail")
        c.store.insert("password_resets", obj("user_id" to u.str("id"), "hash" to UUID.randomUUID().toString(), "used" to "0"))
        ok()
    }
    post("users/reset_password", auth = false) { c ->
        val reset = c.store.rows("password_resets").firstOrNull { it.str("hash") == c.field("hash") && it.str("used") == "0" }
            ?: return@post fail(1, "The link is not valid")
        val password = c.field("password").orEmpty()
        if (password.length < 6) return@post fail(2, "The password is too short")
        c.store.row("users", reset.str("user_id"))!!.addProperty("password", password)
        reset.addProperty("used", "1")
        ok()
    }

    // e-mail codes of the sign-up wizard (the code is read by tests from the store)
    post("new/v1/email_verifications/preauth", auth = false) { c ->
        val email = c.field("email")?.trim().orEmpty()
        when {
            !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> fail(601, "Invalid e-mail")
            c.store.rows("users").any { it.str("email").equals(email, true) } -> fail(603, "This e-mail is already registered")
            else -> ok("hash" to c.store.insert("email_verifications", obj("email" to email, "hash" to UUID.randomUUID().toString(),
                "code" to (1000 + java.util.Random().nextInt(9000)).toString(), "verified" to "0")).str("hash"))
        }
    }
    post("new/v1/email_verifications/auth", auth = false) { c ->
        val v = c.store.rows("email_verifications").firstOrNull { it.str("hash") == c.field("hash") }
        if (v == null || v.str("code") != (c.field("code") ?: c.field("otp"))?.trim()) fail(3, "Wrong verification code")
        else { v.addProperty("verified", "1"); ok() }
    }

    // what the card screens may do: bind a card unless the account is blocked; debt to settle first
    get("new/v1/tappay/charge_configs") { c ->
        val debt = c.me.get("credit_card_debt")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        ok("is_allow_bind_card" to if (c.me.str("is_blocked") == "1") "0" else "1", "is_use_tap_pay" to "1",
            "is_charge_debt" to if (debt > 0) "1" else "0", "purchase_credit_method" to null)
    }

    // removing a saved card; the newest remaining card becomes the one charged
    post("new/v1/tappay/remove_card") { c ->
        val id = c.field("stripe_customer_id") ?: c.field("id")
        val mine = c.store.rows("cards").filter { it.str("user_id") == c.myId }
        val card = mine.firstOrNull { it.str("id") == id } ?: return@post fail(404, "No such card")
        c.store.remove("cards", card.str("id"))
        if (card.str("is_default") == "1") mine.lastOrNull { it !== card }?.addProperty("is_default", "1")
        ok()
    }
}
