/*
 * Feeds a ViewPager2 one page per menu id in currentMenuList and maps each id to a fragment that
 * is created on first use. setList replaces the ids and refreshes every page. getItemId and
 * containsItem use the menu id itself as the item id, so pages are tracked by menu id rather than
 * by position. requestActionFilter passes a filter action to the request page, and prefers the
 * instance the FragmentManager currently holds.
 */
package pro360.com.pro_app.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.beamer.NoticeFragment
import pro360.com.pro_app.ui.profile.ProfileFragment
import pro360.com.pro_app.ui.service.ServiceFragment
import pro360.com.pro_app.ui.shop.ui.ShopMainPagerFragment
import pro360.com.pro_app.ui.work.WorkFragment

class MainFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val viewModel: MainViewModel
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Each fragment is built once per adapter, on first use, and later createFragment calls for
     * the same id return it again.
     */
    private val workListFragment : WorkFragment by lazy { WorkFragment() }
    private val requestPagerFragment : RequestPagerFragment by lazy { RequestPagerFragment() }
    private val serviceFragment : ServiceFragment by lazy { ServiceFragment() }
    private val shopMainPagerFragment : ShopMainPagerFragment by lazy { ShopMainPagerFragment() }
    private val noticeFragment : NoticeFragment by lazy { NoticeFragment() }
    private val profileListFragment : ProfileFragment by lazy { ProfileFragment() }

    private val pagerFragmentManager: FragmentManager = fragmentManager

    /**
     * Position i of the pager shows the fragment for currentMenuList[i].
     */
    private val currentMenuList: MutableList<Int> = mutableListOf()
    fun setList(list: List<Int>) {
         currentMenuList.apply {
             clear()
             addAll(list)
         }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentMenuList.size

    override fun getItemId(position: Int): Long = currentMenuList[position].toLong()

    /**
     * FragmentStateAdapter drops a kept fragment when its id is no longer in this list.
     */
    override fun containsItem(itemId: Long): Boolean = currentMenuList.contains(itemId.toInt())

    override fun createFragment(position: Int): Fragment {
        return when(currentMenuList[position]){
            R.id.action_works -> workListFragment
            R.id.action_request -> requestPagerFragment
            R.id.action_shop -> shopMainPagerFragment
            R.id.action_beamer -> noticeFragment
            R.id.action_profiles -> profileListFragment
            R.id.action_service -> serviceFragment
            else -> {
                // An id in the list with no branch above fails here, so setList must only get
                // these six ids.
                throw RuntimeException("Invalid ViewPager's Fragment")
            }
        }
    }
    fun requestActionFilter(action: String) {
        // FragmentStateAdapter tags each fragment as "f" plus its item id, and item ids here are
        // menu ids, so this finds the request page that is attached; if none is found, the lazy
        // instance is used instead.
        val shown = pagerFragmentManager.findFragmentByTag("f" + R.id.action_request.toLong()) as? RequestPagerFragment
        (shown ?: requestPagerFragment).requestFilter(action)
    }
}
