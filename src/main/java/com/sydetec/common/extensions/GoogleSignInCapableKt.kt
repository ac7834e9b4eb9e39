/*
 * Runs Google sign-in through GoogleManager from an Activity or Fragment that also implements
 * GoogleSignInCapable, launching in that owner's lifecycleScope. A successful response goes to
 * handleGoogleSignInResult, which passes only custom credentials on to handleCustomCredential;
 * that function decodes the Google ID token, reads its 'sub' claim and calls onSuccess. Other
 * credential types and parse failures are only logged. Errors go to handleGoogleSignInError, which
 * shows a toast on cancellation and logs everything else.
 */
@file:JvmName("GoogleSignInCapableKt")

package com.sydetec.common.extensions

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.auth0.android.jwt.JWT
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.sydetec.common.manager.GoogleManager
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Google 登入擴充函式（Activity 版本）
 */
fun <T> T.extPerformGoogleSignIn(
    googleManager: GoogleManager,
    onSuccess: (idToken: String, id: String, email: String, userName: String) -> Unit
) where T : AppCompatActivity, T : GoogleSignInCapable {
    lifecycleScope.launch {
        googleManager.singIn(
            filterByAuthorizedAccounts = false,
            doOnSuccess = { result -> handleGoogleSignInResult(result, onSuccess) },
            doOnError = { e -> this@extPerformGoogleSignIn.handleGoogleSignInError(e) }
        )
    }
}

/**
 * Google 登入擴充函式（Fragment 版本）
 */
fun <T> T.extPerformGoogleSignIn(
    googleManager: GoogleManager,
    onSuccess: (idToken: String, id: String, email: String, userName: String) -> Unit
) where T : Fragment, T : GoogleSignInCapable {
    // Errors are reported through requireActivity(), which throws if the fragment is no longer
    // attached when the error arrives.
    lifecycleScope.launch {
        googleManager.singIn(
            filterByAuthorizedAccounts = false,
            doOnSuccess = { result -> handleGoogleSignInResult(result, onSuccess) },
            doOnError = { e -> requireActivity().handleGoogleSignInError(e) }
        )
    }
}

/**
 * 統一的登入結果處理
 */
private fun handleGoogleSignInResult(
    result: androidx.credentials.GetCredentialResponse,
    onSuccess: (idToken: String, id: String, email: String, userName: String) -> Unit
) {
    val credential = result.credential
    Timber.tag("GoogleSignIn").d("credential = $credential")

    // Passkey and password credentials are only logged, so onSuccess never fires for them.
    when (credential) {
        is androidx.credentials.PublicKeyCredential -> {
            Timber.tag("GoogleSignIn").d("Passkey credential received")
        }

        is androidx.credentials.PasswordCredential -> {
            Timber.tag("GoogleSignIn").d("Password credential received")
        }

        is androidx.credentials.CustomCredential -> {
            handleCustomCredential(credential, onSuccess)
        }

        else -> {
            Timber.tag("GoogleSignIn").e("Unexpected type of credential")
        }
    }
}

/**
 * 處理自定義憑證（Google ID Token）
 */
private fun handleCustomCredential(
    credential: androidx.credentials.CustomCredential,
    onSuccess: (idToken: String, id: String, email: String, userName: String) -> Unit
) {
    Timber.tag("GoogleSignIn").d("custom credential.")

    // A custom credential of any other type is logged and dropped.
    if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
        try {
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

            val idToken = googleIdTokenCredential.idToken
            val id = googleIdTokenCredential.id
            val userName = googleIdTokenCredential.displayName.orEmpty()
            // The user ID handed to onSuccess is the token's 'sub' claim, while the credential's
            // id goes out as the email argument; a missing display name becomes an empty string.
            val jwt = JWT(idToken)
            val userId = jwt.getClaim("sub").asString()
            Timber.tag("GoogleSignIn")
                .d(
                    "id = $userId, email = $id, userName = $userName"
                )

            // Without a 'sub' claim, nothing reaches the caller.
            if (userId != null) {
                onSuccess(idToken, userId, id, userName)
            } else {
                Timber.tag("GoogleSignIn").e("Unable to extract user ID from JWT")
            }
        } catch (e: GoogleIdTokenParsingException) {
            Timber.tag("GoogleSignIn").e("Received an invalid google id token response: $e")
        }
    } else {
        Timber.tag("GoogleSignIn").e("Unexpected type of credential")
    }
}

/**
 * 統一的錯誤處理
 */
private fun Activity.handleGoogleSignInError(exception: Exception) {
    // Cancellation shows a toast asking the user to tap sign-in again; every other exception is
    // only logged.
    when (exception) {
        is androidx.credentials.exceptions.GetCredentialCancellationException -> {
            Toast.makeText(
                this,
                "因安全設定，請再次點選登入以完成程序。",
                Toast.LENGTH_LONG
            ).show()
        }

        else -> Timber.tag("GoogleSignIn").e(exception)
    }
}
