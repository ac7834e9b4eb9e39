/*
 * Builds the discount sheet in its constructor and hands itself to the adapter as the listener, so
 * the adapter can close the sheet through dismissDialog. The list, its dividers and the Cancel
 * button are all set up here.
 */
package pro360.com.pro_app.ui.request.custom_view

import android.content.Context
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import pro360.com.pro_app.databinding.DialogPickerRequestFilterBinding
import pro360.com.pro_app.ui.common.VerticalBothDividerItemDecoration
import pro360.com.pro_app.ui.request.adapter.JobCenterFilterAdapter

/** The job center's discount sheet: the same sheet as the request list's, on the job center's adapter. */
class BottomSheetJobCenterFilterDialog(context: Context, adapter: JobCenterFilterAdapter) : BottomSheetDialog(context), IBottomSheetDialog {
    init {
        val binding = DialogPickerRequestFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the sheet container's own background so the layout's background shows.
        window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        adapter.listener = this
        binding.listItem.adapter = adapter
        binding.listItem.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listItem.addItemDecoration(VerticalBothDividerItemDecoration(context, ContextCompat.getDrawable(context, pro360.com.pro_app.R.drawable.divider)!!))
        // Cancel closes the sheet without a pick.
        binding.btnCancel.setOnClickListener { dismissDialog() }
    }

    /**
     * Meets IBottomSheetDialog with a plain dismiss.
     */
    override fun dismissDialog() = dismiss()
}
