/*
 * Opens the first screen of adding a category to a pro's quote service: it shows the category
 * name, lists the setup steps that will follow, and hands off to the first edit screen. `start`
 * opens this screen only when the service does not already hold the category; otherwise it routes
 * to `EditQuoteServiceListActivity`, optionally after a confirm dialog. `onCreate` reads the two
 * intent extras, passes them to `viewModel.create`, and then builds one dot-text row per
 * applicable step when `jobPreference` emits. `onStart` wires the back, close and next buttons.
 * When `viewModel.nextPage` succeeds, next opens the certificate or the description editor
 * depending on `jumpToCert`, which only the `jobPreference` callback sets.
 */
package pro360.com.pro_app.ui.service.addcategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityStartAddCategoryBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.profile.ProfileActivity
import pro360.com.pro_app.ui.service.edit.EditCertificateActivity
import pro360.com.pro_app.ui.service.edit.EditServiceDescriptionActivity

class StartAddCategoryActivity : BaseActivity() {
    companion object {
        const val DATA_CATEGORY: String = "DATA_CATEGORY"
        const val DATA_EDIT_QUOTE_SERVICE_VIEW_DATA: String = "DATA_EDIT_QUOTE_SERVICE_VIEW_DATA"

        fun start(
            context: Context,
            item: CategoryItem,
            service: MyServicesResponseQuoteService,
            isShowDialog: Boolean = true
        ) {
            // The service's category keys are Ints, so the category id is converted with toInt
            // before the lookup; for example, keys {12, 40} and id 40 take the duplicate branch. A
            // null map gives null, which is not true, so the new-category path runs.
            if (service.quoteCategories?.keys?.contains(item.quoteCategory.id.toInt()) == true) {
                // DUPLICATED SERVICE
                if (isShowDialog) {
                    // Only the positive button routes to the edit list, after the category index
                    // map is fetched; cancel just closes the dialog.
                    MaterialDialog.Builder(context)
                        .title(context.getString(R.string.add_category_duplicated_service_title))
                        .content(context.getString(R.string.add_category_duplicated_service_content))
                        .negativeText(context.getString(R.string.action_cancel))
                        .positiveText(context.getString(R.string.action_go_modify))
                        .onPositive { _, _ ->
                            Application.instance.quoteCategoryManager
                                .categoryIndexIdMap()
                                .subscribe { categoryIndexIdMap ->
                                    EditQuoteServiceListActivity.start(
                                        context,
                                        service,
                                        categoryIndexIdMap
                                    )
                                }
                        }
                        .show()
                } else {
                    // We don't show alert, Just Edit
                    Application.instance.quoteCategoryManager
                        .categoryIndexIdMap()
                        .subscribe { categoryIndexIdMap ->
                            EditQuoteServiceListActivity.start(
                                context,
                                service,
                                categoryIndexIdMap
                            )
                        }
                }
                // Stops here so a duplicate category never opens this screen.
                return
            }

            // The extra keys here must match the ones onCreate reads: DATA_CATEGORY and the
            // literal "DATA_SERVICE".
            val i = Intent(context, StartAddCategoryActivity::class.java)
                .putExtra(DATA_CATEGORY, item)
                .putExtra("DATA_SERVICE", service)
            context.startActivity(i)
        }
    }

    private val viewModel: StartAddCategoryViewModel by viewModel()

    private lateinit var binding: ActivityStartAddCategoryBinding

    private lateinit var nextButton: ProgressButton

    /**
     * Stays false until the jobPreference callback finds certification data; the next-button
     * handler reads it to choose the first edit screen.
     */
    private var jumpToCert = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartAddCategoryBinding.inflate(layoutInflater)
        val viewRoot = binding.root
        // The window setup calls sit on either side of setContentView, in before/after order as
        // their names require.
        extSetupWindowBeforeSetContentView()
        setContentView(viewRoot)
        extSetupWindowAfterSetContentView(viewRoot)

        nextButton = ProgressButton(binding.btnNext, binding.progressBarNext)

        // set data
        val categoryItem = intent.extras?.get(DATA_CATEGORY) as CategoryItem
        val editQuoteServiceViewData =
            intent.extras?.get("DATA_SERVICE") as MyServicesResponseQuoteService

        val categoryName = categoryItem.quoteCategory.display_text

        binding.txtCategoryTitle.text = categoryName

        // The view model receives the category and service before jobPreference and nextPage are
        // subscribed.
        viewModel.create(categoryItem, editQuoteServiceViewData)

