/*
 * Edits an automated message and hands the edited text back to the activity that launched it for a
 * result. onCreate reads an EditMessageCreator from the intent and passes it to the view model. It
 * then observes two streams from the view model: one replaces the editor text with client tags
 * highlighted, and one attaches or detaches the re-highlighting text watcher. onStart wires the
 * reset, add-client, finish and back buttons into the shared subscriptions. The action panel is
 * shown only while the soft keyboard is open.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.azimolabs.keyboardwatcher.KeyboardWatcher
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityAutoMessageEditorBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.EditMessageCreator
import pro360.com.pro_app.utils.highlightClientTag

class AutoMessageEditorActivity : BaseActivity(), KeyboardWatcher.OnKeyboardToggleListener {
    private lateinit var binding: ActivityAutoMessageEditorBinding

    val viewModel: AutoMessageEditorViewModel by viewModel()

    /**
     * Reformats the whole text after each edit so client tags stay coloured while the user types.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        // setText here runs with this watcher detached so it does not fire again; the watcher is
        // attached or removed through editTextListenerEvent rather than left on permanently.
        override fun afterTextChanged(s: Editable?) {
            val selection = binding.editMessage.selectionStart
            binding.editMessage.removeTextChangedListener(this)
            binding.editMessage.setText(s.toString().highlightClientTag(this@AutoMessageEditorActivity, ContextCompat.getColor(this@AutoMessageEditorActivity, R.color.color_056AE0)))
            // Highlighting can change the text length, and setSelection throws on an out-of-range
            // index, so the saved caret is clamped; for example, 12 on a 10-character text becomes
            // 10.
            binding.editMessage.setSelection(selection.coerceIn(0, binding.editMessage.length()))
            binding.editMessage.addTextChangedListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAutoMessageEditorBinding.inflate(layoutInflater)

        val rootView = binding.root

        extSetupWindowBeforeSetContentView()

        setContentView(rootView)

        extSetupWindowAfterSetContentView(rootView)

        val keyboardWatcher = KeyboardWatcher(this)

        keyboardWatcher.setListener(this)

        // From API 33 the typed overload is used; older versions use the untyped one with a safe
        // cast. Either path yields null when the extra is missing or of another type.
        val data = if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra(BUNDLE_DATA, EditMessageCreator::class.java)
        else
            intent.getParcelableExtra<Parcelable>(BUNDLE_DATA) as? EditMessageCreator

        // The activity must be started with BUNDLE_DATA holding an EditMessageCreator, as
        // startForResult does; otherwise this throws.
        viewModel.create(data!!)

        viewModel.noteEvent.observe(this, {
            binding.editMessage.setText(it.highlightClientTag(this, ContextCompat.getColor(this, R.color.color_056AE0)))
        })

        viewModel.editTextListenerEvent.observe(this, {
            if (it)
                binding.editMessage.addTextChangedListener(textWatcher)
            else
                binding.editMessage.removeTextChangedListener(textWatcher)
        })
    }

    override fun onStart() {
        super.onStart()

        // These subscriptions are made in onStart, so they are created again on every start.
        subscriptions.add(binding.btnReset.clicks().subscribe {
            viewModel.reset()
        })

        subscriptions.add(binding.btnAddClient.clicks().subscribe {
            val spannableMessage = createCustomerTag()

            // Inserts the coloured tag at the caret; if the watcher is attached, the insert also
            // triggers a full re-highlight.
            binding.editMessage.editableText
                .insert(binding.editMessage.selectionStart, spannableMessage)
        })

        // Finish and back share one handler, so both return RESULT_OK with the current text.
        subscriptions.add(binding.btnFinish.clicks()
            .mergeWith(binding.btnBack.clicks())
            .subscribe {
                val intent = Intent()

                // toString drops the colour spans, so the caller receives plain text only.
                intent.putExtra(BUNDLE_MESSAGE, binding.editMessage.text.toString())

                setResult(Activity.RESULT_OK, intent)

                finish()
            })
    }

    override fun onKeyboardShown(keyboardSize: Int) {
        binding.panelAction.visibility = View.VISIBLE
    }

    override fun onKeyboardClosed() {
        binding.panelAction.visibility = View.GONE
    }

    private fun createCustomerTag(): SpannableString {
        val spannableMessage = SpannableString(getString(R.string.customer))
        val textColor = ContextCompat.getColor(this, R.color.color_056AE0)

        // The span is exclusive at both ends, so text typed right next to the tag does not pick up
        // its colour.
        spannableMessage.setSpan(
            ForegroundColorSpan(textColor),
            0,
            spannableMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableMessage
    }

    companion object {
        const val REQ_CODE_AUTO_MSG_EDITOR = 0

        const val BUNDLE_DATA = "data"
        const val BUNDLE_MESSAGE = "message"

        fun startForResult(context: AppCompatActivity, editMessageCreator: EditMessageCreator) {
            val intent = Intent(context, AutoMessageEditorActivity::class.java)
                .putExtra(BUNDLE_DATA, editMessageCreator as Parcelable)

            context.startActivityForResult(intent, REQ_CODE_AUTO_MSG_EDITOR)
        }
    }
}
