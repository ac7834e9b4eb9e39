/*
 * Sets up the onboarding window, then reloads job preferences for the category ids saved in the
 * ONBOARDFLOW preferences, with one request per id. Each response is stored in jobPreferenceList
 * under its category id. The map's values are republished on multipleJobPreferenceLivedata each
 * time, and the first category's response also goes to firstJobPreferenceLivedata. Public methods
 * start login, phone verification or the profile screen, and close the keyboard. A successful
 * phone verification saves the phone and starts sign-up on the name page; every other result goes
 * to the register page. All requests sit in one CompositeDisposable that is cleared in onDestroy.
 */
package pro360.com.pro_app.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lokalise.sdk.LokaliseContextWrapper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityOnboardBinding
import pro360.com.pro_app.ui.login_new.LoginActivity
import pro360.com.pro_app.ui.register.profile.ProfileOnboardActivity
import pro360.com.pro_app.ui.verify.VerifyPhoneActivity

/**
 * Hosts the sign-up wizard (OnboardContainerFragment) and keeps the job preferences of the chosen
 * categories, keyed by category id, for the travel and area pages.
 */
class OnboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardBinding
    private val subscriptions = CompositeDisposable()
    /**
     * Looked up on each access, so it is null while no OnboardContainerFragment sits in
     * flow_container. Back presses and results then do nothing.
     */
    private val container: OnboardContainerFragment?
        get() = supportFragmentManager.findFragmentById(R.id.flow_container) as OnboardContainerFragment?

    private val firstJobPreference = MutableLiveData<JobPreferenceResponse>()
    private val multipleJobPreference = MutableLiveData<List<JobPreferenceResponse>>()
    val firstJobPreferenceLivedata: LiveData<JobPreferenceResponse> = firstJobPreference
    val multipleJobPreferenceLivedata: LiveData<List<JobPreferenceResponse>> = multipleJobPreference

    /**
     * A linked map keeps categories in the order their first response arrived. A repeated id
     * replaces its value but keeps its place.
     */
    private var jobPreferenceList: MutableMap<String, JobPreferenceResponse> = linkedMapOf()

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped before the activity uses it. A null newBase is passed on as
        // null.
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        // One window extension runs before setContentView and one after it; the second one is
        // given the root view.
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        // A resumed wizard reloads the job preferences of the categories chosen before.
        val prefs = getSharedPreferences("ONBOARDFLOW", Context.MODE_PRIVATE)
        // A missing key starts no request. The first category is loaded with isFirst true, the
        // others with false.
        prefs.getString("PREF_FIRST_CATEGORY", null)?.let { jobPreferenceForm(it, true) }
        prefs.getStringSet("PREF_OTHERS_CATEGORY", null)?.forEach { jobPreferenceForm(it, false) }

        // The done bar is visible only while the soft keyboard is open, and its text closes the
        // keyboard.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            binding.clDone.root.visibility = if (isOpen) View.VISIBLE else View.GONE
        }
        binding.clDone.tvFinishInput.setOnClickListener { closeKeyboard() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes pending requests, so no response callback runs after the activity is
        // gone.
        subscriptions.clear()
    }

    override fun onBackPressed() {
        // super is not called, so the container decides what back does. With no container, back
        // does nothing.
        container?.back()
    }

    fun closeKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, the root view's window token is used instead, so the call still
        // names a window.
        imm.hideSoftInputFromWindow((currentFocus ?: binding.root).windowToken, 0)
    }

    /**
     * Returns the live map, not a copy. Its contents keep changing as later responses arrive.
     */
    fun getJobPreferenceList(): Map<String, JobPreferenceResponse> = jobPreferenceList

    /**
     * Replaces the whole map and republishes its values. The first-category value is left
     * unchanged.
     */
    fun setJobPreferenceLists(list: MutableMap<String, JobPreferenceResponse>) {
        jobPreferenceList = list
        multipleJobPreference.value = list.values.toList()
    }

    /**
     * Loads the job preference form of a category; the first category's form also goes to
     * firstJobPreferenceLivedata. A failure is shown as the network error.
     */
    fun jobPreferenceForm(categoryId: String, isFirst: Boolean) {
        Application.instance.webServiceManager.quoteCategoriesService.jobPreference(categoryId)
            .subscribe({
                // A second response for the same id overwrites the first. The full list is then
                // published again, so observers always get every loaded category.
                jobPreferenceList[categoryId] = it
                if (isFirst) firstJobPreference.value = it
                multipleJobPreference.value = jobPreferenceList.values.toList()
            }, {
                // A failed request leaves the map and both live data values as they were; only a
                // toast tells the user.
                it.printStackTrace()
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_SHORT).show()
            })
            .addTo(subscriptions)
    }

    fun gotoLoginActivity() {
        LoginActivity.start(this)
    }

    fun gotoVerifyPhoneActivity() {
        VerifyPhoneActivity.startForResult(this, false)
    }

    fun gotoProfileActivity(phone: String, serviceId: String) {
        startActivity(
            Intent(this, ProfileOnboardActivity::class.java)
                .putExtra(ProfileOnboardActivity.BUNDLE_PHONE, phone)
                .putExtra(ProfileOnboardActivity.BUNDLE_SERVICE_ID, serviceId)
        )
        // Finishing removes onboarding from the back stack, so back from the profile screen does
        // not return here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VerifyPhoneActivity.REQUEST_CODE_VERIFY_PHONE && resultCode == Activity.RESULT_OK) {
            getSharedPreferences("ONBOARDFLOW", Context.MODE_PRIVATE).edit()
                .putString("PREF_PHONE", data?.getStringExtra("PHONE") ?: "").apply()
            // Sign-up only runs if the container and its name page both exist; otherwise the
            // result is dropped.
            container?.namePageFragment?.signUp()
        } else {
            // Every other result goes to the register page, including a cancelled verification
            // with the verify request code.
            container?.registerPageFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
