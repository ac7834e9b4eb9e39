/*
 * Shows the professional's list of incoming requests, with search, filter chips, a coupon banner
 * and several notice banners above the list. The shared base class draws the list and empty panel
 * through listView(), emptyView() and getAdapter(), while RequestListViewModel holds all filter,
 * search and list state. In onStart every button click is turned into a view-model call, and each
 * view-model stream is subscribed back into the buttons' checked state and labels, so the screen
 * mirrors whatever the view model emits. Category and area choices go through bottom dialogs whose
 * Apply buttons pass the picked set to the view model, and filter(bundle) lets callers preset
 * filters from outside. All subscriptions are added to the base class's subscriptions container.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView
import com.pixplicity.easyprefs.library.Prefs
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.bindView
import pro360.com.pro_app.databinding.DialogFilterAreaBinding
import pro360.com.pro_app.databinding.FragmentMainRequestsBinding
import pro360.com.pro_app.databinding.ViewCouponBinding
import pro360.com.pro_app.ui.common.MainQuoteBidListCommonAdapter
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.MainQuoteBidListAbstractFragment
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.main.RequestPagerFragment
import pro360.com.pro_app.ui.main.SystemRequestProcessor
import pro360.com.pro_app.ui.request.adapter.FilterAreaAdapter
import pro360.com.pro_app.ui.request.adapter.RequestFilterAdapter
import pro360.com.pro_app.ui.request.custom_view.BottomSheetRequestFilterDialog
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.utils.NavigationHelper
import pro360.com.pro_app.utils.WebUrlList
import timber.log.Timber

class MainRequestListFragment : MainQuoteBidListAbstractFragment() {

    companion object {
        /**
         * Bundle keys read by filter(); only keys matching these three constants have any effect
         * there.
         */
        val ACTION_FILTER_MARKED = "ACTION_FILTER_MARKED"
        val ACTION_FILTER_DISCOUNT = "ACTION_FILTER_DISCOUNT"
        val ACTION_FILTER_BUSINESS  = "ACTION_FILTER_BUSINESS"
    }

    private var _binding: FragmentMainRequestsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    protected val binding get() = _binding!!

    /**
     * Points at the coupon view included in the main layout, so it shares the main binding's
     * lifetime and is cleared with it in onDestroyView.
     */
    private val couponBinding get() = _couponBinding!!
    private var _couponBinding: ViewCouponBinding? = null

    private val listViewModel by viewModel<RequestListViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Hands the base class the same RequestListViewModel instance this fragment uses, so list
     * paging and the filter buttons act on one state.
     */
    override val viewModel: RequestListViewModel get() = listViewModel
    /**
     * Lets the first RequestType.ALL emission show the neutral filter label; later ALL emissions
     * show the "all cases" label. It lives on the fragment, so a recreated view keeps the value it
     * already has.
     */
    private var firstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the visibility hint on creation, so the request-tip handling in
        // setUserVisibleHint runs even when no pager calls it.
        setUserVisibleHint(true)
    }

    override fun listView(): UltimateRecyclerView = binding.listRequestData
    override fun emptyView(): View = binding.noListPanel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainRequestsBinding.inflate(inflater, container, false)
        return binding.root.apply {
            // Keeps a direct handle on the included coupon layout before the root view is
            // returned.
            this@MainRequestListFragment._couponBinding = binding.viewCoupon
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _couponBinding = null
        _binding = null
    }

    override fun getAdapter(): MainQuoteBidListCommonAdapter {
        // The host activity must be MainActivity; any other host makes this cast fail when the
        // base class asks for the adapter.
        val processor: SystemRequestProcessor = activity as MainActivity
        return RequestListAdapter(listViewModel, processor)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The tip flag is only cleared when the request tip is pending and the work tip is not, so
        // the two tips are never consumed together.
        if (isVisibleToUser && Application.instance.authManager.showRequestTip && !Application.instance.authManager.showWorkTip) {
            Application.instance.authManager.markNotJustLogin()
            Application.instance.authManager.showRequestTip = false
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.lastRequestDetailQuoteBidID?.let { bid_id ->
            (activity as? MainActivity)?.lastRequestDetailQuoteBidID = null
            // The remembered bid id is cleared before loading, so returning from a request detail
            // scrolls back only once per visit.
            listViewModel.loadMore()
            // Only the first two list emissions are checked for the remembered bid; after that the
            // subscription completes. A position below zero means the bid is not in the list yet,
            // and nothing scrolls.
            listViewModel.getbidList().take(2).subscribe { bidList ->
                // scroll back to the request that was opened last
                val position = bidList.indexOfFirst { it.quoteBid?.id == bid_id }
                if (position >= 0) {
                    listView().scrollVerticallyToPosition(position)
                }
            }.addTo(subscriptions)
        }
        subscriptions.add(binding.btnSearch.clicks().subscribe { showSearchView() })
        subscriptions.add(binding.btnCancel.clicks().subscribe { hideSearchView() })
        // Sends the negated checked state read at the moment of the click; the checked state shown
        // on screen is then set again from filterMarkEnabled() below.
        subscriptions.add(binding.btnFilterMark.clicks().subscribe { listViewModel.filterMark(!binding.btnFilterMark.isChecked) })
        subscriptions.add(binding.btnFilterUnread.clicks().subscribe { listViewModel.filterUnread(!binding.btnFilterUnread.isChecked) })
        subscriptions.add(binding.btnFilterDiscount.clicks().subscribe {
            //show dialog
            val discountList = resources.getStringArray(R.array.request_filter_discount).toList()
            // The sheet adapter receives the view model, so a choice made in the sheet goes
            // straight into the filter state and comes back through filterDiscountType().
            val adapter = RequestFilterAdapter(FilterType.DISCOUNT, listViewModel,discountList)
            BottomSheetRequestFilterDialog(requireContext(), adapter).show()
        })
        subscriptions.add(binding.btnFilterType.clicks().subscribe {
            //show dialog
            val typeList = resources.getStringArray(R.array.request_filter_case).toList()
            val adapter = RequestFilterAdapter(FilterType.CASE, listViewModel,typeList)
            BottomSheetRequestFilterDialog(requireContext(), adapter).show()
        })
        // Each click fetches the current category list once, with take(1), and opens the dialog
        // with that snapshot. A later change to the categories is only seen on the next click.
        subscriptions.add(binding.btnFilterCategory.clicks().flatMap { listViewModel.filterCategories().take(1) }
            .subscribe(::showCategoryFilterDialog))
        subscriptions.add(binding.btnFilterArea.clicks().subscribe { showAreaFilterDialog() })
        subscriptions.add(binding.btnFilterPhone.clicks().subscribe { listViewModel.filterPhone(!binding.btnFilterPhone.isChecked) })
        subscriptions.add(binding.btnFilterReset.clicks().subscribe { listViewModel.clearAllFilters() })

        // The view model is the source of truth for every chip from here on. These subscribers
        // reset checked state and label on every emission, so local toggles are overwritten.
        subscriptions.add(listViewModel.filterMarkEnabled().subscribe {
            binding.btnFilterMark.isChecked = it
            binding.btnFilterMark.setBackgroundResource(if (it) R.drawable.ic_mark_selected else R.drawable.ic_mark)
        })
        subscriptions.add(listViewModel.filterUnreadEnabled().subscribe {
            binding.btnFilterUnread.isChecked = it
        })
        subscriptions.add(listViewModel.filterDiscountType().subscribe {
            // ALL unchecks the chip and restores its default label; each discount level checks it
            // and shows that level's label.
            when(it){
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
        })
        subscriptions.add(listViewModel.filterType().subscribe {
            when(it){
                RequestType.ALL -> {
                    if (firstTime){
                        binding.btnFilterType.text = getString(R.string.request_filter_type)
                        firstTime = false
                    }else{
                        binding.btnFilterType.text = getString(R.string.request_case_all)
                    }
                    binding.btnFilterType.isChecked = false

                }
                RequestType.AUTO_QUOTE -> {
                    binding.btnFilterType.text = getString(R.string.auto_quote_contact)
                    binding.btnFilterType.isChecked = true
                }
                RequestType.NOT_AUTO_QUOTE -> {
                    binding.btnFilterType.text = getString(R.string.request_case_not_auto_quote)
                    binding.btnFilterType.isChecked = true
                }
                RequestType.CONTACT_CHARGE -> {
                    binding.btnFilterType.text = getString(R.string.contact_charge)
                    binding.btnFilterType.isChecked = true
                }
            }
        })
        // A non-empty selection shows the count in the label; for example, three chosen categories
        // put 3 into the format string.
        subscriptions.add(listViewModel.filterSelectedCategoryViewModel().subscribe {
            if (it.isNotEmpty()) {
                binding.btnFilterCategory.isChecked = true
                binding.btnFilterCategory.text = getString(R.string.format_filter_category, it.size)
            } else {
                binding.btnFilterCategory.isChecked = false
                binding.btnFilterCategory.text = getString(R.string.request_filter_category)
            }
        })
        subscriptions.add(listViewModel.filterAreaEnabled().subscribe {
            binding.btnFilterArea.isChecked = it.isNotEmpty()
        })
        subscriptions.add(listViewModel.filterPhoneEnabled().subscribe {
            binding.btnFilterPhone.isChecked = it
        })
        // The summary row is hidden when the text is null or empty, and shown with the text
        // otherwise.
        subscriptions.add(listViewModel.filterItems(requireContext()).subscribe {
            if (!it.isNullOrEmpty()) {
                binding.viewFilterItems.visibility = View.VISIBLE
                binding.textFilterItems.text = it
            } else {
                binding.viewFilterItems.visibility = View.GONE
            }
        })
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Timber.d("onQueryTextSubmit")
                // A submitted query hides the keyboard; a typed change searches without hiding it.
                search(query)
                closeKeyBoard(binding.searchView)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Timber.d("onQueryTextChange:" + binding.searchView.hashCode())
                search(newText)
                return true
            }
        })
        subscriptions.add(listViewModel.searchSuccess().subscribe {
            // The search result text is resolved against the current context at the time it is
            // shown.
            binding.txtCurrentSearchView.text = it.asString(requireContext())
        })
        subscriptions.add(listViewModel.showSearchResultPanel().subscribe {
            if (it) {
                binding.currentSearchView.visibility = View.VISIBLE
            } else {
                binding.currentSearchView.visibility = View.INVISIBLE
            }
        })
        subscriptions.add(binding.btnCloseFilter.clicks().subscribe { hideSearchView() })
        subscriptions.add(binding.noListButton.clicks().subscribe {
            (activity as? MainActivity)?.needCategoryManagement()
        })
        // Only the auto-quote empty state shows the action button, which asks MainActivity to open
        // category management.
        subscriptions.add(listViewModel.emptyViewModel().subscribe {
            when (it) {
                EmptyType.CommonRequest -> {
                    binding.noListTitle.text = getString(R.string.common_request_empty_title)
                    binding.noListContent.text = getString(R.string.common_request_empty_description)
                    Glide.with(this).load(R.drawable.img_nolist_wait).into(binding.noListImage)
                    binding.noListButton.visibility = View.INVISIBLE
                }
                EmptyType.AllRequest ->{
                    binding.noListTitle.text = getString(R.string.all_request_empty_title)
                    binding.noListContent.text = getString(R.string.common_request_empty_description)
                    Glide.with(this).load(R.drawable.img_no_new_request).into(binding.noListImage)
                    binding.noListButton.visibility = View.INVISIBLE
                }
                EmptyType.AutoQuoteRequest -> {
                    binding.noListTitle.text = getString(R.string.auto_quote_request_empty_title)
                    binding.noListContent.text = getString(R.string.auto_quote_request_empty_description)
                    Glide.with(this).load(R.drawable.img_nolist_wait).into(binding.noListImage)
                    binding.noListButton.visibility = View.VISIBLE
                }
            }
        })
        subscriptions.add(listViewModel.couponData().subscribe {
            // A null or empty coupon list hides the whole coupon view; otherwise the text is built
            // from the data and its meta.
            if (it.data.isNullOrEmpty()) {
                couponBinding.root.visibility = View.GONE
            } else {
                couponBinding.root.visibility = View.VISIBLE
                couponBinding.txtCouponInfo.text = listViewModel.couponText(requireContext(), it.data, it.meta).asString(requireContext())
            }
        })

        // The restricted-quote banner follows the handler's current condition. An empty title
        // string hides it; any other title shows it, and a tap passes the same condition object to
        // MainActivity.
        Application.instance
                .requestQuoteHandler
                .quoteRestrictedCondition()
                .subscribe {
                    binding.textRestrictedQuote.text = getString(it.title)
                    binding.viewRestrictedQuote.setOnClickListener { _ ->
                        (activity as MainActivity).onRestrictedQuotePinClicked(it)
                    }
                    binding.viewRestrictedQuote.visibility = if (getString(it.title).isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }.addTo(subscriptions)

        // The user-data stream is only read once the parent pager reports its view model is ready;
        // this fragment must be hosted by RequestPagerFragment or the cast fails.
        if ((parentFragment as RequestPagerFragment).isMainViewModelInitialized()) {
            (parentFragment as RequestPagerFragment).mainViewModel.userData().subscribe { userData ->
                val user = userData.orNull() ?: return@subscribe
                // Any value other than "1" hides the prohibition banner. With "1", a null
                // prohibition_service leaves the banner as it was, and show_status_type then
                // decides whether it is shown.
                if (user.user.is_prohibition_service != "1") {
                    binding.viewIsProhibition.viewIsProhibition.visibility = View.GONE
                } else {
                    val limitation = user.user.prohibition_service ?: return@subscribe
                    if (limitation.show_status_type == "2") {
                        binding.viewIsProhibition.root.visibility = View.VISIBLE
                        binding.viewIsProhibition.tvProhibition.text =
                            if (limitation.prohibited_type == "4" || limitation.prohibited_type == "9") {
                                getString(R.string.is_prohibition_service_type4)
                            } else {
                                getString(R.string.is_prohibition_service)
                            }
                        binding.viewIsProhibition.viewIsProhibition.setOnClickListener {
                            // A tap only navigates when the limitation carries a non-empty id;
                            // otherwise it does nothing.
                            if (!limitation.id.isNullOrEmpty()) {
                                NavigationHelper.navigateToProfile(
                                    requireContext(),
                                    limitation.id
                                )
                            }
                        }
                    } else {
                        binding.viewIsProhibition.viewIsProhibition.visibility = View.GONE
                    }
                }
            }.addTo(subscriptions)
        }

        // Only limitations flagged for a global message are kept, sorted by type so that the
        // lowest type decides the banner text and tap target.
        val categoryLimitationList = Application.instance.categoryLimitation.filter {
            it.show_global_message == "1"
        }.sortedBy { it.type }

        // The category banner is only shown when the restricted-quote banner is not visible at
        // this moment. It is checked once per onStart, not again when the restricted-quote stream
        // emits later.
        if (binding.viewRestrictedQuote.visibility != View.VISIBLE &&
            categoryLimitationList.isNotEmpty()) {
            binding.viewCategoryLimitation.root.visibility = View.VISIBLE
            binding.viewCategoryLimitation.tvLimitation.text =
                when(categoryLimitationList[0].type) {
                    3 -> {
                        getString(R.string.category_limitation_type3)
                    }
                    1 -> {
                        getString(R.string.category_limitation_type1)
                    }
                    else -> {""}
                }
            binding.viewCategoryLimitation.root.setOnClickListener {
                // The tap target follows the same first entry as the label: type 1 opens the
                // identity page and type 3 the payment page in settings, and other types do
                // nothing.
                when(categoryLimitationList[0].type) {
                    1 -> {
                        MainSettingActivity.start(requireContext(), WebUrlList.Type.Identity.url)
                    }
                    3 -> {
                        MainSettingActivity.start(requireContext(), WebUrlList.Type.SafePay.url)
                    }
                    else -> {}
                }
            }
        } else {
            binding.viewCategoryLimitation.root.visibility = View.GONE
        }
    }

    /**
     * Builds a bottom-sheet style category dialog. Checkbox changes stay in the adapter's own copy
     * of the selection until Apply passes it to the view model, so Cancel or dismissing throws the
     * edits away.
     */
    private fun showCategoryFilterDialog(categories: Array<Map.Entry<Int, String>>) {
        val dialog = MaterialDialog.Builder(activity!!)
                .customView(R.layout.dialog_category_filter, false)
                .itemsColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
                .build()
        val compositeDisposable = CompositeDisposable()
        val recycleView = dialog.customView!!.findViewById<RecyclerView>(R.id.category_list)

        val layoutManager = LinearLayoutManager(activity!!)
        // Category ids saved earlier are stored as strings and turned back into ints, so those
        // categories can be moved to the top of the list.
        val saveCategories = Prefs.getStringSet("main_request_last_save_category", emptySet()).map{ it.toInt() }
        val sortCategories = categorySort(categories, saveCategories)
        val adapter = CategoryFilterAdapter(sortCategories, listViewModel)
        recycleView.adapter = adapter
        recycleView.layoutManager = layoutManager
        recycleView.addItemDecoration(
            DividerItemDecoration(activity!!, layoutManager.orientation)
        )

        compositeDisposable.add(dialog.customView!!.findViewById<View>(R.id.btn_cancel).clicks()
            .subscribe { dialog.dismiss() })
        compositeDisposable.add((dialog.customView!!.findViewById<View>(R.id.btn_clear)).clicks()
            .subscribe { adapter.clearSelected() })
        compositeDisposable.add(dialog.customView!!.findViewById<View>(R.id.btn_apply).clicks()
            .subscribe {
                listViewModel.filterCategory(adapter.selectedSet)
                dialog.dismiss()
            })
        // The dialog's click subscriptions are disposed when it closes, whichever button closed
        // it.
        dialog.setOnDismissListener { compositeDisposable.clear() }
        dialog.show()

        // The window is only adjusted after show(); it is pinned to the bottom and stretched to
        // full width with height fitting its content.
        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.attributes = layoutParams
    }

    /**
     * Opens the area picker seeded with the full area table and the view model's current
     * selection. Apply sends the adapter's selected areas to the view model, and Clear only resets
     * the adapter until Apply is pressed.
     */
    private fun showAreaFilterDialog() {
        val binding = DialogFilterAreaBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialog = MaterialDialog.Builder(requireActivity())
            .customView(binding.root, false)
            .itemsColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
            .build()
        val compositeDisposable = CompositeDisposable()

        binding.listArea.apply {
            adapter = FilterAreaAdapter(requireActivity())
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            (adapter as FilterAreaAdapter).setData(
                Application.instance.provideAreaCode().reducedAreaZipTable,
                listViewModel.selectedArea
            )
        }

        compositeDisposable.add(binding.textCancel.clicks()
            .subscribe { dialog.dismiss() })
        compositeDisposable.add(binding.textClear.clicks()
            .subscribe {
                (binding.listArea.adapter as FilterAreaAdapter).clear()
            })
        compositeDisposable.add(binding.btnApply.clicks().subscribe {
            listViewModel.filterArea((binding.listArea.adapter as FilterAreaAdapter).getSelectedArea())
            dialog.dismiss()
        })
        dialog.setOnDismissListener { compositeDisposable.clear() }
        dialog.show()

        // Sets the area chip from the adapter's selection as it stands when the dialog opens.
        // Later changes arrive through filterAreaEnabled().
        binding.root.apply {
            this@MainRequestListFragment.binding.btnFilterArea.isChecked =
                (binding.listArea.adapter as FilterAreaAdapter).selectedList.isNotEmpty()
        }

        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.attributes = layoutParams
    }

    /**
     * Every key in the bundle is applied in turn, so one bundle can turn on several filters. The
     * discount key always selects the twenty-percent level whatever its value, and a missing
     * business value is passed on as an empty string.
     */
    fun filter(bundle: Bundle) {
        for (type in bundle.keySet()) {
            when (type) {
                ACTION_FILTER_DISCOUNT -> {
                    binding.btnFilterDiscount.isChecked = true
                    listViewModel.filterDiscount(DiscountType.TWENTY_OFF)
                }
                ACTION_FILTER_MARKED -> {
                    binding.btnFilterMark.isChecked = true
                    listViewModel.filterMark(true)
                }
                ACTION_FILTER_BUSINESS -> {
                    bundle.getString(ACTION_FILTER_BUSINESS,"").apply {
                        listViewModel.filterBusiness(this)
                    }
                }
            }
        }
    }

    fun refresh() {
        // Refreshes only while the fragment is attached; otherwise the request is dropped.
        checkIfFragmentAttached {
            listViewModel.refresh()
            Timber.d("MainRequestListFragment is need to refresh!!!")
        }
    }

    private fun showSearchView() {
        binding.searchPanel.visibility = View.VISIBLE
        binding.currentSearchView.visibility = View.VISIBLE
        binding.searchView.requestFocusFromTouch()
        // Looks up the platform SearchView's inner text field by its framework id, so the keyboard
        // can be opened on the field that actually takes input.
        val searchEditId = resources.getIdentifier("android:id/search_src_text", null, null)
        val searchEditText = binding.searchView.findViewById<View>(searchEditId) as EditText
        showKeyBoard(searchEditText)
    }

    private fun hideSearchView() {
        closeKeyBoard(binding.searchView)
        // Clearing the text fires onQueryTextChange with an empty query, which runs search("") and
        // clears all filters before the search is cancelled.
        binding.searchView.setQuery("", true)
        binding.searchPanel.visibility = View.INVISIBLE
        listViewModel.cancelSearch()
    }

    private fun showKeyBoard(view: View) {
        // The keyboard is requested 100 ms later on the main thread, after the focus request
        // above. The timer is added to subscriptions, so it is disposed together with the
        // fragment's other subscriptions, and an error is only logged.
        subscriptions.add(Single.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }, {
                Timber.e(it)
            }))
    }

    /**
     * Returns every category exactly once, with the saved ones first in saved order. For example,
     * categories [1:A, 2:B, 3:C] with saved [3, 9] give [3:C, 1:A, 2:B]: 9 has no match and is
     * skipped, and the LinkedHashSet drops the second copy of 3:C because it is the same entry
     * from the same array.
     */
    private fun categorySort(
        categories: Array<Map.Entry<Int, String>>,
        lastSaveCategories: List<Int>
    ): Array<Map.Entry<Int, String>> {

        val targets = LinkedHashSet<Map.Entry<Int, String>>()

        lastSaveCategories.map { item ->
            val target = categories.firstOrNull { it.key == item }
            target?.let {
                targets.add(it)
            }
        }
        targets.addAll(categories)
        return targets.toTypedArray()
    }

    private fun search(query: String) {
        // Any search, including an empty one from onQueryTextChange, first resets all filters, so
        // search results are never narrowed by earlier filter choices.
        listViewModel.clearAllFilters()
        listViewModel.search(query)
    }

    override fun onResume() {
        super.onResume()
        checkIfFragmentAttached {
            // The shared refresh flag is reset right after refreshing, so one request to refresh
            // causes one reload.
            if (mainViewModel.refreshData.value == true) {
                refresh()
                mainViewModel.refreshData(false)
            }
        }
    }

    /**
     * Holds the dialog's working selection. It starts as a copy of the view model's selected
     * categories and is only sent back when the host reads selectedSet on Apply.
     */
    class CategoryFilterAdapter(
        private val categories: Array<Map.Entry<Int, String>>,
        private val viewModel: RequestListViewModel
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder>() {
        private val subscriptions = CompositeDisposable()
        /**
         * A mutable copy, so ticking boxes does not change the view model's set until Apply.
         */
        var selectedSet = viewModel.selectedCategory.toMutableSet()
            private set

        override fun onDetachedFromRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            subscriptions.clear()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_category_filter, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return categories.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.checkBox.text = categories[position].value
            // The old listener is removed before setting isChecked; otherwise a recycled holder
            // would run the previous row's listener and add or remove the wrong category.
            holder.checkBox.setOnCheckedChangeListener(null)
            // Checked state is matched by key, so a stored entry counts as selected even when it
            // is a different object with the same id.
            holder.checkBox.isChecked = selectedSet.count { it.key == categories[position].key } > 0
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Adding and removing use the entry itself, which is set equality on the key
                    // and value pair.
                    selectedSet.add(categories[position])
                } else {
                    selectedSet.remove(categories[position])
                }
            }
        }

        fun clearSelected() {
            // Resets the working selection and rebinds every row so that all boxes show unchecked;
            // the view model is untouched until Apply.
            selectedSet.clear()
            notifyDataSetChanged()
        }

        class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
            val checkBox: CheckBox by bindView(R.id.checkbox)
        }
    }
}
