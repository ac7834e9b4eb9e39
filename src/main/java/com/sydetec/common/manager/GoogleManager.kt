/*
 * Signs in with Google through Credential Manager and clears stored credential state on sign-out.
 * singIn first requests a Google ID credential, filtered according to its flag. If no credential
 * exists or the provider is not configured, it retries once with the Sign in with Google option
 * built from the same webClientId. Failures of type GetCredentialException go to doOnError, while
 * other exceptions propagate to the caller. Both methods suspend, so they must run in a coroutine.
 * They share one CredentialManager, created on first use.
 */
package com.sydetec.common.manager

import android.content.Context

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

import timber.log.Timber

class GoogleManager(
    private val context: Context,
    private val webClientId: String,
) {
    /**
     * lazy defers creation until the first sign-in or sign-out and reuses the instance afterwards.
     */
    private val credentialManager by lazy {
        CredentialManager.create(context)
    }

    /**
     * When filterByAuthorizedAccounts is true, the first attempt is limited to accounts already
     * used with this app; the default false offers every account on the device.
     */
    suspend fun singIn(
        filterByAuthorizedAccounts: Boolean = false,
        doOnSuccess: ((GetCredentialResponse) -> Unit),
        doOnError: ((Exception) -> Unit),
    ) {
        Timber.tag("GoogleSignIn").d("WebClientID: $webClientId")

        val googleIdOption =
            GetGoogleIdOption
                .Builder()
                .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
                .setServerClientId(webClientId)
                .build()

        val request =
            GetCredentialRequest
                .Builder()
                .addCredentialOption(googleIdOption)
                .build()

        try {
            // Suspends until the user picks a credential or the request fails.
            val result = credentialManager.getCredential(context, request)
            Timber.tag("GoogleSignIn").d("sign in success $result")
            doOnSuccess(result)
        } catch (e: GetCredentialException) {
            // Only these two types trigger the fallback; any other subtype, such as a user
            // cancellation, goes straight to doOnError.
            if (e is NoCredentialException ||
                e is GetCredentialProviderConfigurationException
            ) {
                // If no saved credentials -> fallback to sign-in-with-google option
                Timber.tag("GoogleSignIn").e("No credential found, fallback to GoogleSignInOption: $e")

                val signInWithGoogleOption =
                    GetSignInWithGoogleOption
                        .Builder(webClientId)
                        .build()

                val fallbackRequest =
                    GetCredentialRequest
                        .Builder()
                        .addCredentialOption(signInWithGoogleOption)
                        .build()

                // The fallback is tried only once; if it fails, its own exception is reported and
                // the original one is discarded.
                try {
                    val fallbackResult =
                        credentialManager.getCredential(
                            context,
                            fallbackRequest,
                        )
                    Timber.tag("GoogleSignIn").d("fallback sign in success $fallbackResult")
                    doOnSuccess(fallbackResult)
                } catch (fallbackEx: GetCredentialException) {
                    Timber.tag("GoogleSignIn").e("Fallback Google login failed: $fallbackEx")
                    doOnError(fallbackEx)
                }
            } else {
                Timber.tag("GoogleSignIn").e("Google login failed with other exception: $e")
                // Any other credential error
                doOnError(e)
            }
        }
    }

    /**
     * Failures are only logged, so the caller cannot tell whether the credential state was
     * cleared.
     */
    suspend fun signOut() {
        val request = ClearCredentialStateRequest()
        try {
            credentialManager.clearCredentialState(request)
            Timber.tag("GoogleSignIn").d("google sign out.")
        } catch (e: Exception) {
            Timber.tag("SignOut").e(e, "Failed to clear credentials.")
        }
    }
}
