/*
 * A dialog with a title, a help message and a confirm button.
 */
package pro360.com.pro_app.ui.shop.item

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import pro360.com.pro_app.R

/** Explains the plans of an item: what a plan, its options and its price are for. */
class ShopTypeHelper : DialogFragment() {
    /**
     * The confirm button has no listener, so tapping it only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.shop_plan_help_title)
            .setMessage(R.string.shop_plan_help)
            .setPositiveButton(R.string.action_confirm, null)
            .create()
}
