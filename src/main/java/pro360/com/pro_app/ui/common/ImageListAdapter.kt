/*
 * Shows an array of URLs as thumbnails. Each row loads its URL with Glide, center-cropped with
 * 8-pixel rounded corners. Its placeholder is a PDF icon when the URL ends in "pdf" (in any case)
 * and a generic image otherwise. Tapping a PDF row opens a chooser for viewing it through the
 * constructor context. Tapping any other row opens ImageViewActivity over the image URLs alone.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogImageBinding

class ImageListAdapter(private var context: Context?, private val urls: Array<String>) :
    RecyclerView.Adapter<ImageListAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = urls[position]
        val glide = Glide.with(holder.itemView.context)
        val requestBuilder =
            glide.load(url).placeholder(
                if (url.endsWith("pdf", true))
                    R.drawable.ic_file_type_pdf
                else
                    R.drawable.img_placeholder
            )
                .transform(CenterCrop(), RoundedCorners(8))
        requestBuilder.into(holder.image)
        holder.image.setOnClickListener {
            if (url.endsWith("pdf", true)) {
                val dataAndType = Intent().setDataAndType(Uri.parse(url), "application/pdf")
                // This uses the context passed to the constructor, so nothing opens if that
                // context is null; the other branch uses the row's own context instead.
                context?.startActivity(Intent.createChooser(dataAndType, "開啟PDF"))
            } else {
                val context = holder.itemView.context
                // The viewer gets only the non-PDF URLs, with the row's position among them
                // as the start index.
                val urls = this.urls.filter { !it.endsWith("pdf", true) }.toTypedArray()
                // For urls [a.jpg, b.pdf, c.jpg] and position 2, one non-PDF URL comes before the
                // row, so the viewer gets [a.jpg, c.jpg] and starts at index 1.
                val index = this.urls.take(position).count { !it.endsWith("pdf", true) }
                ImageViewActivity.start(context, urls, index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DialogImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return urls.size
    }


    class ViewHolder(binding: DialogImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val image = binding.image
    }
}
