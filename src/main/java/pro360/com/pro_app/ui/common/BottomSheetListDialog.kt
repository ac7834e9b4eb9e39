/*
 * Builds a bottom sheet around a RecyclerView. The init block inflates the given layout, attaches
 * a vertical LinearLayoutManager and the adapter, wires the optional cancel button to dismiss, and
 * clears `subscription` on dismissal. The top-level function of the same name is the shortcut for
 * a sheet of Strings with a new SimpleListAdapter.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import pro360.com.pro_app.R

/** A sheet of plain text rows. */
fun BottomSheetListDialog(context: Context, @LayoutRes layoutRes: Int = R.layout.dialog_simple_list) =
    BottomSheetListDialog<String>(context, layoutRes, SimpleListAdapter())

/**
 * A bottom sheet with a list and a cancel button. Item clicks come from adapter.onItemClick();
 * subscriptions added to `subscription` end when the sheet is dismissed.
 */
class BottomSheetListDialog<T>(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.dialog_simple_list,
    val adapter: SimpleListAdapter<T> = SimpleListAdapter()
) : BottomSheetDialog(context) {
    // clear(), unlike dispose(), leaves the composite usable, so the same sheet can be shown again
    // and given new subscriptions.
    val subscription = CompositeDisposable()

    init {
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        // The layout must contain a RecyclerView with id list. btn_cancel is optional, as the safe
        // call below shows.
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BottomSheetListDialog.adapter
        }
        view.findViewById<TextView>(R.id.btn_cancel)?.setOnClickListener { dismiss() }
        setContentView(view)
        setOnDismissListener { subscription.clear() }
    }
}
