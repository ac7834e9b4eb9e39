/*
 * Runs the email-and-password sign-in screen. Text typed into the two fields is pushed into
 * LoginViewModel, and the activity observes it for loading state, field validity, button
 * enablement and the sign-in result, rendering those values and forwarding clicks. The binding and
 * view model are created in onCreate because onStart wires every observer and subscription against
 * them. Rx subscriptions share one CompositeDisposable that is cleared in onDestroy.
 */
package pro360.com.pro_app.ui.login_new

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import pro360.com.pro_app.databinding.ActivityLoginEmailBinding
import pro360.com.pro_app.ui.SplashActivity
import pro360.com.pro_app.ui.register.TutorialActivity
import pro360.com.pro_app.utils.DialogUtils

class LoginEmailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginEmailBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Holds every Rx text and click subscription made in onStart; nothing is removed from it until
     * onDestroy.
     */
    private val createSubscription: CompositeDisposable = CompositeDisposable()
    private var observersRegistered = false

    override fun attachBaseContext(newBase: Context?) {
        // The Lokalise wrapper is applied before super, so the activity's base context is the
        // wrapped one; a null context is passed on as null.
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginEmailBinding.inflate(layoutInflater)
        val view = binding.root
        // The two window setup helpers bracket setContentView, and the second one receives the
        // inflated root view.
        this.extSetupWindowBeforeSetContentView()
        setContentView(view)
        this.extSetupWindowAfterSetContentView(view)
        // A ViewModelProvider scoped to this activity returns the same LoginViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()
        if (observersRegistered) return
        observersRegistered = true
        val loading = DialogUtils.newLoading(this)
        // Observers and click subscriptions are registered on the first onStart only, so a
        // return to the foreground adds no other set; createSubscription is only cleared in onDestroy.
        viewModel.loading.observe(this, Observer {
            if (it) {
                DialogUtils.safeShow(loading)
            } else {
                DialogUtils.safeHide(loading)
            }
        })
        viewModel.signInMessage.observe(this, Observer {
            // An empty message is treated as a successful sign-in: the app opens SplashActivity
            // and this screen closes. Any non-empty text is shown in a dialog with a single
            // confirm button, and the user stays on this screen.
            if (it.asString(this).isEmpty()) {
                SplashActivity.start(this)
                finish()
            } else {
                MaterialDialog.Builder(this)
                    .content(it.asString(this))
                    .positiveText(getString(R.string.action_determine))
                    .show()
            }
        })

        viewModel.emailValid.observe(this, Observer {
            // Invalid input swaps in the alternate stroke drawable. The error text uses INVISIBLE
            // rather than GONE, so it keeps its space and the form does not shift, while the error
            // icon is removed from the layout entirely.
            binding.emailContainer.background = ContextCompat.getDrawable(this, if (it) R.drawable.round_stroke_e9eced_solid_ffffff else R.drawable.round_stroke_f10000_solid_ffffff)
            binding.imageEmailError.visibility = if (it) View.GONE else View.VISIBLE
            binding.textEmailError.visibility = if (it) View.INVISIBLE else View.VISIBLE
        })
        viewModel.passwordValid.observe(this, Observer {
            binding.passwordContainer.background = ContextCompat.getDrawable(this, if (it) R.drawable.round_stroke_e9eced_solid_ffffff else R.drawable.round_stroke_f10000_solid_ffffff)
            binding.textPasswordError.visibility = if (it) View.INVISIBLE else View.VISIBLE
        })

        binding.editEmail.afterTextChangeEvents().subscribe {
            // Every edit is forwarded, including one that clears the field to an empty string, so
            // the view model's validity and button state follow the current text.
            viewModel.setEmail(it.editable.toString())
        }.addTo(createSubscription)
        binding.editPassword.afterTextChangeEvents().subscribe {
            viewModel.setPassword(it.editable.toString())
        }.addTo(createSubscription)

        //Click Registration button
        binding.btnRegister.clicks().retry().subscribe {
            TutorialActivity.start(this)
        }.addTo(createSubscription)
        //Click Forgot Password button
        binding.btnForgotPassword.clicks().retry().subscribe {
            // The email currently typed is passed under the "BUNDLE_EMAIL" key, and it may be
            // empty.
            startActivity(
                Intent(
                    this,
                    InputEmailActivity::class.java
                ).apply { putExtra("BUNDLE_EMAIL", binding.editEmail.editableText.toString()) })
        }.addTo(createSubscription)
        viewModel.btnEnabled.observe(this, Observer { enabled ->
            binding.btnNext.isEnabled = enabled
        })
        // Click Login
        binding.btnNext.clicks().retry().subscribe {
            viewModel.signInWithEmail()
        }.addTo(createSubscription)
        // Click Back
        binding.imbBack.clicks().retry().subscribe {
            finish()
        }.addTo(createSubscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the held subscriptions but leaves the container usable.
        createSubscription.clear()
    }

    fun setKeyboardListener(activity: Activity) {
        // The done bar is shown while the soft keyboard is open and hidden when it closes. This
        // method runs from onCreate after binding has been assigned.
        KeyboardVisibilityEvent.setEventListener(
            activity
        ) { isOpen ->
            if (binding.clDone == null) return@setEventListener
            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }
        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener { v -> closeKeyBoard(v) }
        }
    }

    fun closeKeyBoard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard for the window that the tapped view belongs to; flag 0 asks for
        // no special hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
