/*
 * Reuses the service category search screen for the shop and returns the tapped category to the
 * caller instead of going on. A click listener is put on each result row as it attaches to the
 * window. A tap looks up the row's adapter position in a copy of the view model's result list,
 * which is kept current from onStart. The activity is launched with startForResult and answers
 * with RESULT_OK and the CategoryItem.
 */
package pro360.com.pro_app.ui.shop.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.addcategory.SearchCategoryActivity

/**
 * The category search of the shop: the service area's search screen, whose tap on a result here
 * hands that category back (DATA_CATEGORY_ITEM) instead of opening the service's add flow.
 */
class ShopSearchCategoryActivity : SearchCategoryActivity() {
    /**
     * The latest results from the view model, indexed the same way as the rows of listResult.
     */
    private var results = listOf<CategoryItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.listResult.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                (view.findViewById<View>(R.id.item_cell) ?: view).setOnClickListener {
                    // getOrNull skips a position that is out of range, such as NO_POSITION (-1)
                    // while a row is leaving, or any row before the first result list arrives.
                    results.getOrNull(binding.listResult.getChildAdapterPosition(view))?.let { item ->
                        setResult(Activity.RESULT_OK, Intent().putExtra(DATA_CATEGORY_ITEM, item))
                        finish()
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(viewModel.resultList().subscribe { results = it })
    }

    companion object {
        const val DATA_CATEGORY_ITEM = "DATA_CATEGORY_ITEM"

        /**
         * The service goes in under the key "DATA_SERVICE". The result comes back through the
         * given launcher, with the chosen CategoryItem under DATA_CATEGORY_ITEM.
         */
        fun startForResult(activity: Activity, launcher: ActivityResultLauncher<Intent>, service: MyServicesResponseQuoteService) {
            launcher.launch(Intent(activity, ShopSearchCategoryActivity::class.java).putExtra("DATA_SERVICE", service))
        }
    }
}
