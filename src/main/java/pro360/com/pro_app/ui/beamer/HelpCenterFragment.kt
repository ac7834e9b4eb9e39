package pro360.com.pro_app.ui.beamer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pro360.com.pro_app.databinding.FragmentHelpCenterBinding
import pro360.com.pro_app.ui.common.BaseFragment

/** The help centre page of the notice tab. */
class HelpCenterFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHelpCenterBinding.inflate(inflater, container, false).root
}
