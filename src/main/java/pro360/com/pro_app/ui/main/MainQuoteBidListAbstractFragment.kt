/*
 * Base for tabs that show an AbstractQuoteListViewModel's list. onViewCreated wires the adapter
 * and a scroll listener that calls loadMore() when a downward scroll reaches the bottom. onStart
 * watches the list and the loading state together to fill the adapter and toggle the empty view,
 * and requests the first page if none has arrived yet.
 */
package pro360.com.pro_app.ui.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.common.MainQuoteBidListCommonAdapter

/**
 * A tab showing a paged quote bid list: binds the view model's list to the adapter, shows the
 * empty view when a loaded list is empty and asks for the next page at the bottom of the list.
 */
abstract class MainQuoteBidListAbstractFragment : BaseFragment() {

    abstract val viewModel: AbstractQuoteListViewModel

    abstract fun listView(): UltimateRecyclerView

    abstract fun emptyView(): View

    abstract fun getAdapter(): MainQuoteBidListCommonAdapter

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no adapter tied to
     * a destroyed view.
     */
    private var adapter: MainQuoteBidListCommonAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = getAdapter()
        listView().setLayoutManager(LinearLayoutManager(requireContext()))
        listView().setAdapter(adapter)
        listView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count, and canScrollVertically(1) being false means the
                // bottom is reached. Repeated calls are ignored by loadMore() while a page loads.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // combineLatest emits when either source changes. Both sources start with default values,
        // so the first pair arrives at once.
        subscriptions.add(Observables.combineLatest(viewModel.getbidList(), viewModel.isLoading())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (list, loading) ->
                adapter?.setData(list)
                // The empty view shows only when the list is empty, nothing is loading and at
                // least one page has arrived, so it does not flash before the first response.
                emptyView().visibility =
                    if (list.isEmpty() && !loading && !viewModel.notLoaded()) View.VISIBLE else View.GONE
            })
        // Paging starts only while no page has loaded; later starts reuse the pages kept in the
        // view model.
        if (viewModel.notLoaded()) viewModel.loadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
