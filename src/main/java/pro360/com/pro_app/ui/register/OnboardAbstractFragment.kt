/*
 * Provides the base for onboarding pages that share one private preferences file named ONBOARDFLOW
 * and a common set of key names. Each page reports readiness and navigation requests to a Listener
 * that the host sets. When the view is created, onViewInitialized runs first and readFromPrefs
 * second, so subclasses build their views before filling them from saved values. Page
 * subscriptions are collected in createSubscriptions and cleared when the view is destroyed.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

abstract class OnboardAbstractFragment : Fragment() {
    companion object {
        /**
         * The host implements these callbacks. They let a page announce a change in readiness and
         * request a move to another page or back.
         */
        interface Listener {
            fun onReadyStateChange(
                fragment: OnboardAbstractFragment,
                isReady: Boolean
            )
            fun profilePage()
            fun verifyPhonePage()
            fun registerEmailPage()

            fun userNamePage()
            fun back()
        }
    }

    /**
     * The key names for entries in the ONBOARDFLOW preferences. Every page uses the same strings,
     * so a value written by one page can be read by another.
     */
    val PREF_GENRE = "PREF_GENRE"
    val PREF_SUB_GENRE = "PREF_SUB_GENRE"
    val PREF_FIRST_CATEGORY = "PREF_FIRST_CATEGORY"
    val PREF_CATEGORY_INFO = "PREF_CATEGORY_INFO"
    val PREF_CATEGORY_NAME = "PREF_CATEGORY_NAME"
    val PREF_OTHERS_CATEGORY = "PREF_OTHERS_CATEGORY"

    val PREF_TRAVEL = "PREF_TRAVEL"
    val PREF_TRAVEL_STRING = "PREF_TRAVEL_STRING"
    val PREF_AREA = "PREF_AREA"

    val PREF_EMAIL = "PREF_EMAIL"
    val PREF_EMAIL_HASH = "PREF_EMAIL_HASH"
    val PREF_PASSWORD = "PREF_PASSWORD"

    val PREF_GOOGLE_ID = "PREF_GOOGLE_ID"
    val PREF_GOOGLE_TOKEN = "PREF_GOOGLE_TOKEN"

    val PREF_FACEBOOK_USER_ID = "PREF_FACEBOOK_USER_ID"
    val PREF_FACEBOOK_TOEKN = "PREF_FACEBOOK_TOEKN"

    val PREF_SIGN_UP_TYPE = "PREF_SIGN_UP_TYPE"

    val PREF_NAME = "PREF_NAME"

    val PREF_SERVICE_ID = "PREF_SERVICE_ID"
    val PREF_SESSION_ID = "PREF_SESSION_ID"
    val PREF_USER_ID = "PREF_USER_ID"

    val PREF_PHONE = "PREF_PHONE"

    val PREF_BUDGET = "PREF_BUDGET"

    /**
     * Clearing instead of disposing in onDestroyView keeps the container usable when the view is
     * created again.
     */
    val createSubscriptions = CompositeDisposable()
    var listener: Listener? = null
    /**
     * The first access must happen while the fragment is attached, otherwise it throws. After
     * that, the same instance is reused even once the fragment is detached.
     */
    protected val onBoardPrefs: SharedPreferences by lazy {
        getSafeSharedPreferences("ONBOARDFLOW", Context.MODE_PRIVATE)
            ?: throw IllegalStateException("Fragment not attached to Activity")
    }

    /**
     * Every assignment notifies the listener, even when the value does not change. Only code
     * inside the module can set it.
     */
    var isReady: Boolean = false
        internal set(value) {
            field = value
            listener?.onReadyStateChange(this, value)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewInitialized()
        readFromPrefs()
    }

    /**
     * When pager selects this page.
     */
    open fun onPageSelected() {
        // no-op
    }

    abstract fun readFromPrefs()

    /**
     * The meaning and order of the arguments are defined by each subclass.
     */
    protected abstract fun writeToPrefs(vararg param: String)

    protected abstract fun onViewInitialized()

    override fun onDestroyView() {
        super.onDestroyView()
        createSubscriptions.clear()
    }

    /**
     * When the fragment is not added or has no context, the operation is skipped without any
     * error.
     */
    protected fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    protected fun isFragmentAttached() : Boolean {
        // Returns false while the fragment is being removed or is detached, even if isAdded is
        // still true.
        return isAdded && !isRemoving && ! isDetached
    }

    // Declare a function to safely retrieve SharedPreferences
    protected fun getSafeSharedPreferences(name: String, mode: Int): SharedPreferences? {
        // The null result is what makes onBoardPrefs throw when it is first read too early.
        if (isFragmentAttached()) {
            return requireActivity().getSharedPreferences(name, mode)
        }
        return null  // If the fragment is not attached, return null
    }
}
