/*
 * Shows images of any type T in a RecyclerView, with Glide loading each one into an
 * ItemSmallImageBinding row. setData replaces the whole list and redraws every row. When a row's
 * remove button is tapped, removeButtonClicked emits that row's position. The adapter never
 * removes items itself; subscribers do that and then call setData.
 */
package pro360.com.pro_app.ui.setting.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.reactivex.subjects.PublishSubject

import pro360.com.pro_app.databinding.ItemSmallImageBinding

class TemplateImageListAdapter<T>(
    val showDeleteButton: Boolean
) : RecyclerView.Adapter<TemplateImageListAdapter.ViewHolder>() {


    private var list: List<T> = emptyList()

    val removeButtonClicked = PublishSubject.create<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ItemSmallImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false).apply {
            return ViewHolder(this)
        }
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // T is handed to Glide as is, so items must be sources Glide can load, such as String URLs
        // or Uris.
        Glide.with(holder.itemView).load(list[position]).into(holder.image)

        if (showDeleteButton) {
            holder.btn_remove.visibility = View.VISIBLE
            holder.btn_remove.setOnClickListener {
                // Emits the position captured when this row was bound.
                removeButtonClicked.onNext(position)
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so every row keeps the same
            // layout.
            holder.btn_remove.visibility = View.INVISIBLE
        }
    }

    fun setData(_data: List<T>?) {
        // A null list is treated as empty.
        list = _data ?: emptyList()
        notifyDataSetChanged()
    }

    class ViewHolder(binding: ItemSmallImageBinding): RecyclerView.ViewHolder(binding.root) {
        val image = binding.image
        val btn_remove = binding.btnRemove
    }
}
