/*
 * Shows a ViewPager2 of two child pages, with a TabLayout kept in step by TabLayoutMediator.
 * Position 0 is titled as news and every other position as help centre. The binding exists from
 * onCreateView until onDestroyView clears it.
 */
package pro360.com.pro_app.ui.beamer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentNoticePagerBinding
import pro360.com.pro_app.ui.common.BaseFragment

/** The notice tab: the beamer news page and the help centre, under two tabs. */
class NoticeFragment : BaseFragment() {

    private var _binding: FragmentNoticePagerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNoticePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager and the view's lifecycle make the pages children of this fragment,
        // so they are recreated together with its view.
        binding.viewPager.adapter = NoticeDetailAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The beamer page is a web view: swiping would fight its scrolling.
        binding.viewPager.isUserInputEnabled = false
        // attach builds one tab per adapter item and throws if the pager has no adapter, which is
        // why the adapter is set first.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.notice_tab_news else R.string.notice_tab_help_center)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
