/*
 * Sign-in screen that lets the user log in with Google, Facebook or email only after the terms
 * checkbox, held in LoginViewModel.termEnabled, is on. onCreate inflates the layout, builds the
 * tappable terms link and wires the taps that flip that flag. The first onStart then binds the
 * LiveData observers and the Rx click streams, and onDestroy disposes the streams. Sign-in
 * outcomes come back through signInMessage: an empty text opens SplashActivity and closes this
 * screen, while any other text is shown in a dialog.
 */
package pro360.com.pro_app.ui.login_new

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.lokalise.sdk.LokaliseContextWrapper
import com.sydetec.common.extensions.GoogleSignInCapable
import com.sydetec.common.extensions.extPerformGoogleSignIn
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.common.manager.FacebookManager
import com.sydetec.common.manager.GoogleManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityLoginBinding
import pro360.com.pro_app.ui.SplashActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.register.TutorialActivity
import pro360.com.pro_app.utils.DialogUtils

class LoginActivity : AppCompatActivity(), GoogleSignInCapable {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLoginBinding
    lateinit var viewModel: LoginViewModel
    /**
     * Holds every click subscription made in onStart; onDestroy clears it so the streams stop
     * holding this activity.
     */
    private val createSubscription = CompositeDisposable()
    /**
     * Set on the first onStart so a later onStart on the same instance returns early instead of
     * binding observers and clicks twice.
     */
    private var observersRegistered = false
    private val facebookManager: FacebookManager by inject()
    private val googleManager: GoogleManager by inject()



    override fun attachBaseContext(newBase: Context?) {
        // The Lokalise wrapper is applied before super so this activity's resources come from the
        // wrapped context; a null newBase is passed on as null.
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        textViewTermLink(binding.tvTerms)
        // Flips the agreement flag; cbTerms is not toggled here but follows the flag through the
        // termEnabled observer set up in onStart.
        binding.llAgreeTerms.setOnClickListener {    viewModel.termEnabled.value = viewModel.termEnabled.value?.not()  }

        binding.tvTerms.setOnClickListener { viewModel.termEnabled.value = viewModel.termEnabled.value?.not() }
    }

    override fun onStart() {
        super.onStart()
        if (observersRegistered) return
        observersRegistered = true
        // One loading dialog per activity, created before the observers so the loading observer
        // can show and hide that same instance.
        val loading = DialogUtils.newLoading(this)
        // These observers and click subscriptions are registered on the first onStart only and
        // cleared in onDestroy, so a restart of the screen adds no other set.
        viewModel.termEnabled.observe(this, Observer {
            binding.cbTerms.isChecked = it
        })
        viewModel.loading.observe(this, Observer {
            if (it) {
                DialogUtils.safeShow(loading)
            } else {
                DialogUtils.safeHide(loading)
            }
        })
        viewModel.signInMessage.observe(this, Observer {
            // An empty text is the signal to leave; for example, a message that renders as an
            // empty string starts SplashActivity and finishes this screen instead of showing an
            // empty dialog.
            if (it.asString(this).isEmpty()) {
                SplashActivity.start(this)
                finish()
            } else {
                MaterialDialog.Builder(this)
                    .content(it.asString(this))
                    .positiveText(resources.getString(R.string.action_determine))
                    .show()
            }
        })
        // retry() resubscribes to the click stream if it signals an error. Only a flag value of
        // true starts sign-in; false or null shows the agree-to-terms dialog instead.
        binding.btnSignInGoogle.clicks().retry().subscribe {
            if (viewModel.termEnabled.value == true) {
                // Only the ID token from the Google result is passed on; the other three callback
                // values are ignored.
                extPerformGoogleSignIn(googleManager) { idToken, _, _, _ ->
                    viewModel.signInWithGoogle(idToken)
                }
            } else {
                DialogManager.commonConfirmDialog(
                        this,
                        getString(R.string.terms_agree_title),
                        getString(R.string.terms_agree_description),
                        getString(R.string.action_determine)
                )
            }
        }.addTo(createSubscription)
        binding.btnSignInFb.clicks().retry().subscribe {
            if (viewModel.termEnabled.value == true) {
                // On success the view model gets the access token first and the user id second;
                // name and email are not used.
                facebookManager.startLogin(this, object : FacebookManager.FBCallback {
                    override fun onSuccess(userId: String, token: String, name: String, email: String) {
                        viewModel.signInWithFacebook(token, userId)
                    }

                    override fun onError(error: String) {
                        Toast.makeText(this@LoginActivity, error, Toast.LENGTH_SHORT).show()
                    }
                })
            } else {
                DialogManager.commonConfirmDialog(
                        this,
                        getString(R.string.terms_agree_title),
                        getString(R.string.terms_agree_description),
                        getString(R.string.action_determine)
                )
            }
        }.addTo(createSubscription)

        binding.btnSignInEmail.clicks().retry().subscribe {
            if (viewModel.termEnabled.value == true) {
                // The email flow runs in its own activity, and this screen stays on the back stack
                // under it.
                startActivity(Intent(this, LoginEmailActivity::class.java))
            } else {
                DialogManager.commonConfirmDialog(
                        this,
                        getString(R.string.terms_agree_title),
                        getString(R.string.terms_agree_description),
                        getString(R.string.action_determine)
                )
            }
        }.addTo(createSubscription)

        binding.signUp.clicks().retry().subscribe {
            // Sign-up is not gated by the terms flag, unlike the three sign-in buttons.
            TutorialActivity.start(this)
        }.addTo(createSubscription)

        binding.imbClose.clicks().retry().subscribe {
            finish()
        }.addTo(createSubscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        createSubscription.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook's manager returns true when it handled the result, and in that case the default
        // handling is skipped.
        if (facebookManager.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun textViewTermLink(text: TextView) {
        val span: SpannableStringBuilder = SpannableStringBuilder(resources.getString(R.string.onboard_register_page_term))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                // The link target is DOMAIN from the web config followed directly by the use_term
                // string, with no separator added.
                WebViewActivity.start(this@LoginActivity, Application.instance.webConfig.DOMAIN + getString(R.string.use_term), resources.getString(R.string.term_title), null)
            }
        }
        // The clickable range is the first place the term text appears in the sentence; for
        // example, if it starts at index 10 and is 4 characters long, the span covers 10 to 14.
        span.setSpan(clickableSpan, span.indexOf(resources.getString(R.string.term)), span.indexOf(resources.getString(R.string.term)) + resources.getString(R.string.term).length, 0)
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        text.movementMethod = LinkMovementMethod.getInstance()

        text.setText(span, TextView.BufferType.SPANNABLE)
    }
}
