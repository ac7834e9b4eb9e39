/*
 * Shows the service-category management screen: one view binding holds the category list plus
 * three nested banner bindings, and the view model is started once the view exists. Each onStart
 * subscribes to the view model's streams for loading, selected service data, auto-charge failure,
 * navigation and alert events. It also subscribes to application-wide quote restrictions. When the
 * host is MainActivity, it follows that activity's user data for the prohibition banner and its
 * service filter for category selection. onResume and onPause report the screen's visibility to
 * the view model.
 */
package pro360.com.pro_app.ui.service

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.moengage.inapp.MoEInAppHelper
import com.sydetec.pro_app.lib.model.user.DetailUserResponse

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogCategoryLimitationBinding
import pro360.com.pro_app.databinding.DialogIsProhibitionServiceBinding
import pro360.com.pro_app.databinding.FragmentMainServiceBinding
import pro360.com.pro_app.databinding.ViewTopChargeFailedBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.common.showAlertDialog
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.payment.CreditCardSettingActivity
import pro360.com.pro_app.ui.service.addcategory.SelectServiceActivity
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.utils.MoengageUtils
import pro360.com.pro_app.utils.NavigationHelper
import pro360.com.pro_app.utils.WebUrlList

class ServiceFragment : BaseFragment() {
    val viewModel: ServiceViewModel by viewModel()
    private var mainActivity: MainActivity? = null
    /**
     * Set only in onAttach when the host is MainActivity; otherwise it stays uninitialized, which
     * is why onStart checks isInitialized before touching it.
     */
    lateinit var mainViewModel: MainViewModel

    private var _binding: FragmentMainServiceBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window the null backing
     * field makes this throw.
     */
    private val binding get() = _binding!!

    private var _viewFailedBinding: ViewTopChargeFailedBinding? = null
    private val viewFailedBinding get() = _viewFailedBinding!!

    private var _dialogProhibitBinding: DialogIsProhibitionServiceBinding? = null
    private val dialogProhibitBinding get() = _dialogProhibitBinding!!

    private var _dialogLimitBinding: DialogCategoryLimitationBinding? = null
    private val dialogLimitBinding get() = _dialogLimitBinding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mainViewModel = context.viewModel
            mainActivity = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMainServiceBinding.inflate(inflater, container, false)
        // The three banner bindings are nested inside the main binding, so they share its lifetime
        // and are cleared together in onDestroyView.
        _viewFailedBinding = binding.viewChargeFailed
        _dialogProhibitBinding = binding.viewIsProhibition
        _dialogLimitBinding = binding.viewCategoryLimitation
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewFailedBinding = null
        _dialogProhibitBinding = null
        _dialogLimitBinding = null
        // Dropping every binding reference lets the destroyed view hierarchy be released while the
        // fragment instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listCategories.adapter = CategoryManagementListAdapter(viewModel)
        binding.listCategories.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewFailedBinding.txtChargeAlertTitle.text = getText(R.string.alert_charge_failed)

        // Called after the adapter is attached, so data delivered by start finds the list ready;
        // it runs again each time the view is recreated.
        viewModel.start()
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(viewModel.isLoading().subscribe {
            if (it) binding.panelLoading.visibility = View.VISIBLE
            else binding.panelLoading.visibility = View.INVISIBLE
        })

        subscriptions.add(viewFailedBinding.root.clicks().subscribe {
            // Opens card settings with request code 0 when the charge-failed banner is tapped.
            CreditCardSettingActivity.startForResult(requireActivity(), 0)
        })

        subscriptions.add(viewModel.currentSelectedServiceCategoriesData().subscribe { data ->
            (binding.listCategories.adapter as CategoryManagementListAdapter).setData(data)
            // An empty service name means no single company is selected, so the toolbar falls back
            // to the all-company label.
            if (data.serviceName.isEmpty()) binding.txtToolbarServiceName.text =
                    getString(R.string.all_company)
            else binding.txtToolbarServiceName.text = data.serviceName
        })

