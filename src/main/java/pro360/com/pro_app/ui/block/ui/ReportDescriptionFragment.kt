/*
 * The description step of the report flow. It has an edit text bound to ChatReportViewModel's
 * message, a block checkbox bound to its block flag, and a send button. Sending a blank message
 * only outlines the field in red. Otherwise send calls save, and on success the step becomes
 * FINAL, which the step observer turns into the thank-you view. A failed save shows its error text
 * in place of the description text, and the activity-scoped view model carries values such as the
 * placeholder set by earlier steps.
 */
package pro360.com.pro_app.ui.block.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentReportDescriptionBinding
import pro360.com.pro_app.ui.chat.ChatReportViewModel
import pro360.com.pro_app.ui.chat.NowPage
import pro360.com.pro_app.ui.common.BaseFragment

/**
 * The report's description step inside ChatReportActivity: what happened (the topic's placeholder
 * as hint), whether to block the consumer too, then send; once sent it thanks the user.
 */
class ReportDescriptionFragment : BaseFragment() {
    /**
     * Fills only the counter text here: with 12 characters typed, the counter shows
     * report_input_count with 12 and 500.
     */
    private val MAX_LENGTH = 500
    private var _binding: FragmentReportDescriptionBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ChatReportViewModel by lazy { ViewModelProvider(requireActivity())[ChatReportViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReportDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editMessage.hint = viewModel.placeholder
        // Restores the text kept in the view model, for example after the view has been recreated.
        binding.editMessage.setText(viewModel.message)
        // Set before the checked listener is attached below, so restoring the state does not call
        // setBlockUser.
        binding.cbBlockUser.isChecked = viewModel.isBlock()
        // textChanges emits the current text as soon as it is subscribed, so the counter is filled
        // at once; every change also removes the red outline that send sets for a blank message.
        binding.editMessage.textChanges().subscribe {
            viewModel.changeMessage(it.toString())
            binding.tvInputCount.text = getString(R.string.report_input_count, it.length, MAX_LENGTH)
            binding.editMessage.background = null
        }.addTo(createSubscriptions)
        // The finish-input panel shows only while the field has focus, and editMode follows focus
        // the same way.
        binding.editMessage.setOnFocusChangeListener { _, hasFocus ->
            viewModel.editMode = hasFocus
            binding.panelFinishInput.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.btnFinishInput.setOnClickListener { endEditing() }
        binding.cbBlockUser.setOnCheckedChangeListener { _, checked -> viewModel.setBlockUser(checked) }
        // Changing isChecked fires the checked listener above, so a tap on the label also updates
        // the view model.
        binding.tvBlockUser.setOnClickListener { binding.cbBlockUser.isChecked = !binding.cbBlockUser.isChecked }
        binding.btnSend.clicks().subscribe { send() }.addTo(createSubscriptions)
        viewModel.step.observe(viewLifecycleOwner) { showFinal(it == NowPage.FINAL) }
    }

    private fun send() {
        // A null, empty or whitespace-only message counts as blank, and then no request is sent.
        if (viewModel.message.isNullOrBlank()) {
            binding.editMessage.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_red_no_fill)
            return
        }
        // Editing ends and the keyboard closes before the request starts.
        endEditing()
        // Success moves the step to FINAL, which the observer shows; a failure puts the error's
        // message into the description text.
        viewModel.save().subscribe({ viewModel.nowPage(NowPage.FINAL) }, {
            binding.tvDescribeContent.text = it.message
        }).addTo(createSubscriptions)
    }

    private fun showFinal(isFinal: Boolean) {
        binding.ctlReportContent.visibility = if (isFinal) View.GONE else View.VISIBLE
        binding.btnSend.visibility = if (isFinal) View.GONE else View.VISIBLE
        binding.tvFinalTitle.visibility = if (isFinal) View.VISIBLE else View.GONE
        binding.tvThankingContent.visibility = if (isFinal) View.VISIBLE else View.GONE
    }

    private fun endEditing() {
        viewModel.editMode = false
        closeKeyBoard(binding.editMessage)
        binding.editMessage.clearFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
