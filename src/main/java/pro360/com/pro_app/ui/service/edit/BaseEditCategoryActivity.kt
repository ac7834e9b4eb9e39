/*
 * Hosts the shared toolbar, navigation and leave-confirmation behaviour for the screens that edit
 * a quote service category. onCreate reads the flow flags and the edit request from the launching
 * intent. onStart then wires the close and back buttons and labels the next button by flow.
 * Leaving goes through back(), an unsaved-changes dialog or a close confirmation. Forward
 * navigation waits for getCategory to emit before opening the main edit page or the auto-quote
 * page.
 */
package pro360.com.pro_app.ui.service.edit

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import io.reactivex.Observable
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ToolbarEditCategoryBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IUnsavedChangesListener
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.service.AutoQuoteSettingActivity
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity.EditQuoteServiceData

abstract class BaseEditCategoryActivity : BaseActivity() {

    /**
     * Used in onStart, so a subclass must assign it before super.onStart() runs.
     */
    protected lateinit var toolbarBinding: ToolbarEditCategoryBinding
    lateinit var request: EditServiceCategoryViewRequest
    /**
     * These three flags come from intent extras and are false when the extra is absent.
     */
    var isInSettingFlow = false
    var isInAutoQuoteSettingFlow = false
    var isReserveEvent = false
    /**
     * Like toolbarBinding, a subclass must assign this before onStart, which sets its label.
     */
    lateinit var nextButton: ProgressButton

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Flags must be read before onStart, whose button wiring and labels depend on them.
        isInSettingFlow = intent.getBooleanExtra(DATA_IS_IN_SETTING_FLOW, false)
        isInAutoQuoteSettingFlow =
            intent.getBooleanExtra(DATA_IS_IN_AUTO_QUOTE_SETTING_FLOW, false)
        isReserveEvent =
            intent.getBooleanExtra(DATA_IS_RESERVE_EVENT, false)
        // API 33+ uses the typed getParcelableExtra; older versions use the untyped call with a
        // safe cast. Either way, the !! throws if the extra is missing or of another type, so
        // every launch must supply it.
        request = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "DATA_EDIT_QUOTE_SERVICE_VIEW_DATA",
                EditServiceCategoryViewRequest::class.java
            )
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(
                "DATA_EDIT_QUOTE_SERVICE_VIEW_DATA"
            ) as? EditServiceCategoryViewRequest
        })!!
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        // In a setting flow, close always asks to leave the whole flow; otherwise it prompts only
        // when isUserEdited() reports changes.
        subscriptions.add(toolbarBinding.btnClose.clicks().subscribe {
            if (isInSettingFlow || isInAutoQuoteSettingFlow) {
                showCloseAlert()
            } else if (isUserEdited()) {
                showEditAlertDialog()
            } else {
                back()
            }
        })
        // Inside a setting flow, back steps out without any prompt; only a plain edit with changes
        // shows the unsaved-changes dialog.
        subscriptions.add(toolbarBinding.btnBack.clicks().subscribe {
            if (isInSettingFlow || isInAutoQuoteSettingFlow || !isUserEdited()) {
                back()
            } else {
                showEditAlertDialog()
            }
        })

        // Setting flow shows the progress bar and "next step"; auto-quote flow hides the bar but
        // keeps "next step"; plain editing hides it and shows "save".
        if (isInSettingFlow) {
            toolbarBinding.progressBar.visibility = View.VISIBLE
            nextButton.button.text = getString(R.string.action_next_step)
        } else if (isInAutoQuoteSettingFlow) {
            toolbarBinding.progressBar.visibility = View.GONE
            nextButton.button.text = getString(R.string.action_next_step)
        } else {
            toolbarBinding.progressBar.visibility = View.GONE
            nextButton.button.text = getString(R.string.action_save)
        }

    }

    /**
     * Same rule as the toolbar back button, so system back and the toolbar behave alike.
     */
    override fun onBackPressed() {
        if (isInSettingFlow || isInAutoQuoteSettingFlow || !isUserEdited()) {
            back()
        } else {
            showEditAlertDialog()
        }
    }

    /**
     * Calls the superclass back handling directly, bypassing the prompt checks above; subclasses
     * may override it.
     */
    open fun back() {
        super.onBackPressed()
    }

    private fun showCloseAlert() {
        MaterialDialog.Builder(this)
            .title(getString(R.string.confirm_leave_setting))
            .content(getString(R.string.confirm_leave_setting_description))
            .positiveText(getString(R.string.action_determine))
            .negativeText(getString(R.string.action_cancel))
            .onPositive { _, _ ->
                if (isInSettingFlow || isInAutoQuoteSettingFlow) {
                    close()
                } else {
                    back()
                }
            }
            .show()
    }

    /**
     * Discard leaves through back(); save hands off to the subclass's saveAndFinish().
     */
    private fun showEditAlertDialog() {
        DialogManager.unsavedChangesDialog(this, object :
            IUnsavedChangesListener {
            override fun discard() {
                back()
            }

            override fun save() {
                saveAndFinish()
            }
        })
    }

    /**
     * Finishes this screen first, then opens the main edit page once the category is found.
     */
    private fun close() {
        finish()
        startEditMainPageActivity()
    }

    /**
     * If the category id is not in the index, getCategory emits nothing, so no navigation happens
     * and nextButton stays in its loading state.
     */
    fun startEditMainPageActivity() {
        subscriptions.add(
            getCategory()
                .subscribe {
                    EditCategoryMainActivity.backToEditActivity(
                        this,
                        EditQuoteServiceData(request.service, it)
                    )
                    nextButton.notLoading()
                }
        )
    }

    /**
     * Same lookup as startEditMainPageActivity, passing isReserveEvent on to the auto-quote
     * screen.
     */
    fun startAutoQuotePage() {
        subscriptions.add(
            getCategory()
                .subscribe {
                    AutoQuoteSettingActivity.start(
                        this,
                        EditQuoteServiceData(request.service, it), isReserveEvent
                    )
                    nextButton.notLoading()
                }
        )
    }

    /**
     * Maps the category index to the entry whose key is the request's quote_category_id; nothing
     * is emitted when that id is absent from the map.
     */
    fun getCategory(): Observable<QuoteCategory> {
        return Application.instance
            .quoteCategoryManager
            .categoryIndexIdMap()
            .filter { it.containsKey(request.quoteServiceCategory.quote_category_id) }
            .map { it[request.quoteServiceCategory.quote_category_id]!! }
    }

    /**
     * Subclasses decide what counts as an edit and how saving completes.
     */
    abstract fun isUserEdited(): Boolean
    abstract fun saveAndFinish()

    companion object {
        const val DATA_EDIT_QUOTE_SERVICE_VIEW_DATA = "DATA_EDIT_QUOTE_SERVICE_VIEW_DATA"
        const val DATA_IS_IN_SETTING_FLOW = "DATA_IS_IN_SETTING_FLOW"
        const val DATA_IS_IN_AUTO_QUOTE_SETTING_FLOW = "DATA_IS_IN_AUTO_QUOTE_SETTING_FLOW"
        const val DATA_IS_RESERVE_EVENT = "DATA_IS_RESERVE_EVENT"
    }

}
