/*
 * Runs a profile onboarding wizard as eight child fragment pages inside a ViewPager, each page
 * reporting back through the Listener callbacks. When a page signals it is ready, the container
 * logs an onboarding analytics event for some pages, refreshes the next page where needed, saves
 * the next page index to the "PROFILE" preferences and moves forward. On the last page it asks the
 * host ProfileOnboardActivity to finish the profile instead. The saved index is read in
 * onViewCreated, so a returning user resumes on the page they last reached.
 */
package pro360.com.pro_app.ui.register.profile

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
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.component.instantiate
import pro360.com.pro_app.databinding.FragmentProfileContainerBinding

/**
 * Every page gets this fragment as its listener, so both onReadyStateChange and back are driven by
 * the child pages.
 */
class ProfileContainerFragment : Fragment(), ProfileAbstractFragment.Companion.Listener {
    private val PROFILE_PAGE = "PROFILE_PAGE"

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentProfileContainerBinding? = null

    private val imbBack: ImageButton get() = binding.imbBack

    /**
     * The order of insertion defines each page's index, and onReadyStateChange relies on it by
     * casting the next entry to ProfileAnswerFragment or ProfileRecommendFragment.
     */
    private val slideShowPage = ArrayList<Fragment>()
    /**
     * Assigned in onAttach, which runs before onViewCreated reads the saved page.
     */
    private lateinit var prefs: SharedPreferences

    private lateinit var profileIntroFragment: ProfileIntroFragment
    private lateinit var profileExampleFragment: ProfileExampleFragment
    private lateinit var profileAnswerFragment: ProfileAnswerFragment
    private lateinit var profileLogoFragment: ProfileLogoFragment
    private lateinit var profileContactFragment: ProfileContactFragment
    private lateinit var profileRecommendFragment: ProfileRecommendFragment
    private lateinit var profileDescriptionFragment: ProfileDescriptionFragment
    private lateinit var profileFinishFragment: ProfileFinishFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        prefs = context.getSharedPreferences("PROFILE", Context.MODE_PRIVATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imbBack.setOnClickListener { back() }

        // Each page is created through the child fragment manager and wired to this listener
        // before it is added, in the wizard's fixed order.
        profileIntroFragment = instantiate(childFragmentManager, ProfileIntroFragment::class.java.name) as ProfileIntroFragment
        profileIntroFragment.listener = this
        slideShowPage.add(profileIntroFragment)

        profileExampleFragment = instantiate(childFragmentManager, ProfileExampleFragment::class.java.name) as ProfileExampleFragment
        profileExampleFragment.listener = this
        slideShowPage.add(profileExampleFragment)

        profileAnswerFragment = instantiate(childFragmentManager, ProfileAnswerFragment::class.java.name) as ProfileAnswerFragment
        profileAnswerFragment.listener = this
        slideShowPage.add(profileAnswerFragment)

        profileLogoFragment = instantiate(childFragmentManager, ProfileLogoFragment::class.java.name) as ProfileLogoFragment
        profileLogoFragment.listener = this
        slideShowPage.add(profileLogoFragment)

        profileContactFragment = instantiate(childFragmentManager, ProfileContactFragment::class.java.name) as ProfileContactFragment
        profileContactFragment.listener = this
        slideShowPage.add(profileContactFragment)

        profileRecommendFragment = instantiate(childFragmentManager, ProfileRecommendFragment::class.java.name) as ProfileRecommendFragment
        profileRecommendFragment.listener = this
        slideShowPage.add(profileRecommendFragment)

        profileDescriptionFragment = instantiate(childFragmentManager, ProfileDescriptionFragment::class.java.name) as ProfileDescriptionFragment
        profileDescriptionFragment.listener = this
        slideShowPage.add(profileDescriptionFragment)

        profileFinishFragment = instantiate(childFragmentManager, ProfileFinishFragment::class.java.name) as ProfileFinishFragment
        profileFinishFragment.listener = this
        slideShowPage.add(profileFinishFragment)

        // getItem returns the pre-built instances rather than new ones, and an offscreen limit of
        // 8 keeps all eight pages alive while paging.
        val pagerAdapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int) = slideShowPage[position]
            override fun getCount() = slideShowPage.size
        }
        binding.slideshow.apply {
            adapter = pagerAdapter
            offscreenPageLimit = 8
        }

        // Resume at the page saved when the user last advanced
        val currentPage = prefs.getInt(PROFILE_PAGE, -1)
        // -1 means no page was saved; a stored 3, for example, reopens on the logo page with the
        // header shown.
        if (currentPage != -1) {
            changePage(currentPage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only isReady == true does anything. For example, when ready on index 4 (contact), it logs
     * the recommend event, refreshes the recommend page, stores 5 and shows index 5. Ready on
     * index 7, the last page, hands off to the activity.
     */
    override fun onReadyStateChange(isReady: Boolean) {
        var currentPage = binding.slideshow.currentItem
        if (isReady) {
            if (currentPage < slideShowPage.size - 1) {

                val fragment = slideShowPage[currentPage]

                if (fragment is ProfileExampleFragment) {
                    (slideShowPage[currentPage + 1] as ProfileAnswerFragment).refresh()
                }

                if (fragment is ProfileAnswerFragment) {
                    Application.instance.analyticsManger.onboardDropRate("Signup_45_Change_Logo")
                }

                if (fragment is ProfileLogoFragment) {
                    Application.instance.analyticsManger.onboardDropRate("Signup_46_Fill_Info")
                }

                if (fragment is ProfileContactFragment) {
                    Application.instance.analyticsManger.onboardDropRate("Signup_47_Recommend")
                    (slideShowPage[currentPage + 1] as ProfileRecommendFragment).refresh()
                }

                if (fragment is ProfileRecommendFragment) {
                    Application.instance.analyticsManger.onboardDropRate("Signup_48_Introduction")
                }

                if (fragment is ProfileDescriptionFragment) {
                    Application.instance.analyticsManger.onboardDropRate("Signup_99_Finish")
                    // Leaving the description page hides the back button, so the finish page has
                    // no back arrow.
                    imbBack.visibility = View.GONE
                }

                // The pre-increment stores the page being moved to, not the one just completed.
                prefs.edit().putInt(PROFILE_PAGE, ++currentPage).apply()
                changePage(currentPage)
            } else {
                val activity = activity as ProfileOnboardActivity
                activity.profileFinish()
            }
        }
    }

    /**
     * Closes the keyboard first, then lets the finish page handle back itself. Otherwise it steps
     * one page back, and on the first page it closes the host activity.
     */
    override fun back() {
        val activity = requireActivity() as ProfileOnboardActivity
        activity.closeKeyboard()

        val currentPage = binding.slideshow.currentItem
        val fragment = slideShowPage[currentPage]

        if(fragment is ProfileFinishFragment){
            fragment.finish()
            return
        }

        if (currentPage > 0) {
            changePage(currentPage - 1)
        } else {
            this.activity?.finish()
        }
    }

    /**
     * Page 0 is the intro, which is shown without the header panel.
     */
    private fun changePage(page: Int) {
        binding.slideshow.currentItem = page
        binding.headerPanel.visibility = if (page == 0) View.GONE else View.VISIBLE
    }

    /**
     * Slides the container in from the right. If the view has not been created yet, both calls do
     * nothing.
     */
    fun show() {
        view?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_right))
        view?.visibility = View.VISIBLE
    }

}
