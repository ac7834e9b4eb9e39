/*
 * Collects a business's contact details for a profile registration step: name, county and area or
 * an out-of-area street and city, address, start year, member count, extra phones and social
 * accounts. Text fields push each edit into the shared viewModel through RxBinding streams, and
 * viewModel streams and LiveData push values back into the views. Each Rx subscription made in
 * onViewInitialized goes into createSubscriptions. County and area are picked in bottom-docked
 * wheel dialogs that follow the viewModel's current choice. Pressing next turns on error checking,
 * marks empty required fields, calls updateSession and asks the viewModel to validate; the answer
 * comes back through nextFlow.
 */
package pro360.com.pro_app.ui.register.profile

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogPickerBinding
import pro360.com.pro_app.databinding.FragmentProfileContactBinding
import pro360.com.pro_app.ui.profile.contact.PhoneListAdapter
import pro360.com.pro_app.ui.profile.contact.adapter.EditProfileAdapter
import pro360.com.pro_app.ui.profile.contact.adapter.SocialAppAdapter
import pro360.com.pro_app.ui.profile.contact.adapter.SocialItem
import pro360.com.pro_app.ui.profile.contact.adapter.SocialNetworkAdapter
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

/**
 * Implements SocialListener so that both social adapters, which receive this fragment in their
 * constructors, can call back into changeSocialInfo and deleteItem.
 */
