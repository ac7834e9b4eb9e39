/*
 * Shows a preview of a shop item chosen by id. start puts the id in the launching intent, onCreate
 * hands that intent to ItemPreviewViewModel.initData before building the layout, and onStart asks
 * the view model to load the item data.
 */
package pro360.com.pro_app.ui.shop.item

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import pro360.com.pro_app.databinding.ActivityItemPreviewBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.shop.item.viewmodel.ItemPreviewViewModel

class ItemPreviewActivity : BaseActivity() {

    private lateinit var binding : ActivityItemPreviewBinding
    private lateinit var toolbarBinding : ToolbarCloseBackBinding

    var viewModel : ItemPreviewViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ItemPreviewViewModel::class.java]
        // The intent carries the item id under SHOP_ITEM_ID, put there by start.
        viewModel?.initData(intent)

        binding = ActivityItemPreviewBinding.inflate(layoutInflater)
        val view = binding.root
        // The window setup calls bracket setContentView in this order.
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        toolbarBinding = binding.toolbar
        // Hides the close button in the shared toolbar layout.
        toolbarBinding.btnClose.visibility = View.GONE
        viewModel?.mldShopItemResp?.observe( this ) {
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the item is loaded again each time.
        viewModel?.loadingItemData()
    }


    companion object {
        const val SHOP_ITEM_ID = "SHOP_ITEM_ID"

        /**
         * Builds the intent with the item id and launches this activity from the given context.
         */
        fun start(context: Context, itemId: Int) {
            context.startActivity(Intent(context, ItemPreviewActivity::class.java).apply {
                putExtra(SHOP_ITEM_ID, itemId)
            })
        }
    }

}
