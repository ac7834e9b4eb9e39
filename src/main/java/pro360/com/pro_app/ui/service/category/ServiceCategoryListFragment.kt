/*
 * Shows the categories of one quote service as a vertical list and lets the host screen switch
 * between a normal mode and a remove mode. The view model owns the state. onStart hands it the
 * service passed as an argument, then subscribes to its category list, remove-mode flag, updated
 * service and waiting flag to drive the adapter, the edit button and a progress dialog. The host
 * reads the action label through name() and triggers action(), whose effect depends on the latest
 * remove-mode value.
 */
package pro360.com.pro_app.ui.service.category

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject


import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.service.ServiceFragmentAction
import pro360.com.pro_app.ui.service.addcategory.EditQuoteServiceListActivity

class ServiceCategoryListFragment : Fragment(), ServiceFragmentAction {

    private lateinit var viewModel: ServiceCategoryListViewModel
    private lateinit var service: MyServicesResponseQuoteService
    private lateinit var adapter: FlatServiceListAdapter
    private val subscriptions = CompositeDisposable()
    /**
     * BehaviorSubject replays the latest label, so a host that subscribes to name() after the mode
     * was set still receives the current text.
     */
    private val actionButtonName: BehaviorSubject<String> = BehaviorSubject.create()
    private val list_service_category get() = requireView().findViewById<RecyclerView>(R.id.list_service_category)
    private val btn_edit get() = requireView().findViewById<TextView>(R.id.btn_edit)

    companion object {
        private const val DATA_SERVICE = "DATA_SERVICE"

        // The service travels as a parcelable argument so it survives fragment re-creation;
        // onStart reads it back from there.
        fun start(service: MyServicesResponseQuoteService): ServiceCategoryListFragment {
            val fragment = ServiceCategoryListFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA_SERVICE, service)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(ServiceCategoryListViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_service_category_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list_service_category.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = FlatServiceListAdapter()
        list_service_category.adapter = adapter
        list_service_category.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
    }

    override fun onStart() {
        super.onStart()
        // Read on every start, so each time the fragment becomes visible the view model restarts
        // from the argument service, not from a service updated by an earlier save.
        service = arguments!!.getParcelable<MyServicesResponseQuoteService>(DATA_SERVICE)!!
        viewModel.start(service)
        // Each emitted list replaces the adapter data and redraws every row.
        subscriptions.add(viewModel.categoryList().subscribe {
            (list_service_category.adapter as FlatServiceListAdapter).setData(it)
            list_service_category.adapter!!.notifyDataSetChanged()
        })

        subscriptions.add(RxView.clicks(btn_edit).subscribe {
            viewModel.editButtonClicked()
        })
        // Remove mode shows the adapter's selection boxes and swaps both the host's action label
        // and the edit button text; the edit button only notifies the view model, which decides
        // the new mode.
        subscriptions.add(viewModel.removeMode().subscribe { removeMode ->
            adapter.setShowBox(removeMode)
            if (removeMode) {
                actionButtonName.onNext("移除服務項目 >")
                btn_edit.text = "取消"
            } else {
                actionButtonName.onNext("增加服務項目 >")
                btn_edit.text = "編輯"

            }
        })

        // Keeps the field in step with the view model, so action() saves and edits against the
        // latest service rather than the argument copy.
        subscriptions.add(viewModel.service().subscribe {
            this.service = it
        })

        // One dialog is created per start and is only shown or hidden as the waiting flag changes.
        val dialog = DialogManager.waitingDialog(activity!!)
        subscriptions.add(viewModel.waiting().subscribe { isWaiting ->
            if (isWaiting) {
                dialog.show()
            } else {
                dialog.hide()
            }
        })


    }

    override fun onStop() {
        super.onStop()
        // clear() disposes every subscription but keeps the container usable, so the next onStart
        // can add fresh ones.
        subscriptions.clear()
    }

    override fun action() {
        // take(1) reads only the current mode and completes, so the action runs once per call
        // instead of on every later mode change.
        subscriptions.add(viewModel.removeMode().take(1).subscribe { removeMode ->
            if (removeMode) {
                // 移除選中
                viewModel.save(adapter.removeCategories(), service).subscribe({
                    // A successful save restarts the view model with the current service, which
                    // reloads the list; a failure is only printed.
                    viewModel.start(service)
                }, {
                    it.printStackTrace()
                })
            } else {
                // 編輯服務項目
                EditQuoteServiceListActivity.start(context!!, service, emptyMap())
            }
        })
    }

    /**
     * Returned as a plain Observable, so the host can observe the label but not push values into
     * it.
     */
    override fun name(): Observable<String> {
        return actionButtonName
    }
}
