/*
 * Hosts the profile onboarding flow. It wraps the base context with Lokalise, builds a
 * ProfileOnboardViewModel from the phone and service id intent extras plus
 * ProfileSharedPreferences, and hands display and back navigation to the ProfileContainerFragment
 * in the layout. The view model's loading LiveData shows or hides one loading dialog. Its error
 * event stream is subscribed only between onStart and onStop and shows a file-size alert. A
 * keyboard listener shows the clDone bar while the soft keyboard is open, and profileFinish goes
 * to SplashActivity during onboarding or back to MainActivity otherwise.
 */
package pro360.com.pro_app.ui.register.profile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lokalise.sdk.LokaliseContextWrapper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import io.reactivex.disposables.Disposable

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileOnboardBinding
import pro360.com.pro_app.ui.SplashActivity
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.register.profile.viewmodel.ProfileOnboardFactory
import pro360.com.pro_app.ui.register.profile.viewmodel.ProfileOnboardViewModel
import pro360.com.pro_app.utils.DialogUtils

class ProfileOnboardActivity : AppCompatActivity() {

    private lateinit var viewModel: ProfileOnboardViewModel
    private lateinit var profilePrefs: ProfileSharedPreferences
    private lateinit var binding: ActivityProfileOnboardBinding

    /**
     * Stays null when no fragment sits at R.id.flow_container, and then the show and back calls
     * are skipped.
     */
    private var flow_container: ProfileContainerFragment? = null

    /**
     * Created in onStart and disposed in onStop, so error alerts can only appear while the
     * activity is visible.
     */
    private var errorDialogSubscription: Disposable? = null

    private val imm: InputMethodManager by lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    companion object {

        const val BUNDLE_PHONE = "BUNDLE_PHONE"
        const val BUNDLE_SERVICE_ID = "BUNDLE_SERVICE_ID"

    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed to super unwrapped.
        super.attachBaseContext(newBase?.let {
            LokaliseContextWrapper.wrap(it)
        })
        Application.getInstance().changeConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileOnboardBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        Application.getInstance().getAnalyticsManger().onboardDropRate("Signup_41_Start_Profile")

        profilePrefs = ProfileSharedPreferences(this)

        // Missing extras become empty strings, so the factory never receives null for the phone or
        // service id.
        viewModel = ViewModelProvider(
            this, ProfileOnboardFactory(
                profilePrefs,
                intent?.getStringExtra(BUNDLE_PHONE) ?: "",
                intent?.getStringExtra(BUNDLE_SERVICE_ID) ?: "",
            )
        )[ProfileOnboardViewModel::class.java]

        // One dialog instance is created per onCreate and reused for every loading toggle, so
        // repeated true values never stack dialogs.
        val loadingDialog = DialogUtils.newLoading(this)
        viewModel.loadingDialog.observe(this, Observer { isLoading ->
            if (isLoading) {
                DialogUtils.safeShow(loadingDialog)
            } else {
                DialogUtils.safeHide(loadingDialog)
            }
        })

        flow_container =
            supportFragmentManager.findFragmentById(R.id.flow_container) as ProfileContainerFragment?
        flow_container?.show()

        setKeyboardListener(this)
    }

    /**
     * super is never called, so the back key alone never finishes the activity; if flow_container
     * is null, pressing back does nothing.
     */
    override fun onBackPressed() {
        flow_container?.back()
    }

    fun closeKeyboard() {
        // When nothing has focus, currentFocus is null and a null window token is passed.
        val view = this.currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun profileFinish() {
        if (Application.getInstance().isOnboardFlow()) {
            SplashActivity.start(this)
        } else {
            MainActivity.backToMainActivity(this)
        }
    }

    fun setKeyboardListener(activity: Activity) {
        // The clDone bar is visible only while the keyboard is open and is removed from layout
        // (GONE) when it closes.
        KeyboardVisibilityEvent.setEventListener(activity) { isOpen: Boolean ->
            binding.clDone ?: return@setEventListener
            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }

        // Tapping the finish text hides the keyboard using the tapped view's own window token.
        binding.clDone.tvFinishInput?.setOnClickListener { v ->
            closeKeyBoard(v)
        }
    }

    fun closeKeyBoard(view: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onStart() {
        super.onStart()

        // Only true events show the alert and false values are ignored; the positive button only
        // dismisses it.
        errorDialogSubscription = viewModel.showErrorDialogEvent().subscribe {
            if (it) {
                AlertDialog.Builder(this)
                    .setMessage(getString(R.string.file_max_size_alert))
                    .setPositiveButton(R.string.action_determine) { _, _ -> }
                    .show()
            }
        }
    }

    override fun onStop() {
        // The subscription is disposed before super.onStop, so no event can build a dialog once
        // the activity stops.
        errorDialogSubscription?.dispose()
        super.onStop()
    }
}
