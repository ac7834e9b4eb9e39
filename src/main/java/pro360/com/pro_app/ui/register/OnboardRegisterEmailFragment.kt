/*
 * Takes the sign-up e-mail, using the field given by `getEditText` as `inputText`.
 * `checkValidations` enables Next only for a well-formed address and shows an error for anything
 * non-empty that fails. Next asks the server whether the address is free: a free address is stored
 * and the page marked ready, a taken one shows an error, and a failed request shows its message.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.utils.StringUtils
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentOnboardRegisterEmailBinding

/**
 * Wizard page 5: the e-mail to sign up with; an address that already has an account is refused.
 */
class OnboardRegisterEmailFragment : OnboardInputVerifyAbstractFragment() {
    private var _binding: FragmentOnboardRegisterEmailBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OnboardRegisterEmailViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardRegisterEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getEditText(): EditText = binding.editUserId

    override fun onViewInitialized() {
        super.onViewInitialized()
        binding.btnNext.clicks().retry().subscribe {
            // Trimmed, so leading or trailing spaces never reach the check or the stored value.
            val email = inputText.text.toString().trim()
            viewModel.isAccountFree(email).subscribe({ free ->
                if (free) writeToPrefs(email) else showError(getString(R.string.onboard_email_registered))
            }, { showError(it.message ?: "") }).addTo(createSubscriptions)
        }.addTo(createSubscriptions)
    }

    override fun checkValidations(vararg s: Boolean) {
        val text = inputText.text.toString().trim()
        val valid = StringUtils.isValidEmailAddress(text)
        binding.btnNext.isEnabled = valid
        // An empty field hides the error, but Next stays disabled because an empty text is not a
        // valid address.
        if (text.isEmpty() || valid) {
            binding.imageEmailError.visibility = View.GONE
            binding.textEmailError.visibility = View.GONE
        } else showError(getString(R.string.error_email_invalid))
    }

    private fun showError(message: String) {
        binding.textEmailError.text = message
        binding.textEmailError.visibility = View.VISIBLE
        binding.imageEmailError.visibility = View.VISIBLE
    }

    override fun readFromPrefs() {
        checkIfFragmentAttached { inputText.setText(onBoardPrefs.getString(PREF_EMAIL, "")) }
    }

    override fun writeToPrefs(vararg param: String) {
        checkIfFragmentAttached {
            // The comparison below reads the previously stored address, because the editor's
            // changes are not visible until `apply`.
            val editor = onBoardPrefs.edit().putString(PREF_EMAIL, param[0])
            // a new address needs a new code
            if (param[0] != onBoardPrefs.getString(PREF_EMAIL, "")) editor.remove(PREF_EMAIL_HASH)
            editor.apply()
            isReady = true
        }
    }
}
