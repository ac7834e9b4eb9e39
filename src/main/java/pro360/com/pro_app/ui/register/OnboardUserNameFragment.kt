/*
 * Takes the user's name. Next stores the name and asks `listener` for the phone-verification page,
 * without marking this page ready. `signUp` then creates the account, using everything stored in
 * the wizard preferences. A stored session id means the account exists, so it is not created
 * twice. On success the service and session ids are saved, and `isReady` moves the wizard on.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.databinding.FragmentOnboardUserNameBinding
import pro360.com.pro_app.utils.DialogUtils

/**
 * Wizard page 8: the user's name; Next verifies the phone, and after that the account is created
 * with everything the wizard has gathered.
 */
class OnboardUserNameFragment : OnboardInputVerifyAbstractFragment() {
    private var _binding: FragmentOnboardUserNameBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OnboardUserNameViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardUserNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getEditText(): EditText = binding.editUserName

    override fun onViewInitialized() {
        super.onViewInitialized()
        binding.btnNext.clicks().retry().subscribe {
            // This only stores the name; the page becomes ready later, through `signUp`.
            writeToPrefs(inputText.text.toString().trim())
            verifyPhone()
        }.addTo(createSubscriptions)
    }

    override fun checkValidations(vararg s: Boolean) {
        // Whitespace-only names leave Next disabled.
        binding.btnNext.isEnabled = inputText.text.toString().isNotBlank()
    }

    fun verifyPhone() {
        listener?.verifyPhonePage()
    }

    /**
     * Called by OnboardActivity once the phone is verified: creates the account (once) and moves
     * on to the budget page.
     */
    fun signUp() {
        checkIfFragmentAttached {
            // A session id is stored only after a successful sign-up, so returning here moves on
            // without creating a second account.
            if (!onBoardPrefs.getString(PREF_SESSION_ID, "").isNullOrEmpty()) {
                isReady = true
                return@checkIfFragmentAttached
            }
            val loading = DialogUtils.newLoading(this)
            DialogUtils.safeShow(loading)
            viewModel.signUp(onBoardPrefs)
                .doFinally { DialogUtils.safeHide(loading) }
                .subscribe({
                    // An `error` of 0 means success; any other value shows the server's message
                    // and leaves the page not ready.
                    if (it.error == 0) {
                        onBoardPrefs.edit().putString(PREF_SERVICE_ID, it.service_id)
                            .putString(PREF_SESSION_ID, it.session_id).apply()
                        isReady = true
                    } else Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }, { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() })
                .addTo(createSubscriptions)
        }
    }

    override fun readFromPrefs() {
        checkIfFragmentAttached { inputText.setText(onBoardPrefs.getString(PREF_NAME, "")) }
    }

    override fun writeToPrefs(vararg param: String) {
        // Unlike the other pages, storing the name does not set `isReady`.
        checkIfFragmentAttached { onBoardPrefs.edit().putString(PREF_NAME, param[0]).apply() }
    }
}
