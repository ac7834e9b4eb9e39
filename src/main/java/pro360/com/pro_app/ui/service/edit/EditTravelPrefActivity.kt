/*
 * Lets a pro choose which travel preferences apply to a service category, or skips straight to the
 * service area step when fewer than two are offered. onCreate builds every option from the
 * request's travel_preferences_for_pro, or from string resources when that is null. It keeps only
 * the options whose type appears in travel_preferences and gives that subset to both the view
 * model and the checkbox adapter. onStart sends adapter clicks into the view model and feeds its
 * checked-list, enable and remote-hint streams back into the views. The next button waits for the
 * view model's save before pageDone, which either opens EditServiceAreaActivity or returns
 * RESULT_OK.
 */
package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_categories.TravelPreferencesForPro
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryTraveprefBinding
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest

class EditTravelPrefActivity : BaseEditCategoryActivity() {

    companion object {
        fun start(context: Context, request: EditServiceCategoryViewRequest, isInSettingFlow: Boolean, isInAutoQuoteSettingFlow: Boolean = false, isReserveEvent : Boolean = false) {
            val intent = Intent(context, EditTravelPrefActivity::class.java)
                    .putExtra("DATA_EDIT_QUOTE_SERVICE_VIEW_DATA", request)
                    .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
                    .putExtra("DATA_IS_IN_AUTO_QUOTE_SETTING_FLOW", isInAutoQuoteSettingFlow)
                    .putExtra("DATA_IS_RESERVE_EVENT", isReserveEvent)

            context.startActivity(intent)
        }

        /**
         * Unlike start, this puts no DATA_IS_RESERVE_EVENT extra, and the caller's launcher
         * receives the RESULT_OK that pageDone sets outside the setting flows.
         */
        fun startForResult(context: Context, travelResultLauncher: ActivityResultLauncher<Intent>, request: EditServiceCategoryViewRequest, isInSettingFlow: Boolean, isInAutoQuoteSettingFlow: Boolean = false) {
            val intent = Intent(context, EditTravelPrefActivity::class.java)
                    .putExtra("DATA_EDIT_QUOTE_SERVICE_VIEW_DATA", request)
                    .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
                    .putExtra("DATA_IS_IN_AUTO_QUOTE_SETTING_FLOW", isInAutoQuoteSettingFlow)
           travelResultLauncher.launch(intent)
        }
    }

    private lateinit var binding: ActivityEditCategoryTraveprefBinding

    private val viewModel by viewModel<EditTravelPrefViewModel>()

    private val adapter = CheckBoxAdapter()
    /**
     * prefList holds the subset of allPrefList that the request offers, in allPrefList order; it
     * is the list both the adapter and the view model work on.
     */
    var prefList : MutableList<PrefTravel>  = mutableListOf()
    var allPrefList : MutableList<PrefTravel>  = mutableListOf()

    /**
     * Appends without clearing, always in the order travel_vendor, travel_customer, remote, so a
     * second call would duplicate entries. When the object is present, a field that is null or
     * empty drops its option. When the object is null, all three options get their text from
     * string resources.
     */
    fun initList(travelPrefForPro: TravelPreferencesForPro?) {
        if (travelPrefForPro != null) {
            // Plain let rather than ?.let, so the block always runs and isNullOrEmpty is what
            // filters out a null value.
            travelPrefForPro.travel_vendor.let { vendor ->
                if (!vendor.isNullOrEmpty()) {
                    allPrefList.add(PrefTravel("travel_vendor", vendor))
                }
            }
            travelPrefForPro.travel_customer.let { customer ->
                if (!customer.isNullOrEmpty()) {
                    allPrefList.add(PrefTravel("travel_customer", customer))

                }
            }


            travelPrefForPro.remote.let { remote ->
                if (!remote.isNullOrEmpty()) {
                    allPrefList.add(PrefTravel("remote", remote))

                }
            }

        } else {
            val vendor = getString(R.string.travel_pref_service_professional_travels_to_me)
            allPrefList.add(PrefTravel("travel_vendor", vendor))
            val customer = getString(R.string.travel_pref_customer_travels_to_me)
            allPrefList.add(PrefTravel("travel_customer", customer ))
            val remote =  getString(R.string.travel_pref_remote)
            allPrefList.add(PrefTravel("remote", remote))
        }
    }

