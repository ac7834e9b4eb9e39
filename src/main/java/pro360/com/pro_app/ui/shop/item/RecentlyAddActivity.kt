/*
 * Runs the shop item create/edit flow from its parent CreateEditItemActivity, changing only how
 * the toolbar back button tracks the current step and the fragment back stack. Callers enter
 * through start, which packs the service id, category id, optional item id and status into the
 * Intent extras. componentVisibel takes a step number and shows or hides the back button.
 * removeFragment pops fragments and hands over to backAction once nothing is left to pop.
 */
package pro360.com.pro_app.ui.shop.item

import android.content.Context
import android.content.Intent
import android.view.View

class RecentlyAddActivity : CreateEditItemActivity() {


    companion object {

        private const val SHOP_QUOTE_SERVICE_ID = "SHOP_QUOTE_SERVICE_ID"
        private const val SHOP_QUOTE_CATEGORY_ID = "SHOP_QUOTE_CATEGORY_ID"
        private const val SHOP_ITEM_ID = "SHOP_ITEM_ID"
        private const val SHOP_STATUS = "SHOP_STATUS"

        /**
         * itemId defaults to null, so a new item can be launched without one. The extras are
         * written with the same string literals as the constants above, so anything reading them
         * must use exactly these keys.
         */
        fun start(
            context: Context,
            quoteServiceId: String,
            quoteCategoryId: String,
            itemId: String? = null,
            itemStatus: ItemStatus) {
            context.startActivity(
                Intent(context, RecentlyAddActivity::class.java).putExtra("SHOP_QUOTE_SERVICE_ID", quoteServiceId).putExtra("SHOP_QUOTE_CATEGORY_ID", quoteCategoryId).putExtra("SHOP_ITEM_ID", itemId).putExtra("SHOP_STATUS", itemStatus))
        }

    }

    /**
     * Steps 0 and 1 always hide the back button. Steps 2 to 5 show it only when the item is not
     * being edited: step 3 with ItemStatus.EDIT hides it, and step 3 with any other status shows
     * it. Any other number, negatives included, hides it.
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


    override fun removeFragment() {
        // With one or no fragment on the back stack there is nothing to pop inside the activity,
        // so backAction decides what going back means.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            backAction(this)
        } else {
            supportFragmentManager.popBackStack()
            // popBackStack is queued rather than run at once, so the count read here still
            // includes the entry being removed. A count of 2 therefore means one fragment will
            // remain, and the button is hidden for it.
            if (supportFragmentManager.backStackEntryCount == 2) {
                toolbarBinding.btnBack.visibility = View.INVISIBLE
            }
        }
    }


}
