/*
 * Stand-in for the app's API server (see ../ApiServer.kt): users, session, splash and push routes.
 */
package apistandin.routes

import apistandin.*
import com.google.gson.JsonObject

/** A user row as the app's User model: flat fields, no password. */
fun userOut(u: JsonObject?): JsonObject? = u?.without("password", "UserProfile", "UserAvatar")
/** A user with its profile and avatar nested (QuoteRequest.User, conversation users). */
fun userNested(u: JsonObject?): JsonObject? = userOut(u)?.apply { add("UserProfile", u!!.o("UserProfile")); add("UserAvatar", u.o("UserAvatar")) }
/** CakePHP shape {"User":{...},"UserProfile":{...},"UserAvatar":{...}}. */
fun userWrapped(u: JsonObject) = obj("User" to userOut(u), "UserProfile" to u.o("UserProfile"), "UserAvatar" to u.o("UserAvatar"))

fun usersRoutes(r: Router) = with(r) {
    get("new/v1/api_keys/new_version", auth = false) { c ->
        ok("data" to c.store.setting("app_version"), "tip_stamp" to c.store.setting("tips").asJsonObject.str("last_modified"),
            "notice" to c.store.rows("notices").filter { !it.str("notice_description").isNullOrEmpty() })
    }
    get("new/v1/tips/index", auth = false) { c -> ok("data" to c.store.setting("tips")) }

    post("users/check_account", auth = false) { c ->
        val email = c.field("email"); val google = c.field("google_user_id"); val fb = c.field("facebook_user_id")
        val u = c.store.rows("users").firstOrNull {
            (!email.isNullOrEmpty() && it.str("email").equals(email, true)) || (!google.isNullOrEmpty() && it.str("google_user_id") == google) ||
                (!fb.isNullOrEmpty() && it.str("facebook_user_id") == fb)
        }
        if (u == null) ok("account_exist" to false, "password_empty" to false, "device_id_match" to false)
        else fail(2, "Account already exists", "account_exist" to true, "password_empty" to u.str("password").isNullOrEmpty(),
            "device_id_match" to (c.store.rows("push_tokens").any { it.str("user_id") == u.str("id") && it.str("device_id") == c.field("device_id") }),
            "quote_service_count" to u.str("quote_service_count"), "is_affiliate_user" to u.str("is_affiliate_user"), "is_phone_confirmed" to u.str("is_phone_confirmed"),
            "facebook_allow_connect" to "1", "google_allow_connect" to "1", "apple_allow_connect" to "1",
            "is_google_user" to if (u.str("google_user_id").isNullOrEmpty()) "0" else "1", "is_facebook_user" to if (u.str("facebook_user_id").isNullOrEmpty()) "0" else "1", "is_apple_user" to "0")
    }

    // login: e-mail + password, phone + verify_code, Facebook user id + token, Google id token
    post("users/validate_user", auth = false) { c ->
        val users = c.store.rows("users")
        val email = c.field("email").orEmpty(); val phone = c.field("phone").orEmpty()
        val fb = c.field("facebook_user_id").orEmpty(); val google = c.field("id_token").orEmpty()
        val u: JsonObject? = when {
            email.isNotEmpty() -> users.firstOrNull { it.str("email").equals(email, true) || it.str("username") == email }
                ?: return@post fail(2, "No account with this e-mail")
            phone.isNotEmpty() -> users.firstOrNull { it.str("phone") == phone }?.takeIf { u ->
                c.store.rows("phone_verifications").any { it.str("phone") == phone && it.str("verify_code") == c.field("verify_code") && it.str("used") == "0" }
            } ?: return@post fail(3, "Phone verification failed")
            fb.isNotEmpty() -> users.firstOrNull { it.str("facebook_user_id") == fb && !c.field("access_token").isNullOrEmpty() } ?: return@post fail(6, "Facebook account not linked")
            google.isNotEmpty() -> users.firstOrNull { it.str("google_user_id") == google } ?: return@post fail(7, "Google account not linked")
            else -> return@post fail(2, "No account given")
        }
        if (email.isNotEmpty() && u!!.str("password") != c.field("password")) return@post fail(1, "Wrong password")
        if (phone.isNotEmpty()) c.store.rows("phone_verifications").filter { it.str("phone") == phone }.forEach { it.addProperty("used", "1") }
        u!!.addProperty("last_logged_in_time", apistandin.Store.now())
        ok("checkauth" to "1", "user_id" to u.str("id"), "session_id" to c.store.login(u.str("id")!!), "User" to userOut(u))
    }

    // SMS / voice OTP: preauth stores a code for the phone (read by tests from the store), auth checks it
    val preauth = { c: Call ->
        val phone = c.field("phone")?.trim().orEmpty()
        if (!Regex("09\\d{8}").matches(phone)) fail(1, "Invalid phone number")
        else if (c.field("is_login") == "1" && c.store.rows("users").none { it.str("phone") == phone }) fail(4, "No account with this phone")
        else {
            val row = c.store.insert("phone_verifications", obj("phone" to phone, "hash" to java.util.UUID.randomUUID().toString(),
                "code" to (1000 + java.util.Random().nextInt(9000)).toString(), "verify_code" to "", "used" to "0"))
            ok("hash" to row.str("hash"))
        }
    }
    post("users/verify/phone/preauth", auth = false, preauth)
    post("users/verify/voice/preauth", auth = false, preauth)
    post("users/verify/phone/auth", auth = false) { c ->
        val v = c.store.rows("phone_verifications").firstOrNull { it.str("hash") == c.field("hash")?.trim() }
        if (v == null || v.str("code") != c.field("otp")?.trim() && v.str("code") != c.field("code")?.trim()) fail(3, "Wrong verification code")
        else ok("verify_code" to java.util.UUID.randomUUID().toString().take(8).also { v.addProperty("verify_code", it) })
    }

    get("user/me") { c ->
        if (c.param("type") == "brief") obj("User" to obj("User" to obj("auto_quote_offer_count" to c.me.get("auto_quote_offer_count"))))
        else ok("User" to userWrapped(c.me))
    }
    post("user/edit_profile") { c ->
        val me = c.me
        c.field("User.name")?.let { me.o("UserProfile").addProperty("first_name", it) }
        c.field("User.budget")?.let { me.addProperty("budget", it) }
        (c.field("UserProfile.phone") ?: c.field("UserProfile.phone_no"))?.let { me.o("UserProfile").addProperty("phone_no", it); me.o("UserProfile").addProperty("phone", it) }
        c.field("UserAvatar.amazon_s3_original_url")?.let { me.o("UserAvatar").addProperty("amazon_s3_original_url", it) }
        ok("User" to userWrapped(me))
    }
    post("users/change_password") { c ->
        if (c.me.str("password") != c.field("old_password")) fail(1, "Wrong password")
        else { c.me.addProperty("password", c.field("new_password") ?: c.field("password")); ok() }
    }
    get("user_identity/index") { c ->
        c.store.rows("user_identities").firstOrNull { it.str("user_id") == c.myId }
            ?: obj("id" to "", "user_id" to c.myId, "status" to "0", "created" to null, "modified" to null, "external_note" to null, "company_unify" to null)
    }
    get("quote_coupons/index") { c ->
        val mine = c.store.rows("coupons").filter { it.str("user_id") == c.myId }
        val open = mine.filter { it.str("is_used") == "0" && it.str("expired_date")!! > apistandin.Store.now() }
        ok("data" to open.map { obj("QuoteCoupon" to obj("id" to it.str("id"), "expired_date" to it.str("expired_date")),
            "QuoteCouponCampaign" to it.without("id", "user_id", "expired_date", "is_used")) },
            "meta" to obj("total_limit" to mine.size, "total_fulfill" to mine.size - open.size, "total_remain" to open.size))
    }
    get("new/v1/blocked_user_configs/view") { c ->
        val lim = c.store.setting("category_limitations").asJsonArray.map { it.asJsonObject }
        ok("data" to c.store.setting("blocked_user_config"),
            "category_limitation" to lim.map { obj("type" to it.get("type"), "show_global_message" to it.get("show_global_message"), "restricted_category_id" to it.get("restricted_category_ids")) })
    }

    // push tokens: register, unregister (with or without the token: logout)
    post("users/push_notify/{kind}/fcm") { c ->
        val token = c.field("token") ?: c.field("registration_id") ?: c.field("fcm_token") ?: return@post fail(1, "No token")
        c.store.table("push_tokens").asList().removeIf { (it as JsonObject).str("token") == token }
        c.store.insert("push_tokens", obj("user_id" to c.myId, "kind" to c.seg[2], "token" to token, "device_id" to c.field("device_id")))
        ok()
    }
    delete("users/push_notify/{kind}/{fcm?}") { c ->
        val token = c.field("token") ?: c.field("registration_id") ?: c.field("fcm_token")
        c.store.table("push_tokens").asList().removeIf { val t = it as JsonObject; t.str("user_id") == c.myId && (token == null || t.str("token") == token) }
        ok()
    }

    // saved replies (user_can_messages)
    get("user_can_messages/index") { c -> ok("data" to c.store.rows("can_messages").filter { it.str("user_id") == c.myId }.map { obj("UserCanMessage" to it) }) }
    get("user_can_messages/{id}") { c -> mineOr404(c, "can_messages", c.p["id"]) { ok("data" to obj("UserCanMessage" to it)) } }
    post("user_can_messages/add") { c ->
        val row = c.store.insert("can_messages", obj("user_id" to c.myId, "title" to c.field("title").orEmpty(), "content" to c.field("content").orEmpty(), "modified" to apistandin.Store.now()))
        ok("data" to obj("UserCanMessage" to row))
    }
    post("user_can_messages/edit/{id}") { c ->
        mineOr404(c, "can_messages", c.p["id"]) { row ->
            c.field("title")?.let { row.addProperty("title", it) }; c.field("content")?.let { row.addProperty("content", it) }
            row.addProperty("modified", apistandin.Store.now()); ok("data" to obj("UserCanMessage" to row))
        }
    }
    post("user_can_messages/delete/{id}") { c -> mineOr404(c, "can_messages", c.p["id"]) { c.store.remove("can_messages", it.str("id")); ok() } }
}

/** Runs [then] on the caller's own row of [table], or answers "not found". */
fun mineOr404(c: Call, table: String, id: String?, owner: String = "user_id", then: (JsonObject) -> Any?): Any? {
    val row = c.store.row(table, id)
    return if (row == null || row.str(owner) != c.myId) fail(404, "Not found") else then(row)
}
