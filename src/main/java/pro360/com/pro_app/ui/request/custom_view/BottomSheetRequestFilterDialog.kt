/*
 * A bottom sheet that hosts a RequestFilterAdapter list and closes when an option or the cancel
 * button is tapped. Its constructor inflates the layout, clears the sheet frame's background,
 * registers itself as the adapter's listener, then wires the list.
 */
package pro360.com.pro_app.ui.request.custom_view

import android.content.Context
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import pro360.com.pro_app.databinding.DialogPickerRequestFilterBinding
import pro360.com.pro_app.ui.common.VerticalBothDividerItemDecoration
import pro360.com.pro_app.ui.request.adapter.RequestFilterAdapter

class BottomSheetRequestFilterDialog(context: Context, adapter: RequestFilterAdapter) : BottomSheetDialog(context), IBottomSheetDialog {
    init {
        val binding: DialogPickerRequestFilterBinding = DialogPickerRequestFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The frame is looked up only after setContentView. If the window or frame is absent, the
        // background stays unchanged.
        val bottomSheet = this.window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        // Without this, option taps would filter but leave the sheet open.
        adapter.listener = this

        binding.listItem.adapter = adapter
        binding.listItem.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listItem.addItemDecoration(VerticalBothDividerItemDecoration(context, ContextCompat.getDrawable(context, pro360.com.pro_app.R.drawable.divider)!!))

        binding.btnCancel.setOnClickListener {
            dismissDialog()
        }
    }

    override fun dismissDialog() {
        this.dismiss()
    }

}
