/*
 * Collects a phone number and asks the view model for an SMS pre-auth. On success it opens
 * VerifyPhoneResultActivity to enter the code. An OK result from that screen is passed back to
 * this screen's caller, and this screen finishes. The login flag given to start or startForResult
 * decides the back behaviour and whether onboarding analytics events are sent. The base onCreate
 * inflates binding through getLayoutView before this class's onCreate body runs, so binding and
 * inputText are ready there.
 */
package pro360.com.pro_app.ui.verify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.rxkotlin.addTo

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityVerifyPhoneBinding
import pro360.com.pro_app.ui.register.LoginEntryActivity
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.utils.DialogUtils
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

class VerifyPhoneActivity : InputVerifyAbstractActivity() {

    companion object {
        const val BUNDLE_IS_USED_FOR_LOGIN = "IS_LOGIN"

        const val BUNDLE_PHONE = "BUNDLE_PHONE"
        const val BUNDLE_PHONE_HASH = "BUNDLE_PHONE_HASH"
        const val BUNDLE_PHONE_IN_USED = "BUNDLE_PHONE_IN_USED"

        /**
         * The first code tags this screen for callers using startForResult; the second tags the
         * code-entry screen launched from here.
         */
        const val REQUEST_CODE_VERIFY_PHONE = 0x00
        const val REQUEST_CODE_VERIFY_OTP = 0x01

        fun start(context: Context, isUsedForLogin: Boolean) {
            val intent = Intent(context, VerifyPhoneActivity::class.java)
                .putExtra(BUNDLE_IS_USED_FOR_LOGIN, isUsedForLogin)
            context.startActivity(intent)
        }

        fun startForResult(activity: AppCompatActivity, isUsedForLogin: Boolean) {
            val intent = Intent(activity, VerifyPhoneActivity::class.java)
                .putExtra(BUNDLE_IS_USED_FOR_LOGIN, isUsedForLogin)
            activity.startActivityForResult(intent, REQUEST_CODE_VERIFY_PHONE)
        }
    }

    private lateinit var binding: ActivityVerifyPhoneBinding

    private val viewModel: VerifyPhoneViewModel by viewModels()

    private var isUsedForLogin = false

    override fun getLayoutView(): View {
        binding = ActivityVerifyPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getEditText(): EditText {
        return binding.editUserPhone
    }

    /**
     * With the Hong Kong country preference, only the length is checked and it must be exactly 8.
     * Otherwise the text must start with "09" and be exactly 10 long, e.g. "0912345678" passes and
     * "912345678" fails.
     */
    override fun checkValidations(vararg booleans: Boolean) {
        val emptyEditText = inputText.length() == 0
        var isValidPhone = if (PrefsManager.getValue(this, PrefsLangType.COUNTRY) == SelectData.RegionType.HONG_KONG.value) {
            inputText.text.length == 8
        } else {
            inputText.text.startsWith("09") && (inputText.text.length == 10)
        }

        binding.btnNext.isEnabled = isValidPhone

        // The error icon appears only for non-empty invalid text, so an empty field disables the
        // button without showing the icon.
        binding.imagePhoneError.visibility = if (!emptyEditText && !isValidPhone) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here, before onStart, so the base onStart puts the title on this toolbar.
        setSupportActionBar(binding.toolbar)

        isUsedForLogin = intent.getBooleanExtra(BUNDLE_IS_USED_FOR_LOGIN, false)
        if (!isUsedForLogin) {
            Application.instance.getAnalyticsManger().onboardDropRate("Signup_31_Input_Phone")
        }
        // retry resubscribes if the click stream itself emits an error; it sits upstream of
        // subscribe, so it does not cover errors thrown inside the handler.
        binding.btnNext
            .clicks()
            .retry()
            .subscribe {
                // A new loading dialog is made for each click, and doFinally hides it whether the
                // request succeeds or fails.
                val loadingDialog = DialogUtils.newLoading(this)

                val phone = inputText.text.toString()

                DialogUtils.safeShow(loadingDialog)
                // Each tap starts its own request; the inner subscription joins
                // createSubscriptions, so it is disposed on destroy.
                viewModel.phoneSmsPreAuth(phone, isUsedForLogin)
                   .doFinally { DialogUtils.safeHide(loadingDialog) }
                   .subscribe {

                        // An error of 0 means success; a missing hash is sent as an empty string,
                        // and the message goes on as BUNDLE_PHONE_IN_USED.
                        if (it.error == 0) {
                            if (!isUsedForLogin) {
                                Application.instance.getAnalyticsManger().onboardDropRate("Signup_32_Input_SMS_Code")
                            }
                            val verifyPhoneIntent = Intent(this, VerifyPhoneResultActivity::class.java).apply {
                                putExtra(BUNDLE_PHONE, phone)
                                putExtra(BUNDLE_PHONE_HASH, it.hash
                                    ?: "")
                                putExtra(BUNDLE_IS_USED_FOR_LOGIN, isUsedForLogin)
                                putExtra(BUNDLE_PHONE_IN_USED, it.message)
                            }
                            startActivityForResult(verifyPhoneIntent, REQUEST_CODE_VERIFY_OTP)

                        } else {
                            // Any other error code shows the message, or an empty one if null, in
                            // a dialog whose single button dismisses it.
                            MaterialDialog.Builder(this).apply {
                                content(it.message ?: "")
                                positiveText(resources.getString(R.string.action_determine))
                                onPositive { dialog, which -> dialog.dismiss() }
                            }.show()
                        }

                    }
                    .addTo(createSubscriptions)
            }
            .addTo(createSubscriptions)

            setKeyboardListener(this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the code screen is forwarded, along with its data; any other
        // result leaves this screen open to try again.
        if (requestCode == REQUEST_CODE_VERIFY_OTP && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }

    }

    override fun onBackPressed() {
        // In the login flow, back reopens LoginEntryActivity and closes this screen instead of
        // returning to the previous one.
        if (isUsedForLogin) {
            LoginEntryActivity.start(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the clDone bar only while the soft keyboard is open; tapping tvFinishInput hides the
     * keyboard through closeKeyBoard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(
            activity, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (binding.clDone == null) return
                    if (isOpen) {
                        binding.clDone.root.visibility = View.VISIBLE
                    } else {
                        binding.clDone.root.visibility = View.GONE
                    }
                }
            })
        binding.clDone.apply {
            if (tvFinishInput != null) {
                tvFinishInput.setOnClickListener {
                    closeKeyBoard(it)
                }
            }
        }
    }

    fun closeKeyBoard(view: View){
        val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the tapped view's window token; flags 0 apply no extra hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