class ProfileContactFragment :
    ProfileAbstractFragment<FragmentProfileContactBinding>(), EditProfileAdapter.SocialListener {

    /**
     * Assigned in onViewInitialized; the listener callbacks read their circularArray, so they work
     * only after that method has run.
     */
    lateinit var socialAppAdapter: SocialAppAdapter
    lateinit var socialNetworkAdapter: SocialNetworkAdapter

    /**
     * Holds the extra phone numbers; its data stream is written back to the viewModel by the
     * subscription on adapter.data.
     */
    lateinit var adapter: PhoneListAdapter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileContactBinding =
        FragmentProfileContactBinding.inflate(inflater, container, false)

    override fun onViewInitialized() {
        adapter = PhoneListAdapter()
        binding.listOtherPhones.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.listOtherPhones.adapter = adapter
        // The adapter is seeded from the viewModel before adapter.data is subscribed to further
        // down.
        adapter.setData(viewModel.getOptionalPhone())

        socialAppAdapter = SocialAppAdapter(requireContext(), this)
        binding.rvSocialApp.adapter = socialAppAdapter

        socialNetworkAdapter = SocialNetworkAdapter(requireContext(), this)
        binding.rvSocialNetwork.adapter = socialNetworkAdapter

        // The label depends on the stored COUNTRY preference: it uses the Hong Kong text only when
        // that preference equals HONG_KONG's value.
        binding.tvNotArea.text =
            if (PrefsManager.getValue(
                    requireContext(),
                    PrefsLangType.COUNTRY
                ) == SelectData.RegionType.HONG_KONG.value
            ) getString(
                R.string.not_hk_area
            ) else getString(R.string.service_address_not_current_area)

        // skipInitialValue stops the current text from being written back the moment the
        // subscription starts; only real edits reach setBusinessName and checkError.
        binding.editBusinessName.afterTextChangeEvents().skipInitialValue().subscribe {
            viewModel.setBusinessName(it.editable.toString())
            checkError(it.editable.toString(), binding.editBusinessName, binding.txtNameError)
        }.addTo(createSubscriptions)

        // The county list is fetched from the viewModel again on every click, just before the
        // picker opens.
        binding.editCounty.clicks().map {
            viewModel.countyList()
        }.subscribe {
            showCountyPickerDialog(it)
        }.addTo(createSubscriptions)

        // Clicks on the area field are dropped while the county text is empty, because the area
        // list is looked up by that county text.
        binding.editArea.clicks()
            .filter { binding.editCounty.text.toString().isNotEmpty() }
            .map {
                viewModel.areaList(binding.editCounty.text.toString())
            }.subscribe {
                showAreaPickerDialog(it)
            }.addTo(createSubscriptions)

        // editCounty has no text listener, so setting its text here does not call back into the
        // viewModel; checkError gets no error view, so only the background changes.
        viewModel.county.subscribe {
            binding.editCounty.setText(it)
            checkError(it, binding.editCounty)
        }.addTo(createSubscriptions)

        viewModel.area.subscribe {
            // Area values are pairs; only the first element is shown in the field and checked.
            binding.editArea.setText(it.first)
            checkError(it.first, binding.editArea)
        }.addTo(createSubscriptions)

        viewModel.address.subscribe {
            // Setting the text here also fires the editAddress listener below, which passes the
            // same text back through setAddress.
            binding.editAddress.setText(it)
        }.addTo(createSubscriptions)

        binding.editAddress.afterTextChangeEvents().skipInitialValue().subscribe {
            viewModel.setAddress(it.editable.toString())
        }.addTo(createSubscriptions)

        binding.editYear.afterTextChangeEvents().skipInitialValue().subscribe {
            viewModel.setYear(it.editable.toString())
        }.addTo(createSubscriptions)

        binding.editMember.afterTextChangeEvents().skipInitialValue().subscribe {
            viewModel.setMember(it.editable.toString())
        }.addTo(createSubscriptions)

        binding.etNotCurrentAreaStreet.afterTextChangeEvents().skipInitialValue().subscribe {
            viewModel.changeNotCurrentStreet(it.editable.toString())
            checkError(
                it.editable.toString(),
                binding.etNotCurrentAreaStreet,
                binding.txtStreetError
            )
        }.addTo(createSubscriptions)

        binding.etNotCurrentAreaCity.afterTextChangeEvents().skipInitialValue().subscribe {
            viewModel.changeNotCurrentCity(it.editable.toString())
            checkError(it.editable.toString(), binding.etNotCurrentAreaCity, binding.txtCityError)
        }.addTo(createSubscriptions)

        // update scroll area (focus edit text)
        binding.listOtherPhones.focusChanges().subscribe { it ->
            if (it)
                // post defers the scroll until queued view work has run; scrollTo then moves the
                // scroll position to the container's top offset.
                binding.scrollView.post{
                    binding.scrollView.scrollTo(0, binding.layoutPhoneContainer.top)
                }
        }.addTo(createSubscriptions)

        // update scroll area (focus edit text)
        binding.editYear.focusChanges().subscribe {
            if (it)
                binding.scrollView.post{
                    binding.scrollView.scrollTo(0, binding.layoutYearContainer.top)
                }
        }.addTo(createSubscriptions)

        adapter.data.subscribe {
            // Each emission from the adapter is copied into a new mutable list before it is stored
            // in the viewModel.
            viewModel.setOptionalPhone(it.toMutableList())
        }.addTo(createSubscriptions)

        // retry() resubscribes to the click stream if that upstream stream errors.
        binding.btnNext.clicks().retry().subscribe {
            // The order matters: checkError must be true before checkAddressValid and any later
            // checkError call, or fields would stay in their neutral style; the validation result
            // arrives asynchronously through nextFlow.
            viewModel.checkError = true
            checkAddressValid()
            updateSession()
            adapter.enableCheckError(true)
            viewModel.checkContactIsValid()
        }.addTo(createSubscriptions)

        viewModel.nextFlow.observe(viewLifecycleOwner) {
            // Only an exact true moves the step on; false or null shows the contact format error
            // toast.
            if (it == true) setReady(true) else Toast.makeText(
                requireContext().applicationContext,
                requireActivity().resources.getString(R.string.error_contact_format),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Calling setText on the listened fields fires their text listeners, so the loaded values
        // also go back into the viewModel through its setters; is_not_this_area of "1" ticks the
        // out-of-area box, and any other value, null included, clears it.
        viewModel.mldContact.observe(viewLifecycleOwner) {
            binding.editBusinessName.setText(it.businessName)
            binding.editAddress.setText(it.address)
            viewModel.checkNotCurrentArea.value = it.is_not_this_area == "1"
            binding.editYear.setText(it.startYear)
            binding.editMember.setText(it.member)
            binding.etNotCurrentAreaStreet.setText(it.notCurrentStreet)
            binding.etNotCurrentAreaCity.setText(it.notCurrentCity)

        }

        // A valid year gives the grey stroke and hides both the error icon and the text; an
        // invalid one gives the red stroke and shows both.
        viewModel.yearValid.observe(viewLifecycleOwner) {
            binding.layoutYearContainer.setBackgroundResource(
                if (it) R.drawable.round_stroke_e9eced_solid_ffffff
                else R.drawable.round_stroke_f10000_solid_ffffff
            )
            binding.imageYearError.visibility = if (it) View.GONE else View.VISIBLE
            binding.textYearError.visibility = if (!it) View.VISIBLE else View.GONE
        }

        viewModel.mldContactRequest.observe(viewLifecycleOwner) {

        }

        viewModel.socialAppValid.observe(viewLifecycleOwner) {

        }

        viewModel.socialNetworkValid.observe(viewLifecycleOwner) {

        }

        // When true, the checkbox is ticked, the out-of-area street and city block is shown and
        // the county and area block is hidden; when false, the reverse.
        viewModel.checkNotCurrentArea.observe(viewLifecycleOwner) {
            binding.cbCurrentArea.isChecked = it
            if (binding.cbCurrentArea.isChecked) {
                binding.llCurrentArea.visibility = View.GONE
                binding.llNotCurrentArea.visibility = View.VISIBLE
            } else {
                binding.llCurrentArea.visibility = View.VISIBLE
                binding.llNotCurrentArea.visibility = View.GONE
            }
        }

        // The click only calls the viewModel; the checkbox and the two blocks change through the
        // checkNotCurrentArea observer above.
        binding.llCheckCurrentArea.clicks().subscribe {
            viewModel.checkNotCurrentArea()
        }.addTo(createSubscriptions)

        viewModel.socialAppList.subscribe {
            socialAppAdapter.setData(it)
        }.addTo(createSubscriptions)

        viewModel.socialNetworkList.subscribe {
            socialNetworkAdapter.setData(it)
        }.addTo(createSubscriptions)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start of the fragment, not just once, so the social data is set again on
        // every return to the foreground.
        viewModel.setSocialData(requireContext())
    }

    /**
     * Until viewModel.checkError is turned on, any text gets the neutral style. Once it is on,
     * null or empty text gets the red stroke and shows errorView, and other text gets the grey
     * style and hides it; with checkError true and text "", the red stroke shows.
     */
    private fun checkError(text: String?, displayView: EditText, errorView: TextView? = null) {
        if (viewModel.checkError) { // check error
            if (!text.isNullOrEmpty()) {
                displayView.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                errorView?.visibility = View.GONE
            } else {
                displayView.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                errorView?.visibility = View.VISIBLE
            }
        } else {
            displayView.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
            errorView?.visibility = View.GONE
        }
    }

    /**
     * Only marks empty fields red and never clears a mark; marks clear later when checkError runs
     * on an edit or a viewModel emission. Which fields are checked depends on the out-of-area
     * flag.
     */
    private fun checkAddressValid() {
        if (binding.editBusinessName.text.isNullOrEmpty()) {
            binding.editBusinessName.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
            binding.txtNameError.visibility = View.VISIBLE
        }

        if (viewModel.checkNotCurrentArea.value == true) {
            if (binding.etNotCurrentAreaStreet.text.isNullOrEmpty()) {
                binding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                binding.txtStreetError.visibility = View.VISIBLE
            }

            if (binding.etNotCurrentAreaCity.text.isNullOrEmpty()) {
                binding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                binding.txtCityError.visibility = View.VISIBLE
            }
        } else {
            // County and area are checked against the viewModel's values, not the field text, and
            // have no error text view, so only the background turns red.
            if (viewModel.county.value.isNullOrEmpty()) {
                binding.editCounty.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
            }

            // A null pair and a pair whose first element is empty count alike as no area.
            if (viewModel.area.value == null || viewModel.area.value?.first.isNullOrEmpty()) {
                binding.editArea.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
            }
        }
    }

    /**
     * Builds a fresh dialog on each call; its subscriptions live in a local CompositeDisposable,
     * not in createSubscriptions.
     */
    private fun showCountyPickerDialog(countyList: List<String>) {
        val binding = DialogPickerBinding.inflate(LayoutInflater.from(requireContext()))

        val dialog = MaterialDialog.Builder(requireContext())
            .customView(
                binding.root,
                false
            ).build()

        val disposable = CompositeDisposable()

        binding.picker.apply {
            displayedValues = countyList.toTypedArray()
            minValue = 0
            // The wheel's indexes run from 0 to the list size minus one, matching the list
            // positions used on confirm.
            maxValue = countyList.size - 1
            wrapSelectorWheel = false

            // keep the wheel on the currently selected county
            disposable.add(viewModel.county.subscribe {
                // The wheel follows the selected county; for list ["A","B"] and county "B" it
                // moves to index 1.
                value = countyList.indexOf(it)
            })
        }

        disposable.add(binding.btnConfirm.clicks().subscribe() {
            // The wheel index picks the county; setCounty's value then reaches editCounty through
            // the viewModel.county subscription.
            viewModel.setCounty(countyList.get(binding.picker.value))
            dialog.dismiss()
        })

        dialog.setOnDismissListener {
            // Clearing on dismiss ends the county and click subscriptions, so they stop with the
            // dialog.
            disposable.clear()
        }

        dialog.show()

        // The window is adjusted after show(): docked to the bottom, full width and as tall as its
        // content.
        dialog.window!!.apply {
            val windowAttr = attributes
            windowAttr.gravity = Gravity.BOTTOM
            dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            attributes = windowAttr
        }
    }

    /**
     * Same flow as the county picker, but the wheel shows each pair's first element while confirm
     * stores the whole pair.
     */
    private fun showAreaPickerDialog(areaList: List<Pair<String, String>>) {
        val binding = DialogPickerBinding.inflate(LayoutInflater.from(requireContext()))

        val dialog = MaterialDialog.Builder(requireContext())
            .customView(
                binding.root,
                false
            ).build()

        val disposable = CompositeDisposable()

        binding.picker.apply {
            displayedValues = areaList.map { p -> p.first }.toTypedArray()
            minValue = 0
            maxValue = areaList.size - 1
            wrapSelectorWheel = false

            // keep the wheel on the currently selected area
            disposable.add(viewModel.area.subscribe {
                // indexOf compares whole pairs, so the wheel lands on an entry only when both
                // elements equal the current area.
                value = areaList.indexOf(it)
            })
        }

        disposable.add(binding.btnConfirm.clicks().subscribe() {
            viewModel.setArea(areaList.get(binding.picker.value))
            dialog.dismiss()
        })

        dialog.setOnDismissListener {
            disposable.clear()
        }

        dialog.show()

        dialog.window!!.apply {
            val windowAttr = attributes
            windowAttr.gravity = Gravity.BOTTOM
            dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            attributes = windowAttr
        }
    }

    /**
     * After the change is stored, both social lists are checked again from their adapters' current
     * items, then overall validity is checked last.
     */
    override fun changeSocialInfo(item: SocialItem) {
        viewModel.changeSocialInfo(item)
        viewModel.checkSocialApp(socialAppAdapter.circularArray)
        viewModel.checkSocialNetwork(socialNetworkAdapter.circularArray)
        viewModel.checkValid()
    }

    /**
     * After deletion, the same checks run in the same order: app list, network list, then overall
     * validity.
     */
    override fun deleteItem(item: SocialItem) {
        viewModel.deleteQuoteServiceContactItem(item)
        viewModel.checkSocialApp(socialAppAdapter.circularArray)
        viewModel.checkSocialNetwork(socialNetworkAdapter.circularArray)
        viewModel.checkValid()
    }

    /**
     * Trims the field text and matches each listed word as a case-insensitive substring; "Acme
     * Company Ltd" returns true on "company", and empty text returns false.
     */
    private fun containsCompanyWord(editText: EditText): Boolean {
        val companyWordList = listOf(
            "公司", "company", "firma",
            "entreprise", "会社", "компания",
            "azienda", "empresa"
        )

        val text = editText.text.toString().trim()

        for (word in companyWordList) {
            if (text.contains(word, ignoreCase = true)) {
                return true
            }
        }
        return false
    }
}
