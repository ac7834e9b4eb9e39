/*
 * Shows a service's details in a vertical RecyclerView fed by a ServiceInfoViewModel that is
 * shared across the host activity. onCreate gets the view model, onViewCreated attaches the
 * adapter, and every onStart calls refresh. refresh shows a loading dialog, subscribes to
 * dataSource, then starts the view model with the service id from the activity's intent. onStop
 * clears the subscriptions, so each start fetches again.
 */
package pro360.com.pro_app.ui.service.info

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.ServiceDetailActivity
import pro360.com.pro_app.utils.DialogUtils

class ServiceInfoFragment : Fragment() {

    private val subscriptions = CompositeDisposable()

    private lateinit var viewModel: ServiceInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_service_info, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as the owner means fragments of the same activity share one view
        // model instance. The !! throws if the fragment is not attached.
        viewModel = ViewModelProvider(activity!!)
                .get(ServiceInfoViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        refresh()
    }

    override fun onStop() {
        super.onStop()
        subscriptions.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.list_base).layoutManager = layoutManager

        requireView().findViewById<RecyclerView>(R.id.list_base).setHasFixedSize(false)

        // The adapter must be set before onStart calls refresh, because refresh writes data into
        // it.
        mainAdapter = ServiceDetailAdapter(activity!! as Activity)

        requireView().findViewById<RecyclerView>(R.id.list_base).adapter = mainAdapter
    }

    fun refresh() {
        val serviceId = ServiceDetailActivity.getServiceIDFromIntent(activity!!.intent)
        // The dialog is null when there is no context; safeShow and safeHide are given that
        // nullable value.
        val loading = context?.let { DialogUtils.newLoading(it) }
        DialogUtils.safeShow(loading)
        // The subscription is in place before viewModel.start is called below.
        subscriptions.add(viewModel.dataSource().subscribe({ ui ->
            DialogUtils.safeHide(loading)
            mainAdapter.setData(ui)
            mainAdapter.notifyDataSetChanged()
        }, { e -> DialogUtils.safeHide(loading); e.printStackTrace() }))
        viewModel.start(serviceId)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mainAdapter: ServiceDetailAdapter

}
