/*
 * Lets the user set a new password by typing it twice, sending it with the "hash" extra from the
 * starting intent. Text changes go to ResetPasswordViewModel, whose validity LiveData swaps each
 * field's border and error text. Next calls setNewPassword with the hash, and the result appears
 * in a dialog that returns to LoginEmailActivity on success. A done bar shows while the soft
 * keyboard is open, and tapping it hides the keyboard.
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
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.lokalise.sdk.LokaliseContextWrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityResetPasswordBinding

class ResetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResetPasswordBinding

    private val subscription = CompositeDisposable()
    private var observersRegistered = false
    private var hash = ""

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped with LokaliseContextWrapper before super, so resources
        // resolve through that wrapper.
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }

    private lateinit var viewModel: ResetPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(ResetPasswordViewModel::class.java)
        // Starting this screen without a "hash" extra throws a NullPointerException here.
        hash = intent.getStringExtra("hash")!!
        // This is called after setContentView because the listener reads views from binding.
        setKeyboardListener(this)
    }

    /**
     * Observers and click streams are attached on the first start only and cleared in onDestroy,
     * so a restart adds no other set and does not show the last result again.
     */
    override fun onStart() {
        super.onStart()
        if (observersRegistered) return
        observersRegistered = true

        // A valid value gives the neutral border and an INVISIBLE error, which keeps its layout
        // space, while an invalid value gives the red border and shows the error.
        viewModel.isFirstPwdValid.observe(this) {
            binding.firstPwdContainer.setBackground(
                ContextCompat.getDrawable(
                    this,
                    if (it) R.drawable.round_stroke_e9eced_solid_ffffff else R.drawable.round_stroke_f10000_solid_ffffff
                )
            )
            binding.textFirstPwdError.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
        viewModel.isSecondPwdValid.observe(this) {
            binding.secondPwdContainer.setBackground(
                ContextCompat.getDrawable(
                    this,
                    if (it) R.drawable.round_stroke_e9eced_solid_ffffff else R.drawable.round_stroke_f10000_solid_ffffff
                )
            )
            binding.textSecondPwdError.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }

        binding.editFirstPwd
            .run {
                // RxBinding's afterTextChangeEvents also emits the current text when subscribed,
                // so the view model gets the initial field contents at once.
                afterTextChangeEvents()
            }
            .subscribe {
                viewModel.setFirstPassword(it.editable.toString())
            }.addTo(subscription)

        binding.editSecondPwd
            .run {
                afterTextChangeEvents()
            }
            .subscribe {
                viewModel.setSecondPassword(it.editable.toString())
            }.addTo(subscription)

        binding.btnNext
            .run {
                clicks()
            }
            .subscribe {
                // The view model already holds both passwords from the text streams, so only the
                // hash is passed on click.
                viewModel.setNewPassword(hash)
            }.addTo(subscription)

        binding.btnBack
            .run {
                clicks()
            }
            .retry()
            .subscribe {
                // Back opens the email login screen and finishes this one instead of only popping
                // it.
                val intent = Intent(this, LoginEmailActivity::class.java)
                startActivity(intent)
                finish()
            }.addTo(subscription)

        // On failure the dialog only dismisses, leaving the user here to try again.
        viewModel.resetSuccess.observe(this) { isSuccessful ->
            MaterialDialog.Builder(this)
                .title(getString(R.string.reset_password))
                .content(getString(if (isSuccessful) R.string.reset_password_success else R.string.reset_password_failed))
                .positiveText(getString(R.string.action_determine))
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    if (isSuccessful) {
                        startActivity(Intent(this, LoginEmailActivity::class.java))
                        finish()
                    }
                }.show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every text and click subscription added in onStart.
        subscription.clear()
    }


    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity) {
            if (binding.clDone == null) {
                return@setEventListener
            }

            // The listener receives true when the keyboard opens and false when it closes.
            if (it) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }
        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener { view ->
                closeKeyBoard(
                    view
                )
            }
        }
    }

    fun closeKeyBoard(view: View) {
        val localInputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager;
        // The window token comes from the tapped view, and flag 0 hides the keyboard without extra
        // conditions.
        localInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0);
    }
}
