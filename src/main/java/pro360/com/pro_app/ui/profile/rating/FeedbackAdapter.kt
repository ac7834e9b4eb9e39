/*
 * Lists reviews and exposes reply and delete taps as observables. setData replaces or appends
 * items, setIsEditMode rebinds every row, and getItemCount clips to max. Each row shows the
 * rating, reviewer, date and text, with the last comment shown as the reply. A nested horizontal
 * ReviewPhotoAdapter shows the review's attachment URLs and forwards taps to the
 * PhotoItemCallback.
 */
package pro360.com.pro_app.ui.profile.rating

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponseItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.databinding.FragmentMainProfilesItemListFeedbackBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesItemNewPhotoBinding
import pro360.com.pro_app.utils.DateUtilsHelper

/**
 * Reviews, at most [max] rows: stars, reviewer, date, text, photos and the pro's reply. In edit
 * mode a review can be replied to, and a reply deleted.
 */
class FeedbackAdapter(private val context: Context, private val max: Int, private val photoCallback: PhotoItemCallback) :
    RecyclerView.Adapter<FeedbackAdapter.ViewHolder>() {

    class ViewHolder(val binding: FragmentMainProfilesItemListFeedbackBinding) : RecyclerView.ViewHolder(binding.root)

    private val list = mutableListOf<QuoteServiceQuoteFeedbacksResponseItem>()
    /**
     * Starts true, so reply buttons show until edit mode is turned off.
     */
    private var isEditMode = true
    /**
     * Both are PublishSubjects, so taps made before anyone subscribes are lost.
     */
    private val replyClicked = PublishSubject.create<QuoteServiceQuoteFeedbacksResponseItem>()
    private val deleteClicked = PublishSubject.create<QuoteServiceQuoteFeedbacksResponseItem>()

    fun replyButtonClicked(): Observable<QuoteServiceQuoteFeedbacksResponseItem> = replyClicked.hide()
    fun deleteCommentButtonClicked(): Observable<QuoteServiceQuoteFeedbacksResponseItem> = deleteClicked.hide()

    /** [refresh] replaces the rows, otherwise the list is appended (a further page). */
    fun setData(data: List<QuoteServiceQuoteFeedbacksResponseItem>?, refresh: Boolean) {
        if (refresh) list.clear()
        // A null page adds nothing but still refreshes the list.
        list.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    fun setIsEditMode(editMode: Boolean) {
        isEditMode = editMode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FragmentMainProfilesItemListFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = minOf(list.size, max)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Only a review's last comment counts as its reply; with no comment, both the reply panel
        // and the more-actions button are hidden.
        val reply = item.quoteFeedbackComment?.lastOrNull()
        with(holder.binding) {
            // is_satisfied is text: "4" gives four stars, while a missing or non-numeric value
            // gives zero.
            feedbackRatingBar.rating = item.quoteFeedback?.is_satisfied?.toFloatOrNull() ?: 0f
            feedbackTxtUser.text = item.user?.username
            feedbackTxtDate.text = item.quoteFeedback?.created?.let {
                // The stamp passes through convertUTCTime, then bestFormatForLocale with
                // YEAR_MONTH_DAY; a null stamp leaves the date empty.
                DateUtilsHelper().run { bestFormatForLocale(convertUTCTime(it), DateUtilsHelper.DateFormats.YEAR_MONTH_DAY) }
            }
            feedbackTxtFeedback.text = item.quoteFeedback?.feedback
            // The progress view is hidden on every bind, so a recycled row never keeps it visible.
            feedbackProgress.visibility = View.GONE
            feedbackPanelReply.visibility = if (reply == null) View.GONE else View.VISIBLE
            feedbackTxtReply.text = reply?.comment
            feedbackBtnReply.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // Delete shows only in edit mode and only when there is a reply to delete.
            feedbackBtnMoreAction.visibility = if (isEditMode && reply != null) View.VISIBLE else View.GONE
            // Listeners are reset on every bind, so a recycled view reports its current item.
            feedbackBtnReply.setOnClickListener { replyClicked.onNext(item) }
            feedbackBtnMoreAction.setOnClickListener { deleteClicked.onNext(item) }
            val photos = item.feedbackAttachment.orEmpty()
            listReviewPhotos.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
            // A new layout manager and adapter are built on each bind, one for each row's photo
            // set.
            listReviewPhotos.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            listReviewPhotos.adapter = ReviewPhotoAdapter(photos, photoCallback)
        }
    }

    /**
     * Shows one review's photo URLs; the list is fixed at construction.
     */
    private class ReviewPhotoAdapter(val urls: List<String>, val callback: PhotoItemCallback) :
        RecyclerView.Adapter<ReviewPhotoAdapter.PhotoHolder>() {
        class PhotoHolder(val binding: FragmentMainProfilesItemNewPhotoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoHolder(FragmentMainProfilesItemNewPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = urls.size

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            // The shared layout's upload label is hidden because these photos are only viewed.
            holder.binding.textUpload.visibility = View.GONE
            Glide.with(holder.itemView.context).load(urls[position]).centerCrop().into(holder.binding.image)
            // The tapped URL is passed on as a Uri.
            holder.itemView.setOnClickListener { callback.onPhotoItemClicked(Uri.parse(urls[position])) }
        }
    }
}
