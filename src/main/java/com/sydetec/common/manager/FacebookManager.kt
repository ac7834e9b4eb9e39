/*
 * Drives Facebook login through the SDK's LoginManager and reports the outcome to one
 * caller-supplied callback. The init block registers a listener on a CallbackManager, and
 * startLogin stores the callback and launches the login. The host's onActivityResult must forward
 * results to that CallbackManager. On success, a Graph "me" request fetches id, name and email
 * before onSuccess is called. currentCallback is the shared state: every result path clears it,
 * and a second startLogin before completion replaces the pending callback. signOut logs out on a
 * background thread only when a current, unexpired token exists.
 */
package com.sydetec.common.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Manages Facebook Login in a callback-based way.
 * Wires together FB's internal CallbackManager with a custom external callback.
 */
class FacebookManager {

    /**
     * Receives the activity results passed in by onActivityResult; the same instance is registered
     * with LoginManager in init, so login results reach the listener only through it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Callback for the login in progress, or null when none is pending; the safe calls drop any
     * SDK event that arrives after it is cleared.
     */
    private var currentCallback: FBCallback? = null

    interface FBCallback {

        fun onSuccess(
            userId: String,
            token: String,
            name: String,
            email: String,
        )

        /**
         * The default empty bodies let implementers override only onSuccess.
         */
        fun onError(error: String) {}
        fun onCancel() {}
    }

    /**
     * Success is not passed straight to the caller; it first goes through fetchUserProfile so the
     * callback receives profile fields along with the token.
     */
    init {
        LoginManager.getInstance()
            .registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        fetchUserProfile(result)
                    }

                    override fun onError(error: FacebookException) {
                        currentCallback?.onError(error.message ?: "Facebook login error")
                        clearCallback()
                    }

                    override fun onCancel() {
                        currentCallback?.onCancel()
                        clearCallback()
                    }
                },
            )
    }

    private fun fetchUserProfile(result: LoginResult) {
        val accessToken = result.accessToken

        // The lambda runs when the Graph request completes; a null object means no profile came
        // back, which is reported as an error.
        val request =
            GraphRequest.newMeRequest(accessToken) { obj, _ ->

                if (obj == null) {
                    currentCallback?.onError("Failed to get user profile")
                    clearCallback()
                    return@newMeRequest
                }

                // optString yields an empty string for a missing key, so an absent name or email
                // arrives as "" rather than null.
                val userId = obj.optString("id")
                val userName = obj.optString("name")
                val userEmail = obj.optString("email")
                val userToken = accessToken.token

                // Only the id and the token are required; for example, id "123" with a token but
                // no email still calls onSuccess, with email "".
                if (userId.isNotEmpty() && userToken.isNotEmpty()) {
                    currentCallback?.onSuccess(
                        userId,
                        userToken,
                        userName,
                        userEmail,
                    )
                } else {
                    currentCallback?.onError("Incomplete user data")
                }

                clearCallback()
            }

        // Asks the Graph API for exactly the three fields read above.
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Start login flow from an Activity or Fragment.
     * @param activityOrFragment Activity or Fragment from which you launch login
     * @param callback callback invoked with success/cancel/error
     * @param permisions FB permisions (default: email)
     */
    fun startLogin(
        activityOrFragment: Any,
        callback: FBCallback,
        permisions: List<String> = listOf("email"),
    ) {
        // Set before the login launches so the listener registered in init can find it; this
        // replaces any callback still pending.
        currentCallback = callback
        try {
            // A Fragment is resolved to its host activity with requireActivity, which throws when
            // it is detached; the catch below turns that into onError.
            when (activityOrFragment) {
                is Fragment ->
                    LoginManager.getInstance()
                        .logInWithReadPermissions(activityOrFragment.requireActivity(), permisions)

                is Activity ->
                    LoginManager.getInstance()
                        .logInWithReadPermissions(activityOrFragment, permisions)

                else -> {
                    callback.onError("Unsupported context type")
                    clearCallback()
                }
            }
        } catch (e: Exception) {
            callback.onError(e.message ?: "Login initiation failed")
            clearCallback()
        }
    }

    /**
     * Must be called from your Activity's onActivityResult so FB SDK can complete pending logins.
     * Returns true if the request code belongs to Facebook and the result was forwarded.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Boolean {
        // Returns false for request codes that are not Facebook's, so the host can route them
        // elsewhere.
        return if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
            true
        } else {
            false
        }
    }

    fun signOut() {
        val facebookAccessToken = AccessToken.getCurrentAccessToken()
        // With no token or an expired one there is nothing to log out, so LoginManager is not
        // touched.
        if (facebookAccessToken == null || facebookAccessToken.isExpired) {
            return
        }
        fireAndForgotFBLogout()
    }

    private fun fireAndForgotFBLogout() {
        try {
            // logOut runs on a daemon thread, so signOut returns at once and the thread does not
            // keep the process alive; errors are swallowed and the caller gets no completion
            // signal.
            val t =
                Thread {
                    try {
                        LoginManager.getInstance().logOut()
                    } catch (_: Throwable) {
                    }
                }
            t.isDaemon = true
            t.start()
        } catch (_: Throwable) {
        }
    }

    private fun clearCallback() {
        currentCallback = null
    }
}
