/*
 * Lists the user's shop orders under five status tabs, with data coming from a MyOrderViewModel
 * shared through the hosting activity. Choosing a tab, pulling to refresh or scrolling near the
 * end asks the view model for a page of orders, using the tab's status id. LiveData observers then
 * push full lists, appended pages, paging meta, tab counts and the loading state back into the
 * adapter and views. Tapping an order's consumer info or reservation first records a pending
 * action and requests a chat for that order, and the chat-response observer uses that action to
 * open the chat screen. After the fragment has been stopped, the next start refreshes the current
 * tab instead of loading page 1.
 */
package pro360.com.pro_app.ui.shop.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.moengage.inapp.MoEInAppHelper
import com.sydetec.pro_app.lib.model.ReserveItem
import com.sydetec.pro_app.lib.model.shop.NshopOrderItem
import com.sydetec.pro_app.lib.model.shop.ShopOrderListResp
import io.reactivex.functions.Consumer
import java.util.function.BiConsumer
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentMyOrderBinding
import pro360.com.pro_app.databinding.TabCustomNumberBinding
import pro360.com.pro_app.databinding.TabCustomNumberRedDotBinding
import pro360.com.pro_app.ui.chat.ChatShop1on1Activity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.shop.ScrollLoadMoreListener
import pro360.com.pro_app.ui.shop.openItemSnapshot
import pro360.com.pro_app.ui.shop.order.ui.OrderDetailActivity
import pro360.com.pro_app.ui.shop.ui.adapter.MyOrderItemsAdapter
import pro360.com.pro_app.ui.shop.ui.adapter.OnOrderItemClickListener
import pro360.com.pro_app.ui.shop.ui.adapter.OnOrderShopItemClickListener
import pro360.com.pro_app.ui.shop.viewmodel.MyOrderViewModel
import pro360.com.pro_app.utils.MoengageUtils

class MyOrderFragment : Fragment() {
    private var _binding: FragmentMyOrderBinding? = null
    /**
     * Throws unless _binding is set, so it is usable only from onCreateView until onDestroy.
     * TabCountFunction also reads it from outside the class.
     */
    internal val binding get() = _binding!!

    private var myOrderItemsAdapter: MyOrderItemsAdapter? = null
    private lateinit var dialog: MaterialDialog
    private lateinit var viewModel: MyOrderViewModel
    /**
     * The click handlers set currentReserve and action before asking for a chat, and callToAction
     * reads them when the chat response arrives.
     */
    var currentReserve: ReserveItem? = null
    var action: Action = Action.NONE
    var statusFilterRes: MutableList<String>? = null
    /**
     * Maps tab position to a StatusFilter id, with position 4 mapping to null (ALL).
     */
    var statusFilterMap: HashMap<Int, Int?>? = null
    /**
     * The id is passed to the view model as the status filter. TabCountFunction reads ALL's null
     * id as count key "0".
     */
    enum class StatusFilter(val id: Int?) {
        CONFIRM(1),
        PROGRESS(2),
        COMPLETED(3),
        CANCELLED(4),
        ALL(null),
    }

    enum class Action {
        NONE,
        CHAT_ROOM,
        RESERVE_PAGE
    }

    /**
     * PAGE is used for every reload from the top, and PAGE_SIZE for every request and for the
     * scroll listener.
     */
    val PAGE = 1 // start at 1
    val PAGE_SIZE = 10
    var isDefault = true

