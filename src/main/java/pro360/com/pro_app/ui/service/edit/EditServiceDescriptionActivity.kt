/*
 * Runs the service-description step of a category edit flow: the view model is created from the
 * request, and its streams fill the title, hint, description and business fields. Typing goes back
 * to the view model, and the next button saves through nextClicked before pageDone moves on. In
 * the setting flow, pageDone opens the travel-preference step; otherwise it finishes. Outside the
 * setting flow, the save-preview button saves and then opens the service page in a web view.
 * Subscriptions made in onCreate go to createSubscriptions, and those made in onStart go to
 * subscriptions.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryDescriptionBinding
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditServiceDescriptionActivity : BaseEditCategoryActivity() {

    companion object {
        /**
         * Puts the request and the setting-flow flag into the intent as extras under fixed string
         * keys, so any code that reads them must use the same keys.
         */
        fun start(context: Context, request: EditServiceCategoryViewRequest, isInSettingFlow: Boolean) {
            context.startActivity(
                Intent(context, EditServiceDescriptionActivity::class.java).putExtra(
                    "DATA_EDIT_QUOTE_SERVICE_VIEW_DATA",
                    request
                )
                    .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
            )
        }
    }

    private val viewModel: EditServiceDescriptionViewModel by viewModel()

    private lateinit var binding: ActivityEditCategoryDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCategoryDescriptionBinding.inflate(layoutInflater)
        val root = binding.root
        // The window setup calls wrap setContentView, one before it and one after it, and the
        // second one gets the inflated root.
        extSetupWindowBeforeSetContentView()
        setContentView(root)
        extSetupWindowAfterSetContentView(root)

        // toolbarBinding and nextButton are assigned here because the onStart subscriptions read
        // both, so they must be set before onStart runs.
        toolbarBinding = binding.toolbar
        // The view model is created from the request before the update streams below are
        // subscribed, so those streams have data to emit.
        viewModel.create(request)
        toolbarBinding.txtToolbarTitle.text = getString(R.string.step_service_description_title)
        nextButton = ProgressButton(binding.btnNext, binding.progressBarNext)

        // A fixed value of 15 for the toolbar progress bar on this step.
        toolbarBinding.progressBar.progress = 15
        // Outside the setting flow, the toolbar shows save-preview in place of the close button.
        if (!isInSettingFlow) {
            toolbarBinding.btnSavePreview.visibility = View.VISIBLE
            toolbarBinding.btnClose.visibility = View.GONE
        }
        // A single category-name emission fills two strings: the title and the edit hint.
        createSubscriptions.add(
            viewModel.updateCategoryName()
                .subscribe {
                    binding.textTitle.text = String.format(
                        getString(R.string.category_service_description_title),
                        it
                    )
                    binding.editDescription.hint = String.format(
                        getString(R.string.category_service_description_edit_hint),
                        it
                    )
                }
        )
        createSubscriptions.add(
            viewModel.updateDescription()
                .subscribe { binding.editDescription.setText(it) }
        )
        createSubscriptions.add(
            viewModel.updateBusinessName()
                .subscribe {
                    binding.textBusinessName.text = String.format(
                        getString(R.string.category_service_description_business_name),
                        it
                    )
                }
        )
        createSubscriptions.add(
            viewModel.updateBusinessIntro()
                .subscribe { binding.textBusinessIntro.text = it }
        )
        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(
            binding.imbTutorial.clicks().subscribe { showDialog() }
        )
        subscriptions.add(
            binding.panelServiceDescriptionTraining.clicks().subscribe {
                WebViewActivity.start(
                    this,
                    getString(R.string.category_service_description_training_url),
                    "",
                    null
                )
            }
        )
        // skipInitialValue drops the text that is present when the subscription starts, so only
        // later changes reach descriptionTextChanged.
        subscriptions.add(
            binding.editDescription.textChanges()
                .skipInitialValue()
                .subscribe {
                    viewModel.descriptionTextChanged(it.toString())
                }
        )

        subscriptions.add(
            binding.editDescription.focusChanges().subscribe {
                // The scroll is posted so it runs after the focus change has been laid out; it
                // brings the training panel's top edge to the top of the scroll view.
                if (it) binding.scrollView.post {
                    binding.scrollView.scrollTo(
                        0,
                        binding.panelServiceDescriptionTraining.top
                    )
                }
            }
        )
        // flatMapMaybe keeps each click's save in order; pageDone runs only after nextClicked
        // succeeds, so a failed save leaves the page open and only ends the loading state.
        subscriptions.add(
            nextButton.clickButton()
                .flatMapMaybe { viewModel.nextClicked().doOnError { nextButton.notLoading() }.toMaybe().onErrorComplete() }
                .subscribe { pageDone() }
        )
        // A failed save completes empty here, so no web view opens. For example, service id 42
        // with slug "plumbing" gives DOMAIN + "/service/42/plumbing", and a missing slug leaves a
        // trailing slash.
        subscriptions.add(
            toolbarBinding.btnSavePreview
                .clicks()
                .flatMapMaybe { viewModel.nextClicked().toMaybe().onErrorComplete() }
                .flatMap { viewModel.webviewSettingService() }
                .subscribe { simpleSettingService ->
                    val serviceId = request.service.id
                    val slug = request.jobPreference.quote_form_fields?.quoteCategory?.slug ?: ""
                    val url = Application.instance.webConfig.DOMAIN + "/service/" + serviceId + "/" + slug
                    WebViewActivity.start(
                        this,
                        url,
                        "",
                        simpleSettingService,
                        false
                    )
                }
        )
    }

    /**
     * Unlike the next button, this path has no error handler and does not reset the loading state;
     * pageDone runs only after nextClicked succeeds.
     */
    override fun saveAndFinish() {
        subscriptions.add(
            viewModel.nextClicked()
                .subscribe { pageDone() }
        )
    }

    /**
     * Whether the user has edited the page is taken directly from the view model's hintUserToSave
     * flag.
     */
    override fun isUserEdited() = viewModel.hintUserToSave

    /**
     * The tutorial dialog's finish button dismisses it, and that click subscription is added to
     * subscriptions.
     */
    private fun showDialog() {
        val dialog =
            MaterialDialog.Builder(this).customView(
                R.layout.dialog_category_service_description_tutorial,
                false
            )
                .show()
        val view = dialog.view
        subscriptions.add(
            view.findViewById<View>(R.id.btn_finish).clicks().subscribe { dialog.dismiss() }
        )
    }

    private fun pageDone() {
        // In the setting flow, the page stays open underneath the next step, so the button's
        // loading state is cleared here.
        if (isInSettingFlow) {
            EditTravelPrefActivity.start(this, viewModel.request, true)
            nextButton.notLoading()
        } else {
            finish()
        }
    }

    fun setKeyboardListener(activity: Activity) {
        // The done bar in clDone is visible only while the soft keyboard is showing.
        KeyboardVisibilityEvent.setEventListener(activity) { isKeyboardVisible ->
            if (binding.clDone == null) return@setEventListener
            if (isKeyboardVisible) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }

        if (binding.clDone.tvFinishInput != null) {
            // Tapping the finish-input text passes the tapped view to closeKeyBoard.
            binding.clDone.tvFinishInput.setOnClickListener(View.OnClickListener {
                closeKeyBoard(it)
            })
        }

    }
}
