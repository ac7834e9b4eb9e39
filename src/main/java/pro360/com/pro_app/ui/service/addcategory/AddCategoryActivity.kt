/*
 * Shows a screen for choosing categories for one quote-request service passed in the launching
 * intent, using genre, sub-genre and category lists. onCreate reads the service and the
 * only-one-service flag, sets the toolbar back button, and installs the adapters and the keyboard
 * listener. onStart wires the toolbar clicks, pipes each view-model stream into its adapter, and
 * makes the search field open SearchCategoryActivity. The genre and sub-genre adapters receive the
 * view model, while the category adapter receives the service.
 */
package pro360.com.pro_app.ui.service.addcategory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityAddCategoryBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.main.MainActivity

/**
 * Add Category Component
 */
open class AddCategoryActivity : BaseActivity() {

    protected lateinit var toolbarBinding: ToolbarCloseBackBinding
    protected lateinit var binding: ActivityAddCategoryBinding
    private val viewModel by viewModel<AddCategoryViewModel>()

    /**
     * Set in onCreate from the DATA_SERVICE extra and read by setAdapter and the search touch
     * handler, so both rely on onCreate running first.
     */
    protected lateinit var service: MyServicesResponseQuoteService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCategoryBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        toolbarBinding = binding.toolbarPanel
        toolbarBinding.textToolbarTitle.text = getString(R.string.add_category_title)

        // API 33 and above use the typed getParcelable; older releases use the deprecated call
        // with a safe cast. The trailing !! throws if the extra is missing or has another type.
        service = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("DATA_SERVICE", MyServicesResponseQuoteService::class.java)
        } else {
            @Suppress("DEPRECATION") intent.extras?.getParcelable("DATA_SERVICE") as? MyServicesResponseQuoteService
        }!!

        // INVISIBLE hides the back button but keeps its space in the toolbar; otherwise the button
        // is removed when opened from the profile page.
        if (intent.extras?.getBoolean(DATA_ONLY_ONE_SERVICE) == true) {
            toolbarBinding.btnBack.visibility = View.INVISIBLE
        } else {
            toolbarBinding.btnBack.visibility =
                if (Application.instance.isFromProfilePage()) View.GONE else View.VISIBLE
        }

        // The adapters must exist before onStart, because categoryDataSource casts them when the
        // streams emit.
        setAdapter()
        setKeyboardListener(this)
    }

    /**
     * Subclasses that override this must keep these adapter types or also override
     * categoryDataSource, whose casts would otherwise throw ClassCastException.
     */
    open fun setAdapter() {
        binding.listGenre.adapter = GenreListAdapter(viewModel)
        binding.listSubGenre.adapter = SubGenreListAdapter(viewModel)
        binding.listCategory.adapter = CategoryListAdapter(service)
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(toolbarBinding.btnBack.clicks().subscribe {
            finish()
        })
        subscriptions.add(toolbarBinding.btnClose.clicks().subscribe {
            // The profile-page flow clears the shared flag and only closes this screen; any other
            // flow returns to MainActivity.
            if (Application.instance.isFromProfilePage()) {
                Application.instance.setFromProfilePage(false)
                finish()
            } else {
                MainActivity.backToMainActivity(this)
            }
        })

        categoryDataSource()
        binding.searchView.queryHint = getString(R.string.enter_category_you_want)
        // The handler removes itself on the first touch, so that touch launches the search screen
        // only once. onStart installs it again, and returning true consumes the event.
        binding.searchViewMask.setOnTouchListener { _, _ ->
            SearchCategoryActivity.start(this, service)
            binding.searchViewMask.setOnTouchListener(null)
            true
        }
    }

    /**
     * callback data source when list update
     */
    open fun categoryDataSource() {
        subscriptions.add(viewModel.categoryGenreList().subscribe {
            (binding.listGenre.adapter as GenreListAdapter).setData(it)
        })

        subscriptions.add(viewModel.categorySubGenreList().subscribe {
            (binding.listSubGenre.adapter as SubGenreListAdapter).setData(it)
        })

        subscriptions.add(viewModel.categoryList().subscribe {
            (binding.listCategory.adapter as CategoryListAdapter).setData(it)
        })

        // Selection changes reach the adapters through setSelected, separately from the list
        // contents.
        subscriptions.add(viewModel.selectedGenre().subscribe {
            (binding.listGenre.adapter as GenreListAdapter).setSelected(it)
        })

        subscriptions.add(viewModel.selectedSubGenre().subscribe {
            (binding.listSubGenre.adapter as SubGenreListAdapter).setSelected(it)
        })
    }


    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity) {
            if (binding.clDone == null) return@setEventListener

            // it is true while the soft keyboard is shown, so the done bar is visible only while
            // typing.
            if (it) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }

        binding.clDone.tvFinishInput?.setOnClickListener {
            closeKeyBoard(it)
        }
    }

    companion object {

        const val DATA_ONLY_ONE_SERVICE = "DATA_ONLY_ONE_SERVICE"

        /**
         * These keys must match the ones onCreate reads: DATA_SERVICE for the service and
         * DATA_ONLY_ONE_SERVICE for the flag.
         */
        fun start(
            context: Context,
            service: MyServicesResponseQuoteService,
            onlyOneService: Boolean
        ) {
            context.startActivity(
                Intent(context, AddCategoryActivity::class.java)
                    .putExtra("DATA_SERVICE", service)
                    .putExtra(DATA_ONLY_ONE_SERVICE, onlyOneService)
            )
        }
    }
}
