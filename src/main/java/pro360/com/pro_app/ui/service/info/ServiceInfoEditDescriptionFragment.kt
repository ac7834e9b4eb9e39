/*
 * Edits one service description: while the fragment is started, the view model's description
 * stream fills the text field and a true finish event closes the host activity. save() checks the
 * field is not blank, then clears error hints and returns viewModel.save with the text. If the
 * field is blank it marks the empty field with an error and returns false. Subscriptions made in
 * onStart are cleared in onStop, so they live only while the fragment is started.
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

class ServiceInfoEditDescriptionFragment : ServiceInfoEditBaseFragment() {
    /**
     * Each field is paired with its layout so error hints can be switched per field. It is
     * assigned in onStart, so save() must not run before the first onStart.
     */
    private lateinit var arrayOfTextAndContainer: Array<Pair<EditText, TextInputLayout>>
    val subscription = CompositeDisposable()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View? = inflater.inflate(R.layout.fragment_edit_service_info_description, container, false)
    
    override fun onStart() {
        super.onStart()
        
        // Rebuilt from the current view on each start, and every error hint is turned off so a
        // restart shows no stale error.
        arrayOfTextAndContainer = arrayOf<Pair<EditText, TextInputLayout>>(
            (view!!.findViewById<TextInputEditText>(R.id.description)) to view!!.findViewById<TextInputLayout>(R.id.description_container)
        )
        arrayOfTextAndContainer.forEach { it.second.isErrorEnabled = false}
        
        subscription.add (
            viewModel.description().subscribe {
                view!!.findViewById<TextInputEditText>(R.id.description)
                    .setText(it)
            }
        )
    
        subscription.add(
            viewModel.finishEvent().subscribe {
                if (it) {
                    activity?.finish()
                }
            }
        )
        
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose(), so the same container accepts new subscriptions on the
        // next onStart.
        subscription.clear()
    }
    
    override fun save(): Single<Boolean> {
        if (isValid()) {
            arrayOfTextAndContainer.forEach { it.second.isErrorEnabled = false }
            return viewModel.save(view!!.findViewById<TextInputEditText>(R.id.description).text.toString())
        } else {
            // Flag every empty field with an error hint
            arrayOfTextAndContainer.forEach {
                if (it.first.text.isBlank()) {
                    it.second.error = getString(R.string.hint_empty_fields)
                    it.second.isErrorEnabled = true
                }
            }
        }
        
        return Single.just(false)
    }
    
    private fun isValid(): Boolean {
        // isNullOrBlank treats whitespace-only text such as "  " as empty, matching the isBlank
        // check save() uses to flag fields.
        if (view!!.findViewById<TextInputEditText>(R.id.description).text.isNullOrBlank()) {
            return false
        }
        
        return true
    }

}
