/*
 * Runs the shop item create/edit flow for a service item, adding a confirmation step on top of the
 * back-button rules shared with CreateEditItemActivity. start fills the Intent with the service
 * id, category id, optional item id and status. componentVisibel ties back-button visibility to
 * the step and to whether the item is being edited. A back action goes through removeFragment,
 * which pops fragments until at most one remains and then defers to backAction. backAction closes
 * the activity on page 0 and otherwise asks the user to confirm. The system back key skips all of
 * this and only calls the view model's preStep.
 */
package pro360.com.pro_app.ui.shop.item

import android.content.Context
import android.content.Intent
import android.view.View

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager

class ServiceItemActivity : CreateEditItemActivity() {



    companion object {

        private const val SHOP_QUOTE_SERVICE_ID = "SHOP_QUOTE_SERVICE_ID"
        private const val SHOP_QUOTE_CATEGORY_ID = "SHOP_QUOTE_CATEGORY_ID"
        private const val SHOP_ITEM_ID = "SHOP_ITEM_ID"
        private const val SHOP_STATUS = "SHOP_STATUS"

        /**
         * Extras are keyed by string literals identical to the constants above, so readers must
         * match these exact strings. itemId may be left null.
         */
        fun start(
            context: Context,
            quoteServiceId: String,
            quoteCategoryId: String,
            itemId: String? = null,
            itemStatus: ItemStatus) {
            context.startActivity(
                Intent(context, ServiceItemActivity::class.java).putExtra("SHOP_QUOTE_SERVICE_ID", quoteServiceId).putExtra("SHOP_QUOTE_CATEGORY_ID", quoteCategoryId).putExtra("SHOP_ITEM_ID", itemId).putExtra("SHOP_STATUS", itemStatus))
        }

    }

    /**
     * Steps 0 and 1, and any step outside 0 to 5, hide the back button. Steps 2 to 5 show it
     * unless itemStatus is EDIT; for example, step 4 while editing keeps it hidden.
     */
    override fun componentVisibel(step: Int) {
        when (step) {
            0 -> {
                toolbarBinding.btnBack.visibility = View.INVISIBLE
            }

            1 -> {
                toolbarBinding.btnBack.visibility = View.INVISIBLE

            }
            2 -> {
                if (viewModel.itemStatus == ItemStatus.EDIT) {
                    toolbarBinding.btnBack.visibility = View.INVISIBLE
                } else {
                    toolbarBinding.btnBack.visibility = View.VISIBLE
                }

            }
            3 -> {
                if (viewModel.itemStatus == ItemStatus.EDIT) {
                    toolbarBinding.btnBack.visibility = View.INVISIBLE
                } else {
                    toolbarBinding.btnBack.visibility = View.VISIBLE
                }
            }
            4 -> {
                if (viewModel.itemStatus == ItemStatus.EDIT) {
                    toolbarBinding.btnBack.visibility = View.INVISIBLE
                } else {
                    toolbarBinding.btnBack.visibility = View.VISIBLE
                }
            }
            5 -> {
                if (viewModel.itemStatus == ItemStatus.EDIT) {
                    toolbarBinding.btnBack.visibility = View.INVISIBLE
                } else {
                    toolbarBinding.btnBack.visibility = View.VISIBLE
                }
            }
            else -> {
                toolbarBinding.btnBack.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * On page 0 the activity closes at once. On any later page the user must first confirm through
     * a dialog built from the shop item back strings.
     */
    override fun backAction(context: Context) {
        if (viewModel.currentPage == 0) {
            finish()
        } else {
            DialogManager.showGeneralLayoutDialog(
                context,
                layoutInflater,
                null,
                DialogGeneralText(
                    context.getString(R.string.dialog_shop_item_back_title),
                    context.getString(R.string.dialog_shop_item_back_description),
                    context.getString(R.string.dialog_shop_item_btn_enter),
                    context.getString(R.string.dialog_shop_item_btn_cancel)
                ),
                object : DialogGeneralListener {
                    // Confirming ends the whole flow for a NEW item. For any other status it only
                    // moves the view model back one step, so an EDIT item on page 2 goes back
                    // instead of closing.
                    override fun onPositive() {
                        if (viewModel.itemStatus == ItemStatus.NEW) {
                            finish()
                        } else {
                            viewModel.preStep()
                        }
                    }

                    // Cancelling leaves the current page unchanged.
                    override fun onNegative() {
                    }

                })
        }
    }

    override fun removeFragment() {

        // With zero or one entry left the fragment stack cannot go further back, so backAction's
        // confirm-or-finish logic takes over.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            backAction(this)
        } else {
            supportFragmentManager.popBackStack()
            // popBackStack is queued, so the count read right after it still includes the popped
            // entry. A count of 2 means a single fragment will remain, and the back button is
            // hidden for it.
            if (supportFragmentManager.backStackEntryCount == 2) {
                toolbarBinding.btnBack.visibility = View.INVISIBLE
            }
        }
    }



    /**
     * super is not called, so the default finish never runs here. The key only asks the view model
     * for the previous step and bypasses the confirmation dialog.
     */
    override fun onBackPressed() {
        viewModel.preStep()
    }

}
