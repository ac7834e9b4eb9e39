/*
 * Lets a user edit a pricing note in a text field that shows client tags in a highlight color,
 * then hands the plain text back to the calling activity. A caller starts it through
 * startForResult with an EditPriceNoteCreator, and onCreate passes that to the view model. The
 * view model's LiveData events then set the request label, fill the field with the default or
 * saved note, and switch the text watcher on or off. Button clicks are subscribed in onStart, and
 * a keyboard watcher shows the action panel only while the keyboard is open.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.azimolabs.keyboardwatcher.KeyboardWatcher
import com.jakewharton.rxbinding3.view.clicks
import com.michael.easydialog.EasyDialog
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditPricingMessageBinding
import pro360.com.pro_app.databinding.LayoutTipTextBinding
import pro360.com.pro_app.databinding.ToolbarEditCategoryBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.service.edit.datamodel.EditPriceNoteCreator
import pro360.com.pro_app.utils.ResizeUtils
import pro360.com.pro_app.utils.highlightClientTag

class EditPricingMessageActivity : BaseActivity(), KeyboardWatcher.OnKeyboardToggleListener {

    companion object {

        const val REQUEST_CODE_MESSAGE_RESULT = 0
        const val BUNDLE_DATA = "data"
        const val BUNDLE_MESSAGE = "message"

        /**
         * The creator travels as a Parcelable extra under BUNDLE_DATA, and the caller reads the
         * edited text in onActivityResult by matching REQUEST_CODE_MESSAGE_RESULT.
         */
        fun startForResult(activity: AppCompatActivity, editPriceNoteCreator: EditPriceNoteCreator) {
            activity.startActivityForResult(
                Intent(activity, EditPricingMessageActivity::class.java)
                    .putExtra(BUNDLE_DATA, editPriceNoteCreator), REQUEST_CODE_MESSAGE_RESULT
            )
        }
    }

    private lateinit var binding: ActivityEditPricingMessageBinding
    private lateinit var toolbarBinding: ToolbarEditCategoryBinding
    private val viewModel by viewModel<EditPricingMessageViewModel>()

    /**
     * Re-highlights the whole text after each edit. The watcher removes itself before setText and
     * adds itself back after, because setText would otherwise fire afterTextChanged again and
     * loop. The cursor is read first because setText resets the selection, and it is then clamped
     * to the new length: a cursor at 12 in text that is now 10 long lands at 10.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val cursorPosition: Int = binding.editMessage.selectionStart
            val content = s.toString()
            val color = ContextCompat.getColor(this@EditPricingMessageActivity, R.color.color_056AE0)
            val spannableString = content.highlightClientTag(this@EditPricingMessageActivity, color)
            binding.editMessage.removeTextChangedListener(this)
            binding.editMessage.setText(spannableString)
            binding.editMessage.addTextChangedListener(this)
            binding.editMessage.setSelection(cursorPosition.coerceIn(0, binding.editMessage.length()))

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPricingMessageBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        toolbarBinding = binding.toolbar
        // The activity is the keyboard listener, so onKeyboardShown and onKeyboardClosed below
        // drive panelAction.
        KeyboardWatcher(this).setListener(this)
        toolbarBinding.txtToolbarTitle.text = getString(R.string.category_edit_pricing_message_title)
        toolbarBinding.progressBar.visibility = View.GONE
        toolbarBinding.btnClose.visibility = View.GONE
        // API 33 added the typed getParcelableExtra, and older versions use the untyped call. The
        // !! makes the activity throw if BUNDLE_DATA is missing, so it has to be launched through
        // startForResult.
        if (Build.VERSION.SDK_INT >= 33) {
            viewModel.create(intent.getParcelableExtra(BUNDLE_DATA, EditPriceNoteCreator::class.java)!!)
        } else {
            viewModel.create(intent.getParcelableExtra(BUNDLE_DATA)!!)
        }
        viewModel.requestLabelEvent.observe(this) {
            binding.textRequestLabel.text = it
        }
        // A null or empty default note falls back to the built-in default string before it is
        // highlighted.
        viewModel.defaultNoteEvent.observe(this) {
            val color = ContextCompat.getColor(this, R.color.color_056AE0)
            val noteText = if (it.isNullOrEmpty()) {
                getString(R.string.category_price_default_note)
            } else it
            val spannableString = noteText.highlightClientTag(this, color)
            binding.editMessage.setText(spannableString)
        }
        viewModel.noteEvent.observe(this) {
            val color = ContextCompat.getColor(this, R.color.color_056AE0)
            val spannableString = it.highlightClientTag(this, color)
            binding.editMessage.setText(spannableString)
        }
        // The view model decides when live highlighting runs. While this is false, typed text
        // keeps whatever spans it already has.
        viewModel.editTextListenerEvent.observe(this) {
            if (it) {
                binding.editMessage.addTextChangedListener(textWatcher)
            } else {
                binding.editMessage.removeTextChangedListener(textWatcher)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // These subscriptions are added on every onStart into the subscriptions container
        // inherited from BaseActivity.
        subscriptions.add(
            binding.btnHint.clicks()
                .subscribe {
                    val string = getString(R.string.use_customer_name_in_message)
                    showHintDialogAtPosition(string, binding.btnHint)
                }
        )

        subscriptions.add(
            binding.btnReset.clicks()
                .subscribe {
                    viewModel.reset()
                }
        )

        // Inserts the colored customer tag at the cursor. If the text watcher is attached, its
        // afterTextChanged then re-highlights the whole text.
        subscriptions.add(
            binding.btnAddClient.clicks()
                .subscribe {
                    val tagSpan = createCustomerTag()
                    val editable = binding.editMessage.editableText
                    val cursorPos = binding.editMessage.selectionStart
                    editable.insert(cursorPos, tagSpan)
                }
        )

        subscriptions.add(
            binding.btnFinish.clicks()
                .subscribe {
                    val data = Intent()
                    // toString drops all spans, so only plain text goes back to the caller.
                    data.putExtra(BUNDLE_MESSAGE, binding.editMessage.text.toString())
                    setResult(RESULT_OK, data)
                    finish()
                }
        )

        // The back button returns the same RESULT_OK and text as the finish button, so edits are
        // kept either way.
        subscriptions.add(
            toolbarBinding.btnBack.clicks()
                .subscribe {
                    val data = Intent()
                    data.putExtra(BUNDLE_MESSAGE, binding.editMessage.text.toString())
                    setResult(RESULT_OK, data)
                    finish()
                }
        )

        // post defers the resize until svContent has been laid out, so its measured sizes are
        // available to ResizeUtils.
        binding.svContent.post {
            val resizeUtils = ResizeUtils()
            resizeUtils.resizeEditView(
                this,
                binding.svContent,
                binding.editMessage
            )
        }
    }

    override fun onKeyboardShown(keyboardSize: Int) {
        binding.panelAction.visibility = View.VISIBLE
    }

    override fun onKeyboardClosed() {
        binding.panelAction.visibility = View.GONE
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps characters typed right before or after the inserted tag from
     * taking its color.
     */
    private fun createCustomerTag(): SpannableString {
        val tagText = getString(R.string.customer)
        val tagSpan = SpannableString(tagText)
        val color = ContextCompat.getColor(this, R.color.color_056AE0)
        val colorSpan = ForegroundColorSpan(color)
        tagSpan.setSpan(colorSpan, 0, tagSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return tagSpan
    }


    /**
     * Shows the text in a tip bubble anchored to attachedView that a touch outside dismisses. The
     * local binding shadows the activity's binding field inside this method.
     */
    private fun showHintDialogAtPosition(text: String, attachedView: View) {
        val binding = LayoutTipTextBinding.inflate(LayoutInflater.from(this))
        val rootView = binding.root
        binding.textView.text = text

        EasyDialog(this)
            .setLayout(rootView)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.color_4A4A4A))
            .setLocationByAttachedView(attachedView)
            .setGravity(1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setMarginLeftAndRight(32, 32)
            .show()
    }
}