    /**
     * Loads the requested page for whichever tab is selected. Its page limits are set from
     * mldMeta.
     */
    var scrollLoadMoreListener = object : ScrollLoadMoreListener(PAGE_SIZE) {
        override fun onLoadMore(page: Int) {
            viewModel.loadingMyOrderData(page, PAGE_SIZE, statusFilterMap?.get(binding.tabLayout.selectedTabPosition))
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The view model is scoped to the activity, so it outlives this fragment's views.
        viewModel = ViewModelProvider(requireActivity()).get(MyOrderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab loop reads indices 0 to 4, so this array needs at least five entries or get
        // throws.
        statusFilterRes = resources.getStringArray(R.array.shop_order_filter).toMutableList()
        // tab position -> order status filter id
        statusFilterMap = hashMapOf(0 to StatusFilter.CONFIRM.id,
            1 to StatusFilter.PROGRESS.id,
            2 to StatusFilter.COMPLETED.id,
            3 to StatusFilter.CANCELLED.id,
            4 to StatusFilter.ALL.id)

        // The adapter is built once here so it survives view recreation, and it is attached to the
        // RecyclerView in onViewCreated.
        myOrderItemsAdapter = MyOrderItemsAdapter().apply {
            setListener(object : OnOrderItemClickListener {
                override fun onItemClick(orderId: String) {
                    OrderDetailActivity.start(requireContext(), orderId)
                }

                override fun onConsumerInoClick(nshopOrderId: String) {
                    action = Action.CHAT_ROOM
                    viewModel.orderChatByOrderId(nshopOrderId)
                }

            })

            setShopItemListener(object : OnOrderShopItemClickListener {
                override fun onItemClick(item: NshopOrderItem) {
                    // Items without a snapshot id do nothing. take(1) means only the first session
                    // value opens the snapshot.
                    item.nshopItemSnapshotId?.let { itemSnapshotId ->
                        Application.instance.session().take(1).subscribe(OnItemClickFunction(this@MyOrderFragment, itemSnapshotId))
                    }
                }

                override fun onItemReserveClick(nshopOrderId: String, reserve: ReserveItem) {
                    //Start at chat room
                    action = Action.RESERVE_PAGE
                    currentReserve = reserve
                    viewModel.orderChatByOrderId(nshopOrderId )
                }

            })
        }
        // This observer is bound to the fragment, not its view, because it is registered before
        // any view exists. A successful response with no quote_bid_id does nothing.
        viewModel.mldShopOrderChatResponse.observe(this) { resp ->
            if (resp.error == 0) {
                resp.quote_bid_id?.let {
                    callToAction(it)
                }
            } else {
                val errorMessage  = resp.message ?: getString(R.string.dialog_appointment_failure)
                DialogManager.commonConfirmDialog(
                    requireActivity(),
                    null,
                    errorMessage,
                    getString(R.string.action_determine),
                    false
                )
            }
        }

    }

    /**
     * NONE does nothing, so a chat response that arrives without a prior click opens nothing.
     * RESERVE_PAGE also forwards the stored reservation.
     */
    fun callToAction(quoteBidId: String) {
        when(action) {
            Action.CHAT_ROOM -> {ChatShop1on1Activity.start(requireActivity(), quoteBidId, setBackFirst = true)}
            Action.RESERVE_PAGE -> {ChatShop1on1Activity.start(requireActivity(), quoteBidId, reserve = this.currentReserve, true, true)}
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new waiting dialog is built for each view, and it is shown or cancelled by mldLoading.
        dialog = DialogManager.waitingDialog(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadingMyOrderData(PAGE, PAGE_SIZE, statusFilterMap?.get(binding.tabLayout.selectedTabPosition))
            // The swipe spinner is cleared at once, and the waiting dialog shows progress instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.rvOrders.apply {
            adapter = myOrderItemsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addOnScrollListener(scrollLoadMoreListener)
        }

        // Builds five tabs, one for each statusFilterMap key. Tab 0 uses the red-dot layout, whose
        // number TabCountFunction hides at zero.
        for (i in 0..4) {
            val newTab = binding.tabLayout.newTab()
            if (i == 0) {
                newTab.customView = TabCustomNumberRedDotBinding.inflate(layoutInflater).apply {
                    this.tabName.text = statusFilterRes?.get(i)
                }.root
            } else {
                newTab.customView = TabCustomNumberBinding.inflate(layoutInflater).apply {
                    this.tabName.text = statusFilterRes?.get(i)
                }.root
            }

            binding.tabLayout.addTab(newTab, i)
        }

        // The listener is added after this call, so preselecting the ALL tab neither loads data
        // nor recolours the tab.
        binding.tabLayout.getTabAt(4)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Handle tab selection
                if (tab?.position != 0) {
                    // Tab 0 recolours only its name, while other tabs recolour both name and
                    // number.
                    tab?.customView?.findViewById<TextView>(R.id.tab_name)
                        ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                    tab?.customView?.findViewById<TextView>(R.id.tab_number)
                        ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                } else {
                    tab?.customView?.findViewById<TextView>(R.id.tab_name)
                        ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                }
                // Each tab selection reloads from page 1 with that tab's filter. For example,
                // position 2 requests status 3 (COMPLETED).
                viewModel.loadingMyOrderData(PAGE, PAGE_SIZE, tab?.position?.let { statusFilterMap?.get(it) })

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Handle tab unselection
                if (tab?.position != 0) {
                    tab?.customView?.findViewById<TextView>(R.id.tab_name)
                        ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_700))
                    tab?.customView?.findViewById<TextView>(R.id.tab_number)
                        ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_700))
                } else {
                    tab?.customView?.findViewById<TextView>(R.id.tab_name)
                        ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_700))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Nothing to do on reselection
            }
        })

        // A successful list replaces the adapter data (flag false) and shows the empty view when
        // data is null or empty. When counts are present, every mapped tab's number is updated.
        viewModel.mldShopOrderListResp.observe(viewLifecycleOwner) { resp ->
            if (resp.error == 0) {
                binding.clEmpty.visibility = if (resp.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                resp.data?.let { orders ->
                    myOrderItemsAdapter?.setData(orders, false)
                }
                resp.tabCount?.let {tabCount ->
                    statusFilterMap?.let { statusFilterMap ->
                        statusFilterMap.forEach(TabCountFunction(this@MyOrderFragment, resp))
                    }
                }

            } else {
                val errorMessage = resp.message ?: getString(R.string.dialog_appointment_failure)
                DialogManager.commonConfirmDialog(
                    requireContext(),
                    null,
                    errorMessage,
                    getString(R.string.action_determine),
                    false
                )
            }
        }

        // Further pages from scrolling are appended to the list rather than replacing it.
        viewModel.mldShopOrderMoreListResp.observe(viewLifecycleOwner) { resp ->
            if (resp.error == 0) {
                resp.data?.let { orders ->
                    myOrderItemsAdapter?.setLoadMoreData(orders)
                }
            } else {
                val errorMessage = resp.message ?: getString(R.string.dialog_appointment_failure)
                DialogManager.commonConfirmDialog(
                    requireContext(),
                    null,
                    errorMessage,
                    getString(R.string.action_determine),
                    false
                )
            }
        }

        // Feeds paging limits to the scroll listener. For example, page 2 of 5 is passed as (2,
        // 5), and missing fields become PAGE and -1.
        viewModel.mldMeta.observe(viewLifecycleOwner) { meta ->
            scrollLoadMoreListener.setPage(meta.page ?: PAGE, meta.totalPage ?: -1)
        }

        // Result of updateMyOrderData: it replaces the list with the adapter flag set to true and
        // updates the empty view.
        viewModel.mldShopOrderListUpdate.observe(viewLifecycleOwner) { data ->
            binding.clEmpty.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
            myOrderItemsAdapter?.setData(data, true)

        }

        viewModel.mldLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) dialog.show() else dialog.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded && context != null) {
            // The in-app context is set to this screen's name before in-app messages are
            // requested.
            MoEInAppHelper.getInstance().setInAppContext(setOf("MyOrderFragment"))

            val inAppHelper = MoEInAppHelper.getInstance()
            inAppHelper.showInApp(requireContext())

            // Returning true reports the click as handled after MoengageUtils has acted on it.
            MoEInAppHelper.getInstance().setClickActionListener { clickData ->
                val moengageUtils = MoengageUtils()
                moengageUtils.onAction(requireActivity(), clickData)
                return@setClickActionListener true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // After a stop, this refreshes the selected tab's data and skips the initial load. The
        // first start loads page 1 with no status argument.
        if (isUpdate) {
            isUpdate = false
            viewModel.updateMyOrderData(PAGE_SIZE, statusFilterMap?.get(binding.tabLayout.selectedTabPosition))
            return
        }
        viewModel.loadingMyOrderData(PAGE, PAGE_SIZE)
    }

    /**
     * Set in onStop and cleared by the next onStart.
     */
    var isUpdate = false
    override fun onStop(){
        super.onStop()
        isUpdate = true
    }

    override fun onDestroyView() {
        // Dismisses a dialog that is still showing when its view is torn down.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any later access to binding throws from here on.
        _binding = null
    }
}

/** Opens the ordered item's snapshot page once the session token arrives. */
private fun OnItemClickFunction(frag: MyOrderFragment, snapshotId: String) =
    Consumer<String> { session -> openItemSnapshot(frag.requireContext(), snapshotId, session) }

/** Writes each status tab's order count from [resp] (keyed by filter id, "0" for all) into the tab at its position. */
private fun TabCountFunction(frag: MyOrderFragment, resp: ShopOrderListResp) = BiConsumer<Int, Int?> { position, filterId ->
    val count = resp.tabCount?.get((filterId ?: 0).toString()) ?: 0
    // The count is looked up by filter id as a string. For example, position 1 reads key "2", and
    // position 4 (ALL, null id) reads "0". A missing key counts as 0.
    frag.binding.tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_number)?.apply {
        text = count.toString()
        // Only tab 0 hides its number at zero; the other tabs show "0".
        visibility = if (position == 0 && count == 0) View.GONE else View.VISIBLE
    }
}
