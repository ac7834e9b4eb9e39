/*
 * Supplies the two pages of the quote request detail view pager, the request detail first and the
 * consumer reviews second.
 */
package pro360.com.pro_app.ui.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuoteViewRequestDetailAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0 and 1 throw, which only happens if getItemCount and this when fall
        // out of step.
        return when (position) {
            0 -> QuoteViewRequestDetailFragment()
            1 -> ReviewConsumersFragment()
            else -> throw RuntimeException("Wrong ViewPager Fragment")
        }
    }
}
