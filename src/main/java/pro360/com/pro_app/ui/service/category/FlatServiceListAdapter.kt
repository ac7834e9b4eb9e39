/*
 * Shows quote categories as rows whose checkboxes only act as checkboxes in edit mode. setData
 * replaces the items and resets every row to unchecked, setShowBox toggles edit mode and rebinds
 * all rows, and removeCategories reads the per-row selection kept in selectedList, which setData
 * sizes to match list.
 */
package pro360.com.pro_app.ui.service.category

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory

import kotterknife.bindView

import pro360.com.pro_app.R

class FlatServiceListAdapter : RecyclerView.Adapter<FlatServiceListAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textBox: CheckBox by bindView(R.id.text_box)
    }

    private var list = emptyList<QuoteCategory>()
    private var selectedList = mutableListOf<Boolean>()
    private var isShowEditBox = false

    fun setData(list: List<QuoteCategory>) {
        this.list = list
        selectedList = MutableList(list.size,{false})
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textBox.text = list[position].display_text
        // Detaching the old listener first keeps a recycled row from writing its new checked state
        // into another position's selection.
        holder.textBox.setOnCheckedChangeListener(null)
        if (isShowEditBox) {
            showBox(holder.textBox)
            holder.textBox.isChecked = selectedList[position]
            holder.textBox.setOnCheckedChangeListener({ _, b ->
                selectedList[position] = b
            })
        } else {
            // Outside edit mode the selection is cleared, so leaving edit mode discards earlier
            // checks.
            selectedList[position] = false
            hideBox(holder.textBox)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_list, parent, false)
        return ViewHolder(view)
    }

    private fun hideBox(box: CheckBox) {
        // The system transparent colour as the button drawable hides the check mark while the text
        // stays visible.
        box.setButtonDrawable(Resources.getSystem().getIdentifier("transparent", "color", "android"))
    }

    private fun showBox(box: CheckBox) {
        box.setButtonDrawable(Resources.getSystem().getIdentifier("btn_check_holo_light", "drawable", "android"))
    }

    fun setShowBox(isShow: Boolean) {
        isShowEditBox = isShow
        notifyDataSetChanged()
    }

    // ids of the categories that are left unchecked
    fun removeCategories(): List<String> = list
            .filterIndexed { i, _ -> !selectedList[i] }
            .map { it.id }
}
