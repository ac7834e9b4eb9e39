/*
 * Sets up a vertical selectable list for register pages whose subclasses supply the adapter, the
 * data loading and the reaction to selection. onViewInitialized builds the adapter, puts it in
 * single-click mode, routes every selection callback to checkSelectedCount, attaches it and only
 * then calls refresh.
 */
package pro360.com.pro_app.ui.register

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter
import kotterknife.bindView
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.ListGridUtils

/**
 * Base page for register flow steps that pick items from a selectable vertical list.
 */
abstract class LoginRegisterFlowPageServiceAbstractFragment<T> : LoginRegisterFlowPageAbstractFragment() {
    internal val list_data: RecyclerView by bindView(R.id.list_data)

    /**
     * Assigned only in onViewInitialized, so it is null before the view is set up.
     */
    var adapter: LoginRegisterFlowPageServiceBaseAdapter<T>? = null
        private set

    override fun getLayoutResId(): Int {
        return 	R.layout.fragment_list_simple
    }

    override fun onViewInitialized() {
        ListGridUtils.setOrientation(context, list_data, LinearLayoutManager.VERTICAL)

        adapter = newAdapter()
        adapter?.setSingleClickMode(true)
        adapter?.setMultiChoiceSelectionListener(object : MultiChoiceAdapter.Listener {
            override fun OnDeselectAll(itemSelectedCount: Int, allItemCount: Int) {
                checkSelectedCount()
            }

            override fun OnSelectAll(itemSelectedCount: Int, allItemCount: Int) {
                checkSelectedCount()
            }

            override fun OnItemSelected(selectedPosition: Int, itemSelectedCount: Int, allItemCount: Int) {
                checkSelectedCount()
            }

            override fun OnItemDeselected(deselectedPosition: Int, itemSelectedCount: Int, allItemCount: Int) {
                checkSelectedCount()
            }
        })
        list_data.adapter = adapter

        // Runs last so refresh finds the adapter already created and attached to the list.
        refresh()
    }

    /**
     * Called after each select, deselect, select-all or deselect-all event.
     */
    protected abstract fun checkSelectedCount()

    protected abstract fun refresh()

    protected abstract fun newAdapter(): LoginRegisterFlowPageServiceBaseAdapter<T>
}
