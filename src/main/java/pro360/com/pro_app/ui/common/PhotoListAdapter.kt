/*
 * Binds a list of service media to photo cells and, when the add cell is enabled, appends one
 * extra cell after the last photo. Positions below the list size are photos, and the position
 * equal to the list size is the add cell. Taps leave through two subjects: a photo tap emits its
 * adapter position on onItemClicked, and the add cell emits Unit through addButtonClicked(). Both
 * setters redraw the whole list.
 */
package pro360.com.pro_app.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentMainProfilesItemNewPhotoBinding

/** A row of service photos, optionally followed by an "add photo" cell. */
class PhotoListAdapter : RecyclerView.Adapter<PhotoListAdapter.ViewHolder>() {
    private var list = listOf<QuoteServiceMedia>()
    /**
     * Counted by getItemCount and true by default, so a new adapter with no data shows only the
     * add cell.
     */
    private var showAdd = true
    val onItemClicked: PublishSubject<Int> = PublishSubject.create()
    private val addClicked = PublishSubject.create<Unit>()

    class ViewHolder(val binding: FragmentMainProfilesItemNewPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<QuoteServiceMedia>) {
        list = data
        notifyDataSetChanged()
    }

    fun showAddButton(show: Boolean) {
        showAdd = show
        notifyDataSetChanged()
    }

    fun addButtonClicked(): Observable<Unit> = addClicked.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FragmentMainProfilesItemNewPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With 3 photos and showAdd true, positions 0 to 2 bind photos and position 3 binds the
        // add cell. Each branch sets the label visibility, image and click listener, because a
        // recycled holder keeps whatever the other branch gave it.
        val isAdd = position >= list.size
        holder.binding.textUpload.visibility = if (isAdd) View.VISIBLE else View.GONE
        if (isAdd) {
            holder.binding.image.setImageResource(R.drawable.img_placeholder)
            holder.binding.cell.setOnClickListener { addClicked.onNext(Unit) }
        } else {
            val media = list[position]
            // The thumbnail is used unless it is null or empty, in which case the original URL is
            // loaded instead.
            Glide.with(holder.itemView.context)
                .load(media.amazon_s3_thumb_url?.takeIf { it.isNotEmpty() } ?: media.amazon_s3_original_url)
                .placeholder(R.drawable.img_placeholder)
                .into(holder.binding.image)
            // The position is read at tap time rather than bind time, so it follows later moves,
            // and it is -1 (NO_POSITION) while the row is being removed.
            holder.binding.cell.setOnClickListener { onItemClicked.onNext(holder.adapterPosition) }
        }
    }

    override fun getItemCount() = list.size + if (showAdd) 1 else 0
}
