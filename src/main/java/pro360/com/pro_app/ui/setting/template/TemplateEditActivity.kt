/*
 * Runs the screen for creating or editing a quote template: title, price with its rate label, a
 * price note and up to a fixed number of image attachments. onCreate reads the optional template
 * and service id from the intent, fills the fields, installs the image list adapter and the
 * keyboard listener, subscribes to the price display model, hands the rate labels to
 * TemplateEditViewModel and then calls create. onStart links view events to view model calls and
 * view model streams back to views, and it relies on the binding, nextButton and the list adapter
 * that onCreate sets up. Closing happens only through finish() calls in the save, finishEvent,
 * delete and unsaved-alert paths.
 */
package pro360.com.pro_app.ui.setting.template

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.QuoteTemplate
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityTemplateEditBinding
import pro360.com.pro_app.databinding.ViewEditTemplateBinding
import pro360.com.pro_app.manager.getFilePath
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.BottomSheetListDialog
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.viewmodel.AlertSimpleModel
import pro360.com.pro_app.viewmodel.BaseViewModel
import java.io.File

/**
 * Passing a null template opens the screen in add mode; a non-null one prefills the fields and
 * shows the delete button.
 */
class TemplateEditActivity:BaseActivity(){
    companion object {
        const val DATA_TEMPLATE = "DATA_TEMPLATE"
        const val DATA_SERVICE_ID = "DATA_SERVICE_ID"
        /**
         * Both extras are read back in onCreate, the template as a Parcelable and the service id
         * as a String, and both may be null.
         */
        fun start(context: Context, template: QuoteTemplate?, serviceID:String?){
            context.startActivity(Intent(context, TemplateEditActivity::class.java)
                .putExtra(DATA_TEMPLATE, template)
                .putExtra(DATA_SERVICE_ID, serviceID)
            )
        }
    }
    override fun getBaseViewModel(): BaseViewModel = viewModel
    val viewModel: TemplateEditViewModel by viewModels()
    private lateinit var binding:ActivityTemplateEditBinding
    private lateinit var templateBinding: ViewEditTemplateBinding
    /**
     * True only while the price note has focus; onBackPressed then clears that focus instead of
     * handing the press to the view model.
     */
    var isInEditMode = false
    /**
     * Pairs btnSave with progressBar; it is built in onCreate and must exist before onStart wires
     * the save stream.
     */
    lateinit var nextButton: ProgressButton