        // The failure flag drives both the alert row inside the list adapter and the top banner,
        // keeping them in step.
        subscriptions.add(viewModel.isAutoChargeFailed().subscribe { chargeFailed ->
            (binding.listCategories.adapter as CategoryManagementListAdapter).setShowChargeFailedAlert(
                chargeFailed
            )
            if (chargeFailed) viewFailedBinding.root.visibility = View.VISIBLE
            else viewFailedBinding.root.visibility = View.GONE
        })

        // Only used by the company-picker click consumer further down.
        val adapterHandler = ServicesAdapterHandler(this)

        subscriptions.add(binding.btnAddCategory.clicks().subscribe {
            viewModel.onNewCategoryClicked()
        })

        // take(1) lets only the first event per onStart open the selection screen; later events
        // are ignored until the next onStart subscribes again.
        subscriptions.add(viewModel.toSelectCompanyScreen().take(1).subscribe {
            SelectServiceActivity.start(requireActivity(), it)
        })

        subscriptions.add(viewModel.toEditCategoryScreen().subscribe {
            // Both parts of the pair must be present; an event with either part null is dropped
            // without feedback.
            if (it.first != null && it.second != null) {
                EditCategoryMainActivity.start(
                        requireContext(), EditCategoryMainActivity.EditQuoteServiceData(it.first!!, it.second!!)
                )
            }
        })

        subscriptions.add(viewModel.alertDialog().subscribe { res ->
            showAlertDialog(this, res)
        })

        subscriptions.add(viewModel.blockedUserEvent().subscribe { action ->
            Application.instance.requestQuoteHandler.blockingUser(requireActivity(), action, false)
        })

        subscriptions.add(viewModel.blockedUserAutoQuoteOnEvent().subscribe { action ->
            Application.instance.requestQuoteHandler.blockingUser(requireActivity(), action)
        })

        if (this::mainViewModel.isInitialized) {
            subscriptions.add(mainViewModel.userData().subscribe {
                // With no user data, the emission is skipped and the banner keeps its previous
                // visibility.
                val userData = it.orNull()?.user ?: return@subscribe

                if (userData.is_prohibition_service != "1") {
                    dialogProhibitBinding.root.visibility = View.GONE
                    return@subscribe
                }

                // A prohibited user without prohibition details also leaves the banner unchanged.
                val profile = userData.prohibition_service ?: return@subscribe

                // Only show_status_type "2" displays the banner; any other value, including null,
                // hides it.
                if (profile.show_status_type == "2") {
                    dialogProhibitBinding.root.visibility = View.VISIBLE
                    dialogProhibitBinding.tvProhibition.text = which_title(profile)
                    // The listener is replaced on each emission, so it always uses the latest
                    // profile; a null or empty id makes the tap do nothing.
                    dialogProhibitBinding.root.setOnClickListener {
                        if (profile.id.isNullOrEmpty()) return@setOnClickListener
                        NavigationHelper.navigateToProfile(requireContext(), profile.id)
                    }
                } else {
                    dialogProhibitBinding.root.visibility = View.GONE
                }
            })
            // Observed again on every onStart, so the observer of the last start is removed first.
            mainViewModel.serviceFilter.removeObservers(this)
            // Each emitted pair goes straight to specifiedCategory, which forwards it to the view
            // model.
            mainViewModel.serviceFilter.observe(this) {
                specifiedCategory(it)
            }
        }
        subscriptions.add(Application.instance.requestQuoteHandler.quoteRestrictedCondition()
            .subscribe { condition ->
                binding.textRestrictedQuote.text = getString(condition.title)
                binding.viewRestrictedQuote.setOnClickListener { (activity as MainActivity).onRestrictedQuotePinClicked(condition) }
                // The banner is shown only when the resolved title text is non-empty.
                binding.viewRestrictedQuote.isVisible = getString(condition.title).isNotEmpty()
            })
        // Computed once per onStart: only entries flagged "1" for a global message are kept, and
        // after sorting, the first entry alone decides the banner. For example, with flagged types
        // 3 and 1, whichever the comparator orders first wins.
        val isShowCategoryLimitation = Application.instance.categoryLimitation
            .filter { it.show_global_message == "1" }
            .sortedWith(CategoryLimitationComparator())
        // The restricted-quote banner takes precedence. Its visibility is read at this moment, so
        // it reflects the quote condition only if that condition was delivered during the
        // subscribe call above.
        if (binding.viewRestrictedQuote.isVisible || isShowCategoryLimitation.isEmpty()) {
            dialogLimitBinding.root.visibility = View.GONE
        }else {
            dialogLimitBinding.root.visibility = View.VISIBLE
            // type 1: identity verification, type 3: safe pay
            dialogLimitBinding.tvLimitation.text =
                when(isShowCategoryLimitation[0].type){
                    1 -> getString(R.string.category_limitation_type1)
                    3 -> getString(R.string.category_limitation_type3)
                    else -> ""
                }
            // Taps route to the settings page for the same type; unknown types are ignored.
            dialogLimitBinding.root.setOnClickListener {
                when(isShowCategoryLimitation[0].type){
                    1 -> MainSettingActivity.start(requireContext(),WebUrlList.Type.Identity.url)
                    3 -> MainSettingActivity.start(requireContext(),WebUrlList.Type.SafePay.url)
                    else -> return@setOnClickListener
                }
            }
        }

