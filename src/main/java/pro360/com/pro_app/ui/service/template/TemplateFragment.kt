/*
 * Lists the quote templates of one service and opens the edit screen to add or change one. Its
 * ServiceTemplateViewModel is scoped to the host activity, so the adapter and any sibling fragment
 * use the same instance. onCreate reads the service id from the activity's intent. Each onStart
 * starts the view model and streams the list into the adapter, and onStop drops that subscription,
 * so the list only updates while the fragment is started.
 */
package pro360.com.pro_app.ui.service.template

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.ServiceDetailActivity
import pro360.com.pro_app.ui.service.ServiceFragmentAction
import pro360.com.pro_app.ui.setting.template.TemplateEditActivity

class TemplateFragment : Fragment(), ServiceFragmentAction {
    override fun name(): Observable<String> = super.name()

    private lateinit var viewModel: ServiceTemplateViewModel

    private val subscriptions = CompositeDisposable()
    private lateinit var serviceID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope lets the instance outlive this fragment and be shared with whatever
        // else the activity hosts.
        viewModel = ViewModelProvider(activity!!).get(ServiceTemplateViewModel::class.java)
        // Read once here, because onStart and action both need it before any view exists.
        serviceID = ServiceDetailActivity.getServiceIDFromIntent(activity!!.intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_service_template, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.template_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the same view model so its delete dialog can request deletions.
        requireView().findViewById<RecyclerView>(R.id.template_list).adapter = TemplateListAdapter(viewModel)
        requireView().findViewById<RecyclerView>(R.id.template_list).addItemDecoration(DividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.template_list).context,LinearLayoutManager.VERTICAL))
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so it is called again each time the fragment becomes
        // visible.
        viewModel.start(serviceID)
        // Each emission replaces the whole list and rebinds every row, which also resets any row
        // still showing a delete spinner.
        subscriptions.add(viewModel.templateList().subscribe {
            requireView().findViewById<RecyclerView>(R.id.template_list).adapter
                    .let { it as TemplateListAdapter }.templateList = it
            requireView().findViewById<RecyclerView>(R.id.template_list).adapter!!.notifyDataSetChanged()
        })
    }



    override fun onStop() {
        super.onStop()

        // clear, not dispose, keeps the CompositeDisposable usable for the next onStart.
        subscriptions.clear()
    }

    override fun action() {
        // Passing a null template opens the edit screen with nothing to preload, so saving there
        // adds a new template for this service.
        TemplateEditActivity.start(context!!, null, serviceID)
    }
}
