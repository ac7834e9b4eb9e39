/*
 * Shows a paged, pull-to-refresh list of job-center cases with discount, area and category
 * filters, and runs the dialogs that take a case. onViewCreated sets the view model's current
 * service from the parent RequestPagerFragment, starts loading, wires the list to LiveData
 * observers and restores the last saved filters from Prefs. onStart subscribes to click and
 * view-model streams into `subscription`, which onStop clears, so they are rebuilt each time the
 * fragment starts. Taking a case runs companySelection, then the company dialog, then
 * isNewSubGenre, then the new or same sub-genre dialog, and ends in matchResult. Each filter
 * change is written back to Prefs, and the next onViewCreated reads it again.
 */
package pro360.com.pro_app.ui.request

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.pro_app.lib.model.job_center.JobCenterResponseData
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreData
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogMatchCompanySelectionBinding
import pro360.com.pro_app.databinding.DialogMatchDoneAndMarkedBinding
import pro360.com.pro_app.databinding.DialogMatchNewSubGreneBinding
import pro360.com.pro_app.databinding.DialogMatchSameSubGenreBinding
import pro360.com.pro_app.databinding.FragmentJobCenterListBinding
import pro360.com.pro_app.databinding.ViewCouponBinding
import pro360.com.pro_app.ui.common.CustomLinearLayoutManager
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.RequestPagerFragment
import pro360.com.pro_app.ui.request.adapter.JobCenterFilterAdapter
import pro360.com.pro_app.ui.request.custom_view.BottomSheetJobCenterFilterDialog
import pro360.com.pro_app.ui.request.custom_view.FilterAreaBottomDialogFragment
import pro360.com.pro_app.ui.request.custom_view.FilterCategoryBottomDialogFragment
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.utils.NavigationHelper
import pro360.com.pro_app.utils.WebUrlList

/**
 * Must be hosted as a child of RequestPagerFragment: onViewCreated and onStart cast parentFragment
 * with `as`, and any other parent throws ClassCastException.
 */
class JobCenterListFragment: Fragment() {

    // view binding
    private val binding: FragmentJobCenterListBinding
        get() = _binding!!
    private var _binding: FragmentJobCenterListBinding? = null
    /**
     * Points at the coupon layout included in the main binding, so it shares the same lifetime and
     * is valid only while _binding is set.
     */
    private val couponBinding: ViewCouponBinding // 優惠券view
        get() = _couponBinding!!
    private var _couponBinding: ViewCouponBinding? = null

    //ViewModel
    internal val viewModel: JobCenterViewModel by viewModel()

    /**
     * Assigned in onViewCreated. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: JobCenterListAdapter

    /**
     * Holds the filter-restore subscription. It lives for the whole view and is cleared only in
     * onDestroyView.
     */
    private val createSubscription: CompositeDisposable = CompositeDisposable()
    /**
     * Holds everything subscribed in onStart. It is cleared in onStop, so each start subscribes
     * again without doubling the handlers.
     */
    internal val subscription: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJobCenterListBinding.inflate(inflater, container, false)
        _couponBinding = binding.viewCoupon
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // create() runs before refresh(), and currentService is set in between so the first load
        // uses the parent's service.
        viewModel.create()
        viewModel.currentService = (parentFragment as RequestPagerFragment).getCurrentService()
        viewModel.refresh()

        adapter = JobCenterListAdapter(object : JobCenterListAdapter.Companion.IJobCenterAdapter {
            override fun detailActivity(jobData: JobCenterResponseData) {
                val intent = Intent(requireContext(), JobCenterDetailActivity::class.java)
                intent.putExtra(JobCenterDetailActivity.BUNDLE_SERVICE_NAME, viewModel.currentService)
                intent.putExtra(JobCenterDetailActivity.BUNDLE_JOB_INFO, jobData)
                // Request code 0 is the value onActivityResult checks before removing the selected
                // job.
                startActivityForResult(intent, 0)
            }
        }, viewModel)

