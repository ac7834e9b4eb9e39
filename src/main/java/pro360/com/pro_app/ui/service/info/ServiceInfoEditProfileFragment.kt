/*
 * Edit form for a service's business profile: it fills five text fields from the inherited
 * viewModel's streams and sends their current contents back through viewModel.save. Each onStart
 * pairs the three required fields (business name, address, phone number) with their
 * TextInputLayout containers, clears any old errors and subscribes again. onStop clears those
 * subscriptions. save checks the required fields first: when all are filled it forwards the five
 * values, otherwise it marks only the blank ones and returns false without calling the view model.
 * A true finish event closes the host activity.
 */
package pro360.com.pro_app.ui.service.info

import android.os.Bundle
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import pro360.com.pro_app.R

class ServiceInfoEditProfileFragment : ServiceInfoEditBaseFragment() {

    /**
     * Cleared rather than disposed in onStop, so the same container can take new subscriptions on
     * the next onStart.
     */
    val subscription = CompositeDisposable()

    /**
     * The order of the pairs does not matter, because clearing errors and marking blank fields
     * both walk every pair independently.
     */
    private lateinit var arrayOfTextAndContainer: Array<Pair<EditText, TextInputLayout>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_service_info_profile, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Rebuilt on every onStart, which needs the view to exist already; requireView() throws if
        // it does not.
        arrayOfTextAndContainer = arrayOf(
                Pair<EditText, TextInputLayout>(requireView().findViewById(R.id.business_name), requireView().findViewById(R.id.business_name_container)),
                Pair<EditText, TextInputLayout>(requireView().findViewById(R.id.address), requireView().findViewById(R.id.address_container)),
                Pair<EditText, TextInputLayout>(requireView().findViewById(R.id.phone_number), requireView().findViewById(R.id.phone_number_container))
        )

        // Drops error messages left from an earlier failed save, since this fragment's view can
        // outlive a stop and start.
        arrayOfTextAndContainer.forEach { pair -> pair.second.isErrorEnabled = false }

        // Each emission replaces whatever the field holds, so a later emission overwrites text the
        // user has typed.
        subscription.add(viewModel.businessName().subscribe({ text -> requireView().findViewById<TextInputEditText>(R.id.business_name).setText(text) }))
        subscription.add(viewModel.phoneNumber().subscribe({ text -> requireView().findViewById<TextInputEditText>(R.id.phone_number).setText(text) }))
        subscription.add(viewModel.address().subscribe({ text -> requireView().findViewById<TextInputEditText>(R.id.address).setText(text) }))
        subscription.add(viewModel.website_url().subscribe({ text -> requireView().findViewById<EditText>(R.id.website_url).setText(text) }))
        subscription.add(viewModel.line_id().subscribe({ text -> requireView().findViewById<EditText>(R.id.line_id).setText(text) }))

        // Only a true value closes the activity; false is ignored and the form stays open.
        subscription.add(viewModel.finishEvent().subscribe({ success -> if (success) activity?.finish() }))
    }

    override fun onStop() {
        super.onStop()
        subscription.clear()
    }

    override fun save(): Single<Boolean> {
        return if (isValid()) {
            arrayOfTextAndContainer.forEach { pair -> pair.second.isErrorEnabled = false }
            viewModel.save(
                    requireView().findViewById<TextInputEditText>(R.id.business_name).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.phone_number).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.address).text.toString(),
                    requireView().findViewById<EditText>(R.id.website_url).text.toString(),
                    requireView().findViewById<EditText>(R.id.line_id).text.toString())
        } else {
            // Only blank required fields are flagged. For example, with the name and phone filled
            // and the address set to "  ", only the address container shows the error. Website and
            // LINE id are never flagged.
            arrayOfTextAndContainer.forEach { pair -> if (pair.first.text.isNullOrBlank()) { pair.second.error = getString(R.string.hint_empty_fields); pair.second.isErrorEnabled = true } };
            // Returns false at once, without calling viewModel.save.
            Single.just(false)
        }
    }

    // Business name, address and phone number are required
    private fun isValid(): Boolean {
        // isNullOrBlank counts text that is only whitespace as missing, so a field containing just
        // spaces fails the check.
        return !requireView().findViewById<TextInputEditText>(R.id.business_name).text.isNullOrBlank()
                && !requireView().findViewById<TextInputEditText>(R.id.address).text.isNullOrBlank()
                && !requireView().findViewById<TextInputEditText>(R.id.phone_number).text.isNullOrBlank()
    }

}