    data class PrefTravel(var type: String, var displayText : String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With fewer than two travel preferences there is nothing to choose, so go on to the service area step
        if((isInSettingFlow || isInAutoQuoteSettingFlow) && request.jobPreference.travel_preferences.isNullOrEmpty()){
            // The same request and flags go forward, and finish removes this screen so back skips
            // it. Returning here also matters because binding is lateinit and has not been set
            // yet.
            EditServiceAreaActivity.start(this, request, isInSettingFlow, isInAutoQuoteSettingFlow, isReserveEvent)
            finish()
            return
        }else {

            // Outside the setting flows an empty list counts as fewer than two as well.
            if ((request.jobPreference.travel_preferences?.size ?: 0) < 2) {
                EditServiceAreaActivity.start(this, request, isInSettingFlow, isInAutoQuoteSettingFlow, isReserveEvent)
                finish()
                return
            }
        }
        binding = ActivityEditCategoryTraveprefBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        toolbarBinding = binding.toolbarPanel

        /**
         * Example: the pro object is null and travel_preferences is ["remote", "travel_vendor"].
         * allPrefList becomes vendor, customer, remote, and prefList becomes vendor, remote. The
         * order comes from allPrefList rather than the request, and request types with no matching
         * option are ignored.
         */
        initList(request.jobPreference.travel_preferences_for_pro)
        allPrefList.forEach { travelPref ->
            request.jobPreference.travel_preferences?.firstOrNull { it == travelPref.type }.let {
                if (!it.isNullOrEmpty()) {
                    prefList.add(travelPref)
                }
            }
        }

        viewModel.create(request, prefList, isInSettingFlow)

        toolbarBinding.txtToolbarTitle.text = getString(R.string.step_travel_pref_title)
        nextButton = ProgressButton(binding.btnNext, binding.progressBarNext)
        /**
         * The step's position in the toolbar progress bar is a fixed value.
         */
        toolbarBinding.progressBar.progress = 30

        binding.listCheck.adapter = adapter
        adapter.setData(prefList)
    }

    override fun onStart() {
        super.onStart()

        subscriptions.add(adapter.onItemClick()
                .subscribe {
                    viewModel.itemClicked(it)
                })

        subscriptions.add(viewModel.checkedListChanged()
                .subscribe {
                    (binding.listCheck.adapter as CheckBoxAdapter)
                            .setChecked(it)
                })

        // flatMapMaybe waits for nextClicked to finish before pageDone runs, so navigation
        // happens only after the view model is done; a failed save only ends the loading state.
        subscriptions.add(nextButton.clickButton()
                .flatMapMaybe {
                    viewModel.nextClicked()
                            .doOnError { nextButton.notLoading() }
                            .toMaybe()
                            .onErrorComplete()
                }
                .subscribe {
                    pageDone()
                })

        subscriptions.add(viewModel.enableNext()
                .subscribe {
                    binding.btnNext.isEnabled = it
                })

        subscriptions.add(viewModel.hasRemoteService()
                .subscribe {
                    binding.textRemoteServiceHint.visibility = if (it) View.VISIBLE else View.GONE
                }
        )
    }

    override fun saveAndFinish() {
        // Runs the same save as the next button but outside subscriptions. An error only resets
        // the button, and success leads through pageDone.
        viewModel.nextClicked()
                .subscribe({
                    pageDone()
                }, {
                    nextButton.notLoading()
                })
    }

    override fun isUserEdited(): Boolean {
        // The unsaved-changes prompt depends entirely on the view model's flag.
        return viewModel.hintUserToSave
    }

    private fun pageDone() {
        // In the setting flows this screen is not finished, so back returns to it; the loading
        // state is reset so the button is usable again on return.
        if (isInSettingFlow || isInAutoQuoteSettingFlow){
            EditServiceAreaActivity.start(this, viewModel.request, isInSettingFlow, isInAutoQuoteSettingFlow , isReserveEvent)
            nextButton.notLoading()
        }else {
            // Outside the setting flows this screen ends and reports success to a launcher from
            // startForResult.
            setResult(RESULT_OK)
            finish()
        }
    }
}
