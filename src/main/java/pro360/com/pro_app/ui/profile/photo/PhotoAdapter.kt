/*
 * Shows a service's media as image cells in a RecyclerView and shows one placeholder cell when
 * there is none. setData replaces the list and turns selection mode off, while enableCheck
 * switches the mode and clears every selection. In selection mode a tap flips that row's flag in
 * checked, which runs parallel to list by index, and getChecked returns the flagged media. Taps in
 * either mode are pushed to onItemClicked as adapter positions, and moveData reorders list for
 * drag-style moves.
 */
package pro360.com.pro_app.ui.profile.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.max
import pro360.com.pro_app.databinding.ItemPhotoImageBinding

class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list = mutableListOf<QuoteServiceMedia>()
    /**
     * A BehaviorSubject also replays the last tapped position to each new subscriber.
     */
    val onItemClicked = BehaviorSubject.create<Int>()
    private var enableCheck: Boolean = true

    init {
        setHasStableIds(true)
    }

    /**
     * Ids are parsed from the media's string id, so a missing or non-numeric id gives 0, as does
     * the placeholder row, where getOrNull finds nothing in an empty list.
     */
    override fun getItemId(position: Int): Long = list.getOrNull(position)
        ?.id?.toLongOrNull()
        ?: 0

    fun setData(list: List<QuoteServiceMedia>) {
        this.list.clear()
        this.list.addAll(list)
        enableCheck = false
        initChecked()
        notifyDataSetChanged()
    }

    /**
     * Adjacent swaps carry the item step by step; from=1, to=3 swaps (1,2) then (2,3), so item 1
     * lands at 3 and items 2 and 3 shift up one.
     */
    fun moveData(from: Int, to: Int) {
        if (from < to) {
            for (i in from until to) {
                java.util.Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in from downTo (to + 1)) {
                java.util.Collections.swap(list, i, i - 1)
            }
        }
        notifyItemMoved(from, to)
    }

    fun enableCheck(enable: Boolean) {
        enableCheck = enable
        initChecked()
        notifyDataSetChanged()
    }

    /**
     * The flags must have one entry per list item, because onBindViewHolder and getChecked index
     * them by position, so this runs after every list replacement.
     */
    private fun initChecked() {
        checked = list.map { false }.toMutableList()
    }

    private var checked = list.map { false }.toMutableList()

    class ImageViewHolder(binding: ItemPhotoImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val image = binding.image
        val image_mask = binding.imageMask
        val btn_select = binding.btnSelect
        val cell = binding.cell
        val img_video = binding.imgVideo
        val cl_empty = binding.clEmpty
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = ImageViewHolder(
            ItemPhotoImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        return holder
    }

    override fun getItemCount(): Int {
        // display at least one "no image" alert if no photo is uploaded
        return max(list.size, 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so the listener, selection controls, mask and visibility are reset
        // here before each bind.
        holder as ImageViewHolder
        holder.cell.setOnClickListener(null)
        holder.btn_select.isInvisible = true
        holder.image_mask.isInvisible = true
        holder.image.scaleType = ImageView.ScaleType.CENTER_CROP

        holder.cl_empty.isVisible = false
        holder.image.isVisible = true

        if (list.isEmpty()) {
            holder.cl_empty.isVisible = true
            holder.image.isVisible = false
            return
        }

        val media = list[position]
        // Glide loads the thumbnail when it is non-empty and otherwise the original image.
        Glide.with(holder.itemView.context)
            .load(
                if (media.amazon_s3_thumb_url?.isNotEmpty() == true)
                    media.amazon_s3_thumb_url
                else
                    media.amazon_s3_original_url
            )
            .into(holder.image)

        if (media.type_id == "1") {
            holder.img_video.isVisible = true
        } else {
            holder.img_video.isVisible = false
        }

        // This reads the holder's current position on each tap, so it stays correct after
        // moveData.
        holder.cell.setOnClickListener {
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            if (enableCheck) {
                // The flag flips and only this row is rebound, before the position is emitted, so
                // subscribers already see the new selection.
                checked[current] = !checked[current]
                notifyItemChanged(current)
            }

            onItemClicked.onNext(current)
        }

        // Outside selection mode the button and mask stay hidden from the reset above, and inside
        // it the mask is kept only on checked rows.
        if (enableCheck) {
            holder.btn_select.isVisible = true
            holder.image_mask.isVisible = true
            if (checked[position]) {
                holder.btn_select.isChecked = true
                holder.image_mask.isVisible = true
            } else {
                holder.btn_select.isChecked = false
                holder.image_mask.isInvisible = true
            }
        }
    }

    fun getChecked(): List<QuoteServiceMedia> {
        // Keeps the media whose flag at the same index is true.
        return list.filterIndexed { index, _ ->
            checked[index]
        }
    }
}
