/*
 * Binds the description field to the view model. Each edit after the first goes to setDescription,
 * and the observed text drives the length counter. Next hides the keyboard, then calls saveContact
 * and editServiceInfo.
 */
package pro360.com.pro_app.ui.register.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentProfileDescriptionBinding

/**
 * Profile onboarding page 6: the service description; Next sends the whole profile again with it
 * (the move on comes through the view model's nextFlow, as for the contact page).
 */
class ProfileDescriptionFragment : ProfileAbstractFragment<FragmentProfileDescriptionBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileDescriptionBinding.inflate(inflater, container, false)

    override fun onViewInitialized() {
        // descriptionLength holds the description text itself, so the field starts with the stored
        // text.
        binding.editDescription.setText(viewModel.descriptionLength.value)
        // skipInitialValue keeps the initial fill from being sent back to the view model.
        binding.editDescription.afterTextChangeEvents().skipInitialValue()
            .subscribe { viewModel.setDescription(it.editable.toString()) }
            .addTo(createSubscriptions)
        viewModel.descriptionLength.observe(viewLifecycleOwner) {
            // A null description counts as 0 characters.
            binding.textDescLength.text = getString(R.string.profile_description_length, it?.length ?: 0)
        }
        // This page never calls setReady; moving on is left to the view model.
        binding.btnNext.clicks().retry().subscribe {
            closeKeyboard()
            viewModel.saveContact()
            viewModel.editServiceInfo()
        }.addTo(createSubscriptions)
    }
}
