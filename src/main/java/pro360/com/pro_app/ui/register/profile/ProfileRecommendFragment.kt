/*
 * Edits the recommendation text kept in the view model that it gets from ProfileAbstractFragment.
 * Typed text flows into viewModel.setRecommend. Reset, save, skip and invite buttons act through
 * Rx click streams, and every subscription is gathered in createSubscriptions. KeyboardWatcher
 * callbacks swap the option bar in while the keyboard is open and bring back the header and footer
 * when it closes.
 */
package pro360.com.pro_app.ui.register.profile

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.azimolabs.keyboardwatcher.KeyboardWatcher
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents

import io.reactivex.rxkotlin.addTo

import pro360.com.pro_app.databinding.FragmentProfileRecommendBinding
import pro360.com.pro_app.utils.ResizeUtils

class ProfileRecommendFragment : ProfileAbstractFragment<FragmentProfileRecommendBinding>(), KeyboardWatcher.OnKeyboardToggleListener {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileRecommendBinding.inflate(inflater, container, false)

    override fun onViewInitialized() {
        KeyboardWatcher(activity as Activity).setListener(this)
        // skipInitialValue drops the text present at subscription time, so only later changes
        // reach setRecommend, including the setText call further down.
        binding.editRecommend
            .afterTextChangeEvents()
            .skipInitialValue()
            .subscribe { viewModel.setRecommend("${it.editable}") }
            .addTo(createSubscriptions)
        binding.editRecommend.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                // Posting the selection makes it run after the current focus change has been
                // handled, placing the cursor where getCursorPosition says for the stored text.
                binding.editRecommend.post {
                    binding.editRecommend.setSelection(viewModel.getCursorPosition(viewModel.getRecommend()))
                }
        }
        binding.editRecommend.setText(viewModel.getRecommend())
        // retry resubscribes if the click stream errors, so the button keeps working.
        binding.btnReset
            .clicks()
            .retry()
            .subscribe { viewModel.resetRecommend() }
            .addTo(createSubscriptions)
        binding.btnSave
            .clicks()
            .retry()
            .subscribe {
                closeKeyboard()
                viewModel.setRecommend(binding.editRecommend.text.toString())
            }
            .addTo(createSubscriptions)
        // Skip marks the step ready without saving what is in the edit box.
        binding.btnSkip
            .clicks()
            .retry()
            .subscribe { setReady(true) }
            .addTo(createSubscriptions)
        binding.btnInvite
            .clicks()
            .retry()
            .subscribe {
                // Shares the stored recommendation text, not the unsaved edit box contents, as
                // plain text.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, viewModel.getRecommend())
                startActivity(sendIntent)
            }
            .addTo(createSubscriptions)
        // Posted so the resize runs after layout, when the scroll view and edit view have measured
        // sizes.
        binding.svContent.post {
            ResizeUtils().resizeEditView(context, binding.svContent, binding.editRecommend)
        }
    }

    override fun onKeyboardShown(keyboardSize: Int) {
        // isAdded guards against keyboard callbacks arriving after the fragment is detached, when
        // the binding views may be gone.
        if (isAdded) {
            binding.recommendOption?.visibility = View.VISIBLE
            binding.recommendHeader?.visibility = View.GONE
            binding.recommendFooter?.visibility = View.GONE
        }
    }

    override fun onKeyboardClosed() {
        if (isAdded) {
            binding.recommendOption?.visibility = View.GONE
            binding.recommendHeader?.visibility = View.VISIBLE
            binding.recommendFooter?.visibility = View.VISIBLE
        }
    }

    fun refresh() {
        // This only asks the root view to redraw; it does not reload the text from the view model.
        binding.root.invalidate()
    }

}
