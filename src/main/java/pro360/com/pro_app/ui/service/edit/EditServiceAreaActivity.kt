/*
 * Lets the user pick the counties and areas a service covers, then asks whether the choice applies
 * to every category of the business or only this one, and saves it. onCreate may skip this screen
 * entirely in setting flows; otherwise it builds the layout, gives both list adapters the view
 * model and passes it the request and flow flags. onStart connects the adapters, header checkbox
 * and next button to the view model's streams, and onStop drops those connections, so they exist
 * only while the screen is visible. Once a save finishes, saveComplete picks the next screen from
 * the flow flags and the job preference.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryAreaBinding
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest

class EditServiceAreaActivity : BaseEditCategoryActivity() {

    private lateinit var binding: ActivityEditCategoryAreaBinding
    private val viewModel: EditServiceAreaViewModel by viewModel()

    companion object {
        // Puts the request and the three flags into the intent as extras under fixed string keys.
        // The auto-quote and reserve-event flags default to false when callers omit them.
        fun start(context: Context, editRequest: EditServiceCategoryViewRequest,
                  isInSettingFlow: Boolean, isInAutoQuoteSettingFlow: Boolean = false, isReserveEvent: Boolean=false) {
            context.startActivity(
                Intent(context, EditServiceAreaActivity::class.java)
                    .putExtra("DATA_EDIT_QUOTE_SERVICE_VIEW_DATA", editRequest)
                    .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
                    .putExtra("DATA_IS_IN_AUTO_QUOTE_SETTING_FLOW", isInAutoQuoteSettingFlow)
                    .putExtra("DATA_IS_RESERVE_EVENT", isReserveEvent))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)

        // In either setting flow, the area step is skipped when travel preferences are missing or
        // empty, or are exactly ["remote"]. For example, ["remote"] forwards to job preference
        // editing, while ["remote","onsite"] stays on this screen.
        if( isInSettingFlow || isInAutoQuoteSettingFlow) {
            if( this.request.jobPreference.travel_preferences != null &&
               !this.request.jobPreference.travel_preferences.isNullOrEmpty()){
                if( this.request.jobPreference.travel_preferences?.size == 1
                    && this.request.jobPreference.travel_preferences?.contains("remote")== true) {
                    EditJobPreferenceActivity.start(this, request, isInSettingFlow, isInAutoQuoteSettingFlow,isReserveEvent = isReserveEvent)
                    finish()
                    // Returning before inflation leaves binding unset. Because finish() is called
                    // inside onCreate, the system skips onStart and onStop, which are the methods
                    // that read binding.
                    return
                }
            }else {
                EditJobPreferenceActivity.start(this, request, isInSettingFlow, isInAutoQuoteSettingFlow,isReserveEvent = isReserveEvent)
                finish()
                return
            }
        }


        binding = ActivityEditCategoryAreaBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        toolbarBinding = binding.toolbarPanel
        toolbarBinding.txtToolbarTitle.text = getString(R.string.step_service_area_title)
        nextButton = ProgressButton(binding.btnNext, binding.progressBarNext)
        toolbarBinding.progressBar.progress = 45

        binding.listServiceCounty.adapter = ServiceCountyAdapter(viewModel)
        binding.listServiceArea.adapter = ServiceAreaAdapter(viewModel)

        viewModel.create(this, request, isInSettingFlow, isInAutoQuoteSettingFlow)
    }


    override fun saveAndFinish() {
        showSaveDialog()
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()

        (binding.listServiceCounty.adapter as ServiceCountyAdapter).setData(viewModel.countyList())

        // Every subscription goes into subscriptions, which onStop clears. Since onStart runs
        // again after each stop, observers are rebuilt for each visible period instead of piling
        // up.
        subscriptions.add(nextButton.clickButton().subscribe{
            showSaveDialog()
        })
        subscriptions.add(
            viewModel.selectedCounty().subscribe {
                (binding.listServiceCounty.adapter as ServiceCountyAdapter).setSelected(it)
            }
        )
        subscriptions.add(
            viewModel.selectionText().subscribe {
                (binding.listServiceCounty.adapter as ServiceCountyAdapter).setSelectionText(it)
            }
        )

        subscriptions.add(
            viewModel.areaList().subscribe {
                (binding.listServiceArea.adapter as ServiceAreaAdapter).setData(it.subList(1, it.size))
                // Entry 0 of the area list is the header row. Its first component labels the
                // header checkbox and only the remaining entries fill the adapter, so five entries
                // give a header label plus four rows.
                binding.txtHeaderCheckbox.text = it.first().first
            }
        )
        subscriptions.add(
            viewModel.areaCheckState().subscribe {
                (binding.listServiceArea.adapter as ServiceAreaAdapter).setCheckState(it)
                binding.checkboxHeader.isChecked = it.contains("0")
            }
        )
        subscriptions.add(
            viewModel.areaSelectState().subscribe {
                (binding.listServiceArea.adapter as ServiceAreaAdapter).setSelectedState(it)
                binding.checkboxHeader.isSelected = it.contains("0")
            }
        )
        subscriptions.add(
            viewModel.enableNext().subscribe {
                binding.btnNext.isEnabled = it
            }
        )
        subscriptions.add(
            binding.panelAreaHeader.clicks().subscribe {
                // Tapping the header panel reports position 0, which is the header entry split off
                // the area list above.
                viewModel.areaClicked(0)
            }
        )
    }

    /**
     * Offers two single-choice items: index 0 applies to all categories (labelled with the
     * business name), and index 1 applies only to this category (labelled with its display name,
     * or an empty string). Index 0 starts preselected.
     */
    private fun showSaveDialog(){
        MaterialDialog.Builder(this)
            .title(getString(R.string.category_service_area_apply_title))
            .items(String.format(getString(R.string.category_service_area_apply_all_category),viewModel.request.service.business_name),
                String.format(getString(R.string.category_service_area_apply_this_category),viewModel.request.jobPreference.quote_form_fields?.quoteCategory?.display_name ?: ""))
            .alwaysCallSingleChoiceCallback()
            .canceledOnTouchOutside(false)
            .itemsCallbackSingleChoice(0) { dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence? ->
                dialog.getActionButton(DialogAction.POSITIVE).isEnabled = true
                // alwaysCallSingleChoiceCallback makes this run on every tap. It re-enables the
                // positive button, and returning true accepts the choice.
                true
            }
            .positiveText(getString(R.string.action_determine))
            .onPositive(SingleButtonCallback {
                    dialog: MaterialDialog, which: DialogAction ->
                if( dialog.selectedIndex == 0)
                    // Index 0 saves with true, meaning every category; any other index saves with
                    // false.
                    viewModel.save(true).subscribe { saveComplete() }
                else
                    viewModel.save(false).subscribe { saveComplete() }
            })
           .dismissListener(
               DialogInterface.OnDismissListener {
                   // Resets the next button however the dialog closes, whether by confirm or
                   // cancel.
                   nextButton.notLoading()
               }
           )
            .negativeText(getString(R.string.action_cancel))
            .build().show()
    }
    fun saveComplete() { // callback after viewModel.save() is invoked
      // Outside both setting flows the screen simply closes. Inside them, a missing job preference
      // leads to the auto-quote page when auto quote is supported, or to the main edit page
      // otherwise; an existing job preference goes to job preference editing. In these
      // setting-flow branches this activity is not finished.
      if( !isInSettingFlow && !isInAutoQuoteSettingFlow ){
          finish()
          return
      } else {
          if( !viewModel.request.jobPreference.hasJobPreference() ) {
              if( viewModel.request.jobPreference.isSupportAutoQuote){
                  startAutoQuotePage()
              } else {
                  startEditMainPageActivity()
              }
          }   else {
              EditJobPreferenceActivity.start(this,  viewModel.request, isInSettingFlow, isInAutoQuoteSettingFlow,isReserveEvent = isReserveEvent)
          }
        }
        nextButton.notLoading()
    }

    override fun isUserEdited(): Boolean{
        return viewModel.hintUserToSave
    }
    override fun onStop() {
        super.onStop()
        // Pairs with the subscriptions made in onStart, so returning to the screen does not stack
        // duplicate observers.
        subscriptions.clear()
    }


}
