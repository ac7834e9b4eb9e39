/*
 * Shows the explanation for the example picked on the previous page by inflating the matching
 * layout into a container; Next reports the page ready. refresh may be called again from outside
 * after the choice changes.
 */
package pro360.com.pro_app.ui.register.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.databinding.FragmentProfileAnswerBinding
import pro360.com.pro_app.databinding.FragmentProfileExampleBadBinding
import pro360.com.pro_app.databinding.FragmentProfileExampleGoodBinding

/** Profile onboarding page 2: explains the example the user picked. */
class ProfileAnswerFragment : ProfileAbstractFragment<FragmentProfileAnswerBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileAnswerBinding.inflate(inflater, container, false)

    override fun onViewInitialized() {
        refresh()
        binding.btnNext.clicks().retry().subscribe { setReady(true) }.addTo(createSubscriptions)
    }

    fun refresh() {
        // Returns early while there is no view, since reading binding would throw.
        if (view == null) return
        // Old content is removed first, so repeated refreshes don't stack layouts.
        binding.layoutContainer.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        // Only "bad" selects the bad layout; any other value, including no choice yet, shows the
        // good one.
        if (viewModel.getExample() == "bad") FragmentProfileExampleBadBinding.inflate(inflater, binding.layoutContainer, true)
        else FragmentProfileExampleGoodBinding.inflate(inflater, binding.layoutContainer, true)
    }
}
