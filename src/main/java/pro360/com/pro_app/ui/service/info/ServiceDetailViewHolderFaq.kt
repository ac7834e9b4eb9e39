/*
 * Shows one service's FAQ as an expandable list: each question becomes a group whose children are
 * the answers that carry the question's id. bind pairs the questions map with the answers list,
 * builds a GenreAdapter, opens every group and hands the adapter to the RecyclerView. A listener
 * then mirrors each group's open or closed state into Genre.expanded. The edit button opens the
 * FAQ editor with the data from the latest bind.
 */
package pro360.com.pro_app.ui.service.info

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponseFaqItem
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqQuestionsResponse
import com.sydetec.pro_app.lib.utils.StringUtils
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import java.lang.ref.WeakReference

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.utils.CommonUIUtils

class ServiceDetailViewHolderFaq(internal var context: Activity?, itemView: View?) : ServiceDetailViewHolderBase<Pair<QuoteService, Pair<QuoteServiceQuoteFaqQuestionsResponse, QuoteServiceQuoteFaqAnswersResponse>>>(itemView) {

    val btn_edit: TextView? by bindView(R.id.btn_edit)
    val container: RecyclerView? by bindView(R.id.container)
    /**
     * Keeps the last bound data so that a rebind with equal data can skip rebuilding. It is weak,
     * so once the data is collected the next bind rebuilds the list.
     */
    private var rawData: WeakReference<Pair<QuoteService, Pair<QuoteServiceQuoteFaqQuestionsResponse, QuoteServiceQuoteFaqAnswersResponse>>?> = WeakReference(null)

    init {
        // Runs in init so the list has a vertical layout before any adapter is attached in bind.
        val manager = LinearLayoutManager(this.context)
        manager.orientation = LinearLayoutManager.VERTICAL
        container?.layoutManager = manager
    }

