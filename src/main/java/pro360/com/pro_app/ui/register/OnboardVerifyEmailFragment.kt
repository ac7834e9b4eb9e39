/*
 * Runs the email-code page of the sign-up wizard. On arrival, readFromPrefs shows the address and
 * asks for a code when none is pending. The resend link asks again, and Next sends the stored hash
 * with the typed code. A successful send stores the server's hash under PREF_EMAIL_HASH, which
 * verify needs later. A verify result of 0 marks the page ready through writeToPrefs, and any
 * other number is shown as an error. checkValidations hides that error each time it runs.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentOnboardVerifyEmailBinding

/**
 * Wizard page 7: the code mailed to the sign-up address; the code is sent when the page is
 * reached with an address that has no code yet.
 */
class OnboardVerifyEmailFragment : OnboardInputVerifyAbstractFragment() {
    /**
     * Next is enabled only at exactly this many characters: "123" disables it, "1234" enables it.
     */
    private val CODE_LENGTH = 4
    private var _binding: FragmentOnboardVerifyEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val viewModel: OnboardVerifyEmailViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardVerifyEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released.
        _binding = null
    }

    override fun getEditText(): EditText = binding.editEmailOtp

    override fun onViewInitialized() {
        super.onViewInitialized()
        binding.textChangeEmail.setOnClickListener { listener?.registerEmailPage() }
        // retry resubscribes to the clicks if the stream errors, so the link keeps working.
        binding.textEmailOtpResend.clicks().retry().subscribe { sendCode() }.addTo(createSubscriptions)
        binding.btnNext.clicks().retry().subscribe {
            checkIfFragmentAttached {
                // Uses the hash saved by the last successful send; if none is stored, an empty
                // hash is sent. On a non-zero result, the server's number is appended to the error
                // text.
                viewModel.verify(onBoardPrefs.getString(PREF_EMAIL_HASH, "")!!, inputText.text.toString())
                    .subscribe({ error -> if (error == 0) writeToPrefs() else showError(getString(R.string.error_email_otp) + error) },
                        { showError(it.message ?: "") })
                    .addTo(createSubscriptions)
            }
        }.addTo(createSubscriptions)
    }

    /**
     * The vararg flags are not read; only the typed length decides, and any change also hides the
     * error.
     */
    override fun checkValidations(vararg s: Boolean) {
        binding.btnNext.isEnabled = inputText.text.length == CODE_LENGTH
        binding.imageEmailOtpError.visibility = View.GONE
        binding.textEmailOtpError.visibility = View.GONE
    }

    private fun showError(message: String) {
        binding.textEmailOtpError.text = message
        binding.textEmailOtpError.visibility = View.VISIBLE
        binding.imageEmailOtpError.visibility = View.VISIBLE
    }

    private fun sendCode() {
        checkIfFragmentAttached {
            viewModel.sendCode(onBoardPrefs.getString(PREF_EMAIL, "")!!).subscribe({
                // Only error 0 stores the hash. Otherwise the message from checkError, or failing
                // that the response's own message, is shown.
                if (it.error == 0) onBoardPrefs.edit().putString(PREF_EMAIL_HASH, it.hash).apply()
                else showError(it.checkError()?.message ?: it.message)
            }, { showError(it.message ?: "") }).addTo(createSubscriptions)
        }
    }

    override fun readFromPrefs() {
        checkIfFragmentAttached {
            val email = onBoardPrefs.getString(PREF_EMAIL, "")!!
            binding.textDescription.text = getString(R.string.onboard_verify_email_description, email)
            // A code is mailed automatically only when an address is known and no hash is stored
            // yet, so revisiting the page does not send another.
            if (email.isNotEmpty() && onBoardPrefs.getString(PREF_EMAIL_HASH, "").isNullOrEmpty()) sendCode()
        }
    }

    override fun writeToPrefs(vararg param: String) {
        // Only marks the page ready; nothing is written to prefs, and the params are unused.
        isReady = true
    }
}
