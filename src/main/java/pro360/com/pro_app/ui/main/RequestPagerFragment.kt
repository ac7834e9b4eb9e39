/*
 * Hosts a two-page, tab-driven screen: the first tab is for requests and the second is a job
 * center, with a business picker in the header. The pager, the tabs and the business list are
 * built when the view is created, and Rx subscriptions that fill the header are added on start.
 * Page changes come from tab taps, from page numbers posted by the activity's main view model, and
 * from requestFilter. Filters asked for before the view exists are kept in pendingFilter and
 * applied once the pages exist. Opening the job center page can launch a three-step tutorial made
 * of chained dialogs.
 */
package pro360.com.pro_app.ui.main

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import com.moengage.inapp.MoEInAppHelper
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentRequestPagerBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.common.BottomSheetListDialog
import pro360.com.pro_app.ui.common.RoundImageLoader
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.utils.MoengageUtils
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

class RequestPagerFragment : BaseFragment() {

    /**
     * Scoped to the activity in onAttach, so RequestPagerAdapter and its pages, which receive this
     * same instance, share its state.
     */
    lateinit var viewModel: RequestPagerViewModel

    private var mainActivity: MainActivity? = null
    /**
     * Set only when the fragment is attached to a MainActivity, so every use is guarded by
     * isMainViewModelInitialized.
     */
    lateinit var mainViewModel: MainViewModel

    fun isMainViewModelInitialized(): Boolean = ::mainViewModel.isInitialized

    private var _binding: FragmentRequestPagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why other code checks _binding first.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: BusinessAdapter
    lateinit var pageAdapter: RequestPagerAdapter

