/*
 * A fragment that runs a registration flow as a ViewPager of nine page fragments in a fixed order:
 * service genre, service item, other services, travel preference, zip, email, display name,
 * password and SMS. Each page reports readiness through the listener callback. The container then
 * runs any page-specific helper step, submits the page's input into the helper's shared JSON, and
 * advances the pager. The back button moves one page back, or hides the whole container on the
 * first page. The page list must be filled before the adapter is set, because the adapter reads
 * pages from it by index.
 */
package pro360.com.pro_app.ui.register

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.Toast

import com.sydetec.pro_app.lib.model.user.UsersVerifyPhonePreauthResponse

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.AndroidAuthManager
import pro360.com.pro_app.manager.RegistrationFlowHelper
import pro360.com.pro_app.ui.verify.VerifyPhoneActivity

class LoginRegisterFlowContainerFragment : Fragment(), LoginRegisterFlowPageAbstractFragment.Companion.Listener {
    private val back: ImageButton by bindView(R.id.back)
    private val slideshow: ViewPager by bindView(R.id.slideshow)
    private lateinit var adapter: FragmentPagerAdapter
    /**
     * Ordered page list whose index equals the pager position; both the adapter and
     * onReadyStateChange look pages up by that position, so the order of the add calls below is
     * the order of the flow.
     */
    private val slideshow_page: ArrayList<LoginRegisterFlowPageAbstractFragment> = ArrayList()
    private lateinit var loginRegisterFlowPageEmailFragment: LoginRegisterFlowPageEmailFragment
    private lateinit var loginRegisterFlowPageUserDisplayNameFragment: LoginRegisterFlowPageUserDisplayNameFragment
    private lateinit var loginRegisterFlowPagePasswordFragment: LoginRegisterFlowPagePasswordFragment
    private lateinit var loginRegisterFlowPageSendSmsMessageFragment: LoginRegisterFlowPageSendSmsMessageFragment
    private lateinit var loginRegisterFlowPageServiceFirstFragment: LoginRegisterFlowPageServiceFirstGenreFragment
    private lateinit var loginRegisterFlowPageServiceFirstItemFragment: LoginRegisterFlowPageServiceFirstItemFragment
    private lateinit var loginRegisterFlowPageServiceOthersFragment: LoginRegisterFlowPageServiceOthersFragment
    private lateinit var loginRegisterFlowPageTravelPrefFragment: LoginRegisterFlowPageTravelPrefFragment
    private lateinit var loginRegisterFlowPageZipFragment: LoginRegisterFlowPageZipFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_register_flow_container, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the container hidden; show() must be called to bring it in.
        hide()
        back.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                val currentItem: Int = slideshow.currentItem
                // On page 0 there is no earlier page, so back hides the container instead of
                // moving the pager.
                when (currentItem > 0) {
                    true -> slideshow.currentItem = (currentItem - 1)
                    false -> hide()
                }
            }
        })
        // Reuses a page the child fragment manager already holds, for example after state restore,
        // so the listener is set on the same instance the pager will display rather than on a
        // fresh copy.
        loginRegisterFlowPageServiceFirstFragment = restoredOrNewPage<LoginRegisterFlowPageServiceFirstGenreFragment>()
        loginRegisterFlowPageServiceFirstFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPageServiceFirstFragment)

        loginRegisterFlowPageServiceFirstItemFragment = restoredOrNewPage<LoginRegisterFlowPageServiceFirstItemFragment>()
        loginRegisterFlowPageServiceFirstItemFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPageServiceFirstItemFragment)

        loginRegisterFlowPageServiceOthersFragment = restoredOrNewPage<LoginRegisterFlowPageServiceOthersFragment>()
        loginRegisterFlowPageServiceOthersFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPageServiceOthersFragment)

        loginRegisterFlowPageTravelPrefFragment = restoredOrNewPage<LoginRegisterFlowPageTravelPrefFragment>()
        loginRegisterFlowPageTravelPrefFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPageTravelPrefFragment)

        loginRegisterFlowPageZipFragment = restoredOrNewPage<LoginRegisterFlowPageZipFragment>()
        loginRegisterFlowPageZipFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPageZipFragment)

        loginRegisterFlowPageEmailFragment = restoredOrNewPage<LoginRegisterFlowPageEmailFragment>()
        loginRegisterFlowPageEmailFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPageEmailFragment)

        loginRegisterFlowPageUserDisplayNameFragment = restoredOrNewPage<LoginRegisterFlowPageUserDisplayNameFragment>()
        loginRegisterFlowPageUserDisplayNameFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPageUserDisplayNameFragment)

        loginRegisterFlowPagePasswordFragment = restoredOrNewPage<LoginRegisterFlowPagePasswordFragment>()
        loginRegisterFlowPagePasswordFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPagePasswordFragment)

        loginRegisterFlowPageSendSmsMessageFragment = restoredOrNewPage<LoginRegisterFlowPageSendSmsMessageFragment>()
        loginRegisterFlowPageSendSmsMessageFragment.setListener(this@LoginRegisterFlowContainerFragment)
        slideshow_page.add(loginRegisterFlowPageSendSmsMessageFragment)

        // Pages come straight from the list, so getCount is nine and position n is always the nth
        // page added above.
        adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return slideshow_page[position]
            }
            override fun getCount(): Int {
                return slideshow_page.size
            }
        }

        slideshow.adapter = adapter
        // A limit of 10 exceeds the nine pages, so every page stays attached and keeps its entered
        // input while the user moves back and forth.
        slideshow.offscreenPageLimit = 10
    }

    /**
     * Only a true signal acts. The page that is handled is the pager's current page, not the
     * fragment argument, so readiness decides when to act and the visible page decides what to do.
     */
    override fun onReadyStateChange(fragment: LoginRegisterFlowPageAbstractFragment, isReady: Boolean) {
        when(isReady) {
            true -> {
                val currentItem: Int = slideshow.currentItem
                // Bounds check before indexing the list; with nine pages, valid positions are 0 to
                // 8.
                if (currentItem < slideshow_page.size) {
                    val registerFlowPageAbstractFragment = slideshow_page[currentItem]

                    when(registerFlowPageAbstractFragment) {
                        is LoginRegisterFlowPageServiceFirstGenreFragment -> {
                            // The genre page passes its choice to the item page through the helper
                            // and then falls through to the normal submit and advance at the end,
                            // because there is no return here.
                            RegistrationFlowHelper.getAndSetVendorCategory(loginRegisterFlowPageServiceFirstFragment, loginRegisterFlowPageServiceFirstItemFragment)
                        }
                    }

                    when(registerFlowPageAbstractFragment) {
                        is LoginRegisterFlowPageServiceFirstItemFragment -> {
                            // The item page likewise feeds the other-services page and then falls
                            // through to the normal advance.
                            RegistrationFlowHelper.getAndSetCategoryIds(loginRegisterFlowPageServiceFirstItemFragment, loginRegisterFlowPageServiceOthersFragment)
                        }
                    }

                    when(registerFlowPageAbstractFragment) {
                        is LoginRegisterFlowPageEmailFragment -> {
                            // Email is checked through the helper first. The page is submitted and
                            // the pager advances only when the helper runs this callback, which is
                            // why the method returns instead of falling through.
                            RegistrationFlowHelper.doCheckEmail(loginRegisterFlowPageEmailFragment, object : Runnable{
                                override fun run() {
                                    collectDataAndGotoNextFlowPage(registerFlowPageAbstractFragment, currentItem)
                                }
                            })
                            return
                        }
                    }

                    when(registerFlowPageAbstractFragment) {
                        is LoginRegisterFlowPageSendSmsMessageFragment -> {
                            // The phone page is handled the same way: submitting and advancing are
                            // deferred to the callback passed to doCheckPhoneNumber.
                            RegistrationFlowHelper.doCheckPhoneNumber(loginRegisterFlowPageSendSmsMessageFragment, object : Runnable{
                                override fun run() {
                                    // This is the last page, so the target is 8 + 1 = 9. ViewPager
                                    // clamps that to 8, and the pager stays put while the data is
                                    // still submitted.
                                    collectDataAndGotoNextFlowPage(registerFlowPageAbstractFragment, currentItem)
                                    // Read from the helper after the check, so doCheckPhoneNumber
                                    // must have stored the response before running this callback.
                                    val phonePreAuthResponse: UsersVerifyPhonePreauthResponse? = RegistrationFlowHelper.usersVerifyPhonePreauthResponse
                                    // A phone number that was just verified skips the verification screen
                                    when(phonePreAuthResponse != null && phonePreAuthResponse.error.equals(AndroidAuthManager.ERRORCODE_PHONE_NUMBER_JUST_VERIFIED)) {
                                        true -> {
                                            // Goes straight to onboarding with a success toast.
                                            Toast.makeText(context, getString(R.string.toast_verify_success), Toast.LENGTH_SHORT).show()
                                            val intent: Intent = Intent(context, OnboardActivity::class.java)
                                            startActivity(intent)
                                        }
                                        else -> {
                                            // Any other outcome, including a null response, opens
                                            // the phone verification screen.
                                            VerifyPhoneActivity.start(context!!, false)
                                        }
                                    }
                                }
                            })
                            return
                        }
                    }
                    collectDataAndGotoNextFlowPage(registerFlowPageAbstractFragment, currentItem)
                }
            }
            false -> {}
        }
    }

    /**
     * Each page writes its fields into the same helper-held JSON object, so the data builds up
     * across pages in flow order before the next page is shown.
     */
    private fun collectDataAndGotoNextFlowPage(registerFlowPageAbstractFragment: LoginRegisterFlowPageAbstractFragment, currentItem: Int) {
        registerFlowPageAbstractFragment.submit(RegistrationFlowHelper.serviceAddJson)
        slideshow.currentItem = (currentItem + 1)
    }

    /**
     * The reified type is needed both for filterIsInstance and for the class name passed to
     * Fragment.instantiate. A new instance is built reflectively through the page's no-argument
     * constructor when no existing one is found.
     */
    private inline fun <reified T : Fragment> restoredOrNewPage(): T {
        return childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: Fragment.instantiate(requireActivity(), T::class.java.name) as T
    }

    override fun back() {

    }

    /**
     * Sends the system back key through the same click handler, so it follows the same
     * step-back-or-hide rule as the on-screen button.
     */
    fun onBackPressed() {
        back.performClick()
    }

    fun show() {
        // view is null before the view is created and after it is destroyed; the safe calls make
        // show and hide do nothing then.
        this.view?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_right))
        this.view?.visibility = View.VISIBLE
    }

    fun hide() {
        // Plays the platform's slide-out animation and sets the view to GONE, so it takes no
        // layout space.
        this.view?.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right))
        this.view?.visibility = View.GONE
    }
}
