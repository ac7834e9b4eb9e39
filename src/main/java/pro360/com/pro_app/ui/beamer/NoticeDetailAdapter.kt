/*
 * Supplies two ViewPager2 pages: the Beamer notice fragment at position 0 and the help center at
 * position 1.
 */
package pro360.com.pro_app.ui.beamer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class NoticeDetailAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                return BeamerFragment()
            }
            1 -> {
                return HelpCenterFragment()
            }
        }
        // Any position other than 0 or 1 throws, so getItemCount must stay at 2 to match these
        // cases.
        throw RuntimeException("Wrong ViewPager Fragment")
    }

    override fun getItemCount(): Int {
        return 2
    }
}
