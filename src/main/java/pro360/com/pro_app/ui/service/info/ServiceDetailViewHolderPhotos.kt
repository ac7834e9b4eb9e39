/*
 * Shows a service's photos as a four-column grid of thumbnails inside a list row, plus an edit
 * button that opens ServiceInfoEditActivity on the photo page. bind takes a pair of service and
 * media list, wires the edit button to that pair and hands the media list to the inner Adapter.
 * Adapter loads each thumbnail with Picasso. Tapping a thumbnail opens a MaterialDialog holding a
 * ViewPager. In that pager, ImagePageAdapter pages through the original-size URLs, starting at the
 * tapped photo.
 */
package pro360.com.pro_app.ui.service.info

import android.app.Activity
import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.squareup.picasso.Picasso

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.utils.CommonUIUtils

/**
 * When context is null, the edit button's click does nothing, because the start call sits inside
 * context?.let.
 */
class ServiceDetailViewHolderPhotos(private val context: Activity?, itemView: View?):
        ServiceDetailViewHolderBase<Any>(itemView) {
    val btn_edit: TextView? by bindView(R.id.btn_edit)

    val list: RecyclerView? by bindView(R.id.list)

    private var adapter: Adapter

    init {
        // Four columns, so for example six photos fill one full row and two cells of a second row.
        list?.layoutManager = GridLayoutManager(context, 4)
        adapter = Adapter(context)

        list?.adapter = adapter
    }

    // Data bound to this holder is a (service, media list) pair
    override fun bind(o: Any?) {
        bind(o as Pair<QuoteService, List<QuoteServiceMedia>>?)
    }

    fun bind(data: Pair<QuoteService, List<QuoteServiceMedia>>?) {
        super.bind(data)

        // The listener captures this call's pair, so each re-bind replaces it with the newest
        // service and media.
        btn_edit?.setOnClickListener({
            context?.let { ServiceInfoEditActivity.startPhoto(it, data?.first, data?.second) }
        })
        // A null media list empties the grid, since getItemCount then falls back to 0.
        adapter.setData(data?.second)
    }

    class ImagePageAdapter(private val context: Context, val imageURLs: List<String>): PagerAdapter() {
        override fun getCount(): Int {
            return imageURLs.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.item_image_page, container, false) as ViewGroup
            val imageView = view.findViewById(R.id.image) as ImageView

            // An empty URL is turned into null, as for thumbnails. fit() makes Picasso wait until
            // the ImageView has been measured before loading.
            Picasso.get().load(imageURLs[position].takeIf { it.isNotEmpty() }).fit().centerCrop().into(imageView)

            // The inflated page itself is the key object returned here, which is why
            // isViewFromObject compares by identity and destroyItem removes that same view.
            container.addView(view)

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    class Adapter(private var context: Context?): RecyclerView.Adapter<ViewHolder>() {
        private var data: List<QuoteServiceMedia>? = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.generateView(context, parent)
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val media = data?.get(position)
            // A missing or empty thumbnail URL is passed to Picasso as null, which shows no image.
            val thumb = media?.amazon_s3_thumb_url?.takeIf { it.isNotEmpty() }

            Picasso.get().load(thumb).into(holder.image)

            holder.image.setOnClickListener({
                // Each media is mapped to its original URL, with null becoming "", so pager
                // indexes match grid positions one to one.
                showImageViewPager(data!!.map { it -> it.amazon_s3_original_url ?: "" }, position)
            })
        }

        /**
         * The field write is synchronized, and the refresh is posted to the UI handler, so setData
         * can be called off the main thread while RecyclerView is still notified on it.
         */
        @Synchronized
        fun setData(data: List<QuoteServiceMedia>?) {
            this.data = data

            CommonUIUtils.uiHandler.post {
                this.notifyDataSetChanged()
            }
        }

        private fun showImageViewPager(imageURLs: List<String>, position: Int) {
            val dialog = MaterialDialog.Builder(context!!)
                    .customView(R.layout.view_pager, false)
                    .build()

            val viewPager = dialog.customView!!.findViewById(R.id.view_pager) as ViewPager
            viewPager.adapter = ImagePageAdapter(context!!, imageURLs)
            // Tapping the third thumbnail gives position 2, so the pager opens on that photo, and
            // the user can swipe to the others.
            viewPager.currentItem = position

            dialog.show()
        }
    }

    class ViewHolder(itemView: View?): RecyclerView.ViewHolder(itemView!!) {
        val image: ImageView by bindView(R.id.image)

        companion object {
            fun generateView(context: Context?, viewGroup: ViewGroup?): ViewHolder {
                // The parent is passed but attachToRoot is false: the layout params come from the
                // RecyclerView, and RecyclerView itself attaches the view.
                val view = LayoutInflater.from(context).inflate(
                        R.layout.item_service_detail_photos_view_item, viewGroup, false)

                return ViewHolder(view)
            }
        }
    }

    companion object {
        fun generateView(context: Activity?, viewGroup: ViewGroup?): ServiceDetailViewHolderPhotos {
            val view = LayoutInflater.from(context).inflate(
                    R.layout.item_service_detail_photos, viewGroup, false)

            return ServiceDetailViewHolderPhotos(context, view)
        }
    }
}