        // Vertical layout with no reversal, so items show top to bottom in the order the adapter
        // gets them.
        val manager = CustomLinearLayoutManager(context, LinearLayout.VERTICAL, false)
        binding.listJobCenterData.layoutManager = manager
        binding.listJobCenterData.adapter = adapter
        binding.listJobCenterData.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onLoadMore() {
                viewModel.loadMore()
            }

            override fun onRefresh() {
                viewModel.refresh()
            }
        })

        // Observed with the view as owner, so no callback reaches the binding after onDestroyView.
        viewModel.jobList.observe(viewLifecycleOwner, Observer { it ->
            adapter.setData(it)
            // An empty result shows the no-list panel in place of the list.
            binding.noListPanel.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // Stops the pull-to-refresh spinner whenever a new list arrives, whether it came from
            // refresh or loadMore.
            binding.listJobCenterData.refreshComplete()
        })

        viewModel.loadMoreComplete.observe(viewLifecycleOwner, Observer {
            // Only a true value ends the spinners; a false emission is ignored.
            if (it) {
                binding.listJobCenterData.loadMoreComplete()
                binding.listJobCenterData.refreshComplete()
            }
        })
        viewModel.noMorePage.observe(viewLifecycleOwner, Observer {
            // Disables paging once the view model reports no more pages, and enables it again when
            // that flips back.
            binding.listJobCenterData.setLoadingMoreEnabled(!it)
        })

        lastTimeSaveFilters()
    }

    override fun onStart() {
        super.onStart()

        // 優惠過濾
        subscription.add(binding.btnFilterDiscount.clicks().subscribe {
            // Builds a new adapter from the string array on every click, so each sheet starts from
            // a fresh copy of the options.
            val data = resources.getStringArray(R.array.request_filter_discount).toList()
            val adapter = JobCenterFilterAdapter(FilterType.DISCOUNT, viewModel, data.toMutableList())
            BottomSheetJobCenterFilterDialog(requireContext(), adapter).show()
        })
        // 地區過濾
        subscription.add(binding.btnFilterArea.clicks()
            .subscribe {
                showFilterAreaDialog()
            })
        // 項目種類過濾
        subscription.add(binding.btnFilterCategory.clicks()
            .subscribe {
                showFilterCategoryDialog()
            })

        subscription.add(
            viewModel.filterDiscountType().subscribe {
                when (it) {
                    DiscountType.ALL -> {
                        binding.btnFilterDiscount.isChecked = false
                        binding.btnFilterDiscount.text = getString(R.string.request_filter_discount)
                    }
                    DiscountType.TWENTY_OFF -> {
                        binding.btnFilterDiscount.isChecked = true
                        binding.btnFilterDiscount.text = getString(R.string.discount_20_off)
                    }
                    DiscountType.FORTY_OFF -> {
                        binding.btnFilterDiscount.isChecked = true
                        binding.btnFilterDiscount.text = getString(R.string.discount_40_off)
                    }
                }
                // Saves the enum ordinal, which lastTimeSaveFilters reads back. Reordering
                // DiscountType would change what saved values mean.
                Prefs.putInt("job_center_last_save_discount", it.ordinal)
            }
        )
        // update 地區 button view
        subscription.add(
            viewModel.filterAreaEnabled().subscribe { list ->
                binding.btnFilterArea.isChecked = list.isNotEmpty()
                // Saves only each pair's second value, taken from every group. Restoring matches
                // areas by this value alone, not by group.
                Prefs.putStringSet("job_center_last_save_area", list.values
                    .flatMap { it.toList() }.map { it.second }.toSet())
            }
        )
        // update 項目種類 button view
        subscription.add(
            viewModel.filterCategoryEnabled().subscribe { list ->
                binding.btnFilterCategory.isChecked = list.isNotEmpty()
                // Counts distinct ids across all groups. For example, groups {a, b} and {b} give a
                // set of size 2, so the button shows 2.
                val selectSets = list.values
                    .flatMap { it.toList() }.map { it.id }.toSet()
                if (selectSets.isNotEmpty()) {
                    binding.btnFilterCategory.text =
                        getString(R.string.format_filter_category, selectSets.size)
                } else {
                    binding.btnFilterCategory.text = getString(R.string.request_filter_category)
                }
                // An empty set is saved too, so clearing the filter also clears what is restored
                // next time.
                Prefs.putStringSet("job_center_last_save_category", selectSets)
            }
        )
        // 開啟契約公司選擇 dialog
        subscription.add(
            viewModel.companySelection().subscribe {
                showCompanySelectionDialog(it)
            }
        )
        // 開啟接單 dialog
        subscription.add(
            viewModel.isNewSubGenre().subscribe {
                if (it) showNewSubGenreDialog() else showSameSubGenreDialog()
            }
        )
        // 開啟優惠券 view
        subscription.add(
            viewModel.couponData().subscribe {
                // Null data counts as size 0 and hides the coupon view.
                if ((it.data?.size ?: 0) > 0) {
                    couponBinding.root.visibility = View.VISIBLE
                    couponBinding.txtCouponInfo.text =
                        viewModel.couponText(
                            requireContext(),
                            it.data,
                            it.meta
                        ).asString(requireContext())
                } else {
                    couponBinding.root.visibility = View.GONE
                }
            }
        )
        // 受到限制報價狀態
        subscription.add(
            Application.instance.requestQuoteHandler.quoteRestrictedCondition().subscribe {
                binding.textRestrictedQuote.text = getString(it.title)
                // The listener is replaced on every emission, so a click always acts on the latest
                // restriction condition.
                binding.viewRestrictedQuote.setOnClickListener { _ ->
                    (this.activity as MainActivity).onRestrictedQuotePinClicked(it)
                }
                // The banner is hidden when the title resource resolves to empty text and shown
                // otherwise.
                binding.viewRestrictedQuote.visibility = if (getString(it.title).isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        )
        // 媒合結果 (one observer per view: onStart runs again after each stop)
        viewModel.matchResult().removeObservers(viewLifecycleOwner)
        viewModel.matchResult().observe(viewLifecycleOwner, Observer {
            // An empty result string is handled as a finished match. Any other text is shown as a
            // toast.
            if (it == "") {
                // The done dialog appears only while the app-level flag allows it. The flag is set
                // by the handlers inside that dialog.
                if (Application.instance.showJobCenterMatchedAndMarked()) {
                    showMatchDoneDialog()
                }
                // The taken case is removed from the local list, and the parent refreshes its
                // request list, so both lists stay in step.
                viewModel.getSelectedJob()?.let {
                    viewModel.removeItem(it)
                }
                (parentFragment as? RequestPagerFragment)?.refreshRequestList()
            } else {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        })
        // 媒合例外
        subscription.add(
            viewModel.caseMatchError().subscribe {
                when (it.error) {
                    // Error 614 shows an alert whose positive action goes through
                    // CaseMatchAlertListener.
                    614 -> DialogManager.commonAlertDialog(
                        requireContext(),
                        getString(R.string.setting_verification), getString(R.string.can_quote_after_phone_verify),
                        null, getString(R.string.action_setting_now),
                        CaseMatchAlertListener(this))
                    // These codes show the server's message, falling back to the generic failure
                    // text when that message is null. Every other code always shows the generic
                    // text.
                    612, 613, 615, 616, 617, 618, 619, 999 -> DialogManager.commonConfirmDialog(
                        requireContext(),
                        null, it.message ?: getString(R.string.dialog_appointment_failure),
                        getString(R.string.action_determine),false, null)
                    else -> DialogManager.commonConfirmDialog(
                        requireContext(),
                        null, getString(R.string.dialog_appointment_failure),
                        getString(R.string.action_determine),false, null)
                }
            }
        )

        // 不提供服務類別
        val parentFragment = this.parentFragment as RequestPagerFragment
        // Subscribes only when the parent's mainViewModel is ready. Otherwise the prohibition
        // banner keeps whatever state it already has.
        if (parentFragment.isMainViewModelInitialized()) {
            subscription.add(
                parentFragment.mainViewModel.userData().subscribe {
                    // An absent user value leaves the banner untouched.
                    val userData = it.orNull()
                    userData?.let { user ->
                        if (user.user.is_prohibition_service != "1") {
                            binding.viewIsProhibition.root.visibility = View.GONE
                        } else {
                            val prohibition = user.user.prohibition_service
                            // A null prohibition_service leaves the banner's visibility unchanged.
                            prohibition?.let { prohibitionService ->
                                if (prohibitionService.show_status_type == "2") {
                                    binding.viewIsProhibition.root.visibility = View.VISIBLE
                                    binding.viewIsProhibition.tvProhibition.text =
                                        when (prohibitionService.prohibited_type) {
                                            "4", "9" -> {
                                                getString(R.string.is_prohibition_service_type4)
                                            }
                                            else -> {
                                                getString(R.string.is_prohibition_service)
                                            }
                                        }
                                    binding.viewIsProhibition.root.setOnClickListener {
                                        // Navigates only when an id is present. A null or empty id
                                        // makes the click do nothing.
                                        if (!prohibitionService.id.isNullOrEmpty()) {
                                            NavigationHelper.navigateToProfile(requireContext(), prohibitionService.id!!)
                                        }
                                    }
                                } else {
                                    binding.viewIsProhibition.root.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            )
        }


        // 類別限制提醒
        val limitation = Application.instance.categoryLimitation
            .filter { limit -> limit.show_global_message == "1" }
            .sortedBy { limit -> limit.type }
        // Reads the restricted-quote banner's visibility as it is when this line runs. While that
        // banner is visible, the limitation banner stays hidden.
        if (binding.viewRestrictedQuote.visibility != View.VISIBLE) {
            if (limitation.isNotEmpty()) {
                binding.viewCategoryLimitation.root.visibility = View.VISIBLE
                // The list is sorted by type, so the lowest type wins. For example, limits of type
                // 3 and type 1 give [1, 3], and type 1's text is shown.
                binding.viewCategoryLimitation.tvLimitation.text = when (limitation[0].type) {
                    // 未驗證聯絡方式限制
                    1 -> {
                        getString(R.string.category_limitation_type1)
                    }
                    // 未設置或未開通，服務類別所對應的安心付款or安心服務
                    3 -> {
                        getString(R.string.category_limitation_type3)
                    }
                    else -> {
                        ""
                    }
                }
                // Uses the same first entry as the text. For a type other than 1 or 3, the banner
                // shows empty text and a click does nothing.
                binding.viewCategoryLimitation.root.setOnClickListener {
                    when (limitation[0].type) {
                        // 開啟設定-跳至驗證身分
                        1 -> {
                            MainSettingActivity.start(requireContext(), WebUrlList.Type.Identity.url)
                        }
                        // 開啟設定-跳至安心付款
                        3 -> {
                            MainSettingActivity.start(requireContext(), WebUrlList.Type.SafePay.url)
                        }
                    }
                }
            } else {
                binding.viewCategoryLimitation.root.visibility = View.GONE
            }
        } else {
            binding.viewCategoryLimitation.root.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means any later read of binding or couponBinding throws.
        _binding = null
        // clear() disposes the restore subscription but keeps the container usable, so a new view
        // can add to it again.
        createSubscription.clear()
        viewModel.destroy()
    }

    override fun onStop() {
        // Runs before super.onStop, so no onStart subscription can touch views once the fragment
        // has stopped.
        subscription.clear()
        viewModel.stop()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the detail screen started with request code 0 that returned RESULT_OK. A
        // cancelled detail screen changes nothing.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // 詳細頁報價後，移除項目
            viewModel.getSelectedJob()?.let {
                viewModel.removeItem(it)
            }
            (parentFragment as? RequestPagerFragment)?.refreshRequestList()
            // 重新過濾已標註
            if (data != null &&
                data.getBooleanExtra(MainRequestListFragment.ACTION_FILTER_MARKED, false)) {
                (parentFragment as? RequestPagerFragment)?.requestFilter(
                    MainRequestListFragment.ACTION_FILTER_MARKED)
            }
        }
    }

    /**
     * Only stores the service. It does not reload the list itself.
     */
    fun currentService(service: Pair<String, String>) {
        viewModel.currentService = service
    }

    /* 紀錄&回復上次過濾選單 { */
    /**
     * 回復上次過濾選單
     */
    private fun lastTimeSaveFilters() {
        // If the stored value has another type, reading it throws ClassCastException. It is then
        // overwritten with 0 so the read below succeeds.
        try {
            Prefs.getInt("job_center_last_save_discount", 0)
        } catch (e: ClassCastException) {
            Prefs.putInt("job_center_last_save_discount", 0)
        }
        val discountType = Prefs.getInt("job_center_last_save_discount", 0)
        val areaData = Application.instance.provideAreaCode().getReducedAreaZipTable()
        val savedAreaNames = Prefs.getStringSet("job_center_last_save_area",
            emptySet()).toList()
        val areaFiltered = mutableMapOf<String, MutableSet<Pair<String, String>>>()
        // Each saved name is searched in every area group, and each match is added under that
        // group's key. A name found in two groups is restored under both keys, and a name found in
        // none is dropped.
        savedAreaNames.forEach { areaName ->
            areaData.forEach { areaZip ->
                areaZip.second.find {
                    it.second == areaName
                }?.let {
                    areaFiltered.getOrPut(areaZip.first) { mutableSetOf() }.add(it)
                }
            }
        }
        val savedCategoryIds = Prefs.getStringSet("job_center_last_save_category",
            emptySet()).toList()
        val categoryFiltered = mutableMapOf<String, MutableSet<QuoteCategorySubGenreData.Category>>()
        // Restoring categories needs the full category list, so the discount and area results are
        // passed on and applied together when it arrives.
        createSubscription.add(viewModel.getAllCategoryList().subscribe(
            LastTimeSaveFiltersConsumer(savedCategoryIds, categoryFiltered, this, discountType, areaFiltered), { e ->
            e.printStackTrace()
            // On failure, the discount and areas are still applied, with categoryFiltered as it
            // stands at that point.
            viewModel.setLastTimeFilter(discountType, areaFiltered, categoryFiltered)
        }))
    }
    /* } 紀錄&回復上次過濾選單 */

    /**
     * 開啟設定地區 dialog
     */
    private fun showFilterAreaDialog() {
        FilterAreaBottomDialogFragment.newInstance(viewModel)
            .show(requireActivity().supportFragmentManager, "filter_area")
    }

    /**
     * 開啟設定項目種類 dialog
     */
    private fun showFilterCategoryDialog() {
        FilterCategoryBottomDialogFragment.newInstance(viewModel)
            .show(requireActivity().supportFragmentManager, "filter_category")
    }

    /**
     * 開啟契約公司選擇 dialog
     * @param serviceList : 專案清單
     */
    private fun showCompanySelectionDialog(serviceList: List<Pair<String, String>>) {
        // Builds a one-off dialog. Its own CompositeDisposable is cleared on dismiss, so the
        // button subscriptions end with the dialog.
        val dialogBinding = DialogMatchCompanySelectionBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = MaterialDialog.Builder(requireContext())
            .customView(dialogBinding.root, false)
            .canceledOnTouchOutside(false)
            .build()
        val subscription = CompositeDisposable()

        dialogBinding.spinnerCompany.adapter =
             ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, serviceList.map { it.first })
        subscription.add(
            dialogBinding.btnCancel.clicks()
            .subscribe(
                CompanySelectionCancelHandler(dialog)
            )
        )
        subscription.add(
            dialogBinding.btnNext.clicks().subscribe {
                // Finds the pair by matching its label to the spinner's selection. With duplicate
                // labels the first pair wins, and `!!` throws when no pair matches.
                viewModel.selectedCompany(serviceList.firstOrNull {
                    it.first == dialogBinding.spinnerCompany.selectedItem.toString()
                }!!)
                dialog.dismiss()
            }
        )

        dialog.setOnDismissListener { subscription.clear() }
        dialog.show()
        jobCenterDialogAttribute(dialog)
    }

    /**
     * 符合開通的服務時，接單案件後選擇開通新服務
     */
    private fun showNewSubGenreDialog() {
        val dialogBinding = DialogMatchNewSubGreneBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = MaterialDialog.Builder(requireContext())
            .customView(dialogBinding.root, false)
            .canceledOnTouchOutside(false)
            .build()
        val subscription = CompositeDisposable()

        dialogBinding.textTitle.text = java.lang.String.format(
            resources.getString(R.string.job_center_match_title))
        // Fills the content template with the match data's company name and title, in that order.
        dialogBinding.textContent.text = java.lang.String.format(
            resources.getString(R.string.job_center_match_new_sub_genre_content),
            viewModel.matchData.companyName, viewModel.matchData.title)

        // 按鈕-開通服務
        subscription.add(
            dialogBinding.btnAddCategory
                .clicks()
                .subscribe {
                    // Takes the case and also adds the category. The Next button below takes the
                    // case only.
                    viewModel.matchCaseAndAddCategory()
                    dialog.dismiss()
                }
        )

        // 按鈕-取消
        subscription.add(
            dialogBinding.imageCancel
                .clicks()
                .subscribe(
                    NewSubGenreCancelHandler(dialog)
                )
        )

        // 按鈕-接單
        subscription.add(
            dialogBinding.btnNext
                .clicks()
                .subscribe {
                    viewModel.matchCaseOnly()
                    dialog.dismiss()
                }
        )

        dialog.setOnDismissListener {
            subscription.clear()
        }
        dialog.show()
        jobCenterDialogAttribute(dialog)
    }

    /**
     * 符合已開通的服務時，接單案件後選擇修改契約公司
     */
    private fun showSameSubGenreDialog() {
        val dialogBinding = DialogMatchSameSubGenreBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = MaterialDialog.Builder(requireContext())
            .customView(dialogBinding.root, false)
            .canceledOnTouchOutside(false)
            .build()
        val subscription = CompositeDisposable()

        dialogBinding.textTitle.text = java.lang.String.format(
            resources.getString(R.string.job_center_match_title))
        dialogBinding.textCompany.text = viewModel.matchData.companyName
        dialogBinding.textCategory.text = viewModel.matchData.title

        // 按鈕-接單
        subscription.add(
            dialogBinding.btnNext
                .clicks()
                .subscribe {
                    viewModel.matchCaseOnly()
                    dialog.dismiss()
                }
        )

        // 按鈕-變更所屬公司
        subscription.add(
            dialogBinding.btnEditCategory
                .clicks()
                .subscribe {
                    // The same view-model call as the add-category button in
                    // showNewSubGenreDialog.
                    viewModel.matchCaseAndAddCategory()
                    dialog.dismiss()
                }
        )

        // 按鈕-取消
        subscription.add(
            dialogBinding.imageCancel
                .clicks()
                .subscribe(
                    SameSubGenreCancelHandler(dialog)
                )
        )

        dialog.setOnDismissListener {
            subscription.clear()
        }
        dialog.show()
        jobCenterDialogAttribute(dialog)
    }

    /**
     * 媒合結果提示彈窗
     */
    private fun showMatchDoneDialog() {
        val dialogBinding = DialogMatchDoneAndMarkedBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = MaterialDialog.Builder(requireContext())
            .customView(dialogBinding.root, false)
            .canceledOnTouchOutside(false)
            .build()
        // Passed to both handlers so each can read the checkbox when it is clicked.
        val hideForever = dialogBinding.cbHideForever
        val subscription = CompositeDisposable()

        // 按鈕-條件過濾
        subscription.add(
            dialogBinding.btnFilterMarked
                .clicks()
                .subscribe(
                    MatchDoneFilterMarkedHandler(hideForever, this, dialog)
                )
        )
        // 按鈕-已完成
        subscription.add(
            dialogBinding.btnFinish
                .clicks()
                .subscribe(
                    MatchDoneFinishHandler(hideForever, dialog)
                )
        )

        dialog.show()
        jobCenterDialogAttribute(dialog)
    }

    /**
     * Centres a shown dialog and sizes it to its content. Every caller runs it after show(), and
     * `window!!` throws if the dialog has no window.
     */
    private fun jobCenterDialogAttribute(dialog: MaterialDialog) {
        val window = dialog.window!!
        val windowLay = window.attributes
        windowLay.gravity = Gravity.CENTER
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Writing the attributes back applies the centre gravity set on windowLay.
        window.attributes = windowLay
    }
}
