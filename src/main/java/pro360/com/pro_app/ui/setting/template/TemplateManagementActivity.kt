/*
 * Shows a service's templates, passed in as a TemplateListData extra, in one of two layouts: a
 * vertical list with dividers or a horizontal pager that shows one item at a time. A button
 * switches between the two layouts. onCreate builds both RecyclerViews and hands the data to the
 * view model. onStart starts the view model and subscribes to its streams, which refill both
 * adapters, pick the visible layout and set the empty-panel text. Each call to onStart adds a new
 * set of subscriptions to the base class's subscriptions container.
 */
package pro360.com.pro_app.ui.setting.template

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityTemplateManagementBinding
import pro360.com.pro_app.ui.common.BaseActivity

class TemplateManagementActivity : BaseActivity() {

    private lateinit var binding: ActivityTemplateManagementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplateManagementBinding.inflate(layoutInflater)

        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        // API 33 and later use the typed getParcelableExtra, while older releases use the untyped
        // form with a safe cast. The !! makes onCreate throw if the extra is missing or has
        // another type, so the screen should be opened through start().
        val data: TemplateListData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DATA_TEMPLATE_LIST, TemplateListData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(DATA_TEMPLATE_LIST) as? TemplateListData
        }!!

        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // The list adapter gets the intent's data at once, before the view model emits anything.
        // The pager adapter is filled only by the templateListData subscription in onStart.
        binding.listView.adapter = TemplateListAdapter()
        (binding.listView.adapter as TemplateListAdapter).setData(data.list)

        binding.listTemplateDetail.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.listTemplateDetail.adapter = TemplateDetailAdapter()
        // Snaps horizontal scrolling so that one item settles at a time, giving the detail list
        // its pager behaviour.
        PagerSnapHelper().attachToRecyclerView(binding.listTemplateDetail)

        // Must run before onStart calls viewModel.start(), which happens later in the activity
        // lifecycle.
        viewModel.create(data)
    }

    override fun onStart() {
        super.onStart()
        // Called before the subscriptions below are made. Any values the view model emits here are
        // seen by them only if its streams replay the latest value.
        viewModel.start()

        subscriptions.add(
            viewModel.templateListData
                .subscribe {
                    (binding.listView.adapter as TemplateListAdapter).setData(it.list)
                    (binding.listTemplateDetail.adapter as TemplateDetailAdapter).setData(it.list)
                }
        )

        subscriptions.add(
            binding.btnWindow.clicks()
                .subscribe {
                    viewModel.changeArrangeList()
                }
        )

        subscriptions.add(
            binding.btnBack.clicks()
                .subscribe {
                    finish()
                }
        )

        subscriptions.add(
            viewModel.showEmptyView()
                .subscribe {
                    // There are three states: HAS_DATA hides the panel, NO_COMMON_DATA shows the
                    // general empty-template texts, and EMPTY shows the checklist-specific texts.
                    when (it) {
                        TemplateListState.HAS_DATA -> {
                            // INVISIBLE rather than GONE, so the panel keeps its place in the
                            // layout.
                            binding.panelEmpty.visibility = View.INVISIBLE
                        }
                        TemplateListState.NO_COMMON_DATA -> {
                            binding.panelEmpty.visibility = View.VISIBLE
                            binding.txtEmptyTitle.text =
                                getString(R.string.empty_template_title)
                            binding.txtEmptySubtitle.text =
                                getString(R.string.empty_template_message)
                        }
                        TemplateListState.EMPTY -> {
                            binding.panelEmpty.visibility = View.VISIBLE
                            binding.txtEmptyTitle.text =
                                getString(R.string.empty_template_checklist_title)
                            binding.txtEmptySubtitle.text =
                                getString(R.string.empty_template_checklist_message)
                        }
                    }
                }
        )

        subscriptions.add(
            viewModel.showAsList()
                .subscribe { showAsList ->
                    if (showAsList) {
                        binding.listView.visibility = View.VISIBLE
                        binding.listTemplateDetail.visibility = View.INVISIBLE
                        binding.btnWindow.setImageResource(R.drawable.ic_icon_window)
                    } else {
                        binding.listView.visibility = View.INVISIBLE
                        binding.listTemplateDetail.visibility = View.VISIBLE
                        binding.btnWindow.setImageResource(R.drawable.ic_icon_list)
                    }
                }
        )

        // Each click opens the editor once, for the current data's serviceID, with no template.
        subscriptions.add(
            binding.btnAdd.clicks()
                .flatMap {
                    viewModel.templateListData.take(1)
                }
                .subscribe { data ->
                    TemplateEditActivity.start(this, null, data.serviceID)
                }
        )
    }

    /**
     * Created lazily on first access in onCreate. It is scoped to this activity, so the same
     * instance survives configuration changes.
     */
    val viewModel by viewModels<TemplateManagementViewModel>()

    companion object {
        // Stores data as a Parcelable extra under DATA_TEMPLATE_LIST, the key that onCreate reads
        // back.
        fun start(context: Context, data: TemplateListData) {
            context.startActivity(
                Intent(context, TemplateManagementActivity::class.java)
                    .putExtra(DATA_TEMPLATE_LIST, data)
            )
        }

        const val DATA_TEMPLATE_LIST = "DATA_TEMPLATE_LIST"
    }
}
