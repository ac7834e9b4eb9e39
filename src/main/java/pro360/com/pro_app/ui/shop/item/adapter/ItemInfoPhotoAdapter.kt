/*
 * Shows a row of shop photos in which any entry with no image URL is drawn as an "add photo" tile
 * instead of a picture. getItemViewType decides between the two kinds from each item's URLs,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes on to that holder.
 * The item at position 0 shows the cover overlay, whichever kind it is. moveData reorders the list
 * in place, and taps on either tile go back to the caller through PhotoActionListener with the
 * tapped position.
 */
package pro360.com.pro_app.ui.shop.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.util.Collections

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemShopPhotoAddBinding
import pro360.com.pro_app.databinding.ItemShopPhotoBinding
import pro360.com.pro_app.ui.shop.item.model.PhotoData

class ItemInfoPhotoAdapter(
    val action : PhotoActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; position in the adapter is the index here.
     */
    val list = mutableListOf<PhotoData>()
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder reads them to choose
     * the layout.
     */
    val TYPE_PHOTO = 1
    val TYPE_ADD = 2

    /**
     * A null or empty list clears every row and still redraws.
     */
    fun setData(list: List<PhotoData>?){
        this.list.clear()
        if (!list.isNullOrEmpty()) {
            this.list.addAll(list)
        }
        notifyDataSetChanged()
    }

    // Moves the item at "from" to "to" by swapping it with each neighbour in between
    fun moveData(from: Int, to: Int) {
        // Example: on [A,B,C,D], moveData(1,3) swaps 1↔2 then 2↔3, giving [A,C,D,B], and
        // moveData(3,1) swaps 3↔2 then 2↔1, giving [A,D,B,C]; when from equals to, no swap runs.
        if (from < to) {
            for (i in from until to) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(list, i, i - 1)
            }
        }

        notifyItemMoved(from, to)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_ADD) {
            val binding = ItemShopPhotoAddBinding.inflate(layoutInflater, parent, false)
            return AddPhotoHolder(binding)
        }
        val binding = ItemShopPhotoBinding.inflate(layoutInflater, parent, false)
        return PhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type receives the item at the same position; only the holder's class decides
        // which binding runs.
        if (holder is AddPhotoHolder) {
            holder.bindItem(holder, list[position], action, position, list.size)
            return
        }
        if (holder is PhotoHolder) {
            holder.bindItem(holder, list[position], action, position, list.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val photo = list[position]
        // An entry is the add tile only when both its thumbnail and its original URL are null or
        // empty.
        if (photo.amazon_s3_thumb_url.isNullOrEmpty() && photo.amazon_s3_original_url.isNullOrEmpty()) {
            return TYPE_ADD
        }
        return TYPE_PHOTO
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class PhotoHolder(val binding: ItemShopPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(
            holder: RecyclerView.ViewHolder,
            item: PhotoData,
            action: PhotoActionListener,
            position: Int,
            listSize: Int
        ) {
            // Loads the thumbnail, or the original when the thumbnail is null or empty, and shows
            // ic_no_photo_video if loading fails; the image is centre-cropped and then all four
            // corners are rounded by dp_5.
            Glide.with(holder.itemView)
                .load(if (item.amazon_s3_thumb_url.isNullOrEmpty()) item.amazon_s3_original_url else item.amazon_s3_thumb_url)
                .error(R.drawable.ic_no_photo_video)
                .apply(
                    RequestOptions.centerCropTransform()
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(
                                holder.itemView.context.resources.getDimension(R.dimen.dp_5),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_5),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_5),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_5)
                            )
                        )
                )
                .into(binding.imgPhoto)
            // Only the first photo carries the cover overlay; the others keep its space with
            // INVISIBLE.
            binding.llCover.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE

            // The edit tap reports the position at which this row was bound.
            binding.imgMore.setOnClickListener {
                action.onEditListener(position)
            }
        }
    }

    class AddPhotoHolder(val binding: ItemShopPhotoAddBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(
            holder: RecyclerView.ViewHolder,
            item: PhotoData,
            action: PhotoActionListener,
            position: Int,
            listSize: Int
        ) {
            // The add tile always shows the same local drawable, cropped and rounded the same way
            // as a photo.
            Glide.with(holder.itemView)
                .load(R.drawable.ic_shop_add_photo)
                .apply(
                    RequestOptions.centerCropTransform()
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(
                                holder.itemView.context.resources.getDimension(R.dimen.dp_5),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_5),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_5),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_5)
                            )
                        )
                )
                .into(binding.imgPhotoAdd)

            // An add tile at position 0 also shows the cover overlay.
            binding.llCover.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE

            // The add tap reports this tile's position so the caller knows which slot to fill.
            binding.imgPhotoAdd.setOnClickListener {
                action.onAddListener(position)
            }
        }
    }

    /**
     * Callbacks for taps: onAddListener comes from an add tile and onEditListener from a photo's
     * more button.
     */
    interface PhotoActionListener{
        fun onAddListener(position: Int)
        fun onEditListener(position: Int)
    }
}
