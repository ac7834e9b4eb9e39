/*
 * The last page: instead of setReady, Next calls profileFinish on the hosting activity.
 */
package pro360.com.pro_app.ui.register.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.databinding.FragmentProfileFinishBinding

/** Profile onboarding page 7: the profile is ready; leaves the onboarding. */
class ProfileFinishFragment : ProfileAbstractFragment<FragmentProfileFinishBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileFinishBinding.inflate(inflater, container, false)

    override fun onViewInitialized() {
        binding.btnNext.clicks().retry().subscribe { finish() }.addTo(createSubscriptions)
    }

    /**
     * The cast requires ProfileOnboardActivity as host; any other host throws ClassCastException.
     */
    fun finish() {
        (requireActivity() as ProfileOnboardActivity).profileFinish()
    }
}
