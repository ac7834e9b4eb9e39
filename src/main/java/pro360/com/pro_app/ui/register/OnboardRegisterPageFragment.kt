/*
 * Offers sign-up by e-mail, Google or Facebook, each gated by the terms checkbox. E-mail records
 * type 0 and marks the page ready. The social flows first get the user's identity, then ask the
 * server whether that account exists. An existing account is sent to sign in; a new one stores the
 * type and credentials and jumps to the user-name page through `listener`. `onActivityResult` lets
 * the Facebook manager handle its own results first.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.GoogleSignInCapable
import com.sydetec.common.extensions.extPerformGoogleSignIn
import com.sydetec.common.manager.FacebookManager
import com.sydetec.common.manager.GoogleManager
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentOnboardRegisterPageBinding
import pro360.com.pro_app.ui.common.DialogManager

/**
 * Wizard page 4: sign up by e-mail (next page) or by Google/Facebook (straight to the name page),
 * once the terms are accepted.
 */
class OnboardRegisterPageFragment : OnboardAbstractFragment(), GoogleSignInCapable {
    private var _binding: FragmentOnboardRegisterPageBinding? = null
    private val binding get() = _binding!!
    private val facebookManager: FacebookManager by inject()
    private val googleManager: GoogleManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardRegisterPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewInitialized() {
        // Starts checked each time the view is set up.
        binding.cbTerms.isChecked = true
        binding.llAgreeTerms.setOnClickListener { binding.cbTerms.isChecked = !binding.cbTerms.isChecked }
        binding.viewSignIn.setOnClickListener { (requireActivity() as OnboardActivity).gotoLoginActivity() }

        binding.btnSignUpEmail.clicks().retry().subscribe {
            if (termsAccepted()) writeToPrefs("0")
        }.addTo(createSubscriptions)
        binding.btnSignUpGoogle.clicks().retry().subscribe {
            // The callback yields token, id, e-mail and name, but they are passed on as id, token,
            // e-mail and name to match the parameter layout of `writeToPrefs`.
            if (termsAccepted()) extPerformGoogleSignIn(googleManager) { idToken, id, email, userName ->
                checkSocialAccount(email, googleId = id) { writeToPrefs("2", id, idToken, email, userName) }
            }
        }.addTo(createSubscriptions)
        binding.btnSignUpFb.clicks().retry().subscribe {
            if (termsAccepted()) facebookManager.startLogin(this, object : FacebookManager.FBCallback {
                override fun onSuccess(userId: String, token: String, name: String, email: String) {
                    checkSocialAccount(email, facebookUserId = userId) { writeToPrefs("1", userId, token, email, name) }
                }

                override fun onError(error: String) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }
            })
        }.addTo(createSubscriptions)
    }

    private fun termsAccepted(): Boolean {
        // The dialog only informs; returning false makes the click do nothing.
        if (!binding.cbTerms.isChecked) {
            DialogManager.commonConfirmDialog(
                requireContext(), getString(R.string.terms_agree_title),
                getString(R.string.terms_agree_description), getString(R.string.action_determine)
            )
        }
        return binding.cbTerms.isChecked
    }

    /**
     * A social account that already exists is sent to sign in instead of signing up again.
     */
    private fun checkSocialAccount(email: String, googleId: String? = null, facebookUserId: String? = null, onNew: () -> Unit) {
        // Only one of the two social ids is given and the other stays null; `email` is used only
        // as the toast text when the error has no message.
        Application.instance.authManager.checkAccount(null, googleId, facebookUserId)
            .subscribe({
                // Compared with `== true`, so a null flag is treated as a new account.
                if (it.account_exist == true) {
                    MaterialDialog.Builder(requireContext())
                        .content(getString(R.string.onboard_account_exists))
                        .positiveText(getString(R.string.action_determine))
                        .onPositive { _, _ -> (requireActivity() as OnboardActivity).gotoLoginActivity() }
                        .show()
                } else onNew()
            }, { Toast.makeText(context, it.message ?: email, Toast.LENGTH_SHORT).show() })
            .addTo(createSubscriptions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // False means the Facebook manager did not take the result, so the default handling runs.
        if (!facebookManager.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun readFromPrefs() {
        checkIfFragmentAttached {
            // Uses the category name stored earlier in the wizard; it is empty if none was stored.
            binding.textTitle.text = getString(R.string.onboard_register_page_title, onBoardPrefs.getString(PREF_CATEGORY_NAME, ""))
        }
    }

    /**
     * params: sign-up type ("0" e-mail, "1" Facebook, "2" Google), then for a social sign-up the
     * user id, token, e-mail and name.
     */
    override fun writeToPrefs(vararg param: String) {
        checkIfFragmentAttached {
            // Callers pass only "0", "1" or "2"; any other number stores the type but adds no
            // social ids.
            val type = param[0].toInt()
            val editor = onBoardPrefs.edit().putInt(PREF_SIGN_UP_TYPE, type)
            when (type) {
                1 -> editor.putString(PREF_FACEBOOK_USER_ID, param[1]).putString(PREF_FACEBOOK_TOEKN, param[2])
                2 -> editor.putString(PREF_GOOGLE_ID, param[1]).putString(PREF_GOOGLE_TOKEN, param[2])
            }
            // Social sign-ups store the e-mail and name so the later pages, which read the same
            // keys, show them filled in.
            if (type != 0) editor.putString(PREF_EMAIL, param[3]).putString(PREF_NAME, param[4])
            editor.apply()
            // For example, Google stores type 2, the Google id and token, the e-mail and the name,
            // then jumps to the user-name page and skips the e-mail and password pages.
            if (type == 0) isReady = true else listener?.userNamePage()
        }
    }
}
