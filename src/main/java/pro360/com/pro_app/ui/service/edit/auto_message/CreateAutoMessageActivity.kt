/*
 * One auto message, driven by CreateAutoMessageViewModel. onCreate hands the model the
 * AutoMessageCreator from the intent and binds each LiveData to its views; onStart wires the
 * clicks back to the model. The event and the condition are chosen in a list dialog. The text is
 * edited in AutoMessageEditorActivity and comes back through onActivityResult. Save and delete
 * results close the screen on success, and leaving asks about unsaved changes while the model's
 * hintUserToSave is set.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityCreateAutoMessageBinding
import pro360.com.pro_app.databinding.CellAutoMessageItemBinding
import pro360.com.pro_app.databinding.DialogPickerAutoMessageBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IUnsavedChangesListener
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.AutoMessageCreator
import pro360.com.pro_app.utils.highlightClientTag

/**
 * One auto message: pick its event (and condition), see the preview, edit the text, save or
 * delete it. A new message starts with no event; an opened one keeps its event.
 */
class CreateAutoMessageActivity : BaseActivity() {
    private lateinit var binding: ActivityCreateAutoMessageBinding
    private val viewModel by viewModel<CreateAutoMessageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAutoMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is required: the !! throws if it is absent, and start always puts it. API 33
        // and up use the typed getParcelableExtra; older versions use the deprecated untyped one.
        viewModel.create((if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(BUNDLE_DATA, AutoMessageCreator::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(BUNDLE_DATA))!!)
        // One colour marks the client tag in both the editable text and the preview.
        val color = ContextCompat.getColor(this, R.color.color_056AE0)
        // isCreate picks the title, hides delete for a new message, and shows the event arrow only
        // when the event can still be chosen.
        viewModel.isCreateEvent.observe(this) { isCreate ->
            binding.toolbarTitle.text = getString(if (isCreate) R.string.auto_message_create_title else R.string.auto_message_edit_title)
            binding.btnDelete.visibility = if (isCreate) View.GONE else View.VISIBLE
            binding.imageEventArrow.visibility = if (isCreate) View.VISIBLE else View.GONE
        }
        viewModel.eventTextEvent.observe(this) { binding.textEvent.text = it }
        viewModel.conditionTextEvent.observe(this) { binding.textCondition.text = it }
        viewModel.hasConditionEvent.observe(this) { binding.panelCondition.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.showContentEvent.observe(this) { binding.panelContent.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.eventDescriptionEvent.observe(this) { binding.textEventDescription.text = it }
        viewModel.chatRoomPreviewEvent.observe(this) {
            // A null or empty value hides the image panel and skips loading, so Glide is only
            // asked to load a non-empty value.
            binding.panelImagePreview.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!it.isNullOrEmpty()) Glide.with(this).load(it).into(binding.imagePreview)
        }
        viewModel.messagePreviewEvent.observe(this) {
            // A null message counts as empty, which shows the empty-message placeholder. The same
            // coloured text fills both the edit field and the preview.
            val text = it.orEmpty()
            binding.editMessage.text = text.highlightClientTag(this, color)
            binding.textMessagePreview.text = text.highlightClientTag(this, color)
            binding.editEmptyMessage.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.toMessageEditorEvent.observe(this) { AutoMessageEditorActivity.startForResult(this, it) }
        // Save and delete share one outcome rule; see done.
        viewModel.saveResultEvent.observe(this) { done(it) }
        viewModel.deleteResultEvent.observe(this) { done(it) }
    }

    override fun onStart() {
        super.onStart()
        // The event spinner only reacts while creating. The value is read at click time, so a null
        // isCreateEvent also blocks the picker.
        subscriptions.add(binding.spinnerEvent.clicks().subscribe { if (viewModel.isCreateEvent.value == true) viewModel.eventClicked() })
        // Every list that eventList emits opens the picker, and the picked item's key goes to
        // selectedEvent.
        subscriptions.add(viewModel.eventList().subscribe { items -> showPicker(items) { viewModel.selectedEvent(it.key, true) } })
        subscriptions.add(binding.spinnerCondition.clicks().subscribe {
            // The condition list is read at click time. When it is null or empty, showPicker opens
            // nothing.
            showPicker(viewModel.conditionListEvent.value.orEmpty()) { viewModel.selectedCondition(it.key, true) }
        })
        // Tapping either the edit field or the preview opens the editor with the text shown at
        // that moment.
        subscriptions.add(binding.editMessage.clicks().mergeWith(binding.panelMessagePreview.clicks()).subscribe {
            viewModel.editMessageClicked(viewModel.messagePreviewEvent.value.orEmpty())
        })
        subscriptions.add(binding.btnSave.clicks().subscribe { viewModel.save() })
        subscriptions.add(binding.btnDelete.clicks().subscribe {
            MaterialDialog.Builder(this)
                .content(getString(R.string.auto_message_delete_confirm))
                .positiveText(getString(R.string.action_determine))
                .negativeText(getString(R.string.action_cancel))
                .onPositive { _, _ -> viewModel.delete() }
                .show()
        })
        // Back and close both go through leave, as does the system back key below.
        subscriptions.add(binding.btnBack.clicks().mergeWith(binding.btnClose.clicks()).subscribe { leave() })
    }

    override fun onBackPressed() = leave()

    private fun leave() {
        // With no pending edits the screen closes at once. Otherwise the dialog's save calls save,
        // and the screen closes only when saveResultEvent reports success through done.
        if (!viewModel.hintUserToSave) return finish()
        DialogManager.unsavedChangesDialog(this, object : IUnsavedChangesListener {
            override fun discard() = finish()
            override fun save() = viewModel.save()
        })
    }

    /** An empty result is a success; any other text is the server's refusal. */
    private fun done(result: String?) {
        // On success the caller gets RESULT_OK before the screen closes. A refusal keeps the
        // screen open and shows the text in a confirm dialog.
        if (result.isNullOrEmpty()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else DialogManager.commonConfirmDialog(this, message = result, positiveButtonText = getString(R.string.action_determine))
    }

    private fun showPicker(items: List<BottomSheetMessageItem>, picked: (BottomSheetMessageItem) -> Unit) {
        // With nothing to choose, no dialog opens.
        if (items.isEmpty()) return
        val picker = DialogPickerAutoMessageBinding.inflate(layoutInflater)
        // The dialog is shown first, so the row clicks and the cancel button can dismiss it.
        val dialog = MaterialDialog.Builder(this).customView(picker.root, false).show()
        picker.listItem.layoutManager = LinearLayoutManager(this)
        // A one-off adapter over the given list: rows are inflated empty and filled in
        // onBindViewHolder.
        picker.listItem.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(CellAutoMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                CellAutoMessageItemBinding.bind(holder.itemView).text.text = items[position].text
                // A tapped row reports its item and then closes the dialog.
                holder.itemView.setOnClickListener {
                    picked(items[position])
                    dialog.dismiss()
                }
            }
        }
        picker.btnCancel.setOnClickListener { dialog.dismiss() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed edit updates the text; a cancelled one keeps the current message. A
        // missing extra passes null to updateMessage.
        if (requestCode == AutoMessageEditorActivity.REQ_CODE_AUTO_MSG_EDITOR && resultCode == Activity.RESULT_OK)
            viewModel.updateMessage(data?.getStringExtra(AutoMessageEditorActivity.BUNDLE_MESSAGE))
    }

    companion object {
        private const val BUNDLE_DATA = "data"

        /**
         * No result is requested. EditAutoMessageActivity reloads its lists in onStart when it
         * returns to the front.
         */
        fun start(context: AppCompatActivity, creator: AutoMessageCreator) {
            context.startActivity(Intent(context, CreateAutoMessageActivity::class.java).putExtra(BUNDLE_DATA, creator))
        }
    }
}
