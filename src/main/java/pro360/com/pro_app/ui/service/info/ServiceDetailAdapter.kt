/*
 * Shows one ModelForUI as a RecyclerView of service-detail sections. setData rebuilds an ordered
 * list of ItemType entries on the UI handler. getItemViewType turns each entry into its number,
 * onCreateViewHolder maps that number to a holder subclass, and onBindViewHolder casts the holder
 * and hands it its slice of the model. Sections appear in the order contact info, description,
 * photos, FAQ, review, and each appears only when its data is present.
 */
package pro360.com.pro_app.ui.service.info

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceExternalReviewLinkResponse
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqQuestionsResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponse

import pro360.com.pro_app.R
import pro360.com.pro_app.utils.CommonUIUtils

class ServiceDetailAdapter(private var context: Activity) : RecyclerView.Adapter<ServiceDetailViewHolderBase<out Any>>() {

    /**
     * Each index is used as a RecyclerView view type, so the values must stay distinct and match
     * the branches in onCreateViewHolder.
     */
    enum class ItemType constructor(val index: Int) {
        CONTACT_INFO(2),
        DESCRIPTION(3),
        PHOTO(4),
        FAQ(5),
        REVIEW(6)
    }

    private var data: ServiceInfoViewModel.Companion.ModelForUI? = null
    /**
     * Both pairs are built in setData and read only in onBindViewHolder.
     */
    private var pairOfExternalReviewLinkFeedbacks: Pair<QuoteServiceExternalReviewLinkResponse?, QuoteServiceQuoteFeedbacksResponse?>? = null
    private var pairOfQuestionsAnswers: Pair<QuoteServiceQuoteFaqQuestionsResponse?, QuoteServiceQuoteFaqAnswersResponse?>? = null
    private val listOfData = ArrayList<ItemType>()

    companion object {
        const val ITEM_HEADER = 1
    }

    /**
     * Because offset is 0, getIndexWithOffset returns the position unchanged; for example,
     * position 2 reads listOfData[2].
     */
    private val offset: Int
        get() = 0

    /**
     * The lock only covers posting the runnable. The rebuild itself runs later on the UI thread.
     */
    @Synchronized
    fun setData(model: ServiceInfoViewModel.Companion.ModelForUI) {
        // The rebuild and the refresh are posted to the UI handler because setData may run off the main thread.
        CommonUIUtils.uiHandler.post {
            listOfData.clear()
            this.data = model
            if (this.data?.infos?.quoteService != null) {
                listOfData.add(ItemType.CONTACT_INFO)
                listOfData.add(ItemType.DESCRIPTION)
                listOfData.add(ItemType.PHOTO)
            }
            // FAQ needs both questions and answers, while review needs only one of the link or the
            // feedbacks. For example, a model with quoteService and feedbacks alone yields
            // CONTACT_INFO, DESCRIPTION, PHOTO, REVIEW, a count of 4.
            if (this.data?.questions != null && this.data?.answers != null) {
                pairOfQuestionsAnswers = Pair(this.data?.questions, this.data?.answers)
                listOfData.add(ItemType.FAQ)
            }
            if (this.data?.externalReviewLink != null || this.data?.feedbacks != null) {
                pairOfExternalReviewLinkFeedbacks = Pair(this.data?.externalReviewLink, this.data?.feedbacks)
                listOfData.add(ItemType.REVIEW)
            }
            // A full refresh is used because the number and kind of rows can change between
            // models.
            this.notifyDataSetChanged()
        }
    }

    /**
     * viewType is the ItemType index from getItemViewType. A number that matches no branch falls
     * through to a plain base holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceDetailViewHolderBase<out Any> {
        if (viewType == ItemType.CONTACT_INFO.index) {
            return ServiceDetailViewHolderContactInfo.generateView(context, parent) as ServiceDetailViewHolderBase<Any>
        } else if (viewType == ItemType.DESCRIPTION.index) {
            return ServiceDetailViewHolderDescription.generateView(context, parent) as ServiceDetailViewHolderBase<Any>
        } else if (viewType == ItemType.PHOTO.index) {
            return ServiceDetailViewHolderPhotos.generateView(context, parent) as ServiceDetailViewHolderBase<Any>
        } else if (viewType == ItemType.FAQ.index) {
            return ServiceDetailViewHolderFaq.generateView(context, parent) as ServiceDetailViewHolderBase<Any>
        } else if (viewType == ItemType.REVIEW.index) {
            return ServiceDetailViewHolderReview.generateView(context, parent) as ServiceDetailViewHolderBase<Any>
        } else {
            // This fallback inflates item_request_detail, and its inherited bind does nothing.
            return ServiceDetailViewHolderBase<Any>(LayoutInflater.from(context).inflate(R.layout.item_request_detail, parent, false)) as ServiceDetailViewHolderBase<Any>
        }
    }

    override fun getItemViewType(position: Int): Int {
        val index = getIndexWithOffset(position)
        return listOfData[index].index
    }

    override fun getItemCount(): Int {
        return listOfData.size
    }

    override fun onBindViewHolder(holder: ServiceDetailViewHolderBase<out Any>, position: Int) {
        if (offset > 0 && position == 0) {
            return
        }
        val index = getIndexWithOffset(position)

        // quoteService and its photos may be null here and are passed to the holders as they are.
        val quoteService = data?.infos?.quoteService
        val quoteServicePhotos = data?.infos?.quoteServicePhoto
        if (listOfData[index] == ItemType.CONTACT_INFO) {
            (holder as (ServiceDetailViewHolderContactInfo)).bind(quoteService)
        }
        if (listOfData[index] == ItemType.DESCRIPTION) {
            (holder as (ServiceDetailViewHolderDescription)).bind(quoteService)
        }
        if (listOfData[index] == ItemType.PHOTO) {
            (holder as (ServiceDetailViewHolderPhotos)).bind(Pair(quoteService, quoteServicePhotos))
        }
        if (listOfData[index] == ItemType.FAQ) {
            (holder as (ServiceDetailViewHolderFaq)).bind(Pair(quoteService, pairOfQuestionsAnswers) as Pair<QuoteService, Pair<QuoteServiceQuoteFaqQuestionsResponse, QuoteServiceQuoteFaqAnswersResponse>>?)
        }
        if (listOfData[index] == ItemType.REVIEW) {
            (holder as (ServiceDetailViewHolderReview)).bind(pairOfExternalReviewLinkFeedbacks)
        }
    }

    private fun getIndexWithOffset(position: Int): Int {
        return position - offset
    }
}
