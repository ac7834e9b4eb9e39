/*
 * Base for the profile onboarding pages. A subclass supplies its view binding and
 * onViewInitialized, which runs once the view exists, and reports completion through setReady to
 * the listener set by the container. Every page gets the same ProfileOnboardViewModel from the
 * activity's store, so an answer given on one page can be read on another. Subscriptions added to
 * createSubscriptions are cleared together with the binding when the view is destroyed.
 */
package pro360.com.pro_app.ui.register.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.register.profile.viewmodel.ProfileOnboardViewModel

/**
 * One page of the profile onboarding; the page shares ProfileOnboardActivity's view model and
 * reports to the container when it is done.
 */
abstract class ProfileAbstractFragment<VB : ViewBinding> : Fragment() {
    companion object {
        interface Listener {
            fun onReadyStateChange(isReady: Boolean)
            fun back()
        }
    }

    var listener: Listener? = null
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    val createSubscriptions = CompositeDisposable()

    private var _binding: VB? = null
    /**
     * Throws outside the view's lifetime, so it must not be read from late callbacks.
     */
    protected val binding: VB get() = _binding!!

    // made by ProfileOnboardActivity with its factory before the pages exist
    protected val viewModel: ProfileOnboardViewModel by lazy {
        // Scoped to the activity, so all pages share one instance. Being lazy, it must first be
        // read only after the fragment is attached.
        ViewModelProvider(requireActivity())[ProfileOnboardViewModel::class.java]
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun onViewInitialized()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is set, so subclasses may use binding here.
        onViewInitialized()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing before nulling the binding stops subscribers from touching a view that is gone.
        createSubscriptions.clear()
        _binding = null
    }

    fun setReady(isReady: Boolean) {
        // With no listener attached, the call does nothing.
        listener?.onReadyStateChange(isReady)
    }

    fun closeKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no view the token is null; 0 means no hide flags.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Applies the session of the account made in the sign-up wizard, so the profile calls are
     * made as that user.
     */
    fun updateSession() {
        val session = requireContext().getSharedPreferences("ONBOARDFLOW", Context.MODE_PRIVATE)
            .getString("PREF_SESSION_ID", "")
        // A missing or empty session leaves the current session unchanged.
        if (!session.isNullOrEmpty()) Application.instance.updateSession(session)
    }
}
