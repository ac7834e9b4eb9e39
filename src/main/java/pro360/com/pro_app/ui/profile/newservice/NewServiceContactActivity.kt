/*
 * Collects the contact details for a new service and saves them through
 * NewServiceContactViewModel: phones, an address (county, area and street in the current area, or
 * a street and city outside it), start year, member count, and social app and social network
 * entries. onCreate sends the intent's service ID to the view model, fills the phone list and
 * address fields from the first values of the user's data and services, and attaches the social
 * adapters. onStart connects view events to the view model's change methods, and connects its
 * state back to field text, backgrounds and visibility. The Next button and the confirm button of
 * the back dialog run the same checks, then read one hasError value; only false lets the save or
 * the exit go ahead.
 */
package pro360.com.pro_app.ui.profile.newservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogPickerBinding
import pro360.com.pro_app.databinding.NewServiceContactActivityBinding
import pro360.com.pro_app.databinding.ProfileLayoutContactBinding
import pro360.com.pro_app.databinding.ToolbarBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.profile.contact.PhoneListAdapter
import pro360.com.pro_app.ui.profile.contact.adapter.EditProfileAdapter
import pro360.com.pro_app.ui.profile.contact.adapter.SocialAppAdapter
import pro360.com.pro_app.ui.profile.contact.adapter.SocialItem
import pro360.com.pro_app.ui.profile.contact.adapter.SocialNetworkAdapter
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Acts as the EditProfileAdapter.SocialListener for both social adapters, so edits and deletions
 * of social items reach the view model through changeSocialInfo and deleteItem.
 */
