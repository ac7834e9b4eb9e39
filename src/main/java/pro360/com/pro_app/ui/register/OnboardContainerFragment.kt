/*
 * Runs a ten-page onboarding flow as pages of a ViewPager, hosted in OnboardActivity.
 * onViewCreated creates the page fragments in a fixed order and makes this fragment each page's
 * listener. It then restores the last saved page index from the "ONBOARDFLOW" SharedPreferences
 * file. Pages report back through the Listener callbacks, chiefly onReadyStateChange and back,
 * which choose the next index, sometimes skipping the travel and area pages based on job
 * preferences, and save it under ONBOARD_PAGE. Finishing the budget page hands the stored phone
 * and service id to the activity's profile screen.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceTravelPref
import com.sydetec.pro_app.lib.utils.StringUtils
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.component.instantiate
import pro360.com.pro_app.databinding.FragmentOnboardContainerBinding

/**
 * Acts as the Listener for every child page, so all forward and backward moves through the flow
 * are decided here rather than in the pages.
 */
class OnboardContainerFragment : Fragment(), OnboardAbstractFragment.Companion.Listener {
    private var _binding: FragmentOnboardContainerBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Assigned only in onViewCreated; they must not be read before it runs, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var onboardCategoryFirstFragment: OnboardCategoryFirstFragment
    private lateinit var onboardCategoryOthersFragment: OnboardCategoryOthersFragment
    private lateinit var onboardTravelFragment: OnboardTravelFragment
    private lateinit var onboardAreaFragment: OnboardAreaFragment
    private lateinit var onboardRegisterPageFragment: OnboardRegisterPageFragment
    private lateinit var onboardRegisterEmailFragment: OnboardRegisterEmailFragment
    private lateinit var onboardPasswordFragment: OnboardPasswordFragment
    private lateinit var onboardVerifyEmailFragment: OnboardVerifyEmailFragment
    private lateinit var onboardUserNameFragment: OnboardUserNameFragment
    private lateinit var onboardBudgetFragment: OnboardBudgetFragment

    val registerPageFragment: OnboardRegisterPageFragment
        get() = onboardRegisterPageFragment

    val namePageFragment: OnboardUserNameFragment
        get() = onboardUserNameFragment

