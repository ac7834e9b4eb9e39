/*
 * Lets the user enter an email address and request a password-reset email for it. The screen
 * starts with an email passed in the launching intent and streams each text change into
 * InputEmailViewModel. The next button triggers the send, and the view model's LiveData values
 * drive the button's enabled state, the error styling and a result dialog. All Rx subscriptions go
 * into one CompositeDisposable that is cleared on destroy, and a keyboard listener shows a done
 * bar while the soft keyboard is open.
 */
package pro360.com.pro_app.ui.login_new

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.lokalise.sdk.LokaliseContextWrapper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityInputEmailBinding

class InputEmailActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key; onCreate reads it with !!, so launching without this extra throws.
         */
        const val BUNDLE_EMAIL = "BUNDLE_EMAIL"
    }

    private lateinit var binding: ActivityInputEmailBinding
    private lateinit var viewModel: InputEmailViewModel
    private val subscription = CompositeDisposable()
    /**
     * Keeps onStart from adding duplicate Rx subscriptions and LiveData observers when the
     * activity returns to the foreground; it is never reset, so registration happens once per
     * instance.
     */
    private var observersRegistered = false

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context before the base class sees it, so this activity's resources are
        // resolved through the Lokalise wrapper.
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInputEmailBinding.inflate(layoutInflater)
        val view = binding.root

        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        viewModel = ViewModelProvider(this).get(InputEmailViewModel::class.java)

        val initEmail = intent.getStringExtra(BUNDLE_EMAIL)!!
        binding.editEmail.setText(initEmail)
        // Puts the cursor after the prefilled text, e.g. index 10 for a 10-character address.
        binding.editEmail.setSelection(initEmail.length)

        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()
        if (observersRegistered) return
        observersRegistered = true

        binding.editEmail
            .afterTextChangeEvents()
            .subscribe {
                // Also fires once on subscribe with the current text, so the view model receives
                // the prefilled email before any typing.
                viewModel.setEmail(it.editable.toString())
            }
            .addTo(subscription)

        // retry resubscribes if the click stream errors, so the button keeps responding.
        binding.btnNext.clicks()
            .retry()
            .subscribe {
                viewModel.sendResetPasswordEmail()
            }
            .addTo(subscription)

        binding.imbBack.clicks()
            .retry()
            .subscribe {
                finish()
            }
            .addTo(subscription)

        viewModel.isEmailValid.observe(this) { isEmailValid ->
            binding.btnNext.isEnabled = isEmailValid
        }

        viewModel.emailError.observe(this) { errorEmail ->
            binding.emailContainer.background = ContextCompat.getDrawable(this, if (errorEmail) R.drawable.round_stroke_e9eced_solid_ffffff else R.drawable.round_stroke_f10000_solid_ffffff)
            binding.imageEmailError.visibility = if (errorEmail) View.GONE else View.VISIBLE
            binding.textEmailError.visibility = if (errorEmail) View.GONE else View.VISIBLE
        }

        // The dialog can't be dismissed by tapping outside; it shows the address from
        // viewModel.getEmail() on success.
        viewModel.sendSuccessful.observe(this) { isSuccessful ->
            MaterialDialog.Builder(this)
                .title(getString(R.string.reset_password))
                .canceledOnTouchOutside(false)
                .content(if (isSuccessful) getString(R.string.reset_password_email_sent_to, viewModel.getEmail().value) else getString(R.string.user_forget_password_error))
                .positiveText(getString(R.string.action_determine))
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    // Only a successful send closes the screen; after a failure, just the dialog
                    // closes and the user can edit and retry.
                    if (isSuccessful) this@InputEmailActivity.finish()
                }.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription, but observersRegistered stays true, so nothing
        // re-registers on this instance.
        subscription.clear()
    }

    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(
            activity
        ) { isOpen ->
            if (binding.clDone == null) return@setEventListener
            // The done bar is shown only while the soft keyboard is reported open.
            if (isOpen) binding.clDone.root.visibility = View.VISIBLE else binding.clDone.root.visibility =
                View.GONE
        }

        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener { closeKeyBoard(it) }
        }
    }

    fun closeKeyBoard(view: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard regardless of how it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
