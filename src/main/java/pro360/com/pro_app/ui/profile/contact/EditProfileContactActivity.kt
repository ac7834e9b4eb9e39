/*
 * Lets the user edit a service's contact profile: the address (inside or outside the current
 * area), start year, member count, extra phone numbers and social app and network entries.
 * onCreate reads the service from the launching intent, passes it to the view model, and fills the
 * fields and adapters from it. onStart connects RxBinding streams and LiveData observers, so each
 * edit flows into the view model and each validity change repaints field borders and error texts.
 * Both the save button and the unsaved-changes dialog run the same check sequence, read hasError
 * once, and call save() only when it is false. Screen-level Rx subscriptions go into the inherited
 * subscriptions container, while each picker dialog keeps its own CompositeDisposable that is
 * cleared on dismiss.
 */
package pro360.com.pro_app.ui.profile.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.disposables.CompositeDisposable
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileEditContactBinding
import pro360.com.pro_app.databinding.DialogPickerBinding
import pro360.com.pro_app.databinding.ProfileLayoutContactBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IUnsavedChangesListener
import pro360.com.pro_app.ui.profile.base.showSaveCompleteDialog
import pro360.com.pro_app.ui.profile.contact.adapter.EditProfileAdapter
import pro360.com.pro_app.ui.profile.contact.adapter.SocialAppAdapter
import pro360.com.pro_app.ui.profile.contact.adapter.SocialItem
import pro360.com.pro_app.ui.profile.contact.adapter.SocialNetworkAdapter
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.viewmodel.BaseViewModel
import timber.log.Timber

/**
 * The two social adapters are built with this activity, and their item edits and deletions come
 * back through the SocialListener overrides at the end of the class.
 */