    companion object {
        fun generateView(context: Activity?, viewGroup: ViewGroup?): ServiceDetailViewHolderFaq {
            return ServiceDetailViewHolderFaq(context, LayoutInflater.from(context).inflate(R.layout.item_service_detail_faq, viewGroup, false))
        }

        /**
         * The title holds the question text and the items hold its answers. expanded starts true
         * to match the expandAll done in bind, and afterwards only the listener set in bind
         * changes it.
         */
        class Genre(title: String, items: List<AnswerParceble>) : ExpandableGroup<AnswerParceble>(title, items) {
            var expanded: Boolean = true
        }

        class GenreViewHolder(itemView: View) : GroupViewHolder(itemView) {
            val genreTitle: TextView? by bindView(R.id.text)

            fun setGenreTitle(group: ExpandableGroup<*>) {
                // Assumes every group is a Genre; any other ExpandableGroup here throws
                // ClassCastException.
                val genre = group as Genre
                genreTitle?.text = genre.title
            }

            companion object {
                fun generateView(context: Context?, viewGroup: ViewGroup?): GenreViewHolder {
                    return GenreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_detail_faq_view_genre, viewGroup, false))
                }
            }
        }

        class ItemViewHolder(itemView: View) : ChildViewHolder(itemView) {
            private val infoText: TextView? by bindView(R.id.text)

            fun onBind(parceble: AnswerParceble) {
                infoText?.text = parceble.data?.answer
            }

            companion object {
                fun generateView(context: Context?, viewGroup: ViewGroup?): ItemViewHolder {
                    return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_detail_faq_view_item, viewGroup, false))
                }
            }
        }

        class GenreAdapter(private var context: Context?, groups: List<ExpandableGroup<AnswerParceble>>) : ExpandableRecyclerViewAdapter<GenreViewHolder, ItemViewHolder>(groups) {
            fun expand(pos: Int) {
                // toggleGroup flips the state, so an open group is left alone rather than closed.
                if (isGroupExpanded(pos)) return
                toggleGroup(pos)
            }

            /**
             * Visits each index from the last down to zero; with no groups the range is empty and
             * nothing happens.
             */
            fun expandAll() {
                (groups.size - 1).downTo(0).forEach { this.expand(it) }
            }

            override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
                return ServiceDetailViewHolderFaq.Companion.GenreViewHolder.generateView(context, parent)
            }

            override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                return ServiceDetailViewHolderFaq.Companion.ItemViewHolder.generateView(context, parent)
            }

            override fun onBindChildViewHolder(holder: ItemViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
                if (group != null && group.itemCount > 0) {
                    // Takes the group's first item whatever childIndex is, so every child row of a
                    // group shows the first answer's text.
                    val parceble = group.items[0] as AnswerParceble
                    holder?.onBind(parceble)
                }
            }

            override fun onBindGroupViewHolder(holder: GenreViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
                holder.setGenreTitle(group)
            }
        }

        /**
         * Goes through a Parcel as one JSON string: writeToParcel serialises data, and the Parcel
         * constructor reads that string back through fromJson.
         */
        class AnswerParceble : Parcelable {

            var data: QuoteServiceQuoteFaqAnswersResponseFaqItem? = null

            constructor() {

            }

            constructor(data: QuoteServiceQuoteFaqAnswersResponseFaqItem?) : this() {
                this.data = data
            }

            constructor(json: String) : this(CREATOR.fromJson(json))

            constructor(parcel: Parcel) : this(parcel.readString())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(StringUtils.toJson(data))
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so the platform can find it when rebuilding instances from a Parcel.
             */
            companion object CREATOR : Parcelable.Creator<AnswerParceble> {
                override fun createFromParcel(parcel: Parcel): AnswerParceble {
                    return AnswerParceble(parcel)
                }

                override fun newArray(size: Int): Array<AnswerParceble?> {
                    return arrayOfNulls(size)
                }

                fun fromJson(json: String?): QuoteServiceQuoteFaqAnswersResponseFaqItem {
                    return StringUtils.fromJson(json, QuoteServiceQuoteFaqAnswersResponseFaqItem::class.java)
                }
            }

        }
    }

    /**
     * The click listener is set before the early return so that it always uses the data from this
     * bind.
     */
    override fun bind(data: Pair<QuoteService, Pair<QuoteServiceQuoteFaqQuestionsResponse, QuoteServiceQuoteFaqAnswersResponse>>?) {
        super.bind(data)

        btn_edit?.setOnClickListener {
            context?.let { ServiceInfoEditActivity.Companion.startFaq(it, data?.first, data?.second) }
        }

        val pair = rawData.get()
        // Pair compares its two parts with equals, so equal content counts as the same data even
        // if the instance is new.
        if (pair != null && pair == data) return
        rawData = WeakReference(data)
        val list: ArrayList<Genre> = ArrayList()
        // If the questions/answers pair is missing, the list stays empty and the code below still
        // attaches an empty adapter.
        if (data?.second != null) {
            val faq = data.second?.second?.faq
            val questions = data.second?.first?.questions

            // Each question key is matched against every answer id. For example, questions {q1:
            // "Price?"} and answers with ids q1 and q2 give one group "Price?" holding the q1
            // answer; the q2 answer appears nowhere.
            questions?.forEach {
                val key = it.key
                val value = it.value
                val items = ArrayList<AnswerParceble>()
                faq?.forEach {
                    if (it.id == key) items.add(AnswerParceble(it))
                }
                // a question without any answer still gets a blank entry
                if (items.size <= 0)
                    items.add(AnswerParceble(QuoteServiceQuoteFaqAnswersResponseFaqItem(" ", "", "", key, "")))
                // A null question text becomes an empty title.
                list.add(Genre(value.orEmpty(), items))
            }
        }


        val adapter = GenreAdapter(context, list)
        // Done before the listener is set, so these first expansions do not reach changeStatus.
        adapter.expandAll()

        // A new adapter replaces any earlier one, so old groups and their expand state are
        // dropped.
        container?.adapter = adapter
        adapter.setOnGroupExpandCollapseListener(object : GroupExpandCollapseListener {
            override fun onGroupCollapsed(group: ExpandableGroup<*>?) {
                changeStatus(group, false)
            }

            override fun onGroupExpanded(group: ExpandableGroup<*>?) {
                changeStatus(group, true)
            }

            private fun changeStatus(group: ExpandableGroup<*>?, status: Boolean) {
                (group as Genre).expanded = status
                // Posted to the UI handler, so the full refresh runs after this callback returns
                // rather than inside it.
                CommonUIUtils.uiHandler.post { adapter.notifyDataSetChanged() }
            }
        })
    }
}
