/*
 * Shows the images in a ViewPager2 that is itself the content view. An inline adapter loads each
 * url with Glide into an image cell, a page callback sets the activity title from the matching
 * name, and the pager opens at the requested position. start() packs urls, position and optional
 * names into the intent that onCreate reads.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogImageBinding

/** Full-screen pager of images, opened at a given one; the title shows the image's name if given. */
class ImageViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without urls the pager stays empty; names may be absent.
        val urls = intent.getStringArrayExtra(EXTRA_URLS) ?: emptyArray()
        val names = intent.getStringArrayExtra(EXTRA_NAMES)
        val pager = ViewPager2(this)
        setContentView(pager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = DialogImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // ViewPager2 requires its pages to fill it, so the inflated cell is given
                // match_parent in both directions.
                binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The placeholder shows until the image has loaded.
                Glide.with(holder.itemView).load(urls[position]).placeholder(R.drawable.img_placeholder)
                    .into(DialogImageBinding.bind(holder.itemView).image)
            }

            override fun getItemCount() = urls.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Missing names, or a names array shorter than the urls, give an empty title.
                title = names?.getOrNull(position).orEmpty()
            }
        })
        // Jumps to the start page without a scroll animation; the position defaults to 0.
        pager.setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0), false)
    }

    companion object {
        private const val EXTRA_URLS = "urls"
        private const val EXTRA_NAMES = "names"
        private const val EXTRA_POSITION = "position"

        /**
         * names, when given, are matched to urls by index.
         */
        fun start(context: Context, urls: Array<String>, position: Int, names: Array<String>? = null) {
            context.startActivity(
                Intent(context, ImageViewActivity::class.java)
                    .putExtra(EXTRA_URLS, urls)
                    .putExtra(EXTRA_POSITION, position)
                    .putExtra(EXTRA_NAMES, names)
            )
        }

        /**
         * Opens a single image at index 0 with no names, so the title stays empty.
         */
        fun start(context: Context, url: String) = start(context, arrayOf(url), 0)
    }
}
