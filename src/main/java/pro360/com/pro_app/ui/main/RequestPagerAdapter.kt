/*
 * Supplies the Requests tab's two pages and forwards filters to them. Pages are found again
 * through the child fragment manager under the tags ViewPager2 gives them. A page that has not
 * been created, or a request list whose view is gone, is skipped without notice.
 */
package pro360.com.pro_app.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pro360.com.pro_app.ui.request.JobCenterListFragment
import pro360.com.pro_app.ui.request.MainRequestListFragment

/**
 * The two pages of the Requests tab: the request list and the job center. Filters and the chosen
 * business reach the pages that exist; ViewPager2 tags its fragments "f" + item id.
 */
class RequestPagerAdapter(private val fragment: Fragment, private val viewModel: RequestPagerViewModel) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    /**
     * Position 0 is the request list, and any other position is the job center.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) MainRequestListFragment() else JobCenterListFragment()

    /**
     * The default item ids equal the positions, so "f0" is the request list and "f1" the job
     * center; the lookup depends on those ids.
     */
    private fun page(position: Int) = fragment.childFragmentManager.findFragmentByTag("f$position")

    /** The request list applies the bundle's filters (see MainRequestListFragment.filter). */
    fun requestFilter(bundle: Bundle) {
        (page(0) as? MainRequestListFragment)?.takeIf { it.view != null }?.filter(bundle)
    }

    /** Both lists show the chosen business only (an empty id: all of them). */
    fun selectedBusiness(service: Pair<String, String>) {
        // The business id, the pair's second value, goes to the request list as a filter bundle,
        // and the whole pair goes to the job center. Each page is reached only if it exists.
        requestFilter(Bundle().apply { putString(MainRequestListFragment.ACTION_FILTER_BUSINESS, service.second) })
        (page(1) as? JobCenterListFragment)?.currentService(service)
    }
}
