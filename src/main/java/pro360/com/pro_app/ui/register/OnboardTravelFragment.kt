/*
 * Runs the onboarding step where a pro picks how work is delivered: vendor travels, customer
 * travels, or remote. When the fragment is attached, it observes the host activity's job
 * preferences and builds the options to show. It then hands them to the TravelAdapter together
 * with any selections already saved in onBoardPrefs. The view throttles the next button and binds
 * its enabled state and the remote hint to the view model's streams. writeToPrefs saves the chosen
 * types both as a string set and as JSON "1"/"0" flags, then sets isReady.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.TravelPreferencesForPro
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceTravelPref
import com.sydetec.pro_app.lib.utils.StringUtils

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentOnboardTravelBinding
import pro360.com.pro_app.ui.register.adapter.TravelAdapter

class OnboardTravelFragment : OnboardAbstractFragment() {
    private var _binding: FragmentOnboardTravelBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onAttach only when the host is an OnboardActivity; reading it before then
     * throws, as with any lateinit property.
     */
    lateinit var activity: OnboardActivity
    private var jobPreferenceResponse : JobPreferenceResponse ? = null
    private val subscriptions = CompositeDisposable()


    override fun onAttach(context: Context) {
        super.onAttach(context)

        checkIfFragmentAttached {
            if (this is OnboardActivity) {
                activity = this
                // The fragment itself is the lifecycle owner, and every emission rebuilds the
                // option lists from scratch.
                activity.multipleJobPreferenceLivedata.observe(this@OnboardTravelFragment,{ jobPreferenceResponseList ->

                    val selectedPrefListSet = onBoardPrefs.getStringSet(PREF_TRAVEL, mutableSetOf())
                    val selectedOthers: MutableSet<String> = onBoardPrefs.getStringSet(PREF_OTHERS_CATEGORY, mutableSetOf()) ?: mutableSetOf()

                    // Without clearing, a second emission would append a duplicate of every
                    // option.
                    allPrefList.clear()
                    prefList.clear()

                    // With several categories, the options are the union of their types, using the
                    // app's own labels.
                    if(jobPreferenceResponseList.size > 1){
                        initMultiCategory(jobPreferenceResponseList)
                        selectedPrefListSet?.apply {
                            refresh(allPrefList,this)
                        }
                    } else if(jobPreferenceResponseList.size == 1){
                        val jobPreferenceResponse = jobPreferenceResponseList.first()
                        // A single category is shown only if it lists at least two travel types;
                        // with one or none, the adapter is never refreshed. For example,
                        // ["remote"] shows nothing.
                        if(!jobPreferenceResponse?.travel_preferences.isNullOrEmpty() && jobPreferenceResponse?.travel_preferences?.size!! > 1) {
                            // Labels come from travel_preferences_for_pro, or from the three
                            // string resources when that object is null.
                            initList(jobPreferenceResponse.travel_preferences_for_pro)
                            allPrefList.forEach {
                                // Keeps only the options whose type appears in travel_preferences.
                                // For example, ["travel_vendor","remote"] leaves vendor and remote
                                // in prefList.
                                if (!jobPreferenceResponse.travel_preferences?.firstOrNull { item ->  item == it.type }.isNullOrEmpty()) {
                                    prefList.add(it)
                                }
                            }

                            selectedPrefListSet?.apply {
                                refresh(prefList,this)
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * Each type is added at most once, always in the order vendor, customer, remote, whatever the
     * input order. For example, categories ["remote"] and ["travel_vendor","remote"] give vendor,
     * then remote.
     */
    fun initMultiCategory(jobPreferenceResponses: List<JobPreferenceResponse>) {
        var isTravelVendor = false
        var isTravelCustomer = false
        var isRemote = false
        jobPreferenceResponses.forEach {
            it.travel_preferences?.forEach { preference ->
                if (preference == "travel_vendor") {
                    isTravelVendor = true
                }
                if (preference == "travel_customer") {
                    isTravelCustomer = true
                }
                if (preference == "remote") {
                    isRemote = true
                }
            }
        }

        if (isTravelVendor) {
            allPrefList.add(PrefTravel("travel_vendor", getString(R.string.travel_pref_service_professional_travels_to_me)))
        }
        if (isTravelCustomer) {
            allPrefList.add(PrefTravel("travel_customer", getString(R.string.travel_pref_customer_travels_to_me)))
        }
        if (isRemote) {
            allPrefList.add(PrefTravel("remote", getString(R.string.travel_pref_remote)))
        }
    }

    /**
     * Appends to allPrefList and skips a type whose label is an empty string; a null argument adds
     * all three types with default labels.
     */
    fun initList(travelPreferencesForPro: TravelPreferencesForPro?) {
        if(travelPreferencesForPro != null) {
            travelPreferencesForPro.travel_vendor?.let {
                if (it.isNotEmpty()) {
                    allPrefList.add(PrefTravel("travel_vendor", it))
                }
            }

            travelPreferencesForPro.travel_customer?.let {
                if (it.isNotEmpty()) {
                    allPrefList.add(PrefTravel("travel_customer", it))
                }
            }

            travelPreferencesForPro.remote?.let {
                if (it.isNotEmpty()) {
                    allPrefList.add(PrefTravel("remote", it))
                }
            }
        } else {
            allPrefList.add(PrefTravel("travel_vendor", getString(R.string.travel_pref_service_professional_travels_to_me)))
            allPrefList.add(PrefTravel("travel_customer", getString(R.string.travel_pref_customer_travels_to_me)))
            allPrefList.add(PrefTravel("remote", getString(R.string.travel_pref_remote)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is valid from here until onDestroyView sets _binding to null.
        _binding = FragmentOnboardTravelBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is cleared with the view, so binding must not be read after this; subscriptions
     * are cleared here and added again when the view is initialized.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        _binding = null
    }

    private val viewModel: OnboardTravelViewModel by viewModel()

    /**
     * Created on first use and kept for the fragment's lifetime, so the onAttach observer and
     * writeToPrefs work on the same selections across view recreations.
     */
    private val adapter by lazy {
        TravelAdapter(viewModel)
    }
    /**
     * Filtered options for the single-category case; both lists are public and are rebuilt on each
     * emission.
     */
    var prefList = mutableListOf<PrefTravel>()
    var allPrefList = mutableListOf<PrefTravel>()

    /**
     * type is the key saved to prefs and checked by writeToPrefs and the remote hint; displayText
     * is only the label.
     */
    data class PrefTravel(var type: String, var displayText: String)

    /**
     * Subscriptions added here pair with the clear in onDestroyView, so each new view gets fresh
     * ones.
     */
    override fun onViewInitialized() {
        binding.listTravelSelection.adapter = adapter
        binding.listTravelSelection.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        // set listeners
        binding.btnNext.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst drops further taps within one second of the first, so a quick
                // double tap writes prefs once.
                writeToPrefs()
            }.also {
                subscriptions.add(it)
            }

        // listen to viewModel VPs
        viewModel.allowedToNext()
            .subscribe {
                binding.btnNext.isEnabled = it
            }.also {
                subscriptions.add(it)
            }

        viewModel.selectedItems()
            .subscribe {
                // The hint is visible whenever the current selection contains the remote type.
                if (it.contains("remote")) {
                    binding.textRemoteServiceHint.visibility = View.VISIBLE
                } else {
                    binding.textRemoteServiceHint.visibility = View.GONE
                }
            }.also {
                subscriptions.add(it)
            }

    }

    /**
     * Left empty; saved selections are restored in onAttach through refresh instead.
     */
    override fun readFromPrefs() {
    }

    override fun writeToPrefs(vararg params: String) {
        // Reads the adapter's current selection, a set of type keys such as "remote".
        val selectedServices = adapter.selectedItems

        // Flags are passed in the order vendor, customer, remote. For example, a selection of
        // {remote} gives "0", "0", "1".
        val quoteServiceTravelPref = QuoteServiceTravelPref.newInstance(
            if (selectedServices.contains("travel_vendor")) "1" else "0",
            if (selectedServices.contains("travel_customer")) "1" else "0",
            if (selectedServices.contains("remote")) "1" else "0"
        )

        val data = StringUtils.toJson(quoteServiceTravelPref)

        checkIfFragmentAttached {
            // Three separate edits, each applied on its own: the old set is removed, the new set
            // is written, and the JSON goes under PREF_TRAVEL_STRING. isReady changes only when
            // the fragment is attached.
            onBoardPrefs.edit().remove(PREF_TRAVEL).apply()
            onBoardPrefs.edit().putStringSet(PREF_TRAVEL, selectedServices).apply()
            onBoardPrefs.edit().putString(PREF_TRAVEL_STRING, data).apply()
            isReady = true
        }
    }

    /**
     * Passes the chosen option list and the saved selections to the adapter, which decides what is
     * shown as checked.
     */
    private fun refresh(
        employeeList: List<PrefTravel>,
        selectedItem: MutableSet<String>,
    ) {
        adapter.setData(employeeList, selectedItem)
    }
}
