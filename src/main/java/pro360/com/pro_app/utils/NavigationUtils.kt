/*
 * UI helpers that each stand alone. The waiting dialog is a DialogFragment, so the fragment
 * manager keeps it across configuration changes and it is found again by its tag.
 */
package pro360.com.pro_app.utils

import android.content.Context
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog

object NavUtils {
    /** Shows every item's title and icon, however many items the menu has. */
    fun forceShowTitleAndIcon(view: BottomNavigationView) {
        view.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
    }
}

object ScrollToView {
    /** Scrolls so that view's top is at the top of the scroll view. */
    fun scrollToView(scrollView: NestedScrollView, view: View) {
        // Adds up each ancestor's top until the scroll view is reached, since top is relative to
        // the direct parent; a view 40px inside a child at 200px gives 240. If scrollView is not
        // an ancestor, the walk ends at the root.
        var top = 0
        var v: View? = view
        while (v != null && v !== scrollView) {
            top += v.top
            v = v.parent as? View
        }
        scrollView.smoothScrollTo(0, top)
    }
}

/** A progress dialog kept by the fragment manager, shown and dismissed by tag. */
class WaitingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: android.os.Bundle?) =
        MaterialDialog.Builder(requireContext()).progress(true, 0).build()

    companion object {
        private const val TAG = "WaitingDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            // Skipped when one is already showing or after state was saved, where show would
            // throw, so repeated calls show only one dialog.
            if (fragmentManager.findFragmentByTag(TAG) == null && !fragmentManager.isStateSaved) {
                WaitingDialogFragment().apply { isCancelable = false }.show(fragmentManager, TAG)
            }
        }

        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}

/** A bottom sheet holding one list. */
class BottomSheetBasicDialog(context: Context, adapter: RecyclerView.Adapter<*>, theme: Int) : BottomSheetDialog(context, theme) {
    init {
        setContentView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
    }

    fun dismissDialog() = dismiss()
}
