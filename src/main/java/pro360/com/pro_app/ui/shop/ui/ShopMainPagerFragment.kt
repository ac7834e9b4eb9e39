/*
 * Hosts the shop's two pages in a ViewPager2 with matching tabs: page 0 holds orders and page 1
 * holds product management. The view model comes from the activity, so its tab position stream can
 * move the pager from outside this fragment. create(), requestViewVisible() and stop() follow
 * onCreate, onResume and onPause. A blocked-user event from the same view model is handed to the
 * app's request-quote handler unless it is Empty.
 */
package pro360.com.pro_app.ui.shop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentShopPagerBinding
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.ui.shop.viewmodel.ShopMainPagerViewModel

/** The Shop tab: my orders (page 0) and product management (page 1). */
class ShopMainPagerFragment : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView, and the binding getter throws
     * outside that span.
     */
    private var _binding: FragmentShopPagerBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: ShopMainPagerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope: MainActivity asks this view model for the product management page.
        viewModel = ViewModelProvider(requireActivity())[ShopMainPagerViewModel::class.java]
        viewModel.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentStateAdapter(this) keeps the pages in this fragment's child fragment manager,
        // and createFragment builds a new page object each time a position is created.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = if (position == 0) MyOrderFragment() else ProdMgmtFragment()
        }
        // The adapter has to be set before attach(), which fails on a pager that has no adapter.
        // Position 0 gets the orders title and any other position gets the product management
        // title.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.shop_tab_my_order else R.string.shop_tab_prod_mgmt)
        }.attach()

        // Empty is the no-op value of this event, so only a real action starts the blocking flow.
        viewModel.mlbBlockedUserDialogEvent.observe(viewLifecycleOwner) {
            if (it != BlockedUserAction.Empty) Application.instance.requestQuoteHandler.blockingUser(requireActivity(), it, false)
        }
        // Collecting in the view lifecycle's scope ends the collection when the view is destroyed,
        // before the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTabPosition.collect { binding.pager.currentItem = it }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestViewVisible()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the old view
        // hierarchy.
        _binding = null
    }
}