class NewServiceContactActivity
: BaseActivity()
, EditProfileAdapter.SocialListener
{

    companion object {
        /**
         * Key that start writes and serviceID reads, so the two must stay the same.
         */
        val DATA_SERVICE_ID = "DATA_SERVICE_ID"

        /**
         * Opens this screen with the service ID as an intent extra; this is the only way shown
         * that sets the extra.
         */
        fun start(context: Context, serviceID: String) = context.startActivity(
                Intent(context, NewServiceContactActivity::class.java)
                        .putExtra(DATA_SERVICE_ID, serviceID)
        )
    }

    // Read on first use, which is in onCreate. If the activity was started without the extra, the
    // cast fails and throws there.
    val serviceID by lazy {
        intent.getStringExtra(DATA_SERVICE_ID) as String
    }

    // viewModels() ties the view model to this activity, so its state outlives a configuration
    // change of the activity.
    val viewModel: NewServiceContactViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel = viewModel

    // The three bindings are set in onCreate, the last two as sub-bindings of the first; any use
    // before that throws.
    private lateinit var binding: NewServiceContactActivityBinding
    private lateinit var toolbarBinding: ToolbarBackBinding
    private lateinit var contactBinding: ProfileLayoutContactBinding

    // Assigned in onStart by reading the adapter back from the phone list view, so it can't be
    // used before onStart runs.
    lateinit var phoneAdapter: PhoneListAdapter
    lateinit var socialAppAdapter: SocialAppAdapter
    lateinit var socialNetworkAdapter: SocialNetworkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewServiceContactActivityBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        toolbarBinding = binding.toolbarPanel
        contactBinding = binding.nestedContact

        toolbarBinding.textToolbarTitle.text = getString(R.string.create_new_service_title)

        // The view model gets the service ID before any of its streams are subscribed below.
        viewModel.create(this, serviceID)

        // onStart later casts this view's adapter to PhoneListAdapter, so whatever is set here
        // must stay of that type.
        contactBinding.listOtherPhones.adapter = PhoneListAdapter()

        // take(1) uses only the first user data emission. If the user or phone is missing, the
        // list stays empty; otherwise it holds exactly that one phone.
        Application.instance.authManager.userData()
            .take(1)
            .subscribe {
                val adapter = contactBinding.listOtherPhones.adapter as PhoneListAdapter
                it.orNull()?.user?.phone?.let { phone ->
                    adapter.setData(listOf(phone))
                }
            }
            .addTo(createSubscriptions)

        Application.instance.authManager.services()
            .take(1)
            .subscribe {
                // Only the first quote service is read, and an empty quote_services list leaves the
                // address forms as they are. is_not_this_area values other than "0" or "1" leave both
                // address forms empty, but initAddress still receives the service.
                val service = it.quote_services.firstOrNull() as? MyServicesResponseQuoteService
                    ?: return@subscribe
                when (service.quoteService.is_not_this_area) {
                    "0" -> contactBinding.editAddress.setText(service.quoteService.address)
                    "1" -> {
                        contactBinding.etNotCurrentAreaStreet.setText(service.quoteService.notCurrentStreet)
                        contactBinding.etNotCurrentAreaCity.setText(service.quoteService.notCurrentCity)
                    }
                }

                viewModel.initAddress(service)
            }
            .addTo(createSubscriptions)

       // When the saved country preference equals the Hong Kong region value, the not-current-area
       // label uses the Hong Kong wording; any other country, or none, gets the general wording.
       contactBinding.tvNotArea.setText(if (PrefsManager.getValue(
           this,
           PrefsLangType.COUNTRY
       ) == SelectData.RegionType.HONG_KONG.value) getString(R.string.not_hk_area) else getString(R.string.service_address_not_current_area))

        // Each adapter gets this activity both as its context and as its SocialListener.
        socialAppAdapter = SocialAppAdapter(this, this)
        contactBinding.rvSocialApp.adapter = socialAppAdapter

        socialNetworkAdapter = SocialNetworkAdapter(this, this)
        contactBinding.rvSocialNetwork.adapter = socialNetworkAdapter

        setKeyboardListener(this)

        // Each list emitted by the view model replaces the adapter's whole data set.
        subscriptions.add(viewModel.socialAppList.subscribe {
            socialAppAdapter.setData(it)
        })

        subscriptions.add(viewModel.socialNetworkList.subscribe {
            socialNetworkAdapter.setData(it)
        })
    }

    override fun onStart() {
        super.onStart()

        // The same adapter instance that onCreate put on the view and filled with the user's
        // phone.
        phoneAdapter = contactBinding.listOtherPhones.adapter as PhoneListAdapter

        // Every change to the phone list is copied to the view model and resets the Next button
        // label. The other field subscribers below do the same, so any edit restores that text.
        subscriptions.add(
            phoneAdapter
                .data
                .subscribe {
                    viewModel.changePhone(it.toList())
                    binding.btnNext.setText(getString(R.string.action_next_step))
                }
        )

        subscriptions.add(
            toolbarBinding.btnBack
                .clicks()
                .subscribe {
                    onBackPressed()
                }
        )

        // The county list is fetched from the view model on each click, so the picker always shows
        // the view model's current list.
        subscriptions.add(
            contactBinding.editCounty
                .clicks()
                .map {
                    viewModel.countyList()
                }
                .subscribe {
                    showCountyPickerDialog(it)
                }
        )

        // Clicks are dropped while the county field is empty, because the area list is looked up
        // by the county text. For example, an empty county opens no picker at all.
        subscriptions.add(
            contactBinding.editArea
                .clicks()
                .filter {
                    contactBinding.editCounty.text.toString().isNotEmpty()
                }
                .map {
                    viewModel.areaList(
                        contactBinding.editCounty.text.toString()
                    )
                }
                .subscribe {
                    showAreaPickerDialog(it)
                }
        )

        // The field's text follows the view model's county. A red stroke shows only after a check
        // has set checkError and the county is empty. Example: before Next, an empty county keeps
        // the neutral stroke; after Next, it turns red until a county is chosen.
        subscriptions.add(
            viewModel
                .county
                .subscribe {
                    contactBinding.editCounty.setText(it)

                    if (viewModel.checkError) {
                        if (it.isNullOrEmpty()) {
                            contactBinding.editCounty.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                        } else {
                            contactBinding.editCounty.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                        }
                    } else {
                        contactBinding.editCounty.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                    }
                }
        )

        // Area values are pairs, and only the first element is displayed. The red stroke follows
        // the same checkError rule as the county field.
        subscriptions.add(
            viewModel
                .area
                .subscribe {
                    contactBinding.editArea.setText(it.first)

                    if (viewModel.checkError) {
                        if (it.first.isNullOrEmpty()) {
                            contactBinding.editArea.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                        } else {
                            contactBinding.editArea.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                        }
                    } else {
                        contactBinding.editArea.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                    }
                }
        )

        subscriptions.add(
            contactBinding.editAddress
                .textChanges()
                .subscribe {
                    viewModel.changeAddress(it.toString())
                    binding.btnNext.setText(getString(R.string.action_next_step))
                }
        )

        subscriptions.add(
            contactBinding.editStartYear
                .textChanges()
                .subscribe {
                    viewModel.changeStartYear(it.toString())
                    binding.btnNext.setText(getString(R.string.action_next_step))
                }
        )

        subscriptions.add(
            contactBinding.editMember
                .textChanges()
                .subscribe {
                    viewModel.changeMember(it.toString())
                    binding.btnNext.setText(getString(R.string.action_next_step))
                }
        )


        // Each click sets checkError, marks empty address fields, turns on phone error display,
        // runs the info and social checks, then takes a single hasError value. flatMap gives every
        // click its own one-value inner stream, and the filter lets only false reach save.
        subscriptions.add(
            binding.btnNext
                .clicks()
                .flatMap {
                    viewModel
                        .apply {
                            checkError = true
                        }
                        .run {
                            checkAddressValid()
                        }
                    phoneAdapter
                        .enableCheckError(true)
                    viewModel
                        .checkInfo()
                    viewModel.checkSocialApp(
                        socialAppAdapter.circularArray
                    )
                    viewModel.checkSocialNetwork(
                        socialNetworkAdapter.circularArray
                    )
                    viewModel
                        .hasError
                        .take(1)
                }
                .filter {
                    it
                        .not()
                }
                .subscribe {
                    save()
                }
        )

        viewModel.addressValid.observe(this) {

        }

        // A false value turns the year container red and shows both the error icon and text; true
        // restores the neutral stroke and hides both.
        viewModel.startYearValid.observe(this) { isValid ->
            contactBinding.yearContainer.setBackgroundResource(
                if (isValid) R.drawable.round_stroke_e9eced_solid_ffffff
                else R.drawable.round_stroke_f10000_solid_ffffff
            )
            contactBinding.imageYearError.visibility =
                if (isValid) View.GONE else View.VISIBLE
            contactBinding.textYearError.visibility =
                if (isValid) View.GONE else View.VISIBLE
        }

        viewModel.siteUrlValid.observe(this) {

        }

        // The street text always goes to the view model. Error styling appears only once
        // checkError is set: empty text shows the red stroke and message, and any text clears
        // them. Before that, the neutral look is kept.
        subscriptions.add(
            contactBinding.etNotCurrentAreaStreet
                .textChanges()
                .subscribe {
                    viewModel.changeNotCurrentStreet(it.toString())
                    if (viewModel.checkError) {
                        if (it.isEmpty().not()) {
                            contactBinding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                            contactBinding.txtStreetError.visibility = View.GONE
                        } else {
                            contactBinding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                            contactBinding.txtStreetError.visibility = View.VISIBLE
                        }
                    } else {
                        contactBinding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                        contactBinding.txtStreetError.visibility = View.GONE
                    }
                }
        )

        // Same rule as the street field, applied to the city field and its error text.
        subscriptions.add(
            contactBinding.etNotCurrentAreaCity
                .textChanges()
                .subscribe {
                    viewModel.changeNotCurrentCity(it.toString())
                    if (viewModel.checkError) {
                        if (it.isEmpty().not()) {
                            contactBinding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                            contactBinding.txtCityError.visibility = View.GONE
                        } else {
                            contactBinding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                            contactBinding.txtCityError.visibility = View.VISIBLE
                        }
                    } else {
                        contactBinding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                        contactBinding.txtCityError.visibility = View.GONE
                    }
                }
        )

        // A toast appears for each false value the view model emits; true does nothing.
        viewModel.socialAppValid.observe(this) { valid ->
            if(!valid) {
                Toast.makeText(applicationContext, getString(R.string.profile_social_app_error), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.socialNetworkValid.observe(this) { valid ->
            if(!valid) {
                Toast.makeText(applicationContext, getString(R.string.profile_social_network_error), Toast.LENGTH_SHORT).show()
            }
        }

        // The checkbox mirrors the view model. Checked shows the not-current-area street and city
        // form and hides the current-area form; unchecked does the reverse.
        viewModel.checkNotCurrentArea.observe(this) {
            contactBinding.cbCurrentArea.isChecked = it
            if (contactBinding.cbCurrentArea.isChecked) {
                contactBinding.llCurrentArea.visibility = View.GONE
                contactBinding.llNotCurrentArea.visibility = View.VISIBLE
            } else {
                contactBinding.llCurrentArea.visibility = View.VISIBLE
                contactBinding.llNotCurrentArea.visibility = View.GONE
            }
        }

        // The row click only notifies the view model; the checkbox and form visibility change
        // through the observer above.
        subscriptions.add(
            contactBinding.llCheckCurrentArea
                .clicks()
                .subscribe {
                    viewModel.checkNotCurrentArea()
                }
        )

    }

    // Only adds red markings to empty fields of the address form now in use; it never clears them,
    // since the field subscribers do that. A null checkNotCurrentArea value is treated like false,
    // so the county and area are checked.
    fun checkAddressValid() {
        if(viewModel.checkNotCurrentArea.value == true) {
            if(contactBinding.etNotCurrentAreaStreet.editableText.isNullOrEmpty()) {
                contactBinding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                contactBinding.txtStreetError.visibility = View.VISIBLE
            }
            if(contactBinding.etNotCurrentAreaCity.editableText.isNullOrEmpty()) {
                contactBinding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                contactBinding.txtCityError.visibility = View.VISIBLE
            }

        } else {
            if (viewModel.county.value.isNullOrEmpty()) {
                contactBinding.editCounty.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
            }

            if (viewModel.area.value?.first.isNullOrEmpty()) {
                contactBinding.editArea.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
            }
        }
    }

    // Leaving asks for confirmation first. Confirm runs the same checks as Next and leaves only
    // when the single hasError value is false; Cancel just closes the dialog and keeps the screen.
    override fun onBackPressed() {
        MaterialDialog.Builder(this)
            .title(getString(R.string.new_service_unsaved_title))
            .content(getString(R.string.new_service_unsaved_content))
            .positiveText(getString(R.string.action_confirm))
            .negativeText(getString(R.string.action_cancel))
            .onPositive { dialog, which ->
                viewModel
                    .apply {
                        checkError = true
                    }
                    .run {
                        checkAddressValid()
                    }
                phoneAdapter
                    .enableCheckError(true)
                viewModel
                    .checkInfo()
                viewModel.checkSocialApp(
                    socialAppAdapter.circularArray
                )
                viewModel.checkSocialNetwork(
                    socialNetworkAdapter.circularArray
                )
                viewModel
                    .hasError
                    .take(1)
                    .filter {
                        it
                            .not()
                    }
                    .subscribe {
                        // Calls the superclass directly, since calling this override again would
                        // reopen the dialog.
                        super.onBackPressed()
                    }
            }
            .show()
    }

    // The screen closes once the save succeeds. A failure keeps the user here, with what was
    // entered, and shows the network error.
    private fun save() {
        viewModel
            .save()
            .subscribe({
                // Exits through the superclass so no unsaved-changes dialog appears after a
                // successful save.
                super.onBackPressed()
            }, {
                it.printStackTrace()
                Toast.makeText(applicationContext, getString(R.string.error_network), Toast.LENGTH_SHORT).show()
            })
            .addTo(subscriptions)
    }

    // Shows a bottom wheel picker over the given counties, with indices from 0 to the list's last
    // index and no wrap-around.
    private fun showCountyPickerDialog(countyList: List<String>) {
        val binding = DialogPickerBinding.inflate(
            LayoutInflater.from(this)
        )

        val dialog = MaterialDialog.Builder(this)
            .customView(binding.root, false)
            .build()

        val disposable = CompositeDisposable()

        binding.picker.apply {
            displayedValues = countyList.toTypedArray()
            minValue = 0
            maxValue = countyList.size - 1
            wrapSelectorWheel = false

            // Keeps the wheel on the view model's current county while the dialog is open. indexOf
            // gives the position of the first matching name.
            disposable.add(viewModel.county.subscribe {
                value = countyList.indexOf(it)
            })
        }

        disposable.add(binding.btnConfirm
            .clicks()
            .subscribe {
                // The chosen name goes to the view model, and the county subscriber in onStart
                // writes it into the field.
                viewModel.changeCounty(countyList[binding.picker.value])
                dialog.dismiss()
            })

        // Clearing on dismiss ends this dialog's county and click subscriptions, whether it closed
        // by confirm or by being cancelled.
        dialog.setOnDismissListener {
            disposable.clear()
        }

        dialog.show()

        // Called after show, when the dialog has a window. The window is then pinned to the bottom
        // at full width and content height.
        dialog.window!!.apply {
            val params = (dialog.window!!.attributes).also {
                it.gravity = Gravity.BOTTOM
            }

            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes = params
        }
    }

    // Works like the county picker, but each entry is a pair. The wheel shows first elements, and
    // the selection is matched against the whole pair.
    private fun showAreaPickerDialog(areaList: List<Pair<String, String>>) {
        val binding = DialogPickerBinding.inflate(
            LayoutInflater.from(this)
        )

        val dialog = MaterialDialog.Builder(this)
            .customView(binding.root, false)
            .build()

        val disposable = CompositeDisposable()

        binding.picker.apply {
            displayedValues = areaList.map { it.first }.toTypedArray()
            minValue = 0
            maxValue = areaList.size - 1
            wrapSelectorWheel = false

            disposable.add(viewModel.area.subscribe {
                value = areaList.indexOf(it)
            })
        }

        disposable.add(binding.btnConfirm
            .clicks()
            .subscribe {
                // The whole selected pair, not just its label, goes to the view model.
                viewModel.changeArea(areaList[binding.picker.value])
                dialog.dismiss()
            })

        dialog.setOnDismissListener {
            disposable.clear()
        }

        dialog.show()

        dialog.window!!.apply {
            val params = (dialog.window!!.attributes).also {
                it.gravity = Gravity.BOTTOM
            }

            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes = params
        }
    }

    // Shows the done bar while the soft keyboard is open and hides it when the keyboard closes.
    fun setKeyboardListener(activity : Activity){
        KeyboardVisibilityEvent.setEventListener(activity) {
                isOpen ->
            if (binding.clDone == null) return@setEventListener
            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }

        if (binding.clDone.tvFinishInput != null)
            // Tapping the finish text closes the keyboard, which also hides the done bar through
            // the listener above.
            binding.clDone.tvFinishInput?.setOnClickListener {
                closeKeyBoard(it)
            }
    }

    // Forwards a social item edit from either adapter to the view model.
    override fun changeSocialInfo(item: SocialItem) {
        viewModel.changeSocialInfo(item)
    }

    // Forwards a social item deletion from either adapter to the view model.
    override fun deleteItem(item: SocialItem) {
        viewModel.deleteQuoteServiceContactItem(item)
    }
}