    override fun onStop() {
        super.onStop()
        closeKeyboard()
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        // A tap anywhere on the title panel moves focus into the title field.
        subscriptions.add(
            templateBinding.panelEditTitle.clicks().subscribe { templateBinding.editTitle.requestFocus() }
        )
        // The hint and the clear button are shown only while the title has focus, and gaining
        // focus also opens the keyboard.
        subscriptions.add(
            templateBinding.editTitle.focusChanges().subscribe { hasFocus ->
                if (hasFocus){
                    templateBinding.editTitle.hint = getString(R.string.hint_named_template)
                    templateBinding.btnClearTitle.visibility = View.VISIBLE
                    showKeyBoard()
                }else{
                    templateBinding.btnClearTitle.visibility = View.GONE
                    templateBinding.editTitle.hint = ""
                }
            }
        )
        // The handled predicate returns true, so every touch event on the button is consumed and
        // clears the title, and the button's own click handling never runs.
        subscriptions.add(
            templateBinding.btnClearTitle.touches { true }.subscribe {
                templateBinding.editTitle.setText("")
            }
        )
        // RxBinding's textChanges emits the current text on subscribe, so a title prefilled in
        // onCreate reaches the view model here without any typing.
        subscriptions.add(
            templateBinding.editTitle.textChanges().subscribe {
                viewModel.titleChanges(it.toString())
            }
        )
        // Focus on the price note acts as a note-editing mode: the non-content panel and image
        // list are hidden and the word counter is shown until focus leaves.
        subscriptions.add(
            templateBinding.editPriceNote.focusChanges().subscribe { hasFocus ->
                if (hasFocus){
                    isInEditMode = true
                    templateBinding.panelNonContent.visibility = View.GONE
                    templateBinding.listImage.visibility = View.GONE
                    binding.txtInputNum.visibility = View.VISIBLE
                }else{
                    isInEditMode = false
                    templateBinding.panelNonContent.visibility = View.VISIBLE
                    templateBinding.listImage.visibility = View.VISIBLE
                    binding.txtInputNum.visibility = View.GONE
                }
            }
        )


        // The cast depends on onCreate having set a TemplateImageListAdapter<String> on listImage;
        // the emitted position is passed to the view model as the index to remove.
        val removeButtonClicked = (templateBinding.listImage.adapter as TemplateImageListAdapter<String>).removeButtonClicked
        subscriptions.add(
            removeButtonClicked.subscribe { position: Int? ->
                viewModel.removeImage(position!!)
            }
        )

        // Clearing both focuses also ends note-editing mode through the focus listener above.
        subscriptions.add(
            binding.btnFinishInput.clicks().subscribe {
                closeKeyboard()
                templateBinding.editPriceNote.clearFocus()
                templateBinding.editTitle.clearFocus()
            }
        )

        subscriptions.add(
            templateBinding.editPrice.textChanges().subscribe {
                viewModel.setCurrentPrice(it.toString())
            }
        )

        // Each tap builds a new bottom sheet filled with the rate labels given to
        // initPriceRateList, and a picked item goes to PriceRateClickHandler.
        subscriptions.add(
            templateBinding.txtPriceSubtitle.clicks().subscribe {
                val dialog = BottomSheetListDialog<String>(this@TemplateEditActivity, R.layout.dialog_simple_list)
                dialog.adapter.setData(viewModel.priceRateList)
                val priceRateClicked = PriceRateClickHandler(this@TemplateEditActivity)
                dialog.adapter.onItemClick().subscribe(priceRateClicked)
                dialog.show()
            }
        )
        subscriptions.add(
            binding.btnBack.clicks().subscribe {
                onBackPressed()
            }
        )

        // A disabled price field is left alone, so the tap does nothing while the price is
        // read-only.
        subscriptions.add(
            templateBinding.panelPrice.clicks().subscribe {
                if (templateBinding.editPrice.isEnabled) {
                    templateBinding.editPrice.requestFocus()
                    showKeyBoard()
                }
            }
        )
        // Each new attachment list replaces the adapter data and the count shown in the add-photo
        // label.
        subscriptions.add(
            viewModel.attachments().subscribe { attachments ->
                (templateBinding.listImage.adapter as TemplateImageListAdapter<String>).setData(attachments)
                templateBinding.txtAddAttachments.text = getString(R.string.add_photo_most_4, attachments.size)
            }
        )

        //for show entered words count
        subscriptions.add(
            templateBinding.editPriceNote.textChanges().subscribe {
                viewModel.setPriceNote(it.toString())
            }
        )
        subscriptions.add(
            viewModel.priceNumText().subscribe {
                // The counter text is the R.string.text_count string with the emitted value
                // appended directly.
                binding.txtInputNum.text = getString(R.string.text_count) + it
            }
        )
        subscriptions.add(
            viewModel.enableSave().subscribe {
                binding.btnSave.isEnabled = it
            }
        )

        // Each save click is flat-mapped to viewModel.save(); doOnEach resets the button on every
        // notification, errors and completion included, and the screen closes only when the result
        // has error == 0.
        subscriptions.add(
            nextButton.clickButton().flatMap { viewModel.save() }.doOnEach {
                nextButton.notLoading()
            }.subscribe {
                nextButton.notLoading()
                if(it.error == 0){
                    finish()
                }
            }
        )

        subscriptions.add(
            viewModel.finishEvent.subscribe {
                finish()
            }
        )

        // Delete asks for confirmation first; on confirm a waiting dialog is shown, startHandler
        // gets every notification of the delete stream and successHandler gets each emitted value.
        subscriptions.add(
            binding.btnDelete.clicks().subscribe {
                MaterialDialog.Builder(this)
                    .title(getString(R.string.template_delete_title))
                    .content(getString(R.string.template_delete_content))
                    .negativeText(getString(R.string.action_cancel))
                    .positiveText(getString(R.string.action_determine))
                    .onPositive { dialog, which ->
                        showWaitingDialog()
                        val startHandler = DeleteTemplateStartHandler(this)
                        val successHandler = DeleteTemplateResultHandler(this)
                        subscriptions.add(
                            viewModel.deleteTemplate().doOnEach{
                                startHandler(it)
                            }.subscribe {
                                successHandler(it)
                            }
                        )
                    }
                    .show()
            }

        )

        // Abandon closes the screen without saving, while continue editing only dismisses the
        // dialog.
        subscriptions.add(
            viewModel.showNotSavedAlert.subscribe {
                MaterialDialog.Builder(this)
                    .title(getString(R.string.template_unsaved_title))
                    .content(getString(R.string.template_unsaved_content))
                    .positiveText(getString(R.string.action_abandon))
                    .onPositive { _, _ -> finish()  }
                    .negativeText(getString(R.string.action_continue_editing))
                    .show()
            }
        )


        //add attachment
        subscriptions.add(
            templateBinding.btnAddImage.clicks().flatMap { viewModel.attachments().take(1) }.subscribe {
                // take(1) reads the current attachment list once per click, so with
                // MAX_NUM_ATTACHMENT at 4, a list of 3 opens the picker and a list of 4 shows the
                // limit error.
                if (it.size < viewModel.MAX_NUM_ATTACHMENT){
                    showAddAttachmentDialog()
                }else{
                    showErrorDialog(AlertSimpleModel(String.format(getString(R.string.error_template_photo_max_number_attachment)),""))
                }
            }
        )

        //max size alert dialog
        subscriptions.add(
            viewModel.showErrorDialogEvent().subscribe {
                // The dialog is shown only for a true event, and its button only dismisses it.
                if (it){
                    AlertDialog.Builder(this)
                        .setMessage(getString(R.string.file_max_size_alert))
                        .setPositiveButton(R.string.action_determine){dlg, _ ->
                        }.show()
                }
            }
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (Activity.RESULT_OK != resultCode){
            return
        }
        // Request code 100 takes the returned content Uri, turns it into a file path and adds it
        // only if that path is non-empty; 101 adds photoFile when it is set.
        if (requestCode == 100 && data != null && data.data != null){
            val filePath = data.data?.getFilePath(this)
            if (!filePath.isNullOrEmpty()) {
                viewModel.addAttachmentFile(File(filePath))
            }
        }else if(requestCode == 101){
            photoFile?.let {
                viewModel.addAttachmentFile(it)
            }
        }
    }

    /**
     * super.onBackPressed is not called, so back never closes the screen directly; it either
     * leaves note-editing mode or lets viewModel.backPressed decide.
     */
    override fun onBackPressed() {
        closeKeyboard()
        if (isInEditMode){
            templateBinding.editPriceNote.clearFocus()
            return
        }
        viewModel.backPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplateEditBinding.inflate(layoutInflater)
        // The window setup helpers are split around setContentView, and the second one is given
        // the inflated root view.
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        // editTemplate is the included template layout; most fields below live in it rather than
        // in the activity binding.
        templateBinding = binding.editTemplate
        nextButton = ProgressButton(binding.btnSave, binding.progressBar)

        //get data
        val intent = intent
        // API 33 and up use the typed getParcelableExtra; older versions use the untyped call and
        // a safe cast, which yields null on a type mismatch.
        val template: QuoteTemplate? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(DATA_TEMPLATE, QuoteTemplate::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(DATA_TEMPLATE) as? QuoteTemplate
        }
        val serviceId: String? = intent.getStringExtra(DATA_SERVICE_ID)

        if (template == null){
            // INVISIBLE keeps the delete button's space in the toolbar while hiding it in add
            // mode.
            binding.btnDelete.visibility = View.INVISIBLE
            binding.txtToolbarTitle.text = getString(R.string.template_add_title)

            templateBinding.editTitle.requestFocus()
            showKeyBoard(templateBinding.editTitle)
        }else{
            // Null fields become empty text; onStart's textChanges later pushes these values to
            // the view model.
            templateBinding.editTitle.setText(template.display_name ?: "")
            templateBinding.editPriceNote.setText(template.price_note ?: "")
        }

        // This adapter must be set here, because onStart casts it to read removeButtonClicked and
        // to push attachment lists.
        templateBinding.listImage.adapter = TemplateImageListAdapter<String>(true)
        templateBinding.listImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        //swap save/add-image buttons and the finish-input panel while the keyboard is open
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            if (isOpen){
                binding.btnSave.visibility = View.INVISIBLE
                templateBinding.btnAddImage.visibility = View.INVISIBLE
                binding.panelFinishInput.visibility = View.VISIBLE
            }else{
                binding.btnSave.visibility = View.VISIBLE
                templateBinding.btnAddImage.visibility = View.VISIBLE
                binding.panelFinishInput.visibility = View.INVISIBLE
            }
        }


        // The enablePrice branch below sets the prefix visibility again, so it decides the final
        // state over showPricePrefix.
        createSubscriptions.add(
            viewModel.priceDisplayModel().subscribe {
                if(it.showPricePrefix){
                    templateBinding.txtPricePrefix.visibility = View.VISIBLE
                }else{
                    templateBinding.txtPricePrefix.visibility = View.GONE
                }
                templateBinding.editPrice.isEnabled = it.enablePrice
                templateBinding.txtPriceRate.text = it.priceRate
                if (it.enablePrice){
                    // An editable price is capped at 7 characters, while read-only mode allows 50
                    // and shows tvTemplatePrice in place of the edit field.
                    templateBinding.editPrice.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                    templateBinding.tvTemplatePrice.visibility = View.GONE
                    templateBinding.txtPricePrefix.visibility = View.VISIBLE
                    templateBinding.editPrice.visibility = View.VISIBLE
                }else{
                    templateBinding.editPrice.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
                    templateBinding.tvTemplatePrice.visibility = View.VISIBLE
                    templateBinding.txtPricePrefix.visibility = View.GONE
                    templateBinding.editPrice.visibility = View.INVISIBLE
                }
                // Once onStart has subscribed, this setText also reaches setCurrentPrice through
                // the price textChanges stream.
                templateBinding.editPrice.setText(it.price)
            }
        )
        // The three rate labels go to the view model in this fixed order: flat rate, hourly,
        // on-site.
        val strings = arrayOf(
            getString(R.string.template_flat_rate_price),
            getString(R.string.template_hourly_price),
            getString(R.string.template_on_site_price)
        )
        viewModel.initPriceRateList(strings.toMutableList())


        // create runs last, after the rate list is set, with the template and service id read from
        // the intent.
        viewModel.create(template, serviceId)
    }
}