        // The emission is destructured into three values: the job preference, the term response
        // and the certification preference. Rows are appended to listStep in this order:
        // certification, description, travel, area, job form, price, budget.
        subscriptions.add(viewModel.jobPreference().subscribe { (pref, termResp, certPref) ->
            // step certification
            if ((termResp.certTerms != null)
                || (certPref.certCertifications?.isNotEmpty() == true)
            ) {
                // Inflating with attachToRoot false takes layout params from listStep without
                // attaching the row, and addView attaches it afterwards.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.item_dot_text, binding.listStep, false)
                view.id = R.id.step_certification
                view.findViewById<TextView>(R.id.txt_item).text =
                    getString(R.string.step_certificate_title)
                binding.listStep.addView(view)
                // Marks that the next button must open the certificate editor first.
                jumpToCert = true
            }

            // step service description
            var view = LayoutInflater.from(this)
                .inflate(R.layout.item_dot_text, binding.listStep, false)
            view.id = R.id.step_description
            view.findViewById<TextView>(R.id.txt_item).text =
                getString(R.string.step_service_description_title)
            // The description step is the only row added unconditionally.
            binding.listStep.addView(view)

            // step travel preference
            if (pref.hasChosenTravel()) {
                view = LayoutInflater.from(this)
                    .inflate(R.layout.item_dot_text, binding.listStep, false)
                view.id = R.id.step_travel_pref
                view.findViewById<TextView>(R.id.txt_item).text =
                    getString(R.string.step_travel_pref_title)
                binding.listStep.addView(view)
            }

            // step service area
            if (pref.hasChosenArea()) {
                view = LayoutInflater.from(this)
                    .inflate(R.layout.item_dot_text, binding.listStep, false)
                view.id = R.id.step_service_area
                view.findViewById<TextView>(R.id.txt_item).text =
                    getString(R.string.step_service_area_title)
                binding.listStep.addView(view)
            }

            // Job preference form
            if (pref.hasJobPreference()) {
                view = LayoutInflater.from(this)
                    .inflate(R.layout.item_dot_text, binding.listStep, false)
                view.id = R.id.step_job_form
                view.findViewById<TextView>(R.id.txt_item).text =
                    getString(R.string.step_job_preference_title)
                binding.listStep.addView(view)
            }

            // Auto-quote categories add both the price and budget rows and use the auto-quote info
            // text. Both info strings take the category name through format.
            if (pref.isSupportAutoQuote) {
                // step price
                view = LayoutInflater.from(this)
                    .inflate(R.layout.item_dot_text, binding.listStep, false)
                view.id = R.id.step_price
                view.findViewById<TextView>(R.id.txt_item).text =
                    getString(R.string.step_price_title)
                binding.listStep.addView(view)

                // step budget
                view = LayoutInflater.from(this)
                    .inflate(R.layout.item_dot_text, binding.listStep, false)
                view.id = R.id.step_budget
                view.findViewById<TextView>(R.id.txt_item).text =
                    getString(R.string.step_budget_title)
                binding.listStep.addView(view)

                binding.txtCategoryInfo.text =
                    getString(R.string.add_category_info_support_auto_quote).format(categoryName)

            } else {
                binding.txtCategoryInfo.text =
                    getString(R.string.add_category_info_normal).format(categoryName)
            }

            // The spinner is hidden only after the rows are built, so it stays visible until
            // jobPreference emits.
            binding.progressBar.visibility = View.INVISIBLE
        })
    }

    override fun onStart() {
        super.onStart()

        subscriptions.add(binding.btnBack.clicks().subscribe {
            finish()
        })

        subscriptions.add(binding.btnClose.clicks().subscribe {
            // At Profile
            if (Application.instance.isFromProfilePage) {
                Application.instance.isFromProfilePage = false
                val i = Intent(this, ProfileActivity::class.java)
                // CLEAR_TOP returns to an existing ProfileActivity in the task and removes the
                // screens above it; finish also removes this one.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i)
                finish()
            } else {
                // Without the profile flag, close returns to the main screen instead.
                MainActivity.backToMainActivity(this)
            }
        })

        // Each click maps to one nextPage Single; its result, the service view data, is handed to
        // the chosen editor.
        subscriptions.add(nextButton.clickButton()
            .flatMapSingle { viewModel.nextPage() }
            .subscribe { editQuoteServiceViewData ->
                if (jumpToCert) {
                    EditCertificateActivity.start(
                        this,
                        editQuoteServiceViewData,
                        true
                    )
                } else {
                    EditServiceDescriptionActivity.start(
                        this,
                        editQuoteServiceViewData,
                        true
                    )
                }
                // Finishing after the editor starts keeps this intro screen out of the back stack.
                finish()
            })
    }
}
