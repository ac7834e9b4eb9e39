/*
 * Lets the user choose between the good and bad example profile. Either button records the choice
 * in the shared view model, then reports the page ready.
 */
package pro360.com.pro_app.ui.register.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.databinding.FragmentProfileExampleBinding

/** Profile onboarding page 1: the user picks which of two example profiles looks better. */
class ProfileExampleFragment : ProfileAbstractFragment<FragmentProfileExampleBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileExampleBinding.inflate(inflater, container, false)

    override fun onViewInitialized() {
        binding.exampleGood.btnGood.clicks().retry().subscribe {
            // The choice is stored before setReady, so it is already set when the container moves
            // on.
            viewModel.setGoodExample()
            setReady(true)
        }.addTo(createSubscriptions)
        binding.exampleBad.btnBad.clicks().retry().subscribe {
            viewModel.setBadExample()
            setReady(true)
        }.addTo(createSubscriptions)
    }
}
