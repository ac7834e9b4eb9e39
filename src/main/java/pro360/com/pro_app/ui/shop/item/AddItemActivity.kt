/*
 * Screen for adding a shop item, built on CreateEditItemActivity. start passes the service id,
 * category id, optional item id and status as intent extras. The back key does not close the
 * screen directly: it asks the view model to go back one step. removeFragment then finishes the
 * activity or pops a fragment, depending on how many back-stack entries remain. backAction asks
 * the user to confirm before leaving for the main screen.
 */
package pro360.com.pro_app.ui.shop.item

import android.content.Context
import android.content.Intent

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.main.MainActivity

class AddItemActivity : CreateEditItemActivity() {

    companion object {
        private const val SHOP_QUOTE_SERVICE_ID = "SHOP_QUOTE_SERVICE_ID"
        private const val SHOP_QUOTE_CATEGORY_ID = "SHOP_QUOTE_CATEGORY_ID"
        private const val SHOP_ITEM_ID = "SHOP_ITEM_ID"
        private const val SHOP_STATUS = "SHOP_STATUS"
        fun start(context: Context, quoteServiceId: String, quoteCategoryId: String, itemId: String? = null, itemStatus: ItemStatus) {
            context.startActivity(Intent(context, AddItemActivity::class.java)
                    .putExtra(SHOP_QUOTE_SERVICE_ID, quoteServiceId)
                    .putExtra(SHOP_QUOTE_CATEGORY_ID, quoteCategoryId)
                    .putExtra(SHOP_ITEM_ID, itemId)
                    .putExtra(SHOP_STATUS, itemStatus))
        }
    }

    override fun backAction(context: Context) {

        val dialogGeneralText = DialogGeneralText(
                context.getString(R.string.dialog_shop_item_back_title),
                context.getString(R.string.dialog_shop_item_back_description),
                context.getString(R.string.dialog_shop_item_btn_enter),
                context.getString(R.string.dialog_shop_item_btn_cancel)
        )

        // Nothing happens until the user picks an option in the dialog.
        DialogManager.showGeneralLayoutDialog(context, layoutInflater, dialogGeneralText = dialogGeneralText, listener = object : DialogGeneralListener{
            override fun onPositive() {
                val intent = Intent(this@AddItemActivity, MainActivity::class.java)
                // CLEAR_TOP means that if MainActivity is already in the task, the activities
                // above it are removed, so the user returns to that existing screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }

            // Cancelling leaves the user on the current step.
            override fun onNegative() {}
        })
    }

    override fun onBackPressed() {
        // super is not called, so pressing back never finishes the activity on its own; the view
        // model decides what the previous step is.
        viewModel.preStep()
    }

    override fun removeFragment() {
        // With one entry left, popping would leave the fragment container empty, so the activity
        // finishes instead. With two entries, the top one is popped.
        if (supportFragmentManager.backStackEntryCount <= 1) finish()
        else supportFragmentManager.popBackStack()
    }
}
