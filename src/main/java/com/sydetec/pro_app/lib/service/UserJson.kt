/*
 * Builds the validate_user request body for email, phone, Facebook and Google sign-in. Each
 * builder fills only the User fields it needs and leaves the rest at the User constructor's
 * defaults.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.model.user.User

/**
 * Bodies of users/validate_user.json: the credentials under "User", the device fingerprint beside
 * it. Which credentials are set tells the server how the user signs in.
 */
private data class ValidateUserJson(val User: User, val seon_session: String?)

/**
 * Returns Any because a public function cannot expose the private ValidateUserJson type.
 */
fun userJson(username: String, passwd: String, device_id: String, seon_session: String?): Any =
    ValidateUserJson(User(email = username, password = passwd, device_id = device_id, platform = "android"), seon_session)

fun userJsonPhoneSignIn(phone: String, verifyCode: String, device_id: String, seon_session: String?): Any =
    ValidateUserJson(User(phone = phone, verify_code = verifyCode, device_id = device_id, platform = "android"), seon_session)

fun userJsonFacebookSignIn(token: String, userId: String, device_id: String, seon_session: String?): Any =
    ValidateUserJson(User(facebook_user_id = userId, access_token = token, device_id = device_id, platform = "android"), seon_session)

/**
 * The only builder that takes platform from the caller instead of fixing it to "android".
 */
fun userJsonGoogleSignIn(googleIdToken: String, device_id: String, platform: String, seon_session: String?): Any =
    ValidateUserJson(User(id_token = googleIdToken, device_id = device_id, platform = platform), seon_session)