        // The company picker opens only while there is more than one service.
        subscriptions.add(viewModel.services().subscribe { services ->
            if (services.size <= 1) {
                binding.imgExpand.visibility = View.GONE
                binding.btnShowService.isClickable = false
            } else {
                binding.imgExpand.visibility = View.VISIBLE
                binding.btnShowService.isClickable = true
            }
        })
        // The filter re-checks the current service count at click time, so clicks with zero or one
        // service never reach the consumer, even though isClickable is also toggled above.
        subscriptions.add(binding.btnShowService.clicks().filter { viewModel.services().value.orEmpty().size > 1 }
            .subscribe(ShowServicesClickConsumer(this, adapterHandler)))

        subscriptions.add(binding.btnSetting.clicks().subscribe {
            WebViewActivity.start(
                    requireContext(),
                    getString(R.string.service_question_url),
                    getString(R.string.service_introduction),
                    null
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // Guards the requireContext and requireActivity calls below against a detached fragment.
        if (isAdded) {
            // Tags the in-app context with this screen's name before asking MoEngage to display
            // in-app messages.
            MoEInAppHelper.getInstance()
                .setInAppContext(setOf("ServiceFragment"))
            MoEInAppHelper.getInstance()
                .showInApp(requireContext())
            MoEInAppHelper.getInstance().setClickActionListener {
                // Click actions from in-app messages are delegated to MoengageUtils, and the
                // listener then returns true.
                MoengageUtils().onAction(requireActivity(), it)
                return@setClickActionListener true
            }
        }
        // Paired with onPause so the view model knows whether the screen is in the resumed state.
        viewModel.setVisible(true)
    }

    override fun onPause() {
        super.onPause()
        viewModel.setVisible(false)
    }

    private fun which_title(profile: DetailUserResponse.UserOuter.ProhibitionService): String {
        // Prohibition types "4" and "9" share one message; every other value, including null, gets
        // the general message.
        return when(profile.prohibited_type){
            "4","9" -> getString(R.string.is_prohibition_service_type4)
            else -> getString(R.string.is_prohibition_service)
        }
    }

    /**
     * Public entry point for choosing a category; the service-filter observer also calls it.
     */
    fun specifiedCategory(pair: Pair<String, String>) {
        viewModel.selectCategory(pair)
    }
}
