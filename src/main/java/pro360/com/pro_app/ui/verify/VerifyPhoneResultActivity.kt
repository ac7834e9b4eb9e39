/*
 * Screen where the user types a four-digit code sent to a phone number and has it checked through
 * the view model; on success it returns the phone number to the caller. The caller must pass the
 * phone number and its hash in the intent. Tapping either resend link starts the countdown and
 * requests a new code by SMS or voice, and a successful resend replaces the stored hash. The
 * elapsed-time observer disables both resend links until the countdown reaches its limit.
 */
package pro360.com.pro_app.ui.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityVerifyPhoneResultBinding
import pro360.com.pro_app.utils.DialogUtils
import java.util.concurrent.TimeUnit

class VerifyPhoneResultActivity : InputVerifyAbstractActivity() {
    private val viewModel: VerifyPhoneResultViewModel by viewModels()

    lateinit var phone: String
    /**
     * Starts as the intent's hash, is overwritten by each successful resend, and is the value sent
     * with the code at verification.
     */
    lateinit var phoneHash: String

    private var isUsedForLogin = false

    override fun getLayoutView(): View {
        binding = ActivityVerifyPhoneResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getEditText(): EditText = binding.editPhoneOtp

    override fun checkValidations(vararg booleans: Boolean) {
        // The booleans are ignored: Next is enabled only at exactly four characters, so three or
        // five characters disable it.
        binding.btnNext.isEnabled = binding.editPhoneOtp.text?.length == 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The !! throws if the caller leaves out either extra, so both are required before this
        // screen starts.
        phone = intent.getStringExtra("BUNDLE_PHONE")!!
        phoneHash = intent.getStringExtra("BUNDLE_PHONE_HASH")!!
        isUsedForLogin = intent.getBooleanExtra("IS_LOGIN", false)

        // Only warns that the number is in use; the screen stays usable after the dialog is
        // dismissed.
        if(intent.getStringExtra("BUNDLE_PHONE_IN_USED") == "in_used") {
            MaterialDialog.Builder(this)
                .content(getString(R.string.verify_phone_number_in_used))
                .positiveText(resources.getString(R.string.action_understand))
                .show()
        }

        binding.textDescription.text = resources.getString(R.string.verify_phone_input_otp_hint).format(phone)

        binding.textOtpSmsResend.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Starting the countdown before the request disables the resend links whether or
                // not the request succeeds; throttleFirst drops repeat taps within 500 ms.
                viewModel.countDown()
                viewModel.phoneSmsPreAuth(phone, isUsedForLogin).subscribe { response ->
                    if (response.error == 0) {
                        // Error 0 counts as success; a null hash is stored as an empty string,
                        // which the next verification then sends.
                        phoneHash = response.hash ?: ""
                        return@subscribe
                    }
                    MaterialDialog.Builder(this)
                        .content(response.message ?: "")
                        .positiveText(resources.getString(R.string.action_determine))
                        .onPositive { dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                }
                    .addTo(createSubscriptions)
            }.addTo(createSubscriptions)

        binding.textOtpVoiceResend.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModel.countDown()
                // Same flow as the SMS link, but the code is requested by voice call; its hash
                // also replaces phoneHash.
                viewModel.phoneVoicePreAuth(phone, isUsedForLogin).subscribe { response ->
                    if (response.error == 0) {
                        phoneHash = response.hash ?: ""
                        return@subscribe
                    }
                    MaterialDialog.Builder(this@VerifyPhoneResultActivity)
                        .content(response.message ?: "")
                        .positiveText(resources.getString(R.string.action_determine))
                        .onPositive { dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                }
                    .addTo(createSubscriptions)
            }.addTo(createSubscriptions)

        // Not throttled, so every tap shows its own loading dialog and sends its own request.
        binding.btnNext.clicks().retry().subscribe {
            val loading = DialogUtils.newLoading(this@VerifyPhoneResultActivity)
            loading.show()
            // Reads phoneHash at tap time, so the hash from the latest successful resend is used.
            viewModel.phoneVerification(phoneHash, binding.editPhoneOtp.text.toString(), isUsedForLogin)
                .doFinally { loading.dismiss() }
                .subscribe { response ->
                    if (response.error == 0) {
                        val intent = Intent()
                        intent.putExtra("PHONE", phone)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        return@subscribe
                    }

                    // On failure the screen stays open and the toast text is the message with the
                    // numeric error code appended.
                    Toast.makeText(applicationContext, String.format(getString(R.string.error_email_otp) + response.error), Toast.LENGTH_LONG).show()
                }
                .addTo(createSubscriptions)
        }.addTo(createSubscriptions)

        // Resend buttons stay disabled and show the remaining seconds until the countdown ends
        viewModel.elapsedTime.observe(this) { t ->
            val timeLeft = viewModel.LIMITED_SEND_TIME - t.toInt()
            // Example: if the limit were 60 and 45 seconds had passed, timeLeft is 15, so both
            // links read "(15)" and stay disabled; at 0 the suffix is dropped and they are
            // enabled.
            val rt = if(timeLeft != 0) "(${timeLeft})" else ""
            binding.textOtpSmsResend.text = getString(R.string.resend_phone_otp_sms) + rt
            binding.textOtpVoiceResend.text = getString(R.string.resend_phone_otp_voice) + if(timeLeft != 0) "(${timeLeft})" else ""
            binding.textOtpSmsResend.isEnabled = timeLeft == 0
            binding.textOtpVoiceResend.isEnabled = timeLeft == 0
        }

        setKeyboardListener(this)
    }

    /**
     * Shows the done bar only while the soft keyboard is open; tapping its finish text hides the
     * keyboard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity
        ) { isOpen: Boolean ->

            if (binding.clDone == null) return@setEventListener
            if(isOpen)
                binding.clDone.root.visibility = View.VISIBLE
            else
                binding.clDone.root.visibility = View.GONE
        }

        if (binding.clDone.tvFinishInput != null)
            binding.clDone.tvFinishInput.setOnClickListener { view -> closeKeyBoard(view) }
    }

    fun closeKeyBoard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the tapped view's window token with no flags to hide the keyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Assigned in getLayoutView; any other use before that assignment throws, because it is
     * lateinit.
     */
    private lateinit var binding: ActivityVerifyPhoneResultBinding
}
