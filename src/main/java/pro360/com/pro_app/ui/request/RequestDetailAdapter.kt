/*
 * Gives a ViewPager2 two fixed pages, request detail at position 0 and consumer reviews at
 * position 1, each built fresh when the pager asks for it.
 */
package pro360.com.pro_app.ui.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class RequestDetailAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This count must match the cases in createFragment, since any other position throws.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RequestDetailFragment()
            1 -> ReviewConsumersFragment()
            else -> throw RuntimeException("Wrong ViewPager Fragment")
        }
    }
}
