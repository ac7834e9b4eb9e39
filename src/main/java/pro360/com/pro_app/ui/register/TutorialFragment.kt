/*
 * A tutorial page whose layout id is stored in the arguments by get, so the system can recreate
 * it. onCreateView inflates that id without attaching it to the container.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * One tutorial page: shows the layout given to get().
 */
class TutorialFragment : Fragment() {
    companion object {
        private const val LAYOUT = "LAYOUT"

        /**
         * Pages must be built here: one made otherwise has no arguments, and requireArguments
         * throws.
         */
        fun get(@LayoutRes id: Int) = TutorialFragment().apply { arguments = bundleOf(LAYOUT to id) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(LAYOUT), container, false)
}
