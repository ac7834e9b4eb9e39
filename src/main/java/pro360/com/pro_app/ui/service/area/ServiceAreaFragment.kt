/*
 * Shows a list of areas with checkboxes for one service, which arrives as a parcelable argument.
 * onCreate obtains the view model, and onViewCreated gives the list a vertical layout. Each
 * onStart reads the argument, asks the view model to load that service, and rebuilds the adapter
 * whenever the area list or the checked zips emit. onStop drops those subscriptions so the next
 * onStart can subscribe again. action opens the edit screen for the service the view model holds.
 */
package pro360.com.pro_app.ui.service.area

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.ServiceFragmentAction

class ServiceAreaFragment : Fragment(), ServiceFragmentAction {
    private lateinit var viewModel: ServiceAreaViewModel
    private val subscriptions = CompositeDisposable()

    private lateinit var service: MyServicesResponseQuoteService

    companion object {
        private const val DATA_SERVICE = "DATA_SERVICE"

        /**
         * Stores the service in the arguments bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun start(service: MyServicesResponseQuoteService): ServiceAreaFragment {
            return ServiceAreaFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA_SERVICE, service)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ServiceAreaViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_service_area, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<RecyclerView>(R.id.list_service_area).apply {
            layoutManager = LinearLayoutManager(this@ServiceAreaFragment.context, RecyclerView.VERTICAL, false)
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so each return to the screen reloads the service through the
        // view model.
        service = arguments!!.getParcelable(DATA_SERVICE)!!
        viewModel.start(service.quoteService.id)

        // combineLatest waits until both sources have emitted at least once. After that, any
        // emission replaces the whole adapter, which receives mutable copies of the list and the
        // set.
        subscriptions.add(
            Observables.combineLatest(viewModel.areaList(), viewModel.checkedAreaZips())
            { list, set ->
                view!!.findViewById<RecyclerView>(R.id.list_service_area).adapter =
                    AreaAdapterWithControl(list.toMutableList(), viewModel, set.toMutableSet())
            }
                .subscribe({}, { it.printStackTrace() })
        )
    }

    override fun onStop() {
        super.onStop()

        // clear, unlike dispose, leaves the container usable for the next onStart.
        subscriptions.clear()
    }

    override fun action() {
        // The !! throws if the view model holds no service yet.
        EditServiceAreaActivity.start(context!!, viewModel.service.value!!.id)
    }
}