    /**
     * Set in onAttach only when the host is an OnboardActivity; with any other host it stays
     * uninitialized and the first access throws.
     */
    lateinit var activity: OnboardActivity
    private lateinit var prefs: SharedPreferences
    /**
     * These indices match the order of slideShowPage.add calls in onViewCreated, e.g. AREA = 3 is
     * the fourth page added; a saved value of 10 means past BUDGET.
     */
    private var FIRST_CATEGORY = 0
    private val OTHER_CATEGORY = 1
    private val TRAVEL = 2
    private val AREA = 3
    private val REGISTER_PAGE = 4
    private val EMAIL = 5
    private val PASSWORD = 6
    private val VERIFY_EMAIL = 7
    private val NAME = 8
    private val BUDGET = 9
    private val ONBOARD_PAGE = "ONBOARD_PAGE"
    /**
     * Latest value from the activity's firstJobPreferenceLivedata; stays null until the first
     * emission.
     */
    private var firstJobPreference: JobPreferenceResponse? = null
    private val PREF_AREA = "PREF_AREA"
    private val PREF_TRAVEL = "PREF_TRAVEL"
    /**
     * Key under which saveTravel stores the JSON-encoded travel preference.
     */
    private val PREF_TRAVEL_STRING = "PREF_TRAVEL_STRING"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardActivity) {
            activity = context

            // LiveData delivers only while this fragment is at least STARTED, which is after
            // onViewCreated has assigned onboardRegisterPageFragment; each emission also makes a
            // created register page reload from prefs.
            activity.firstJobPreferenceLivedata.observe(this) {
                firstJobPreference = it;
                if(onboardRegisterPageFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
                    onboardRegisterPageFragment.readFromPrefs()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework adds the returned view itself.
        _binding = FragmentOnboardContainerBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private val imbBack: ImageButton get() = binding.imbBack

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment has no context, so this must run while it is attached.
        prefs = context?.getSharedPreferences("ONBOARDFLOW", Context.MODE_PRIVATE)!!

        imbBack.setOnClickListener { back() }

        val listener: OnboardAbstractFragment.Companion.Listener = this@OnboardContainerFragment

        // The order of these instantiate-and-add steps sets each page's index, which the index
        // constants and all navigation arithmetic rely on.
        onboardCategoryFirstFragment = instantiate(
            childFragmentManager,
            OnboardCategoryFirstFragment::class.java.name
        ) as OnboardCategoryFirstFragment
        onboardCategoryFirstFragment.listener = listener
        slideShowPage.add(onboardCategoryFirstFragment)
        onboardCategoryOthersFragment = instantiate(
            childFragmentManager,
            OnboardCategoryOthersFragment::class.java.name
        ) as OnboardCategoryOthersFragment

        onboardCategoryOthersFragment.listener = listener
        slideShowPage.add(onboardCategoryOthersFragment);
        onboardTravelFragment = instantiate(
            childFragmentManager,
            OnboardTravelFragment::class.java.name
        ) as OnboardTravelFragment
        onboardTravelFragment.listener = listener
        slideShowPage.add(onboardTravelFragment);
        onboardAreaFragment = instantiate(
            childFragmentManager,
            OnboardAreaFragment::class.java.name
        ) as OnboardAreaFragment
        onboardAreaFragment.listener = listener
        slideShowPage.add(onboardAreaFragment);
        onboardRegisterPageFragment = instantiate(
            childFragmentManager,
            OnboardRegisterPageFragment::class.java.name
        ) as OnboardRegisterPageFragment
        onboardRegisterPageFragment.listener = listener
        slideShowPage.add(onboardRegisterPageFragment)
        onboardRegisterEmailFragment = instantiate(
            childFragmentManager,
            OnboardRegisterEmailFragment::class.java.name
        ) as OnboardRegisterEmailFragment
        onboardRegisterEmailFragment.listener = listener
        slideShowPage.add(onboardRegisterEmailFragment)

        onboardPasswordFragment = instantiate(
            childFragmentManager,
            OnboardPasswordFragment::class.java.name
        ) as OnboardPasswordFragment
        onboardPasswordFragment.listener = listener
        slideShowPage.add(onboardPasswordFragment)
        onboardVerifyEmailFragment = instantiate(
            childFragmentManager,
            OnboardVerifyEmailFragment::class.java.name
        ) as OnboardVerifyEmailFragment
        onboardVerifyEmailFragment.listener = listener
        slideShowPage.add(onboardVerifyEmailFragment)
        onboardUserNameFragment = instantiate(
            childFragmentManager,
            OnboardUserNameFragment::class.java.name
        ) as OnboardUserNameFragment
        onboardUserNameFragment.listener = listener
        slideShowPage.add(onboardUserNameFragment)
        onboardBudgetFragment = instantiate(
            childFragmentManager,
            OnboardBudgetFragment::class.java.name
        ) as OnboardBudgetFragment
        onboardBudgetFragment.listener = listener
        slideShowPage.add(onboardBudgetFragment)

        // Serves pages straight from slideShowPage, so its positions and count follow that list.
        val mPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return slideShowPage[position] as Fragment
            }

            override fun getCount(): Int {
                return slideShowPage.size
            }

        }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Lets the newly visible page run its own setup whenever the pager lands on it.
                slideShowPage[position].onPageSelected()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

        }
        binding.slideshow.adapter = mPagerAdapter
        // With ten pages, a limit of nine keeps every page alive, so calls like readFromPrefs on
        // the next page reach a fragment that is already created.
        binding.slideshow.offscreenPageLimit = 9
        binding.slideshow.addOnPageChangeListener(pageChangeListener)
        // Restore rule: -1 (nothing saved) stays on page 0 with the header hidden; 10 (budget
        // finished) shows the last page and goes straight to the profile; any other value resumes
        // at that page.
        val page = prefs.getInt(ONBOARD_PAGE, -1)
        if (page != -1 && page != 10) {
            gotoOnboardPage(page)
            return
        } else if (page == 10) {
            binding.slideshow.setCurrentItem(9);
            profilePage()
            return
        } else binding.headerPanel.setVisibility(View.GONE)
    }

    /**
     * Plays the slide-in animation on the root view, then makes it visible.
     */
    fun show() {
        view?.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_in_right
            )
        )
        view?.setVisibility(View.VISIBLE)
    }

    /**
     * Ordered page list; an index into it is a page number. Its initializer runs at construction,
     * so it is ready before onViewCreated fills it.
     */
    private val slideShowPage = ArrayList<OnboardAbstractFragment>()
    /**
     * Acts on the pager's current item: a page reporting ready readies the next page, logs a
     * drop-rate event for some pages, saves the next index and moves forward; isReady false does
     * nothing.
     */
    override fun onReadyStateChange(fragment: OnboardAbstractFragment, isReady: Boolean) {
        val currentPage = binding.slideshow.currentItem
        if (isReady && currentPage < slideShowPage.size) {
            val currentFragment = slideShowPage[currentPage]
            if (currentFragment is OnboardCategoryFirstFragment) {
                // The next page is expected to be OnboardCategoryOthersFragment; it is refreshed
                // with the chosen category and an empty selection set.
                val quoteCategory = currentFragment.item
                (slideShowPage[currentPage + 1] as OnboardCategoryOthersFragment).refresh(
                    quoteCategory.quoteCategory,
                    LinkedHashSet()
                )
            }
            if (currentFragment is OnboardAreaFragment) {
                Application.getInstance().analyticsManger.onboardDropRate("Signup_11_Free_Account")
                // Preloads the register page from prefs before it is shown.
                slideShowPage[currentPage + 1].readFromPrefs()
            }
            if (currentFragment is OnboardPasswordFragment) {
                Application.getInstance().analyticsManger.onboardDropRate("Signup_21_Verify_Email")
                slideShowPage[currentPage + 1].readFromPrefs()
            }
            if (currentFragment is OnboardVerifyEmailFragment) {
                Application.getInstance().analyticsManger.onboardDropRate("Signup_22_How_Call_You")
            }
            if (currentFragment is OnboardUserNameFragment) {
                Application.getInstance().analyticsManger.onboardDropRate("Signup_33_Verify_Phone_Success")
                slideShowPage[currentPage + 1].readFromPrefs()
            }
            // Saved before navigating, so a restart resumes on the next page; from BUDGET (9) this
            // stores 10, which onViewCreated treats as finished.
            prefs.edit().putInt(ONBOARD_PAGE, currentPage + 1).apply()
            // The budget page ends the flow here instead of advancing past the last index.
            if (currentFragment is OnboardBudgetFragment) {
                profilePage();
                return
            }
            // Skip rule from OTHER_CATEGORY. Example: no extra categories and the first job has
            // chosen neither travel nor area, so go becomes AREA (3), then REGISTER_PAGE (4); the
            // later check wins. Each skip also saves the first job's travel preferences.
            if (currentPage == OTHER_CATEGORY) {
                var go = currentPage + 1
                val PREF_OTHERS_CATEGORY = "PREF_OTHERS_CATEGORY"
                val othersCategory =
                    prefs.getStringSet(PREF_OTHERS_CATEGORY, LinkedHashSet()) ?: LinkedHashSet()

                if (othersCategory.size < 1) {
                    val firstJob = firstJobPreference
                    if (firstJob != null && !firstJob.hasChosenTravel()) {
                        go = AREA
                        saveTravel(firstJobPreference?.travel_preferences)
                    }
                    if (firstJob != null && !firstJob.hasChosenArea()) {
                        go = REGISTER_PAGE
                        saveTravel(firstJobPreference?.travel_preferences)
                    }
                } else if (activity.getJobPreferenceList().size > 1) {
                    var isRemote = 0
                    var isTravelVendor = 0;
                    var isTravelCustomer = 0;
                    for ((_, value) in activity.getJobPreferenceList()) {
                        val travelPreference = value.travel_preferences
                        if (travelPreference != null) {
                            for (pref in travelPreference) {
                                if (pref == "travel_vendor")
                                    isTravelVendor = 1
                                if (pref == "travel_customer")
                                    isTravelCustomer = 1
                                if (pref == "remote")
                                    isRemote = 1
                            }
                        }
                    }

                    var count = isTravelVendor + isTravelCustomer
                    count += isRemote
                    if (count <= 1) {
                        go = AREA
                        saveTravel(firstJobPreference?.travel_preferences)
                    }
                }
                // The save after navigating overwrites the currentPage + 1 written above with the
                // page actually shown.
                gotoOnboardPage(go)
                prefs.edit().putInt(ONBOARD_PAGE, go).apply()
            } else
                gotoOnboardPage(currentPage + 1);
        }
    }

    override fun registerEmailPage() {
        // Moves back two pages, e.g. from index 6 to 4; the header text is not updated because
        // setCurrentItem is called directly.
        binding.slideshow.setCurrentItem(binding.slideshow.currentItem - 2);
    }

    override fun userNamePage() {
        // Moves forward four pages, e.g. REGISTER_PAGE (4) to NAME (8); the cast below throws
        // unless the page landed on is the user-name page.
        binding.slideshow.setCurrentItem(binding.slideshow.currentItem + 4);
        prefs.edit().putInt(ONBOARD_PAGE, binding.slideshow.currentItem).apply()
        (slideShowPage[binding.slideshow.currentItem] as OnboardUserNameFragment).readFromPrefs()
    }

    override fun verifyPhonePage() {
        activity.gotoVerifyPhoneActivity()
    }

    /**
     * Missing phone or service id are passed on as empty strings; the activity takes over from
     * here.
     */
    override fun profilePage() {
        val PREF_PHONE = "PREF_PHONE"
        val phone =
            prefs.getString(PREF_PHONE, "")!!
        val PREF_SERVICE_ID = "PREF_SERVICE_ID"
        val serviceId =
            prefs.getString(
                PREF_SERVICE_ID,
                ""
            )!!
        activity.gotoProfileActivity(phone, serviceId)
    }

    /**
     * The header is hidden only on page 0; only pages 1, 2, 3 and 9 get a title, and every other
     * page gets blank text.
     */
    private fun gotoOnboardPage(page: Int) {
        binding.slideshow.setCurrentItem(page)
        binding.headerPanel.setVisibility(if (page == 0) View.GONE else View.VISIBLE)
        binding.textLabel.text = when (page) {
            1 -> getString(R.string.onboard_category_others_toolbar_title)
            2 -> getString(R.string.step_travel_pref_title)
            3 -> getString(R.string.step_service_area_title)
            9 -> getString(R.string.onboard_budget_toolbar_title)
            else -> ""
        }

    }

    /**
     * Makes the pager and header visible before jumping, for callers that resume the flow at a
     * given page.
     */
    fun continueRegister(value: Int) {
        binding.slideshow.setVisibility(View.VISIBLE)
        binding.headerPanel.setVisibility(View.VISIBLE)
        gotoOnboardPage(value);
    }

    override fun back() {
        val hostActivity: OnboardActivity = requireActivity() as OnboardActivity
        hostActivity.closeKeyboard()

        val PREF_OTHERS_CATEGORY = "PREF_OTHERS_CATEGORY"
        val othersCategory =
            prefs.getStringSet(PREF_OTHERS_CATEGORY, LinkedHashSet()) ?: LinkedHashSet()
        val pos = binding.slideshow.currentItem
        // Back on the first page leaves onboarding by finishing the activity.
        if (pos <= 0) {
            activity.finish()
        } else if (pos == NAME) {
            val PREF_SIGN_UP_TYPE = "PREF_SIGN_UP_TYPE"
            val signUpType = prefs.getInt(PREF_SIGN_UP_TYPE, 0)
            val back = if (signUpType == 0) pos - 1 else pos - 4
            gotoOnboardPage(back);
        } else if (pos == AREA) {
            val back = pos - 1
            // Recomputes the same travel-kind count used by the forward skip from OTHER_CATEGORY,
            // so back lands where the user came from.
            var isRemote = 0
            var isTravelVendor = 0;
            var isTravelCustomer = 0;
            for ((_, value) in activity.getJobPreferenceList()) {
                val travelPreference = value.travel_preferences
                if (travelPreference != null) {
                    for (pref in travelPreference) {
                        if (pref == "travel_vendor")
                            isTravelVendor = 1
                        if (pref == "travel_customer")
                            isTravelCustomer = 1
                        if (pref == "remote")
                            isRemote = 1
                    }
                }
            }

            var count = isTravelVendor + isTravelCustomer
            count += isRemote
            val firstJob = firstJobPreference
            // This returns to OTHER_CATEGORY if the travel page was skipped on the way in: no
            // extra categories and travel not chosen, or extra categories with several job
            // preferences and at most one travel kind in use. Otherwise it goes back one page.
            gotoOnboardPage(if ((othersCategory.size < 1 && (firstJob != null && !firstJob.hasChosenTravel())) || (othersCategory.size >= 1 && activity.getJobPreferenceList().size > 1 && count <= 1)) OTHER_CATEGORY else back);
        } else if (pos == REGISTER_PAGE) {
            // Mirrors the forward skip: with no extra categories and area not chosen, back goes to
            // TRAVEL (2), or to OTHER_CATEGORY (1) if travel was also not chosen.
            val back = pos - 1
            var address = back
            if (othersCategory.size < 1) {
                val firstJob = firstJobPreference
                if (firstJob != null && !firstJob.hasChosenArea()) {
                    address = TRAVEL
                    if (firstJobPreference != null && !firstJobPreference!!.hasChosenTravel()) {
                        address = OTHER_CATEGORY
                    }
                }
            }
            gotoOnboardPage(address);
        } else {
            // Any other page goes back one. From OTHER_CATEGORY the first page reloads its prefs;
            // from BUDGET the previous page is cast to OnboardUserNameFragment and verifyPhone
            // runs before moving.
            val fragment = slideShowPage[binding.slideshow.currentItem - 1]
            if (pos == OTHER_CATEGORY)
                fragment.readFromPrefs()
            else if (pos == BUDGET)
                (fragment as OnboardUserNameFragment).verifyPhone()
            gotoOnboardPage(pos - 1);
        }

    }


    /**
     * Null or empty input leaves any stored value untouched; otherwise each travel kind becomes a
     * "1" or "0" flag, e.g. ["remote"] gives "0", "0", "1", and the result is stored as JSON.
     */
    fun saveTravel(travel_preferences: List<String>?) {
        if (travel_preferences != null && !travel_preferences.isEmpty()) {
            val isVendor = "" + if (travel_preferences.contains("travel_vendor")) "1" else "0"
            val isCustomer =
                "" + if (travel_preferences.contains("travel_customer")) "1" else "0"
            val remote = "" + if (travel_preferences.contains("remote")) "1" else "0"
            val travelPref = QuoteServiceTravelPref.newInstance(
                isVendor, isCustomer, remote
            )
            val s = StringUtils.toJson(travelPref)
            prefs.edit().putString(PREF_TRAVEL_STRING, s).apply()
        }
    }

}
