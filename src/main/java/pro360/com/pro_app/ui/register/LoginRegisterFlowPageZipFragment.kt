/*
 * Registration step where the user picks service zip codes. onViewInitialized loads the region and
 * zip tree from an asset and hands it to the adapter. The fragment owns the selected_data set that
 * the adapter changes through addZip, removeZip and selectDeselectAll. checkSelectedCount enables
 * Next only while at least one zip is chosen, and submit writes the chosen zips into the shared
 * quote builder.
 */
package pro360.com.pro_app.ui.register

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.Button

import com.sydetec.pro_app.lib.service.QuoteServiceAddJson
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.RegistrationFlowHelper
import pro360.com.pro_app.utils.AndroidResUtils
import pro360.com.pro_app.utils.ListGridUtils

class LoginRegisterFlowPageZipFragment: LoginRegisterFlowPageAbstractFragment() {
    private lateinit var adapter: LoginRegisterFlowPageZipExpandableRecyclerViewAdapter
    private val next: Button by bindView(R.id.next)
    private val list_data: RecyclerView by bindView(R.id.list_data)
    /**
     * Chosen zip codes. mutableSetOf keeps insertion order, and the adapter's checkboxes are
     * derived from this set on every bind.
     */
    val selected_data: MutableSet<String> = mutableSetOf()

    override fun onViewInitialized() {
        ListGridUtils.setOrientation(context, list_data, LinearLayoutManager.VERTICAL)

        next.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Marks the step complete; Next is enabled only while selected_data is non-empty.
                setReady(true)
            }
        })

        val jsonText = AndroidResUtils.loadAssetTextAsString(context, "zip_tw.json")
        val groups = LoginRegisterFlowPageZipMultiCheckedExpandableGroup.fromJsonToList(jsonText)
        adapter = LoginRegisterFlowPageZipExpandableRecyclerViewAdapter(context, this, groups)
        adapter.setOnGroupExpandCollapseListener(object: GroupExpandCollapseListener {
            override fun onGroupCollapsed(group: ExpandableGroup<*>?) {

            }

            override fun onGroupExpanded(group: ExpandableGroup<*>?) {

            }
        })
        list_data.adapter = adapter
        // The set starts empty here, so Next starts disabled.
        checkSelectedCount()
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        // Joins the zips in the order they were chosen, for example a selection of "100" then
        // "104" gives "100,104"; an empty set gives an empty string.
        RegistrationFlowHelper.quoteServiceBuilder.zip_code = selected_data.distinct().joinToString(",")
    }

    fun checkSelectedCount() {
        next.isEnabled = selected_data.size > 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_register_flow_bottom_button
    }

    /**
     * A null group does nothing. isAdd true adds every zip of the group and false removes them,
     * with duplicates and absent zips ignored.
     */
    fun selectDeselectAll(group: ExpandableGroup<*>?, isAdd: Boolean) {
        group?.let {
            for(parcelable in (group as LoginRegisterFlowPageZipMultiCheckedExpandableGroup).items) {
                val zip = (parcelable as LoginRegisterFlowPageZipMapParcelable).zip
                if (isAdd )
                    addZip(zip)
                else
                    removeZip(zip)
            }
        }
    }

    fun containsZip(zip: String) = selected_data.contains(zip)
    @Synchronized
    fun addZip(zip: String) {
        // Adding an existing zip returns early, so repeated select-all clicks leave the set
        // unchanged.
        if (containsZip(zip)) return
        selected_data.add(zip)
    }
    fun removeZip(zip: String) {
        selected_data.remove(zip)
    }
}
