package pro360.com.pro_app.ui.request.reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import pro360.com.pro_app.databinding.FragmentReasonEditorBinding
import pro360.com.pro_app.ui.common.BaseFragment

/** The free-text decline reason. */
class ReasonEditorFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReasonEditorBinding.inflate(inflater, container, false)
        binding.editReason.doAfterTextChanged { (activity as? IRejectReason)?.editTextInput(it?.toString().orEmpty()) }
        return binding.root
    }
}
