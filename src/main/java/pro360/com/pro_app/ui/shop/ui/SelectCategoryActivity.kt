/*
 * Shows a list of shop categories passed in by the launching screen, and lets the user either open
 * an item-creation screen for the tapped category or go on to choose a service. Callers use start,
 * which packs the list into a parcelable wrapper under DATA_CATEGORIES. onCreate unpacks that
 * list, gives it to the adapter and wires the adapter's click callbacks. When the service screen
 * launched through resultLauncher returns RESULT_OK, its result data is passed straight back to
 * this screen's caller and this screen closes.
 */
package pro360.com.pro_app.ui.shop.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import kotlinx.parcelize.Parcelize
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityShopSelectCategoryListBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.shop.item.AddItemActivity
import pro360.com.pro_app.ui.shop.item.CreateEditItemActivity
import pro360.com.pro_app.ui.shop.ui.adapter.OnItemClickListener
import pro360.com.pro_app.ui.shop.ui.adapter.SelectMyCategoriesAdapter
import pro360.com.pro_app.ui.shop.viewmodel.SelectCategoryViewModel

class SelectCategoryActivity : BaseActivity() {

    val viewModel: SelectCategoryViewModel by viewModels()
    lateinit var myCategoriesAdapter: SelectMyCategoriesAdapter
    private lateinit var binding: ActivityShopSelectCategoryListBinding
    private lateinit var toolbarCloseBackBinding: ToolbarCloseBackBinding
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires; any result other than RESULT_OK leaves this screen
     * open.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result?.data)
            finish()
        }
    }

    companion object {
        const val DATA_CATEGORIES = "DATA_CATEGORIES"
        fun start(
            context: Context,
            resultLauncher: ActivityResultLauncher<Intent>,
            list: List<ShopCategory>
        ) {
            // The list is wrapped because the Intent extra needs a Parcelable, which
            // CategoriesData is.
            val intent = Intent(context, SelectCategoryActivity::class.java).putExtra(
                DATA_CATEGORIES,
                CategoriesData(list)
            )
            resultLauncher.launch(intent)
        }

        @Parcelize
        class CategoriesData(var list: List<ShopCategory>? = null) : Parcelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShopSelectCategoryListBinding.inflate(layoutInflater)
        val view = binding.root

        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        toolbarCloseBackBinding = binding.toolbar
        myCategoriesAdapter = SelectMyCategoriesAdapter(viewModel)
        // On API 33 and later the typed overload is used; older versions use the untyped call with
        // a safe cast, so a missing or mismatched extra gives null on both paths.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(DATA_CATEGORIES, CategoriesData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(DATA_CATEGORIES) as? CategoriesData
        }
        val list = data?.list
        // Only the back button is shown in this toolbar; the close button is hidden.
        toolbarCloseBackBinding.btnClose.visibility = View.GONE
        toolbarCloseBackBinding.btnBack.visibility = View.VISIBLE


        binding.listView.adapter = myCategoriesAdapter
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        myCategoriesAdapter.setListener(object : OnItemClickListener {
            override fun onItemClick(selectPosition: Int) {
                // If no list was passed, taps do nothing; selectPosition indexes the same list
                // handed to setData, so adapter positions must follow that order, and missing ids
                // become empty strings through orEmpty.
                if (list != null) {
                    AddItemActivity.start(
                        this@SelectCategoryActivity,
                        list!![selectPosition].quote_service_id.orEmpty(),
                        list!![selectPosition].quote_category_id.orEmpty(),
                        null,
                        CreateEditItemActivity.ItemStatus.NEW
                    )
                }

            }

            override fun onAddServiceClick() {
                SelectServiceActivity.start(binding.root.context, resultLauncher)
            }
        })

        // The list passed here may be null when the intent carried no categories.
        myCategoriesAdapter.setData(list)
        toolbarCloseBackBinding.textToolbarTitle.text = getString(R.string.shop_select_category)

    }

    override fun onStart() {
        super.onStart()

        // Each start adds a new subscription to the shared subscriptions container; finishing
        // without setResult returns RESULT_CANCELED to the caller.
        subscriptions.add(
            toolbarCloseBackBinding.btnBack.clicks().subscribe {
                finish()
            }
        )

    }

}
