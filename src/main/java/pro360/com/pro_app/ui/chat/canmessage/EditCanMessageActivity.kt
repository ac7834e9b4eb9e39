/*
 * Lets the user edit a canned chat message's title and content and save it through
 * EditCanMessageViewModel. onCreate reads two required parcelable extras, hands them to the view
 * model and prefills both fields. onStart then wires Rx subscriptions, kept in the inherited
 * subscriptions container, that push each text change to the view model and reflect its character
 * count, save-enabled state and status events back into the views. Saving from the save button or
 * from the back-press dialog calls viewModel.save() and finishes only when it emits true.
 */
package pro360.com.pro_app.ui.chat.canmessage

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.user.CanMessage
import kotlinx.parcelize.Parcelize
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCanMessageBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.viewmodel.BaseViewModel

class EditCanMessageActivity : BaseActivity() {
    /**
     * Activity-scoped view model, also exposed to BaseActivity through getBaseViewModel.
     */
    private val viewModel: EditCanMessageViewModel by viewModels()
    private lateinit var binding: ActivityEditCanMessageBinding
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCanMessageBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        // API 33 and later use the typed overload, while older versions fall back to the
        // deprecated untyped call with a safe cast. The trailing !! throws if the extra is missing
        // or of another type, so callers must supply both extras as the companion start does.
        val extraData = if (Build.VERSION.SDK_INT >= 33) {
            this.intent.getParcelableExtra(CanMessageListActivity.DATA_CAN_MESSAGE, CanMessageListActivity.CanMessageData::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.intent.getParcelableExtra<Parcelable>(CanMessageListActivity.DATA_CAN_MESSAGE) as? CanMessageListActivity.CanMessageData
        }!!

        val toEditExtraData = if (Build.VERSION.SDK_INT >= 33) {
            this.intent.getParcelableExtra(CanMessageListActivity.DATA_TO_EDIT_CAN_MESSAGE, StartEditCanData::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.intent.getParcelableExtra<Parcelable>(CanMessageListActivity.DATA_TO_EDIT_CAN_MESSAGE) as? StartEditCanData
        }!!
        // Only this nested message is used to prefill the fields; the flags in StartEditCanData
        // are read by the view model, if at all.
        val canMessage = toEditExtraData.canMessage.userCanMessage

        // The view model is seeded here, before onStart subscribes to the text fields.
        viewModel.create(extraData, toEditExtraData)
        binding.editContent.setText(canMessage.content)
        binding.editTitle.setText(canMessage.title)
        setKeyboardListener(this)
    }

    /**
     * Shows the done bar only while the soft keyboard is open, and its finish label closes the
     * keyboard through closeKeyBoard.
     */
    fun setKeyboardListener(activity: Activity) {
        // The finish-input bar is only shown while the soft keyboard is open
        KeyboardVisibilityEvent.setEventListener(
            activity
        ) { isOpen -> if (binding.clDone != null) binding.clDone.root.visibility = if(isOpen) View.VISIBLE else View.GONE }
        if (binding.clDone.tvFinishInput != null) binding.clDone.tvFinishInput.setOnClickListener(
            { view -> closeKeyBoard(view) })
    }

    override fun onStart() {
        super.onStart()

        // RxBinding's textChanges emits the current text on subscribe, so the prefilled content
        // and title reach the view model each time onStart runs.
        subscriptions.add(binding.editContent.textChanges().subscribe { text -> viewModel.contentTextChanges(text.toString()) })

        subscriptions.add(binding.editTitle.textChanges().subscribe { text -> viewModel.titleTextChanges(text.toString()) })

        // Formats the counter from the emitted count and MAX_CONTENT_LENGTH, for example 12 and
        // the limit as the two arguments of word_most_count.
        subscriptions.add(viewModel.textCount().subscribe { textCount ->
            binding.txtInputCount.text = getString(R.string.word_most_count, textCount, viewModel.MAX_CONTENT_LENGTH)
        })

        subscriptions.add(viewModel.saveButtonEnabled().subscribe { enabled ->
            binding.btnSave.isEnabled = enabled
            // The counter is grey when saving is allowed or the content is empty, and red only
            // when the content is non-empty but saving is disabled.
            if (enabled || binding.editContent.length() == 0) {
                binding.txtInputCount.setTextColor(
                    ContextCompat.getColor(this@EditCanMessageActivity, R.color.md_grey_700))
            } else {
                binding.txtInputCount.setTextColor(
                    ContextCompat.getColor(this@EditCanMessageActivity, R.color.md_red_A700))
            }
        })

        // Only EmptyContent and OverContent open a confirm dialog; any other status is ignored
        // here.
        subscriptions.add(viewModel.canMessageStatusEvent().subscribe { canMessageStatus ->
            if (canMessageStatus is EditCanMessageStatus.EmptyContent) {
                DialogManager.commonConfirmDialog(this,
                    getString(R.string.please_check_content_title),
                    getString(R.string.please_check_content_message),
                    getString(R.string.action_confirm)
                )
            } else if (canMessageStatus is EditCanMessageStatus.OverContent) {
                DialogManager.commonConfirmDialog(this,
                    getString(R.string.adjust_the_word_count_title),
                    getString(R.string.adjust_the_word_count_message),
                    getString(R.string.action_confirm)
                )
            }
        })

        // Each click shows the waiting dialog and flattens the save result into this stream, so a
        // second click before the first save completes starts another save.
        subscriptions.add(binding.btnSave.clicks().flatMap {
            showWaitingDialog(getString(R.string.data_reloading))
            viewModel.save().toObservable()
        }.subscribe { canMsgIsCreated ->
            hideWaitingDialog()
            // The waiting dialog is hidden on every result, but the screen closes only when save
            // reports true.
            if (canMsgIsCreated) finish()
        })

        subscriptions.add(binding.btnClose.clicks().subscribe({ onBackPressed() }))
    }

    @Parcelize
    class StartEditCanData(val startEdit: Boolean, val newCanMessage: Boolean, val canMessage: CanMessage) : Parcelable

    override fun onBackPressed() {
        // With unsaved changes, the dialog offers saving, which finishes on success, or
        // abandoning, which finishes without saving. Otherwise the default back handling applies.
        if (viewModel.isChanged()) {
            MaterialDialog.Builder(this).title(getString(R.string.not_saved))
                .content(getString(R.string.changed_make_sure_need_to_save))
                .positiveText(getString(R.string.action_save))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        showWaitingDialog(getString(R.string.data_reloading))
                        subscriptions.add(viewModel.save().subscribe { isSaved ->
                            hideWaitingDialog()
                            if (isSaved) finish()
                        })
                    }
                })
                .negativeText(getString(R.string.action_abandon))
                .onNegative(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) =
                        finish()
                })
                .show()
        } else super.onBackPressed()
    }

    companion object {
        fun start(context: AppCompatActivity, data: CanMessageListActivity.CanMessageData, startEditCanData: StartEditCanData, options: Bundle?) {
            // Callers other than the list screen are redirected through
            // CanMessageListActivity.start with the edit data instead of opening this screen
            // directly.
            if (context !is CanMessageListActivity)
                CanMessageListActivity.start(context, data, options, startEditActivity = startEditCanData)
            else {
                val intent = Intent(context, EditCanMessageActivity::class.java)
                    .putExtra(CanMessageListActivity.DATA_CAN_MESSAGE, data)
                    .putExtra(CanMessageListActivity.DATA_TO_EDIT_CAN_MESSAGE, startEditCanData)
                // Launched for a result with request code 2324, carrying both extras that onCreate
                // requires.
                context.startActivityForResult(intent, 2324, options)
            }
        }
    }

}
