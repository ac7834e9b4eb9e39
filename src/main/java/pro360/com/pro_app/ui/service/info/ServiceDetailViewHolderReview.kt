/*
 * Shows a service's review section: a view holder takes a pair of an external review link and a
 * list of quote feedbacks, and shows or hides a link block and a review block depending on which
 * half is non-null. The link's arrow opens the short URL through a click subscription, held in a
 * CompositeDisposable that is cleared on each bind and by finalize. A nested adapter and view
 * holder fill a vertical list, showing each feedback's avatar, first name, text, relative creation
 * time and star rating.
 */
package pro360.com.pro_app.ui.service.info

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.jakewharton.rxbinding2.view.RxView
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceExternalReviewLinkResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponseItem
import com.sydetec.pro_app.lib.utils.StringUtils

import io.reactivex.disposables.CompositeDisposable

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.RoundImageLoader
import pro360.com.pro_app.utils.CommonUIUtils

class ServiceDetailViewHolderReview(private var context: Context?, itemView: View?) : ServiceDetailViewHolderBase<Pair<QuoteServiceExternalReviewLinkResponse?, QuoteServiceQuoteFeedbacksResponse?>>(itemView) {
    val block_url: View by bindView(R.id.block_url)
    val block_review: View by bindView(R.id.block_review)
    val url: TextView by bindView(R.id.url)
    val next: View by bindView(R.id.next)
    val list_review: RecyclerView by bindView(R.id.list_review)

    private val subscriptions = CompositeDisposable()
    override fun bind(data: Pair<QuoteServiceExternalReviewLinkResponse?, QuoteServiceQuoteFeedbacksResponse?>?) {
        super.bind(data)

        // Clearing first disposes the click subscription left by an earlier bind, so a reused
        // holder does not keep a listener for an old link.
        subscriptions.clear()

        data?.apply {
            // Inside apply, data still names the pair parameter, so this shadowing local holds the
            // link half, and the blocks below test it and second for null.
            val data = data.first
            block_url?.visibility = if (data != null) View.VISIBLE else View.GONE
            data?.apply {
                url?.setText(short_url)

                // Copying short_url here lets the click lambda use the value captured at bind
                // time.
                val uri = short_url

                // A click parses the URI with flags 0 and wraps it in a chooser with an empty
                // title; a null context makes the click do nothing.
                subscriptions.add(RxView.clicks(next)
                        .subscribe { context?.startActivity(Intent.createChooser(Intent.parseUri(uri, 0), "")) })
            }

            val data2: QuoteServiceQuoteFeedbacksResponse? = second

            Log.d("TEST", StringUtils.toJson(data2))
            block_review?.visibility = if (data2 != null) View.VISIBLE else View.GONE
            data2?.apply {
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                // Each bind builds a fresh adapter and layout manager and replaces the list's old
                // ones.
                val adapter = ServiceDetailViewHolderReview.Companion.Adapter(context)
                adapter.setData(quote_feedbacks)

                list_review.layoutManager = linearLayoutManager
                list_review.adapter = adapter

            }

        }
    }

    /**
     * Disposes any pending click subscription; nothing in this class calls it, so the owner must.
     */
    fun finalize() {
        subscriptions.clear()
    }

    companion object {
        fun generateView(context: Context?, viewGroup: ViewGroup?): ServiceDetailViewHolderReview {
            // Inflating with attachToRoot false takes the parent's layout params but leaves adding
            // the view to the RecyclerView.
            return ServiceDetailViewHolderReview(context, LayoutInflater.from(context).inflate(R.layout.item_service_detail_review, viewGroup, false))
        }

        class Adapter(private val context: Context?) : RecyclerView.Adapter<ViewHolder>() {

            private var data: List<QuoteServiceQuoteFeedbacksResponseItem>? = emptyList()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder.generateView(context, parent)
            }

            override fun getItemCount(): Int {
                // A null list counts as zero rows.
                return data?.size ?: 0
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                holder.bind(data?.get(position))
            }

            /**
             * A null list is ignored and the previous list (empty at first) is kept; the refresh
             * is posted to CommonUIUtils.uiHandler rather than run inline.
             */
            fun setData(data: List<QuoteServiceQuoteFeedbacksResponseItem>?) {
                data?.apply {
                    this@Adapter.data = data
                }
                CommonUIUtils.uiHandler.post { notifyDataSetChanged() }
            }


        }

        /**
         * The view is force-unwrapped, so a null itemView throws here.
         */
        class ViewHolder(private var context: Context?, itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
            val portrait: ImageView by bindView(R.id.portrait)
            val name: TextView by bindView(R.id.name)
            val review: TextView by bindView(R.id.review)
            val created: TextView by bindView(R.id.created)
            val ratingBar: SimpleRatingBar by bindView(R.id.rating)


            fun bind(quoteFeedback: QuoteServiceQuoteFeedbacksResponseItem?) {
                quoteFeedback?.apply {
                    val data = quoteFeedback
                    val user = data?.user
                    var image = user?.userAvatar?.amazon_s3_original_url
                    // context is force-unwrapped, so a holder built with a null context throws on
                    // bind.
                    RoundImageLoader(imageUrl = image).load(context!!, portrait)
                    name?.text = user?.userProfile?.first_name ?: ""

                    val quoteFeedback = data?.quoteFeedback
                    review?.text = quoteFeedback?.feedback
                    // A missing created value becomes an empty string before parsing.
                    created?.text = StringUtils.formatIntervalAgo(StringUtils.parseYyyyMmDdHHMmSs(quoteFeedback?.created.orEmpty()))
                    try {
                        // A missing is_satisfied falls back to 3 stars, while a value of 5 shows
                        // 5.0; any error raised while setting the rating is logged, not thrown.
                        val star = quoteFeedback?.is_satisfied?.toFloat() ?: 3f
                        ratingBar.rating = star
                    } catch (ex: Throwable) {
                        Log.e("error", "Error", ex)
                    }
                }
            }

            companion object {
                fun generateView(context: Context?, viewGroup: ViewGroup?): ViewHolder {
                    return ViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_service_detail_review_view_item, viewGroup, false))
                }
            }

        }
    }
}
