/*
 * Binds service templates to rows that show the template's name and its price text from
 * ServiceTemplateViewModel.getTemplatePrice. Tapping a row opens the edit screen for that
 * template. The delete button asks for confirmation, then swaps itself for a progress bar and asks
 * the view model to delete. The list is replaced from outside, and the caller must notify the
 * adapter after each change.
 */
package pro360.com.pro_app.ui.service.template

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.MyTemplatesResponseQuoteTemplate

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.setting.template.TemplateEditActivity

class TemplateListAdapter(val viewModel: ServiceTemplateViewModel) : RecyclerView.Adapter<TemplateListAdapter.ViewHolder>(){
    /**
     * Set by the fragment, which then calls notifyDataSetChanged.
     */
    var templateList: List<MyTemplatesResponseQuoteTemplate> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_template_list,parent,false))
    }

    override fun getItemCount() = templateList.size

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val template = templateList[pos]
        // Reset on every bind, because a recycled holder may still show the spinner from an
        // earlier delete.
        holder.deleteButton.visibility = View.VISIBLE
        holder.progressBar.visibility = View.INVISIBLE
        holder.name.text = template.quoteTemplate.display_name
        holder.message.text = ServiceTemplateViewModel.getTemplatePrice(template)

        holder.itemView.setOnClickListener {
            TemplateEditActivity.start(holder.itemView.context, template.quoteTemplate, template.quoteTemplate.quote_service_id)
        }
        // The template id is captured at bind time, so the dialog deletes the template this row
        // showed when it was bound.
        holder.deleteButton.setOnClickListener {
            deleteDialog(holder.itemView.context, template.quoteTemplate.id, holder)
        }

    }

    /**
     * A negative answer just closes the dialog and leaves the row unchanged.
     */
    fun deleteDialog(context: Context, templateID: String, holder:ViewHolder) {
        MaterialDialog.Builder(context)
                .title("確認刪除範本?")
                .positiveText("確定")
                .onPositive {
                   _, _ ->
                    holder.deleteButton.visibility = View.INVISIBLE
                    holder.progressBar.visibility = View.VISIBLE
                    viewModel.deleteTemplate(templateID) }
                .negativeText("取消")
                .show()
    }



    /**
     * bindView looks up each view lazily on first access.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name : TextView by bindView(R.id.name)
        val message : TextView by bindView(R.id.message)
        val deleteButton : ImageButton by bindView(R.id.btn_delete)
        val progressBar : ProgressBar by bindView(R.id.progress_bar)
    }
}
