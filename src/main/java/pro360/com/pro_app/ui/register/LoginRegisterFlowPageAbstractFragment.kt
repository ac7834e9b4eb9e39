/*
 * Base class for register-flow pages. onCreateView inflates getLayoutResId, then onViewCreated
 * calls onViewInitialized. A page sets ready to tell its Listener whether it can move on, and
 * submit fills the page's data into the service JSON.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

/**
 * A page of the register flow: shows its layout, tells the listener when it is ready to move on
 * and puts its data into the service to add.
 */
abstract class LoginRegisterFlowPageAbstractFragment : Fragment() {
    companion object {
        interface Listener {
            fun onReadyStateChange(fragment: LoginRegisterFlowPageAbstractFragment, isReady: Boolean)
            fun back()
        }
    }

    var listener: Listener? = null
        /**
         * The JvmName setters rename the property setters, so on the JVM they do not clash with
         * the explicit setListener and setReady methods below.
         */
        @JvmName("assignListener") set

    /** Every assignment tells the listener, even when the value is unchanged. */
    var ready: Boolean = false
        @JvmName("assignReady") set(value) {
            field = value
            // With no listener, the value is only stored.
            listener?.onReadyStateChange(this, value)
        }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    abstract fun getLayoutResId(): Int

    abstract fun onViewInitialized()

    /**
     * serviceAddJson may be null, and each page handles that itself.
     */
    abstract fun submit(serviceAddJson: QuoteServiceAddJson?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInitialized()
    }
}