    override fun onAttach(context: Context) {
        // Obtained before super.onAttach so it is ready before any later lifecycle callback runs.
        viewModel = ViewModelProvider(requireActivity()).get(RequestPagerViewModel::class.java)
        super.onAttach(context)
        if (context is MainActivity) {
            mainActivity = context
            mainViewModel = context.viewModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.create()
        adapter = BusinessAdapter()

        pageAdapter = RequestPagerAdapter(this, viewModel)
        binding.pager.apply {
            adapter = pageAdapter
        }
        // Swiping is turned off, so the page only changes through tab taps, requestPager or
        // requestFilter.
        binding.pager.isUserInputEnabled = false

        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val customView = layoutInflater.inflate(R.layout.tab_custom_request, null)
                // Only positions 0 and 1 get a custom tab view. Tab 0 starts in bold because it is
                // the page selected first.
                when (position) {
                    0 -> {
                        customView.findViewById<TextView>(R.id.tab_title).apply {
                            text = getString(R.string.request_case_title)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                        tab.customView = customView
                    }
                    1 -> {
                        customView.findViewById<TextView>(R.id.tab_title).apply {
                            text = getString(R.string.job_center_title)
                        }
                        tab.customView = customView
                    }
                }
            }
        ).attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The application-level flag decides whether the tutorial is still due. It stays
                // due until the checkbox on the third dialog is ticked, so the tutorial can appear
                // each time page 1 is selected.
                val existingTutorial = Application.getInstance().showJobCenterTutorial()
                if (position == 1 && existingTutorial) {
                    jobCenterTutorialDialog1()
                }
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // make the tab selected text to bold
                if (tab?.position == 0) {
                    tab.customView?.findViewById<TextView?>(R.id.tab_title)?.typeface =
                        Typeface.DEFAULT_BOLD
                } else {
                    tab?.customView?.findViewById<TextView?>(R.id.tab_title)?.typeface =
                        Typeface.DEFAULT_BOLD
                }

                // The refresh flag is consumed only when tab 0 is selected. It is cleared even
                // when mainViewModel is missing, so a pending refresh is dropped rather than kept.
                if (tab?.position == 0 && refreshRequestList) {
                    if (isMainViewModelInitialized()) mainViewModel.refreshData(true)
                    refreshRequestList = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    tab.customView?.findViewById<TextView?>(R.id.tab_title)?.typeface =
                        Typeface.DEFAULT
                } else {
                    tab?.customView?.findViewById<TextView?>(R.id.tab_title)?.typeface =
                        Typeface.DEFAULT
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }
        })

        // Page numbers posted by the activity move the pager. The observer is tied to the view
        // lifecycle, so it stops with the view.
        if (isMainViewModelInitialized()) mainViewModel.mldRequestPager.observe(viewLifecycleOwner) { requestPager(it) }
        // A filter asked for before the pages existed is applied once they do.
        pendingFilter?.let { action -> pendingFilter = null; binding.pager.post { if (_binding != null) requestFilter(action) } }
    }

    override fun onStart() {
        super.onStart()

        // The business picker is a bottom sheet built on the shared BusinessAdapter. Each click
        // opens a new dialog with its own subscription container.
        subscriptions.add(binding.btnSelectedBusiness.clicks().subscribe {
            val dialog = BottomSheetListDialog(requireActivity(), adapter = adapter)
            // throttleFirst keeps only the first tap in any one-second window, so a double tap
            // selects once. The chosen row is mapped to a company by the view model and handed to
            // the pages.
            dialog.subscription.add(dialog.adapter.onItemClick()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe { position ->
                    pageAdapter.selectedBusiness(viewModel.selectedCompany(position))
                    dialog.dismiss()
                })
            dialog.show()
        })

        // With fewer than two services there is nothing to choose, so the picker is hidden. For
        // example, one service gives GONE, while two give VISIBLE and a list of three rows.
        subscriptions.add(viewModel.getServices().subscribe { data ->
            binding.btnSelectedBusiness.visibility = if (data.size < 2) GONE else VISIBLE
            // Row 0 is "all businesses", as selectedCompany counts.
            adapter.setData(listOf(getString(R.string.all_business)) + data.map { it.first })
        })

        subscriptions.add(viewModel.getAvatar().subscribe { avatarURL ->
            RoundImageLoader(imageURL = avatarURL, placeholderId = R.drawable.ic_business_placeholder)
                .load(requireActivity(), binding.imageBusinessThumbnail)
        })

        // The view model emits the action to run from the blocked-user dialog. The dialog is shown
        // with toQuote set to false.
        subscriptions.add(viewModel.blockedUserDialogEvent().subscribe { onActionClick ->
            Application.getInstance().requestQuoteHandler
                .blockingUser(mActivity = requireActivity(), onActionClick = onActionClick, toQuote = false)
        })
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // Tags the in-app messaging context with this screen's name before asking for a
            // message to be shown. Both steps run only while the fragment is added.
            MoEInAppHelper.getInstance().setInAppContext(setOf("RequestPagerFragment"))
            MoEInAppHelper.getInstance().showInApp(requireContext())

            // Returning true reports the click action as handled by MoengageUtils.
            MoEInAppHelper.getInstance().setClickActionListener { selfHandledCallback ->
                val moengageUtils = MoengageUtils()
                moengageUtils.onAction(requireActivity(), selfHandledCallback)
                true
            }
        }
        // Runs on every resume, whether or not the fragment is added.
        viewModel.requestViewVisible()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree. Later calls to requestFilter then queue
        // their action instead of touching views.
        _binding = null
    }

    /**
     * If there is no view yet, the action waits in pendingFilter and runs after onViewCreated; a
     * later call replaces an earlier waiting one. Otherwise the action string becomes a bundle key
     * with an empty value, and the pager jumps to the first page before the bundle is passed to
     * the pages.
     */
    fun requestFilter(action: String) {
        if (_binding == null) {
            pendingFilter = action
            return
        }
        val bundle = Bundle().apply {
            putString(action, "")
        }
        binding.pager.setCurrentItem(0)
        pageAdapter.requestFilter(bundle)
    }

    /**
     * Sets the visible page to the number posted through mldRequestPager, for example 1 for the
     * job center.
     */
    private fun requestPager(pageNumber: Int) {
        binding.pager ?: return
        binding.pager.currentItem = pageNumber
    }

    /**
     * Set by refreshRequestList and read on the next selection of tab 0.
     */
    private var refreshRequestList: Boolean = false
    /**
     * Marks the request list for one refresh of the main data when tab 0 is next selected; it does
     * not refresh at once.
     */
    fun refreshRequestList() {
        refreshRequestList = true
    }

    /**
     * Holds at most one filter action asked for while no view existed. onViewCreated clears it
     * before applying it.
     */
    private var pendingFilter: String? = null

    fun getCurrentService() = viewModel.currentService

    /**
     * First tutorial step. Touching outside does not close it. The Hong Kong image is used only
     * when the stored country matches the Hong Kong region value and the stored language equals
     * the Traditional Chinese locale's language code; otherwise the default image is shown.
     */
    private fun jobCenterTutorialDialog1() {
        val dialog = MaterialDialog.Builder(requireActivity())
            .canceledOnTouchOutside(false)
            .customView(R.layout.dialog_job_center_tutorial1, false)
            .show()
        val v = dialog.view
        val disposable = CompositeDisposable()
        val isoCountryDefaultName = PrefsManager.getValue(requireActivity(), PrefsLangType.COUNTRY)
        if ((// check user country at hong kong and language is traditional chinese
                    isoCountryDefaultName == SelectData.RegionType.HONG_KONG.value) &&
            (PrefsManager.getValue(requireActivity(), PrefsLangType.LANGUAGE)) ==
            Locale.TRADITIONAL_CHINESE.language
        ) {
            v.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.img_job_center_tutorial1_zh_hk)
        } else {
            v.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.img_job_center_tutorial1)
        }

        disposable.add(v.findViewById<View>(R.id.btn_next)
            .clicks()
            .subscribe {
                // The next step is opened before this dialog is dismissed. The dismiss listener
                // then clears only this dialog's click subscription.
                jobCenterTutorialDialog2()
                dialog.dismiss()
            })
        dialog.setOnDismissListener {
            disposable.clear()
        }
    }

    /**
     * Middle step with no localized image. Back reopens step one and next opens step three, each
     * dismissing this dialog after the other one is shown.
     */
    private fun jobCenterTutorialDialog2() {
        val dialog = MaterialDialog.Builder(requireActivity())
            .canceledOnTouchOutside(false)
            .customView(R.layout.dialog_job_center_tutorial2, false)
            .show()
        val v = dialog.view
        val disposable = CompositeDisposable()

        disposable.add(v.findViewById<View>(R.id.btn_back)
            .clicks()
            .subscribe {
                jobCenterTutorialDialog1()
                dialog.dismiss()
            })
        disposable.add(v.findViewById<View>(R.id.btn_next)
            .clicks()
            .subscribe {
                jobCenterTutorialDialog3()
                dialog.dismiss()
            })
        dialog.setOnDismissListener {
            disposable.clear()
        }
    }

    /**
     * Final step. Its image is chosen by the same country and language check as step one.
     */
    private fun jobCenterTutorialDialog3() {
        val dialog = MaterialDialog.Builder(requireActivity())
            .canceledOnTouchOutside(false)
            .customView(R.layout.dialog_job_center_tutorial3, false)
            .show()
        val v = dialog.view
        val disposable = CompositeDisposable()
        val isoCountryDefaultName = PrefsManager.getValue(requireActivity(), PrefsLangType.COUNTRY)
        if ((// check user country at hong kong and language is traditional chinese
                    isoCountryDefaultName == SelectData.RegionType.HONG_KONG.value) &&
            (PrefsManager.getValue(requireActivity(), PrefsLangType.LANGUAGE)) ==
            Locale.TRADITIONAL_CHINESE.language
        ) {
            v.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.img_job_center_tutorial3_zh_hk)
        } else {
            v.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.img_job_center_tutorial3)
        }

        disposable.add(v.findViewById<View>(R.id.btn_back)
            .clicks()
            .subscribe {
                jobCenterTutorialDialog2()
                dialog.dismiss()
            })
        disposable.add(v.findViewById<View>(R.id.btn_next)
            .clicks()
            .subscribe {
                // The tutorial is switched off only when the checkbox is ticked. Otherwise closing
                // here leaves it due for the next visit to page 1.
                if (v.findViewById<CheckBox>(R.id.cb_hide_forever).isChecked) Application.getInstance().hideJobCenterTutorial()
                dialog.dismiss()
            })
        dialog.setOnDismissListener {
            disposable.clear()
        }
    }
}
