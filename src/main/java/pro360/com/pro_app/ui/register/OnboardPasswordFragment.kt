/*
 * Takes a password typed into two fields. Every text change in either field reruns
 * `checkValidations`, which shows the error labels and enables Next. Next stores the first field's
 * text and marks the page ready.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.databinding.FragmentOnboardPasswordBinding

/**
 * Wizard page 6: the password, typed twice; at least six characters.
 */
class OnboardPasswordFragment : OnboardAbstractFragment() {
    private val MIN_LENGTH = 6
    private var _binding: FragmentOnboardPasswordBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewInitialized() {
        Observable.merge(binding.editFirstPwd.afterTextChangeEvents(), binding.editSecondPwd.afterTextChangeEvents())
            .subscribe { checkValidations() }
            .addTo(createSubscriptions)
        binding.btnNext.clicks().retry().subscribe {
            writeToPrefs(binding.editFirstPwd.text.toString())
        }.addTo(createSubscriptions)
    }

    private fun checkValidations() {
        val first = binding.editFirstPwd.text.toString()
        val second = binding.editSecondPwd.text.toString()
        // An empty field shows no error, so the labels stay hidden before typing; Next is still
        // judged separately below.
        val firstValid = first.isEmpty() || first.length >= MIN_LENGTH
        // The second field is compared against the first, so a still-empty confirmation shows no
        // mismatch error.
        val secondValid = second.isEmpty() || second == first
        binding.textFirstPwdError.visibility = if (firstValid) View.INVISIBLE else View.VISIBLE
        binding.textSecondPwdError.visibility = if (secondValid) View.INVISIBLE else View.VISIBLE
        // With "abc12" in both fields, the length is 5, so Next stays disabled and the first
        // field's error is shown.
        binding.btnNext.isEnabled = first.length >= MIN_LENGTH && second == first
    }

    override fun readFromPrefs() {
        checkIfFragmentAttached {
            val password = onBoardPrefs.getString(PREF_PASSWORD, "")
            // Setting the text fires the text-change events, so the validation reruns and Next is
            // enabled for a valid stored password.
            binding.editFirstPwd.setText(password)
            binding.editSecondPwd.setText(password)
        }
    }

    override fun writeToPrefs(vararg param: String) {
        checkIfFragmentAttached {
            onBoardPrefs.edit().putString(PREF_PASSWORD, param[0]).apply()
            isReady = true
        }
    }
}
