/*
 * Shows photos in a RecyclerView, handing each item of the caller's type T to Glide as the image
 * source, with an optional remove button on every row. The caller replaces the whole list through
 * setData, which redraws all rows. A tap on a remove button emits that row's position on
 * removeButtonClicked; the subscriber decides what to do with it.
 */
package pro360.com.pro_app.ui.setting.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.reactivex.subjects.PublishSubject

import pro360.com.pro_app.databinding.ItemReportPhotoBinding

class TemplateReportPhotoListAdapter<T>(val showDeleteButton: Boolean) : RecyclerView.Adapter<TemplateReportPhotoListAdapter.ViewHolder>() {

    /**
     * Starts empty, so the adapter shows zero rows until setData is called.
     */
    private var list = listOf<T>()

    val removeButtonClicked = PublishSubject.create<Int>()

    class ViewHolder(binding: ItemReportPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        val image = binding.image
        val btn_remove = binding.btnRemove
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReportPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.itemView)
                .load(list[position])
                .into(holder.image)
        if (showDeleteButton) {
            holder.btn_remove.visibility = View.VISIBLE
            holder.btn_remove.setOnClickListener { removeButtonClicked.onNext(position) }
        }
        else holder.btn_remove.visibility = View.INVISIBLE
    }

    fun setData(data: List<T>?) {
        // A null list is treated as empty, which clears all rows.
        list = data ?: listOf()
        notifyDataSetChanged()
    }
}
