/*
 * Shows a screen for editing a safe-pay payment: it reads an EditPaymentCreator from the launching
 * intent, passes it to EditPaymentViewModel, and then connects the views to that view model in
 * both directions. Edits to the title, note and amount go into the view model. The view model's
 * LiveData sets the payer label and the next button's enabled state, and returns a result message.
 * An empty message closes the screen; any other message is shown in an alert. The tutorial screen
 * can open on create and on back, and a non-OK tutorial result closes this editor.
 */
package pro360.com.pro_app.ui.chat.safepay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditPaymentBinding
import pro360.com.pro_app.databinding.ToolbarCloseBinding
import pro360.com.pro_app.ui.chat.safepay.model.EditPaymentCreator
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.PriceFormatterWatcher

class EditPaymentActivity : BaseActivity() {

    private val viewModel: EditPaymentViewModel by viewModel()

    private lateinit var binding: ActivityEditPaymentBinding
    private lateinit var toolbarBinding: ToolbarCloseBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityEditPaymentBinding.inflate(layoutInflater)
        val view = binding.root

        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        toolbarBinding = binding.toolbar

        toolbarBinding.textToolbarTitle.text = getString(R.string.safe_pay)

        // On API 33 and above the typed lookup is used. Older versions use the untyped call with a
        // safe cast, so a missing or wrong-typed extra gives null, and that null is what create
        // receives.
        val creator = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(BUNDLE_DATA, EditPaymentCreator::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(BUNDLE_DATA) as? EditPaymentCreator
        }

        viewModel.create(this, creator)

        viewModel.payerEvent.observe(this) { name ->
            binding.textPayer.text = name
        }

        // An empty message means the payment succeeded and the screen closes. Any other text is
        // treated as an error and shown in an alert.
        viewModel.paymentResultEvent.observe(this) { message ->
            if (message.isEmpty()) {
                finish()
            } else {
                DialogManager.commonAlertDialog(this, message)
            }
        }

        viewModel.enableNextEvent.observe(this) { enable ->
            binding.btnNext.isEnabled = enable
        }

        // The tutorial's outcome only affects this screen if its result comes back with
        // REQUEST_CODE_SAFE_PAY_TUTORIAL.
        if (Application.instance.showSafePayTutorial()) {
            SafePayTutorialActivity.startForResult(this)
        }

        binding.editAmount.addTextChangedListener(AmountWatcher(binding.editAmount, viewModel))
        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()

        // These subscriptions are made in onStart, so a new set is added each time the activity
        // starts.
        subscriptions.add(
            toolbarBinding.btnClose.clicks().subscribe {
                finish()
            }
        )

        subscriptions.add(
            binding.editTitle.textChanges().subscribe {
                viewModel.updateTitle(it.toString())
            }
        )

        subscriptions.add(
            binding.editNote.textChanges().subscribe {
                viewModel.updateNote(it.toString())
            }
        )

        subscriptions.add(
            binding.btnNext.clicks().subscribe {
                viewModel.nextButtonClicked()
            }
        )

        subscriptions.add(
            viewModel.showWaitingDialog().subscribe {
                if (it) {
                    showWaitingDialog()
                } else {
                    hideWaitingDialog()
                }
            }
        )

    }

    /**
     * autoCloseKeyboard sees every touch before the normal dispatch, so the touch still reaches
     * its view.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        autoCloseKeyboard(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onBackPressed() {
        // While the tutorial should still be shown, back reopens it instead of leaving the screen.
        if (Application.instance.showSafePayTutorial()) {
            SafePayTutorialActivity.startForResult(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK from the tutorial, including a cancel, closes the editor
        // too. Results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_SAFE_PAY_TUTORIAL && resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    // Swaps the next button for the "done" bar while the soft keyboard is open
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity) { isOpen ->
            if (binding.clDone == null) return@setEventListener

            if (isOpen) {
                binding.btnNext.visibility = View.GONE
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
                binding.btnNext.visibility = View.VISIBLE
            }
        }
        // Tapping the finish label hides the keyboard. The visibility listener then shows the next
        // button again.
        binding.clDone.tvFinishInput?.setOnClickListener {
            closeKeyBoard(it)
        }
    }

    class AmountWatcher(editText: EditText, val viewModel: EditPaymentViewModel) : PriceFormatterWatcher(editText) {
        override fun afterTextChanged(s: Editable?) {
            // The parent formatter runs first, so the text read here is already in its formatted
            // form.
            super.afterTextChanged(s)

            // Dollar signs and commas are removed, so "$1,200" reaches updateAmount as "1200".
            val value = s.toString()
                .replace(Regex("[$,]"), "")

            viewModel.updateAmount(value)
        }
    }

    companion object {
        const val REQUEST_CODE_SAFE_PAY_TUTORIAL = 0

        /**
         * The same key is used by start to write the creator and by onCreate to read it.
         */
        const val BUNDLE_DATA = "data"

        fun start(context: Context, creator: EditPaymentCreator) {
            val intent = Intent(context, EditPaymentActivity::class.java)
                .putExtra(BUNDLE_DATA, creator)
            // This is a plain startActivity call, so whoever launches the editor gets no result
            // back from it.
            context.startActivity(intent)
        }
    }
}