class EditProfileContactActivity : BaseActivity(),
    EditProfileAdapter.SocialListener {

    /**
     * BaseActivity reaches the screen's view model through this override.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        /**
         * The only shown way to open this screen; onCreate dereferences the extra with !!, so
         * launching without a service crashes.
         */
        fun start(context: Context, service: MyServicesResponseQuoteService) {
            Intent(context, EditProfileContactActivity::class.java)
                .apply {
                    // The key, backticks included, must match the string onCreate reads, or the
                    // lookup returns null.
                    putExtra("`DATA_SERVICE`", service as Parcelable)
                }
                .let {
                    context.startActivity(it)
                }
        }
    }

    /**
     * Both bindings are assigned in onCreate, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProfileEditContactBinding
    private lateinit var contactBinding: ProfileLayoutContactBinding
    lateinit var socialAppAdapter: SocialAppAdapter
    lateinit var socialNetworkAdapter: SocialNetworkAdapter

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * while the views are rebuilt.
     */
    val viewModel: EditProfileContactViewModel by viewModels()

    /**
     * Holds the extra phone numbers; onStart forwards its data stream to viewModel.changePhone.
     */
    val adapter: PhoneListAdapter = PhoneListAdapter()


    /**
     * Suppresses the warning for the untyped getParcelableExtra used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditContactBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)
        contactBinding = binding.nestedContact
        (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("`DATA_SERVICE`", MyServicesResponseQuoteService::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("`DATA_SERVICE`") as? MyServicesResponseQuoteService
        })!!
            .apply {
                // The view model receives the activity and the service before any field is filled
                // from the service's quoteService.
                viewModel.create(this@EditProfileContactActivity, this)

                    // "0": address inside the current area, "1": address outside it
                    if (quoteService.is_not_this_area == "0") {
                        // When is_not_this_area is neither "0" nor "1", both address inputs stay
                        // empty.
                        contactBinding.editAddress.setText(quoteService.address)
                    } else if (quoteService.is_not_this_area == "1") {
                        contactBinding.etNotCurrentAreaStreet.setText(quoteService.notCurrentStreet)
                        contactBinding.etNotCurrentAreaCity.setText(quoteService.notCurrentCity)
                    }

                    // Start year and member count are filled whichever address mode applies.
                    contactBinding.editStartYear.setText(quoteService.start_year)
                    contactBinding.editMember.setText(quoteService.number_of_people)

                    // Hong Kong uses its own wording for the not-current-area label
                    contactBinding.tvNotArea.setText(
                            if (PrefsManager.getValue(this@EditProfileContactActivity, PrefsLangType.COUNTRY)
                            == SelectData.RegionType.HONG_KONG.value) getString(R.string.not_hk_area)
                            else getString(R.string.service_address_not_current_area) )
                contactBinding.listOtherPhones.adapter = adapter


                // Seeds the phone list; later edits come back through adapter.data in onStart.
                adapter.setData(quoteService.phone_number)

            }
        socialAppAdapter = SocialAppAdapter(this, this)
        contactBinding.rvSocialApp.adapter = socialAppAdapter
        socialNetworkAdapter = SocialNetworkAdapter(this, this)
        contactBinding.rvSocialNetwork.adapter = socialNetworkAdapter
        // Shows or hides the done bar as the keyboard opens or closes.
        setKeyboardListener(this)
        // Each emission replaces the adapter contents.
        viewModel.socialAppList.subscribe{ socialAppAdapter.setData(it)}.apply { subscriptions.add(this) }
        viewModel.socialNetworkList.subscribe{ socialNetworkAdapter.setData(it)}.apply { subscriptions.add(this) }

    }

    /**
     * onStart can run again after onStop, so LiveData observers are removed before being re-added
     * below; Rx subscriptions are added to subscriptions on each call.
     */
    override fun onStart() {
        super.onStart()
        // The list is copied with toList before it reaches the view model.
        adapter.data
            .subscribe { viewModel.changePhone(it.toList()) }
            .apply { subscriptions.add(this) }

        binding.btnBack.clicks()
            .subscribe { onBackPressed() }
            .apply { subscriptions.add(this) }

        // A failing save() is logged and turned into completion, so the click stream stays
        // subscribed and no completion dialog appears.
        binding.btnSave.clicks()
            .flatMap {
                // checkError switches the county, area, street and city listeners below from
                // neutral to error styling, so before the first save attempt no field turns red.
                viewModel.checkError = true
                checkAddressValid()
                adapter.enableCheckError(true)
                viewModel.checkInfo()
                viewModel.checkSocialApp(socialAppAdapter.circularArray)
                viewModel.checkSocialNetwork(socialNetworkAdapter.circularArray)
                // take(1) reads hasError once, after all the checks above have updated it. Only a
                // form without errors goes on to save(), and the completion dialog appears only
                // after save() emits.
                viewModel.hasError
                    .take(1)
            }
            .filter { !it }
            .flatMapMaybe { viewModel.save().toMaybe().doOnError(Timber::e).onErrorComplete() }
            .subscribe { showSaveCompleteDialog() }
            .apply { subscriptions.add(this) }

        // Each tap rebuilds the county list from the view model and opens the picker.
        contactBinding.editCounty.clicks()
            .map { viewModel.countyList() }
            .subscribe { showCountyPickerDialog(it) }
            .apply { subscriptions.add(this) }

        // The area picker opens only when a county is set, because the area list is looked up by
        // the county text.
        contactBinding.editArea.clicks()
            .filter { contactBinding.editCounty.text.toString().length > 0 }
            .map { viewModel.areaList(contactBinding.editCounty.text.toString()) }
            .subscribe { showAreaPickerDialog(it) }
            .apply { subscriptions.add(this) }

        // The county text is repainted red only when checking is on and the value is empty, for
        // example after a save attempt with no county chosen.
        viewModel.county
            .subscribe {
                contactBinding.editCounty.setText(it)
                if(viewModel.checkError){
                    if(it.isNullOrEmpty()){
                        contactBinding.editCounty.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                    } else {
                        contactBinding.editCounty.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                    }
                } else {
                    contactBinding.editCounty.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                }

            }
            .apply { subscriptions.add(this) }

        // area is a Pair whose first value is the label shown in the field and checked for
        // emptiness.
        viewModel.area
            .subscribe {
                contactBinding.editArea.setText(it.first)
                if(viewModel.checkError){
                    if(it.first.isNullOrEmpty()){
                        contactBinding.editArea.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                    } else {
                        contactBinding.editArea.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                    }
                } else {
                    contactBinding.editArea.setBackgroundResource(R.drawable.round_stroke_e9eced_solid_ffffff)
                }
            }
            .apply { subscriptions.add(this) }

        // Each keystroke pushes the current text to the view model.
        contactBinding.editAddress.textChanges()
            .subscribe { viewModel.changeAddress(it.toString()) }
            .apply { subscriptions.add(this) }

        contactBinding.editStartYear.textChanges()
            .subscribe { viewModel.changeStartYear(it.toString()) }
            .apply { subscriptions.add(this) }

        contactBinding.editMember.textChanges()
            .subscribe { viewModel.changeMember(it.toString()) }
            .apply { subscriptions.add(this) }





        // Same pattern as county, but the neutral background is round_corner_gray_no_fill, and the
        // error text is toggled with it.
        contactBinding.etNotCurrentAreaStreet.textChanges()
            .subscribe {
                    viewModel.changeNotCurrentStreet(it.toString())
                if(viewModel.checkError){
                    if(it.isNullOrEmpty()){
                        contactBinding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                        contactBinding.txtStreetError.visibility = View.VISIBLE
                    } else {
                        contactBinding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                        contactBinding.txtStreetError.visibility = View.GONE

                    }
                } else {
                    contactBinding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                    contactBinding.txtStreetError.visibility = View.GONE
                }
            }
            .apply { subscriptions.add(this) }


        // City mirrors the street handling, with its own error text.
        contactBinding.etNotCurrentAreaCity.textChanges()
            .subscribe {
                    viewModel.changeNotCurrentCity(it.toString())

                if(viewModel.checkError){
                    if(it.isNullOrEmpty()){
                        contactBinding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                        contactBinding.txtCityError.visibility = View.VISIBLE
                    } else {
                        contactBinding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                        contactBinding.txtCityError.visibility = View.GONE
                    }
                } else {
                    contactBinding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_corner_gray_no_fill)
                    contactBinding.txtCityError.visibility = View.GONE
                }

            }
            .apply { subscriptions.add(this) }


        // Removing first keeps a repeated onStart from stacking duplicate observers on the same
        // LiveData.
        viewModel.addressValid.removeObservers(this)
        viewModel.startYearValid.removeObservers(this)
        viewModel.siteUrlValid.removeObservers(this)
        viewModel.socialAppValid.removeObservers(this)
        viewModel.socialNetworkValid.removeObservers(this)
        viewModel.checkNotCurrentArea.removeObservers(this)
        viewModel.addressValid.observe(this) { valid ->

        }
        // An invalid year paints the container red and shows both the icon and the message; a
        // valid one hides both.
        viewModel.startYearValid.observe(this) { valid ->
            contactBinding.yearContainer.setBackgroundResource(
                if (valid) R.drawable.round_stroke_e9eced_solid_ffffff
                else R.drawable.round_stroke_f10000_solid_ffffff
            )
            contactBinding.imageYearError.visibility = if (valid) View.GONE else View.VISIBLE
            contactBinding.textYearError.visibility = if (valid) View.GONE else View.VISIBLE
        }
        viewModel.siteUrlValid.observe(this) { valid ->
        }


        // A toast is shown on each invalid emission, so repeated failed checks show repeated
        // toasts.
        viewModel.socialAppValid.observe(this) { valid ->
            if (!valid) {
                Toast.makeText(applicationContext, getString(R.string.profile_social_app_error), Toast.LENGTH_SHORT).show()
            }
        }

        // Same toast behaviour for social network entries.
        viewModel.socialNetworkValid.observe(this) { valid ->
            if (!valid) {
                Toast.makeText(applicationContext, getString(R.string.profile_social_network_error), Toast.LENGTH_SHORT).show()
            }
        }


        // Switch between the current-area and not-current-area address inputs
        viewModel.checkNotCurrentArea.observe(this){
            // The checkbox mirrors the LiveData; checked means the not-current-area street and
            // city inputs are shown instead of county and area.
            checkNotCurrentArea ->
            contactBinding.cbCurrentArea.isChecked = checkNotCurrentArea
            if(contactBinding.cbCurrentArea.isChecked){
                contactBinding.llCurrentArea.visibility = View.GONE
                contactBinding.llNotCurrentArea.visibility = View.VISIBLE
            } else {
                contactBinding.llCurrentArea.visibility = View.VISIBLE
                contactBinding.llNotCurrentArea.visibility = View.GONE
            }

        }
        // The row click only asks the view model to update, and the observer above then redraws
        // the checkbox and layouts.
        contactBinding.llCheckCurrentArea.clicks()
            .subscribe { viewModel.checkNotCurrentArea() }
            .apply { subscriptions.add(this) }
    }

    /**
     * Checks only the inputs of the active mode and only marks them red; clearing the red state is
     * left to the text and value listeners in onStart.
     */
    fun checkAddressValid(){
        if(viewModel.checkNotCurrentArea.value == true){
            if(contactBinding.etNotCurrentAreaStreet.editableText.isNullOrEmpty()){
                contactBinding.etNotCurrentAreaStreet.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                contactBinding.txtStreetError.visibility = View.VISIBLE
            }
            if(contactBinding.etNotCurrentAreaCity.editableText.isNullOrEmpty()){
                contactBinding.etNotCurrentAreaCity.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
                contactBinding.txtCityError.visibility = View.VISIBLE
            }

        } else {
            if(viewModel.county.value.isNullOrEmpty()){
                contactBinding.editCounty.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
            }
            // A missing pair and a pair with an empty label are both treated as no area chosen.
            if(viewModel.area.value == null || viewModel.area.value?.first.isNullOrEmpty()){
                contactBinding.editArea.setBackgroundResource(R.drawable.round_stroke_f10000_solid_ffffff)
            }
        }

    }

    override fun onBackPressed() {
        // Without changes the screen closes at once; otherwise the user chooses to discard or
        // save.
        if (viewModel.infoHasChanged()) {
            DialogManager.unsavedChangesDialog(this, object : IUnsavedChangesListener {
                override fun discard() {
                    finish()
                }

                // Runs the same checks as the save button; when they pass, saveResult closes the
                // screen only if the response has no error.
                override fun save() {
                    viewModel.checkError = true
                    checkAddressValid()
                    adapter.enableCheckError(true)
                    viewModel.checkInfo()
                    viewModel.checkSocialApp(socialAppAdapter.circularArray)
                    viewModel.checkSocialNetwork(socialNetworkAdapter.circularArray)
                    viewModel.hasError
                        .take(1)
                        .filter { !it }
                        .flatMapSingle { viewModel.save() }
                        .subscribe { this@EditProfileContactActivity.saveResult(it) }
                        .apply { subscriptions.add(this) }
                }
            })
        } else {
            finish()
        }
    }

    /**
     * Shows the counties in a bottom-aligned number picker; confirming stores the chosen county in
     * the view model.
     */
    private fun showCountyPickerDialog(countyList: List<String>) {
        val dialogBinding = DialogPickerBinding
            .inflate(LayoutInflater.from(this@EditProfileContactActivity))
        val dialog = MaterialDialog.Builder(this@EditProfileContactActivity)
            .customView(dialogBinding.root, false)
            .build()
        val disposable = CompositeDisposable()

        val picker = dialogBinding.picker
        // For three counties, the picker values run from 0 to 2 and map to the list indices.
        picker.displayedValues = countyList.toTypedArray()

        picker.minValue = 0
        picker.maxValue = countyList.size - 1
        // With wrapping off, scrolling stops at the first and last entry.
        picker.wrapSelectorWheel = false

        // Preselect the currently chosen county
        viewModel.county
            .subscribe { county ->
                val index = countyList.indexOf(county)
                // A county not in the list gives index -1, and the picker stays at its first
                // entry.
                if (index >= 0) picker.value = index
            }
            .apply { disposable.add(this) }

        dialogBinding.btnConfirm.clicks()
            .subscribe {
                // picker.value is always within 0..size-1 here, so indexing the list cannot
                // overflow.
                viewModel.changeCounty(countyList[picker.value])
                dialog.dismiss()
            }
            .apply { disposable.add(this) }

        // Clearing on dismiss ends the view-model subscription together with the dialog.
        dialog.setOnDismissListener { disposable.clear() }

        // The window attributes are changed after show(), docking the dialog to the bottom at full
        // width.
        dialog.show()
        val window = dialog.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.attributes = wlp
    }

    /**
     * Works like the county picker, but for areas of the chosen county given as label pairs.
     */
    private fun showAreaPickerDialog(areaList: List<Pair<String, String>>) {
        val dialogBinding = DialogPickerBinding
            .inflate(LayoutInflater.from(this@EditProfileContactActivity))
        val dialog = MaterialDialog.Builder(this@EditProfileContactActivity)
            .customView(dialogBinding.root, false)
            .build()
        val disposable = CompositeDisposable()

        val picker = dialogBinding.picker
        // Only the first value of each pair is displayed.
        picker.displayedValues = areaList.map { it.first }.toTypedArray()

        picker.minValue = 0
        picker.maxValue = areaList.size - 1
        picker.wrapSelectorWheel = false

        // Preselect the currently chosen area
        viewModel.area
            .subscribe { area ->
                val index = areaList.indexOf(area)
                if (index >= 0) picker.value = index
            }
            .apply { disposable.add(this) }

        dialogBinding.btnConfirm.clicks()
            .subscribe {
                // The whole pair goes to the view model, not just the displayed label.
                viewModel.changeArea(areaList[picker.value])
                dialog.dismiss()
            }
            .apply { disposable.add(this) }

        // Clears this dialog's subscriptions when it closes.
        dialog.setOnDismissListener { disposable.clear() }

        dialog.show()
        val window = dialog.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.attributes = wlp
    }

    /**
     * The done bar is visible only while the soft keyboard is open; tapping its finish text passes
     * the tapped view to closeKeyBoard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity) { isOpen ->
            if (binding.clDone != null) {
                if (isOpen) {
                    binding.clDone.root.visibility = View.VISIBLE
                } else {
                    binding.clDone.root.visibility = View.GONE
                }
            }
        }
        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener {
                closeKeyBoard(it)

            }
        }

    }

    /** After the save asked for on leaving: done when it went through. */
    private fun saveResult(response: CommonSimpleResponse) {
        // Any non-zero error code keeps the screen open.
        if (response.error == 0) finish()
    }

    /**
     * Forwards an edited social entry from either social adapter to the view model.
     */
    override fun changeSocialInfo(item: SocialItem) {
       viewModel.changeSocialInfo(item)
    }

    /**
     * Forwards a deleted social entry to the view model.
     */
    override fun deleteItem(item: SocialItem) {
        viewModel.deleteQuoteServiceContactItem(item)
    }

}
