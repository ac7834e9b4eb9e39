/*
 * Intro page with no input; Next only reports the page ready through setReady.
 */
package pro360.com.pro_app.ui.register.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.databinding.FragmentProfileIntroBinding

/** Profile onboarding page 0: what the profile is for. */
class ProfileIntroFragment : ProfileAbstractFragment<FragmentProfileIntroBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileIntroBinding.inflate(inflater, container, false)

    override fun onViewInitialized() {
        binding.btnNext.clicks().retry().subscribe { setReady(true) }.addTo(createSubscriptions)
    }
}
