/*
 * Lets the user pick a category for a shop's quote service and submit it, either from the genre,
 * sub-genre and category lists or from the separate category search screen. Both paths record the
 * chosen item in submittedCategory and send the same ShopCategoryAddRequest through
 * selectviewModel. LiveData from the view model then shows or hides the waiting dialog, enables
 * the finish button and handles the response. An error keeps the screen open behind a dialog.
 * Success returns the service and category ids to the caller and closes the screen.
 */
package pro360.com.pro_app.ui.shop.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.shop.request.ShopCategoryAddRequest
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.service.addcategory.AddCategoryActivity
import pro360.com.pro_app.ui.service.addcategory.GenreListAdapter
import pro360.com.pro_app.ui.service.addcategory.SubGenreListAdapter
import pro360.com.pro_app.ui.shop.ui.adapter.SelectCategoriesAdapter
import pro360.com.pro_app.ui.shop.viewmodel.ShopAddCategoryViewModel

class ShopAddCategoryActivity : AddCategoryActivity() {

    private lateinit var dialog: MaterialDialog
    private var selectCategoriesAdapter: SelectCategoriesAdapter? = null
    /**
     * Set just before each addCategory call so the response observer can report which category was
     * sent. It is null if the search result carried no CategoryItem.
     */
    private var submittedCategory: CategoryItem? = null

    private val selectviewModel: ShopAddCategoryViewModel by viewModels()

    companion object {

        // Launching through the caller's launcher means the caller receives the RESULT_OK intent
        // built in the success branch of the response observer.
        fun start(
            context: Context,
            addResultLauncher: ActivityResultLauncher<Intent>,
            service: MyServicesResponseQuoteService
        ) {
            Intent(context, ShopAddCategoryActivity::class.java).let {
                it.putExtra("DATA_SERVICE", service)
                addResultLauncher.launch(it)
            }
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Registering it later in onStart would throw.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        // Feedback data
        if (result.resultCode == RESULT_OK) {

            // Receive result
            val data = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used. The older branch uses the untyped
                    // call and a safe cast, so an extra of another type becomes null rather than
                    // throwing.
                    data.getParcelableExtra(
                        "DATA_CATEGORY_ITEM",
                        CategoryItem::class.java
                    )
                } else {
                    data.getParcelableExtra<Parcelable>("DATA_CATEGORY_ITEM") as? CategoryItem
                }
            }


            /**
             * 送信
             */
            submittedCategory = data
            // A missing category or a non-numeric id falls back to 0. For example, "12" becomes
            // 12, while "abc" or null becomes 0, and the request is still sent.
            val categoryId = data?.quoteCategory?.id?.toIntOrNull() ?: 0
            val quoteServiceId = service.quoteService.id.toIntOrNull() ?: 0
            selectviewModel.addCategory(
                ShopCategoryAddRequest(
                    quote_category_id = categoryId,
                    quote_service_id = quoteServiceId
                )
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Toolbar
        toolbarBinding.run {
            textToolbarTitle.text = getString(R.string.service_add_category)
            btnClose.visibility = View.GONE
            btnBack.visibility = View.VISIBLE
        }

        // 完了処理
        binding.run {
            clFinish.visibility = View.VISIBLE
        }

        // Created before the observers below so the mldLoading observer always has a dialog to
        // show or cancel.
        dialog = DialogManager.waitingDialog(this@ShopAddCategoryActivity)

        binding.btnFinish.setOnClickListener {
            /**
             * 送信
             */
            submittedCategory = selectviewModel.mldSelect.value
            // Reads the live selection again rather than submittedCategory. Both hold the same
            // value at this point.
            val categoryId = selectviewModel.mldSelect.value?.quoteCategory?.id?.toIntOrNull() ?: 0
            val quoteServiceId = service.quoteService.id.toIntOrNull() ?: 0
            selectviewModel.addCategory(
                ShopCategoryAddRequest(
                    quote_category_id = categoryId,
                    quote_service_id = quoteServiceId
                )
            )
        }
        selectviewModel.mldLoading.observe(this) {
            if (it) dialog.show() else dialog.cancel()
        }
        selectviewModel.mldSelect.observe(this) {
            // Disables finish until something is selected in the lists. The search path submits
            // directly and does not depend on this button.
            binding.btnFinish.isEnabled = (it != null)
        }

        // 送信結果
        selectviewModel.mldGeneralResponse.observe(this) { response ->
            if (response.error != 0) {
                // Falls back to a fixed string when the server sends no message.
                val message = response.message ?: getString(R.string.dialog_appointment_failure)
                val btnCaption = getString(R.string.action_determine)
                DialogManager.commonConfirmDialog(
                    this@ShopAddCategoryActivity,
                    message = message,
                    btnCaption = btnCaption,
                    cancelable = false
                )
            } else {
                // 選択したカテゴリと選択サービスのIDを返す
                val intent = Intent()
                // The service id is passed as its original string. The category id extra may be
                // null when submittedCategory is null.
                intent.putExtra("SHOP_QUOTE_SERVICE_ID", service.quoteService.id)
                // This returns the category that was last submitted, whether it came from the
                // list selection or the search result.
                intent.putExtra(
                    "SHOP_QUOTE_CATEGORY_ID",
                    submittedCategory?.quoteCategory?.id
                )
                // The result must be set before finish so the caller's launcher receives it.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Each adapter receives the same selectviewModel. The casts in categoryDataSource assume
     * exactly these adapter types are installed here.
     */
    override fun setAdapter() {
        binding.listGenre.adapter = GenreListAdapter(selectviewModel)
        binding.listSubGenre.adapter = SubGenreListAdapter(selectviewModel)

        // Add category list
        selectCategoriesAdapter = SelectCategoriesAdapter(
            selectviewModel,
            service
        )
        binding.listCategory.adapter = selectCategoriesAdapter
    }

    override fun onStart() {
        super.onStart()

        // Touch search mask
        binding.searchViewMask.setOnTouchListener { _, _ ->

            /**
             * カテゴリ検索画面へ遷移
             */
            ShopSearchCategoryActivity.startForResult(
                this@ShopAddCategoryActivity,
                resultLauncher,
                service
            )

            // Removed after the first touch so the further touch events of the same gesture cannot
            // launch the search screen again. onStart installs it afresh when this screen returns
            // to the foreground.
            binding.searchViewMask.setOnTouchListener(null)
            true
        }
    }

    override fun categoryDataSource() {
        // Each subscription is kept in subscriptions. If the adapter is not a GenreListAdapter at
        // emission time, the cast throws a ClassCastException.
        subscriptions.add(selectviewModel.categoryGenreList().subscribe {
            // ジャンル一覧
            (binding.listGenre.adapter as GenreListAdapter).setData(it)
        })
        subscriptions.add(selectviewModel.categorySubGenreList().subscribe {
            // サブジャンル一覧
            (binding.listSubGenre.adapter as SubGenreListAdapter).setData(it)
        })
        // Category data is pushed into the SelectCategoriesAdapter held in
        // selectCategoriesAdapter, so setAdapter must already have run.
        subscriptions.add(selectviewModel.categoryList().subscribe {
            // 申込カテゴリ一覧
            (binding.listCategory.adapter as SelectCategoriesAdapter).setData(it)
        })
        subscriptions.add(selectviewModel.selectedGenre().subscribe {
            // ジャンル選択
            (binding.listGenre.adapter as GenreListAdapter).setSelected(it)
        })
        subscriptions.add(selectviewModel.selectedSubGenre().subscribe {
            // サブジャンル選択
            (binding.listSubGenre.adapter as SubGenreListAdapter).setSelected(it)
        })
    }
}
