/*
 * Inflates a page whose whole root is one tap target. A tap opens the Zendesk help centre limited
 * to the single category id given, with the contact-us and conversations buttons hidden. The
 * article screen config passed to show hides contact-us there too.
 */
package pro360.com.pro_app.ui.beamer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pro360.com.pro_app.databinding.FragmentHelpCenterBinding
import pro360.com.pro_app.ui.common.BaseFragment
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/** The help centre page of the notice tab: a tap on it opens the help centre as the profile tab's entry does. */
class HelpCenterFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHelpCenterBinding.inflate(inflater, container, false).apply {
            root.setOnClickListener {
                HelpCenterActivity.builder()
                    .withArticlesForCategoryIds(204003468L)
                    .withContactUsButtonVisible(false)
                    .withShowConversationsMenuButton(false)
                    .show(requireContext(), ViewArticleActivity.builder().withContactUsButtonVisible(false).config())
            }
        }.root
}
